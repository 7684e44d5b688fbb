/*
 * Wraps the act_chat_select layout, a LinearLayout root with a progress bar, a RecyclerView and a
 * toolbar, in one object with typed fields. The toolbar is wrapped with
 * ToolbarWoShadowBinding.bind rather than ToolbarBinding.bind. Both inflate overloads end in bind,
 * so the two ways of creating the binding share the same lookup order and the same error.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

@SuppressWarnings("ALL")
public final class ActChatSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar chatSelectProgress;

  @NonNull
  public final RecyclerView chatSelectRecycler;

  /**
   * Holds the result of ToolbarWoShadowBinding.bind on the toolbar child, not the child view.
   */
  @NonNull
  public final ToolbarWoShadowBinding chatSelectToolbar;

  private ActChatSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar chatSelectProgress, @NonNull RecyclerView chatSelectRecycler,
      @NonNull ToolbarWoShadowBinding chatSelectToolbar) {
    this.rootView = rootView;
    this.chatSelectProgress = chatSelectProgress;
    this.chatSelectRecycler = chatSelectRecycler;
    this.chatSelectToolbar = chatSelectToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChatSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChatSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_chat_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChatSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookup runs progress bar, then recycler, then toolbar; the first null ends it with id still
    // set to that view's ID.
    missingId: {
      id = R.id.chatSelectProgress;
      ProgressBar chatSelectProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatSelectProgress == null) {
        break missingId;
      }

      id = R.id.chatSelectRecycler;
      RecyclerView chatSelectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatSelectRecycler == null) {
        break missingId;
      }

      id = R.id.chatSelectToolbar;
      View chatSelectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatSelectToolbar == null) {
        break missingId;
      }
      // Reached only after the null check above, so bind never receives a null toolbar view here.
      ToolbarWoShadowBinding binding_chatSelectToolbar = ToolbarWoShadowBinding.bind(chatSelectToolbar);

      // The LinearLayout cast comes last, after every lookup succeeded; a root of another type
      // throws ClassCastException.
      return new ActChatSelectBinding((LinearLayout) rootView, chatSelectProgress,
          chatSelectRecycler, binding_chatSelectToolbar);
    }
    // Using the resource name rather than the integer makes the message readable, e.g.
    // package:id/chatSelectRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
