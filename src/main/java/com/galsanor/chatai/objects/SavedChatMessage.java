/*
 * Holds one saved chat's title and message together with its row id and timestamp, and writes them
 * to and reads them from a Parcel so the object can be passed between Android components.
 */
package com.galsanor.chatai.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedChatMessage implements Parcelable {

    public final String title;
    public final String message;

    /**
     * Not final and not set by either the two-argument constructor, so callers assign them after
     * construction.
     */
    public long id, timestamp;

    public SavedChatMessage(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeLong(id);
        dest.writeLong(timestamp);
    }

    public static final Parcelable.Creator<SavedChatMessage> CREATOR = new ParcelCreator(2);

    /**
     * Reads in exactly the order writeToParcel writes (title, message, id, timestamp); changing
     * one order without the other mixes up the values.
     */
    public SavedChatMessage(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        this.id = in.readLong();
        this.timestamp = in.readLong();
    }
}
