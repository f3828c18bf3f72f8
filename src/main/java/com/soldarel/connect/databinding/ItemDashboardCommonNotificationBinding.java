/*
 * Binds the views of the item_dashboard_common_notification layout to typed fields. inflate builds
 * the view tree and passes its root to bind. bind finds six required descendants by id and stores
 * them, with the root, in one holder whose fields never change. Five of the ids come from the
 * karlos R class, but layout's id comes from com.soldarel.connect.R. Binding stops with a
 * NullPointerException that names the first view it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.connect.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind creates instances, because the constructor is private, so a holder exists only after
 * every lookup has returned a view.
 */
public final class ItemDashboardCommonNotificationBinding implements ViewBinding {
  /**
   * This is the object bind received, cast to RelativeLayout. It is exposed through getRoot, so
   * the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButtonDeleteForNotification;

  @NonNull
  public final CircleImageView imageViewKidPhoto;

  /**
   * This is a descendant found by id under the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewDateForNotification;

  @NonNull
  public final TextView textViewNameKid;

  private ItemDashboardCommonNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButtonDeleteForNotification,
      @NonNull CircleImageView imageViewKidPhoto, @NonNull RelativeLayout layout,
      @NonNull TextView textViewContent, @NonNull TextView textViewDateForNotification,
      @NonNull TextView textViewNameKid) {
    this.rootView = rootView;
    this.imageButtonDeleteForNotification = imageButtonDeleteForNotification;
    this.imageViewKidPhoto = imageViewKidPhoto;
    this.layout = layout;
    this.textViewContent = textViewContent;
    this.textViewDateForNotification = textViewDateForNotification;
    this.textViewNameKid = textViewNameKid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardCommonNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the row comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardCommonNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated view, and bind would then search the wrong tree. Attaching is done by the
    // addView call below.
    View root = inflater.inflate(R.layout.item_dashboard_common_notification, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any layout edit that drops a required view fails here, at inflation time, rather than later
    // when a field is used.
    return bind(root);
  }

  @NonNull
  public static ItemDashboardCommonNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path after it. The block ends in a
    // return, so the error path is reached only through a break.
    missingId: {
      id = com.soldarel.connect.karlos.R.id.imageButtonDeleteForNotification;
      ImageButton imageButtonDeleteForNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDeleteForNotification == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.imageViewKidPhoto;
      CircleImageView imageViewKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKidPhoto == null) {
        break missingId;
      }

      // Unlike the other lookups in bind, this id is taken from com.soldarel.connect.R.
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewDateForNotification;
      TextView textViewDateForNotification = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateForNotification == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewNameKid;
      TextView textViewNameKid = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameKid == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new ItemDashboardCommonNotificationBinding((RelativeLayout) rootView,
          imageButtonDeleteForNotification, imageViewKidPhoto, layout, textViewContent,
          textViewDateForNotification, textViewNameKid);
    }
    // For example, if only textViewNameKid is absent, the first five lookups succeed and id still
    // holds textViewNameKid's id. getResourceName turns it into a name of the form
    // package:id/textViewNameKid, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
