/*
 * Lists vacancy categories as cards and tracks one selected category by id, so each view holder
 * can draw itself as selected or not. Taps go to the listener that is handed to every holder.
 * setSelectedCategory changes the selection and redraws only the rows it affects.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.models.vacancies.VacancyCategory;

public class VacancyCategoriesAdapter extends RecyclerView.Adapter<VacancyCategoryViewHolder> {
  /**
   * Sentinel id and position meaning nothing is selected.
   */
  public static final int UNSET = -1;

  private List<VacancyCategory> categories;
  private IVacancyCategorySelectedListener categorySelectedListener;
  private int selectedId = UNSET;
  private int selectedPosition = UNSET;
  private boolean compactMode;

  public VacancyCategoriesAdapter(List<VacancyCategory> categories, IVacancyCategorySelectedListener categorySelectedListener) {
    this.categories = categories;
    this.categorySelectedListener = categorySelectedListener;
  }

  public void setCategories(List<VacancyCategory> categories) {
    this.categories = categories;
  }

  public void setCompactMode(boolean compactMode) {
    this.compactMode = compactMode;
  }

  @Override
  public VacancyCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_vacancy_category, parent, false);
    return new VacancyCategoryViewHolder(view, categorySelectedListener);
  }

  @Override
  public void onBindViewHolder(VacancyCategoryViewHolder holder, int position) {
    holder.bind(categories.get(position), selectedId);
  }

  @Override
  public int getItemCount() {
    return categories.size();
  }

  public void setSelectedCategory(int id) {

    // Rows that match either the previous id or the new id are redrawn. For example, moving from
    // id 3 at index 1 to id 5 at index 4 notifies indexes 1 and 4 and sets selectedPosition to 4.
    // If the new id is not in the list, selectedPosition keeps its old value.
    int p = selectedId;
    selectedId = id;

    for (int i = 0; i < categories.size(); i++) {
      int cId = categories.get(i).getId();
      if (cId == id || p == cId) {
        notifyItemChanged(i);
      }
      if (cId == id) {
        selectedPosition = i;
      }
    }
  }

  public int getSelectedId() {
    return selectedId;
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

}
