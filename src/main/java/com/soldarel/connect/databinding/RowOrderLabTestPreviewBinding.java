/*
 * Binds the preview row layout: its root RelativeLayout and ten child views become typed final
 * fields. The inflate overloads inflate the layout and pass the result to bind, which is also
 * callable on its own. bind resolves every child in one pass in a fixed order, and it either
 * returns a complete instance or throws a NullPointerException naming the first child it could not
 * find.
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
 * The final class with a private constructor leaves bind as the only way to build an instance.
 */
@SuppressWarnings("all")
public final class RowOrderLabTestPreviewBinding implements ViewBinding {
    /**
     * Private root, available to callers only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is written once in the constructor from a lookup that bind has checked for
     * null.
     */
    @NonNull
    public final ImageView imageViewLab;

    @NonNull
    public final ImageView imageViewRemove;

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
     * Takes references that bind has already verified and stores them as they are.
     */
    private RowOrderLabTestPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageViewLab, @NonNull ImageView imageViewRemove,
            @NonNull LinearLayout llDiscount, @NonNull TextView textViewDiscount,
            @NonNull TextView textViewMRP, @NonNull TextView textViewOriginalMRP,
            @NonNull TextView textViewOriginalPrice, @NonNull TextView textViewPrice,
            @NonNull TextView textViewTestName, @NonNull TextView textViewTestSubName) {
        this.rootView = rootView;
        this.imageViewLab = imageViewLab;
        this.imageViewRemove = imageViewRemove;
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
     * Returns the view given to bind, narrowed to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a container, so the caller must attach getRoot wherever the row belongs.
     */
    @NonNull
    public static RowOrderLabTestPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attach false, so the inflater returns the row itself; the parent only
     * supplies layout params until addView attaches the row. A true attachToParent with a null
     * parent fails at addView.
     */
    @NonNull
    public static RowOrderLabTestPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_order_lab_test_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding is the final step of inflation, so a malformed layout is reported here instead
        // of when a field is later read.
        return bind(root);
    }

    /**
     * Resolves the ten ids in the order below; the first one not found decides the error message,
     * and the later ones are never looked up.
     */
    @NonNull
    public static RowOrderLabTestPreviewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Every failed lookup breaks here, leaving id set to the view that was missing.
        missingId: {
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

            id = com.soldarel.connect.karlos.R.id.textViewDiscount;
            TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscount == null) {
                break missingId;
            }

            // This id is taken from the imported R class rather than the fully qualified one used
            // around it.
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

            // Only reached after every lookup returned a view; a rootView that is not a
            // RelativeLayout throws ClassCastException at this cast.
            return new RowOrderLabTestPreviewBinding((RelativeLayout) rootView, imageViewLab,
                    imageViewRemove, llDiscount, textViewDiscount, textViewMRP, textViewOriginalMRP,
                    textViewOriginalPrice, textViewPrice, textViewTestName, textViewTestSubName);
        }
        // Converts the failing id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException carrying that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
