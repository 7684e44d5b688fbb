/*
 * Wraps the frag_in_queue_stub layout, giving typed access to its ConstraintLayout root, a Lottie
 * animation view, an InQueueCardView and an inner LinearLayout. The inflate overloads build the
 * tree and pass it to bind. bind finds the three children by id and either constructs the binding
 * or throws, naming the first missing id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.wz.android.R;
import ru.wz.android.orders.order.pages.inQueueStub.views.InQueueCardView;

public final class FragInQueueStubBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView inQueueAnimationView;

  public final InQueueCardView inQueueStubCard;

  public final LinearLayout inQueueStubMainLayout;

  private FragInQueueStubBinding(ConstraintLayout rootView,
      LottieAnimationView inQueueAnimationView, InQueueCardView inQueueStubCard,
      LinearLayout inQueueStubMainLayout) {
    this.rootView = rootView;
    this.inQueueAnimationView = inQueueAnimationView;
    this.inQueueStubCard = inQueueStubCard;
    this.inQueueStubMainLayout = inQueueStubMainLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragInQueueStubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragInQueueStubBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_in_queue_stub, parent, false);
    // Attachment happens here, after inflation with attachToRoot false. That way the method keeps
    // the inflated view itself, not the parent that the inflater returns when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragInQueueStubBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.inQueueAnimationView;
      LottieAnimationView inQueueAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (inQueueAnimationView == null) {
        break missingId;
      }

      // A lookup for a custom type like InQueueCardView is still a plain id search. If a view with
      // this id exists but is some other class, the assignment fails with ClassCastException
      // instead of the missing-view message.
      id = R.id.inQueueStubCard;
      InQueueCardView inQueueStubCard = ViewBindings.findChildViewById(rootView, id);
      if (inQueueStubCard == null) {
        break missingId;
      }

      id = R.id.inQueueStubMainLayout;
      LinearLayout inQueueStubMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (inQueueStubMainLayout == null) {
        break missingId;
      }

      return new FragInQueueStubBinding((ConstraintLayout) rootView, inQueueAnimationView,
          inQueueStubCard, inQueueStubMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
