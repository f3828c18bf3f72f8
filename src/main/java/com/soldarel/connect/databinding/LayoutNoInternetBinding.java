// What Android's view binding generates for layout/layout_no_internet.xml (an included layout).
package com.soldarel.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.soldarel.connect.R;

/**
 * Gives typed access to the no-internet layout's root and its two text views. Build it through
 * inflate or bind.
 */
public final class LayoutNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewNoData;

  @NonNull
  public final TextView textViewRetry;

  /**
   * Only bind calls this, after checking that both views exist.
   */
  private LayoutNoInternetBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewNoData, @NonNull TextView textViewRetry) {
    this.rootView = rootView;
    this.textViewNoData = textViewNoData;
    this.textViewRetry = textViewRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The root is added to parent afterwards only when asked, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_no_internet, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View rootView) {
    // Looks the view up beneath the root. If it is absent, this throws with the id's resource name
    // instead of yielding a null field.
    TextView textViewNoData = ViewBindings.findChildViewById(rootView, R.id.textViewNoData);
    if (textViewNoData == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textViewNoData)));
    TextView textViewRetry = ViewBindings.findChildViewById(rootView, R.id.textViewRetry);
    if (textViewRetry == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textViewRetry)));
    // The cast fails unless the layout's root is a LinearLayout.
    return new LayoutNoInternetBinding((LinearLayout) rootView, textViewNoData, textViewRetry);
  }
}
