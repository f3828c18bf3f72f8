/*
 * Holds typed references to the children of the activity_update_lab_test_value layout: a
 * LinearLayout root, two buttons, an edit text, a text view, and a nested binding for the included
 * toolbar. Both inflate methods build the hierarchy from that layout and pass its root to bind.
 * bind looks up every required child by id. It either returns a fully populated instance or
 * throws, naming the first id it could not find.
 */
package com.soldarel.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.connect.R;

public final class ActivityUpdateLabTestValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonDelete;

  @NonNull
  public final AppCompatButton buttonUpdate;

  @NonNull
  public final EditText editTextValue;

  /**
   * This is not a raw view: bind wraps the included toolbar view in a ToolbarBinding, so the
   * toolbar's children are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvLabName;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup has succeeded;
   * that is what keeps the NonNull fields true.
   */
  private ActivityUpdateLabTestValueBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonDelete, @NonNull AppCompatButton buttonUpdate,
      @NonNull EditText editTextValue, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView tvLabName) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonUpdate = buttonUpdate;
    this.editTextValue = editTextValue;
    this.toolbarLayout = toolbarLayout;
    this.tvLabName = tvLabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateLabTestValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateLabTestValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but never attached here, which lets the inflater build layout
    // parameters suited to it; addView then attaches only on request. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_update_lab_test_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateLabTestValueBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so the first missing child is the one reported: if buttonDelete
    // is found but buttonUpdate is not, id still holds buttonUpdate's value when the break reaches
    // the throw.
    missingId: {
      id = com.soldarel.connect.karlos.R.id.buttonDelete;
      AppCompatButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.buttonUpdate;
      AppCompatButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.editTextValue;
      EditText editTextValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = com.soldarel.connect.karlos.R.id.tvLabName;
      TextView tvLabName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityUpdateLabTestValueBinding((LinearLayout) rootView, buttonDelete,
          buttonUpdate, editTextValue, binding_toolbarLayout, tvLabName);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
