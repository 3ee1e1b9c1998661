/*
 * Binds the investment result layout and exposes a bar chart, three ConstraintLayout containers
 * with matching ImageViews, an EditText and two TextViews as final fields, alongside a
 * LinearLayout root. inflate builds the tree from R.layout.investment_response_view and passes it
 * to bind. bind looks up ten children by id in a fixed order and fails on the first absent one.
 * Callers either inflate a fresh tree or bind one that already exists, and in both cases get an
 * instance whose fields never change.
 */
package com.caltavo.sxunco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.caltavo.sxunco.R;

public final class InvestmentResponseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ConstraintLayout clAquamarineContainer;

  @NonNull
  public final ConstraintLayout clBlueContainer;

  @NonNull
  public final ConstraintLayout clOrangeContainer;

  @NonNull
  public final EditText etYouReceive;

  @NonNull
  public final ImageView ivAquamarine;

  @NonNull
  public final ImageView ivBlue;

  @NonNull
  public final ImageView ivOrange;

  @NonNull
  public final TextView tvControls;

  @NonNull
  public final TextView tvLabelYouReceive;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked to be
   * non-null.
   */
  private InvestmentResponseViewBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull ConstraintLayout clAquamarineContainer, @NonNull ConstraintLayout clBlueContainer,
      @NonNull ConstraintLayout clOrangeContainer, @NonNull EditText etYouReceive,
      @NonNull ImageView ivAquamarine, @NonNull ImageView ivBlue, @NonNull ImageView ivOrange,
      @NonNull TextView tvControls, @NonNull TextView tvLabelYouReceive) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.clAquamarineContainer = clAquamarineContainer;
    this.clBlueContainer = clBlueContainer;
    this.clOrangeContainer = clOrangeContainer;
    this.etYouReceive = etYouReceive;
    this.ivAquamarine = ivAquamarine;
    this.ivBlue = ivBlue;
    this.ivOrange = ivOrange;
    this.tvControls = tvControls;
    this.tvLabelYouReceive = tvLabelYouReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentResponseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so layout attributes on the root element that
    // depend on a parent are not applied until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentResponseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes resolve against it, and false keeps
    // the inflater from attaching, which the next step does instead. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.investment_response_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentResponseViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it names the view that was not
    // found. The ten lookups stop at the first null: a layout lacking both cl_blue_container and
    // iv_orange reports only cl_blue_container.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.cl_aquamarine_container;
      ConstraintLayout clAquamarineContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAquamarineContainer == null) {
        break missingId;
      }

      id = R.id.cl_blue_container;
      ConstraintLayout clBlueContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBlueContainer == null) {
        break missingId;
      }

      id = R.id.cl_orange_container;
      ConstraintLayout clOrangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOrangeContainer == null) {
        break missingId;
      }

      id = R.id.et_you_receive;
      EditText etYouReceive = ViewBindings.findChildViewById(rootView, id);
      if (etYouReceive == null) {
        break missingId;
      }

      id = R.id.iv_aquamarine;
      ImageView ivAquamarine = ViewBindings.findChildViewById(rootView, id);
      if (ivAquamarine == null) {
        break missingId;
      }

      id = R.id.iv_blue;
      ImageView ivBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivBlue == null) {
        break missingId;
      }

      id = R.id.iv_orange;
      ImageView ivOrange = ViewBindings.findChildViewById(rootView, id);
      if (ivOrange == null) {
        break missingId;
      }

      id = R.id.tv_controls;
      TextView tvControls = ViewBindings.findChildViewById(rootView, id);
      if (tvControls == null) {
        break missingId;
      }

      id = R.id.tv_label_you_receive;
      TextView tvLabelYouReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelYouReceive == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a LinearLayout or this throws
      // ClassCastException.
      return new InvestmentResponseViewBinding((LinearLayout) rootView, barChart,
          clAquamarineContainer, clBlueContainer, clOrangeContainer, etYouReceive, ivAquamarine,
          ivBlue, ivOrange, tvControls, tvLabelYouReceive);
    }
    // Reached only through a break. getResourceName turns the int id into its resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
