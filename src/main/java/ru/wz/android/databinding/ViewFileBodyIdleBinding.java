/*
 * Binds the four children of view_file_body_idle, three TextViews and an ImageView, into typed
 * fields. inflate puts the layout directly into the given parent and binds that parent, so getRoot
 * returns the caller's own ViewGroup. bind tries each ID in declaration order. It either returns a
 * fully populated binding or throws, naming the first ID it could not find.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewFileBodyIdleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView fileBodyCaptionTV;

  @NonNull
  public final TextView fileBodyNameTV;

  @NonNull
  public final ImageView fileBodyStatusIV;

  @NonNull
  public final TextView fileBodyTimeTV;

  private ViewFileBodyIdleBinding(@NonNull View rootView, @NonNull TextView fileBodyCaptionTV,
      @NonNull TextView fileBodyNameTV, @NonNull ImageView fileBodyStatusIV,
      @NonNull TextView fileBodyTimeTV) {
    this.rootView = rootView;
    this.fileBodyCaptionTV = fileBodyCaptionTV;
    this.fileBodyNameTV = fileBodyNameTV;
    this.fileBodyStatusIV = fileBodyStatusIV;
    this.fileBodyTimeTV = fileBodyTimeTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileBodyIdleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_file_body_idle, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFileBodyIdleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it still holds the ID that failed. For
    // example, if the caption and name are found but fileBodyStatusIV is not, the message names
    // fileBodyStatusIV and fileBodyTimeTV is never searched.
    missingId: {
      id = R.id.fileBodyCaptionTV;
      // findChildViewById is generic, so a view found under this ID but of another class fails the
      // implicit cast with ClassCastException rather than returning null.
      TextView fileBodyCaptionTV = ViewBindings.findChildViewById(rootView, id);
      if (fileBodyCaptionTV == null) {
        break missingId;
      }

      id = R.id.fileBodyNameTV;
      TextView fileBodyNameTV = ViewBindings.findChildViewById(rootView, id);
      if (fileBodyNameTV == null) {
        break missingId;
      }

      id = R.id.fileBodyStatusIV;
      ImageView fileBodyStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (fileBodyStatusIV == null) {
        break missingId;
      }

      id = R.id.fileBodyTimeTV;
      TextView fileBodyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (fileBodyTimeTV == null) {
        break missingId;
      }

      return new ViewFileBodyIdleBinding(rootView, fileBodyCaptionTV, fileBodyNameTV,
          fileBodyStatusIV, fileBodyTimeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
