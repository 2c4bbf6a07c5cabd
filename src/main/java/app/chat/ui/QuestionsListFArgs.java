/*
 * Reads the question-list screen's single argument, "suggestionCategory", from a Bundle and
 * exposes it through a typed getter. The no-argument constructor leaves the map empty, so only
 * fromBundle gives an instance whose getter returns a category. equals, hashCode and toString read
 * through the getter.
 */
package app.chat.ui;

import android.os.Bundle;

import com.galsanor.chatai.objects.Suggestions;

import java.util.HashMap;

public final class QuestionsListFArgs {
    public final HashMap arguments = new HashMap();

    public QuestionsListFArgs() {
    }

    /**
     * Reads "suggestionCategory" from the question list's arguments. A missing key throws.
     */
    public static QuestionsListFArgs fromBundle(Bundle bundle) {
        QuestionsListFArgs args = new QuestionsListFArgs();
        // The class loader lets the bundle unparcel Suggestions, an app class.
        bundle.setClassLoader(QuestionsListFArgs.class.getClassLoader());
        if (!bundle.containsKey("suggestionCategory")) {
            throw new IllegalArgumentException("Required argument \"suggestionCategory\" is missing and does not have an android:defaultValue");
        }
        // Read with getParcelable, matching the putParcelable path in QuestionsCatToListAction. A
        // key present with a null value is stored as null and does not throw.
        args.arguments.put("suggestionCategory", (Suggestions) bundle.getParcelable("suggestionCategory"));
        return args;
    }

    public final Suggestions getSuggestionCategory() {
        return (Suggestions) this.arguments.get("suggestionCategory");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || QuestionsListFArgs.class != obj.getClass()) {
            return false;
        }
        QuestionsListFArgs questionsListFArgs = (QuestionsListFArgs) obj;
        if (this.arguments.containsKey("suggestionCategory") != questionsListFArgs.arguments.containsKey("suggestionCategory")) {
            return false;
        }
        if (getSuggestionCategory() != null) {
            return getSuggestionCategory().equals(questionsListFArgs.getSuggestionCategory());
        }
        // Two null categories count as equal, provided the key-presence check above matched.
        return questionsListFArgs.getSuggestionCategory() == null;
    }

    @Override
    public final int hashCode() {
        // A null category hashes to 31.
        return 31 + (getSuggestionCategory() != null ? getSuggestionCategory().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "QuestionsListFArgs{suggestionCategory=" + getSuggestionCategory() + "}";
    }
}
