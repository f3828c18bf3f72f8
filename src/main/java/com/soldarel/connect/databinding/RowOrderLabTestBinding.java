/*
 * Wraps one inflated row layout and gives typed access to its root RelativeLayout and eleven child
 * views. Both inflate overloads inflate the layout and then call bind, and callers may also call
 * bind directly on a view they already have. bind looks up every child id in a fixed order and
 * builds the instance through the private constructor, so later access is a plain field read. A
 * missing child ends in a NullPointerException naming it, and a root that is not a RelativeLayout
 * ends in a ClassCastException; in both cases no instance is returned.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.connect.R;

/**
 * Implements ViewBinding so generic code can reach the row through getRoot; the class is final and
 * its constructor private, so every instance comes from bind.
 */
@SuppressWarnings("all")
public final class RowOrderLabTestBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot; bind casts the given view to RelativeLayout
     * before it is stored here.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is final and assigned once from a lookup that bind has already
     * checked for null, so none is null on a built instance.
     */
    @NonNull
    public final AppCompatButton buttonAdd;

    @NonNull
    public final AppCompatButton buttonRemove;

    @NonNull
    public final ImageView imageViewLab;

    @NonNull
    public final LinearLayout llDiscount;

    @NonNull
    public final TextView textViewDiscount;

    @NonNull
    public final TextView textViewMRP;

    @NonNull
    public final TextView textViewOriginalMRP;

    @NonNull
    public final TextView textViewOriginalPrice;

    @NonNull
    public final TextView textViewPrice;

    @NonNull
    public final TextView textViewTestName;

    @NonNull
    public final TextView textViewTestSubName;

    /**
     * Stores the references without checks of its own; bind is its only caller and has rejected
     * every null lookup before calling it.
     */
    private RowOrderLabTestBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton buttonAdd, @NonNull AppCompatButton buttonRemove,
            @NonNull ImageView imageViewLab, @NonNull LinearLayout llDiscount,
            @NonNull TextView textViewDiscount, @NonNull TextView textViewMRP,
            @NonNull TextView textViewOriginalMRP, @NonNull TextView textViewOriginalPrice,
            @NonNull TextView textViewPrice, @NonNull TextView textViewTestName,
            @NonNull TextView textViewTestSubName) {
        this.rootView = rootView;
        this.buttonAdd = buttonAdd;
        this.buttonRemove = buttonRemove;
        this.imageViewLab = imageViewLab;
        this.llDiscount = llDiscount;
        this.textViewDiscount = textViewDiscount;
        this.textViewMRP = textViewMRP;
        this.textViewOriginalMRP = textViewOriginalMRP;
        this.textViewOriginalPrice = textViewOriginalPrice;
        this.textViewPrice = textViewPrice;
        this.textViewTestName = textViewTestName;
        this.textViewTestSubName = textViewTestSubName;
    }

    /**
     * Returns the exact view that was bound, typed as RelativeLayout so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, so the row gets no layout params from a container and the
     * caller must add getRoot to one itself.
     */
    @NonNull
    public static RowOrderLabTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attach false, so parent only supplies layout params and the
     * returned view is the row rather than the parent; attaching is then done by hand. When
     * attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static RowOrderLabTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_order_lab_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflated rows go through the same checks as a direct bind call, so a layout lacking a
        // child fails here too.
        return bind(root);
    }

    /**
     * Looks up each child id under rootView in the listed order and stops at the first miss. For
     * example, if buttonAdd resolves but buttonRemove does not, id still holds buttonRemove's id,
     * and that name is the one reported.
     */
    @NonNull
    public static RowOrderLabTestBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Breaking out of this labelled block skips the return and reaches the throw with id
        // naming the missing view.
        missingId: {
            id = com.soldarel.connect.karlos.R.id.buttonAdd;
            AppCompatButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
            if (buttonAdd == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.buttonRemove;
            AppCompatButton buttonRemove = ViewBindings.findChildViewById(rootView, id);
            if (buttonRemove == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.imageViewLab;
            ImageView imageViewLab = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLab == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.llDiscount;
            LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
            if (llDiscount == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.textViewDiscount;
            TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscount == null) {
                break missingId;
            }

            // This id is read from the imported R class, while its neighbours use the fully
            // qualified one; the lookup is otherwise the same.
            id = R.id.textViewMRP;
            TextView textViewMRP = ViewBindings.findChildViewById(rootView, id);
            if (textViewMRP == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.textViewOriginalMRP;
            TextView textViewOriginalMRP = ViewBindings.findChildViewById(rootView, id);
            if (textViewOriginalMRP == null) {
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

            id = com.soldarel.connect.karlos.R.id.textViewTestName;
            TextView textViewTestName = ViewBindings.findChildViewById(rootView, id);
            if (textViewTestName == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.textViewTestSubName;
            TextView textViewTestSubName = ViewBindings.findChildViewById(rootView, id);
            if (textViewTestSubName == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast requires rootView to be a
            // RelativeLayout.
            return new RowOrderLabTestBinding((RelativeLayout) rootView, buttonAdd, buttonRemove,
                    imageViewLab, llDiscount, textViewDiscount, textViewMRP, textViewOriginalMRP,
                    textViewOriginalPrice, textViewPrice, textViewTestName, textViewTestSubName);
        }
        // getResourceName turns the numeric id into its resource name for the message, so the
        // error reads as a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required child fails at bind time instead of at first use of the
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
