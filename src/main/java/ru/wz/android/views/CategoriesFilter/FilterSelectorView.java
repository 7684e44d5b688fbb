/*
 * Renders one checklist row, inflated from a view binding into this layout: a checkbox, a title,
 * an optional icon and a divider. The row's selection state lives in the checkbox. setSelected and
 * isSelected are overridden to write and read it, and selection also switches the background
 * colour. A row shows either a category, which also stores the category id as the view tag, or
 * plain text with no icon and no tag. The parent view tells the two apart by that tag.
 */
package ru.wz.android.views.CategoriesFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import ru.wz.android.R;
import ru.wz.android.databinding.ViewVacancyFilterSelectorBinding;
import ru.wz.android.models.interfaces.ICategorySimple;
import ru.wz.android.utils.extensions.byClass.ImageViewKt;

public class FilterSelectorView extends LinearLayout {
    private static final String TAG = "FilterSelectorView";
    protected ICategorySimple category;
    private ViewVacancyFilterSelectorBinding binding;

    public FilterSelectorView(Context context) {
        super(context);
        init();
    }

    public FilterSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewVacancyFilterSelectorBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }


    /**
     * Accepts a category only when none is set yet or the new one has the same id; a category with
     * a different id is ignored, so a row cannot be switched to another category.
     */
    public void setCategory(ICategorySimple category) {
        if (this.category == null || this.category.getId() == category.getId()) {
            Log.v(TAG, "setCategory " + category.getTitle());
            this.category = category;
            binding.vacancyFilterSelectorNameTV.setText(category.getTitle());
            ImageViewKt.loadIcon(binding.vacancyFilterSelectorIconIV, category.getIcon());
            // The id tag marks this as a category row for the parent view.
            setTag(category.getId());
            // Category rows indent the title by the larger margin, while text rows use a smaller
            // one; only the left padding changes.
            binding.vacancyFilterSelectorNameTV.setPadding(getResources().getDimensionPixelSize(R.dimen.default_margin_epic),
                    binding.vacancyFilterSelectorNameTV.getPaddingTop(), binding.vacancyFilterSelectorNameTV.getPaddingRight(),
                    binding.vacancyFilterSelectorNameTV.getPaddingBottom());
        }
    }

    /**
     * Hides the icon and sets no tag or category, so getCategory stays null for such a row.
     */
    public void setText(String text) {
        Log.v(TAG, "setText " + text);
        binding.vacancyFilterSelectorIconIV.setVisibility(GONE);
        binding.vacancyFilterSelectorNameTV.setText(text);
        binding.vacancyFilterSelectorNameTV.setPadding(getResources().getDimensionPixelSize(R.dimen.default_margin_big),
                binding.vacancyFilterSelectorNameTV.getPaddingTop(), binding.vacancyFilterSelectorNameTV.getPaddingRight(),
                binding.vacancyFilterSelectorNameTV.getPaddingBottom());
    }

    public ICategorySimple getCategory() {
        return category;
    }

    /**
     * Replaces the view's own selected state with the checkbox, so isSelected and setSelected stay
     * in step with what the user sees.
     */
    @Override
    public void setSelected(boolean selected) {
        binding.vacancyFilterSelectorCheckBox.setChecked(selected);
        if (selected) {
            setBackgroundColor(getResources().getColor(R.color.orders_selected_subcategories));
        } else {
            setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public boolean isSelected() {
        return binding.vacancyFilterSelectorCheckBox.isChecked();
    }

    /**
     * Flips the checkbox and returns the new state, true meaning the row is now checked.
     */
    public boolean onSelectionStatusChanged() {
        setSelected(!isSelected());
        return isSelected();
    }

    public void hideDivider() {
        binding.vacancyFilterSelectorDivider.getRoot().setVisibility(GONE);
    }
}
