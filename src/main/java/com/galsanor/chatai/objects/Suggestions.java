/*
 * Holds a titled list of suggestion strings and writes it to and reads it from a Parcel so it can
 * be passed between Android components.
 */
package com.galsanor.chatai.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Suggestions implements Parcelable {

    public final String title;
    public final ArrayList<String> items;

    public Suggestions(String title, ArrayList<String> items) {
        this.title = title;
        this.items = items;
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeStringList(this.items);
    }

    public static final Parcelable.Creator<Suggestions> CREATOR = new ParcelCreator(3);

    /**
     * Reads title and then the list, in the same order writeToParcel writes them; a null list
     * written by writeStringList comes back as null.
     */
    public Suggestions(Parcel in) {
        this.title = in.readString();
        this.items = in.createStringArrayList();
    }
}
