/*
 * Builds one category row: it inflates its layout into itself, binds the name, icon and switch
 * through ButterKnife, and exposes the switch as the view's selected state. CategoriesSelectorView
 * sets and reads that state through setSelected and isSelected.
 */
package ru.wz.android.profile.workerSettings.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.wz.android.R;
import ru.wz.android.models.interfaces.ICategorySimple;
import ru.wz.android.utils.extensions.byClass.ImageViewKt;

public class CategorySelectorView extends LinearLayout {

    @BindView(R.id.v_category_selector_name) TextView tvName;
    @BindView(R.id.v_category_selector_icon) ImageView ivIcon;
    @BindView(R.id.v_category_selector_switch) Switch swSelector;

    private ICategorySimple category;

    public CategorySelectorView(Context context) {
        super(context);
        init();
    }

    public CategorySelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CategorySelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.view_category_selector, this);
        ButterKnife.bind(this);
    }

    public void setCategory(ICategorySimple category) {
        // Once a category is set, only one with the same id is accepted, so later calls can
        // refresh the title and icon but never move the row to another id; a null argument throws.
        if (this.category == null || this.category.getId() == category.getId()) {
            this.category = category;

            tvName.setText(category.getTitle());
            ImageViewKt.loadIcon(ivIcon, category.getIcon());
        }
    }

    public ICategorySimple getCategory() {
        return category;
    }

    @Override
    public void setSelected(boolean selected) {
        swSelector.setChecked(selected);
    }

    @Override
    public boolean isSelected() {
        return swSelector.isChecked();
    }
}
