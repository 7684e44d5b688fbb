/*
 * Binds the location page layout of order creation to typed references: a ConstraintLayout root,
 * two radio buttons and their radio group, a city label, a divider, a hint view, a progress bar,
 * and two ConstraintLayout helpers, a Group and a Flow. inflate turns the layout resource into a
 * view tree and hands it to bind. bind resolves each child by id in a fixed order, then either
 * builds an immutable binding or throws an exception naming the first missing id. The root appears
 * twice: through getRoot() and as the public createOrderLocationRoot field, which holds the same
 * object.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.orders.createOrder.pages.views.CreateOrderHintView;

public final class FragCreateOrderLocationPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createOrderLocationCityTV;

  /**
   * Declared as plain View, so a view of any class under this id passes the lookup.
   */
  @NonNull
  public final View createOrderLocationDivider;

  @NonNull
  public final CreateOrderHintView createOrderLocationHintView;

  @NonNull
  public final RadioButton createOrderLocationInCityRadio;

  /**
   * A ConstraintLayout Group: setting its visibility or elevation applies to every view it
   * references, not only to itself.
   */
  @NonNull
  public final Group createOrderLocationMainGroup;

  @NonNull
  public final ProgressBar createOrderLocationProgress;

  @NonNull
  public final RadioGroup createOrderLocationRadioGroup;

  @NonNull
  public final RadioButton createOrderLocationRemoteRadio;

  /**
   * The same instance as rootView. bind takes it from the root by a cast, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout createOrderLocationRoot;

  /**
   * A ConstraintLayout Flow helper, which arranges the views it references instead of drawing
   * content of its own.
   */
  @NonNull
  public final Flow createOrderLocationTemplatesFlow;

  /**
   * Private, so only bind creates instances, and every argument it passes has been checked for
   * null or comes from the cast root.
   */
  private FragCreateOrderLocationPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createOrderLocationCityTV, @NonNull View createOrderLocationDivider,
      @NonNull CreateOrderHintView createOrderLocationHintView,
      @NonNull RadioButton createOrderLocationInCityRadio,
      @NonNull Group createOrderLocationMainGroup, @NonNull ProgressBar createOrderLocationProgress,
      @NonNull RadioGroup createOrderLocationRadioGroup,
      @NonNull RadioButton createOrderLocationRemoteRadio,
      @NonNull ConstraintLayout createOrderLocationRoot,
      @NonNull Flow createOrderLocationTemplatesFlow) {
    this.rootView = rootView;
    this.createOrderLocationCityTV = createOrderLocationCityTV;
    this.createOrderLocationDivider = createOrderLocationDivider;
    this.createOrderLocationHintView = createOrderLocationHintView;
    this.createOrderLocationInCityRadio = createOrderLocationInCityRadio;
    this.createOrderLocationMainGroup = createOrderLocationMainGroup;
    this.createOrderLocationProgress = createOrderLocationProgress;
    this.createOrderLocationRadioGroup = createOrderLocationRadioGroup;
    this.createOrderLocationRemoteRadio = createOrderLocationRemoteRadio;
    this.createOrderLocationRoot = createOrderLocationRoot;
    this.createOrderLocationTemplatesFlow = createOrderLocationTemplatesFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateOrderLocationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root has no parent layout
    // params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateOrderLocationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so that inflate returns the layout's root rather
    // than the parent. The parent, if any, still supplies layout params, and attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.frag_create_order_location_page, parent, false);
    // A true flag requires a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCreateOrderLocationPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.createOrderLocationCityTV;
      // Each lookup that returns null breaks out at once, so views after it are never searched.
      TextView createOrderLocationCityTV = ViewBindings.findChildViewById(rootView, id);
      if (createOrderLocationCityTV == null) {
        break missingId;
      }

      id = R.id.createOrderLocationDivider;
      View createOrderLocationDivider = ViewBindings.findChildViewById(rootView, id);
      if (createOrderLocationDivider == null) {
        break missingId;
      }

      id = R.id.createOrderLocationHintView;
      CreateOrderHintView createOrderLocationHintView = ViewBindings.findChildViewById(rootView, id);
      if (createOrderLocationHintView == null) {
        break missingId;
      }

      id = R.id.createOrderLocationInCityRadio;
      RadioButton createOrderLocationInCityRadio = ViewBindings.findChildViewById(rootView, id);
      if (createOrderLocationInCityRadio == null) {
        break missingId;
      }

      id = R.id.createOrderLocationMainGroup;
      Group createOrderLocationMainGroup = ViewBindings.findChildViewById(rootView, id);
      if (createOrderLocationMainGroup == null) {
        break missingId;
      }

      id = R.id.createOrderLocationProgress;
      ProgressBar createOrderLocationProgress = ViewBindings.findChildViewById(rootView, id);
      if (createOrderLocationProgress == null) {
        break missingId;
      }

      id = R.id.createOrderLocationRadioGroup;
      RadioGroup createOrderLocationRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (createOrderLocationRadioGroup == null) {
        break missingId;
      }

      id = R.id.createOrderLocationRemoteRadio;
      RadioButton createOrderLocationRemoteRadio = ViewBindings.findChildViewById(rootView, id);
      if (createOrderLocationRemoteRadio == null) {
        break missingId;
      }

      // Taken from rootView itself, because findChildViewById searches only the root's children
      // and their subtrees. This step cannot break out of the block. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout createOrderLocationRoot = (ConstraintLayout) rootView;

      // id is set again before this lookup, so a missing Flow is reported under its own id and not
      // a previous one.
      id = R.id.createOrderLocationTemplatesFlow;
      Flow createOrderLocationTemplatesFlow = ViewBindings.findChildViewById(rootView, id);
      if (createOrderLocationTemplatesFlow == null) {
        break missingId;
      }

      // Casts rootView a second time, so the root parameter and createOrderLocationRoot receive
      // the same object.
      return new FragCreateOrderLocationPageBinding((ConstraintLayout) rootView,
          createOrderLocationCityTV, createOrderLocationDivider, createOrderLocationHintView,
          createOrderLocationInCityRadio, createOrderLocationMainGroup,
          createOrderLocationProgress, createOrderLocationRadioGroup,
          createOrderLocationRemoteRadio, createOrderLocationRoot,
          createOrderLocationTemplatesFlow);
    }
    // For example, if the hint view and the progress bar are both absent, the checks stop at the
    // hint view, and the message ends in id/createOrderLocationHintView from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
