/*
 * Wraps the frag_lack_money_pay layout, exposing its ConstraintLayout root and nine children: a
 * Flow, a close ImageButton, two Buttons, three TextViews (hint, text and title), a Group and a
 * ProgressBar. Either inflate overload ends in bind. bind resolves the nine ids in alphabetical
 * order of their names and returns a binding only if every lookup succeeds. The Flow and the Group
 * are constraint helpers, but they are bound by id like any other view and count as required.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragLackMoneyPayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as a Flow, the ConstraintLayout helper that positions the views it references. It is a
   * View subclass, which is why the id lookup can return it.
   */
  public final Flow lackMoneyPayButtonsFlow;

  public final ImageButton lackMoneyPayCloseButton;

  public final Button lackMoneyPayFirstButton;

  public final TextView lackMoneyPayHintTV;

  /**
   * A ConstraintLayout Group; setting its visibility applies that visibility to every view it
   * references.
   */
  public final Group lackMoneyPayMainGroup;

  public final ProgressBar lackMoneyPayProgress;

  public final Button lackMoneyPaySecondButton;

  public final TextView lackMoneyPayTextTV;

  public final TextView lackMoneyPayTitleTV;

  private FragLackMoneyPayBinding(ConstraintLayout rootView, Flow lackMoneyPayButtonsFlow,
      ImageButton lackMoneyPayCloseButton, Button lackMoneyPayFirstButton,
      TextView lackMoneyPayHintTV, Group lackMoneyPayMainGroup, ProgressBar lackMoneyPayProgress,
      Button lackMoneyPaySecondButton, TextView lackMoneyPayTextTV, TextView lackMoneyPayTitleTV) {
    this.rootView = rootView;
    this.lackMoneyPayButtonsFlow = lackMoneyPayButtonsFlow;
    this.lackMoneyPayCloseButton = lackMoneyPayCloseButton;
    this.lackMoneyPayFirstButton = lackMoneyPayFirstButton;
    this.lackMoneyPayHintTV = lackMoneyPayHintTV;
    this.lackMoneyPayMainGroup = lackMoneyPayMainGroup;
    this.lackMoneyPayProgress = lackMoneyPayProgress;
    this.lackMoneyPaySecondButton = lackMoneyPaySecondButton;
    this.lackMoneyPayTextTV = lackMoneyPayTextTV;
    this.lackMoneyPayTitleTV = lackMoneyPayTitleTV;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragLackMoneyPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent is used twice: once for layout params during inflation and
   * once for addView. With false it only supplies layout params and may be null.
   */
  public static FragLackMoneyPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_lack_money_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragLackMoneyPayBinding bind(View rootView) {
    int id;
    // The nine lookups share one error exit. For instance, if the first four views exist but
    // lackMoneyPayMainGroup does not, id is left at R.id.lackMoneyPayMainGroup, the remaining four
    // lookups are skipped, and the exception message ends with that id's resource name.
    missingId: {
      id = R.id.lackMoneyPayButtonsFlow;
      Flow lackMoneyPayButtonsFlow = ViewBindings.findChildViewById(rootView, id);
      if (lackMoneyPayButtonsFlow == null) {
        break missingId;
      }

      id = R.id.lackMoneyPayCloseButton;
      ImageButton lackMoneyPayCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (lackMoneyPayCloseButton == null) {
        break missingId;
      }

      id = R.id.lackMoneyPayFirstButton;
      Button lackMoneyPayFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (lackMoneyPayFirstButton == null) {
        break missingId;
      }

      id = R.id.lackMoneyPayHintTV;
      TextView lackMoneyPayHintTV = ViewBindings.findChildViewById(rootView, id);
      if (lackMoneyPayHintTV == null) {
        break missingId;
      }

      id = R.id.lackMoneyPayMainGroup;
      Group lackMoneyPayMainGroup = ViewBindings.findChildViewById(rootView, id);
      if (lackMoneyPayMainGroup == null) {
        break missingId;
      }

      id = R.id.lackMoneyPayProgress;
      ProgressBar lackMoneyPayProgress = ViewBindings.findChildViewById(rootView, id);
      if (lackMoneyPayProgress == null) {
        break missingId;
      }

      id = R.id.lackMoneyPaySecondButton;
      Button lackMoneyPaySecondButton = ViewBindings.findChildViewById(rootView, id);
      if (lackMoneyPaySecondButton == null) {
        break missingId;
      }

      id = R.id.lackMoneyPayTextTV;
      TextView lackMoneyPayTextTV = ViewBindings.findChildViewById(rootView, id);
      if (lackMoneyPayTextTV == null) {
        break missingId;
      }

      id = R.id.lackMoneyPayTitleTV;
      TextView lackMoneyPayTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (lackMoneyPayTitleTV == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type (two Buttons, three TextViews), so a swap would still compile but put the wrong
      // view in a field.
      return new FragLackMoneyPayBinding((ConstraintLayout) rootView, lackMoneyPayButtonsFlow,
          lackMoneyPayCloseButton, lackMoneyPayFirstButton, lackMoneyPayHintTV,
          lackMoneyPayMainGroup, lackMoneyPayProgress, lackMoneyPaySecondButton, lackMoneyPayTextTV,
          lackMoneyPayTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
