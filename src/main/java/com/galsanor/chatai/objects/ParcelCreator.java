/*
 * Builds the app's parcelled objects back for Android's Parcelable machinery, with both methods
 * choosing the type from kind.
 */
package com.galsanor.chatai.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.galsanor.chatai.objects.SavedChatMessage;
import com.galsanor.chatai.objects.Suggestions;

/**
 * Parcelable creator of the app's objects. Kind 2 creates SavedChatMessage, any other kind
 * Suggestions (kind 3).
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Both methods switch on this same value, so the array type always matches the object type.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
            case 2:
                return new SavedChatMessage(in);
            default:
                return new Suggestions(in);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // With kind 2 and a size of 3, this returns a SavedChatMessage[3] whose three entries are
        // null.
        switch (kind) {
            case 2:
                return new SavedChatMessage[size];
            default:
                return new Suggestions[size];
        }
    }
}
