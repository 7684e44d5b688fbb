/*
 * Adds vertical spacing between category cards: half the card padding above and below each card,
 * so adjacent rows are separated by one full padding.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory.adapters;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;

public class VacancyCategoryVerticalItemDecoration extends RecyclerView.ItemDecoration {

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    final Resources res = view.getResources();

    outRect.top = res.getDimensionPixelSize(R.dimen.vacancy_create_category_card_padding) / 2;
    outRect.bottom = res.getDimensionPixelSize(R.dimen.vacancy_create_category_card_padding) / 2;
    // Positions 0 and 1, the first row in a two-column layout, use a separate top padding instead.
    if (parent.getChildAdapterPosition(view) < 2) {
      outRect.top = res.getDimensionPixelSize(R.dimen.vacancy_create_category_card_padding_top);
    }
  }
}
