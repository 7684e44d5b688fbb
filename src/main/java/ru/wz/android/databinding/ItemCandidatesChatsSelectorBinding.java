/*
 * Binds the item_candidates_chats_selector layout, whose root must be a LinearLayout, to five
 * child views, three of them app-specific view types. bind looks each child up by id and, if all
 * are present, passes them to the private constructor. The inflate methods only create the view
 * tree and hand its root to bind. Callers read the views through the final public fields and the
 * root through getRoot.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.orders.order.views.SuitabilityRatingView;
import ru.wz.android.views.AvatarView;
import ru.wz.android.views.TypingAnimationView;

public final class ItemCandidatesChatsSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView candChatSelectorAvatar;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View candChatSelectorMark;

  @NonNull
  public final TextView candChatSelectorNotificationTV;

  @NonNull
  public final SuitabilityRatingView candChatSelectorSuitability;

  @NonNull
  public final TypingAnimationView candChatSelectorTyping;

  private ItemCandidatesChatsSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView candChatSelectorAvatar, @NonNull View candChatSelectorMark,
      @NonNull TextView candChatSelectorNotificationTV,
      @NonNull SuitabilityRatingView candChatSelectorSuitability,
      @NonNull TypingAnimationView candChatSelectorTyping) {
    this.rootView = rootView;
    this.candChatSelectorAvatar = candChatSelectorAvatar;
    this.candChatSelectorMark = candChatSelectorMark;
    this.candChatSelectorNotificationTV = candChatSelectorNotificationTV;
    this.candChatSelectorSuitability = candChatSelectorSuitability;
    this.candChatSelectorTyping = candChatSelectorTyping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCandidatesChatsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCandidatesChatsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here; the root is attached separately
    // below so that the inflater returns the root itself.
    View root = inflater.inflate(R.layout.item_candidates_chats_selector, parent, false);
    // A null parent with attachToParent true fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCandidatesChatsSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById returns a generic type, so the view is cast to the declared type on
      // assignment. A view of the wrong class under this id therefore throws ClassCastException
      // instead of being treated as missing.
      id = R.id.candChatSelectorAvatar;
      AvatarView candChatSelectorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (candChatSelectorAvatar == null) {
        break missingId;
      }

      id = R.id.candChatSelectorMark;
      View candChatSelectorMark = ViewBindings.findChildViewById(rootView, id);
      if (candChatSelectorMark == null) {
        break missingId;
      }

      id = R.id.candChatSelectorNotificationTV;
      TextView candChatSelectorNotificationTV = ViewBindings.findChildViewById(rootView, id);
      if (candChatSelectorNotificationTV == null) {
        break missingId;
      }

      id = R.id.candChatSelectorSuitability;
      SuitabilityRatingView candChatSelectorSuitability = ViewBindings.findChildViewById(rootView, id);
      if (candChatSelectorSuitability == null) {
        break missingId;
      }

      // Last of the five lookups; reaching the return below means every id resolved. For example,
      // a layout lacking only candChatSelectorTyping still fails here after the first four lookups
      // succeed.
      id = R.id.candChatSelectorTyping;
      TypingAnimationView candChatSelectorTyping = ViewBindings.findChildViewById(rootView, id);
      if (candChatSelectorTyping == null) {
        break missingId;
      }

      return new ItemCandidatesChatsSelectorBinding((LinearLayout) rootView,
          candChatSelectorAvatar, candChatSelectorMark, candChatSelectorNotificationTV,
          candChatSelectorSuitability, candChatSelectorTyping);
    }
    // Only a break reaches this line, with id holding the first unresolved view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
