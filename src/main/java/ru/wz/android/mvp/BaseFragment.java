/*
 * Base fragment that can inflate a layout by resource id, creates its MVP navigator once the view
 * exists, and posts a screen analytics event when it becomes visible. The navigator comes from the
 * class that CommonUtils reports as carrying @Navigator, or is a plain BaseNavigator when none is
 * found. The loading and error callbacks of IView are no-ops for subclasses to override.
 */
package ru.wz.android.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.ScreenEvent;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.CommonUtils;

public abstract class BaseFragment<N extends INavigator> extends Fragment implements IView {
    protected N navigator;

    /**
     * Layout inflated by onCreateView; 0 leaves the view to the subclass or to Fragment.
     */
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutResId = getLayoutResId();
        if (layoutResId != 0) {
            return inflater.inflate(layoutResId, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Called by HomeNavigator on the active tab's fragment just before another one replaces it.
     */
    public void onFragmentReplaced() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //возможно, навигатор уже установили
        if (navigator == null) {
            navigator = createNavigator();
        }
    }

    public abstract String getTitle();

    @Override
    public void onLoadingStart() {

    }

    @Override
    public void onLoadingStop() {

    }

    @Override
    public void onErrorConnection() {

    }

    @Override
    public void onNoError() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Looks up the annotated class, then calls the navigator's (IView) constructor with this
     * fragment. Reflective failures are printed and yield null, so navigator stays null and the
     * next onViewCreated tries again.
     */
    private N createNavigator() {
        Class fragmentClass = CommonUtils.getAnnotatedClass(
                Navigator.class,
                getClass()
        );
        if (fragmentClass != null) {
            Class navigatorClass = ((Navigator) fragmentClass.getAnnotation(Navigator.class)).value();
            try {
                return (N) navigatorClass.getDeclaredConstructor(IView.class).newInstance(this);
            } catch (ClassCastException ex) {
                throw new AssertionError(navigatorClass.getSimpleName() + " must be inherited from BaseNavigator");
            } catch (Fragment.InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            }
        } else {
            // No class carrying @Navigator was found, so this falls back to a BaseNavigator.
            return (N) new BaseNavigator(this);
        }
        return null;
    }

    @Deprecated
    public void hideVirtualKeyboard() {
        // Assumes the host is a BaseActivity; a fragment with no host, such as after detach, does
        // nothing.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity != null) {
            baseActivity.hideVirtualKeyboard();
        }
    }

    /**
     * Empty by default, which suppresses the screen event in setUserVisibleHint.
     */
    public String getAnalyticsLabel() {
        return "";
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posts only when the fragment becomes visible while already resumed. For example, a tab
        // brought into view after resume posts one ScreenEvent, while a hint arriving before
        // resume posts none.
        if (isVisibleToUser && isResumed()) {
            if (!getAnalyticsLabel().isEmpty()) {
                AnalyticBus.post(new ScreenEvent(getAnalyticsLabel(), this));
            }
        }
    }
}
