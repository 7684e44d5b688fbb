/*
 * Binds the description page layout of order creation to typed references: its ConstraintLayout
 * root and eight child views, including a text input, a file list and a progress bar. Both inflate
 * overloads turn the layout resource into a view tree and pass it to bind. bind is also the entry
 * point for a tree that was inflated elsewhere. bind resolves each required child by id in a fixed
 * order, then either builds the binding or throws an exception naming the first id it could not
 * find. A binding never changes after construction, so callers can keep it for as long as the
 * views live.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.wz.android.R;
import ru.wz.android.orders.createOrder.pages.views.CreateOrderHintView;
import ru.wz.android.views.FixedTextInputEditText;
import ru.wz.android.views.NestedScrollableHost;

public final class FragCreateOrderDescriptionPageBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot(), which satisfies the ViewBinding contract with the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createOrderDescriptionAttachTV;

  @NonNull
  public final FixedTextInputEditText createOrderDescriptionET;

  @NonNull
  public final Barrier createOrderDescriptionFilesBarrier;

  @NonNull
  public final NestedScrollableHost createOrderDescriptionFilesHost;

  @NonNull
  public final RecyclerView createOrderDescriptionFilesRecycler;

  @NonNull
  public final CreateOrderHintView createOrderDescriptionInfoLayout;

  @NonNull
  public final TextInputLayout createOrderDescriptionInputLayout;

  @NonNull
  public final ProgressBar createOrderDescriptionProgress;

  /**
   * Private, so bind is the only way to create an instance. bind passes a view it has already
   * checked for null into every parameter, so each public field is set once here and is never null
   * afterwards.
   */
  private FragCreateOrderDescriptionPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createOrderDescriptionAttachTV,
      @NonNull FixedTextInputEditText createOrderDescriptionET,
      @NonNull Barrier createOrderDescriptionFilesBarrier,
      @NonNull NestedScrollableHost createOrderDescriptionFilesHost,
      @NonNull RecyclerView createOrderDescriptionFilesRecycler,
      @NonNull CreateOrderHintView createOrderDescriptionInfoLayout,
      @NonNull TextInputLayout createOrderDescriptionInputLayout,
      @NonNull ProgressBar createOrderDescriptionProgress) {
    this.rootView = rootView;
    this.createOrderDescriptionAttachTV = createOrderDescriptionAttachTV;
    this.createOrderDescriptionET = createOrderDescriptionET;
    this.createOrderDescriptionFilesBarrier = createOrderDescriptionFilesBarrier;
    this.createOrderDescriptionFilesHost = createOrderDescriptionFilesHost;
    this.createOrderDescriptionFilesRecycler = createOrderDescriptionFilesRecycler;
    this.createOrderDescriptionInfoLayout = createOrderDescriptionInfoLayout;
    this.createOrderDescriptionInputLayout = createOrderDescriptionInputLayout;
    this.createOrderDescriptionProgress = createOrderDescriptionProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateOrderDescriptionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is not
    // attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateOrderDescriptionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested. A non-null parent is
    // still used to build the root's layout params. Attaching separately below keeps the returned
    // view the layout's own root, not the parent that a true flag would make inflate return.
    View root = inflater.inflate(R.layout.frag_create_order_description_page, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCreateOrderDescriptionPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.createOrderDescriptionAttachTV;
      // findChildViewById searches the root's children and their subtrees and returns null when
      // nothing matches. Assigning the result to the declared type means a view of another class
      // under this id fails with ClassCastException.
      TextView createOrderDescriptionAttachTV = ViewBindings.findChildViewById(rootView, id);
      if (createOrderDescriptionAttachTV == null) {
        break missingId;
      }

      id = R.id.createOrderDescriptionET;
      FixedTextInputEditText createOrderDescriptionET = ViewBindings.findChildViewById(rootView, id);
      if (createOrderDescriptionET == null) {
        break missingId;
      }

      id = R.id.createOrderDescriptionFilesBarrier;
      Barrier createOrderDescriptionFilesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (createOrderDescriptionFilesBarrier == null) {
        break missingId;
      }

      id = R.id.createOrderDescriptionFilesHost;
      NestedScrollableHost createOrderDescriptionFilesHost = ViewBindings.findChildViewById(rootView, id);
      if (createOrderDescriptionFilesHost == null) {
        break missingId;
      }

      id = R.id.createOrderDescriptionFilesRecycler;
      RecyclerView createOrderDescriptionFilesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (createOrderDescriptionFilesRecycler == null) {
        break missingId;
      }

      id = R.id.createOrderDescriptionInfoLayout;
      CreateOrderHintView createOrderDescriptionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (createOrderDescriptionInfoLayout == null) {
        break missingId;
      }

      id = R.id.createOrderDescriptionInputLayout;
      TextInputLayout createOrderDescriptionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createOrderDescriptionInputLayout == null) {
        break missingId;
      }

      id = R.id.createOrderDescriptionProgress;
      ProgressBar createOrderDescriptionProgress = ViewBindings.findChildViewById(rootView, id);
      if (createOrderDescriptionProgress == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new FragCreateOrderDescriptionPageBinding((ConstraintLayout) rootView,
          createOrderDescriptionAttachTV, createOrderDescriptionET,
          createOrderDescriptionFilesBarrier, createOrderDescriptionFilesHost,
          createOrderDescriptionFilesRecycler, createOrderDescriptionInfoLayout,
          createOrderDescriptionInputLayout, createOrderDescriptionProgress);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, if both the edit text and the progress bar are absent, the checks stop at the edit
    // text and the message ends in id/createOrderDescriptionET, in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
