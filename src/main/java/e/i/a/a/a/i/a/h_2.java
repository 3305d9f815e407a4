package e.i.a.a.a.i.a;

import android.animation.ValueAnimator;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One story: a is it a video, b its media URL, e the name used when it is saved, f its timer,
 * g the poster's profile image URL and i the poster's user name.
 */
public class h_2 implements Parcelable {
    public boolean a;
    public String b;
    public String e;
    public ValueAnimator f;
    public String g;
    public String i;

    public h_2(boolean a, String b, String e, String g, String i) {
        this.a = a;
        this.b = b;
        this.e = e;
        this.g = g;
        this.i = i;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a ? 1 : 0);
        dest.writeString(b);
        dest.writeString(e);
        dest.writeString(g);
        dest.writeString(i);
    }

    public static final Creator<h_2> CREATOR = new Creator<h_2>() {
        @Override
        public h_2 createFromParcel(Parcel source) {
            return new h_2(source.readInt() == 1, source.readString(), source.readString(), source.readString(), source.readString());
        }

        @Override
        public h_2[] newArray(int size) {
            return new h_2[size];
        }
    };
}
