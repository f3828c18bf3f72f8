/*
 * Binds the item_dashboard_invoice layout, whose top element is a RelativeLayout, to typed fields.
 * inflate builds the view tree and passes its root to bind. bind looks up eight descendants by id,
 * reuses the root itself as rlDashboardInvoice, and stores nine public views plus the private root
 * in one holder. All ids come from the karlos R class except layout, which uses
 * com.soldarel.connect.R. A failed lookup ends binding with a NullPointerException that names the
 * missing id.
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
 * Only bind creates instances, because the constructor is private, so each field refers to a view
 * that was found.
 */
public final class ItemDashboardInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike in the doctor item, this CardView is a child found by id under the root, not the root
   * itself.
   */
  @NonNull
  public final CardView cardViewDoctor;

  @NonNull
  public final ImageButton imageButtonDeleteViewInvoice;

  @NonNull
  public final CircleImageView imageViewInvoiceChildPic;

  @NonNull
  public final RelativeLayout layout;

  /**
   * This field is not looked up: it holds the root view, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlDashboardInvoice;

  @NonNull
  public final TextView textViewInvoiceDate;

  @NonNull
  public final TextView textViewInvoiceMessage;

  @NonNull
  public final TextView textViewInvoiceName;

  @NonNull
  public final TextView textViewViewInvoice;

  private ItemDashboardInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewDoctor, @NonNull ImageButton imageButtonDeleteViewInvoice,
      @NonNull CircleImageView imageViewInvoiceChildPic, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout rlDashboardInvoice, @NonNull TextView textViewInvoiceDate,
      @NonNull TextView textViewInvoiceMessage, @NonNull TextView textViewInvoiceName,
      @NonNull TextView textViewViewInvoice) {
    this.rootView = rootView;
    this.cardViewDoctor = cardViewDoctor;
    this.imageButtonDeleteViewInvoice = imageButtonDeleteViewInvoice;
    this.imageViewInvoiceChildPic = imageViewInvoiceChildPic;
    this.layout = layout;
    this.rlDashboardInvoice = rlDashboardInvoice;
    this.textViewInvoiceDate = textViewInvoiceDate;
    this.textViewInvoiceMessage = textViewInvoiceMessage;
    this.textViewInvoiceName = textViewInvoiceName;
    this.textViewViewInvoice = textViewViewInvoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the row comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because attaching through the inflater would return the
    // parent, and bind must receive the RelativeLayout root.
    View root = inflater.inflate(R.layout.item_dashboard_invoice, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = com.soldarel.connect.karlos.R.id.cardViewDoctor;
      CardView cardViewDoctor = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDoctor == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.imageButtonDeleteViewInvoice;
      ImageButton imageButtonDeleteViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDeleteViewInvoice == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.imageViewInvoiceChildPic;
      CircleImageView imageViewInvoiceChildPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvoiceChildPic == null) {
        break missingId;
      }

      // Unlike every other lookup in bind, this id comes from com.soldarel.connect.R.
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first four lookups have succeeded.
      RelativeLayout rlDashboardInvoice = (RelativeLayout) rootView;

      id = com.soldarel.connect.karlos.R.id.textViewInvoiceDate;
      TextView textViewInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceDate == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewInvoiceMessage;
      TextView textViewInvoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceMessage == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewInvoiceName;
      TextView textViewInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceName == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewViewInvoice;
      TextView textViewViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewInvoice == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter and already sits in rlDashboardInvoice, so
      // the holder keeps the same root in both.
      return new ItemDashboardInvoiceBinding((RelativeLayout) rootView, cardViewDoctor,
          imageButtonDeleteViewInvoice, imageViewInvoiceChildPic, layout, rlDashboardInvoice,
          textViewInvoiceDate, textViewInvoiceMessage, textViewInvoiceName, textViewViewInvoice);
    }
    // For example, if textViewInvoiceDate is absent, the four lookups before it and the root cast
    // succeed, and id holds its id. The message then ends with a name of the form
    // package:id/textViewInvoiceDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
