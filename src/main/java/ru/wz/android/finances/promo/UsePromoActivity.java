/*
 * Screen where the user types a promo code and sends it. Each finished edit is passed to the
 * presenter, which decides whether the send button is visible, and a button press asks the
 * presenter to send. The presenter calls back through the IUsePromoView methods to rewrite the
 * text, toggle the button, show a long toast or close the screen.
 */
package ru.wz.android.finances.promo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import ru.wz.android.R;
import ru.wz.android.finances.promo.interfaces.IUsePromoNavigator;
import ru.wz.android.finances.promo.interfaces.IUsePromoPresenter;
import ru.wz.android.finances.promo.interfaces.IUsePromoView;
import ru.wz.android.mvp.BaseMVPActivity;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;
import ru.wz.android.views.TooltipFloatingActionButton;

/**
 * The annotations name the navigator and presenter classes the base activity works with; the
 * presenter used below is inherited from it.
 */
@Navigator(UsePromoNavigator.class)
@Presenter(UsePromoPresenter.class)
public class UsePromoActivity extends BaseMVPActivity<IUsePromoPresenter, IUsePromoNavigator> implements IUsePromoView {

    @BindView(R.id.act_use_promo_et)
    EditText etPromo;
    @BindView(R.id.act_use_promo_btn)
    TooltipFloatingActionButton btnUsePromo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UsePromoActivity.class));
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.act_use_promo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The soft keyboard is hidden on every pause, before the base pause logic runs.
     */
    @Override
    public void onPause() {
        hideVirtualKeyboard();
        super.onPause();
    }

    /**
     * Fires after every edit, including text set by setPromo, so the presenter always holds the
     * current field text.
     */
    @OnTextChanged(value = R.id.act_use_promo_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void amountChanged(Editable edit) {
        presenter.onPromoChanged(edit.toString());
    }

    @OnClick(R.id.act_use_promo_btn)
    public void onSendPromo() {
        presenter.sendPromo();
    }


    @Override
    public void setPromo(String promo) {
        // The field is rewritten only when the text differs, because setText fires the text
        // watcher and would otherwise report back to the presenter again.
        if (!etPromo.getText().toString().equals(promo)) {
            etPromo.setText(promo);
            // The cursor moves to the end of the new text; for a promo of length 5 it sits at
            // position 5.
            etPromo.setSelection(promo.length());
        }
    }

    @Override
    public void hideButtonUsePromo() {
        btnUsePromo.setVisibility(View.GONE);
    }

    @Override
    public void showButtonUsePromo() {
        btnUsePromo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The up arrow is shown with a cancel icon.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_nav_cancel);
        setTitle(R.string.finances_promo_title);
    }

    /**
     * The argument is shown as literal text, whatever its parameter name suggests.
     */
    @Override
    public void showToastWithText(String textRes) {
        Toast.makeText(this, textRes, Toast.LENGTH_LONG).show();
    }

    @Override
    public void goBack() {
        // Closing goes through the normal back handling rather than finishing the activity
        // directly.
        onBackPressed();
    }
}
