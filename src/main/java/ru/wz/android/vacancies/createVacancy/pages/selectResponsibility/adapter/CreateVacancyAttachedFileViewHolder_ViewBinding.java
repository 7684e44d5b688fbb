/*
 * Connects the remove button of CreateVacancyAttachedFileViewHolder to its removeClicked method,
 * on top of the views the base binding already connects. unbind undoes this link.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectResponsibility.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileViewHolder_ViewBinding;

public class CreateVacancyAttachedFileViewHolder_ViewBinding extends AbstractAttachedFileViewHolder_ViewBinding {
  private CreateVacancyAttachedFileViewHolder target;

  private View view7f0a0418;

  public CreateVacancyAttachedFileViewHolder_ViewBinding(final CreateVacancyAttachedFileViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no it_attached_file_remove view; the description string names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.it_attached_file_remove, "method 'removeClicked'");
    view7f0a0418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Only one unbind is allowed and a second call throws. The listener is cleared before
    // super.unbind, so the base views are released last.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a0418.setOnClickListener(null);
    view7f0a0418 = null;

    super.unbind();
  }
}
