/*
 * Wraps the act_create_order_or_vacancy_selector layout in one object with typed fields. Its
 * ConstraintLayout root holds a Group, a progress bar, two selector views and a toolbar. bind
 * resolves the five children in declaration order and wraps the toolbar with ToolbarBinding.bind.
 * It returns the binding only when every child is found; otherwise it throws naming the first
 * missing ID. The two selector views share a type and differ only by ID.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.ordersLists.employer.createOrderOrVacancySelector.CreateOrderOrVacancySelectorView;

@SuppressWarnings("ALL")
public final class ActCreateOrderOrVacancySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper that is itself a view, so it is found by ID like any
   * other child.
   */
  @NonNull
  public final Group createOrderOrVacancyMainGroup;

  @NonNull
  public final ProgressBar createOrderOrVacancyProgress;

  /**
   * Same type as the field below; only the IDs tell the two apart, and the order of the
   * constructor arguments must keep them matched.
   */
  @NonNull
  public final CreateOrderOrVacancySelectorView createOrderOrVacancySelectorOrder;

  @NonNull
  public final CreateOrderOrVacancySelectorView createOrderOrVacancySelectorVacancy;

  @NonNull
  public final ToolbarBinding createOrderOrVacancyToolbar;

  private ActCreateOrderOrVacancySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group createOrderOrVacancyMainGroup, @NonNull ProgressBar createOrderOrVacancyProgress,
      @NonNull CreateOrderOrVacancySelectorView createOrderOrVacancySelectorOrder,
      @NonNull CreateOrderOrVacancySelectorView createOrderOrVacancySelectorVacancy,
      @NonNull ToolbarBinding createOrderOrVacancyToolbar) {
    this.rootView = rootView;
    this.createOrderOrVacancyMainGroup = createOrderOrVacancyMainGroup;
    this.createOrderOrVacancyProgress = createOrderOrVacancyProgress;
    this.createOrderOrVacancySelectorOrder = createOrderOrVacancySelectorOrder;
    this.createOrderOrVacancySelectorVacancy = createOrderOrVacancySelectorVacancy;
    this.createOrderOrVacancyToolbar = createOrderOrVacancyToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCreateOrderOrVacancySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and takes no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCreateOrderOrVacancySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, the one bind
    // expects.
    View root = inflater.inflate(R.layout.act_create_order_or_vacancy_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCreateOrderOrVacancySelectorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.createOrderOrVacancyMainGroup;
      Group createOrderOrVacancyMainGroup = ViewBindings.findChildViewById(rootView, id);
      if (createOrderOrVacancyMainGroup == null) {
        break missingId;
      }

      id = R.id.createOrderOrVacancyProgress;
      ProgressBar createOrderOrVacancyProgress = ViewBindings.findChildViewById(rootView, id);
      if (createOrderOrVacancyProgress == null) {
        break missingId;
      }

      id = R.id.createOrderOrVacancySelectorOrder;
      // The generic lookup result is checked on assignment, so a view with this ID but another
      // type throws ClassCastException rather than breaking to the error below.
      CreateOrderOrVacancySelectorView createOrderOrVacancySelectorOrder = ViewBindings.findChildViewById(rootView, id);
      if (createOrderOrVacancySelectorOrder == null) {
        break missingId;
      }

      id = R.id.createOrderOrVacancySelectorVacancy;
      CreateOrderOrVacancySelectorView createOrderOrVacancySelectorVacancy = ViewBindings.findChildViewById(rootView, id);
      if (createOrderOrVacancySelectorVacancy == null) {
        break missingId;
      }

      id = R.id.createOrderOrVacancyToolbar;
      View createOrderOrVacancyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createOrderOrVacancyToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_createOrderOrVacancyToolbar = ToolbarBinding.bind(createOrderOrVacancyToolbar);

      // Selector arguments go Order then Vacancy, matching the constructor; swapping them would
      // compile and silently exchange the two fields.
      return new ActCreateOrderOrVacancySelectorBinding((ConstraintLayout) rootView,
          createOrderOrVacancyMainGroup, createOrderOrVacancyProgress,
          createOrderOrVacancySelectorOrder, createOrderOrVacancySelectorVacancy,
          binding_createOrderOrVacancyToolbar);
    }
    // If, for example, only the vacancy selector is missing, id holds
    // createOrderOrVacancySelectorVacancy's ID and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
