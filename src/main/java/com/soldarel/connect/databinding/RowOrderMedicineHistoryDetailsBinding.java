/*
 * Binds the order history detail row: its root RelativeLayout, one ImageView and four TextViews
 * are resolved once into final fields. The inflate overloads inflate the layout and then call
 * bind, which performs all lookups and is the only path to an instance. All five ids come from the
 * fully qualified R class. A missing child ends in a NullPointerException naming it.
 */
package com.soldarel.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.connect.R;

/**
 * The private constructor and final class mean an instance exists only after bind has found every
 * child.
 */
@SuppressWarnings("all")
public final class RowOrderMedicineHistoryDetailsBinding implements ViewBinding {
    /**
     * The row's root, exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and set once from a lookup that bind has checked for null.
     */
    @NonNull
    public final ImageView imageViewType;

    @NonNull
    public final TextView textViewOriginalPrice;

    @NonNull
    public final TextView textViewPrice;

    @NonNull
    public final TextView textViewQuantity;

    @NonNull
    public final TextView textViewTestName;

    /**
     * Only copies references; bind does all the validation before calling it.
     */
    private RowOrderMedicineHistoryDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageViewType, @NonNull TextView textViewOriginalPrice,
            @NonNull TextView textViewPrice, @NonNull TextView textViewQuantity,
            @NonNull TextView textViewTestName) {
        this.rootView = rootView;
        this.imageViewType = imageViewType;
        this.textViewOriginalPrice = textViewOriginalPrice;
        this.textViewPrice = textViewPrice;
        this.textViewQuantity = textViewQuantity;
        this.textViewTestName = textViewTestName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the row must be attached by the caller through getRoot.
     */
    @NonNull
    public static RowOrderMedicineHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach false keeps the inflater returning the row rather than the parent; when
     * attachToParent is true, addView then needs a non-null parent.
     */
    @NonNull
    public static RowOrderMedicineHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_order_medicine_history_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the five ids up in order and stops at the first miss. For example, if textViewPrice is
     * absent, imageViewType and textViewOriginalPrice have resolved, and the error names
     * textViewPrice.
     */
    @NonNull
    public static RowOrderMedicineHistoryDetailsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            id = com.soldarel.connect.karlos.R.id.imageViewType;
            ImageView imageViewType = ViewBindings.findChildViewById(rootView, id);
            if (imageViewType == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.textViewOriginalPrice;
            TextView textViewOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewOriginalPrice == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.textViewPrice;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.textViewQuantity;
            TextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
            if (textViewQuantity == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.textViewTestName;
            TextView textViewTestName = ViewBindings.findChildViewById(rootView, id);
            if (textViewTestName == null) {
                break missingId;
            }

            // Reached only with all five views found; a rootView that is not a RelativeLayout
            // fails at this cast.
            return new RowOrderMedicineHistoryDetailsBinding((RelativeLayout) rootView,
                    imageViewType, textViewOriginalPrice, textViewPrice, textViewQuantity,
                    textViewTestName);
        }
        // Maps the failing id to its resource name so the exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
