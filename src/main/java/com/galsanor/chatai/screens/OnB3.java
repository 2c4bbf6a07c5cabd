/*
 * Third onboarding screen: when its view is created it stores onboarded as true in the same
 * "jsy738" preferences that MainActivity reads, so later launches start on the home screen. It
 * then makes the chat card visible with a slide-in animation and starts an OnboardingThread given
 * this fragment. onCreateView checks that two cards, a text view, the continue button, the scroll
 * view and two unstored views exist before building OnboardingChatBinding.
 */
package com.galsanor.chatai.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import bindings.OnboardingChatBinding;

import callbacks.OnboardingThread;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import listeners.NavigationClickListener;

import mea.chat.ai.R;

import app.chat.ui.BaseScreenF;

public class OnB3 extends BaseScreenF {

    public OnboardingChatBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.continueButton.setOnClickListener(new NavigationClickListener(6, this));

        // The file name and the "onboarded" key must match those MainActivity reads; apply()
        // writes to disk in the background, and the flag is set as soon as this view is created
        // rather than when continue is tapped.
        SharedPreferences prefs = requireContext().getSharedPreferences("jsy738", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("onboarded", true);
        editor.apply();

        View cardView = binding.chatCard;

        // Any exception from showing the card or loading the animation is printed and ignored, so
        // the thread below still starts.
        try {
            cardView.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_from_left);
            cardView.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new OnboardingThread starts every time onViewCreated() runs.
        new OnboardingThread(this).start();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_on_b3, viewGroup, false);
        // i follows the id being looked up, so the exception at the end names the first missing
        // view.
        int i = R.id.chat_0_card;
        MaterialCardView materialCardView = (MaterialCardView) inflate.findViewById(R.id.chat_0_card);
        if (materialCardView != null) {
            i = R.id.chat_1_card;
            MaterialCardView materialCardView2 = (MaterialCardView) inflate.findViewById(R.id.chat_1_card);
            if (materialCardView2 != null) {
                i = R.id.chat_1_tv;
                TextView textView = (TextView) inflate.findViewById(R.id.chat_1_tv);
                if (textView != null) {
                    // left_tv and topTitle are only checked for presence and are not stored in the
                    // binding.
                    if (inflate.findViewById(R.id.left_tv) != null) {
                        i = R.id.onBoard3ContinueBtn;
                        MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.onBoard3ContinueBtn);
                        if (materialButton != null) {
                            i = R.id.scrollview_f3;
                            NestedScrollView nestedScrollView = (NestedScrollView) inflate.findViewById(R.id.scrollview_f3);
                            if (nestedScrollView != null) {
                                if (inflate.findViewById(R.id.topTitle) != null) {
                                    // Assumes the layout root is a LinearLayout; another root type
                                    // throws ClassCastException here.
                                    this.binding = new OnboardingChatBinding((LinearLayout) inflate, materialCardView, materialCardView2, textView, materialButton, nestedScrollView);
                                    return inflate;
                                }
                                i = R.id.topTitle;
                            }
                        }
                    } else {
                        i = R.id.left_tv;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
