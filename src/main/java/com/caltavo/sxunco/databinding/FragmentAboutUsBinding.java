/*
 * Gives typed access to the views of the fragment_about_us layout: a FrameLayout root holding text
 * input fields and their wrapping layouts, a toolbar, two Material buttons, two TextViews and a
 * LinearLayout. inflate loads the layout and delegates to bind. bind resolves every required child
 * by id in a fixed order and throws on the first one absent. The root view is exposed twice, as
 * getRoot and as containerAboutUs, so callers may use either name for the same FrameLayout.
 */
package com.caltavo.sxunco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltavo.sxunco.R;

public final class FragmentAboutUsBinding implements ViewBinding {
    /**
     * This is the same object as rootView. bind assigns it from the root directly instead of
     * searching for it, so it can never be reported as missing.
     */
    public final FrameLayout containerAboutUs;
    public final TextInputEditText etEmail;
    public final TextInputEditText etMessage;
    public final TextInputEditText etName;
    public final TextInputEditText etPhoneNumber;
    public final LinearLayout llContainer;
    public final MaterialToolbar mBtnBack;
    public final MaterialButton mBtnFacebook;
    public final MaterialButton mBtnSend;
    /**
     * Kept private and returned by getRoot. It is identical to containerAboutUs.
     */
    private final FrameLayout rootView;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilMesssage;
    public final TextInputLayout tilName;
    public final TextInputLayout tilPhoneNumber;
    public final TextView tvAboutUsSxunco;
    public final TextView tvPrivacy;

    /**
     * Only bind reaches this constructor, and only after all fourteen child lookups have
     * succeeded, so every public field is non-null.
     */
    private FragmentAboutUsBinding(FrameLayout rootView, FrameLayout containerAboutUs, TextInputEditText etEmail, TextInputEditText etMessage, TextInputEditText etName, TextInputEditText etPhoneNumber, LinearLayout llContainer, MaterialToolbar mBtnBack, MaterialButton mBtnFacebook, MaterialButton mBtnSend, TextInputLayout tilEmail, TextInputLayout tilMesssage, TextInputLayout tilName, TextInputLayout tilPhoneNumber, TextView tvAboutUsSxunco, TextView tvPrivacy) {
        this.rootView = rootView;
        this.containerAboutUs = containerAboutUs;
        this.etEmail = etEmail;
        this.etMessage = etMessage;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.llContainer = llContainer;
        this.mBtnBack = mBtnBack;
        this.mBtnFacebook = mBtnFacebook;
        this.mBtnSend = mBtnSend;
        this.tilEmail = tilEmail;
        this.tilMesssage = tilMesssage;
        this.tilName = tilName;
        this.tilPhoneNumber = tilPhoneNumber;
        this.tvAboutUsSxunco = tvAboutUsSxunco;
        this.tvPrivacy = tvPrivacy;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays detached.
     */
    public static FragmentAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only to build layout params and never attaches the view itself.
     * The root is added manually when attachToParent is true, which then requires a non-null
     * parent.
     */
    public static FragmentAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout, since it is cast before any lookup runs. A root of any other
     * type fails with a ClassCastException rather than the missing-view error.
     */
    public static FragmentAboutUsBinding bind(View rootView) {
        // The first searched id is et_email rather than a container id, because the container is
        // the root itself and needs no search.
        int id = R.id.et_email;
        // The cast comes before the lookups. Because of this, a root of the wrong type is reported
        // first, ahead of any missing child.
        FrameLayout containerAboutUs = (FrameLayout) rootView;
        TextInputEditText etEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
        if (etEmail != null) {
            id = R.id.et_message;
            TextInputEditText etMessage = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etMessage != null) {
                id = R.id.et_name;
                TextInputEditText etName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                if (etName != null) {
                    id = R.id.et_phone_number;
                    TextInputEditText etPhoneNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                    if (etPhoneNumber != null) {
                        id = R.id.ll_container;
                        LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llContainer != null) {
                            id = R.id.m_btn_back;
                            MaterialToolbar mBtnBack = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                            if (mBtnBack != null) {
                                id = R.id.m_btn_facebook;
                                MaterialButton mBtnFacebook = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                if (mBtnFacebook != null) {
                                    id = R.id.m_btn_send;
                                    MaterialButton mBtnSend = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                    if (mBtnSend != null) {
                                        id = R.id.til_email;
                                        TextInputLayout tilEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (tilEmail != null) {
                                            id = R.id.til_messsage;
                                            TextInputLayout tilMesssage = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (tilMesssage != null) {
                                                id = R.id.til_name;
                                                TextInputLayout tilName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (tilName != null) {
                                                    id = R.id.til_phone_number;
                                                    TextInputLayout tilPhoneNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (tilPhoneNumber != null) {
                                                        id = R.id.tv_about_us_sxunco;
                                                        TextView tvAboutUsSxunco = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvAboutUsSxunco != null) {
                                                            id = R.id.tv_privacy;
                                                            TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvPrivacy != null) {
                                                                // The root is passed twice, once as rootView and
                                                                // once as containerAboutUs, which makes both fields
                                                                // refer to one view.
                                                                return new FragmentAboutUsBinding((FrameLayout) rootView, containerAboutUs, etEmail, etMessage, etName, etPhoneNumber, llContainer, mBtnBack, mBtnFacebook, mBtnSend, tilEmail, tilMesssage, tilName, tilPhoneNumber, tvAboutUsSxunco, tvPrivacy);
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
        // id still holds the first id whose lookup returned null. If til_name is missing, for
        // example, every earlier field was found, and the message names the til_name resource in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
