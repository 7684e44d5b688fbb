/*
 * Binds view_file_body_progress's Button, ProgressBar and two TextViews to typed fields. inflate
 * attaches the layout's content to the given parent and binds the parent itself, so the caller's
 * ViewGroup is the root. bind looks each ID up in turn and throws on the first missing one, so a
 * returned binding never holds a null view.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewFileBodyProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button fileBodyCancelBtn;

  @NonNull
  public final TextView fileBodyNameTV;

  @NonNull
  public final ProgressBar fileBodyProgress;

  @NonNull
  public final TextView fileBodyProgressTV;

  private ViewFileBodyProgressBinding(@NonNull View rootView, @NonNull Button fileBodyCancelBtn,
      @NonNull TextView fileBodyNameTV, @NonNull ProgressBar fileBodyProgress,
      @NonNull TextView fileBodyProgressTV) {
    this.rootView = rootView;
    this.fileBodyCancelBtn = fileBodyCancelBtn;
    this.fileBodyNameTV = fileBodyNameTV;
    this.fileBodyProgress = fileBodyProgress;
    this.fileBodyProgressTV = fileBodyProgressTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileBodyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Since @NonNull is only a lint hint, this check reports a null parent by name before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_file_body_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFileBodyProgressBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched; the labeled block's break jumps past the return with
    // that value intact.
    int id;
    missingId: {
      id = R.id.fileBodyCancelBtn;
      Button fileBodyCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (fileBodyCancelBtn == null) {
        break missingId;
      }

      id = R.id.fileBodyNameTV;
      TextView fileBodyNameTV = ViewBindings.findChildViewById(rootView, id);
      if (fileBodyNameTV == null) {
        break missingId;
      }

      id = R.id.fileBodyProgress;
      ProgressBar fileBodyProgress = ViewBindings.findChildViewById(rootView, id);
      if (fileBodyProgress == null) {
        break missingId;
      }

      id = R.id.fileBodyProgressTV;
      TextView fileBodyProgressTV = ViewBindings.findChildViewById(rootView, id);
      if (fileBodyProgressTV == null) {
        break missingId;
      }

      return new ViewFileBodyProgressBinding(rootView, fileBodyCancelBtn, fileBodyNameTV,
          fileBodyProgress, fileBodyProgressTV);
    }
    // getResourceName turns the numeric ID into its package:type/name string for the message. The
    // exception is a NullPointerException because every field is declared @NonNull.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
