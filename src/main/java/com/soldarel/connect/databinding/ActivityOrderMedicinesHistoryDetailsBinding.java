/*
 * Builds a typed handle over the activity_order_medicines_history_details layout, so callers reach
 * its views through final fields instead of repeated lookups. Both inflate overloads lead into
 * bind, which looks up each required view by ID in a fixed order. It wraps the two included
 * layouts in their own bindings and hands everything to the private constructor. If any lookup
 * comes back null, bind stops at that view and throws a NullPointerException naming its resource,
 * so a returned binding always has every field set.
 */
package com.soldarel.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.connect.R;

/**
 * A generated binding for the activity_order_medicines_history_details layout.
 * It keeps direct references to root view and the views that have IDs.
 */
public final class ActivityOrderMedicinesHistoryDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout because bind casts the
   * inflated root to that class.
   */
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, because this ID points at an included layout
   * whose own children are reached through this object.
   */
  public final LayoutNoResultInternetBinding layoutNoInternet;

  public final LinearLayout llComment;

  public final LinearLayout llDeliveryAddress;

  public final LinearLayout llPaymentStatus;

  public final LinearLayout llPharmacyContact1;

  public final RecyclerView recyclerViewList;

  public final TextView textViewCancelOrder;

  public final TextView textViewDiscount;

  public final TextView textViewHomeCollection;

  public final TextView textViewItemTotal;

  public final TextView textViewOrderComment;

  public final TextView textViewOrderDate;

  public final TextView textViewOrderSource;

  public final TextView textViewPayableAmount;

  public final TextView textViewPharmacyDetails;

  public final TextView textViewPharmacyOne;

  public final TextView textViewPharmacyTwo;

  /**
   * Also a nested binding for an included layout, created by ToolbarBinding.bind while this
   * class's bind runs.
   */
  public final ToolbarBinding toolbarLayout;

  public final TextView tvDeliveryAddress;

  public final TextView tvPaymentStatus;

  public final View viewApplyCoupon;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores them.
   */
  private ActivityOrderMedicinesHistoryDetailsBinding(RelativeLayout rootView,
      LayoutNoResultInternetBinding layoutNoInternet, LinearLayout llComment,
      LinearLayout llDeliveryAddress, LinearLayout llPaymentStatus,
      LinearLayout llPharmacyContact1, RecyclerView recyclerViewList,
      TextView textViewCancelOrder, TextView textViewDiscount, TextView textViewHomeCollection,
      TextView textViewItemTotal, TextView textViewOrderComment, TextView textViewOrderDate,
      TextView textViewOrderSource, TextView textViewPayableAmount,
      TextView textViewPharmacyDetails, TextView textViewPharmacyOne, TextView textViewPharmacyTwo,
      ToolbarBinding toolbarLayout, TextView tvDeliveryAddress, TextView tvPaymentStatus,
      View viewApplyCoupon) {
    this.rootView = rootView;
    this.layoutNoInternet = layoutNoInternet;
    this.llComment = llComment;
    this.llDeliveryAddress = llDeliveryAddress;
    this.llPaymentStatus = llPaymentStatus;
    this.llPharmacyContact1 = llPharmacyContact1;
    this.recyclerViewList = recyclerViewList;
    this.textViewCancelOrder = textViewCancelOrder;
    this.textViewDiscount = textViewDiscount;
    this.textViewHomeCollection = textViewHomeCollection;
    this.textViewItemTotal = textViewItemTotal;
    this.textViewOrderComment = textViewOrderComment;
    this.textViewOrderDate = textViewOrderDate;
    this.textViewOrderSource = textViewOrderSource;
    this.textViewPayableAmount = textViewPayableAmount;
    this.textViewPharmacyDetails = textViewPharmacyDetails;
    this.textViewPharmacyOne = textViewPharmacyOne;
    this.textViewPharmacyTwo = textViewPharmacyTwo;
    this.toolbarLayout = toolbarLayout;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvPaymentStatus = tvPaymentStatus;
    this.viewApplyCoupon = viewApplyCoupon;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created detached and without layout parameters
   * from a parent, leaving its placement to the caller.
   */
  public static ActivityOrderMedicinesHistoryDetailsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderMedicinesHistoryDetailsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root instead of the parent,
    // which bind needs; when a parent is given, its layout parameters are still applied to the
    // root.
    View root = inflater.inflate(R.layout.activity_order_medicines_history_details, parent, false);
    // Attaching is done by hand afterwards, so a true flag with a null parent fails here with a
    // NullPointerException before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout containing every listed ID, or this method
   * throws.
   */
  public static ActivityOrderMedicinesHistoryDetailsBinding bind(View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // Some IDs come from com.soldarel.connect.karlos.R and others from com.soldarel.connect.R, so
      // moving a view between modules means updating which R class is referenced here.
      id = com.soldarel.connect.karlos.R.id.layoutNoInternet;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when nothing matches, which the check below turns into the error path.
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // Binding the include here means a missing view inside it throws from
      // LayoutNoResultInternetBinding.bind before the remaining lookups in this method run.
      LayoutNoResultInternetBinding binding_layoutNoInternet = LayoutNoResultInternetBinding.bind(layoutNoInternet);

      id = com.soldarel.connect.karlos.R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llDeliveryAddress;
      LinearLayout llDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.llPaymentStatus;
      LinearLayout llPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentStatus == null) {
        break missingId;
      }

      id = R.id.llPharmacyContact1;
      LinearLayout llPharmacyContact1 = ViewBindings.findChildViewById(rootView, id);
      if (llPharmacyContact1 == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.recyclerViewList;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewCancelOrder;
      TextView textViewCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelOrder == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewDiscount;
      TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.textViewHomeCollection;
      TextView textViewHomeCollection = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeCollection == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewItemTotal;
      TextView textViewItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemTotal == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewOrderComment;
      TextView textViewOrderComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderComment == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewOrderDate;
      TextView textViewOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderDate == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewOrderSource;
      TextView textViewOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderSource == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewPayableAmount;
      TextView textViewPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayableAmount == null) {
        break missingId;
      }

      id = R.id.textViewPharmacyDetails;
      TextView textViewPharmacyDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewPharmacyDetails == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewPharmacyOne;
      TextView textViewPharmacyOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewPharmacyOne == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewPharmacyTwo;
      TextView textViewPharmacyTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPharmacyTwo == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Same ordering effect as the earlier include: a failure inside the toolbar layout surfaces
      // from ToolbarBinding.bind, and the views looked up after this point are then never checked.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = com.soldarel.connect.karlos.R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.tv_payment_status;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.viewApplyCoupon;
      View viewApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewApplyCoupon == null) {
        break missingId;
      }

      // The cast is reached only after all lookups succeed; a root of another type would throw
      // ClassCastException here rather than the missing-view error.
      return new ActivityOrderMedicinesHistoryDetailsBinding((RelativeLayout) rootView,
          binding_layoutNoInternet, llComment, llDeliveryAddress, llPaymentStatus,
          llPharmacyContact1, recyclerViewList, textViewCancelOrder, textViewDiscount,
          textViewHomeCollection, textViewItemTotal, textViewOrderComment, textViewOrderDate,
          textViewOrderSource, textViewPayableAmount, textViewPharmacyDetails, textViewPharmacyOne,
          textViewPharmacyTwo, binding_toolbarLayout, tvDeliveryAddress, tvPaymentStatus,
          viewApplyCoupon);
    }
    // The ID still holds whichever lookup failed, so the message names the exact missing resource,
    // for example "com.soldarel.connect:id/llComment".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; with llComment and
    // textViewOrderDate both absent, id held llComment's value when the block was left, so only
    // that one is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
