/*
 * Holds typed references to the status image and the two text views of the text-body layout.
 * inflate attaches the layout's children directly to the given parent and binds against that
 * parent, so getRoot returns the caller's own view group rather than a new view. bind fetches the
 * three views in a fixed order and builds the holder only when all of them are present.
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

public final class ViewTextBodyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView textBodyStatusIV;

  @NonNull
  public final TextView textBodyTextTV;

  @NonNull
  public final TextView textBodyTimeTV;

  private ViewTextBodyBinding(@NonNull View rootView, @NonNull ImageView textBodyStatusIV,
      @NonNull TextView textBodyTextTV, @NonNull TextView textBodyTimeTV) {
    this.rootView = rootView;
    this.textBodyStatusIV = textBodyStatusIV;
    this.textBodyTextTV = textBodyTextTV;
    this.textBodyTimeTV = textBodyTimeTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextBodyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the inflated children to parent, which is
    // why the next line searches parent instead of a returned view.
    inflater.inflate(R.layout.view_text_body, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTextBodyBinding bind(@NonNull View rootView) {
    // A missing view records its id and jumps to the error below.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing view ends the search. If the status
      // image is absent, the text views are never looked up and the error names only
      // textBodyStatusIV.
      ImageView textBodyStatusIV = ViewBindings.findChildViewById(rootView, R.id.textBodyStatusIV);
      if (textBodyStatusIV == null) {
        id = R.id.textBodyStatusIV;
        break missingId;
      }

      TextView textBodyTextTV = ViewBindings.findChildViewById(rootView, R.id.textBodyTextTV);
      if (textBodyTextTV == null) {
        id = R.id.textBodyTextTV;
        break missingId;
      }

      TextView textBodyTimeTV = ViewBindings.findChildViewById(rootView, R.id.textBodyTimeTV);
      if (textBodyTimeTV == null) {
        id = R.id.textBodyTimeTV;
        break missingId;
      }

      return new ViewTextBodyBinding(rootView, textBodyStatusIV, textBodyTextTV, textBodyTimeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
