/*
 * Gives typed access to the R.layout.frag_no_candidates_stub tree: a ConstraintLayout root whose
 * descendants include three Guideline views, a LottieAnimationView, two LinearLayout groups, two
 * FrameLayout frames and five TextViews. inflate builds the tree and bind collects every
 * referenced child by id, stopping at the first one it cannot find and throwing with its resource
 * name. The root is reachable both through getRoot and through the noCandidatesRoot field, which
 * hold the same object.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.wz.android.R;

/**
 * Реализация ViewBinding для экрана-заглушки "Нет кандидатов" (frag_no_candidates_stub.xml).
 */
public final class FragNoCandidatesStubBinding implements ViewBinding {
    /**
     * Same reference as noCandidatesRoot; bind passes the one cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guidelines are ConstraintLayout positioning helpers that draw nothing, yet they are required
     * here like any visible child, so a layout without all three fails bind.
     */
    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final LottieAnimationView noCandidatesAnimationView;

    /**
     * Refers to the root view itself, not to a descendant; see the cast in bind.
     */
    @NonNull
    public final ConstraintLayout noCandidatesRoot;

    @NonNull
    public final LinearLayout noCandidatesStubCardsLayout;

    @NonNull
    public final FrameLayout noCandidatesStubFirstCardFrame;

    @NonNull
    public final TextView noCandidatesStubFirstHeaderTV;

    @NonNull
    public final FrameLayout noCandidatesStubSecondCardFrame;

    @NonNull
    public final TextView noCandidatesStubSecondHeaderTV;

    @NonNull
    public final TextView noCandidatesStubSubitleTV;

    @NonNull
    public final LinearLayout noCandidatesStubTitleLayout;

    @NonNull
    public final TextView noCandidatesStubTitleTV;

    @NonNull
    public final TextView noCandidatesStubViewsTV;

