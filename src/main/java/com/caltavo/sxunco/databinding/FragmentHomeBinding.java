/*
 * Wraps the home screen's view tree in an object that exposes its root ConstraintLayout and six
 * child views as final fields. Both inflate overloads build the tree from R.layout.fragment_home
 * and pass it to bind. bind looks up each child by id and creates an instance only when every one
 * is found. The fields are set once in the private constructor, so a binding always refers to the
 * exact tree it was bound to.
 */
package com.caltavo.sxunco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.caltavo.sxunco.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MaterialButton mBtnAboutUs;

  @NonNull
  public final MaterialButton mBtnAccess;

  @NonNull
  public final MaterialButton mBtnCalculator;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvSxuncoMotto;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerButtons, @NonNull ImageView ivLogo,
      @NonNull MaterialButton mBtnAboutUs, @NonNull MaterialButton mBtnAccess,
      @NonNull MaterialButton mBtnCalculator, @NonNull ConstraintLayout main,
      @NonNull TextView tvSxuncoMotto) {
    this.rootView = rootView;
    this.containerButtons = containerButtons;
    this.ivLogo = ivLogo;
    this.mBtnAboutUs = mBtnAboutUs;
    this.mBtnAccess = mBtnAccess;
    this.mBtnCalculator = mBtnCalculator;
    this.main = main;
    this.tvSxuncoMotto = tvSxuncoMotto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters, and the
    // attaching is done explicitly below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id just tried. For example, if container_buttons is found but iv_logo is not, the
    // message names iv_logo. Lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.m_btn_about_us;
      MaterialButton mBtnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (mBtnAboutUs == null) {
        break missingId;
      }

      id = R.id.m_btn_access;
      MaterialButton mBtnAccess = ViewBindings.findChildViewById(rootView, id);
      if (mBtnAccess == null) {
        break missingId;
      }

      id = R.id.m_btn_calculator;
      MaterialButton mBtnCalculator = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCalculator == null) {
        break missingId;
      }

      // main is not looked up: it is the root view itself cast to ConstraintLayout, so main and
      // getRoot() return the same object. A root of any other type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_sxunco_motto;
      TextView tvSxuncoMotto = ViewBindings.findChildViewById(rootView, id);
      if (tvSxuncoMotto == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, containerButtons, ivLogo,
          mBtnAboutUs, mBtnAccess, mBtnCalculator, main, tvSxuncoMotto);
    }
    // Turns the numeric id back into its resource name so the NullPointerException message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
