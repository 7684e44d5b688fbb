/*
 * Binds the worker subscription refill card to final fields: a CardView root containing an
 * AppCompatButton, an icon image and a text view. The inflate overloads create the view tree from
 * R.layout.layout_finances_refill_worker_subscribe and pass it to bind. bind finds the three
 * children in order, button first, and builds the object only if all are present; otherwise it
 * throws, naming the first absent id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class LayoutFinancesRefillWorkerSubscribeBinding implements ViewBinding {
  /**
   * Root CardView, cast from the view given to bind once the children are found.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Кнопка открытия
   */
  @NonNull
  public final AppCompatButton financesRefillWorkerSubscribeButton;

  /**
   * Изображение
   */
  @NonNull
  public final ImageView financesWorkerSubscribeIconIV;

  /**
   * Описание
   */
  @NonNull
  public final TextView financesWorkerSubscribeTextTV;

  private LayoutFinancesRefillWorkerSubscribeBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton financesRefillWorkerSubscribeButton,
      @NonNull ImageView financesWorkerSubscribeIconIV,
      @NonNull TextView financesWorkerSubscribeTextTV) {
    this.rootView = rootView;
    this.financesRefillWorkerSubscribeButton = financesRefillWorkerSubscribeButton;
    this.financesWorkerSubscribeIconIV = financesWorkerSubscribeIconIV;
    this.financesWorkerSubscribeTextTV = financesWorkerSubscribeTextTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinancesRefillWorkerSubscribeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinancesRefillWorkerSubscribeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_finances_refill_worker_subscribe, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinancesRefillWorkerSubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the button is missing, the icon and text lookups are skipped and the message names
      // financesRefillWorkerSubscribeButton.
      id = R.id.financesRefillWorkerSubscribeButton;
      AppCompatButton financesRefillWorkerSubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (financesRefillWorkerSubscribeButton == null) {
        break missingId;
      }

      id = R.id.financesWorkerSubscribeIconIV;
      ImageView financesWorkerSubscribeIconIV = ViewBindings.findChildViewById(rootView, id);
      if (financesWorkerSubscribeIconIV == null) {
        break missingId;
      }

      id = R.id.financesWorkerSubscribeTextTV;
      TextView financesWorkerSubscribeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (financesWorkerSubscribeTextTV == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new LayoutFinancesRefillWorkerSubscribeBinding((CardView) rootView,
          financesRefillWorkerSubscribeButton, financesWorkerSubscribeIconIV,
          financesWorkerSubscribeTextTV);
    }
    // id is the last id assigned in the block, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
