/*
 * Builds a vertical checklist of category rows headed by an "all categories" row, and reports the
 * checked category ids to a listener whenever a row is clicked or everything is selected. The
 * category list and the initial id array can arrive in either order. The rows are built once both
 * are set, and rebuilt whenever either is replaced by a different object. The selectedIds set
 * first holds the initial ids used to check rows, then is refilled from the rows' checkboxes each
 * time getSelectedIds runs. Every row shares clickListener, which keeps the "all" row consistent
 * with the category rows.
 */
package ru.wz.android.views.CategoriesFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.wz.android.R;
import ru.wz.android.models.interfaces.ICategorySimple;

public class CategoriesFilterSelectorView extends LinearLayout {
    private final Set<Integer> selectedIds = new HashSet<>();
    private List<ICategorySimple> categories;
    private FilterSelectorView categoryAllSelectorView;
    /**
     * Handles a click on any row, then always notifies the listener with the ids read back from
     * the checkboxes.
     */
    OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof FilterSelectorView) {
                // Toggling the "all" row copies its new state onto every category row, so
                // unchecking it clears them all.
                if (isThisAllCategoryField((FilterSelectorView) v)) {
                    ((FilterSelectorView) v).onSelectionStatusChanged();
                    if (((FilterSelectorView) v).isSelected()) {
                        setSelectionAll(true);
                    } else {
                        setSelectionAll(false);
                    }
                } else if (((FilterSelectorView) v).onSelectionStatusChanged()) {
                    if (isAllStatesOf(true)) {
                        categoryAllSelectorView.setSelected(true);
                    }
                } else {
                    // The row was just unchecked, so not every category is selected any more.
                    categoryAllSelectorView.setSelected(false);
                }
            }
            if (filterSelectorListener != null)
                filterSelectorListener.onFilterChanged(getSelectedIds());
        }
    };
    /**
     * May stay null; each notification checks for it first.
     */
    IFilterSelectorListener filterSelectorListener;
    /**
     * Initial selection as passed in, kept so that a category list arriving later can apply it.
     */
    private int[] filter;

    public CategoriesFilterSelectorView(Context context) {
        super(context);
    }

    public CategoriesFilterSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoriesFilterSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFilterSelectorListener(IFilterSelectorListener filterSelectorListener) {
        this.filterSelectorListener = filterSelectorListener;
    }

    public void setCategories(List<ICategorySimple> categories) {
        // Compared by reference, so passing the same list object again does nothing even if its
        // contents changed, while a new list with equal contents rebuilds every row.
        if (this.categories == categories)
            return;
        this.categories = categories;
        if (this.filter != null) {
            setCategories(this.filter);
        }
    }

    /**
     * Same reference check as for the list; the ids are applied now only when categories are
     * already known, otherwise setCategories(List) applies them later.
     */
    public void setSelectedCategoriesIds(int[] selectedCategoriesIds) {
        if (this.filter == selectedCategoriesIds)
            return;
        this.filter = selectedCategoriesIds;
        if (this.categories != null) {
            setCategories(this.filter);
        }
    }

    /**
     * Checks every category row and the "all" row, then reports the id set; before any rows are
     * built the reported array is empty.
     */
    public void setSelectAll() {
        setSelectionAll(true);
        if (categoryAllSelectorView != null) {
            categoryAllSelectorView.setSelected(true);
        }
        if (filterSelectorListener != null)
            filterSelectorListener.onFilterChanged(getSelectedIds());
    }

    /**
     * Replaces the remembered ids wholesale, with duplicates collapsing in the set, then rebuilds
     * all rows from them.
     */
    private void setCategories(int[] selectedCategoriesIds) {
        selectedIds.clear();
        for (int categoryId : selectedCategoriesIds) {
            selectedIds.add(categoryId);
        }
        fillView();
    }


    private void fillView() {
        // Discards the previous rows, so checkbox states are lost and the rows come back from
        // selectedIds.
        removeAllViews();
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The "all" row gets only text and no category, so its tag stays null, which is how
        // isThisAllCategoryField recognises it.
        categoryAllSelectorView = new FilterSelectorView(getContext());
        categoryAllSelectorView.setText(getResources().getString(R.string.order_worker_filter_categories_all));

        categoryAllSelectorView.setOnClickListener(clickListener);
        categoryAllSelectorView.hideDivider();
        addView(categoryAllSelectorView, layoutParams);
        // The divider is not a FilterSelectorView, so every loop over the children skips it.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_divider, this, false));

        // categories is non-null here because fillView runs only after both the list and the id
        // array are set.
        for (ICategorySimple category : categories) {
            FilterSelectorView categoryView = new FilterSelectorView(getContext());
            categoryView.setCategory(category);
            categoryView.setOnClickListener(clickListener);
            addView(categoryView, layoutParams);
        }


        updateSelected();
    }

    /**
     * Checks each category row whose id is in selectedIds; e.g. categories 1, 2, 3 with ids [1, 3]
     * check rows 1 and 3 and leave "all" unchecked. With an empty category list "all" ends up
     * checked, since isAllStatesOf finds no row that disagrees.
     */
    private void updateSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof FilterSelectorView) {
                FilterSelectorView categoryView = (FilterSelectorView) getChildAt(i);
                if (isThisAllCategoryField(categoryView))
                    continue;
                if (selectedIds.contains(categoryView.getCategory().getId())) {
                    categoryView.setSelected(true);
                } else {
                    categoryView.setSelected(false);
                }
            }
        }

        if (categoryAllSelectorView != null) {
            categoryAllSelectorView.setSelected(isAllStatesOf(true));
        }
    }

    public int[] getSelectedIds() {
        // The set is rebuilt from the checkboxes, so it reflects the user's clicks rather than the
        // ids first passed in.
        selectedIds.clear();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof FilterSelectorView) {
                FilterSelectorView categoryView = (FilterSelectorView) getChildAt(i);
                if (categoryView.isSelected()) {
                    if (isThisAllCategoryField(categoryView))
                        continue;
                    selectedIds.add(categoryView.getCategory().getId());
                }
            }
        }

        // The array follows the HashSet's iteration order, not the row order; e.g. checked rows 9
        // and 5 give a two-element array in either order.
        int[] selectedIdsAsArray = new int[selectedIds.size()];
        int i = 0;
        for (Integer id : selectedIds) {
            selectedIdsAsArray[i++] = id;
        }
        return selectedIdsAsArray;
    }

    /**
     * Leaves the "all" row untouched, so callers set it themselves. Does nothing until a category
     * list is set.
     */
    private void setSelectionAll(boolean isSelect) {
        if (categories == null)
            return;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof FilterSelectorView) {
                FilterSelectorView categoryView = (FilterSelectorView) getChildAt(i);
                if (isThisAllCategoryField(categoryView))
                    continue;
                categoryView.setSelected(isSelect);
            }
        }
    }

    /**
     * True when every category row's checkbox equals isSelect, including when there are no
     * category rows at all.
     */
    private boolean isAllStatesOf(boolean isSelect) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof FilterSelectorView) {
                FilterSelectorView categoryView = (FilterSelectorView) getChildAt(i);
                if (isThisAllCategoryField(categoryView))
                    continue;
                if (categoryView.isSelected() != isSelect)
                    return false;
            }
        }
        return true;
    }

    // The "all categories" row is the only one without a category id tag
    private boolean isThisAllCategoryField(FilterSelectorView filterSelectorView) {
        return (filterSelectorView.getTag() == null);
    }

    /**
     * Receives the checked category ids after each row click and after setSelectAll.
     */
    public interface IFilterSelectorListener {
        void onFilterChanged(int[] selectedIds);
    }
}
