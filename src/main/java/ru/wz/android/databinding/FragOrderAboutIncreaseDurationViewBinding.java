/*
 * Binds frag_order_about_increase_duration_view, a LinearLayout tree with two buttons, two text
 * views, a DurationClickerView and a DurationPickerView, to public final fields. inflate builds
 * the tree and defers to bind, which resolves the six ids one after another. bind constructs the
 * binding only when every id is found and otherwise throws a NullPointerException naming the first
 * missing one. The private constructor makes bind the single way in, so callers get a complete
 * binding or an exception, never a partly filled one.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.orders.createOrder.pages.durationPage.views.DurationClickerView;
import ru.wz.android.orders.createOrder.pages.durationPage.views.DurationPickerView;

public final class FragOrderAboutIncreaseDurationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button increaseDurationCancelBtn;

  /**
   * The layout must declare a DurationClickerView, or a subclass of it, under this id. The generic
   * result of findChildViewById is cast on assignment in bind, so a view of another class fails
   * there with ClassCastException.
   */
  @NonNull
  public final DurationClickerView increaseDurationClicker;

  @NonNull
  public final TextView increaseDurationDeadlineTV;

  @NonNull
  public final Button increaseDurationOkBtn;

  @NonNull
  public final DurationPickerView increaseDurationPicker;

  @NonNull
  public final TextView increaseDurationSumTV;

  private FragOrderAboutIncreaseDurationViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button increaseDurationCancelBtn,
      @NonNull DurationClickerView increaseDurationClicker,
      @NonNull TextView increaseDurationDeadlineTV, @NonNull Button increaseDurationOkBtn,
      @NonNull DurationPickerView increaseDurationPicker,
      @NonNull TextView increaseDurationSumTV) {
    this.rootView = rootView;
    this.increaseDurationCancelBtn = increaseDurationCancelBtn;
    this.increaseDurationClicker = increaseDurationClicker;
    this.increaseDurationDeadlineTV = increaseDurationDeadlineTV;
    this.increaseDurationOkBtn = increaseDurationOkBtn;
    this.increaseDurationPicker = increaseDurationPicker;
    this.increaseDurationSumTV = increaseDurationSumTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOrderAboutIncreaseDurationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached, and the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrderAboutIncreaseDurationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added afterwards
    // with addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.frag_order_about_increase_duration_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrderAboutIncreaseDurationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.increaseDurationCancelBtn;
      Button increaseDurationCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (increaseDurationCancelBtn == null) {
        break missingId;
      }

      id = R.id.increaseDurationClicker;
      DurationClickerView increaseDurationClicker = ViewBindings.findChildViewById(rootView, id);
      if (increaseDurationClicker == null) {
        break missingId;
      }

      id = R.id.increaseDurationDeadlineTV;
      TextView increaseDurationDeadlineTV = ViewBindings.findChildViewById(rootView, id);
      if (increaseDurationDeadlineTV == null) {
        break missingId;
      }

      // Example: if the cancel button, clicker and deadline text are found but the OK button is
      // not, id still equals R.id.increaseDurationOkBtn when the break fires. The exception then
      // names that id, and the picker and sum views are never looked up.
      id = R.id.increaseDurationOkBtn;
      Button increaseDurationOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (increaseDurationOkBtn == null) {
        break missingId;
      }

      id = R.id.increaseDurationPicker;
      DurationPickerView increaseDurationPicker = ViewBindings.findChildViewById(rootView, id);
      if (increaseDurationPicker == null) {
        break missingId;
      }

      id = R.id.increaseDurationSumTV;
      TextView increaseDurationSumTV = ViewBindings.findChildViewById(rootView, id);
      if (increaseDurationSumTV == null) {
        break missingId;
      }

      return new FragOrderAboutIncreaseDurationViewBinding((LinearLayout) rootView,
          increaseDurationCancelBtn, increaseDurationClicker, increaseDurationDeadlineTV,
          increaseDurationOkBtn, increaseDurationPicker, increaseDurationSumTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
