/*
 * Gives typed access to the department details screen so callers use fields instead of repeated
 * view lookups. Both inflate overloads build the layout and pass its top view to bind. bind finds
 * each required child by ID in a fixed order and wraps the no-internet and toolbar sub-layouts in
 * their own binding objects. It calls the private constructor only after every lookup succeeds;
 * otherwise it throws, so a returned instance never has a null field.
 */
package com.soldarel.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.connect.R;

public final class ActivityDepartmentsDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot; its LinearLayout type is fixed by the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewDeptBanner;

  /**
   * A nested binding built from the child found under layoutNoInternet, so that sub-layout's views
   * are reached through this object rather than a raw view.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewDoctors;

  @NonNull
  public final RecyclerView recyclerViewServices;

  @NonNull
  public final TextView textViewDeptDescription;

  @NonNull
  public final TextView textViewDeptDoctors;

  @NonNull
  public final TextView textViewDeptServices;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private, so instances come only through bind, which has already checked all nine child views
   * for null.
   */
  private ActivityDepartmentsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewDeptBanner, @NonNull LayoutNoInternetBinding layoutNoInternet,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewDoctors,
      @NonNull RecyclerView recyclerViewServices, @NonNull TextView textViewDeptDescription,
      @NonNull TextView textViewDeptDoctors, @NonNull TextView textViewDeptServices,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.imageViewDeptBanner = imageViewDeptBanner;
    this.layoutNoInternet = layoutNoInternet;
    this.progressBar = progressBar;
    this.recyclerViewDoctors = recyclerViewDoctors;
    this.recyclerViewServices = recyclerViewServices;
    this.textViewDeptDescription = textViewDeptDescription;
    this.textViewDeptDoctors = textViewDeptDoctors;
    this.textViewDeptServices = textViewDeptServices;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps the
    // return value the layout's own root; with true the inflater would return parent, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.activity_departments_details, parent, false);
    // The root is added by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentsDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up ID.
    int id;
    missingId: {
      id = com.soldarel.connect.karlos.R.id.imageViewDeptBanner;
      ImageView imageViewDeptBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeptBanner == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.layoutNoInternet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The sub-layout is wrapped right away, before the next lookup, so the outer binding stores
      // its binding rather than the bare view.
      LayoutNoInternetBinding binding_layoutNoInternet = LayoutNoInternetBinding.bind(layoutNoInternet);

      id = com.soldarel.connect.karlos.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.recyclerViewDoctors;
      RecyclerView recyclerViewDoctors = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDoctors == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.recyclerViewServices;
      RecyclerView recyclerViewServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewServices == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewDeptDescription;
      TextView textViewDeptDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeptDescription == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewDeptDoctors;
      TextView textViewDeptDoctors = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeptDoctors == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewDeptServices;
      TextView textViewDeptServices = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeptServices == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast needs the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ActivityDepartmentsDetailsBinding((LinearLayout) rootView, imageViewDeptBanner,
          binding_layoutNoInternet, progressBar, recyclerViewDoctors, recyclerViewServices,
          textViewDeptDescription, textViewDeptDoctors, textViewDeptServices, binding_toolbarLayout);
    }
    // For example, if textViewDeptDoctors is absent, id still holds that ID when the block is
    // left, so the message ends with its "package:id/textViewDeptDoctors" name, and
    // textViewDeptServices and toolbarLayout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
