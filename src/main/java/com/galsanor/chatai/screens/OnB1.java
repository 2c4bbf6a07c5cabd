/*
 * First onboarding screen: onCreateView inflates its layout, checks that the four start cards and
 * the start button exist, and keeps the button in a ButtonLayoutBinding. onViewCreated then
 * attaches NavigationClickListener with selector 4 to that button.
 */
package com.galsanor.chatai.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import layouts.ButtonLayoutBinding;

import listeners.NavigationClickListener;

import mea.chat.ai.R;

import app.chat.ui.BaseScreenF;

public class OnB1 extends BaseScreenF {

    public ButtonLayoutBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // binding is assigned only in onCreateView(), and this method dereferences it.
        super.onViewCreated(view, savedInstanceState);

        binding.button.setOnClickListener(new NavigationClickListener(4, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_on_b1, viewGroup, false);
        // i is moved forward before each lookup, so if a view is missing the exception below names
        // the id that was not found.
        int i = R.id.start_card1;
        if (inflate.findViewById(R.id.start_card1) != null) {
            i = R.id.start_card2;
            if (inflate.findViewById(R.id.start_card2) != null) {
                i = R.id.start_card3;
                // The four cards are only checked for presence; just the button is stored in the
                // binding.
                if (inflate.findViewById(R.id.start_card3) != null) {
                    i = R.id.start_card4;
                    if (inflate.findViewById(R.id.start_card4) != null) {
                        i = R.id.start_let_go_btn;
                        MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.start_let_go_btn);
                        if (materialButton != null) {
                            this.binding = new ButtonLayoutBinding(1, inflate, materialButton, false);
                            return inflate;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
