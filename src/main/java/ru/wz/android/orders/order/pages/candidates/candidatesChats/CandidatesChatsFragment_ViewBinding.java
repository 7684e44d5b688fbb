/*
 * Binds the candidates-chats fragment's fields to views found by id in a given root view, and
 * wires two callbacks: a click on the queue layout calls clickedQueue, and selecting a pager page
 * calls chatPageChanged. The constructor does all lookups and listener registration at once.
 * unbind later nulls the fields and detaches both listeners. The two views with listeners are kept
 * in their own fields so unbind can reach them after the target's fields are cleared.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.orders.order.pages.candidates.views.CandidatesStubView;
import ru.wz.android.orders.order.views.SuitabilityRatingView;
import ru.wz.android.views.ConcealableKeyboardRelativeLayout;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * already released.
 */
public class CandidatesChatsFragment_ViewBinding implements Unbinder {
  private CandidatesChatsFragment target;

  /**
   * Kept after unbind clears target.queueLayout so the click listener can still be removed.
   */
  private View queueLayoutView;

  private View pagerView;

  /**
   * Stored so the same instance can be passed to removeOnPageChangeListener; a new listener object
   * would not match and would stay registered.
   */
  private ViewPager.OnPageChangeListener pageChangeListener;

  /**
   * Each required lookup fails with an exception if the id is not under source, and the quoted
   * text names the field in that message; so every id listed here must exist in the inflated
   * layout.
   */
  public CandidatesChatsFragment_ViewBinding(final CandidatesChatsFragment target, View source) {
    this.target = target;

    View view;
    target.selectorRecycler = Utils.findRequiredViewAsType(source, R.id.frag_cand_chats_selector_recycler, "field 'selectorRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.frag_cand_chats_selector_queue_layout, "field 'queueLayout' and method 'clickedQueue'");
    target.queueLayout = view;
    queueLayoutView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // calls clickedQueue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedQueue();
      }
    });
    target.queueSuitabilityView = Utils.findRequiredViewAsType(source, R.id.frag_cand_chats_selector_queue_suitability, "field 'queueSuitabilityView'", SuitabilityRatingView.class);
    target.queueText = Utils.findRequiredViewAsType(source, R.id.frag_cand_chats_selector_queue_text, "field 'queueText'", TextView.class);
    // The pager view is looked up once and used three ways: cast into the fragment field, kept in
    // pagerView, and given the listener.
    view = Utils.findRequiredView(source, R.id.frag_cand_chats_pager, "field 'viewPager' and method 'chatPageChanged'");
    target.viewPager = Utils.castView(view, R.id.frag_cand_chats_pager, "field 'viewPager'", ViewPager.class);
    pagerView = view;
    // Only page selection is forwarded, with p0 the index of the newly selected page; scroll
    // events are ignored.
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int p0) {
      }

      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageSelected(int p0) {
        target.chatPageChanged(p0);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frag_cand_chats_frame_layout, "field 'frameLayout'", ViewGroup.class);
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.frag_cand_chats_chat_layout, "field 'chatLayout'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.frag_cand_chats_main_layout, "field 'mainLayout'", ConcealableKeyboardRelativeLayout.class);
    target.stubLayout = Utils.findRequiredView(source, R.id.frag_cand_chats_stub_layout, "field 'stubLayout'");
    target.stubView = Utils.findRequiredViewAsType(source, R.id.frag_cand_chats_stub_view, "field 'stubView'", CandidatesStubView.class);
    target.viewsCount = Utils.findRequiredViewAsType(source, R.id.frag_cand_chats_views_count, "field 'viewsCount'", TextView.class);
    target.tutorialLocker = Utils.findRequiredView(source, R.id.frag_cand_chats_tutorial_locker, "field 'tutorialLocker'");
    target.progress = Utils.findRequiredView(source, R.id.frag_cand_chats_progress, "field 'progress'");
    target.personalCandidateContainer = Utils.findRequiredViewAsType(source, R.id.frag_personal_cand_container, "field 'personalCandidateContainer'", FrameLayout.class);
    target.candidatesView = Utils.findRequiredView(source, R.id.frag_cand_chats_selector_layout, "field 'candidatesView'");
  }

  @Override
  public void unbind() {
    CandidatesChatsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind call hits the check above and throws.
    this.target = null;

    target.selectorRecycler = null;
    target.queueLayout = null;
    target.queueSuitabilityView = null;
    target.queueText = null;
    target.viewPager = null;
    target.frameLayout = null;
    target.chatLayout = null;
    target.mainLayout = null;
    target.stubLayout = null;
    target.stubView = null;
    target.viewsCount = null;
    target.tutorialLocker = null;
    target.progress = null;
    target.personalCandidateContainer = null;
    target.candidatesView = null;

    // Detaching the listeners stops the views from calling back into a fragment whose fields are
    // now null.
    queueLayoutView.setOnClickListener(null);
    queueLayoutView = null;
    ((ViewPager) pagerView).removeOnPageChangeListener(pageChangeListener);
    pageChangeListener = null;
    pagerView = null;
  }
}
