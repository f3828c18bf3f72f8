/*
 * Binds the medicine order row: its root RelativeLayout and fourteen child views, among them two
 * LinearLayouts, three ImageViews and a button, are resolved once and kept in final fields. The
 * inflate overloads inflate the layout and then call bind, which can also be called directly on an
 * already inflated view. bind checks each id in declaration order and constructs the binding only
 * when all fourteen are present. Otherwise it throws a NullPointerException naming the first
 * missing view.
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
 * Final, with a private constructor, so instances only come from bind, which has checked every
 * child.
 */
@SuppressWarnings("all")
public final class RowOrderMedicineBinding implements ViewBinding {
    /**
     * The row's root, kept private and handed out by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is final and filled from a non-null lookup, so callers can use the
     * fields without null checks.
     */
    @NonNull
    public final AppCompatButton buttonAdd;

    @NonNull
    public final ImageView imageViewAdd;

    @NonNull
    public final ImageView imageViewLab;

    @NonNull
    public final ImageView imageViewRemove;

    @NonNull
    public final LinearLayout llDiscount;

    /**
     * Both LinearLayout fields are typed as LinearLayout, so bind fails with a ClassCastException
     * if the layout declares a different view type under one of these ids.
     */
    @NonNull
    public final LinearLayout llQuantity;

    @NonNull
    public final TextView textViewDiscount;

    @NonNull
    public final TextView textViewMRP;

    @NonNull
    public final TextView textViewMRPPrice;

    @NonNull
    public final TextView textViewMessage;

    @NonNull
    public final TextView textViewQuantity;

    @NonNull
    public final TextView textViewSellPrice;

    @NonNull
    public final TextView textViewSellPriceLabel;

    @NonNull
    public final TextView textViewTestName;

    /**
     * Only copies the fourteen references; all checking happens in bind before this runs.
     */
    private RowOrderMedicineBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton buttonAdd, @NonNull ImageView imageViewAdd,
            @NonNull ImageView imageViewLab, @NonNull ImageView imageViewRemove,
            @NonNull LinearLayout llDiscount, @NonNull LinearLayout llQuantity,
            @NonNull TextView textViewDiscount, @NonNull TextView textViewMRP,
            @NonNull TextView textViewMRPPrice, @NonNull TextView textViewMessage,
            @NonNull TextView textViewQuantity, @NonNull TextView textViewSellPrice,
            @NonNull TextView textViewSellPriceLabel, @NonNull TextView textViewTestName) {
        this.rootView = rootView;
        this.buttonAdd = buttonAdd;
        this.imageViewAdd = imageViewAdd;
        this.imageViewLab = imageViewLab;
        this.imageViewRemove = imageViewRemove;
        this.llDiscount = llDiscount;
        this.llQuantity = llQuantity;
        this.textViewDiscount = textViewDiscount;
        this.textViewMRP = textViewMRP;
        this.textViewMRPPrice = textViewMRPPrice;
        this.textViewMessage = textViewMessage;
        this.textViewQuantity = textViewQuantity;
        this.textViewSellPrice = textViewSellPrice;
        this.textViewSellPriceLabel = textViewSellPriceLabel;
        this.textViewTestName = textViewTestName;
    }

    /**
     * Gives back the same RelativeLayout that bind received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, leaving it to the caller to place getRoot in
     * a container.
     */
    @NonNull
    public static RowOrderMedicineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach false, so the returned root is the row and not the parent; when
     * attachToParent is true, the row is added to parent by addView, which needs a non-null
     * parent.
     */
    @NonNull
    public static RowOrderMedicineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_order_medicine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout missing a child fails during inflation, through the same check as a direct bind
        // call.
        return bind(root);
    }

    /**
     * Walks the fourteen ids in the order they are declared and gives up at the first one not
     * found. For example, if everything through llDiscount resolves but llQuantity does not, the
     * error names llQuantity and nothing after it is looked up.
     */
    @NonNull
    public static RowOrderMedicineBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Any break lands after this block, at the throw, with id still holding the id that
        // failed.
        missingId: {
            id = com.soldarel.connect.karlos.R.id.buttonAdd;
            AppCompatButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
            if (buttonAdd == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.imageViewAdd;
            ImageView imageViewAdd = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAdd == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.imageViewLab;
            ImageView imageViewLab = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLab == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.imageViewRemove;
            ImageView imageViewRemove = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRemove == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.llDiscount;
            LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
            if (llDiscount == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.llQuantity;
            LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
            if (llQuantity == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.textViewDiscount;
            TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscount == null) {
                break missingId;
            }

            // This lookup uses the imported R class, whereas the surrounding ids use the fully
            // qualified one.
            id = R.id.textViewMRP;
            TextView textViewMRP = ViewBindings.findChildViewById(rootView, id);
            if (textViewMRP == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.textViewMRPPrice;
            TextView textViewMRPPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewMRPPrice == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.textViewMessage;
            TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewMessage == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.textViewQuantity;
            TextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
            if (textViewQuantity == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.textViewSellPrice;
            TextView textViewSellPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewSellPrice == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.textViewSellPriceLabel;
            TextView textViewSellPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewSellPriceLabel == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.textViewTestName;
            TextView textViewTestName = ViewBindings.findChildViewById(rootView, id);
            if (textViewTestName == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned views; the cast requires rootView
            // to be a RelativeLayout.
            return new RowOrderMedicineBinding((RelativeLayout) rootView, buttonAdd, imageViewAdd,
                    imageViewLab, imageViewRemove, llDiscount, llQuantity, textViewDiscount,
                    textViewMRP, textViewMRPPrice, textViewMessage, textViewQuantity,
                    textViewSellPrice, textViewSellPriceLabel, textViewTestName);
        }
        // getResourceName maps the failing id to its resource name so the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, keeps incomplete rows from being built with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
