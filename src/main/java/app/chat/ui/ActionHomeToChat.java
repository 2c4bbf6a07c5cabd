/*
 * Describes the move from the home screen to the chat screen with neither a saved message nor a
 * preset question, so the chat screen opens with both unset. The two null values are kept in args
 * and copied into a Bundle by getArguments for the navigation component, together with the action
 * id from getActionId. HomeClickListener builds this route and either navigates with it directly
 * or hands it to the purchases screen to run later. Equality and hashing depend only on the two
 * values and the exact class.
 */
package app.chat.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.galsanor.chatai.objects.SavedChatMessage;

import java.io.Serializable;
import java.util.HashMap;

import mea.chat.ai.R;

import androidx.navigation.NavDirections;

public final class ActionHomeToChat implements NavDirections {
    /**
     * Holds the two argument keys. Both are present from construction even though their values are
     * null.
     */
    public final HashMap args = new HashMap();

    public ActionHomeToChat() {
        // Both keys are put with null values, so the Bundle still gets explicit null entries
        // rather than lacking the keys.
        this.args.put("savedMessage", null);
        this.args.put("presetQuestion", null);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.args;
        if (hashMap.containsKey("savedMessage")) {
            SavedChatMessage savedChatMessage = (SavedChatMessage) hashMap.get("savedMessage");
            // With a null message this branch is always taken, so putParcelable stores a null
            // under "savedMessage". The Serializable and exception branches are only reached if a
            // non-null message is ever put into args.
            if (Parcelable.class.isAssignableFrom(SavedChatMessage.class) || savedChatMessage == null) {
                bundle.putParcelable("savedMessage", Parcelable.class.cast(savedChatMessage));
            } else if (Serializable.class.isAssignableFrom(SavedChatMessage.class)) {
                bundle.putSerializable("savedMessage", Serializable.class.cast(savedChatMessage));
            } else {
                throw new UnsupportedOperationException(SavedChatMessage.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (hashMap.containsKey("presetQuestion")) {
            bundle.putString("presetQuestion", (String) hashMap.get("presetQuestion"));
        }
        return bundle;
    }

    public final String getPresetQuestion() {
        return (String) this.args.get("presetQuestion");
    }

    public final SavedChatMessage getSavedMessage() {
        return (SavedChatMessage) this.args.get("savedMessage");
    }

    /**
     * Two home routes compare equal when key presence and both values match. Built by the
     * no-argument constructor, any two instances are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionHomeToChat.class == obj.getClass()) {
            ActionHomeToChat actionHomeToChat = (ActionHomeToChat) obj;
            HashMap hashMap = this.args;
            HashMap hashMap2 = actionHomeToChat.args;
            if (hashMap.containsKey("savedMessage") != hashMap2.containsKey("savedMessage")) {
                return false;
            }
            // A null message on this side matches only a null on the other side. A non-null one
            // defers to SavedChatMessage.equals.
            if (getSavedMessage() != null ? !getSavedMessage().equals(actionHomeToChat.getSavedMessage()) : actionHomeToChat.getSavedMessage() != null) {
                return false;
            }
            if (hashMap.containsKey("presetQuestion") != hashMap2.containsKey("presetQuestion")) {
                return false;
            }
            // The question string is compared by String.equals, so equal text in different String
            // objects counts as the same route.
            if (getPresetQuestion() != null) {
                if (!getPresetQuestion().equals(actionHomeToChat.getPresetQuestion())) {
                    return false;
                }
            } else if (actionHomeToChat.getPresetQuestion() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_homeF_to_chatFragment;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // With both values null, (0 + 31) * 31 * 31 = 29791, so the result is 29791 + the action id
        // (2131296319) = 2131326110. This stays within int range.
        return ((((getSavedMessage() != null ? getSavedMessage().hashCode() : 0) + 31) * 31) + (getPresetQuestion() != null ? getPresetQuestion().hashCode() : 0)) * 31 + R.id.action_homeF_to_chatFragment;
    }

    public final String toString() {
        // The number printed as actionId is the R.id constant here, not read from getActionId().
        StringBuilder sb = new StringBuilder("ActionHomeFToChatFragment(actionId=");
        sb.append(R.id.action_homeF_to_chatFragment);
        sb.append("){savedMessage=");
        sb.append(getSavedMessage());
        sb.append(", presetQuestion=");
        sb.append(getPresetQuestion());
        sb.append("}");
        return sb.toString();
    }
}
