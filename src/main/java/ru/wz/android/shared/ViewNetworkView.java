package ru.wz.android.shared;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ru.wz.android.R;
import ru.wz.android.mvp.interfaces.IView;

public class ViewNetworkView implements IView {
    List<View> views = new ArrayList<>();
    /**
     * Original backgrounds keyed by view id. Views sharing an id, including NO_ID, overwrite each
     * other's entry.
     */
    SparseArray<Drawable> cachedColor = new SparseArray<>();

    public ViewNetworkView(View... arrays) {
        views = new ArrayList<>();
        for (View view : arrays) {
            views.add(view);
        }
    }

    //Здесь надо быть осторжным с поцветом элементов
    //пример ниже из стилей
    /* <style name="Toolbar">
        <item name="android:background">@android:color/red</item>
    </style>*/
    //когда устанавливаешь background для файта,
    //то это значение переписывается,
    //в таком случае отменить ошибка не получится

    @Override
    public void onErrorConnection() {
        for (View view : views) {
            // Each view needs a background with a constant state. A mutated copy is stored, so
            // setBackgroundColor below leaves the saved drawable unchanged.
            if (cachedColor.indexOfKey(view.getId()) < 0) {
                cachedColor.put(view.getId(), view.getBackground().getConstantState().newDrawable().mutate());
            }
            int color = view.getContext().getResources().getColor(R.color.orange);
            view.setBackgroundColor(color);
        }
    }

    @Override
    public void onNoError() {
        for (View view : views) {
            // Without an earlier onErrorConnection the lookup yields null and the background is
            // removed.
            view.setBackgroundDrawable(cachedColor.get(view.getId()));
        }
    }

    @Override
    public void hideVirtualKeyboard() {
    }

    @Override
    public void onLoadingStart() {

    }

    @Override
    public void onLoadingStop() {

    }
}
