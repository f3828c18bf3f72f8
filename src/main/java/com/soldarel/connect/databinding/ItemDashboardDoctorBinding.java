/*
 * Binds the item_dashboard_doctor layout, whose top element is a CardView, to typed fields.
 * inflate builds the view tree and passes its root to bind. bind casts the root, looks up thirteen
 * descendants by id in a fixed order, and builds a holder of fourteen public views plus the
 * private root. The root fills both rootView and cardViewDoctor, so those two fields hold the same
 * CardView. Every lookup id comes from the karlos R class, and the first failed lookup ends
 * binding with a NullPointerException naming that id.
 */
package com.soldarel.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.connect.R;

/**
 * The private constructor means only bind creates instances, and it does so only after every field
 * has been found non-null.
 */
public final class ItemDashboardDoctorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field is not looked up: bind assigns the root view here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CardView cardViewDoctor;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final ImageView imageViewDocPic;

  /**
   * This view is found under the resource id ll_image; the field name drops the underscore, so
   * search the layout for ll_image. llText maps to ll_text in the same way.
   */
  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RelativeLayout rlDoctorCard;

  @NonNull
  public final TextView textViewDocDegree;

  @NonNull
  public final TextView textViewDocType;

  @NonNull
  public final TextView textViewDoctorName;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewOffline;

  @NonNull
  public final TextView textViewOnline;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUnreadCount;

  private ItemDashboardDoctorBinding(@NonNull CardView rootView, @NonNull CardView cardViewDoctor,
      @NonNull ImageView imageViewBanner, @NonNull ImageView imageViewDocPic,
      @NonNull LinearLayout llImage, @NonNull LinearLayout llText,
      @NonNull RelativeLayout rlDoctorCard, @NonNull TextView textViewDocDegree,
      @NonNull TextView textViewDocType, @NonNull TextView textViewDoctorName,
      @NonNull TextView textViewLabel, @NonNull TextView textViewOffline,
      @NonNull TextView textViewOnline, @NonNull TextView title, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.cardViewDoctor = cardViewDoctor;
    this.imageViewBanner = imageViewBanner;
    this.imageViewDocPic = imageViewDocPic;
    this.llImage = llImage;
    this.llText = llText;
    this.rlDoctorCard = rlDoctorCard;
    this.textViewDocDegree = textViewDocDegree;
    this.textViewDocType = textViewDocType;
    this.textViewDoctorName = textViewDoctorName;
    this.textViewLabel = textViewLabel;
    this.textViewOffline = textViewOffline;
    this.textViewOnline = textViewOnline;
    this.title = title;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the card is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because attaching through the inflater would return the parent, not
    // the card, and bind casts its argument to CardView.
    View root = inflater.inflate(R.layout.item_dashboard_doctor, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any of the thirteen views is absent, so a layout change that removes one
    // fails at inflation.
    return bind(root);
  }

  @NonNull
  public static ItemDashboardDoctorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a CardView throws ClassCastException
      // at once, before id is assigned, so no missing-view message is built.
      CardView cardViewDoctor = (CardView) rootView;

      id = com.soldarel.connect.karlos.R.id.imageViewBanner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.imageViewDocPic;
      ImageView imageViewDocPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDocPic == null) {
        break missingId;
      }

      // The resource entry is ll_image while the field is llImage. The same split applies to
      // ll_text below.
      id = com.soldarel.connect.karlos.R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.rlDoctorCard;
      RelativeLayout rlDoctorCard = ViewBindings.findChildViewById(rootView, id);
      if (rlDoctorCard == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewDocDegree;
      TextView textViewDocDegree = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocDegree == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewDocType;
      TextView textViewDocType = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocType == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewDoctorName;
      TextView textViewDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoctorName == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewLabel;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewOffline;
      TextView textViewOffline = ViewBindings.findChildViewById(rootView, id);
      if (textViewOffline == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewOnline;
      TextView textViewOnline = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnline == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all thirteen searches returned a
      // view.
      id = com.soldarel.connect.karlos.R.id.tvUnreadCount;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter and already sits in cardViewDoctor, so the
      // holder stores the same CardView twice.
      return new ItemDashboardDoctorBinding((CardView) rootView, cardViewDoctor, imageViewBanner,
          imageViewDocPic, llImage, llText, rlDoctorCard, textViewDocDegree, textViewDocType,
          textViewDoctorName, textViewLabel, textViewOffline, textViewOnline, title, tvUnreadCount);
    }
    // This line is reached only through a break, so id names the lookup that failed. If
    // textViewOnline were absent, the ten earlier lookups would have succeeded, id would hold
    // textViewOnline's id, and the message would end with a name of the form
    // package:id/textViewOnline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
