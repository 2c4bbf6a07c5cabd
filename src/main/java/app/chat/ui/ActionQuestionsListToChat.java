/*
 * Describes the move from the questions list to the chat screen, carrying the chosen preset
 * question and no saved message. The question string is stored in args next to a null message.
 * getArguments turns both into a Bundle for the navigation component, and getActionId names the
 * action to run. equals and hashCode read the same two values, so two routes with the same
 * question text are interchangeable.
 */
package app.chat.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.galsanor.chatai.objects.SavedChatMessage;

import java.io.Serializable;
import java.util.HashMap;

import mea.chat.ai.R;

import androidx.navigation.NavDirections;

public final class ActionQuestionsListToChat implements NavDirections {
    /**
     * Keyed by the argument names the chat screen reads. The constructor fills both, so later
     * presence checks find them.
     */
    public final HashMap args = new HashMap();

    public ActionQuestionsListToChat(String presetQuestion) {
        this.args.put("savedMessage", null);
        // The question is stored exactly as passed, null included, and later goes into the Bundle
        // through putString unchanged.
        this.args.put("presetQuestion", presetQuestion);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.args;
        if (hashMap.containsKey("savedMessage")) {
            SavedChatMessage savedChatMessage = (SavedChatMessage) hashMap.get("savedMessage");
            // The message here is null from construction, so this first branch runs and stores a
            // null Parcelable. The other two branches only matter if args is changed to hold a
            // real message.
            if (Parcelable.class.isAssignableFrom(SavedChatMessage.class) || savedChatMessage == null) {
                bundle.putParcelable("savedMessage", Parcelable.class.cast(savedChatMessage));
            } else if (Serializable.class.isAssignableFrom(SavedChatMessage.class)) {
                bundle.putSerializable("savedMessage", Serializable.class.cast(savedChatMessage));
            } else {
                throw new UnsupportedOperationException(SavedChatMessage.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (hashMap.containsKey("presetQuestion")) {
            // The cast assumes args holds a String under this key. Any other type put into the map
            // would fail here with ClassCastException.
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
     * Equality needs the exact same class, the same key presence, and equal or both-null values.
     * Two routes made with "Hi" and "Hi" are equal, while "Hi" and null are not.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionQuestionsListToChat.class == obj.getClass()) {
            ActionQuestionsListToChat actionQuestionsListToChat = (ActionQuestionsListToChat) obj;
            HashMap hashMap = this.args;
            HashMap hashMap2 = actionQuestionsListToChat.args;
            if (hashMap.containsKey("savedMessage") != hashMap2.containsKey("savedMessage")) {
                return false;
            }
            // With the message fixed at null, this check passes only when the other route's
            // message is also null.
            if (getSavedMessage() != null ? !getSavedMessage().equals(actionQuestionsListToChat.getSavedMessage()) : actionQuestionsListToChat.getSavedMessage() != null) {
                return false;
            }
            if (hashMap.containsKey("presetQuestion") != hashMap2.containsKey("presetQuestion")) {
                return false;
            }
            // A non-null question is compared with String.equals. A null one matches only a null
            // on the other side.
            if (getPresetQuestion() != null) {
                if (!getPresetQuestion().equals(actionQuestionsListToChat.getPresetQuestion())) {
                    return false;
                }
            } else if (actionQuestionsListToChat.getPresetQuestion() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_questionsListF_to_chatFragment;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same fields as equals, so equal routes hash alike. With both values null: (0 +
        // 31) * 31 = 961, then * 31 = 29791, plus the action id. Overflow wraps as int arithmetic.
        return ((((getSavedMessage() != null ? getSavedMessage().hashCode() : 0) + 31) * 31) + (getPresetQuestion() != null ? getPresetQuestion().hashCode() : 0)) * 31 + R.id.action_questionsListF_to_chatFragment;
    }

    public final String toString() {
        // The number printed as actionId is the R.id constant here, not read from getActionId().
        StringBuilder sb = new StringBuilder("ActionQuestionsListFToChatFragment(actionId=");
        sb.append(R.id.action_questionsListF_to_chatFragment);
        sb.append("){savedMessage=");
        sb.append(getSavedMessage());
        sb.append(", presetQuestion=");
        sb.append(getPresetQuestion());
        sb.append("}");
        return sb.toString();
    }
}
