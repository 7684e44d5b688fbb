/*
 * Connects ChatFragment's view fields to the views inside a given root View, and later disconnects
 * them. The constructor stores the fragment as the target and looks up each view by resource id
 * with Butter Knife's required-lookup helpers. These fail with an exception naming the field if a
 * view is missing or has the wrong class. unbind() clears the stored target and nulls the same
 * nine fields, so each binding can be unbound only once.
 */
package ru.wz.android.chat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.wz.android.R;
import ru.wz.android.chat.views.ChatMessageEditorView;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * Every lookup searches under source, so every listed id must exist in that layout. Otherwise
   * construction stops at the first missing view, and the fields after it are left unassigned.
   */
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.frag_chat_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.frag_chat_collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.controlContainer = Utils.findRequiredViewAsType(source, R.id.frag_chat_control_container, "field 'controlContainer'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_chat_recycler, "field 'recyclerView'", RecyclerView.class);
    target.messageEditor = Utils.findRequiredViewAsType(source, R.id.frag_chat_message_editor, "field 'messageEditor'", ChatMessageEditorView.class);
    target.messageEditorStub = Utils.findRequiredViewAsType(source, R.id.frag_chat_message_editor_stub, "field 'messageEditorStub'", TextView.class);
    target.stubLayout = Utils.findRequiredViewAsType(source, R.id.frag_chat_stub_layout, "field 'stubLayout'", FrameLayout.class);
    // progress is found without a type check, so any View subclass is accepted for this id.
    target.progress = Utils.findRequiredView(source, R.id.frag_chat_progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind() throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.appBarLayout = null;
    target.coordinatorLayout = null;
    target.collapsingToolbarLayout = null;
    target.controlContainer = null;
    target.recyclerView = null;
    target.messageEditor = null;
    target.messageEditorStub = null;
    target.stubLayout = null;
    target.progress = null;
  }
}
