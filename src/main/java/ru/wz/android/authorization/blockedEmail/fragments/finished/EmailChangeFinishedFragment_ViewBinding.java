/*
 * Connects the finished screen's single button to the fragment's enterClicked through a debouncing
 * listener, and the constructor throws if the button id is missing from source. unbind may be
 * called only once, and it removes the click listener so that taps after teardown do nothing.
 */
package ru.wz.android.authorization.blockedEmail.fragments.finished;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class EmailChangeFinishedFragment_ViewBinding implements Unbinder {
  private EmailChangeFinishedFragment target;

  private View view7f0a0346;

  public EmailChangeFinishedFragment_ViewBinding(final EmailChangeFinishedFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_be_finished_button, "method 'enterClicked'");
    view7f0a0346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EmailChangeFinishedFragment target = this.target;
    // Repeat calls throw instead of passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a0346.setOnClickListener(null);
    view7f0a0346 = null;
  }
}
