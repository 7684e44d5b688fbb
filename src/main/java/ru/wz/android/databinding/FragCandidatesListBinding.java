/*
 * Binds the candidates list layout's close button and recycler to typed fields; inflate builds the
 * tree and bind resolves both children, throwing with the missing ID's resource name if either is
 * absent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragCandidatesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton candListCloseBtn;

  @NonNull
  public final RecyclerView candListRecycler;

  private FragCandidatesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton candListCloseBtn, @NonNull RecyclerView candListRecycler) {
    this.rootView = rootView;
    this.candListCloseBtn = candListCloseBtn;
    this.candListRecycler = candListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCandidatesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCandidatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false; addView below attaches only when asked and requires a non-null
    // parent then.
    View root = inflater.inflate(R.layout.frag_candidates_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCandidatesListBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the code after the labeled block can name the missing view.
    int id;
    missingId: {
      id = R.id.candListCloseBtn;
      ImageButton candListCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (candListCloseBtn == null) {
        break missingId;
      }

      id = R.id.candListRecycler;
      RecyclerView candListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (candListRecycler == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; another root type fails here with
      // ClassCastException.
      return new FragCandidatesListBinding((ConstraintLayout) rootView, candListCloseBtn,
          candListRecycler);
    }
    // Example: if candListCloseBtn exists but candListRecycler does not, id ends as
    // R.id.candListRecycler and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
