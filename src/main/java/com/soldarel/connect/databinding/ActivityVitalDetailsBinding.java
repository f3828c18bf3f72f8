/*
 * Binds the activity_vital_details layout, rooted at a NestedScrollView, to typed fields. The
 * fields cover buttons, a card, eight edit texts, an image button, two linear layouts, a tab
 * strip, several text views, a graph ViewPager and a nested toolbar binding. Both inflate methods
 * inflate the layout and pass its root to bind. bind resolves every child in declaration order and
 * fills all fields at once through the private constructor. The first lookup that returns null
 * stops the process and turns into an exception naming that id.
 */
package com.soldarel.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.soldarel.connect.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances exist only as products of bind, so every public field refers to a view that was
 * present in the bound hierarchy.
 */
public final class ActivityVitalDetailsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that type; getRoot returns it without
   * another cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonDown;

  @NonNull
  public final Button buttonEditRecord;

  @NonNull
  public final Button buttonFenton;

  @NonNull
  public final Button buttonUpdateRecord;

  @NonNull
  public final Button buttonWho;

  @NonNull
  public final CardView cardLayout;

  /**
   * The eight edit texts are looked up and stored one by one; bind treats none of them as
   * optional, so a layout lacking any one of them cannot be bound.
   */
  @NonNull
  public final EditText editTextBMI;

  @NonNull
  public final EditText editTextBP;

  @NonNull
  public final EditText editTextHeight;

  @NonNull
  public final EditText editTextOXSat;

  @NonNull
  public final EditText editTextPluse;

  @NonNull
  public final EditText editTextRespRate;

  @NonNull
  public final EditText editTextTemperature;

  @NonNull
  public final EditText editTextWeight;

  /**
   * An ImageButton, so the lookup for its id must find a view of that type.
   */
  @NonNull
  public final ImageButton imageBtnFullScreen;

  @NonNull
  public final LinearLayout llAnthropometry;

  /**
   * Both this and llAnthropometry are LinearLayout references to containers inside the root,
   * separate from the root view itself.
   */
  @NonNull
  public final LinearLayout recordLayout;

  /**
   * A TabLayout stored beside viewPagerGraph; nothing in this class links the two, so any pairing
   * is done by the code that uses the binding.
   */
  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView textViewBMIHeader;

  @NonNull
  public final TextView textViewBMIUnit;

  @NonNull
  public final TextView textViewRecordDate;

  @NonNull
  public final TextView textviewOxygenSaturation;

  @NonNull
  public final TextView textviewOxygenSaturationUnit;

  /**
   * A nested ToolbarBinding built from the included toolbar view, not the view itself; toolbar
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvAnthropometry;

  /**
   * The ViewPager found by the viewPagerGraph id.
   */
  @NonNull
  public final ViewPager viewPagerGraph;

  /**
   * The argument order must match the call at the end of bind, because many parameters share a
   * type. Swapping two EditText or TextView arguments would compile but store the wrong view in a
   * field.
   */
  private ActivityVitalDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonDown, @NonNull Button buttonEditRecord, @NonNull Button buttonFenton,
      @NonNull Button buttonUpdateRecord, @NonNull Button buttonWho, @NonNull CardView cardLayout,
      @NonNull EditText editTextBMI, @NonNull EditText editTextBP, @NonNull EditText editTextHeight,
      @NonNull EditText editTextOXSat, @NonNull EditText editTextPluse,
      @NonNull EditText editTextRespRate, @NonNull EditText editTextTemperature,
      @NonNull EditText editTextWeight, @NonNull ImageButton imageBtnFullScreen,
      @NonNull LinearLayout llAnthropometry, @NonNull LinearLayout recordLayout,
      @NonNull TabLayout tabIndicator, @NonNull TextView textViewBMIHeader,
      @NonNull TextView textViewBMIUnit, @NonNull TextView textViewRecordDate,
      @NonNull TextView textviewOxygenSaturation, @NonNull TextView textviewOxygenSaturationUnit,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvAnthropometry,
      @NonNull ViewPager viewPagerGraph) {
    this.rootView = rootView;
    this.buttonDown = buttonDown;
    this.buttonEditRecord = buttonEditRecord;
    this.buttonFenton = buttonFenton;
    this.buttonUpdateRecord = buttonUpdateRecord;
    this.buttonWho = buttonWho;
    this.cardLayout = cardLayout;
    this.editTextBMI = editTextBMI;
    this.editTextBP = editTextBP;
    this.editTextHeight = editTextHeight;
    this.editTextOXSat = editTextOXSat;
    this.editTextPluse = editTextPluse;
    this.editTextRespRate = editTextRespRate;
    this.editTextTemperature = editTextTemperature;
    this.editTextWeight = editTextWeight;
    this.imageBtnFullScreen = imageBtnFullScreen;
    this.llAnthropometry = llAnthropometry;
    this.recordLayout = recordLayout;
    this.tabIndicator = tabIndicator;
    this.textViewBMIHeader = textViewBMIHeader;
    this.textViewBMIUnit = textViewBMIUnit;
    this.textViewRecordDate = textViewRecordDate;
    this.textviewOxygenSaturation = textviewOxygenSaturation;
    this.textviewOxygenSaturationUnit = textviewOxygenSaturationUnit;
    this.toolbarLayout = toolbarLayout;
    this.tvAnthropometry = tvAnthropometry;
    this.viewPagerGraph = viewPagerGraph;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVitalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVitalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching lets the inflater size the root for that container;
    // the explicit addView attaches it when attachToParent is true, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_vital_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVitalDetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Each step reassigns id before searching, so at a break id names exactly the child that was
    // missing. For example, if buttonDown is found but buttonEditRecord is not, the exception
    // reports buttonEditRecord and skips the remaining lookups.
    missingId: {
      // This id, and those for buttonFenton and buttonWho, come from this module's R class; every
      // other child id comes from the karlos R class, so a renamed id has to stay in the class it
      // is read from.
      id = R.id.buttonDown;
      Button buttonDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonDown == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.buttonEditRecord;
      Button buttonEditRecord = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditRecord == null) {
        break missingId;
      }

      id = R.id.buttonFenton;
      Button buttonFenton = ViewBindings.findChildViewById(rootView, id);
      if (buttonFenton == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.buttonUpdateRecord;
      Button buttonUpdateRecord = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateRecord == null) {
        break missingId;
      }

      id = R.id.buttonWho;
      Button buttonWho = ViewBindings.findChildViewById(rootView, id);
      if (buttonWho == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.cardLayout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.editTextBMI;
      EditText editTextBMI = ViewBindings.findChildViewById(rootView, id);
      if (editTextBMI == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.editTextBP;
      EditText editTextBP = ViewBindings.findChildViewById(rootView, id);
      if (editTextBP == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.editTextHeight;
      EditText editTextHeight = ViewBindings.findChildViewById(rootView, id);
      if (editTextHeight == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.editTextOXSat;
      EditText editTextOXSat = ViewBindings.findChildViewById(rootView, id);
      if (editTextOXSat == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.editTextPluse;
      EditText editTextPluse = ViewBindings.findChildViewById(rootView, id);
      if (editTextPluse == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.editTextRespRate;
      EditText editTextRespRate = ViewBindings.findChildViewById(rootView, id);
      if (editTextRespRate == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.editTextTemperature;
      EditText editTextTemperature = ViewBindings.findChildViewById(rootView, id);
      if (editTextTemperature == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.editTextWeight;
      EditText editTextWeight = ViewBindings.findChildViewById(rootView, id);
      if (editTextWeight == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.imageBtnFullScreen;
      ImageButton imageBtnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnFullScreen == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.llAnthropometry;
      LinearLayout llAnthropometry = ViewBindings.findChildViewById(rootView, id);
      if (llAnthropometry == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.recordLayout;
      LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.tabIndicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewBMIHeader;
      TextView textViewBMIHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewBMIHeader == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewBMIUnit;
      TextView textViewBMIUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewBMIUnit == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textViewRecordDate;
      TextView textViewRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecordDate == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textviewOxygenSaturation;
      TextView textviewOxygenSaturation = ViewBindings.findChildViewById(rootView, id);
      if (textviewOxygenSaturation == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.textviewOxygenSaturationUnit;
      TextView textviewOxygenSaturationUnit = ViewBindings.findChildViewById(rootView, id);
      if (textviewOxygenSaturationUnit == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.toolbarLayout;
      // Found as a plain View, because bind only needs it as the root of the included toolbar
      // layout it wraps next.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wrapped immediately, before tvAnthropometry is searched; the nested binding is what gets
      // stored, not the raw view.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = com.soldarel.connect.karlos.R.id.tvAnthropometry;
      TextView tvAnthropometry = ViewBindings.findChildViewById(rootView, id);
      if (tvAnthropometry == null) {
        break missingId;
      }

      id = com.soldarel.connect.karlos.R.id.viewPagerGraph;
      ViewPager viewPagerGraph = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGraph == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires a NestedScrollView root and
      // throws ClassCastException otherwise.
      return new ActivityVitalDetailsBinding((NestedScrollView) rootView, buttonDown,
          buttonEditRecord, buttonFenton, buttonUpdateRecord, buttonWho, cardLayout, editTextBMI,
          editTextBP, editTextHeight, editTextOXSat, editTextPluse, editTextRespRate,
          editTextTemperature, editTextWeight, imageBtnFullScreen, llAnthropometry, recordLayout,
          tabIndicator, textViewBMIHeader, textViewBMIUnit, textViewRecordDate, textviewOxygenSaturation, textviewOxygenSaturationUnit, binding_toolbarLayout,
          tvAnthropometry, viewPagerGraph);
    }
    // Only a break reaches this line, so id is the first missing child; getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
