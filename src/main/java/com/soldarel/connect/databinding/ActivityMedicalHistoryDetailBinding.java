/*
 * Binds the activity_medical_history_detail layout, whose root is a LinearLayout, to typed
 * references for its image buttons, text views, containers and the ViewPager. inflate creates the
 * view tree and hands its root to bind. bind resolves the views one by one and passes them to the
 * private constructor. It either returns a binding with every field set or throws, naming the
 * first view it could not find.
 */
package com.soldarel.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.soldarel.connect.R;

/**
 * The constructor is private and every field is final, so bind is the only way to get an instance,
 * and its references never change afterwards.
 */
public final class ActivityMedicalHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewDashBoard;

  @NonNull
  public final ImageView imageViewDeleteRecord;

  @NonNull
  public final ImageView imageViewDownload;

  @NonNull
  public final ImageView imageViewWhatsApp;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewRecordType;

  /**
   * The layout element with this id must be the androidx.viewpager ViewPager class, because bind
   * casts the lookup result to this type.
   */
  @NonNull
  public final ViewPager viewPagerMedicalHistory;

  /**
   * Several arguments share a type, so their positions here and in the call in bind must stay in
   * the same order, or views are silently swapped.
   */
  private ActivityMedicalHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewDashBoard, @NonNull ImageView imageViewDeleteRecord,
      @NonNull ImageView imageViewDownload, @NonNull ImageView imageViewWhatsApp,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBottom, @NonNull TextView textViewCount,
      @NonNull TextView textViewDate, @NonNull TextView textViewRecordType,
      @NonNull ViewPager viewPagerMedicalHistory) {
    this.rootView = rootView;
    this.imageViewDashBoard = imageViewDashBoard;
    this.imageViewDeleteRecord = imageViewDeleteRecord;
    this.imageViewDownload = imageViewDownload;
    this.imageViewWhatsApp = imageViewWhatsApp;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.textViewCount = textViewCount;
    this.textViewDate = textViewDate;
    this.textViewRecordType = textViewRecordType;
    this.viewPagerMedicalHistory = viewPagerMedicalHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added by addView
    // below, which needs a non-null parent. Because that happens before bind, the parent keeps the
    // tree even if bind later throws.
    View root = inflater.inflate(R.layout.activity_medical_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalHistoryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break exits with the id of the view that failed.
    // Code after this block runs only when a lookup returned null.
    missingId: {
      // The ids here mix com.soldarel.connect.R and com.soldarel.connect.karlos.R. Each must match
      // the id actually declared in the layout, or binding fails at that view.
      id = R.id.imageViewDashBoard;
      ImageView imageViewDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDashBoard == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.imageViewDeleteRecord;
      ImageView imageViewDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeleteRecord == null) {
        break missingId;
      }

      id = R.id.imageViewDownload;
      ImageView imageViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownload == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.imageViewWhatsApp;
      ImageView imageViewWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWhatsApp == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewCount;
      TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewRecordType;
      TextView textViewRecordType = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecordType == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.viewPagerMedicalHistory;
      // Like every lookup here, a view with this id but a different class throws
      // ClassCastException at the assignment rather than producing null.
      ViewPager viewPagerMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMedicalHistory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a layout with another root type
      // passes all the lookups and then fails here with ClassCastException.
      return new ActivityMedicalHistoryDetailBinding((LinearLayout) rootView, imageViewDashBoard,
          imageViewDeleteRecord, imageViewDownload, imageViewWhatsApp, llBack, llBottom,
          textViewCount, textViewDate, textViewRecordType, viewPagerMedicalHistory);
    }
    // For example, if imageViewDownload is missing, the lookups before it succeed, id holds its
    // id, and the message names imageViewDownload, with no later view checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
