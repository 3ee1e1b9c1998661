/*
 * Binds the profile navigation header layout, whose LinearLayout root is the only view it exposes.
 * inflate builds the tree from R.layout.nav_header_profile, and bind wraps it without looking up
 * any children.
 */
package com.caltavo.sxunco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltavo.sxunco.R;

public final class NavHeaderProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NavHeaderProfileBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderProfileBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null rootView is the only case rejected here, reported as a
    // NullPointerException naming the parameter. A root that is not a LinearLayout fails at the
    // cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NavHeaderProfileBinding((LinearLayout) rootView);
  }
}
