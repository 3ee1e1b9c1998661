/*
 * Gives typed access to the views of the custom_chart_marker_view layout: a LinearLayout root with
 * three ConstraintLayout containers, three ImageViews and four TextViews beneath it. An instance
 * comes either from inflate, which inflates the layout and hands the result to bind, or from bind
 * called directly on an already inflated view. bind looks up each required child by id in a fixed
 * order and stops at the first one it cannot find. As a result, a binding object exists only when
 * all ten child views were found.
 */
package com.caltavo.sxunco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltavo.sxunco.R;

public final class CustomChartMarkerViewBinding implements ViewBinding {
    public final ConstraintLayout clChartAquamarineContainer;
    public final ConstraintLayout clChartDarkBlueContainer;
    public final ConstraintLayout clChartOrangeContainer;
    public final ImageView ivAquamarine;
    public final ImageView ivDarkBlue;
    public final ImageView ivOrange;
    /**
     * Kept private and exposed only through getRoot, which returns it already typed as a
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView tvMarkerValueAquamarine;
    public final TextView tvMarkerValueBlue;
    public final TextView tvMarkerValueOrange;
    public final TextView tvMarkerYear;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a view, so no
     * public field of a constructed binding is ever null.
     */
    private CustomChartMarkerViewBinding(LinearLayout rootView, ConstraintLayout clChartAquamarineContainer, ConstraintLayout clChartDarkBlueContainer, ConstraintLayout clChartOrangeContainer, ImageView ivAquamarine, ImageView ivDarkBlue, ImageView ivOrange, TextView tvMarkerValueAquamarine, TextView tvMarkerValueBlue, TextView tvMarkerValueOrange, TextView tvMarkerYear) {
        this.rootView = rootView;
        this.clChartAquamarineContainer = clChartAquamarineContainer;
        this.clChartDarkBlueContainer = clChartDarkBlueContainer;
        this.clChartOrangeContainer = clChartOrangeContainer;
        this.ivAquamarine = ivAquamarine;
        this.ivDarkBlue = ivDarkBlue;
        this.ivOrange = ivOrange;
        this.tvMarkerValueAquamarine = tvMarkerValueAquamarine;
        this.tvMarkerValueBlue = tvMarkerValueBlue;
        this.tvMarkerValueOrange = tvMarkerValueOrange;
        this.tvMarkerYear = tvMarkerYear;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static CustomChartMarkerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attach set to false, so the inflater can build
     * layout params from it. The root is then added by hand only when requested. Passing true for
     * attachToParent with a null parent fails at addView.
     */
    public static CustomChartMarkerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_chart_marker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the LinearLayout root of this layout, or the cast in the return fails with
     * a ClassCastException. The lookups search below rootView rather than matching rootView
     * itself.
     */
    public static CustomChartMarkerViewBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so after any failed check it names
        // exactly the view that was missing.
        int id = R.id.cl_chart_aquamarine_container;
        ConstraintLayout clChartAquamarineContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clChartAquamarineContainer != null) {
            id = R.id.cl_chart_dark_blue_container;
            ConstraintLayout clChartDarkBlueContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clChartDarkBlueContainer != null) {
                id = R.id.cl_chart_orange_container;
                ConstraintLayout clChartOrangeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clChartOrangeContainer != null) {
                    id = R.id.iv_aquamarine;
                    ImageView ivAquamarine = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivAquamarine != null) {
                        id = R.id.iv_dark_blue;
                        ImageView ivDarkBlue = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivDarkBlue != null) {
                            id = R.id.iv_orange;
                            ImageView ivOrange = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivOrange != null) {
                                id = R.id.tv_marker_value_aquamarine;
                                TextView tvMarkerValueAquamarine = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvMarkerValueAquamarine != null) {
                                    id = R.id.tv_marker_value_blue;
                                    TextView tvMarkerValueBlue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvMarkerValueBlue != null) {
                                        id = R.id.tv_marker_value_orange;
                                        TextView tvMarkerValueOrange = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvMarkerValueOrange != null) {
                                            id = R.id.tv_marker_year;
                                            TextView tvMarkerYear = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvMarkerYear != null) {
                                                return new CustomChartMarkerViewBinding((LinearLayout) rootView, clChartAquamarineContainer, clChartDarkBlueContainer, clChartOrangeContainer, ivAquamarine, ivDarkBlue, ivOrange, tvMarkerValueAquamarine, tvMarkerValueBlue, tvMarkerValueOrange, tvMarkerYear);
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
        // For example, if iv_orange is absent, the six checks before it pass, id still holds
        // R.id.iv_orange, and the message ends with that id's full resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
