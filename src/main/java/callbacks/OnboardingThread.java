package callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.galsanor.chatai.screens.OnB3;

/**
 * Types the onboarding chat's reply (chat_1_tv) out again one character at a time, then scrolls
 * the chat to its end. The views are changed on the main thread only.
 */
public final class OnboardingThread extends Thread {
    public final TextView replyText;
    public final NestedScrollView scrollView;
    public final CharSequence reply;

    public OnboardingThread(OnB3 fragment) {
        this.replyText = fragment.binding.chat1Text;
        this.scrollView = fragment.binding.scrollView;
        this.reply = replyText.getText();
        // A daemon thread never keeps the process alive.
        setDaemon(true);
    }

    @Override // java.lang.Thread
    public final void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            for (int end = 0; end <= reply.length(); end++) {
                final CharSequence shown = reply.subSequence(0, end);
                main.post(() -> replyText.setText(shown));
                Thread.sleep(15);
            }
        } catch (InterruptedException e) {
            return;
        }
        main.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }
}
