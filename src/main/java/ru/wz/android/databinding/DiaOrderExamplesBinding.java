/*
 * Binds the dia_order_examples layout to typed fields for its close and create-order buttons,
 * image, progress bar, recycler list and two text views. Both inflate overloads end in bind, and a
 * caller may also pass an already inflated view to bind directly. bind resolves every child by ID
 * before the constructor runs, so a returned binding never holds a null field. A missing child
 * aborts with a NullPointerException instead. The root must be a ConstraintLayout, because bind
 * casts it to one.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class DiaOrderExamplesBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton orderExamplesCloseBtn;

    @NonNull
    public final Button orderExamplesCreateOrderBtn;

    @NonNull
    public final ImageView orderExamplesImage;

    @NonNull
    public final ProgressBar orderExamplesProgress;

    @NonNull
    public final RecyclerView orderExamplesRecycler;

    @NonNull
    public final TextView orderExamplesTextTV;

    @NonNull
    public final TextView orderExamplesTitleTV;

    /**
     * Private so that bind is the only way to build an instance; it stores the views as given and
     * checks nothing itself.
     */
    private DiaOrderExamplesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton orderExamplesCloseBtn,
            @NonNull Button orderExamplesCreateOrderBtn, @NonNull ImageView orderExamplesImage,
            @NonNull ProgressBar orderExamplesProgress,
            @NonNull RecyclerView orderExamplesRecycler, @NonNull TextView orderExamplesTextTV,
            @NonNull TextView orderExamplesTitleTV) {
        this.rootView = rootView;
        this.orderExamplesCloseBtn = orderExamplesCloseBtn;
        this.orderExamplesCreateOrderBtn = orderExamplesCreateOrderBtn;
        this.orderExamplesImage = orderExamplesImage;
        this.orderExamplesProgress = orderExamplesProgress;
        this.orderExamplesRecycler = orderExamplesRecycler;
        this.orderExamplesTextTV = orderExamplesTextTV;
        this.orderExamplesTitleTV = orderExamplesTitleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiaOrderExamplesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root takes no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiaOrderExamplesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attachToParent is true. Here the parent only
        // supplies layout params, and attaching is done separately below, so inflate returns the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.dia_order_examples, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiaOrderExamplesBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it names exactly the child
            // that was not found.
            id = R.id.orderExamplesCloseBtn;
            ImageButton orderExamplesCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (orderExamplesCloseBtn == null) {
                break missingId;
            }

            id = R.id.orderExamplesCreateOrderBtn;
            Button orderExamplesCreateOrderBtn = ViewBindings.findChildViewById(rootView, id);
            if (orderExamplesCreateOrderBtn == null) {
                break missingId;
            }

            id = R.id.orderExamplesImage;
            ImageView orderExamplesImage = ViewBindings.findChildViewById(rootView, id);
            if (orderExamplesImage == null) {
                break missingId;
            }

            id = R.id.orderExamplesProgress;
            ProgressBar orderExamplesProgress = ViewBindings.findChildViewById(rootView, id);
            if (orderExamplesProgress == null) {
                break missingId;
            }

            id = R.id.orderExamplesRecycler;
            RecyclerView orderExamplesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (orderExamplesRecycler == null) {
                break missingId;
            }

            id = R.id.orderExamplesTextTV;
            TextView orderExamplesTextTV = ViewBindings.findChildViewById(rootView, id);
            if (orderExamplesTextTV == null) {
                break missingId;
            }

            id = R.id.orderExamplesTitleTV;
            TextView orderExamplesTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (orderExamplesTitleTV == null) {
                break missingId;
            }

            // The cast runs only after all seven lookups succeed. A root that is not a
            // ConstraintLayout fails here with a ClassCastException, not the missing-view error.
            return new DiaOrderExamplesBinding((ConstraintLayout) rootView, orderExamplesCloseBtn,
                    orderExamplesCreateOrderBtn, orderExamplesImage, orderExamplesProgress,
                    orderExamplesRecycler, orderExamplesTextTV, orderExamplesTitleTV);
        }
        // Reached only through a break. Example: if orderExamplesImage is absent, the two buttons
        // were found and id still equals R.id.orderExamplesImage, so the message ends with
        // "id/orderExamplesImage".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
