package ru.wz.android.orders.createOrder;

import androidx.fragment.app.Fragment;

@Deprecated
public class Page{
    public enum PageState {
        EMPTY, FILLED, ERROR
    }

    // класс представляющий страницу нвигации
    // будет использоваться для выбора фрагмента для открытия и для заполнения полей перед отправкой
    Class<? extends Fragment> fragmentClass;

    /**
     * New pages start EMPTY. The no-argument constructor leaves fragmentClass null.
     */
    PageState state = PageState.EMPTY;

    public Page() {}

    public Page(Class<? extends Fragment> fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    /**
     * Returns a raw Class, so callers must cast it before using it as a Fragment class.
     */
    public Class getFragmentClass() {
        return fragmentClass;
    }

    public PageState getState() {
        return state;
    }

    public void setState(PageState state) {
        this.state = state;
    }
}
