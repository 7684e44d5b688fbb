/*
 * Gives typed access to the views of the dia_sub_recurrent layout: a LinearLayout root with a
 * close ImageButton, a Button, an ImageView and a TextView. Both inflate overloads end in bind,
 * and bind calls the private constructor only after it has found all four children. So a returned
 * binding never holds a null field. A missing child makes bind throw instead.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class DiaSubRecurrentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton diaSubRecurrentBtnClose;

  @NonNull
  public final Button diaSubRecurrentButton;

  @NonNull
  public final ImageView diaSubRecurrentIconIV;

  @NonNull
  public final TextView diaSubRecurrentTV;

  private DiaSubRecurrentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton diaSubRecurrentBtnClose, @NonNull Button diaSubRecurrentButton,
      @NonNull ImageView diaSubRecurrentIconIV, @NonNull TextView diaSubRecurrentTV) {
    this.rootView = rootView;
    this.diaSubRecurrentBtnClose = diaSubRecurrentBtnClose;
    this.diaSubRecurrentButton = diaSubRecurrentButton;
    this.diaSubRecurrentIconIV = diaSubRecurrentIconIV;
    this.diaSubRecurrentTV = diaSubRecurrentTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaSubRecurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView. A parent with false only supplies layout params.
   */
  @NonNull
  public static DiaSubRecurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent, and bind
    // gets the view it expects.
    View root = inflater.inflate(R.layout.dia_sub_recurrent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaSubRecurrentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in field order. For example, with both the button and the text view absent,
    // id ends at diaSubRecurrentButton and only that name is reported.
    missingId: {
      id = R.id.diaSubRecurrentBtnClose;
      ImageButton diaSubRecurrentBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (diaSubRecurrentBtnClose == null) {
        break missingId;
      }

      id = R.id.diaSubRecurrentButton;
      Button diaSubRecurrentButton = ViewBindings.findChildViewById(rootView, id);
      if (diaSubRecurrentButton == null) {
        break missingId;
      }

      id = R.id.diaSubRecurrentIconIV;
      ImageView diaSubRecurrentIconIV = ViewBindings.findChildViewById(rootView, id);
      if (diaSubRecurrentIconIV == null) {
        break missingId;
      }

      id = R.id.diaSubRecurrentTV;
      TextView diaSubRecurrentTV = ViewBindings.findChildViewById(rootView, id);
      if (diaSubRecurrentTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all four
      // children were found.
      return new DiaSubRecurrentBinding((LinearLayout) rootView, diaSubRecurrentBtnClose,
          diaSubRecurrentButton, diaSubRecurrentIconIV, diaSubRecurrentTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
