/*
 * Binds the frag_chat layout's views to typed fields: an app bar with a collapsing toolbar, a
 * coordinator layout, the message list, a progress bar, a stub view, the message editor with its
 * barrier and stub text, and a control container. A caller gets an instance from inflate or bind.
 * inflate creates the view tree from the layout and passes it to bind, which looks up all ten ids
 * in a fixed order and either returns a complete binding or throws. Fields are final and assigned
 * once in the private constructor, so each binding refers to one view tree for its lifetime.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.wz.android.R;
import ru.wz.android.chat.editor.ChatMessageEditorView;
import ru.wz.android.views.DefaultStubView;

public final class FragChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout chatCollapsingToolbar;

  @NonNull
  public final FrameLayout chatControlContainer;

  @NonNull
  public final CoordinatorLayout chatCoordinatorLayout;

  /**
   * A Barrier is a ConstraintLayout helper that is still a View, so its absence fails bind like
   * any visible widget.
   */
  @NonNull
  public final Barrier chatMessageEditorBarrier;

  @NonNull
  public final TextView chatMessageEditorStub;

  @NonNull
  public final ChatMessageEditorView chatMessageEditorView;

  @NonNull
  public final RecyclerView chatMessagesRecycler;

  @NonNull
  public final ProgressBar chatProgress;

  @NonNull
  public final DefaultStubView chatStubView;

  /**
   * Private, so an instance exists only after bind has checked that every argument is non-null.
   */
  private FragChatBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout chatCollapsingToolbar,
      @NonNull FrameLayout chatControlContainer,
      @NonNull CoordinatorLayout chatCoordinatorLayout, @NonNull Barrier chatMessageEditorBarrier,
      @NonNull TextView chatMessageEditorStub, @NonNull ChatMessageEditorView chatMessageEditorView,
      @NonNull RecyclerView chatMessagesRecycler, @NonNull ProgressBar chatProgress,
      @NonNull DefaultStubView chatStubView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chatCollapsingToolbar = chatCollapsingToolbar;
    this.chatControlContainer = chatControlContainer;
    this.chatCoordinatorLayout = chatCoordinatorLayout;
    this.chatMessageEditorBarrier = chatMessageEditorBarrier;
    this.chatMessageEditorStub = chatMessageEditorStub;
    this.chatMessageEditorView = chatMessageEditorView;
    this.chatMessagesRecycler = chatMessagesRecycler;
    this.chatProgress = chatProgress;
    this.chatStubView = chatStubView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, so a caller adding it to a container adds every bound
    // view with it.
    return rootView;
  }

  @NonNull
  public static FragChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, which leaves the caller to
    // place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the view by hand, so
    // the value given to bind is the layout root and never the parent. A true flag with a null
    // parent fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.frag_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // Lookups go in the order the fields are declared, and that order decides which id is
      // reported when several views are missing.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.chatCollapsingToolbar;
      CollapsingToolbarLayout chatCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.chatControlContainer;
      FrameLayout chatControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatControlContainer == null) {
        break missingId;
      }

      id = R.id.chatCoordinatorLayout;
      CoordinatorLayout chatCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.chatMessageEditorBarrier;
      Barrier chatMessageEditorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorBarrier == null) {
        break missingId;
      }

      id = R.id.chatMessageEditorStub;
      TextView chatMessageEditorStub = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorStub == null) {
        break missingId;
      }

      id = R.id.chatMessageEditorView;
      ChatMessageEditorView chatMessageEditorView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorView == null) {
        break missingId;
      }

      id = R.id.chatMessagesRecycler;
      RecyclerView chatMessagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagesRecycler == null) {
        break missingId;
      }

      id = R.id.chatProgress;
      ProgressBar chatProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatProgress == null) {
        break missingId;
      }

      id = R.id.chatStubView;
      DefaultStubView chatStubView = ViewBindings.findChildViewById(rootView, id);
      if (chatStubView == null) {
        break missingId;
      }

      // The cast requires the frag_chat root to be a ConstraintLayout; a different root type
      // throws ClassCastException instead of the missing-view error.
      return new FragChatBinding((ConstraintLayout) rootView, appbar, chatCollapsingToolbar,
          chatControlContainer, chatCoordinatorLayout, chatMessageEditorBarrier,
          chatMessageEditorStub, chatMessageEditorView, chatMessagesRecycler, chatProgress,
          chatStubView);
    }
    // For example, a layout lacking both chatProgress and chatStubView breaks at chatProgress, so
    // only chatProgress appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
