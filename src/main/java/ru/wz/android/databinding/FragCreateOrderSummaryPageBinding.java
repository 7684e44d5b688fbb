/*
 * Binds the order-summary page layout to typed view references. inflate loads the layout, bind
 * looks up each required child view by id, and the private constructor stores them in public final
 * fields that callers use directly. A failed lookup stops bind before any object is built, so an
 * instance exists only when all seventeen child views were found. Callers take getRoot as the page
 * view and use the fields to read input or show and hide elements. The binding holds no state
 * beyond these references.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.wz.android.R;
import ru.wz.android.orders.order.pages.orderAbout.views.UserView;
import ru.wz.android.views.FixedTextInputEditText;
import ru.wz.android.views.NameValueView;
import ru.wz.android.views.NestedScrollableHost;

/**
 * Each reference is final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
public final class FragCreateOrderSummaryPageBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to NestedScrollView, and the lookups in bind
   * search below it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView createOrderSummaryAttachTV;

  @NonNull
  public final ImageView createOrderSummaryDeadlineAddIV;

  @NonNull
  public final NameValueView createOrderSummaryDeadlineNameValue;

  @NonNull
  public final FixedTextInputEditText createOrderSummaryDescriptionET;

  @NonNull
  public final TextInputLayout createOrderSummaryDescriptionInputLayout;

  /**
   * A ConstraintLayout helper that draws nothing, yet it is looked up like any other child, so the
   * layout must still carry this id or bind fails.
   */
  @NonNull
  public final Barrier createOrderSummaryFilesBarrier;

  @NonNull
  public final View createOrderSummaryFilesDivider;

  @NonNull
  public final NestedScrollableHost createOrderSummaryFilesHost;

  @NonNull
  public final RecyclerView createOrderSummaryFilesRecycler;

  @NonNull
  public final NameValueView createOrderSummaryLocationNameValue;

  /**
   * A ConstraintLayout group: changing its visibility changes the visibility of every view it
   * references, so one call can show or hide several views.
   */
  @NonNull
  public final Group createOrderSummaryMainGroup;

  @NonNull
  public final LinearLayout createOrderSummaryPersonalToLay;

  @NonNull
  public final ImageButton createOrderSummaryPersonalToRemoveBtn;

  @NonNull
  public final UserView createOrderSummaryPersonalToUser;

  @NonNull
  public final ImageView createOrderSummaryPriceAddIV;

  @NonNull
  public final NameValueView createOrderSummaryPriceNameValue;

  @NonNull
  public final ProgressBar createOrderSummaryProgress;

  /**
   * Private, so instances come only from bind. It stores its arguments without checks because bind
   * has already rejected every null lookup.
   */
  private FragCreateOrderSummaryPageBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView createOrderSummaryAttachTV,
      @NonNull ImageView createOrderSummaryDeadlineAddIV,
      @NonNull NameValueView createOrderSummaryDeadlineNameValue,
      @NonNull FixedTextInputEditText createOrderSummaryDescriptionET,
      @NonNull TextInputLayout createOrderSummaryDescriptionInputLayout,
      @NonNull Barrier createOrderSummaryFilesBarrier, @NonNull View createOrderSummaryFilesDivider,
      @NonNull NestedScrollableHost createOrderSummaryFilesHost,
      @NonNull RecyclerView createOrderSummaryFilesRecycler,
      @NonNull NameValueView createOrderSummaryLocationNameValue,
      @NonNull Group createOrderSummaryMainGroup,
      @NonNull LinearLayout createOrderSummaryPersonalToLay,
      @NonNull ImageButton createOrderSummaryPersonalToRemoveBtn,
      @NonNull UserView createOrderSummaryPersonalToUser,
      @NonNull ImageView createOrderSummaryPriceAddIV,
      @NonNull NameValueView createOrderSummaryPriceNameValue,
      @NonNull ProgressBar createOrderSummaryProgress) {
    this.rootView = rootView;
    this.createOrderSummaryAttachTV = createOrderSummaryAttachTV;
    this.createOrderSummaryDeadlineAddIV = createOrderSummaryDeadlineAddIV;
    this.createOrderSummaryDeadlineNameValue = createOrderSummaryDeadlineNameValue;
    this.createOrderSummaryDescriptionET = createOrderSummaryDescriptionET;
    this.createOrderSummaryDescriptionInputLayout = createOrderSummaryDescriptionInputLayout;
    this.createOrderSummaryFilesBarrier = createOrderSummaryFilesBarrier;
    this.createOrderSummaryFilesDivider = createOrderSummaryFilesDivider;
    this.createOrderSummaryFilesHost = createOrderSummaryFilesHost;
    this.createOrderSummaryFilesRecycler = createOrderSummaryFilesRecycler;
    this.createOrderSummaryLocationNameValue = createOrderSummaryLocationNameValue;
    this.createOrderSummaryMainGroup = createOrderSummaryMainGroup;
    this.createOrderSummaryPersonalToLay = createOrderSummaryPersonalToLay;
    this.createOrderSummaryPersonalToRemoveBtn = createOrderSummaryPersonalToRemoveBtn;
    this.createOrderSummaryPersonalToUser = createOrderSummaryPersonalToUser;
    this.createOrderSummaryPriceAddIV = createOrderSummaryPriceAddIV;
    this.createOrderSummaryPriceNameValue = createOrderSummaryPriceNameValue;
    this.createOrderSummaryProgress = createOrderSummaryProgress;
  }

  /**
   * Narrows the View return type declared by ViewBinding to NestedScrollView, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static FragCreateOrderSummaryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; a null parent then throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragCreateOrderSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below lets parent supply layout params while
    // inflate still returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.frag_create_order_summary_page, parent, false);
    // Adding after inflation appends the view as the parent's last child, carrying the layout
    // params produced against parent during inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every path, so a layout that lacks an expected id fails here instead of at the
    // first use of that field.
    return bind(root);
  }

  @NonNull
  public static FragCreateOrderSummaryPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so after a break the variable names the view that
    // failed. Views are checked in field order and only the first missing one is reported: if both
    // the deadline icon and the progress bar are absent, the message names
    // createOrderSummaryDeadlineAddIV.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view whose class does not match throws
      // ClassCastException.
      id = R.id.createOrderSummaryAttachTV;
      TextView createOrderSummaryAttachTV = ViewBindings.findChildViewById(rootView, id);
      if (createOrderSummaryAttachTV == null) {
        break missingId;
      }

      id = R.id.createOrderSummaryDeadlineAddIV;
      ImageView createOrderSummaryDeadlineAddIV = ViewBindings.findChildViewById(rootView, id);
      if (createOrderSummaryDeadlineAddIV == null) {
        break missingId;
      }

      id = R.id.createOrderSummaryDeadlineNameValue;
      NameValueView createOrderSummaryDeadlineNameValue = ViewBindings.findChildViewById(rootView, id);
      if (createOrderSummaryDeadlineNameValue == null) {
        break missingId;
      }

      id = R.id.createOrderSummaryDescriptionET;
      FixedTextInputEditText createOrderSummaryDescriptionET = ViewBindings.findChildViewById(rootView, id);
      if (createOrderSummaryDescriptionET == null) {
        break missingId;
      }

      id = R.id.createOrderSummaryDescriptionInputLayout;
      TextInputLayout createOrderSummaryDescriptionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createOrderSummaryDescriptionInputLayout == null) {
        break missingId;
      }

      id = R.id.createOrderSummaryFilesBarrier;
      Barrier createOrderSummaryFilesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (createOrderSummaryFilesBarrier == null) {
        break missingId;
      }

      id = R.id.createOrderSummaryFilesDivider;
      View createOrderSummaryFilesDivider = ViewBindings.findChildViewById(rootView, id);
      if (createOrderSummaryFilesDivider == null) {
        break missingId;
      }

      id = R.id.createOrderSummaryFilesHost;
      NestedScrollableHost createOrderSummaryFilesHost = ViewBindings.findChildViewById(rootView, id);
      if (createOrderSummaryFilesHost == null) {
        break missingId;
      }

      id = R.id.createOrderSummaryFilesRecycler;
      RecyclerView createOrderSummaryFilesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (createOrderSummaryFilesRecycler == null) {
        break missingId;
      }

      id = R.id.createOrderSummaryLocationNameValue;
      NameValueView createOrderSummaryLocationNameValue = ViewBindings.findChildViewById(rootView, id);
      if (createOrderSummaryLocationNameValue == null) {
        break missingId;
      }

      id = R.id.createOrderSummaryMainGroup;
      Group createOrderSummaryMainGroup = ViewBindings.findChildViewById(rootView, id);
      if (createOrderSummaryMainGroup == null) {
        break missingId;
      }

      id = R.id.createOrderSummaryPersonalToLay;
      LinearLayout createOrderSummaryPersonalToLay = ViewBindings.findChildViewById(rootView, id);
      if (createOrderSummaryPersonalToLay == null) {
        break missingId;
      }

      id = R.id.createOrderSummaryPersonalToRemoveBtn;
      ImageButton createOrderSummaryPersonalToRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (createOrderSummaryPersonalToRemoveBtn == null) {
        break missingId;
      }

      id = R.id.createOrderSummaryPersonalToUser;
      UserView createOrderSummaryPersonalToUser = ViewBindings.findChildViewById(rootView, id);
      if (createOrderSummaryPersonalToUser == null) {
        break missingId;
      }

      id = R.id.createOrderSummaryPriceAddIV;
      ImageView createOrderSummaryPriceAddIV = ViewBindings.findChildViewById(rootView, id);
      if (createOrderSummaryPriceAddIV == null) {
        break missingId;
      }

      id = R.id.createOrderSummaryPriceNameValue;
      NameValueView createOrderSummaryPriceNameValue = ViewBindings.findChildViewById(rootView, id);
      if (createOrderSummaryPriceNameValue == null) {
        break missingId;
      }

      id = R.id.createOrderSummaryProgress;
      ProgressBar createOrderSummaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (createOrderSummaryProgress == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast assumes the layout root is a
      // NestedScrollView and throws ClassCastException otherwise.
      return new FragCreateOrderSummaryPageBinding((NestedScrollView) rootView,
          createOrderSummaryAttachTV, createOrderSummaryDeadlineAddIV,
          createOrderSummaryDeadlineNameValue, createOrderSummaryDescriptionET,
          createOrderSummaryDescriptionInputLayout, createOrderSummaryFilesBarrier,
          createOrderSummaryFilesDivider, createOrderSummaryFilesHost,
          createOrderSummaryFilesRecycler, createOrderSummaryLocationNameValue,
          createOrderSummaryMainGroup, createOrderSummaryPersonalToLay,
          createOrderSummaryPersonalToRemoveBtn, createOrderSummaryPersonalToUser,
          createOrderSummaryPriceAddIV, createOrderSummaryPriceNameValue,
          createOrderSummaryProgress);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps the @NonNull contract of bind and
    // of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
