/*
 * Binds a screen that shows a doctor card above a labelled list of children, with a toolbar bound
 * under the name buttonBack. bind checks the four IDs in order and wraps the toolbar and the
 * doctor card as nested bindings once found. It builds the object only when all four exist; the
 * first missing ID is named in a thrown NullPointerException. The root's type, RelativeLayout, is
 * fixed by the cast in bind.
 */
package com.soldarel.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.connect.R;

public final class ActivityDoctorWithChildListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name, this is a whole ToolbarBinding built from the view found under buttonBack,
   * not a single button view.
   */
  @NonNull
  public final ToolbarBinding buttonBack;

  @NonNull
  public final DoctorCardLayoutBinding doctorLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView recyclerViewChildrenList;

  private ActivityDoctorWithChildListBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding buttonBack, @NonNull DoctorCardLayoutBinding doctorLayout,
      @NonNull TextView label, @NonNull RecyclerView recyclerViewChildrenList) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.doctorLayout = doctorLayout;
    this.label = label;
    this.recyclerViewChildrenList = recyclerViewChildrenList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorWithChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorWithChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root for bind; parent must be non-null whenever
    // attachToParent is true, since the root is added to it by hand.
    View root = inflater.inflate(R.layout.activity_doctor_with_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorWithChildListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up ID.
    int id;
    missingId: {
      // buttonBack resolves through the app's R class, while the remaining IDs come from
      // com.soldarel.connect.karlos.R.
      id = R.id.buttonBack;
      View buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }
      // Wrapped before doctorLayout is looked up, so the nested binding is created within the same
      // ordered pass.
      ToolbarBinding binding_buttonBack = ToolbarBinding.bind(buttonBack);

      id = com.soldarel.connect.karlos.R.id.doctorLayout;
      View doctorLayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorLayout == null) {
        break missingId;
      }
      DoctorCardLayoutBinding binding_doctorLayout = DoctorCardLayoutBinding.bind(doctorLayout);

      id = com.soldarel.connect.karlos.R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.recyclerViewChildrenList;
      RecyclerView recyclerViewChildrenList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildrenList == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; any other top element fails this cast with a
      // ClassCastException.
      return new ActivityDoctorWithChildListBinding((RelativeLayout) rootView, binding_buttonBack,
          binding_doctorLayout, label, recyclerViewChildrenList);
    }
    // If label is missing, id still holds label's ID, the message names it, and
    // recyclerViewChildrenList is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
