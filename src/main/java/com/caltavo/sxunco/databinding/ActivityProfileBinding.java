/*
 * Inflates or wraps the activity_profile layout and keeps typed references to its drawer root, its
 * navigation view and a nested binding for the app bar section. Both inflate overloads end in
 * bind, which looks up every required child by ID and throws a NullPointerException naming the
 * first missing one. A binding object therefore exists only when all of its views were found.
 */
package com.caltavo.sxunco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.caltavo.sxunco.R;

public final class ActivityProfileBinding implements ViewBinding {
    public final AppBarProfileBinding appBarProfile;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    private final DrawerLayout rootView;

    /**
     * rootView and drawerLayout receive the same DrawerLayout instance from bind, so either field
     * reaches the root.
     */
    private ActivityProfileBinding(DrawerLayout rootView, AppBarProfileBinding appBarProfile, DrawerLayout drawerLayout, NavigationView navView) {
        this.rootView = rootView;
        this.appBarProfile = appBarProfile;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToParent false so that a non-null parent only supplies
     * layout params; the view is added by hand afterwards, and a null parent with attachToParent
     * true fails at addView.
     */
    public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The app bar is checked first, then nav_view; the root is cast to DrawerLayout, so a root of
     * any other type fails with ClassCastException.
     */
    public static ActivityProfileBinding bind(View rootView) {
        int id = R.id.app_bar_profile;
        View appBarProfile = ViewBindings.findChildViewById(rootView, id);
        if (appBarProfile != null) {
            AppBarProfileBinding bindingAppBarProfile = AppBarProfileBinding.bind(appBarProfile);
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            int id2 = R.id.nav_view;
            NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id2);
            if (navView != null) {
                return new ActivityProfileBinding((DrawerLayout) rootView, bindingAppBarProfile, drawerLayout, navView);
            }
            // Carries the missing view's ID to the shared error path: an app bar that is found but
            // has no nav_view reports R.id.nav_view.
            id = id2;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
