/*
 * Binds the card's icon, name and root card to the view holder's fields and routes clicks on the
 * card to itemClicked. unbind reverses this only once: it clears the fields and removes the click
 * listener, and a second call throws.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class VacancyCategoryViewHolder_ViewBinding implements Unbinder {
  private VacancyCategoryViewHolder target;

  private View view7f0a0419;

  public VacancyCategoryViewHolder_ViewBinding(final VacancyCategoryViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.it_cv_category_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.it_cv_category_name, "field 'tvName'", TextView.class);
    // The root is looked up once as a plain view, so the same instance can be stored as cardView
    // and kept for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.it_cv_category_root, "field 'cardView' and method 'itemClicked'");
    target.cardView = Utils.castView(view, R.id.it_cv_category_root, "field 'cardView'", CardView.class);
    view7f0a0419 = view;
    // The debouncing listener drops extra clicks that arrive before the first one is handled, so a
    // quick double tap selects only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VacancyCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.cardView = null;

    view7f0a0419.setOnClickListener(null);
    view7f0a0419 = null;
  }
}