    /**
     * Private so instances come only from bind, which has null-checked every argument before
     * calling it.
     */
    private FragNoCandidatesStubBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull Guideline guidelineBottom,
                                        @NonNull Guideline guidelineLeft,
                                        @NonNull Guideline guidelineRight,
                                        @NonNull LottieAnimationView noCandidatesAnimationView,
                                        @NonNull ConstraintLayout noCandidatesRoot,
                                        @NonNull LinearLayout noCandidatesStubCardsLayout,
                                        @NonNull FrameLayout noCandidatesStubFirstCardFrame,
                                        @NonNull TextView noCandidatesStubFirstHeaderTV,
                                        @NonNull FrameLayout noCandidatesStubSecondCardFrame,
                                        @NonNull TextView noCandidatesStubSecondHeaderTV,
                                        @NonNull TextView noCandidatesStubSubitleTV,
                                        @NonNull LinearLayout noCandidatesStubTitleLayout,
                                        @NonNull TextView noCandidatesStubTitleTV,
                                        @NonNull TextView noCandidatesStubViewsTV) {
        this.rootView = rootView;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.noCandidatesAnimationView = noCandidatesAnimationView;
        this.noCandidatesRoot = noCandidatesRoot;
        this.noCandidatesStubCardsLayout = noCandidatesStubCardsLayout;
        this.noCandidatesStubFirstCardFrame = noCandidatesStubFirstCardFrame;
        this.noCandidatesStubFirstHeaderTV = noCandidatesStubFirstHeaderTV;
        this.noCandidatesStubSecondCardFrame = noCandidatesStubSecondCardFrame;
        this.noCandidatesStubSecondHeaderTV = noCandidatesStubSecondHeaderTV;
        this.noCandidatesStubSubitleTV = noCandidatesStubSubitleTV;
        this.noCandidatesStubTitleLayout = noCandidatesStubTitleLayout;
        this.noCandidatesStubTitleTV = noCandidatesStubTitleTV;
        this.noCandidatesStubViewsTV = noCandidatesStubViewsTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragNoCandidatesStubBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent: the root is neither given container layout
        // params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragNoCandidatesStubBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent only supplies layout params here; attaching is a separate step so bind always
        // receives the new root rather than the parent, and attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.frag_no_candidates_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragNoCandidatesStubBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the error after the block can name it.
        int id;
        // Any break exits this block and skips the return, which is the only way out once all
        // thirteen lookups succeed.
        missingId:
        {
            // Lookups run in alphabetical order of id name, which decides the reported id when
            // several are absent: with guidelineLeft and noCandidatesStubViewsTV both gone, the
            // checks stop at guidelineLeft.
            id = R.id.guidelineBottom;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.guidelineLeft;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guidelineRight;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.noCandidatesAnimationView;
            // The generic result is cast to LottieAnimationView on assignment, so a view of
            // another class under this id throws ClassCastException rather than breaking out.
            LottieAnimationView noCandidatesAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (noCandidatesAnimationView == null) {
                break missingId;
            }

            // The root is the view this field stands for; findChildViewById searches only
            // descendants and could not return it, so the root is cast directly, and a root that
            // is not a ConstraintLayout throws ClassCastException before the later lookups run.
            ConstraintLayout noCandidatesRoot = (ConstraintLayout) rootView;

            id = R.id.noCandidatesStubCardsLayout;
            LinearLayout noCandidatesStubCardsLayout = ViewBindings.findChildViewById(rootView, id);
            if (noCandidatesStubCardsLayout == null) {
                break missingId;
            }

            id = R.id.noCandidatesStubFirstCardFrame;
            FrameLayout noCandidatesStubFirstCardFrame = ViewBindings.findChildViewById(rootView, id);
            if (noCandidatesStubFirstCardFrame == null) {
                break missingId;
            }

            id = R.id.noCandidatesStubFirstHeaderTV;
            TextView noCandidatesStubFirstHeaderTV = ViewBindings.findChildViewById(rootView, id);
            if (noCandidatesStubFirstHeaderTV == null) {
                break missingId;
            }

            id = R.id.noCandidatesStubSecondCardFrame;
            FrameLayout noCandidatesStubSecondCardFrame = ViewBindings.findChildViewById(rootView, id);
            if (noCandidatesStubSecondCardFrame == null) {
                break missingId;
            }

            id = R.id.noCandidatesStubSecondHeaderTV;
            TextView noCandidatesStubSecondHeaderTV = ViewBindings.findChildViewById(rootView, id);
            if (noCandidatesStubSecondHeaderTV == null) {
                break missingId;
            }

            id = R.id.noCandidatesStubSubitleTV;
            TextView noCandidatesStubSubitleTV = ViewBindings.findChildViewById(rootView, id);
            if (noCandidatesStubSubitleTV == null) {
                break missingId;
            }

            id = R.id.noCandidatesStubTitleLayout;
            LinearLayout noCandidatesStubTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (noCandidatesStubTitleLayout == null) {
                break missingId;
            }

            id = R.id.noCandidatesStubTitleTV;
            TextView noCandidatesStubTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (noCandidatesStubTitleTV == null) {
                break missingId;
            }

            id = R.id.noCandidatesStubViewsTV;
            TextView noCandidatesStubViewsTV = ViewBindings.findChildViewById(rootView, id);
            if (noCandidatesStubViewsTV == null) {
                break missingId;
            }

            // noCandidatesRoot fills both the root parameter and its own field, so getRoot() and
            // noCandidatesRoot are the same object.
            return new FragNoCandidatesStubBinding(noCandidatesRoot, guidelineBottom, guidelineLeft,
                    guidelineRight, noCandidatesAnimationView, noCandidatesRoot,
                    noCandidatesStubCardsLayout, noCandidatesStubFirstCardFrame,
                    noCandidatesStubFirstHeaderTV, noCandidatesStubSecondCardFrame,
                    noCandidatesStubSecondHeaderTV, noCandidatesStubSubitleTV,
                    noCandidatesStubTitleLayout, noCandidatesStubTitleTV, noCandidatesStubViewsTV);
        }
        // The id left from the failed lookup becomes a resource name, e.g. one ending in
        // id/noCandidatesStubTitleTV.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
