/*
 * Holds typed references to the views of a chat row whose root is a LinearLayout, built from
 * R.layout.item_chat_mess_file_view_not_loaded. Callers either use an inflate overload, which
 * builds the layout and passes it to bind, or call bind on a view they already have. bind resolves
 * six children by ID and reuses the root as the seventh, itChatMessageFileNotLoadedLayout, before
 * the private constructor runs. As a result, an instance only exists when every view was found,
 * and its public fields can be read without null checks.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemChatMessFileViewNotLoadedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it narrowed to LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itChatMessageFileNotLoadedComment;

  @NonNull
  public final ImageView itChatMessageFileNotLoadedError;

  @NonNull
  public final ImageView itChatMessageFileNotLoadedIcon;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout itChatMessageFileNotLoadedLayout;

  @NonNull
  public final TextView itChatMessageFileNotLoadedName;

  @NonNull
  public final LinearLayout itChatMessageFileNotLoadedNameLay;

  @NonNull
  public final TextView itChatMessageFileNotLoadedTime;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of these arguments is
   * ever null when it runs.
   */
  private ItemChatMessFileViewNotLoadedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itChatMessageFileNotLoadedComment,
      @NonNull ImageView itChatMessageFileNotLoadedError,
      @NonNull ImageView itChatMessageFileNotLoadedIcon,
      @NonNull LinearLayout itChatMessageFileNotLoadedLayout,
      @NonNull TextView itChatMessageFileNotLoadedName,
      @NonNull LinearLayout itChatMessageFileNotLoadedNameLay,
      @NonNull TextView itChatMessageFileNotLoadedTime) {
    this.rootView = rootView;
    this.itChatMessageFileNotLoadedComment = itChatMessageFileNotLoadedComment;
    this.itChatMessageFileNotLoadedError = itChatMessageFileNotLoadedError;
    this.itChatMessageFileNotLoadedIcon = itChatMessageFileNotLoadedIcon;
    this.itChatMessageFileNotLoadedLayout = itChatMessageFileNotLoadedLayout;
    this.itChatMessageFileNotLoadedName = itChatMessageFileNotLoadedName;
    this.itChatMessageFileNotLoadedNameLay = itChatMessageFileNotLoadedNameLay;
    this.itChatMessageFileNotLoadedTime = itChatMessageFileNotLoadedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the short form with no parent and no attachment, so the inflater has no parent from
   * which to build LayoutParams for the root.
   */
  @NonNull
  public static ItemChatMessFileViewNotLoadedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessFileViewNotLoadedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build LayoutParams that suit the parent
    // while leaving the actual add to the next step.
    View root = inflater.inflate(R.layout.item_chat_mess_file_view_not_loaded, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessFileViewNotLoadedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the last ID tried, so after a break it names the missing view. For example,
    // if the comment and error views are found but the icon is not, the block exits with id equal
    // to R.id.it_chat_message_file_not_loaded_icon.
    missingId: {
      id = R.id.it_chat_message_file_not_loaded_comment;
      TextView itChatMessageFileNotLoadedComment = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileNotLoadedComment == null) {
        break missingId;
      }

      id = R.id.it_chat_message_file_not_loaded_error;
      ImageView itChatMessageFileNotLoadedError = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileNotLoadedError == null) {
        break missingId;
      }

      id = R.id.it_chat_message_file_not_loaded_icon;
      ImageView itChatMessageFileNotLoadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileNotLoadedIcon == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so the root is
      // cast here. A root that is not a LinearLayout throws ClassCastException at this point,
      // before the remaining lookups.
      LinearLayout itChatMessageFileNotLoadedLayout = (LinearLayout) rootView;

      id = R.id.it_chat_message_file_not_loaded_name;
      TextView itChatMessageFileNotLoadedName = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileNotLoadedName == null) {
        break missingId;
      }

      id = R.id.it_chat_message_file_not_loaded_name_lay;
      LinearLayout itChatMessageFileNotLoadedNameLay = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileNotLoadedNameLay == null) {
        break missingId;
      }

      id = R.id.it_chat_message_file_not_loaded_time;
      TextView itChatMessageFileNotLoadedTime = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileNotLoadedTime == null) {
        break missingId;
      }

      return new ItemChatMessFileViewNotLoadedBinding((LinearLayout) rootView,
          itChatMessageFileNotLoadedComment, itChatMessageFileNotLoadedError,
          itChatMessageFileNotLoadedIcon, itChatMessageFileNotLoadedLayout,
          itChatMessageFileNotLoadedName, itChatMessageFileNotLoadedNameLay,
          itChatMessageFileNotLoadedTime);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
