/*
 * Turns the activity_medical_history layout into one object that holds typed references to its
 * views. The inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required view by id in a fixed order and hands them all to the private constructor. If any view
 * is absent, bind stops at the first missing one and throws, so a caller gets either a complete
 * binding or an exception, never a partial one. The layout's root must be a RelativeLayout,
 * because bind casts it and also exposes it as medicalHistory.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.connect.R;

/**
 * Instances can only come from bind, because the constructor is private. All fields are final, so
 * a binding keeps pointing at the views found when it was made, and inflating again yields a new
 * binding rather than updating this one.
 */
public final class ActivityMedicalHistoryBinding implements ViewBinding {
  /**
   * This is the object returned by getRoot. After bind it is the same instance as medicalHistory,
   * since both come from the one rootView argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backButton2;

  @NonNull
  public final LinearLayout cardCasePaper;

  @NonNull
  public final LinearLayout cardDetails;

  @NonNull
  public final LinearLayout cardDiagnose;

  @NonNull
  public final LinearLayout cardHistory;

  @NonNull
  public final LinearLayout cardInstruct;

  @NonNull
  public final LinearLayout cardPrescribe;

  @NonNull
  public final LinearLayout cardSummary;

  @NonNull
  public final LinearLayout containerCasePaperFragment;

  @NonNull
  public final LinearLayout containerDetailsFragment;

  @NonNull
  public final LinearLayout containerDiagnoseFragment;

  @NonNull
  public final LinearLayout containerHistoryFragment;

  @NonNull
  public final LinearLayout containerInstructFragment;

  @NonNull
  public final LinearLayout containerPrescribeFragment;

  @NonNull
  public final LinearLayout containerSummariseBillFragment;

  @NonNull
  public final ImageView imageViewCloseButton;

  @NonNull
  public final LinearLayout llCasePaper;

  @NonNull
  public final LinearLayout llInstruct;

  @NonNull
  public final LinearLayout llRecordsHistory;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * This view is not found by id. bind takes the root itself and casts it, so this field and
   * getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout medicalHistory;

  @NonNull
  public final LinearLayout rlDetails;

  @NonNull
  public final LinearLayout rlDiagnose;

  @NonNull
  public final RelativeLayout rlPrescribe;

  @NonNull
  public final LinearLayout rlSummary;

  @NonNull
  public final TextView textViewCasePaper;

  @NonNull
  public final TextView textViewChildMobileNo;

  @NonNull
  public final TextView textViewDetails;

  @NonNull
  public final TextView textViewDiagnose;

  @NonNull
  public final TextView textViewHistory;

  @NonNull
  public final TextView textViewInstruct;

  @NonNull
  public final TextView textViewPrescribe;

  @NonNull
  public final TextView textViewSummaryBill;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The arguments are matched by position, and many share a type, so swapping two LinearLayout or
   * TextView arguments here or in the call in bind would compile but wire the wrong views. Every
   * argument is non-null, because bind only reaches this call after each lookup has succeeded.
   */
  private ActivityMedicalHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView backButton2,
      @NonNull LinearLayout cardCasePaper, @NonNull LinearLayout cardDetails,
      @NonNull LinearLayout cardDiagnose, @NonNull LinearLayout cardHistory,
      @NonNull LinearLayout cardInstruct, @NonNull LinearLayout cardPrescribe,
      @NonNull LinearLayout cardSummary, @NonNull LinearLayout containerCasePaperFragment,
      @NonNull LinearLayout containerDetailsFragment,
      @NonNull LinearLayout containerDiagnoseFragment,
      @NonNull LinearLayout containerHistoryFragment,
      @NonNull LinearLayout containerInstructFragment,
      @NonNull LinearLayout containerPrescribeFragment,
      @NonNull LinearLayout containerSummariseBillFragment,
      @NonNull ImageView imageViewCloseButton, @NonNull LinearLayout llCasePaper,
      @NonNull LinearLayout llInstruct, @NonNull LinearLayout llRecordsHistory,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout medicalHistory,
      @NonNull LinearLayout rlDetails, @NonNull LinearLayout rlDiagnose,
      @NonNull RelativeLayout rlPrescribe, @NonNull LinearLayout rlSummary,
      @NonNull TextView textViewCasePaper, @NonNull TextView textViewChildMobileNo,
      @NonNull TextView textViewDetails, @NonNull TextView textViewDiagnose,
      @NonNull TextView textViewHistory, @NonNull TextView textViewInstruct,
      @NonNull TextView textViewPrescribe, @NonNull TextView textViewSummaryBill,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButton2 = backButton2;
    this.cardCasePaper = cardCasePaper;
    this.cardDetails = cardDetails;
    this.cardDiagnose = cardDiagnose;
    this.cardHistory = cardHistory;
    this.cardInstruct = cardInstruct;
    this.cardPrescribe = cardPrescribe;
    this.cardSummary = cardSummary;
    this.containerCasePaperFragment = containerCasePaperFragment;
    this.containerDetailsFragment = containerDetailsFragment;
    this.containerDiagnoseFragment = containerDiagnoseFragment;
    this.containerHistoryFragment = containerHistoryFragment;
    this.containerInstructFragment = containerInstructFragment;
    this.containerPrescribeFragment = containerPrescribeFragment;
    this.containerSummariseBillFragment = containerSummariseBillFragment;
    this.imageViewCloseButton = imageViewCloseButton;
    this.llCasePaper = llCasePaper;
    this.llInstruct = llInstruct;
    this.llRecordsHistory = llRecordsHistory;
    this.llTitle = llTitle;
    this.medicalHistory = medicalHistory;
    this.rlDetails = rlDetails;
    this.rlDiagnose = rlDiagnose;
    this.rlPrescribe = rlPrescribe;
    this.rlSummary = rlSummary;
    this.textViewCasePaper = textViewCasePaper;
    this.textViewChildMobileNo = textViewChildMobileNo;
    this.textViewDetails = textViewDetails;
    this.textViewDiagnose = textViewDiagnose;
    this.textViewHistory = textViewHistory;
    this.textViewInstruct = textViewInstruct;
    this.textViewPrescribe = textViewPrescribe;
    this.textViewSummaryBill = textViewSummaryBill;
    this.textViewTitle = textViewTitle;
  }

  /**
   * This narrows ViewBinding's View return type to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in so the inflater can build layout params suited to it, but
    // attachToParent is always false here, so the tree is added to the parent at most once, by the
    // explicit addView below. When attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_medical_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent before bind runs, so if bind throws for a missing view,
    // the parent still holds the inflated tree.
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. A break out of this block therefore leaves id
    // holding exactly the id that was not found. A successful pass returns from inside the block,
    // so the code after it runs only on failure.
    missingId: {
      // Some ids come from com.soldarel.connect.karlos.R and others from com.soldarel.connect.R. A
      // view's id in the layout must match the class used here, or the lookup returns null and
      // binding fails.
      id = com.soldarel.connect.karlos.R.id.backButton;
      // findChildViewById searches below rootView. Its generic result is cast to ImageView at this
      // assignment, so a view that has this id but a different class throws ClassCastException
      // instead of yielding null.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.backButton2;
      ImageView backButton2 = ViewBindings.findChildViewById(rootView, id);
      if (backButton2 == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.cardCasePaper;
      LinearLayout cardCasePaper = ViewBindings.findChildViewById(rootView, id);
      if (cardCasePaper == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.cardDetails;
      LinearLayout cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.cardDiagnose;
      LinearLayout cardDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (cardDiagnose == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.cardHistory;
      LinearLayout cardHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardHistory == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.cardInstruct;
      LinearLayout cardInstruct = ViewBindings.findChildViewById(rootView, id);
      if (cardInstruct == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.cardPrescribe;
      LinearLayout cardPrescribe = ViewBindings.findChildViewById(rootView, id);
      if (cardPrescribe == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.cardSummary;
      LinearLayout cardSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardSummary == null) {
        break missingId;
      }

      id = R.id.containerCasePaperFragment;
      LinearLayout containerCasePaperFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerCasePaperFragment == null) {
        break missingId;
      }

      id = R.id.containerDetailsFragment;
      LinearLayout containerDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailsFragment == null) {
        break missingId;
      }

      id = R.id.containerDiagnoseFragment;
      LinearLayout containerDiagnoseFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerDiagnoseFragment == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.containerHistoryFragment;
      LinearLayout containerHistoryFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerHistoryFragment == null) {
        break missingId;
      }

      id = R.id.containerInstructFragment;
      LinearLayout containerInstructFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerInstructFragment == null) {
        break missingId;
      }

      id = R.id.containerPrescribeFragment;
      LinearLayout containerPrescribeFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerPrescribeFragment == null) {
        break missingId;
      }

      id = R.id.containerSummariseBillFragment;
      LinearLayout containerSummariseBillFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerSummariseBillFragment == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.imageViewCloseButton;
      ImageView imageViewCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseButton == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.llCasePaper;
      LinearLayout llCasePaper = ViewBindings.findChildViewById(rootView, id);
      if (llCasePaper == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.llInstruct;
      LinearLayout llInstruct = ViewBindings.findChildViewById(rootView, id);
      if (llInstruct == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.llRecordsHistory;
      LinearLayout llRecordsHistory = ViewBindings.findChildViewById(rootView, id);
      if (llRecordsHistory == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it is never null-checked. A layout whose root is not a
      // RelativeLayout fails here with ClassCastException. It sits between the other views only so
      // the locals line up with the constructor's argument order.
      RelativeLayout medicalHistory = (RelativeLayout) rootView;

      id = R.id.rlDetails;
      LinearLayout rlDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlDetails == null) {
        break missingId;
      }

      id = R.id.rlDiagnose;
      LinearLayout rlDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (rlDiagnose == null) {
        break missingId;
      }

      id = R.id.rlPrescribe;
      // Unlike the other rl-prefixed views, this one is typed RelativeLayout. The element in the
      // layout must be of that class, or the assignment's cast fails.
      RelativeLayout rlPrescribe = ViewBindings.findChildViewById(rootView, id);
      if (rlPrescribe == null) {
        break missingId;
      }

      id = R.id.rlSummary;
      LinearLayout rlSummary = ViewBindings.findChildViewById(rootView, id);
      if (rlSummary == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewCasePaper;
      TextView textViewCasePaper = ViewBindings.findChildViewById(rootView, id);
      if (textViewCasePaper == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewChildMobileNo;
      TextView textViewChildMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildMobileNo == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewDetails;
      TextView textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewDiagnose;
      TextView textViewDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiagnose == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewHistory;
      TextView textViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistory == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewInstruct;
      TextView textViewInstruct = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstruct == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewPrescribe;
      TextView textViewPrescribe = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrescribe == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewSummaryBill;
      TextView textViewSummaryBill = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummaryBill == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView and once as medicalHistory. The
      // cast here cannot fail, because the same cast already succeeded when medicalHistory was
      // assigned.
      return new ActivityMedicalHistoryBinding((RelativeLayout) rootView, backButton, backButton2,
          cardCasePaper, cardDetails, cardDiagnose, cardHistory, cardInstruct, cardPrescribe,
          cardSummary, containerCasePaperFragment, containerDetailsFragment,
          containerDiagnoseFragment, containerHistoryFragment, containerInstructFragment,
          containerPrescribeFragment, containerSummariseBillFragment, imageViewCloseButton,
          llCasePaper, llInstruct, llRecordsHistory, llTitle, medicalHistory, rlDetails, rlDiagnose,
          rlPrescribe, rlSummary, textViewCasePaper, textViewChildMobileNo, textViewDetails,
          textViewDiagnose, textViewHistory, textViewInstruct, textViewPrescribe,
          textViewSummaryBill, textViewTitle);
    }
    // For example, if cardDetails is absent, the break leaves id set to that view's id.
    // getResourceName then returns its full name in the package:type/entry form, and the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Views after the missing one are never checked, so only the first absent view in lookup order
    // is reported; a layout missing several views needs one run per missing view to find them all
    // this way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
