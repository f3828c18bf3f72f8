// What Android's view binding generates for layout/doctor_card_layout.xml (an included layout).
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
import com.soldarel.connect.R;

/**
 * Holds direct references to the doctor card's root and its seven named child views, so callers
 * reach them without repeated lookups. Instances come only from bind, called directly or through
 * inflate.
 */
public final class DoctorCardLayoutBinding implements ViewBinding {
  /**
   * The view bind was handed, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is resolved by id in bind, and none is optional.
   */
  @NonNull
  public final ImageView imageViewBanner;

  /**
   * Looked up among the root's descendants, apart from the root view itself.
   */
  @NonNull
  public final LinearLayout llDoctorCard;

  @NonNull
  public final ImageView imageViewDocPic;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewDoctorName;

  @NonNull
  public final TextView textViewDocType;

  @NonNull
  public final TextView textViewDocDegree;

  /**
   * Private: each field is set once here, from views bind has already checked for null.
   */
  private DoctorCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewBanner, @NonNull LinearLayout llDoctorCard, @NonNull ImageView imageViewDocPic, @NonNull TextView textViewLabel, @NonNull TextView textViewDoctorName, @NonNull TextView textViewDocType, @NonNull TextView textViewDocDegree) {
    this.rootView = rootView;
    this.imageViewBanner = imageViewBanner;
    this.llDoctorCard = llDoctorCard;
    this.imageViewDocPic = imageViewDocPic;
    this.textViewLabel = textViewLabel;
    this.textViewDoctorName = textViewDoctorName;
    this.textViewDocType = textViewDocType;
    this.textViewDocDegree = textViewDocDegree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so layout params come from parent while the view is added
    // only on request. Passing attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.doctor_card_layout, parent, false);
    if (attachToParent) parent.addView(root);
    // Whether or not the view was attached, all lookups and null checks happen in bind.
    return bind(root);
  }

  @NonNull
  public static DoctorCardLayoutBinding bind(@NonNull View rootView) {
    // Each view is searched for among the root's children and their descendants, not the root
    // itself.
    ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, R.id.imageViewBanner);
    // A missing view fails at once with its resource name. A layout lacking the banner id, for
    // example, throws here rather than leaving a null field.
    if (imageViewBanner == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageViewBanner)));
    LinearLayout llDoctorCard = ViewBindings.findChildViewById(rootView, R.id.llDoctorCard);
    if (llDoctorCard == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.llDoctorCard)));
    ImageView imageViewDocPic = ViewBindings.findChildViewById(rootView, R.id.imageViewDocPic);
    if (imageViewDocPic == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageViewDocPic)));
    TextView textViewLabel = ViewBindings.findChildViewById(rootView, R.id.textViewLabel);
    if (textViewLabel == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textViewLabel)));
    TextView textViewDoctorName = ViewBindings.findChildViewById(rootView, R.id.textViewDoctorName);
    if (textViewDoctorName == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textViewDoctorName)));
    TextView textViewDocType = ViewBindings.findChildViewById(rootView, R.id.textViewDocType);
    if (textViewDocType == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textViewDocType)));
    TextView textViewDocDegree = ViewBindings.findChildViewById(rootView, R.id.textViewDocDegree);
    if (textViewDocDegree == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textViewDocDegree)));
    // The root must be a LinearLayout; any other root type fails this cast.
    return new DoctorCardLayoutBinding((LinearLayout) rootView, imageViewBanner, llDoctorCard, imageViewDocPic, textViewLabel, textViewDoctorName, textViewDocType, textViewDocDegree);
  }
}
