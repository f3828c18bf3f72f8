/*
 * Binds the activity_view_anthropometry layout, a LinearLayout holding a tab strip, a ViewPager
 * and two included layouts, to typed fields. The two included layouts are exposed as their own
 * nested bindings. Both inflate methods funnel into bind. bind resolves each child by id in a
 * fixed order and builds the instance only when all are present. Otherwise it throws with the
 * resource name of the first id that is missing.
 */
package com.soldarel.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.soldarel.connect.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityViewAnthropometryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included no-internet layout, not the included view itself; its
   * children are reached through its own fields.
   */
  @NonNull
  public final LayoutNoResultInternetBinding layoutNoInternet;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityViewAnthropometryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoResultInternetBinding layoutNoInternet, @NonNull TabLayout tabLayout,
      @NonNull ToolbarBinding toolbarLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutNoInternet = layoutNoInternet;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAnthropometryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAnthropometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters during inflation; attaching is left to
    // the explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_anthropometry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAnthropometryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = com.soldarel.connect.karlos.R.id.layoutNoInternet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before the next lookup; a later
      // missing child still fails under its own id, because id is reassigned before each search.
      LayoutNoResultInternetBinding binding_layoutNoInternet = LayoutNoResultInternetBinding.bind(layoutNoInternet);

      id = com.soldarel.connect.karlos.R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = com.soldarel.connect.karlos.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout root has that type; a different root throws
      // ClassCastException rather than the missing-view error.
      return new ActivityViewAnthropometryBinding((LinearLayout) rootView,
          binding_layoutNoInternet, tabLayout, binding_toolbarLayout, viewPager);
    }
    // Only a break reaches this line, so id is the id of the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
