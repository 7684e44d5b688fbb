/*
 * Binds the candidates chats layout, rooted in a FrameLayout, to fifteen public fields: several
 * linear and frame layouts, a pager, a recycler, a progress bar, a fragment container, custom
 * card, rating and relative-layout views, a text view and a plain View. inflate creates the tree
 * and passes its root to bind. bind resolves fourteen children by ID in a fixed order and reuses
 * the root itself for candChatsRootLay. It either returns a complete binding or throws naming the
 * first missing ID. The binding only keeps references and sets no listeners or state on the views.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.wz.android.R;
import ru.wz.android.orders.order.pages.candidates.candidatesChats.stub.views.LackMoneyCardView;
import ru.wz.android.orders.order.views.SuitabilityRatingView;
import ru.wz.android.views.ConcealableKeyboardRelativeLayout;

public final class FragCandidatesChatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout candChatsChatLay;

  @NonNull
  public final LackMoneyCardView candChatsLackMoneyCard;

  @NonNull
  public final FrameLayout candChatsLackMoneyLayout;

  @NonNull
  public final ConcealableKeyboardRelativeLayout candChatsMainLay;

  @NonNull
  public final ViewPager2 candChatsPager;

  @NonNull
  public final FrameLayout candChatsPersonalContainer;

  @NonNull
  public final ProgressBar candChatsProgress;

  @NonNull
  public final FrameLayout candChatsRootLay;

  @NonNull
  public final LinearLayout candChatsSelectorLay;

  @NonNull
  public final LinearLayout candChatsSelectorQueueLay;

  @NonNull
  public final SuitabilityRatingView candChatsSelectorQueueSuitabilityView;

  @NonNull
  public final TextView candChatsSelectorQueueTV;

  @NonNull
  public final RecyclerView candChatsSelectorRecycler;

  @NonNull
  public final FragmentContainerView candChatsStubContainer;

  @NonNull
  public final View candChatsTutorialLockerView;

  private FragCandidatesChatsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout candChatsChatLay, @NonNull LackMoneyCardView candChatsLackMoneyCard,
      @NonNull FrameLayout candChatsLackMoneyLayout,
      @NonNull ConcealableKeyboardRelativeLayout candChatsMainLay,
      @NonNull ViewPager2 candChatsPager, @NonNull FrameLayout candChatsPersonalContainer,
      @NonNull ProgressBar candChatsProgress, @NonNull FrameLayout candChatsRootLay,
      @NonNull LinearLayout candChatsSelectorLay, @NonNull LinearLayout candChatsSelectorQueueLay,
      @NonNull SuitabilityRatingView candChatsSelectorQueueSuitabilityView,
      @NonNull TextView candChatsSelectorQueueTV, @NonNull RecyclerView candChatsSelectorRecycler,
      @NonNull FragmentContainerView candChatsStubContainer,
      @NonNull View candChatsTutorialLockerView) {
    this.rootView = rootView;
    this.candChatsChatLay = candChatsChatLay;
    this.candChatsLackMoneyCard = candChatsLackMoneyCard;
    this.candChatsLackMoneyLayout = candChatsLackMoneyLayout;
    this.candChatsMainLay = candChatsMainLay;
    this.candChatsPager = candChatsPager;
    this.candChatsPersonalContainer = candChatsPersonalContainer;
    this.candChatsProgress = candChatsProgress;
    this.candChatsRootLay = candChatsRootLay;
    this.candChatsSelectorLay = candChatsSelectorLay;
    this.candChatsSelectorQueueLay = candChatsSelectorQueueLay;
    this.candChatsSelectorQueueSuitabilityView = candChatsSelectorQueueSuitabilityView;
    this.candChatsSelectorQueueTV = candChatsSelectorQueueTV;
    this.candChatsSelectorRecycler = candChatsSelectorRecycler;
    this.candChatsStubContainer = candChatsStubContainer;
    this.candChatsTutorialLockerView = candChatsTutorialLockerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCandidatesChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no parent layout params and is not attached; the caller must
    // add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCandidatesChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the parent, if given, only provides layout params; addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_candidates_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCandidatesChatsBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so that the code after the labeled block knows which
    // view was missing.
    int id;
    missingId: {
      id = R.id.candChatsChatLay;
      LinearLayout candChatsChatLay = ViewBindings.findChildViewById(rootView, id);
      if (candChatsChatLay == null) {
        break missingId;
      }

      id = R.id.candChatsLackMoneyCard;
      LackMoneyCardView candChatsLackMoneyCard = ViewBindings.findChildViewById(rootView, id);
      if (candChatsLackMoneyCard == null) {
        break missingId;
      }

      id = R.id.candChatsLackMoneyLayout;
      FrameLayout candChatsLackMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (candChatsLackMoneyLayout == null) {
        break missingId;
      }

      id = R.id.candChatsMainLay;
      // The generic lookup takes its type from the assignment; a view with this ID but another
      // type throws ClassCastException rather than breaking to the missing-ID path, and the same
      // holds for every lookup here.
      ConcealableKeyboardRelativeLayout candChatsMainLay = ViewBindings.findChildViewById(rootView, id);
      if (candChatsMainLay == null) {
        break missingId;
      }

      id = R.id.candChatsPager;
      ViewPager2 candChatsPager = ViewBindings.findChildViewById(rootView, id);
      if (candChatsPager == null) {
        break missingId;
      }

      id = R.id.candChatsPersonalContainer;
      FrameLayout candChatsPersonalContainer = ViewBindings.findChildViewById(rootView, id);
      if (candChatsPersonalContainer == null) {
        break missingId;
      }

      id = R.id.candChatsProgress;
      ProgressBar candChatsProgress = ViewBindings.findChildViewById(rootView, id);
      if (candChatsProgress == null) {
        break missingId;
      }

      // The root is taken as is, with no lookup or null check, because
      // ViewBindings.findChildViewById searches only below the root; the cast fails with
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout candChatsRootLay = (FrameLayout) rootView;

      id = R.id.candChatsSelectorLay;
      LinearLayout candChatsSelectorLay = ViewBindings.findChildViewById(rootView, id);
      if (candChatsSelectorLay == null) {
        break missingId;
      }

      id = R.id.candChatsSelectorQueueLay;
      LinearLayout candChatsSelectorQueueLay = ViewBindings.findChildViewById(rootView, id);
      if (candChatsSelectorQueueLay == null) {
        break missingId;
      }

      id = R.id.candChatsSelectorQueueSuitabilityView;
      SuitabilityRatingView candChatsSelectorQueueSuitabilityView = ViewBindings.findChildViewById(rootView, id);
      if (candChatsSelectorQueueSuitabilityView == null) {
        break missingId;
      }

      id = R.id.candChatsSelectorQueueTV;
      TextView candChatsSelectorQueueTV = ViewBindings.findChildViewById(rootView, id);
      if (candChatsSelectorQueueTV == null) {
        break missingId;
      }

      id = R.id.candChatsSelectorRecycler;
      RecyclerView candChatsSelectorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (candChatsSelectorRecycler == null) {
        break missingId;
      }

      id = R.id.candChatsStubContainer;
      FragmentContainerView candChatsStubContainer = ViewBindings.findChildViewById(rootView, id);
      if (candChatsStubContainer == null) {
        break missingId;
      }

      id = R.id.candChatsTutorialLockerView;
      // Last lookup in the chain: a missing view here is reported only after all thirteen earlier
      // IDs were found.
      View candChatsTutorialLockerView = ViewBindings.findChildViewById(rootView, id);
      if (candChatsTutorialLockerView == null) {
        break missingId;
      }

      // rootView goes in twice in effect: once as the root and once as candChatsRootLay, so
      // getRoot() and that field stay identical.
      return new FragCandidatesChatsBinding((FrameLayout) rootView, candChatsChatLay,
          candChatsLackMoneyCard, candChatsLackMoneyLayout, candChatsMainLay, candChatsPager,
          candChatsPersonalContainer, candChatsProgress, candChatsRootLay, candChatsSelectorLay,
          candChatsSelectorQueueLay, candChatsSelectorQueueSuitabilityView,
          candChatsSelectorQueueTV, candChatsSelectorRecycler, candChatsStubContainer,
          candChatsTutorialLockerView);
    }
    // Example: if candChatsPager is absent, the four lookups before it succeed, id is
    // R.id.candChatsPager at the break, and the NullPointerException message ends with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
