/*
 * Binds the book_appointment_header layout, whose RelativeLayout root is also exposed as the
 * header field, to typed references. The fields cover a back container, a date text view and a
 * title text view. The inflate methods build the tree and pass the root to bind. bind casts the
 * root first and then checks each child by id in order. It either returns a complete binding or
 * throws with the name of the first id that was not found.
 */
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

public final class BookAppointmentHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView toolbarTitle;

  private BookAppointmentHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout header, @NonNull LinearLayout llBack,
      @NonNull TextView textViewDate, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.header = header;
    this.llBack = llBack;
    this.textViewDate = textViewDate;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookAppointmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookAppointmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters during inflation; attaching happens in
    // the explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.book_appointment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any child lookup, so a root that is not a RelativeLayout throws
   * ClassCastException before any missing-view check runs.
   */
  @NonNull
  public static BookAppointmentHeaderBinding bind(@NonNull View rootView) {
    // The root view itself serves as the header.
    RelativeLayout header = (RelativeLayout) rootView;

    int id;
    // Lookups go llBack, textViewDate, toolbarTitle; with llBack found but textViewDate absent, id
    // holds textViewDate's value at the break and that name is reported.
    missingId: {
      id = com.soldarel.connect.karlos.R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // header and the cast rootView are the same object, so getRoot() and header return one view.
      return new BookAppointmentHeaderBinding((RelativeLayout) rootView, header, llBack,
          textViewDate, toolbarTitle);
    }
    // Only a break reaches this line; it converts the remembered numeric id into its resource name
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
