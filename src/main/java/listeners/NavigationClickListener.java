package listeners;

import android.view.View;

import androidx.navigation.Navigation;

import com.galsanor.chatai.objects.Suggestions;
import com.galsanor.chatai.screens.QuestionsListF;

import app.chat.ui.ActionHistoryToChat;
import app.chat.ui.ActionQuestionsListToChat;
import app.chat.ui.BaseScreenF;
import app.chat.ui.QuestionListHolder;
import app.chat.ui.QuestionsCatToChatAction;
import app.chat.ui.QuestionsCatToListAction;
import app.chat.ui.SuggestionCategoryHolder;
import mea.chat.ai.R;

/**
 * One click listener for the screens' navigation buttons. mode picks the destination; owner is the
 * screen, or the row holder for modes 10 and 12. The controller is found from the clicked view.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public NavigationClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            // History's floating button: a new chat, with no saved message and no question.
            case 2:
                Navigation.findNavController(view).navigate(new ActionHistoryToChat(null));
                return;
            // A screen's toolbar navigation button goes back up.
            case 3:
                Navigation.findNavController(view).navigateUp();
                return;
            // Onboarding: OnB1 -> OnB2 -> OnB3 -> home.
            case 4:
                Navigation.findNavController(view).navigate(R.id.action_onB1_to_onB2);
                return;
            case 5:
                Navigation.findNavController(view).navigate(R.id.action_onB2_to_onB3);
                return;
            case 6:
                Navigation.findNavController(view).navigate(R.id.action_onB3_to_homeF);
                return;
            // The suggestions screen's start-chat button: a chat with no question.
            case 9:
                Navigation.findNavController(view).navigate(new QuestionsCatToChatAction());
                return;
            // A category row opens the question list of the category at its position.
            case 10: {
                SuggestionCategoryHolder holder = (SuggestionCategoryHolder) this.owner;
                Suggestions category = (Suggestions) BaseScreenF.suggestions.get(holder.getBindingAdapterPosition());
                Navigation.findNavController(view).navigate(new QuestionsCatToListAction(category));
                return;
            }
            // The question list's submit button: the typed question becomes the preset question.
            case 11: {
                QuestionsListF fragment = (QuestionsListF) this.owner;
                String question = fragment.binding.questionInput.getText().toString();
                Navigation.findNavController(view).navigate(new ActionQuestionsListToChat(question));
                return;
            }
            // A question row: its question becomes the preset question.
            default: {
                QuestionListHolder holder = (QuestionListHolder) this.owner;
                String question = holder.adapter.fragment.category.items.get(holder.getBindingAdapterPosition());
                Navigation.findNavController(view).navigate(new ActionQuestionsListToChat(question));
                return;
            }
        }
    }
}
