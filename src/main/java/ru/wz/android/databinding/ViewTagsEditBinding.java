/*
 * Binds the single edit field of the tags-edit layout to a typed Java field. inflate pours the
 * layout's views straight into a caller-given parent and then calls bind on that parent, so the
 * parent itself becomes the root. bind looks the field up beneath the root and either builds the
 * binding or throws an error naming the missing id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewTagsEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText tagsEditViewET;

  private ViewTagsEditBinding(@NonNull View rootView, @NonNull EditText tagsEditViewET) {
    this.rootView = rootView;
    this.tagsEditViewET = tagsEditViewET;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagsEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so this check raises a named error before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_tags_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTagsEditBinding bind(@NonNull View rootView) {
    // A missing view records its id and jumps to the error below.
    int id;
    missingId: {
      EditText tagsEditViewET = ViewBindings.findChildViewById(rootView, R.id.tagsEditViewET);
      if (tagsEditViewET == null) {
        id = R.id.tagsEditViewET;
        break missingId;
      }

      return new ViewTagsEditBinding(rootView, tagsEditViewET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
