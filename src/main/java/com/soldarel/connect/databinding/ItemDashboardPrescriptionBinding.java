/*
 * Binds the item_dashboard_prescription layout, whose top element is a RelativeLayout, to typed
 * fields. inflate builds the view tree and passes its root to bind. bind finds eight descendants
 * by id in a fixed order and wraps them with the root in a single holder. No public field reuses
 * the root. layout's id comes from com.soldarel.connect.R and the rest come from the karlos R
 * class. The first lookup that returns null stops binding with a NullPointerException that names
 * its id.
 */
package com.soldarel.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.connect.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The private constructor means only bind creates instances, and it does so after all eight
 * lookups have returned views.
 */
public final class ItemDashboardPrescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This CardView is a child found by id under the root, not the root itself.
   */
  @NonNull
  public final CardView cardViewDoctor;

  @NonNull
  public final ImageButton imageButtonDeleteViewPrescription;

  @NonNull
  public final CircleImageView imageViewPrescribeChildPic;

  /**
   * This is a descendant with the id layout, looked up under the root and separate from rootView.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView textViewPrescribeDate;

  @NonNull
  public final TextView textViewPrescribeName;

  @NonNull
  public final TextView textViewPrescriptionMessage;

  @NonNull
  public final TextView textViewViewPrescription;

  private ItemDashboardPrescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewDoctor, @NonNull ImageButton imageButtonDeleteViewPrescription,
      @NonNull CircleImageView imageViewPrescribeChildPic, @NonNull RelativeLayout layout,
      @NonNull TextView textViewPrescribeDate, @NonNull TextView textViewPrescribeName,
      @NonNull TextView textViewPrescriptionMessage, @NonNull TextView textViewViewPrescription) {
    this.rootView = rootView;
    this.cardViewDoctor = cardViewDoctor;
    this.imageButtonDeleteViewPrescription = imageButtonDeleteViewPrescription;
    this.imageViewPrescribeChildPic = imageViewPrescribeChildPic;
    this.layout = layout;
    this.textViewPrescribeDate = textViewPrescribeDate;
    this.textViewPrescribeName = textViewPrescribeName;
    this.textViewPrescriptionMessage = textViewPrescriptionMessage;
    this.textViewViewPrescription = textViewViewPrescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the row comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because attaching through the inflater would return the parent, and
    // bind casts its argument to RelativeLayout.
    View root = inflater.inflate(R.layout.item_dashboard_prescription, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardPrescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from any lookup skips the return at the block's end and jumps to the error path
    // below.
    missingId: {
      id = com.soldarel.connect.karlos.R.id.cardViewDoctor;
      CardView cardViewDoctor = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDoctor == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.imageButtonDeleteViewPrescription;
      ImageButton imageButtonDeleteViewPrescription = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDeleteViewPrescription == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.imageViewPrescribeChildPic;
      CircleImageView imageViewPrescribeChildPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrescribeChildPic == null) {
        break missingId;
      }

      // Unlike the other lookups in bind, this id is taken from com.soldarel.connect.R.
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewPrescribeDate;
      TextView textViewPrescribeDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrescribeDate == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewPrescribeName;
      TextView textViewPrescribeName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrescribeName == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewPrescriptionMessage;
      TextView textViewPrescriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrescriptionMessage == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewViewPrescription;
      TextView textViewViewPrescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewPrescription == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new ItemDashboardPrescriptionBinding((RelativeLayout) rootView, cardViewDoctor,
          imageButtonDeleteViewPrescription, imageViewPrescribeChildPic, layout, textViewPrescribeDate,
          textViewPrescribeName, textViewPrescriptionMessage, textViewViewPrescription);
    }
    // For example, if textViewPrescriptionMessage is the missing one, six lookups succeeded before
    // it and id holds its id. The message then ends with a name of the form
    // package:id/textViewPrescriptionMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
