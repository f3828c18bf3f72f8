/*
 * Binds the order history row: its root RelativeLayout plus two ImageViews and three TextViews
 * become final fields. The inflate overloads inflate the layout and pass it to bind, the single
 * point where lookups happen and the only path to an instance. bind either returns a complete
 * binding or throws a NullPointerException naming the first child it could not find.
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
 * Final, with a private constructor, so every instance has passed through bind.
 */
@SuppressWarnings("all")
public final class RowOrderMedicineHistoryBinding implements ViewBinding {
    /**
     * Private root, reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The five public fields are final and set only from non-null lookups.
     */
    @NonNull
    public final ImageView imageViewExpand;

    @NonNull
    public final ImageView imageViewOrderType;

    @NonNull
    public final TextView textViewItemName;

    @NonNull
    public final TextView textViewOrderStatus;

    @NonNull
    public final TextView textViewTotal;

    /**
     * Stores the checked references as given.
     */
    private RowOrderMedicineHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageViewExpand, @NonNull ImageView imageViewOrderType,
            @NonNull TextView textViewItemName, @NonNull TextView textViewOrderStatus,
            @NonNull TextView textViewTotal) {
        this.rootView = rootView;
        this.imageViewExpand = imageViewExpand;
        this.imageViewOrderType = imageViewOrderType;
        this.textViewItemName = textViewItemName;
        this.textViewOrderStatus = textViewOrderStatus;
        this.textViewTotal = textViewTotal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the caller attaches getRoot itself.
     */
    @NonNull
    public static RowOrderMedicineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params because inflation uses attach false; when
     * attachToParent is true, addView attaches the row and needs parent to be non-null.
     */
    @NonNull
    public static RowOrderMedicineHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_order_medicine_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the five ids in order; the first miss stops the lookups and names the missing view
     * in the error.
     */
    @NonNull
    public static RowOrderMedicineHistoryBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            // Unlike the other four ids, this one comes from the imported R class.
            id = R.id.imageViewExpand;
            ImageView imageViewExpand = ViewBindings.findChildViewById(rootView, id);
            if (imageViewExpand == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.imageViewOrderType;
            ImageView imageViewOrderType = ViewBindings.findChildViewById(rootView, id);
            if (imageViewOrderType == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.textViewItemName;
            TextView textViewItemName = ViewBindings.findChildViewById(rootView, id);
            if (textViewItemName == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.textViewOrderStatus;
            TextView textViewOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (textViewOrderStatus == null) {
                break missingId;
            }

            id = com.soldarel.connect.karlos.R.id.textViewTotal;
            TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotal == null) {
                break missingId;
            }

            // Reached only when all five views were found; rootView must be a RelativeLayout for
            // the cast.
            return new RowOrderMedicineHistoryBinding((RelativeLayout) rootView, imageViewExpand,
                    imageViewOrderType, textViewItemName, textViewOrderStatus, textViewTotal);
        }
        // Turns the failing id into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
