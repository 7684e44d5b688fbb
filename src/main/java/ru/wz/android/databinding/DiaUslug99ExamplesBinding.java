/*
 * Binds the dia_uslug99_examples layout: a ConstraintLayout root with two Guidelines, a close
 * ImageButton, a Button, a ProgressBar, a RecyclerView and two TextViews. inflate creates the tree
 * and hands its root to bind. bind looks up the eight children one by one in field order and calls
 * the private constructor only after all are found. Any missing child makes bind throw
 * NullPointerException with that child's resource name, so a returned binding never holds a null
 * field. The Guidelines are looked up like any other view, so removing one from the layout also
 * breaks binding.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class DiaUslug99ExamplesBinding implements ViewBinding {
  /**
   * The top view of the layout. getRoot returns it typed as ConstraintLayout rather than as a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both guidelines are required views, and bind fails if either id is absent from the layout.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageButton uslug99ExamplesCloseBtn;

  @NonNull
  public final Button uslug99ExamplesCreateOrderBtn;

  @NonNull
  public final ProgressBar uslug99ExamplesProgress;

  @NonNull
  public final RecyclerView uslug99ExamplesRecycler;

  @NonNull
  public final TextView uslug99ExamplesTextTV;

  @NonNull
  public final TextView uslug99ExamplesTitleTV;

  private DiaUslug99ExamplesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageButton uslug99ExamplesCloseBtn,
      @NonNull Button uslug99ExamplesCreateOrderBtn, @NonNull ProgressBar uslug99ExamplesProgress,
      @NonNull RecyclerView uslug99ExamplesRecycler, @NonNull TextView uslug99ExamplesTextTV,
      @NonNull TextView uslug99ExamplesTitleTV) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.uslug99ExamplesCloseBtn = uslug99ExamplesCloseBtn;
    this.uslug99ExamplesCreateOrderBtn = uslug99ExamplesCreateOrderBtn;
    this.uslug99ExamplesProgress = uslug99ExamplesProgress;
    this.uslug99ExamplesRecycler = uslug99ExamplesRecycler;
    this.uslug99ExamplesTextTV = uslug99ExamplesTextTV;
    this.uslug99ExamplesTitleTV = uslug99ExamplesTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching. The returned root is left free to be
   * added anywhere.
   */
  @NonNull
  public static DiaUslug99ExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent with attachToParent false gives the root that parent's kind of layout params without
   * adding it. true needs a non-null parent.
   */
  @NonNull
  public static DiaUslug99ExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself. Attaching
    // happens through the addView next.
    View root = inflater.inflate(R.layout.dia_uslug99_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaUslug99ExamplesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order here decides the error. For example, with the progress bar and the title both
    // missing, id stops at uslug99ExamplesProgress.
    missingId: {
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

      id = R.id.uslug99ExamplesCloseBtn;
      ImageButton uslug99ExamplesCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (uslug99ExamplesCloseBtn == null) {
        break missingId;
      }

      id = R.id.uslug99ExamplesCreateOrderBtn;
      Button uslug99ExamplesCreateOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (uslug99ExamplesCreateOrderBtn == null) {
        break missingId;
      }

      id = R.id.uslug99ExamplesProgress;
      ProgressBar uslug99ExamplesProgress = ViewBindings.findChildViewById(rootView, id);
      if (uslug99ExamplesProgress == null) {
        break missingId;
      }

      id = R.id.uslug99ExamplesRecycler;
      RecyclerView uslug99ExamplesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (uslug99ExamplesRecycler == null) {
        break missingId;
      }

      id = R.id.uslug99ExamplesTextTV;
      TextView uslug99ExamplesTextTV = ViewBindings.findChildViewById(rootView, id);
      if (uslug99ExamplesTextTV == null) {
        break missingId;
      }

      id = R.id.uslug99ExamplesTitleTV;
      TextView uslug99ExamplesTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (uslug99ExamplesTitleTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new DiaUslug99ExamplesBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, uslug99ExamplesCloseBtn, uslug99ExamplesCreateOrderBtn,
          uslug99ExamplesProgress, uslug99ExamplesRecycler, uslug99ExamplesTextTV,
          uslug99ExamplesTitleTV);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
