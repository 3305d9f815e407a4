package e.i.a.a.a.i.a;

import android.animation.ValueAnimator;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One story: whether it is a video, its media URL, the name used when it is saved, its timer, the
 * poster's profile image URL and the poster's user name.
 */
public class StoryItem implements Parcelable {
    public boolean isVideo;
    public String mediaUrl;
    public String name;
    /**
     * Not parcelled: a copy read from a Parcel has a null timer.
     */
    public ValueAnimator timer;
    public String profileImageUrl;
    public String userName;

    public StoryItem(boolean isVideo, String mediaUrl, String name, String profileImageUrl, String userName) {
        this.isVideo = isVideo;
        this.mediaUrl = mediaUrl;
        this.name = name;
        this.profileImageUrl = profileImageUrl;
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in createFromParcel: flag, mediaUrl, name,
        // profileImageUrl, userName.
        dest.writeInt(isVideo ? 1 : 0);
        dest.writeString(mediaUrl);
        dest.writeString(name);
        dest.writeString(profileImageUrl);
        dest.writeString(userName);
    }

    public static final Creator<StoryItem> CREATOR = new Creator<StoryItem>() {
        @Override
        public StoryItem createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, which keeps these reads in the order they
            // were written.
            return new StoryItem(source.readInt() == 1, source.readString(), source.readString(), source.readString(), source.readString());
        }

        @Override
        public StoryItem[] newArray(int size) {
            return new StoryItem[size];
        }
    };
}
