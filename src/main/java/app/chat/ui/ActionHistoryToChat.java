/*
 * Describes the move from the history screen to the chat screen, carrying a saved chat message and
 * a preset question that this constructor sets to null. Both values sit in the args map under
 * "savedMessage" and "presetQuestion". getArguments copies them into a Bundle, which the
 * navigation component pairs with the action id from getActionId. equals and hashCode use the same
 * two values plus the exact class, so two routes built from equal messages compare and hash alike.
 */
package app.chat.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.galsanor.chatai.objects.SavedChatMessage;

import java.io.Serializable;
import java.util.HashMap;

import mea.chat.ai.R;

import androidx.navigation.NavDirections;

public final class ActionHistoryToChat implements NavDirections {
    /**
     * Keyed by the argument names the chat destination reads back. The constructor puts both keys,
     * so the containsKey checks below find them on any instance built here.
     */
    public final HashMap args = new HashMap();

    public ActionHistoryToChat(SavedChatMessage savedChatMessage) {
        this.args.put("savedMessage", savedChatMessage);
        // The key is stored even with a null value, so getArguments still writes a presetQuestion
        // entry holding null into the Bundle.
        this.args.put("presetQuestion", null);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.args;
        if (hashMap.containsKey("savedMessage")) {
            SavedChatMessage savedChatMessage = (SavedChatMessage) hashMap.get("savedMessage");
            // Picks how the message enters the Bundle. The Parcelable path is taken when the class
            // implements Parcelable, and also whenever the value is null, since a null needs no
            // serialising. Otherwise Serializable is tried, and a class that is neither throws at
            // this point.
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

    /**
     * Unchecked cast of the map value; yields null when the key is missing or mapped to null.
     */
    public final String getPresetQuestion() {
        return (String) this.args.get("presetQuestion");
    }

    public final SavedChatMessage getSavedMessage() {
        return (SavedChatMessage) this.args.get("savedMessage");
    }

    /**
     * Routes are equal when both are exactly this class, agree on which keys are present, and hold
     * equal or both-null message and question values.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionHistoryToChat.class == obj.getClass()) {
            ActionHistoryToChat actionHistoryToChat = (ActionHistoryToChat) obj;
            HashMap hashMap = this.args;
            HashMap hashMap2 = actionHistoryToChat.args;
            if (hashMap.containsKey("savedMessage") != hashMap2.containsKey("savedMessage")) {
                return false;
            }
            // Null-safe comparison: a null message matches only another null message, otherwise
            // SavedChatMessage.equals decides.
            if (getSavedMessage() != null ? !getSavedMessage().equals(actionHistoryToChat.getSavedMessage()) : actionHistoryToChat.getSavedMessage() != null) {
                return false;
            }
            if (hashMap.containsKey("presetQuestion") != hashMap2.containsKey("presetQuestion")) {
                return false;
            }
            if (getPresetQuestion() != null) {
                if (!getPresetQuestion().equals(actionHistoryToChat.getPresetQuestion())) {
                    return false;
                }
            } else if (actionHistoryToChat.getPresetQuestion() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_historyF_to_chatFragment;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // With a null question the result is ((h + 31) * 31 + 0) * 31 plus the action id, where h is
        // the message hash. For example, h = 0 gives 29791 plus the action id. Overflow wraps.
        return ((((getSavedMessage() != null ? getSavedMessage().hashCode() : 0) + 31) * 31) + (getPresetQuestion() != null ? getPresetQuestion().hashCode() : 0)) * 31 + R.id.action_historyF_to_chatFragment;
    }

    public final String toString() {
        // The number printed as actionId is the R.id constant here, not read from getActionId().
        StringBuilder sb = new StringBuilder("ActionHistoryFToChatFragment(actionId=");
        sb.append(R.id.action_historyF_to_chatFragment);
        sb.append("){savedMessage=");
        sb.append(getSavedMessage());
        sb.append(", presetQuestion=");
        sb.append(getPresetQuestion());
        sb.append("}");
        return sb.toString();
    }
}
