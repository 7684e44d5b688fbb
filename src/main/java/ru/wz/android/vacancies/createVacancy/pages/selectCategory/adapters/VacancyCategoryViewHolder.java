/*
 * Shows one category card and reports taps on it to the listener. Butter Knife binds the views and
 * the click handler in the constructor. A tap can only be reported after bind has run, because
 * bind sets the category the tap carries.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.wz.android.R;
import ru.wz.android.models.vacancies.VacancyCategory;

public class VacancyCategoryViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.it_cv_category_icon) ImageView ivIcon;
  @BindView(R.id.it_cv_category_name) TextView tvName;
  @BindView(R.id.it_cv_category_root) CardView cardView;

  private VacancyCategory category;
  private IVacancyCategorySelectedListener categorySelectedListener;

  public VacancyCategoryViewHolder(View holder, IVacancyCategorySelectedListener categorySelectedListener) {
    super(holder);
    ButterKnife.bind(this, holder);
    this.categorySelectedListener = categorySelectedListener;
  }

  @OnClick(R.id.it_cv_category_root)
  void itemClicked() {
    // Taps that come before bind, or when there is no listener, are ignored.
    if (categorySelectedListener != null && category != null) {
      categorySelectedListener.onCategorySelected(category);
    }
  }

  public void bind(VacancyCategory category, int selectedId) {
    this.category = category;
    tvName.setText(category.getName());
    // Selection is decided by comparing ids, so the adapter only has to pass its selected id. A
    // selected card gets the selected icon, the selected background and inverse text colour; the
    // others get the plain icon on white.
    boolean selected = (selectedId == category.getId());
    itemView.setSelected(selected);
    if (selected) {
      ivIcon.setImageURI(category.getIconSelected());
      cardView.setCardBackgroundColor(itemView.getResources().getColor(R.color.vacancy_create_category_selected_bg));
      tvName.setTextColor(itemView.getResources().getColor(R.color.text_color_primary_inverse));
    } else {
      ivIcon.setImageURI(category.getIcon());
      cardView.setCardBackgroundColor(itemView.getResources().getColor(R.color.white));
      tvName.setTextColor(itemView.getResources().getColor(R.color.text_color_primary));
    }
  }

}
