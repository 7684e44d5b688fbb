/*
 * Binds the templates list screen: a LinearLayout root with a button, a RecyclerView, a
 * DefaultStubView, and a toolbar held as a nested ToolbarBinding. Both inflate overloads build
 * R.layout.act_templates_list and pass its root to bind. bind finds the four ids in the order the
 * fields are declared and returns a binding only when all of them are present. Otherwise it throws
 * NullPointerException naming the first absent id, and nothing after it is looked up.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.DefaultStubView;

public final class ActTemplatesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button templatesListBtnNew;

  /**
   * A RecyclerView shows nothing until an adapter and layout manager are set on it; this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView templatesListRecycler;

  /**
   * If the view found under this id is of another class, the lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final DefaultStubView templatesListStub;

  @NonNull
  public final ToolbarBinding templatesListToolbar;

  private ActTemplatesListBinding(@NonNull LinearLayout rootView,
      @NonNull Button templatesListBtnNew, @NonNull RecyclerView templatesListRecycler,
      @NonNull DefaultStubView templatesListStub, @NonNull ToolbarBinding templatesListToolbar) {
    this.rootView = rootView;
    this.templatesListBtnNew = templatesListBtnNew;
    this.templatesListRecycler = templatesListRecycler;
    this.templatesListStub = templatesListStub;
    this.templatesListToolbar = templatesListToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTemplatesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTemplatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated view rather than the parent; a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_templates_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTemplatesListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.templatesListBtnNew;
      Button templatesListBtnNew = ViewBindings.findChildViewById(rootView, id);
      if (templatesListBtnNew == null) {
        break missingId;
      }

      id = R.id.templatesListRecycler;
      RecyclerView templatesListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (templatesListRecycler == null) {
        break missingId;
      }

      id = R.id.templatesListStub;
      // Checked after the button and recycler, so when both this view and the toolbar are missing,
      // only this id is reported.
      DefaultStubView templatesListStub = ViewBindings.findChildViewById(rootView, id);
      if (templatesListStub == null) {
        break missingId;
      }

      id = R.id.templatesListToolbar;
      View templatesListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (templatesListToolbar == null) {
        break missingId;
      }
      // The nested binding is made before the constructor call, so when it throws, no
      // ActTemplatesListBinding is created.
      ToolbarBinding binding_templatesListToolbar = ToolbarBinding.bind(templatesListToolbar);

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActTemplatesListBinding((LinearLayout) rootView, templatesListBtnNew,
          templatesListRecycler, templatesListStub, binding_templatesListToolbar);
    }
    // Reports the last id assigned: when the stub view is absent this is templatesListStub, even
    // though the button and recycler were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
