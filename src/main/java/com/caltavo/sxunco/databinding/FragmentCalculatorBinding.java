/*
 * Gives typed access to the views of the fragment_calculator layout. These include an app bar, a
 * toolbar, a drop-down text field, a monthly contribution input, a Material Slider with three
 * TextViews, a media3 PlayerView, a mute ImageView, a ProgressBar and the app's
 * InvestmentResponseView. inflate loads the layout and delegates to bind. bind checks fifteen
 * child ids in a fixed order and constructs the binding only when every one resolves; otherwise it
 * throws naming the first id it could not find.
 */
package com.caltavo.sxunco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltavo.sxunco.R;
import com.caltavo.sxunco.presentation.ui.customviews.InvestmentResponseView;

public final class FragmentCalculatorBinding implements ViewBinding {
    public final AppBarLayout abl;
    public final AutoCompleteTextView actvYears;
    public final TextInputEditText etMonthlyContribution;
    /**
     * Typed as the app's own InvestmentResponseView class, so the layout must declare that exact
     * view type at this id, or the cast in bind fails.
     */
    public final InvestmentResponseView investmentResponseView;
    public final ImageView ivMuteButton;
    public final ProgressBar loadingSpinner;
    public final MaterialToolbar mBtnBack;
    public final TextInputLayout menu;
    /**
     * A media3 PlayerView. The binding only holds the reference; attaching a player to it is left
     * to the caller.
     */
    public final PlayerView playerView;
    /**
     * Kept private and returned by getRoot as a FrameLayout. It is the view handed to bind, not a
     * looked-up child.
     */
    private final FrameLayout rootView;
    public final Slider sliderInvestment;
    public final TextInputLayout tilMonthlyContribution;
    public final TextView tvInvestment;
    public final TextView tvInvestmentValue;
    public final TextView tvSliderValueFrom;
    public final TextView tvSliderValueTo;

    /**
     * Reached only from bind after all fifteen lookups have succeeded, so every public field of a
     * binding is non-null.
     */
    private FragmentCalculatorBinding(FrameLayout rootView, AppBarLayout abl, AutoCompleteTextView actvYears, TextInputEditText etMonthlyContribution, InvestmentResponseView investmentResponseView, ImageView ivMuteButton, ProgressBar loadingSpinner, MaterialToolbar mBtnBack, TextInputLayout menu, PlayerView playerView, Slider sliderInvestment, TextInputLayout tilMonthlyContribution, TextView tvInvestment, TextView tvInvestmentValue, TextView tvSliderValueFrom, TextView tvSliderValueTo) {
        this.rootView = rootView;
        this.abl = abl;
        this.actvYears = actvYears;
        this.etMonthlyContribution = etMonthlyContribution;
        this.investmentResponseView = investmentResponseView;
        this.ivMuteButton = ivMuteButton;
        this.loadingSpinner = loadingSpinner;
        this.mBtnBack = mBtnBack;
        this.menu = menu;
        this.playerView = playerView;
        this.sliderInvestment = sliderInvestment;
        this.tilMonthlyContribution = tilMonthlyContribution;
        this.tvInvestment = tvInvestment;
        this.tvInvestmentValue = tvInvestmentValue;
        this.tvSliderValueFrom = tvSliderValueFrom;
        this.tvSliderValueTo = tvSliderValueTo;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so no container layout params are applied and the view is not
     * attached.
     */
    public static FragmentCalculatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params, and attach stays false. The root
     * is added with addView afterwards, which needs a non-null parent whenever attachToParent is
     * true.
     */
    public static FragmentCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout. It is cast only in the final constructor call, so a missing
     * child is reported before a wrong root type would be.
     */
    public static FragmentCalculatorBinding bind(View rootView) {
        // id is reassigned before each search and left unchanged on failure. The error path
        // therefore always names the view that broke the chain.
        int id = R.id.abl;
        AppBarLayout abl = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (abl != null) {
            id = R.id.actv_years;
            AutoCompleteTextView actvYears = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (actvYears != null) {
                id = R.id.et_monthly_contribution;
                TextInputEditText etMonthlyContribution = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                if (etMonthlyContribution != null) {
                    id = R.id.investmentResponseView;
                    // Each result is cast to the field's type. A view present at the right id but
                    // of another class raises ClassCastException rather than the missing-view
                    // error.
                    InvestmentResponseView investmentResponseView = (InvestmentResponseView) ViewBindings.findChildViewById(rootView, id);
                    if (investmentResponseView != null) {
                        id = R.id.iv_mute_button;
                        ImageView ivMuteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivMuteButton != null) {
                            id = R.id.loadingSpinner;
                            ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (loadingSpinner != null) {
                                id = R.id.m_btn_back;
                                MaterialToolbar mBtnBack = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                if (mBtnBack != null) {
                                    id = R.id.menu;
                                    TextInputLayout menu = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (menu != null) {
                                        id = R.id.player_view;
                                        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
                                        if (playerView != null) {
                                            id = R.id.slider_investment;
                                            Slider sliderInvestment = (Slider) ViewBindings.findChildViewById(rootView, id);
                                            if (sliderInvestment != null) {
                                                id = R.id.til_monthly_contribution;
                                                TextInputLayout tilMonthlyContribution = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (tilMonthlyContribution != null) {
                                                    id = R.id.tv_investment;
                                                    TextView tvInvestment = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvInvestment != null) {
                                                        id = R.id.tv_investment_value;
                                                        TextView tvInvestmentValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvInvestmentValue != null) {
                                                            id = R.id.tv_slider_value_from;
                                                            TextView tvSliderValueFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvSliderValueFrom != null) {
                                                                id = R.id.tv_slider_value_to;
                                                                TextView tvSliderValueTo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvSliderValueTo != null) {
                                                                    // All fifteen lookups have passed here. The root
                                                                    // cast is the last step that can still fail.
                                                                    return new FragmentCalculatorBinding((FrameLayout) rootView, abl, actvYears, etMonthlyContribution, investmentResponseView, ivMuteButton, loadingSpinner, mBtnBack, menu, playerView, sliderInvestment, tilMonthlyContribution, tvInvestment, tvInvestmentValue, tvSliderValueFrom, tvSliderValueTo);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if player_view and tv_investment are both absent, the chain stops at
        // player_view first, because it is checked earlier. The message then names only
        // player_view's resource in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
