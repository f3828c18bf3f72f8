/*
 * Collects the views of a doctor's clinic details screen: a doctor card, a no-internet panel, a
 * tab row, an appointment date label, a toolbar and a pager. bind walks the six IDs in order and
 * turns each of the three included sub-layouts into its own binding as soon as it is found. It
 * builds the object only when all six exist; otherwise it throws with the name of the first
 * missing ID. The inflate overloads just produce a root view and delegate to bind.
 */
package com.soldarel.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.soldarel.connect.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDoctorClinicDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the doctor card, so the card's inner views are reached as fields of
   * doctorLayout.
   */
  @NonNull
  public final DoctorCardLayoutBinding doctorLayout;

  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  /**
   * This class does not link tabIndicator to viewPager; both are handed over exactly as found.
   */
  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView textViewAppointmentDate;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDoctorClinicDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull DoctorCardLayoutBinding doctorLayout,
      @NonNull LayoutNoInternetBinding layoutNoInternet, @NonNull TabLayout tabIndicator,
      @NonNull TextView textViewAppointmentDate, @NonNull ToolbarBinding toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.doctorLayout = doctorLayout;
    this.layoutNoInternet = layoutNoInternet;
    this.tabIndicator = tabIndicator;
    this.textViewAppointmentDate = textViewAppointmentDate;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorClinicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorClinicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root for bind; when attachToParent is true,
    // parent must be non-null because the root is added to it afterwards.
    View root = inflater.inflate(R.layout.activity_doctor_clinic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorClinicDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up ID.
    int id;
    missingId: {
      id = com.soldarel.connect.karlos.R.id.doctorLayout;
      View doctorLayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorLayout == null) {
        break missingId;
      }
      // Bound before layoutNoInternet is looked up; the order of these steps decides which absent
      // view is reported when several are missing.
      DoctorCardLayoutBinding binding_doctorLayout = DoctorCardLayoutBinding.bind(doctorLayout);

      id = com.soldarel.connect.karlos.R.id.layoutNoInternet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_layoutNoInternet = LayoutNoInternetBinding.bind(layoutNoInternet);

      id = com.soldarel.connect.karlos.R.id.tabIndicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewAppointmentDate;
      TextView textViewAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppointmentDate == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = com.soldarel.connect.karlos.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other top element fails here with a
      // ClassCastException.
      return new ActivityDoctorClinicDetailsBinding((LinearLayout) rootView, binding_doctorLayout,
          binding_layoutNoInternet, tabIndicator, textViewAppointmentDate, binding_toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
