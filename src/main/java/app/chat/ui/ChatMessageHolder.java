/*
 * Holds the views of one chat row: a user bubble, a bot bubble with an avatar and a three-dot
 * typing indicator, and copy and share buttons. The constructor looks up each view once and wires
 * the two buttons to ChatItemClickListener with ids 0 and 1. MessageAdapter calls startPulse and
 * stopPulse during binding to drive the typing dots, and the two methods share state through each
 * dot's view tag.
 */
package app.chat.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mea.chat.ai.R;

public final class ChatMessageHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    /**
     * Back-reference that the click listeners use to reach the owning fragment and that binding
     * code uses to read the Glide context.
     */
    public final MessageAdapter adapter;
    public final ImageView chatImage;
    public final View firstDot;
    public final LinearLayout flexEndLayout;
    public final TextView leftText;
    public final TextView rightText;
    public final View secondDot;
    public final View thirdDot;
    public final LinearLayout typingIndicator;
    public final LinearLayout botLayout;
    public final LinearLayout userLayout;

    public ChatMessageHolder(MessageAdapter messageAdapter, View view) {
        super(view);
        this.adapter = messageAdapter;
        this.leftText = (TextView) view.findViewById(R.id.left_tv);
        this.rightText = (TextView) view.findViewById(R.id.right_tv);
        this.flexEndLayout = (LinearLayout) view.findViewById(R.id.flexEndL);
        this.botLayout = (LinearLayout) view.findViewById(R.id.botLL);
        this.userLayout = (LinearLayout) view.findViewById(R.id.userLL);
        this.chatImage = (ImageView) view.findViewById(R.id.chat_image_1);
        this.typingIndicator = (LinearLayout) view.findViewById(R.id.typingIndicator);
        this.firstDot = view.findViewById(R.id.dot1);
        this.secondDot = view.findViewById(R.id.dot2);
        this.thirdDot = view.findViewById(R.id.dot3);
        view.findViewById(R.id.copyChat).setOnClickListener(new ChatItemClickListener(this, 0));
        view.findViewById(R.id.shareChat).setOnClickListener(new ChatItemClickListener(this, 1));
    }

    // Fades the view's alpha in and out endlessly; the animator is kept in the view's tag.
    public static void startPulse(View view, long startDelay) {
        // Keyframes 0.3, 1.0, 0.3 over 1000 ms make each cycle dim, brighten and dim again.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0.3f, 1.0f, 0.3f);
        animator.setDuration(1000L);
        // INFINITE repeats without end, so the pulse runs until stopPulse cancels it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // MessageAdapter passes 0, 150 and 300 ms, so the three dots peak one after another.
        animator.setStartDelay(startDelay);
        animator.start();
        view.setTag(animator);
    }

    /**
     * Cancels the animator that startPulse left in the tag. A view whose tag holds anything else
     * only has its alpha reset. Resetting alpha to 1.0 matters because a cancelled animator leaves
     * the view at whatever alpha it had reached.
     */
    public static void stopPulse(View view) {
        Object tag = view.getTag();
        if (tag instanceof ObjectAnimator) {
            ((ObjectAnimator) tag).cancel();
        }
        view.setAlpha(1.0f);
    }
}
