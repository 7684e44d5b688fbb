/*
 * Binds the support form layout: two edit texts, each with its TextInputLayout, a files
 * RecyclerView, a Barrier, an attach label, a progress bar, and a toolbar held as a nested
 * ToolbarBinding. inflate builds R.layout.act_support and hands the root to bind. bind resolves
 * nine ids in a fixed order and creates the binding only when all of them are found. Otherwise it
 * throws NullPointerException with the name of the first one missing. The root must be a
 * ConstraintLayout, or the final cast fails.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.wz.android.R;
import ru.wz.android.views.FixedTextInputEditText;

public final class ActSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView supportAttachTV;

  @NonNull
  public final FixedTextInputEditText supportEmailET;

  /**
   * Material's TextInputLayout, which wraps an edit text and shows hints and errors; bind looks it
   * up separately from its edit text.
   */
  @NonNull
  public final TextInputLayout supportEmailInputLayout;

  /**
   * A ConstraintLayout Barrier takes its position from the edge of the views it references, so
   * views constrained to it move when those views change size; it draws nothing itself.
   */
  @NonNull
  public final Barrier supportFilesBarrier;

  @NonNull
  public final RecyclerView supportFilesRecycler;

  @NonNull
  public final FixedTextInputEditText supportMessageET;

  @NonNull
  public final TextInputLayout supportMessageInputLayout;

  @NonNull
  public final ProgressBar supportProgress;

  /**
   * This is the binding of the toolbar's subtree rather than a View, and its own fields expose the
   * toolbar's views.
   */
  @NonNull
  public final ToolbarBinding supportToolbar;

  private ActSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView supportAttachTV, @NonNull FixedTextInputEditText supportEmailET,
      @NonNull TextInputLayout supportEmailInputLayout, @NonNull Barrier supportFilesBarrier,
      @NonNull RecyclerView supportFilesRecycler,
      @NonNull FixedTextInputEditText supportMessageET,
      @NonNull TextInputLayout supportMessageInputLayout, @NonNull ProgressBar supportProgress,
      @NonNull ToolbarBinding supportToolbar) {
    this.rootView = rootView;
    this.supportAttachTV = supportAttachTV;
    this.supportEmailET = supportEmailET;
    this.supportEmailInputLayout = supportEmailInputLayout;
    this.supportFilesBarrier = supportFilesBarrier;
    this.supportFilesRecycler = supportFilesRecycler;
    this.supportMessageET = supportMessageET;
    this.supportMessageInputLayout = supportMessageInputLayout;
    this.supportProgress = supportProgress;
    this.supportToolbar = supportToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand on the next lines, so bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.act_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each break leaves id set to the id that failed; the views after it are not looked up.
    missingId: {
      id = R.id.supportAttachTV;
      TextView supportAttachTV = ViewBindings.findChildViewById(rootView, id);
      if (supportAttachTV == null) {
        break missingId;
      }

      id = R.id.supportEmailET;
      FixedTextInputEditText supportEmailET = ViewBindings.findChildViewById(rootView, id);
      if (supportEmailET == null) {
        break missingId;
      }

      id = R.id.supportEmailInputLayout;
      TextInputLayout supportEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.supportFilesBarrier;
      Barrier supportFilesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (supportFilesBarrier == null) {
        break missingId;
      }

      id = R.id.supportFilesRecycler;
      RecyclerView supportFilesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (supportFilesRecycler == null) {
        break missingId;
      }

      id = R.id.supportMessageET;
      FixedTextInputEditText supportMessageET = ViewBindings.findChildViewById(rootView, id);
      if (supportMessageET == null) {
        break missingId;
      }

      id = R.id.supportMessageInputLayout;
      TextInputLayout supportMessageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportMessageInputLayout == null) {
        break missingId;
      }

      id = R.id.supportProgress;
      ProgressBar supportProgress = ViewBindings.findChildViewById(rootView, id);
      if (supportProgress == null) {
        break missingId;
      }

      id = R.id.supportToolbar;
      // Found as a plain View and wrapped below. This is the last lookup, so a failure inside the
      // nested bind happens only after the eight other views were found.
      View supportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (supportToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_supportToolbar = ToolbarBinding.bind(supportToolbar);

      // An instance is created only here, with all nine views in hand, and the root is cast to
      // ConstraintLayout.
      return new ActSupportBinding((ConstraintLayout) rootView, supportAttachTV, supportEmailET,
          supportEmailInputLayout, supportFilesBarrier, supportFilesRecycler, supportMessageET,
          supportMessageInputLayout, supportProgress, binding_supportToolbar);
    }
    // id still holds the value set just before the failing lookup. When the recycler is absent it
    // is R.id.supportFilesRecycler, and the message, progress and toolbar views are never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
