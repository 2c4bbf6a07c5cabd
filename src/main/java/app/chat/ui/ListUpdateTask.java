/*
 * Runs a deferred UI task for the question-list screen, chosen by id. Id 0 loads a banner ad into
 * the binding's bannerHolder, and any other id re-enables the submit button.
 */
package app.chat.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.galsanor.chatai.screens.QuestionsListF;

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
                // bannerHolder.value is cast to FrameLayout. requireContext throws if the fragment
                // has no context when the task runs.
                questionsListF.loadBannerAd((FrameLayout) questionsListF.binding.bannerHolder.value, questionsListF.requireContext(), false);
                return;
            default:
                View view = this.fragment.binding.submitButton;
                // When the binding has no submit button, nothing happens.
                if (view != null) {
                    view.setEnabled(true);
                    return;
                }
                return;
        }
    }
}
