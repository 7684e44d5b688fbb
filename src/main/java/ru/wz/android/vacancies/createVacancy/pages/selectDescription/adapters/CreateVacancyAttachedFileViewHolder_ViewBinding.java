/*
 * Connects the row's remove view to removeClicked through a debouncing click listener, on top of
 * the bindings set up by the parent binding class.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectDescription.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileViewHolder_ViewBinding;

public class CreateVacancyAttachedFileViewHolder_ViewBinding extends AbstractAttachedFileViewHolder_ViewBinding {
  private CreateVacancyAttachedFileViewHolder target;

  private View view2131362767;

  public CreateVacancyAttachedFileViewHolder_ViewBinding(final CreateVacancyAttachedFileViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the remove view, and its message names the
    // method the view is bound for.
    view = Utils.findRequiredView(source, R.id.it_attached_file_remove, "method 'removeClicked'");
    view2131362767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. The click listener is cleared before the parent's bindings, so the
    // view no longer calls into the holder.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    this.view2131362767.setOnClickListener(null);
    this.view2131362767 = null;

    super.unbind();
  }
}
