/*
 * Base presenter that holds a navigator, a view and an interactor, cast unchecked into the
 * subclass's generic types. The constructor builds the interactor by reflection from an
 * @Interactor annotation and passes it an application context. onStart and onStop register and
 * unregister both the presenter and its interactor on the event bus through EBusUtil, while
 * onResume and onPause track whether the presenter is active.
 */
package ru.wz.android.mvp;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;

import ru.wz.android.app.WZApplication;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IPresenter;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.mvp.interfaces.Interactor;
import ru.wz.android.utils.CommonUtils;
import ru.wz.android.utils.EBusUtil;

public class BasePresenter<N extends INavigator, I extends Interactor, V extends IView> implements IPresenter {
    static final String TAG = BasePresenter.class.getSimpleName();

    protected N navigator;
    protected I interactor;
    protected V view;
    /**
     * Set on the first onStart and never reset here.
     */
    protected boolean inited = false;
    /**
     * True only between onResume and onPause.
     */
    protected boolean isActive = false;

    /**
     * The interactor gets the application context.
     */
    public BasePresenter(IView view, INavigator navigator) {
        this(view, navigator, WZApplication.getAppContext());
    }

    public BasePresenter(IView view, INavigator navigator, Context applicationContext) {
        // These casts are unchecked, so a view or navigator of the wrong type only fails where a
        // subclass uses the field as its specific type.
        this.view = (V) view;
        this.navigator = (N) navigator;
        interactor = createInteractor(applicationContext);
    }

    /**
     * Looks up the annotated class through CommonUtils and calls the interactor's (Context)
     * constructor. A missing constructor, or one that throws, becomes an AssertionError. No
     * annotation, or an instantiation or access failure, leaves the interactor null.
     */
    protected I createInteractor(Context context) {
        Class presenterClass = CommonUtils.getAnnotatedClass(
                ru.wz.android.mvp.annotations.Interactor.class,
                getClass()
        );
        if (presenterClass != null) {
            Class interactorClass = ((ru.wz.android.mvp.annotations.Interactor) presenterClass.getAnnotation(ru.wz.android.mvp.annotations.Interactor.class)).value();
            try {
                return (I) interactorClass.getDeclaredConstructor(new Class[]{Context.class}).newInstance(context);
            } catch (NoSuchMethodException ex) {
                throw new AssertionError("Add constructor with appContext");
            } catch (InvocationTargetException ex) {
                throw new AssertionError("Add constructor with appContext");
            } catch (ClassCastException ex) {
                throw new AssertionError(interactorClass.getSimpleName() + " must be inherited from Interactor");
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onStart() {
        inited = true;
        // Registration runs on every start and is undone on every stop, so bus events reach the
        // presenter and interactor only while started.
        registerEbus();
    }

    @Override
    public void onStop() {
        unregisterEbus();
    }

    protected void unregisterEbus() {
        EBusUtil.unregister(this);
        EBusUtil.unregister(interactor);
    }

    protected void registerEbus() {
        EBusUtil.register(this);
        EBusUtil.register(interactor);
    }

    @Override
    public void onResume() {
        isActive = true;
    }

    @Override
    public void onPause() {
        isActive = false;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {

    }

    @Override
    public void setNavigator(INavigator navigator) {
        this.navigator = (N) navigator;
    }

    @Override
    public void setView(IView view) {
        this.view = (V) view;
    }
}
