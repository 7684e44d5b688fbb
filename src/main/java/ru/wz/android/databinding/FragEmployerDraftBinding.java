/*
 * Binds a layout rooted in a FrameLayout to four required children and to the root itself, which
 * is exposed both through getRoot and through the employerDraftRoot field. inflate creates the
 * hierarchy and passes its root to bind. bind looks up the four child ids in order, throws on the
 * first one missing, and otherwise builds the binding.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.wz.android.R;
import ru.wz.android.views.EmptyListStubView;

public final class FragEmployerDraftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton employerDraftCreateOrderBtn;

  @NonNull
  public final EmptyListStubView employerDraftEmptyStub;

  @NonNull
  public final RecyclerView employerDraftRecycler;

  @NonNull
  public final SwipeRefreshLayout employerDraftRefreshLayout;

  /**
   * Holds the same object as rootView, so changes made through either reference affect the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout employerDraftRoot;

  private FragEmployerDraftBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton employerDraftCreateOrderBtn,
      @NonNull EmptyListStubView employerDraftEmptyStub,
      @NonNull RecyclerView employerDraftRecycler,
      @NonNull SwipeRefreshLayout employerDraftRefreshLayout,
      @NonNull FrameLayout employerDraftRoot) {
    this.rootView = rootView;
    this.employerDraftCreateOrderBtn = employerDraftCreateOrderBtn;
    this.employerDraftEmptyStub = employerDraftEmptyStub;
    this.employerDraftRecycler = employerDraftRecycler;
    this.employerDraftRefreshLayout = employerDraftRefreshLayout;
    this.employerDraftRoot = employerDraftRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEmployerDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEmployerDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout; addView attaches the root afterwards only when
    // asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_employer_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEmployerDraftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Only the four children are searched; e.g. if the button and stub resolve but the
    // RecyclerView does not, id names the RecyclerView and the refresh layout is skipped.
    missingId: {
      id = R.id.employerDraftCreateOrderBtn;
      FloatingActionButton employerDraftCreateOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (employerDraftCreateOrderBtn == null) {
        break missingId;
      }

      id = R.id.employerDraftEmptyStub;
      EmptyListStubView employerDraftEmptyStub = ViewBindings.findChildViewById(rootView, id);
      if (employerDraftEmptyStub == null) {
        break missingId;
      }

      id = R.id.employerDraftRecycler;
      RecyclerView employerDraftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (employerDraftRecycler == null) {
        break missingId;
      }

      id = R.id.employerDraftRefreshLayout;
      SwipeRefreshLayout employerDraftRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (employerDraftRefreshLayout == null) {
        break missingId;
      }

      // No lookup is made for this field: it is the root cast to FrameLayout, so a root of another
      // type throws ClassCastException here before construction.
      FrameLayout employerDraftRoot = (FrameLayout) rootView;

      // The same cast root is passed twice, once as rootView and once as employerDraftRoot.
      return new FragEmployerDraftBinding((FrameLayout) rootView, employerDraftCreateOrderBtn,
          employerDraftEmptyStub, employerDraftRecycler, employerDraftRefreshLayout,
          employerDraftRoot);
    }
    // Reached only after a break, with id set to the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
