/*
 * Gives typed access to the item_chat_system_worker_rate layout, which has a text view and two
 * buttons under a ConstraintLayout root. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere. bind finds the three children by id and throws on the first
 * one that is absent, so a returned binding has every field set.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemChatSystemWorkerRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button systemWorkerRateNoBtn;

  @NonNull
  public final TextView systemWorkerRateTV;

  @NonNull
  public final Button systemWorkerRateYesBtn;

  private ItemChatSystemWorkerRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button systemWorkerRateNoBtn, @NonNull TextView systemWorkerRateTV,
      @NonNull Button systemWorkerRateYesBtn) {
    this.rootView = rootView;
    this.systemWorkerRateNoBtn = systemWorkerRateNoBtn;
    this.systemWorkerRateTV = systemWorkerRateTV;
    this.systemWorkerRateYesBtn = systemWorkerRateYesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSystemWorkerRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSystemWorkerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root while the inflater does not attach
    // it; attaching happens below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_chat_system_worker_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSystemWorkerRateBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found; it is reported after the labeled block.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the right view: if the No button
      // exists but systemWorkerRateTV does not, the message names systemWorkerRateTV and the Yes
      // button is never searched.
      id = R.id.systemWorkerRateNoBtn;
      Button systemWorkerRateNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (systemWorkerRateNoBtn == null) {
        break missingId;
      }

      id = R.id.systemWorkerRateTV;
      TextView systemWorkerRateTV = ViewBindings.findChildViewById(rootView, id);
      if (systemWorkerRateTV == null) {
        break missingId;
      }

      id = R.id.systemWorkerRateYesBtn;
      Button systemWorkerRateYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (systemWorkerRateYesBtn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // three lookups have succeeded.
      return new ItemChatSystemWorkerRateBinding((ConstraintLayout) rootView,
          systemWorkerRateNoBtn, systemWorkerRateTV, systemWorkerRateYesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
