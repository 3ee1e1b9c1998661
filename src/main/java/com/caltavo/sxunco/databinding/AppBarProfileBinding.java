/*
 * Binds the app_bar_profile layout, a CoordinatorLayout holding a toolbar, name and CURP fields
 * with their labels, a download button, document and note texts and a profile container. Callers
 * either inflate the layout through one of the inflate overloads or pass an existing root to bind.
 * bind resolves twelve child views by ID in a fixed order and builds the binding only if every
 * lookup succeeds. It also serves ActivityProfileBinding, which passes in the included app bar
 * view it found.
 */
package com.caltavo.sxunco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.caltavo.sxunco.R;

/**
 * Every public field is non-null once constructed, since bind throws before reaching the
 * constructor if any required view is absent.
 */
public final class AppBarProfileBinding implements ViewBinding {
    public final MaterialButton btnDownload;
    public final EditText etCurp;
    public final EditText etName;
    public final LinearLayout fragmentContainerProfile;
    public final ImageView infoIcon;
    /**
     * Kept private and exposed through getRoot so that callers get the CoordinatorLayout type
     * rather than a plain View.
     */
    private final CoordinatorLayout rootView;
    public final Toolbar toolbar;
    public final ImageView toolbarIcon;
    public final TextView tvDocumentName;
    public final TextView tvLabelCurp;
    public final TextView tvLabelName;
    public final TextView tvNote;
    public final TextView tvNoteDescription;

    /**
     * Reached only from bind, after all twelve lookups have returned non-null views.
     */
    private AppBarProfileBinding(CoordinatorLayout rootView, MaterialButton btnDownload, EditText etCurp, EditText etName, LinearLayout fragmentContainerProfile, ImageView infoIcon, Toolbar toolbar, ImageView toolbarIcon, TextView tvDocumentName, TextView tvLabelCurp, TextView tvLabelName, TextView tvNote, TextView tvNoteDescription) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.etCurp = etCurp;
        this.etName = etName;
        this.fragmentContainerProfile = fragmentContainerProfile;
        this.infoIcon = infoIcon;
        this.toolbar = toolbar;
        this.toolbarIcon = toolbarIcon;
        this.tvDocumentName = tvDocumentName;
        this.tvLabelCurp = tvLabelCurp;
        this.tvLabelName = tvLabelName;
        this.tvNote = tvNote;
        this.tvNoteDescription = tvNoteDescription;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static AppBarProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to inflate lets a non-null parent supply layout params without attaching; the
     * explicit addView then attaches only on request. A null parent with attachToParent true
     * throws at addView.
     */
    public static AppBarProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_bar_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, from btn_download through tv_note_description, and each one
     * runs only if the one before it succeeded, so only the first missing view is reported. Each
     * result is cast to the expected widget type, so a view with the right ID but the wrong class
     * throws ClassCastException instead of the NullPointerException below. Adding a view to the
     * layout means adding one more nested lookup, a constructor parameter and a matching else
     * branch.
     */
    public static AppBarProfileBinding bind(View rootView) {
        int id = R.id.btn_download;
        MaterialButton btnDownload = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btnDownload != null) {
            int id2 = R.id.et_curp;
            EditText etCurp = (EditText) ViewBindings.findChildViewById(rootView, id2);
            if (etCurp != null) {
                int id3 = R.id.et_name;
                EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id3);
                if (etName != null) {
                    int id4 = R.id.fragment_container_profile;
                    LinearLayout fragmentContainerProfile = (LinearLayout) ViewBindings.findChildViewById(rootView, id4);
                    if (fragmentContainerProfile != null) {
                        int id5 = R.id.info_icon;
                        ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id5);
                        if (infoIcon != null) {
                            int id6 = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id6);
                            if (toolbar != null) {
                                int id7 = R.id.toolbar_icon;
                                ImageView toolbarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id7);
                                if (toolbarIcon != null) {
                                    int id8 = R.id.tv_document_name;
                                    TextView tvDocumentName = (TextView) ViewBindings.findChildViewById(rootView, id8);
                                    if (tvDocumentName != null) {
                                        int id9 = R.id.tv_label_curp;
                                        TextView tvLabelCurp = (TextView) ViewBindings.findChildViewById(rootView, id9);
                                        if (tvLabelCurp != null) {
                                            int id10 = R.id.tv_label_name;
                                            TextView tvLabelName = (TextView) ViewBindings.findChildViewById(rootView, id10);
                                            if (tvLabelName != null) {
                                                int id11 = R.id.tv_note;
                                                TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id11);
                                                if (tvNote != null) {
                                                    int id12 = R.id.tv_note_description;
                                                    TextView tvNoteDescription = (TextView) ViewBindings.findChildViewById(rootView, id12);
                                                    if (tvNoteDescription != null) {
                                                        // The root is cast to CoordinatorLayout here, so
                                                        // binding a root of another type fails only after
                                                        // all child lookups have passed.
                                                        return new AppBarProfileBinding((CoordinatorLayout) rootView, btnDownload, etCurp, etName, fragmentContainerProfile, infoIcon, toolbar, toolbarIcon, tvDocumentName, tvLabelCurp, tvLabelName, tvNote, tvNoteDescription);
                                                    }
                                                    // Each else branch records the ID of the lookup that
                                                    // returned null: if tv_note is found but
                                                    // tv_note_description is not, id becomes
                                                    // R.id.tv_note_description.
                                                    id = id12;
                                                } else {
                                                    id = id11;
                                                }
                                            } else {
                                                id = id10;
                                            }
                                        } else {
                                            id = id9;
                                        }
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                // If btn_download itself is missing, no branch runs and id keeps its starting
                // value, R.id.btn_download.
                id = id2;
            }
        }
        // getResourceName turns the recorded int ID into a readable name for the exception
        // message, so the message names the layout element that is missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
