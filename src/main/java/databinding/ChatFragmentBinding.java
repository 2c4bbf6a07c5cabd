/*
 * Ten public, non-final view fields with no constructor, so each is null until assigned; the send,
 * share and scroll listeners read them directly.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galsanor.chatai.utils.CustomRecycler;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of fragment_chat that ChatFragment binds in onCreateView.
 */
public final class ChatFragmentBinding {
    public CoordinatorLayout root;
    /**
     * The chat list; ScrollListener checks its isItemAdding flag before closing the keyboard.
     */
    public CustomRecycler chatRecycler;
    public MaterialButton closeChatButton;
    /**
     * The send listener reads this and then empties it after each query.
     */
    public TextInputEditText editQuery;
    public LinearLayout emptyStateContainer;
    public ImageView goProButton;
    public FloatingActionButton sendButton;
    public MaterialButton shareAllChatButton;
    public TextView statusIndicator;
    public TextInputLayout textInputLayout;
}
