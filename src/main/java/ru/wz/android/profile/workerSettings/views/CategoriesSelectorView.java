/*
 * Shows categories as a vertical list of switch rows separated by dividers and tracks the selected
 * category ids. setCategories rebuilds all rows and then applies the stored ids.
 * setSelectedCategoriesIds stores ids and applies them to any rows already present, so the two
 * calls work in either order. getSelectedIds reads the switches back and overwrites the stored
 * set, and that set is what the next rebuild applies.
 */
package ru.wz.android.profile.workerSettings.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ru.wz.android.R;
import ru.wz.android.models.interfaces.ICategorySimple;

public class CategoriesSelectorView extends LinearLayout {

    private List<ICategorySimple> categories;
    private Set<Integer> selectedIds = new HashSet<>();

    public CategoriesSelectorView(Context context) {
        super(context);
    }

    public CategoriesSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoriesSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null array throws, and duplicate ids collapse into one entry in the set.
     */
    public void setSelectedCategoriesIds(int[] ids) {
        selectedIds.clear();
        for (int id : ids)
            selectedIds.add(id);

        updateSelected();
    }

    /**
     * The list must not be null, since fillView iterates it; each call drops the existing rows, so
     * switch changes not yet read by getSelectedIds are lost.
     */
    public void setCategories(List<ICategorySimple> categories) {
        this.categories = categories;
        fillView();
    }

    private void fillView() {
        removeAllViews();

        LayoutParams categoryLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        categoryLp.setMargins(getResources().getDimensionPixelSize(R.dimen.default_margin_big),
                0,
                getResources().getDimensionPixelSize(R.dimen.default_margin_big),
                0);

        // One dip in whole pixels, truncated by the cast: a density of 2.75 gives 2 px.
        int dividerH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        LayoutParams dividerLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerH);
        // Dividers start past the rows' left margin plus an extra inset and run to the right edge.
        dividerLp.setMargins(getResources().getDimensionPixelSize(R.dimen.default_margin_big) + getResources().getDimensionPixelSize(R.dimen.default_margin_epic), 0, 0, 0);

        for (ICategorySimple category : categories) {
            CategorySelectorView v = new CategorySelectorView(getContext());

            v.setCategory(category);

            addView(v, categoryLp);
            // Inflated without attaching so that addView can apply dividerLp; the instanceof
            // checks below skip these dividers.
            addView(LayoutInflater.from(getContext()).inflate(R.layout.view_divider, this, false), dividerLp);
        }

        updateSelected();
    }

    private void updateSelected() {
        if (categories == null)
            return;

        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CategorySelectorView) {
                CategorySelectorView v = (CategorySelectorView) getChildAt(i);
                if (selectedIds.contains(v.getCategory().getId()))
                    v.setSelected(true);
                else
                    v.setSelected(false);
            }
        }
    }

    public int[] getSelectedIds() {
        selectedIds.clear();

        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CategorySelectorView) {
                CategorySelectorView v = (CategorySelectorView) getChildAt(i);
                if (v.isSelected())
                    selectedIds.add(v.getCategory().getId());
            }
        }

        // The array order follows HashSet iteration, not the order of the rows on screen.
        int[] selectedIntArray = new int[selectedIds.size()];
        int i = 0;
        Iterator<Integer> iterator = selectedIds.iterator();
        while (iterator.hasNext()) {
            selectedIntArray[i] = iterator.next();
            i++;
        }

        return selectedIntArray;
    }

}
