/*
 * Holds the views of a doctor profile screen whose root is a NestedScrollView. These include an
 * unassign button, a header toolbar, social and picture icons, a circular profile photo, a
 * trending list and several text labels. bind looks up sixteen IDs in a fixed order and turns the
 * header into a ToolbarBinding the moment it is found. It calls the private constructor only when
 * every lookup has succeeded; the first absent ID ends the search and is reported in a
 * NullPointerException. Both inflate methods create the root and delegate to bind, so every field
 * of an instance is non-null.
 */
package com.soldarel.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.connect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDoctorProfileBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView rather than a plain layout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonUnAssignDoctor;

  /**
   * A nested binding for the header view rather than the raw view, so toolbar children are reached
   * as fields of header.
   */
  @NonNull
  public final ToolbarBinding header;

  @NonNull
  public final ImageView imageViewClinicPicIcon;

  @NonNull
  public final ImageView imageViewFacebookIcon;

  @NonNull
  public final ImageView imageViewInstagramIcon;

  @NonNull
  public final ImageView imageViewLinkedInIcon;

  @NonNull
  public final CircleImageView imageViewProfilePic;

  @NonNull
  public final ImageView imageViewTrendingPic;

  @NonNull
  public final ImageView imageViewYoutubeIcon;

  @NonNull
  public final RecyclerView recyclerViewDoctorTrending;

  @NonNull
  public final TextView textViewAboutDoctor;

  @NonNull
  public final TextView textViewDoctorInfo;

  @NonNull
  public final TextView textViewDoctorName;

  @NonNull
  public final TextView textViewEducation;

  @NonNull
  public final TextView textViewSpecialization;

  /**
   * Held as a plain View, so a view of any type under viewList satisfies bind.
   */
  @NonNull
  public final View viewList;

  /**
   * Seventeen parameters, passed by bind in position; reordering either side would silently swap
   * views of the same type, such as the ImageViews or TextViews, without any compile error.
   */
  private ActivityDoctorProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonUnAssignDoctor, @NonNull ToolbarBinding header,
      @NonNull ImageView imageViewClinicPicIcon, @NonNull ImageView imageViewFacebookIcon,
      @NonNull ImageView imageViewInstagramIcon, @NonNull ImageView imageViewLinkedInIcon,
      @NonNull CircleImageView imageViewProfilePic, @NonNull ImageView imageViewTrendingPic,
      @NonNull ImageView imageViewYoutubeIcon, @NonNull RecyclerView recyclerViewDoctorTrending,
      @NonNull TextView textViewAboutDoctor, @NonNull TextView textViewDoctorInfo,
      @NonNull TextView textViewDoctorName, @NonNull TextView textViewEducation,
      @NonNull TextView textViewSpecialization, @NonNull View viewList) {
    this.rootView = rootView;
    this.buttonUnAssignDoctor = buttonUnAssignDoctor;
    this.header = header;
    this.imageViewClinicPicIcon = imageViewClinicPicIcon;
    this.imageViewFacebookIcon = imageViewFacebookIcon;
    this.imageViewInstagramIcon = imageViewInstagramIcon;
    this.imageViewLinkedInIcon = imageViewLinkedInIcon;
    this.imageViewProfilePic = imageViewProfilePic;
    this.imageViewTrendingPic = imageViewTrendingPic;
    this.imageViewYoutubeIcon = imageViewYoutubeIcon;
    this.recyclerViewDoctorTrending = recyclerViewDoctorTrending;
    this.textViewAboutDoctor = textViewAboutDoctor;
    this.textViewDoctorInfo = textViewDoctorInfo;
    this.textViewDoctorName = textViewDoctorName;
    this.textViewEducation = textViewEducation;
    this.textViewSpecialization = textViewSpecialization;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root for bind to search; a true attachToParent needs a non-null
    // parent, to which the root is then added by hand.
    View root = inflater.inflate(R.layout.activity_doctor_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up ID.
    int id;
    missingId: {
      id = com.soldarel.connect.karlos.R.id.buttonUnAssignDoctor;
      AppCompatButton buttonUnAssignDoctor = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnAssignDoctor == null) {
        break missingId;
      }

      // This ID comes from the app's own R class, while the other lookups use
      // com.soldarel.connect.karlos.R. Both must resolve to the IDs actually used in the layout.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapped immediately after the lookup, before the icon lookups begin, so the header binding
      // exists before the rest of the pass continues.
      ToolbarBinding binding_header = ToolbarBinding.bind(header);

      id = com.soldarel.connect.karlos.R.id.imageViewClinicPicIcon;
      ImageView imageViewClinicPicIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClinicPicIcon == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.imageViewFacebookIcon;
      ImageView imageViewFacebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFacebookIcon == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.imageViewInstagramIcon;
      ImageView imageViewInstagramIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInstagramIcon == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.imageViewLinkedInIcon;
      ImageView imageViewLinkedInIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLinkedInIcon == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.imageViewProfilePic;
      // Where a lookup is typed to a specific class, such as CircleImageView here, a view of
      // another class under this ID fails with ClassCastException rather than the missing-view
      // error.
      CircleImageView imageViewProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfilePic == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.imageViewTrendingPic;
      ImageView imageViewTrendingPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTrendingPic == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.imageViewYoutubeIcon;
      ImageView imageViewYoutubeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewYoutubeIcon == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.recyclerViewDoctorTrending;
      RecyclerView recyclerViewDoctorTrending = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDoctorTrending == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewAboutDoctor;
      TextView textViewAboutDoctor = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutDoctor == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewDoctorInfo;
      TextView textViewDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoctorInfo == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewDoctorName;
      TextView textViewDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoctorName == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewEducation;
      TextView textViewEducation = ViewBindings.findChildViewById(rootView, id);
      if (textViewEducation == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewSpecialization;
      TextView textViewSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpecialization == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.viewList;
      // This is the last lookup, reached only when the fifteen earlier IDs were all found.
      View viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView.
      return new ActivityDoctorProfileBinding((NestedScrollView) rootView, buttonUnAssignDoctor,
          binding_header, imageViewClinicPicIcon, imageViewFacebookIcon, imageViewInstagramIcon,
          imageViewLinkedInIcon, imageViewProfilePic, imageViewTrendingPic, imageViewYoutubeIcon,
          recyclerViewDoctorTrending, textViewAboutDoctor, textViewDoctorInfo, textViewDoctorName,
          textViewEducation, textViewSpecialization, viewList);
    }
    // For example, if imageViewInstagramIcon is absent, id still holds its value, the message
    // names that resource, and the eleven lookups after it never run. The name is resolved through
    // rootView's resources, so the header ID taken from the app's R class is reported the same
    // way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
