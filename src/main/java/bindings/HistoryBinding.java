/*
 * Holds the history screen's root, banner holder, chat list, no-history layout and new-chat
 * button, each set once by the constructor.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import chat.ChatHolder;
import views.ChatHost;

/**
 * View binding of fragment_history. bannerHolder holds the banner frame (bF) as its value.
 */
public final class HistoryBinding {
    public final CoordinatorLayout mainView;
    /**
     * BannerLoadTask casts its value to FrameLayout and loads an inline banner into it.
     */
    public final ChatHolder bannerHolder;
    public final ListView historyList;
    public final LinearLayout noHistoryLayout;
    public final ExtendedFloatingActionButton startNewChat;

    public HistoryBinding(CoordinatorLayout mainView, ChatHolder bannerHolder, ChatHost toolbarBinding, ListView historyList,
            LinearLayout noHistoryLayout, ExtendedFloatingActionButton startNewChat) {
        this.mainView = mainView;
        this.bannerHolder = bannerHolder;
        this.historyList = historyList;
        this.noHistoryLayout = noHistoryLayout;
        this.startNewChat = startNewChat;
    }
}
