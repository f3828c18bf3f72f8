/*
 * Gives typed access to the views of the activity_order_medicines_preview layout, including two
 * buttons, an address field and two included layouts. Inflating goes through bind, which checks
 * each required ID in turn and binds the included no-internet and toolbar layouts into nested
 * binding objects. It then passes the results to the private constructor. The first lookup that
 * returns null ends the checks and produces a NullPointerException carrying that view's resource
 * name, so a returned binding has no null fields.
 */
package com.soldarel.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.connect.R;

/**
 * A generated binding for the activity_order_medicines_preview layout.
 * It keeps direct references to root view and the views that have IDs.
 */
public final class ActivityOrderMedicinesPreviewBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor; its RelativeLayout type relies on the cast made in
   * bind.
   */
  private final RelativeLayout rootView;

  public final Button btnCash;

  public final Button btnOnline;

  public final EditText etAddress;

  public final AppCompatImageView imageViewEditAddress;

  /**
   * A nested binding, so the included layout's inner views are reached through this object instead
   * of through this class.
   */
  public final LayoutNoResultInternetBinding layoutNoInternet;

  public final LinearLayout llAddMoreTest;

  public final LinearLayout llAddOrderInstruction;

  public final LinearLayout llAddress;

  public final LinearLayout llApplyCoupon;

  public final LinearLayout llBottom;

  public final RecyclerView recyclerViewList;

  public final TextView textViewDiscount;

  public final TextView textViewHomeCollection;

  public final TextView textViewItemTotal;

  public final TextView textViewPayableAmount;

  /**
   * Created by ToolbarBinding.bind inside this class's bind, after the lookups that come before it
   * have passed.
   */
  public final ToolbarBinding toolbarLayout;

  public final View viewAddMoreTest;

  public final View viewApplyCoupon;

  public final View viewOrderInstruction;

  /**
   * Reached only from bind, which has confirmed each argument is non-null before calling it;
   * nothing is validated here.
   */
  private ActivityOrderMedicinesPreviewBinding(RelativeLayout rootView, Button btnCash,
      Button btnOnline, EditText etAddress, AppCompatImageView imageViewEditAddress,
      LayoutNoResultInternetBinding layoutNoInternet, LinearLayout llAddMoreTest,
      LinearLayout llAddOrderInstruction, LinearLayout llAddress, LinearLayout llApplyCoupon,
      LinearLayout llBottom, RecyclerView recyclerViewList, TextView textViewDiscount,
      TextView textViewHomeCollection, TextView textViewItemTotal, TextView textViewPayableAmount,
      ToolbarBinding toolbarLayout, View viewAddMoreTest, View viewApplyCoupon,
      View viewOrderInstruction) {
    this.rootView = rootView;
    this.btnCash = btnCash;
    this.btnOnline = btnOnline;
    this.etAddress = etAddress;
    this.imageViewEditAddress = imageViewEditAddress;
    this.layoutNoInternet = layoutNoInternet;
    this.llAddMoreTest = llAddMoreTest;
    this.llAddOrderInstruction = llAddOrderInstruction;
    this.llAddress = llAddress;
    this.llApplyCoupon = llApplyCoupon;
    this.llBottom = llBottom;
    this.recyclerViewList = recyclerViewList;
    this.textViewDiscount = textViewDiscount;
    this.textViewHomeCollection = textViewHomeCollection;
    this.textViewItemTotal = textViewItemTotal;
    this.textViewPayableAmount = textViewPayableAmount;
    this.toolbarLayout = toolbarLayout;
    this.viewAddMoreTest = viewAddMoreTest;
    this.viewApplyCoupon = viewApplyCoupon;
    this.viewOrderInstruction = viewOrderInstruction;
  }

  /**
   * Covariant return, so callers holding this binding get the RelativeLayout without casting.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form supplies no parent and never attaches, leaving placement of the returned
   * root to the caller.
   */
  public static ActivityOrderMedicinesPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderMedicinesPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent; a non-null
    // parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_order_medicines_preview, parent, false);
    // The add happens by hand here, so passing true requires a non-null parent, otherwise addView
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate, as long as it is a
   * RelativeLayout holding all the listed IDs.
   */
  public static ActivityOrderMedicinesPreviewBinding bind(View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // IDs are drawn from two R classes, com.soldarel.connect.karlos.R and com.soldarel.connect.R,
      // which must both contain the IDs used in this layout.
      id = com.soldarel.connect.karlos.R.id.btnCash;
      // Lookups are made in this order, so when several views are absent the error names the
      // earliest one, with btnCash checked first of all.
      Button btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.btnOnline;
      Button btnOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnOnline == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.imageViewEditAddress;
      AppCompatImageView imageViewEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditAddress == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.layoutNoInternet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // A failure inside the included layout throws from LayoutNoResultInternetBinding.bind with
      // that binding's own message, and the lookups from llAddMoreTest onward do not run.
      LayoutNoResultInternetBinding binding_layoutNoInternet = LayoutNoResultInternetBinding.bind(layoutNoInternet);

      id = com.soldarel.connect.karlos.R.id.llAddMoreTest;
      LinearLayout llAddMoreTest = ViewBindings.findChildViewById(rootView, id);
      if (llAddMoreTest == null) {
        break missingId;
      }

      id = R.id.llAddOrderInstruction;
      LinearLayout llAddOrderInstruction = ViewBindings.findChildViewById(rootView, id);
      if (llAddOrderInstruction == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llApplyCoupon;
      LinearLayout llApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llApplyCoupon == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.recyclerViewList;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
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

      id = com.soldarel.connect.karlos.R.id.textViewPayableAmount;
      TextView textViewPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayableAmount == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // This and the next two fields are plain View references, so a view of any class carrying
      // these IDs passes the check.
      id = R.id.viewAddMoreTest;
      View viewAddMoreTest = ViewBindings.findChildViewById(rootView, id);
      if (viewAddMoreTest == null) {
        break missingId;
      }

      id = R.id.viewApplyCoupon;
      View viewApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewApplyCoupon == null) {
        break missingId;
      }

      id = R.id.viewOrderInstruction;
      View viewOrderInstruction = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderInstruction == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup passes; a root of any other class
      // throws ClassCastException at this point instead.
      return new ActivityOrderMedicinesPreviewBinding((RelativeLayout) rootView, btnCash, btnOnline,
          etAddress, imageViewEditAddress, binding_layoutNoInternet, llAddMoreTest,
          llAddOrderInstruction, llAddress, llApplyCoupon, llBottom, recyclerViewList,
          textViewDiscount, textViewHomeCollection, textViewItemTotal, textViewPayableAmount,
          binding_toolbarLayout, viewAddMoreTest, viewApplyCoupon, viewOrderInstruction);
    }
    // id still holds the last ID tried, which is the one that was missing, so the message names
    // it, for example "com.soldarel.connect:id/btnCash".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whatever the view type; if etAddress alone were missing, id
    // would hold its value and the message would end in that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
