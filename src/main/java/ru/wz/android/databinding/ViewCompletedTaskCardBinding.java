/*
 * Binds the completed-task card layout by inflating it straight into a caller-supplied parent and
 * collecting its seven child views into final fields, so callers reach the title, description,
 * icons and money and time text without repeated lookups. inflate makes the parent itself the
 * binding's root and hands it to bind. bind searches that parent for each required id in a fixed
 * order. It builds the binding only when every id is found, and otherwise throws with the resource
 * name of the first one absent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewCompletedTaskCardBinding implements ViewBinding {
  /**
   * Typed as plain View because inflate passes the parent ViewGroup here, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cardCompletedTaskDescription;

  @NonNull
  public final ImageView cardCompletedTaskIco;

  @NonNull
  public final ImageView cardCompletedTaskMoneyIco;

  @NonNull
  public final TextView cardCompletedTaskMoneyTV;

  @NonNull
  public final ImageView cardCompletedTaskTimeIco;

  @NonNull
  public final TextView cardCompletedTaskTimeTV;

  @NonNull
  public final TextView cardCompletedTaskTitle;

  /**
   * Private so that instances come only from bind, after each required child has been found
   * non-null.
   */
  private ViewCompletedTaskCardBinding(@NonNull View rootView,
      @NonNull TextView cardCompletedTaskDescription, @NonNull ImageView cardCompletedTaskIco,
      @NonNull ImageView cardCompletedTaskMoneyIco, @NonNull TextView cardCompletedTaskMoneyTV,
      @NonNull ImageView cardCompletedTaskTimeIco, @NonNull TextView cardCompletedTaskTimeTV,
      @NonNull TextView cardCompletedTaskTitle) {
    this.rootView = rootView;
    this.cardCompletedTaskDescription = cardCompletedTaskDescription;
    this.cardCompletedTaskIco = cardCompletedTaskIco;
    this.cardCompletedTaskMoneyIco = cardCompletedTaskMoneyIco;
    this.cardCompletedTaskMoneyTV = cardCompletedTaskMoneyTV;
    this.cardCompletedTaskTimeIco = cardCompletedTaskTimeIco;
    this.cardCompletedTaskTimeTV = cardCompletedTaskTimeTV;
    this.cardCompletedTaskTitle = cardCompletedTaskTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompletedTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so the explicit check stops a null parent before
    // the layout is inflated with nothing to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, this inflate overload attaches the layout's views
    // to parent and returns parent, which is why bind receives the parent rather than a freshly
    // inflated view.
    inflater.inflate(R.layout.view_completed_task_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCompletedTaskCardBinding bind(@NonNull View rootView) {
    int id;
    // Single-exit labeled block: id is set before each lookup, so a break leaves id holding the
    // first view not found. When several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.cardCompletedTaskDescription;
      TextView cardCompletedTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardCompletedTaskDescription == null) {
        break missingId;
      }

      id = R.id.cardCompletedTaskIco;
      ImageView cardCompletedTaskIco = ViewBindings.findChildViewById(rootView, id);
      if (cardCompletedTaskIco == null) {
        break missingId;
      }

      id = R.id.cardCompletedTaskMoneyIco;
      ImageView cardCompletedTaskMoneyIco = ViewBindings.findChildViewById(rootView, id);
      if (cardCompletedTaskMoneyIco == null) {
        break missingId;
      }

      id = R.id.cardCompletedTaskMoneyTV;
      TextView cardCompletedTaskMoneyTV = ViewBindings.findChildViewById(rootView, id);
      if (cardCompletedTaskMoneyTV == null) {
        break missingId;
      }

      id = R.id.cardCompletedTaskTimeIco;
      ImageView cardCompletedTaskTimeIco = ViewBindings.findChildViewById(rootView, id);
      if (cardCompletedTaskTimeIco == null) {
        break missingId;
      }

      id = R.id.cardCompletedTaskTimeTV;
      TextView cardCompletedTaskTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (cardCompletedTaskTimeTV == null) {
        break missingId;
      }

      id = R.id.cardCompletedTaskTitle;
      TextView cardCompletedTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardCompletedTaskTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new ViewCompletedTaskCardBinding(rootView, cardCompletedTaskDescription,
          cardCompletedTaskIco, cardCompletedTaskMoneyIco, cardCompletedTaskMoneyTV,
          cardCompletedTaskTimeIco, cardCompletedTaskTimeTV, cardCompletedTaskTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
