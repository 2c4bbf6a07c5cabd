/*
 * Navigation action from the question-category screen to the chat screen, carrying "savedMessage"
 * and "presetQuestion". The arguments are kept in a map, and getArguments turns them into a Bundle
 * that ChatFragmentArgs.fromBundle reads back on the chat side. getActionId ties the action to a
 * fixed navigation action id, which also enters hashCode and toString.
 */
package app.chat.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.galsanor.chatai.objects.SavedChatMessage;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import mea.chat.ai.R;

public final class QuestionsCatToChatAction implements NavDirections {
    public final HashMap arguments;

    /**
     * Both keys exist from the start with null values. getArguments() therefore always writes both, which
     * ChatFragmentArgs.fromBundle requires.
     */
    public QuestionsCatToChatAction() {
        this.arguments = new HashMap();
        this.arguments.put("savedMessage", null);
        this.arguments.put("presetQuestion", null);
    }

    @Override
    public final Bundle getArguments() {
        // A key is written only if it is in the map. The constructor adds both keys, so both
        // appear unless one is removed from the public map.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("savedMessage")) {
            SavedChatMessage savedChatMessage = (SavedChatMessage) this.arguments.get("savedMessage");
            // A null value goes through putParcelable because casting null to Parcelable succeeds.
            // The bundle then holds the key with a null value, which fromBundle accepts.
            if (Parcelable.class.isAssignableFrom(SavedChatMessage.class) || savedChatMessage == null) {
                bundle.putParcelable("savedMessage", Parcelable.class.cast(savedChatMessage));
            } else if (Serializable.class.isAssignableFrom(SavedChatMessage.class)) {
                bundle.putSerializable("savedMessage", Serializable.class.cast(savedChatMessage));
            } else {
                throw new UnsupportedOperationException(SavedChatMessage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("presetQuestion")) {
            bundle.putString("presetQuestion", (String) this.arguments.get("presetQuestion"));
        }
        return bundle;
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
        if (obj == null || QuestionsCatToChatAction.class != obj.getClass()) {
            return false;
        }
        QuestionsCatToChatAction questionsCatToChatAction = (QuestionsCatToChatAction) obj;
        // Presence and value are compared separately because an absent key and a null value both
        // read as null through the getters.
        if (this.arguments.containsKey("savedMessage") != questionsCatToChatAction.arguments.containsKey("savedMessage")) {
            return false;
        }
        if (getSavedMessage() != null) {
            if (!getSavedMessage().equals(questionsCatToChatAction.getSavedMessage())) {
                return false;
            }
        } else if (questionsCatToChatAction.getSavedMessage() != null) {
            return false;
        }
        if (this.arguments.containsKey("presetQuestion") != questionsCatToChatAction.arguments.containsKey("presetQuestion")) {
            return false;
        }
        if (getPresetQuestion() != null) {
            if (!getPresetQuestion().equals(questionsCatToChatAction.getPresetQuestion())) {
                return false;
            }
        } else if (questionsCatToChatAction.getPresetQuestion() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_questionsCatF_to_chatFragment;
    }

    @Override
    public final int hashCode() {
        // Example: with both values null the hash is ((0 + 31) * 31 + 0) * 31 + actionId, which is
        // 29791 plus the action id.
        return (((((getSavedMessage() != null ? getSavedMessage().hashCode() : 0) + 31) * 31) + (getPresetQuestion() != null ? getPresetQuestion().hashCode() : 0)) * 31) + R.id.action_questionsCatF_to_chatFragment;
    }

    @Override
    public final String toString() {
        return "ActionQuestionsCatFToChatFragment(actionId=" + R.id.action_questionsCatF_to_chatFragment + "){savedMessage=" + getSavedMessage() + ", presetQuestion=" + getPresetQuestion() + "}";
    }
}
