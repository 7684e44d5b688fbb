/*
 * Activity base that adds one main presenter, named by a required @Presenter annotation, on top of
 * BaseActivity. onCreate runs the base setup first, so the navigator needed by the presenter's
 * constructor already exists. It then inflates the layout, binds views, creates the presenter and
 * restores it only from non-null saved state. After that the presenter receives start, resume,
 * pause, stop and save calls alongside the base class's secondary presenters.
 */
package ru.wz.android.mvp;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import java.lang.reflect.InvocationTargetException;

import ru.wz.android.R;
import ru.wz.android.mvp.annotations.Presenter;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IPresenter;
import ru.wz.android.mvp.interfaces.IView;

/**
 * лучше пользоваться BaseActivity
 */
@Deprecated
public abstract class BaseMVPActivity<P extends IPresenter, N extends INavigator> extends BaseActivity<N> implements IView {
    private static final String TAG = BaseMVPActivity.class.getSimpleName();

    protected P presenter;

    /**
     * The layout's R.id.toolbar, bound by BaseMVPActivity_ViewBinding.
     */
    Toolbar toolBar;

    protected abstract int getLayoutResId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Binds the @BindView fields and @OnClick methods of the activity's layout.
        ButterKnife.bind(this);
        presenter = createPresenter();
        if (savedInstanceState != null && presenter != null) {
            presenter.onRestoreInstanceState(savedInstanceState);
        }
        initToolbar();
    }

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
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create presenter " + presenterClass.getName(), e);
        }
        return null;
    }

    @Override
    public Toolbar getBindingToolbar() {
        // Prefers the bound field and falls back to looking up R.id.toolbar, which is null when
        // the layout has none.
        return toolBar != null ? toolBar : findViewById(R.id.toolbar);
    }

    /**
     * Replaces the presenter without calling any lifecycle method on it.
     */
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onPause() {
        // The main presenter pauses before BaseActivity's onPause pauses the secondary presenters,
        // while onResume and onStart run it after them.
        if (presenter != null) {
            presenter.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v(TAG, "onResume()");
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    protected void onStop() {
        if (presenter != null) {
            presenter.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The main presenter saves first; the secondary presenters then save in BaseActivity's
        // onSaveInstanceState.
        if (presenter != null) {
            presenter.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }
}
