/*
 * Gathers typed references to the nineteen children of the view_chat_message_editor layout. These
 * cover the attach, emoji and send buttons, the EmojiEditText, the audio playback and recording
 * controls, the files RecyclerView, the quote view and the ConstraintLayout helpers. inflate
 * merges the layout into the caller's parent and passes that parent to bind, so the parent serves
 * as the root. bind resolves the ids one by one in the order of the fields and stops with a
 * NullPointerException that names the first missing id. The private constructor runs only when
 * every lookup succeeds. As a result, a caller holding an instance can use any field without a
 * null check.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.emoji.EmojiEditText;

import ru.wz.android.R;
import ru.wz.android.chat.editor.RecordAudioButton;
import ru.wz.android.chat.views.AudioProgressBar;
import ru.wz.android.chat.views.ChatMessageQuoteView;

public final class ViewChatMessageEditorBinding implements ViewBinding {
  /**
   * The same object the caller passed as parent to inflate, or the view passed to bind. This class
   * does not create it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton chatMessageEditorAttachBtn;

  @NonNull
  public final ProgressBar chatMessageEditorAudioBufferingProgress;

  @NonNull
  public final ImageButton chatMessageEditorAudioCancelBtn;

  @NonNull
  public final TextView chatMessageEditorAudioDurationTV;

  @NonNull
  public final ImageButton chatMessageEditorAudioPlayBtn;

  /**
   * A ConstraintLayout Barrier: it positions itself at the outer edge of the views it references
   * and acts as a constraint anchor. It draws nothing and exists only for layout.
   */
  @NonNull
  public final Barrier chatMessageEditorAudioPlayBtnBarrier;

  @NonNull
  public final AudioProgressBar chatMessageEditorAudioProgress;

  /**
   * A project-specific RecordAudioButton, typed here so callers can reach its own methods without
   * casting.
   */
  @NonNull
  public final RecordAudioButton chatMessageEditorAudioRecordBtn;

  @NonNull
  public final TextView chatMessageEditorAudioRecordHintTV;

  @NonNull
  public final EmojiEditText chatMessageEditorET;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references. This lets the editing controls be shown or hidden together.
   */
  @NonNull
  public final Group chatMessageEditorEditorGroup;

  @NonNull
  public final ImageButton chatMessageEditorEmojiBtn;

  /**
   * Exposed as RecyclerView so the caller can attach an adapter and layout manager. This class
   * sets neither.
   */
  @NonNull
  public final RecyclerView chatMessageEditorFilesRecycler;

  /**
   * A ConstraintLayout Guideline, a fixed line that other views use as a constraint anchor.
   * Callers can move it by changing its layout parameters.
   */
  @NonNull
  public final Guideline chatMessageEditorHeightGuideline;

  @NonNull
  public final Barrier chatMessageEditorQuoteBarrier;

  /**
   * The project's ChatMessageQuoteView, looked up by its own class. A plain view with the same id
   * would fail the cast in bind.
   */
  @NonNull
  public final ChatMessageQuoteView chatMessageEditorQuoteView;

  @NonNull
  public final ImageButton chatMessageEditorSendBtn;

  /**
   * A second Barrier beside the send button. Like the play-button and quote barriers, it must
   * exist in the layout even though it draws nothing, because bind requires it.
   */
  @NonNull
  public final Barrier chatMessageEditorSendBtnBarrier;

  /**
   * Takes the views in the same order that bind looks them up. Adding a view means updating the
   * field, this parameter list, the assignment and the lookup together.
   */
  private ViewChatMessageEditorBinding(@NonNull View rootView,
      @NonNull ImageButton chatMessageEditorAttachBtn,
      @NonNull ProgressBar chatMessageEditorAudioBufferingProgress,
      @NonNull ImageButton chatMessageEditorAudioCancelBtn,
      @NonNull TextView chatMessageEditorAudioDurationTV,
      @NonNull ImageButton chatMessageEditorAudioPlayBtn,
      @NonNull Barrier chatMessageEditorAudioPlayBtnBarrier,
      @NonNull AudioProgressBar chatMessageEditorAudioProgress,
      @NonNull RecordAudioButton chatMessageEditorAudioRecordBtn,
      @NonNull TextView chatMessageEditorAudioRecordHintTV,
      @NonNull EmojiEditText chatMessageEditorET, @NonNull Group chatMessageEditorEditorGroup,
      @NonNull ImageButton chatMessageEditorEmojiBtn,
      @NonNull RecyclerView chatMessageEditorFilesRecycler,
      @NonNull Guideline chatMessageEditorHeightGuideline,
      @NonNull Barrier chatMessageEditorQuoteBarrier,
      @NonNull ChatMessageQuoteView chatMessageEditorQuoteView,
      @NonNull ImageButton chatMessageEditorSendBtn,
      @NonNull Barrier chatMessageEditorSendBtnBarrier) {
    this.rootView = rootView;
    this.chatMessageEditorAttachBtn = chatMessageEditorAttachBtn;
    this.chatMessageEditorAudioBufferingProgress = chatMessageEditorAudioBufferingProgress;
    this.chatMessageEditorAudioCancelBtn = chatMessageEditorAudioCancelBtn;
    this.chatMessageEditorAudioDurationTV = chatMessageEditorAudioDurationTV;
    this.chatMessageEditorAudioPlayBtn = chatMessageEditorAudioPlayBtn;
    this.chatMessageEditorAudioPlayBtnBarrier = chatMessageEditorAudioPlayBtnBarrier;
    this.chatMessageEditorAudioProgress = chatMessageEditorAudioProgress;
    this.chatMessageEditorAudioRecordBtn = chatMessageEditorAudioRecordBtn;
    this.chatMessageEditorAudioRecordHintTV = chatMessageEditorAudioRecordHintTV;
    this.chatMessageEditorET = chatMessageEditorET;
    this.chatMessageEditorEditorGroup = chatMessageEditorEditorGroup;
    this.chatMessageEditorEmojiBtn = chatMessageEditorEmojiBtn;
    this.chatMessageEditorFilesRecycler = chatMessageEditorFilesRecycler;
    this.chatMessageEditorHeightGuideline = chatMessageEditorHeightGuideline;
    this.chatMessageEditorQuoteBarrier = chatMessageEditorQuoteBarrier;
    this.chatMessageEditorQuoteView = chatMessageEditorQuoteView;
    this.chatMessageEditorSendBtn = chatMessageEditorSendBtn;
    this.chatMessageEditorSendBtnBarrier = chatMessageEditorSendBtnBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMessageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly with the message "parent", because the annotation alone is
    // not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Uses the two-argument inflate, which attaches the content to parent. Nothing separate is
    // returned, so parent is what gets bound.
    inflater.inflate(R.layout.view_chat_message_editor, parent);
    // Because parent becomes the root, calling inflate twice on the same parent adds the content
    // twice. bind then picks up whichever matching views its lookup meets.
    return bind(parent);
  }

  @NonNull
  public static ViewChatMessageEditorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path with id still set.
    missingId: {
      id = R.id.chatMessageEditorAttachBtn;
      // The lookup result is assigned to the declared type. A view with this id but of a different
      // class throws ClassCastException instead of reaching the null check.
      ImageButton chatMessageEditorAttachBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorAttachBtn == null) {
        break missingId;
      }

      id = R.id.chatMessageEditorAudioBufferingProgress;
      ProgressBar chatMessageEditorAudioBufferingProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorAudioBufferingProgress == null) {
        break missingId;
      }

      id = R.id.chatMessageEditorAudioCancelBtn;
      ImageButton chatMessageEditorAudioCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorAudioCancelBtn == null) {
        break missingId;
      }

      id = R.id.chatMessageEditorAudioDurationTV;
      TextView chatMessageEditorAudioDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorAudioDurationTV == null) {
        break missingId;
      }

      id = R.id.chatMessageEditorAudioPlayBtn;
      ImageButton chatMessageEditorAudioPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorAudioPlayBtn == null) {
        break missingId;
      }

      // Barriers, groups and guidelines are looked up and required like ordinary views. A layout
      // that drops one of them fails here, not at drawing time.
      id = R.id.chatMessageEditorAudioPlayBtnBarrier;
      Barrier chatMessageEditorAudioPlayBtnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorAudioPlayBtnBarrier == null) {
        break missingId;
      }

      id = R.id.chatMessageEditorAudioProgress;
      AudioProgressBar chatMessageEditorAudioProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorAudioProgress == null) {
        break missingId;
      }

      id = R.id.chatMessageEditorAudioRecordBtn;
      RecordAudioButton chatMessageEditorAudioRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorAudioRecordBtn == null) {
        break missingId;
      }

      id = R.id.chatMessageEditorAudioRecordHintTV;
      TextView chatMessageEditorAudioRecordHintTV = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorAudioRecordHintTV == null) {
        break missingId;
      }

      // The text input is an EmojiEditText from the com.vanniktech.emoji library. A plain EditText
      // with this id would fail the cast on this assignment.
      id = R.id.chatMessageEditorET;
      EmojiEditText chatMessageEditorET = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorET == null) {
        break missingId;
      }

      // The Group is required as well. Removing it from the layout makes bind throw even though it
      // draws nothing.
      id = R.id.chatMessageEditorEditorGroup;
      Group chatMessageEditorEditorGroup = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorEditorGroup == null) {
        break missingId;
      }

      id = R.id.chatMessageEditorEmojiBtn;
      ImageButton chatMessageEditorEmojiBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorEmojiBtn == null) {
        break missingId;
      }

      id = R.id.chatMessageEditorFilesRecycler;
      RecyclerView chatMessageEditorFilesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorFilesRecycler == null) {
        break missingId;
      }

      id = R.id.chatMessageEditorHeightGuideline;
      Guideline chatMessageEditorHeightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorHeightGuideline == null) {
        break missingId;
      }

      id = R.id.chatMessageEditorQuoteBarrier;
      Barrier chatMessageEditorQuoteBarrier = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorQuoteBarrier == null) {
        break missingId;
      }

      id = R.id.chatMessageEditorQuoteView;
      ChatMessageQuoteView chatMessageEditorQuoteView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorQuoteView == null) {
        break missingId;
      }

      id = R.id.chatMessageEditorSendBtn;
      ImageButton chatMessageEditorSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorSendBtn == null) {
        break missingId;
      }

      id = R.id.chatMessageEditorSendBtnBarrier;
      Barrier chatMessageEditorSendBtnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditorSendBtnBarrier == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, which is what makes every field
      // safe to use without a null check.
      return new ViewChatMessageEditorBinding(rootView, chatMessageEditorAttachBtn,
          chatMessageEditorAudioBufferingProgress, chatMessageEditorAudioCancelBtn,
          chatMessageEditorAudioDurationTV, chatMessageEditorAudioPlayBtn,
          chatMessageEditorAudioPlayBtnBarrier, chatMessageEditorAudioProgress,
          chatMessageEditorAudioRecordBtn, chatMessageEditorAudioRecordHintTV, chatMessageEditorET,
          chatMessageEditorEditorGroup, chatMessageEditorEmojiBtn, chatMessageEditorFilesRecycler,
          chatMessageEditorHeightGuideline, chatMessageEditorQuoteBarrier, chatMessageEditorQuoteView,
          chatMessageEditorSendBtn, chatMessageEditorSendBtnBarrier);
    }
    // Converts the numeric id of the first missing view into its resource name for the message.
    // For example, if only the send-button barrier were absent, the checks before it would pass
    // and the error would name that barrier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
