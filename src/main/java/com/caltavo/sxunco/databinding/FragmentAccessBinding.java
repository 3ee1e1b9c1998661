/*
 * Gives typed access to the views of the fragment_access layout: a FrameLayout root holding two
 * text inputs with their layouts, a toolbar, a button, a ProgressBar and two LinearLayouts.
 * inflate loads the layout and passes it to bind. bind looks up nine required children in a fixed
 * order and builds the binding only when all of them exist. Otherwise it throws, naming the first
 * missing id.
 */
package com.caltavo.sxunco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltavo.sxunco.R;

public final class FragmentAccessBinding implements ViewBinding {
    public final LinearLayout container;
    public final TextInputEditText etEmail;
    public final TextInputEditText etPassword;
    public final ProgressBar loadingSpinner;
    public final MaterialToolbar mBtnBack;
    public final MaterialButton mBtnEnter;
    /**
     * Kept private and exposed through getRoot as a FrameLayout. Unlike the other fields, it is
     * not looked up but taken from the view passed to bind.
     */
    private final FrameLayout rootView;
    public final LinearLayout spinnerContainer;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilPassword;

    /**
     * Only bind calls this constructor, once every lookup has returned a view, so all public
     * fields are non-null.
     */
    private FragmentAccessBinding(FrameLayout rootView, LinearLayout container, TextInputEditText etEmail, TextInputEditText etPassword, ProgressBar loadingSpinner, MaterialToolbar mBtnBack, MaterialButton mBtnEnter, LinearLayout spinnerContainer, TextInputLayout tilEmail, TextInputLayout tilPassword) {
        this.rootView = rootView;
        this.container = container;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.loadingSpinner = loadingSpinner;
        this.mBtnBack = mBtnBack;
        this.mBtnEnter = mBtnEnter;
        this.spinnerContainer = spinnerContainer;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent with attach set to false lets the inflater derive layout params without
     * adding the view. The explicit addView then attaches it, and needs a non-null parent when
     * attachToParent is true.
     */
    public static FragmentAccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_access, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout, or the cast at construction throws ClassCastException. That
     * cast happens only after all children are found, so a missing child is reported before a
     * wrong root type.
     */
    public static FragmentAccessBinding bind(View rootView) {
        // The lookup order fixes which id is reported when several views are absent, since the
        // chain stops at the first null.
        int id = R.id.container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.et_email;
            TextInputEditText etEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etEmail != null) {
                id = R.id.et_password;
                TextInputEditText etPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                if (etPassword != null) {
                    id = R.id.loadingSpinner;
                    ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (loadingSpinner != null) {
                        id = R.id.m_btn_back;
                        MaterialToolbar mBtnBack = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                        if (mBtnBack != null) {
                            id = R.id.m_btn_enter;
                            MaterialButton mBtnEnter = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                            if (mBtnEnter != null) {
                                id = R.id.spinner_container;
                                LinearLayout spinnerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (spinnerContainer != null) {
                                    id = R.id.til_email;
                                    TextInputLayout tilEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (tilEmail != null) {
                                        id = R.id.til_password;
                                        TextInputLayout tilPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (tilPassword != null) {
                                            return new FragmentAccessBinding((FrameLayout) rootView, container, etEmail, etPassword, loadingSpinner, mBtnBack, mBtnEnter, spinnerContainer, tilEmail, tilPassword);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with only spinner_container absent, the first six checks pass, id equals
        // R.id.spinner_container, and its full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
