/*
 * Adds horizontal spacing to category cards laid out two per row, by giving even and odd adapter
 * positions alternating offsets.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory.adapters;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;

public class VacancyCategoryHorizontalItemDecoration extends RecyclerView.ItemDecoration {

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    final Resources res = view.getResources();
    // With a padding of 16px, even items get 16 on the left and 8 on the right, and odd items 8 on
    // the left and 16 on the right. This gives 16 at both outer edges and between the columns.
    if (parent.getChildAdapterPosition(view) % 2 == 0) {
      outRect.left = res.getDimensionPixelSize(R.dimen.vacancy_create_category_card_padding);
      outRect.right = res.getDimensionPixelSize(R.dimen.vacancy_create_category_card_padding) / 2;
    } else {
      outRect.left = res.getDimensionPixelSize(R.dimen.vacancy_create_category_card_padding) / 2;
      outRect.right = res.getDimensionPixelSize(R.dimen.vacancy_create_category_card_padding);
    }
  }
}
