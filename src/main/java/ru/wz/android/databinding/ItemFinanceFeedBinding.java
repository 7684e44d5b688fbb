/*
 * Holds direct references to the four TextViews of a finance feed row laid out in a
 * RelativeLayout. Both inflate overloads end in bind, which looks each child up by id in a fixed
 * order. It either returns a binding with every field set or throws, so no field is ever null.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemFinanceFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView financesFeedAmount;

  @NonNull
  public final TextView financesFeedDate;

  @NonNull
  public final TextView financesFeedSubject;

  @NonNull
  public final TextView financesFeedText;

  private ItemFinanceFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView financesFeedAmount, @NonNull TextView financesFeedDate,
      @NonNull TextView financesFeedSubject, @NonNull TextView financesFeedText) {
    this.rootView = rootView;
    this.financesFeedAmount = financesFeedAmount;
    this.financesFeedDate = financesFeedDate;
    this.financesFeedSubject = financesFeedSubject;
    this.financesFeedText = financesFeedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinanceFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and stays detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinanceFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params, while attaching is done
    // separately below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_finance_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinanceFeedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single failure exit. Each step sets id before its lookup, so a
    // break leaves the id of the first missing view, and only that one is reported.
    missingId: {
      id = R.id.financesFeedAmount;
      TextView financesFeedAmount = ViewBindings.findChildViewById(rootView, id);
      if (financesFeedAmount == null) {
        break missingId;
      }

      id = R.id.financesFeedDate;
      TextView financesFeedDate = ViewBindings.findChildViewById(rootView, id);
      if (financesFeedDate == null) {
        break missingId;
      }

      id = R.id.financesFeedSubject;
      TextView financesFeedSubject = ViewBindings.findChildViewById(rootView, id);
      if (financesFeedSubject == null) {
        break missingId;
      }

      id = R.id.financesFeedText;
      TextView financesFeedText = ViewBindings.findChildViewById(rootView, id);
      if (financesFeedText == null) {
        break missingId;
      }

      return new ItemFinanceFeedBinding((RelativeLayout) rootView, financesFeedAmount,
          financesFeedDate, financesFeedSubject, financesFeedText);
    }
    // The numeric id is turned into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
