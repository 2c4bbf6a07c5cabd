package app.chat.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galsanor.chatai.screens.QuestionsListF;

import chat.ChatHolder;

public final class ListUpdateTask implements Runnable {
    public final int id;
    public final QuestionsListF fragment;

    public ListUpdateTask(QuestionsListF questionsListF, int id) {
        this.id = id;
        this.fragment = questionsListF;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                QuestionsListF questionsListF = this.fragment;
                questionsListF.loadBannerAd((FrameLayout) ((ChatHolder) questionsListF.binding.value).value, questionsListF.requireContext(), false);
                return;
            default:
                View view = (FloatingActionButton) this.fragment.binding.submitButton;
                if (view != null) {
                    view.setEnabled(true);
                    return;
                }
                return;
        }
    }
}
