/*
 * Gives typed access to the discover screen's search field, handout list, toolbar and a
 * no-result/no-internet panel. inflate builds the layout and passes its root to bind. bind looks
 * up the four children in order and wraps the two included sub-layouts in their own bindings. It
 * builds the object only when all four are found and otherwise throws, so no instance has null
 * fields.
 */
package com.soldarel.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.connect.R;

public final class ActivityDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  /**
   * Though named layoutNoInternet, this holds a LayoutNoResultInternetBinding, so its inner views
   * are those of that sub-layout.
   */
  @NonNull
  public final LayoutNoResultInternetBinding layoutNoInternet;

  @NonNull
  public final RecyclerView recyclerViewHandouts;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextSearch, @NonNull LayoutNoResultInternetBinding layoutNoInternet,
      @NonNull RecyclerView recyclerViewHandouts, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.layoutNoInternet = layoutNoInternet;
    this.recyclerViewHandouts = recyclerViewHandouts;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root so that bind searches the right tree; parent
    // only supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up ID.
    int id;
    missingId: {
      id = com.soldarel.connect.karlos.R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.layoutNoInternet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      LayoutNoResultInternetBinding binding_layoutNoInternet = LayoutNoResultInternetBinding.bind(layoutNoInternet);

      id = com.soldarel.connect.karlos.R.id.recyclerViewHandouts;
      RecyclerView recyclerViewHandouts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHandouts == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Throws ClassCastException instead of the missing-view error if the layout's top element is
      // not a LinearLayout.
      return new ActivityDiscoverBinding((LinearLayout) rootView, editTextSearch,
          binding_layoutNoInternet, recyclerViewHandouts, binding_toolbarLayout);
    }
    // If, say, recyclerViewHandouts is absent, id still holds its value here, so the message ends
    // with that view's resource name and toolbarLayout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
