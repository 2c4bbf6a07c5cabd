/*
 * Second onboarding screen: onCreateView inflates its layout, checks that three containers and the
 * continue button exist, and keeps the button in a ButtonLayoutBinding. onViewCreated attaches
 * NavigationClickListener with selector 5 to it.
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

public class OnB2 extends BaseScreenF {

    public ButtonLayoutBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on onCreateView having set binding; if inflation had failed, that method would
        // have thrown and this would not run.
        binding.button.setOnClickListener(new NavigationClickListener(5, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_on_b2, viewGroup, false);
        // i tracks the id last looked up, so a missing view is named in the exception at the end.
        int i = R.id.f2_ll1;
        if (inflate.findViewById(R.id.f2_ll1) != null) {
            i = R.id.f2_ll2;
            // The three containers are only checked for presence and are not kept in the binding.
            if (inflate.findViewById(R.id.f2_ll2) != null) {
                i = R.id.f2_ll3;
                if (inflate.findViewById(R.id.f2_ll3) != null) {
                    i = R.id.onBoard2ContinueBtn;
                    MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.onBoard2ContinueBtn);
                    if (materialButton != null) {
                        this.binding = new ButtonLayoutBinding(3, inflate, materialButton, false);
                        return inflate;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
