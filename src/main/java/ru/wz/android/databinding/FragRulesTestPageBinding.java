/*
 * Wraps the rules-test page layout, whose root is a ScrollView, and exposes five required views as
 * typed fields. inflate loads frag_rules_test_page and delegates to bind, which is the single
 * place the layout is checked, so both entry points reject a layout that lacks any of these ids.
 * One of the fields is a ConstraintLayout Group, a helper that references other views rather than
 * holding them as children.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragRulesTestPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup rulesTestPageAnswersRadioGroup;

  @NonNull
  public final Group rulesTestPageMainViewsGroup;

  @NonNull
  public final ProgressBar rulesTestPageProgress;

  @NonNull
  public final TextView rulesTestPageQuestionTV;

  @NonNull
  public final TextView rulesTestPageTitleTV;

  /**
   * Reached only from bind once all five lookups returned non-null, so no field of a built
   * instance is null.
   */
  private FragRulesTestPageBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup rulesTestPageAnswersRadioGroup,
      @NonNull Group rulesTestPageMainViewsGroup, @NonNull ProgressBar rulesTestPageProgress,
      @NonNull TextView rulesTestPageQuestionTV, @NonNull TextView rulesTestPageTitleTV) {
    this.rootView = rootView;
    this.rulesTestPageAnswersRadioGroup = rulesTestPageAnswersRadioGroup;
    this.rulesTestPageMainViewsGroup = rulesTestPageMainViewsGroup;
    this.rulesTestPageProgress = rulesTestPageProgress;
    this.rulesTestPageQuestionTV = rulesTestPageQuestionTV;
    this.rulesTestPageTitleTV = rulesTestPageTitleTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRulesTestPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRulesTestPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when requested it happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_rules_test_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRulesTestPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first lookup that returns null ends the block; for example, if the RadioGroup is found
    // but the Group is not, id is R.id.rulesTestPageMainViewsGroup and the last three lookups are
    // skipped.
    missingId: {
      id = R.id.rulesTestPageAnswersRadioGroup;
      RadioGroup rulesTestPageAnswersRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (rulesTestPageAnswersRadioGroup == null) {
        break missingId;
      }

      id = R.id.rulesTestPageMainViewsGroup;
      Group rulesTestPageMainViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (rulesTestPageMainViewsGroup == null) {
        break missingId;
      }

      id = R.id.rulesTestPageProgress;
      ProgressBar rulesTestPageProgress = ViewBindings.findChildViewById(rootView, id);
      if (rulesTestPageProgress == null) {
        break missingId;
      }

      id = R.id.rulesTestPageQuestionTV;
      TextView rulesTestPageQuestionTV = ViewBindings.findChildViewById(rootView, id);
      if (rulesTestPageQuestionTV == null) {
        break missingId;
      }

      id = R.id.rulesTestPageTitleTV;
      TextView rulesTestPageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (rulesTestPageTitleTV == null) {
        break missingId;
      }

      // Casting requires a ScrollView root; a different root type throws ClassCastException
      // instead of the missing-view exception.
      return new FragRulesTestPageBinding((ScrollView) rootView, rulesTestPageAnswersRadioGroup,
          rulesTestPageMainViewsGroup, rulesTestPageProgress, rulesTestPageQuestionTV,
          rulesTestPageTitleTV);
    }
    // The resource name of the failed id goes into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
