/*
 * Navigation action from the question-category screen to the question list, carrying one required
 * "suggestionCategory". The constructor rejects null, so the key is always present with a non-null
 * value. getArguments writes the value as a Parcelable or a Serializable, or throws, depending on
 * the Suggestions class. QuestionsListFArgs.fromBundle reads the same key back on the list side.
 */
package app.chat.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.galsanor.chatai.objects.Suggestions;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import mea.chat.ai.R;

public final class QuestionsCatToListAction implements NavDirections {
    public final HashMap arguments;

    public QuestionsCatToListAction(Suggestions suggestions) {
        this.arguments = new HashMap();
        if (suggestions != null) {
            this.arguments.put("suggestionCategory", suggestions);
            return;
        }
        throw new IllegalArgumentException("Argument \"suggestionCategory\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("suggestionCategory")) {
            Suggestions suggestions = (Suggestions) this.arguments.get("suggestionCategory");
            // The class test gives the same result for every value. The null test is only a
            // fallback, since the constructor never stores null.
            if (Parcelable.class.isAssignableFrom(Suggestions.class) || suggestions == null) {
                bundle.putParcelable("suggestionCategory", Parcelable.class.cast(suggestions));
            } else if (Serializable.class.isAssignableFrom(Suggestions.class)) {
                bundle.putSerializable("suggestionCategory", Serializable.class.cast(suggestions));
            } else {
                // Reached only if Suggestions implements neither interface, and then it is reached
                // on every call.
                throw new UnsupportedOperationException(Suggestions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public final Suggestions getSuggestionCategory() {
        return (Suggestions) this.arguments.get("suggestionCategory");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || QuestionsCatToListAction.class != obj.getClass()) {
            return false;
        }
        QuestionsCatToListAction questionsCatToListAction = (QuestionsCatToListAction) obj;
        if (this.arguments.containsKey("suggestionCategory") != questionsCatToListAction.arguments.containsKey("suggestionCategory")) {
            return false;
        }
        if (getSuggestionCategory() != null) {
            if (!getSuggestionCategory().equals(questionsCatToListAction.getSuggestionCategory())) {
                return false;
            }
        } else if (questionsCatToListAction.getSuggestionCategory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_questionsCatF_to_questionsListF;
    }

    @Override
    public final int hashCode() {
        // Example: a category hashing to 0 gives (0 + 31) * 31 + actionId, which is 961 plus the
        // action id.
        return (((getSuggestionCategory() != null ? getSuggestionCategory().hashCode() : 0) + 31) * 31) + R.id.action_questionsCatF_to_questionsListF;
    }

    @Override
    public final String toString() {
        return "ActionQuestionsCatFToQuestionsListF(actionId=" + R.id.action_questionsCatF_to_questionsListF + "){suggestionCategory=" + getSuggestionCategory() + "}";
    }
}
