/*
 * Rebuilds the chat screen's two navigation arguments, "savedMessage" and "presetQuestion", from a
 * Bundle and exposes them through typed getters. The values live in an untyped map keyed by
 * argument name, and equals, hashCode and toString all read through the getters. fromBundle is the
 * only code that fills the map. The no-argument constructor leaves it empty, so both getters then
 * return null.
 */
package app.chat.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.galsanor.chatai.objects.SavedChatMessage;

import java.io.Serializable;
import java.util.HashMap;

public final class ChatFragmentArgs {
    public final HashMap arguments = new HashMap();

    public ChatFragmentArgs() {
    }

    /**
     * Both keys must be present, though either value may be null. savedMessage is checked first,
     * so a bundle missing both keys throws about savedMessage.
     */
    public static ChatFragmentArgs fromBundle(Bundle bundle) {
        ChatFragmentArgs chatFragmentArgs = new ChatFragmentArgs();
        // Set before any read so the bundle can unparcel SavedChatMessage, which is an app class.
        bundle.setClassLoader(ChatFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("savedMessage")) {
            // The test is on the class, not on the value, so it gives the same answer on every
            // call.
            if (Parcelable.class.isAssignableFrom(SavedChatMessage.class) || Serializable.class.isAssignableFrom(SavedChatMessage.class)) {
                chatFragmentArgs.arguments.put("savedMessage", (SavedChatMessage) bundle.get("savedMessage"));
                if (bundle.containsKey("presetQuestion")) {
                    chatFragmentArgs.arguments.put("presetQuestion", bundle.getString("presetQuestion"));
                    return chatFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"presetQuestion\" is missing and does not have an android:defaultValue");
            }
            throw new UnsupportedOperationException(SavedChatMessage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"savedMessage\" is missing and does not have an android:defaultValue");
    }

    public final String getPresetQuestion() {
        return (String) this.arguments.get("presetQuestion");
    }

    public final SavedChatMessage getSavedMessage() {
        return (SavedChatMessage) this.arguments.get("savedMessage");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChatFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ChatFragmentArgs chatFragmentArgs = (ChatFragmentArgs) obj;
        // An absent key and a key stored with a null value both make the getter return null, so
        // key presence is compared separately to tell them apart.
        if (this.arguments.containsKey("savedMessage") != chatFragmentArgs.arguments.containsKey("savedMessage")) {
            return false;
        }
        if (getSavedMessage() != null) {
            if (!getSavedMessage().equals(chatFragmentArgs.getSavedMessage())) {
                return false;
            }
        } else if (chatFragmentArgs.getSavedMessage() != null) {
            return false;
        }
        if (this.arguments.containsKey("presetQuestion") != chatFragmentArgs.arguments.containsKey("presetQuestion")) {
            return false;
        }
        if (getPresetQuestion() != null) {
            if (!getPresetQuestion().equals(chatFragmentArgs.getPresetQuestion())) {
                return false;
            }
        } else if (chatFragmentArgs.getPresetQuestion() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the values feed the hash, not key presence. With both values null it is (0 + 31) *
        // 31 + 0 = 961.
        return (((getSavedMessage() != null ? getSavedMessage().hashCode() : 0) + 31) * 31) + (getPresetQuestion() != null ? getPresetQuestion().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChatFragmentArgs{savedMessage=" + getSavedMessage() + ", presetQuestion=" + getPresetQuestion() + "}";
    }
}
