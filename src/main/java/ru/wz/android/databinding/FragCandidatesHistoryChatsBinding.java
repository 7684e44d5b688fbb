/*
 * Binds the candidates history chats layout, rooted in a ConstraintLayout, to four typed fields: a
 * pager, a progress bar, a selector recycler and a custom stub view. inflate creates the tree from
 * the layout and passes the root to bind. bind looks the four children up in that order and
 * returns a binding only if all of them exist, otherwise throwing with the missing view's resource
 * name.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.wz.android.R;
import ru.wz.android.views.DefaultStubView;

public final class FragCandidatesHistoryChatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 candHistChatsPager;

  @NonNull
  public final ProgressBar candHistChatsProgress;

  @NonNull
  public final RecyclerView candHistChatsSelectorRecycler;

  /**
   * The lookup's result is typed by this field, so a view of another class under this ID fails
   * with ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final DefaultStubView candHistChatsStubView;

  private FragCandidatesHistoryChatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 candHistChatsPager, @NonNull ProgressBar candHistChatsProgress,
      @NonNull RecyclerView candHistChatsSelectorRecycler,
      @NonNull DefaultStubView candHistChatsStubView) {
    this.rootView = rootView;
    this.candHistChatsPager = candHistChatsPager;
    this.candHistChatsProgress = candHistChatsProgress;
    this.candHistChatsSelectorRecycler = candHistChatsSelectorRecycler;
    this.candHistChatsStubView = candHistChatsStubView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCandidatesHistoryChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCandidatesHistoryChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false; a non-null parent only supplies layout params, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_candidates_history_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCandidatesHistoryChatsBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried so that after a break the message can name the missing view.
    int id;
    missingId: {
      id = R.id.candHistChatsPager;
      ViewPager2 candHistChatsPager = ViewBindings.findChildViewById(rootView, id);
      if (candHistChatsPager == null) {
        break missingId;
      }

      id = R.id.candHistChatsProgress;
      ProgressBar candHistChatsProgress = ViewBindings.findChildViewById(rootView, id);
      if (candHistChatsProgress == null) {
        break missingId;
      }

      id = R.id.candHistChatsSelectorRecycler;
      RecyclerView candHistChatsSelectorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (candHistChatsSelectorRecycler == null) {
        break missingId;
      }

      id = R.id.candHistChatsStubView;
      DefaultStubView candHistChatsStubView = ViewBindings.findChildViewById(rootView, id);
      if (candHistChatsStubView == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new FragCandidatesHistoryChatsBinding((ConstraintLayout) rootView, candHistChatsPager,
          candHistChatsProgress, candHistChatsSelectorRecycler, candHistChatsStubView);
    }
    // Example: with the pager and progress bar present but the recycler absent, id is
    // R.id.candHistChatsSelectorRecycler, the stub view is never looked up, and that recycler ID
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
