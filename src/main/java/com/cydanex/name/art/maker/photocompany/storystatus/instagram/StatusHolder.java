/*
 * Lets a list of StoryItem travel inside an Intent extra. writeToParcel writes the list as typed
 * parcelables, and CREATOR rebuilds it with StoryItem.CREATOR, so the receiver gets new StoryItem
 * objects. Only the fields StoryItem writes come across; each timer arrives null and must be set
 * again.
 */
package com.cydanex.name.art.maker.photocompany.storystatus.instagram;

import android.os.Parcel;
import android.os.Parcelable;

import e.i.a.a.a.i.a.StoryItem;

import java.util.ArrayList;

/**
 * Carries the stories to show from one screen to the story viewer.
 */
public class StatusHolder implements Parcelable {
    public final ArrayList<StoryItem> statusList;

    public StatusHolder(ArrayList<StoryItem> statusList) {
        this.statusList = statusList;
    }

    public ArrayList<StoryItem> getStatusList() {
        return statusList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(statusList);
    }

    public static final Creator<StatusHolder> CREATOR = new Creator<StatusHolder>() {
        @Override
        public StatusHolder createFromParcel(Parcel source) {
            // The read has to mirror writeTypedList above; reading with another creator or in
            // another order would corrupt the list.
            return new StatusHolder(source.createTypedArrayList(StoryItem.CREATOR));
        }

        @Override
        public StatusHolder[] newArray(int size) {
            return new StatusHolder[size];
        }
    };
}
