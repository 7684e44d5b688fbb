/*
 * Drives an MVP fragment through its lifecycle. onCreateView inflates the layout, and
 * onViewCreated binds the views and builds the presenter by reflection from the @Presenter class.
 * The lifecycle callbacks then forward to that presenter whenever one exists. Start and resume
 * call super before the presenter, while pause, stop and save call the presenter first. The
 * presenter takes the navigator, so it can only be made after the base class has set that up.
 */
package ru.wz.android.mvp;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.wz.android.mvp.annotations.Presenter;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IPresenter;
import ru.wz.android.mvp.interfaces.IView;

/**
 * Fragment of the MVP screens: shows getLayoutResId(), binds its Butterknife views and makes the
 * presenter named by @Presenter, which follows the fragment's lifecycle. Prefer BaseFragment.
 */
@Deprecated
public abstract class BaseMVPFragment<P extends IPresenter, N extends INavigator> extends BaseFragment<N> {
    private static final String TAG = BaseMVPFragment.class.getSimpleName();

    protected P presenter;

    private Unbinder unbinder;

    protected abstract int getLayoutResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    /**
     * The navigator is made first (in super), then the views are bound and the presenter made;
     * savedInstanceState, when given, restores the presenter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        if (savedInstanceState != null && presenter != null) {
            presenter.onRestoreInstanceState(savedInstanceState);
        }
    }

    /**
     * The presenter class needs a constructor taking (IView, INavigator), and it receives this
     * fragment and the navigator. A missing annotation raises an AssertionError, and a failed
     * reflective call raises a RuntimeException naming the class.
     */
    protected P createPresenter() {
        if (!this.getClass().isAnnotationPresent(Presenter.class)) {
            Log.e(TAG, "No @Presenter annotation was found");
            throw new AssertionError("Need @Presenter annotation");
        }

        Class presenterClass = getClass().getAnnotation(Presenter.class).value();

        try {
            return (P) presenterClass.getDeclaredConstructor(IView.class, INavigator.class).newInstance(this, navigator);
        } catch (ClassCastException ex) {
            throw new AssertionError("Presenter must be inherited from BasePresenter");
        } catch (java.lang.InstantiationException | IllegalAccessException | NoSuchMethodException
                | InvocationTargetException e) {
            throw new RuntimeException("Cannot create presenter " + presenterClass.getName(), e);
        }
    }

    /**
     * Replaces the presenter that the lifecycle callbacks forward to; null makes them skip it.
     */
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        if (presenter != null) {
            presenter.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (presenter != null) {
            presenter.onStop();
        }
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state first, and onViewCreated later reads it back from the
        // same bundle.
        if (presenter != null) {
            presenter.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a later onDestroyView does not unbind the same views twice.
            unbinder = null;
        }
        super.onDestroyView();
    }
}
