/*
 * Screen with an exit button and an install button, shown with a toolbar whose home icon is a
 * cancel sign and whose title comes from a string resource. The presenter and navigator classes
 * are set through the @Presenter and @Navigator annotations. Each button click is passed straight
 * to the presenter, which decides what happens.
 */
package ru.wz.android.authorization.updateGoogleServices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import ru.wz.android.R;
import ru.wz.android.authorization.updateGoogleServices.interfaces.IUpdateGoogleServicesNavigator;
import ru.wz.android.authorization.updateGoogleServices.interfaces.IUpdateGoogleServicesPresenter;
import ru.wz.android.authorization.updateGoogleServices.interfaces.IUpdateGoogleServicesView;
import ru.wz.android.mvp.BaseMVPActivity;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;

/**
 * Реализация окна, показывающего пользователю алерт об обновлении сервисов гугла.
 */
@Navigator(UpdateGoogleServicesNavigator.class)
@Presenter(UpdateGoogleServicesPresenter.class)
public class UpdateGoogleServicesActivity extends BaseMVPActivity<IUpdateGoogleServicesPresenter, IUpdateGoogleServicesNavigator>
        implements IUpdateGoogleServicesView {
    static final String TAG = "UpdateGoogleServicesActivity";

    /**
     * Starts the screen with an intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UpdateGoogleServicesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        // Layout whose views the binding class looks up, including both buttons.
        return R.layout.act_update_google_services;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
    }

    @OnClick(R.id.act_ugs_btn_exit)
    public void exitClicked() {
        presenter.clickedExit();
    }

    @OnClick(R.id.act_ugs_btn_install)
    public void installClicked() {
        presenter.clickedInstall();
    }

    private void initToolBar() {
        setSupportActionBar(getBindingToolbar());
        // These calls must come after setSupportActionBar, so that they configure the bound
        // toolbar rather than some other action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_nav_cancel);
        getSupportActionBar().setTitle(R.string.update_google_services_title);
    }
}
