// What Android's view binding generates for layout/toolbar.xml (an included layout).
package com.soldarel.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.soldarel.connect.R;

/**
 * Exposes the toolbar layout's RelativeLayout root, its back container and its title text as typed
 * fields.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Called only by bind, after both children were found.
   */
  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBack, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root joins parent afterwards only if attachToParent is set,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Searches the root's descendants; a missing llBack or toolbarTitle throws a
    // NullPointerException naming that id.
    LinearLayout llBack = ViewBindings.findChildViewById(rootView, R.id.llBack);
    if (llBack == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.llBack)));
    TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
    if (toolbarTitle == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbarTitle)));
    // The root is cast to RelativeLayout, so the toolbar layout must use one as its root.
    return new ToolbarBinding((RelativeLayout) rootView, llBack, toolbarTitle);
  }
}
