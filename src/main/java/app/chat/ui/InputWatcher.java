/*
 * Enables or disables a screen's submit button as the user types, with the screen chosen by id. Id
 * 0 casts the owner to ChatFragment and toggles sendButton, and any other id casts it to
 * QuestionsListF and toggles submitButton. Only onTextChanged acts.
 */
package app.chat.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.galsanor.chatai.screens.ChatFragment;
import com.galsanor.chatai.screens.QuestionsListF;

public final class InputWatcher implements TextWatcher {
    public final int id;
    /**
     * Must be a ChatFragment when id is 0 and a QuestionsListF otherwise, or the cast in
     * onTextChanged throws.
     */
    public final BaseScreenF owner;

    public InputWatcher(BaseScreenF baseScreenF, int id) {
        this.id = id;
        this.owner = baseScreenF;
    }

    private final void ignoreAfterChange(Editable editable) {
    }

    private final void ignoreBeforeChange(Editable editable) {
    }

    private final void ignoreBeforeCount(int start, int count, int after, CharSequence charSequence) {
    }

    private final void ignoreOnCount(int start, int before, int count, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.id) {
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.id) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.id) {
            case 0:
                ((ChatFragment) this.owner).binding.sendButton.setEnabled(charSequence.length() > 0);
                return;
            default:
                // The text is trimmed first, so "   " gives length 0 and keeps the button
                // disabled.
                boolean hasText = charSequence.toString().trim().length() > 0;
                ((QuestionsListF) this.owner).binding.submitButton.setEnabled(hasText);
                return;
        }
    }
}
