package views;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of the activity's root and of the toolbar include (cT), whose root is the toolbar.
 */
public final class ChatHost {
    public MaterialToolbar toolbar;

    public ChatHost(View root) {
    }

    public static ChatHost bind(View view) {
        ChatHost binding = new ChatHost(view);
        binding.toolbar = (MaterialToolbar) view;
        return binding;
    }
}
