/*
 * Binds the questions navigation bar, a RelativeLayout with an error TextView, next and previous
 * image buttons and a pager indicator. Both inflate overloads end in bind, and the one-argument
 * form inflates detached with no parent. bind checks the four children in the order error text,
 * next button, indicator, previous button. The first null stops the search, so a binding is only
 * built when all four exist.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.pagerIndicator.PagerIndicatorView;

public final class ViewNavigationBarQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView questionsNavBarErrorTV;

  @NonNull
  public final ImageButton questionsNavBarNextBtn;

  @NonNull
  public final PagerIndicatorView questionsNavBarPagerIndicator;

  @NonNull
  public final ImageButton questionsNavBarPrevBtn;

  private ViewNavigationBarQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView questionsNavBarErrorTV, @NonNull ImageButton questionsNavBarNextBtn,
      @NonNull PagerIndicatorView questionsNavBarPagerIndicator,
      @NonNull ImageButton questionsNavBarPrevBtn) {
    this.rootView = rootView;
    this.questionsNavBarErrorTV = questionsNavBarErrorTV;
    this.questionsNavBarNextBtn = questionsNavBarNextBtn;
    this.questionsNavBarPagerIndicator = questionsNavBarPagerIndicator;
    this.questionsNavBarPrevBtn = questionsNavBarPrevBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBarQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot derive layout params for the root from a parent, and
    // attachToParent false keeps addView from being reached with null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBarQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params suited to parent.
    // The explicit addView then attaches it only on request, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_navigation_bar_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBarQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.questionsNavBarErrorTV;
      TextView questionsNavBarErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (questionsNavBarErrorTV == null) {
        break missingId;
      }

      id = R.id.questionsNavBarNextBtn;
      ImageButton questionsNavBarNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionsNavBarNextBtn == null) {
        break missingId;
      }

      id = R.id.questionsNavBarPagerIndicator;
      PagerIndicatorView questionsNavBarPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (questionsNavBarPagerIndicator == null) {
        break missingId;
      }

      id = R.id.questionsNavBarPrevBtn;
      ImageButton questionsNavBarPrevBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionsNavBarPrevBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ViewNavigationBarQuestionsBinding((RelativeLayout) rootView, questionsNavBarErrorTV,
          questionsNavBarNextBtn, questionsNavBarPagerIndicator, questionsNavBarPrevBtn);
    }
    // Example: if both the indicator and the previous button are missing, id still holds the
    // indicator's id because the block was left at its check, so only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
