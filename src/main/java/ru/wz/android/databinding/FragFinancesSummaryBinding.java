/*
 * Wraps the frag_finances_summary layout, giving typed access to its LinearLayout root, a period
 * Spinner, a ProgressBar and a RecyclerView. The one-argument inflate delegates with no parent,
 * and the three-argument one inflates and optionally attaches. Both end in bind, which either
 * returns a fully populated binding or throws.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragFinancesSummaryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Spinner financesSummaryPeriodSpinner;

  public final ProgressBar financesSummaryProgress;

  public final RecyclerView financesSummaryRecycler;

  private FragFinancesSummaryBinding(LinearLayout rootView,
      Spinner financesSummaryPeriodSpinner, ProgressBar financesSummaryProgress,
      RecyclerView financesSummaryRecycler) {
    this.rootView = rootView;
    this.financesSummaryPeriodSpinner = financesSummaryPeriodSpinner;
    this.financesSummaryProgress = financesSummaryProgress;
    this.financesSummaryRecycler = financesSummaryRecycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragFinancesSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragFinancesSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_finances_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragFinancesSummaryBinding bind(View rootView) {
    int id;
    // The labelled block stands in for a chain of nested ifs. Any failed lookup breaks out to the
    // shared error path below, while success returns from inside the block.
    missingId: {
      id = R.id.financesSummaryPeriodSpinner;
      Spinner financesSummaryPeriodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (financesSummaryPeriodSpinner == null) {
        break missingId;
      }

      id = R.id.financesSummaryProgress;
      ProgressBar financesSummaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (financesSummaryProgress == null) {
        break missingId;
      }

      id = R.id.financesSummaryRecycler;
      RecyclerView financesSummaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (financesSummaryRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. A root of another type makes
      // this line throw ClassCastException rather than the missing-view error.
      return new FragFinancesSummaryBinding((LinearLayout) rootView, financesSummaryPeriodSpinner,
          financesSummaryProgress, financesSummaryRecycler);
    }
    // getResourceName turns the integer id into a qualified name of the form
    // package:id/financesSummaryRecycler, and that name is what the exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
