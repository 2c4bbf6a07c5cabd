/*
 * Runs a deferred task on the chat screen, reaching the fragment through a ChatHost and choosing
 * the task by id. Id 0 smooth-scrolls the chat list to its last row. Any other id shows an
 * interstitial ad and then runs checkAccess.
 */
package app.chat.ui;

import com.galsanor.chatai.screens.ChatFragment;

import callback.ChatHost;

public final class ScrollOrRefreshTask implements Runnable {
    public final int id;
    public final ChatHost host;

    public ScrollOrRefreshTask(ChatHost chatHost, int id) {
        this.id = id;
        this.host = chatHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                ChatFragment chatFragment = this.host.fragment;
                // Both branches act only when isAdded() returns true. The scroll target is
                // getItemCount() - 1, which is -1 for an empty list.
                if (chatFragment.isAdded()) {
                    chatFragment.binding.chatRecycler.smoothScrollToPosition(chatFragment.chatAdapter.getItemCount() - 1);
                }
                return;
            default:
                ChatFragment chatFragment2 = (ChatFragment) this.host.fragment;
                if (chatFragment2.isAdded()) {
                    // The ad is shown before checkAccess runs. The isAdded check above means
                    // requireContext has a context to return.
                    chatFragment2.showInterstitialAd(chatFragment2.hostActivity);
                    chatFragment2.checkAccess(chatFragment2.requireContext());
                }
                return;
        }
    }
}
