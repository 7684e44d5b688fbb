/*
 * Holds the promo text typed on the screen, shows the send button only while that text is
 * non-empty, and passes the text to the interactor on send. It turns the server's promo response
 * into a toast, and closes the screen on success or when the bonus is unavailable. The response
 * arrives through an EventBus subscription handled on the main thread.
 */
package ru.wz.android.finances.promo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.data.userInfo.net.PromocodePostResponse;
import ru.wz.android.finances.promo.interfaces.IUsePromoInteractor;
import ru.wz.android.finances.promo.interfaces.IUsePromoNavigator;
import ru.wz.android.finances.promo.interfaces.IUsePromoPresenter;
import ru.wz.android.finances.promo.interfaces.IUsePromoView;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.network.WZResultCode;

/**
 * Презентор для экрана "Использовать промокод"
 */
@Interactor(UsePromoInteractor.class)
public class UsePromoPresenter extends BasePresenter<IUsePromoNavigator, IUsePromoInteractor, IUsePromoView> implements IUsePromoPresenter {

    /**
     * Last text reported by the view; null until the first onPromoChanged call.
     */
    private String promo;

    public UsePromoPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onPromoChanged(String promo) {
        this.promo = promo;
        // Button visibility is recomputed on every edit; erasing the last character gives length 0
        // and hides it.
        updateButtonState();
    }

    @Override
    public void sendPromo() {
        // Sends whatever text was last reported, without trimming or checking it.
        interactor.sendPromo(promo);
    }

    private void updateButtonState() {
        if(promo.length() == 0) {
            view.hideButtonUsePromo();
        } else {
            view.showButtonUsePromo();
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, so the view can be updated
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedPromoCodePostResponse(PromocodePostResponse promoCodePostResponse) {
        // Result codes other than these three leave the screen unchanged.
        switch (promoCodePostResponse.getResult()) {
            case WZResultCode.Ok:
                if(promoCodePostResponse.getData() != null) {
                    // The amount is cast to int before formatting, so 150.7 is shown as 150.
                    view.showToastWithText(WZApplication.getAppContext().getString(R.string.finances_promo_bonus_added, (int)promoCodePostResponse.getData().getAmount()));
                }
                // The screen closes on success even when the response has no data and no toast is
                // shown.
                view.goBack();
                break;
            case WZResultCode.BonusNotAvailable:
                view.showToastWithText(WZApplication.getAppContext().getString(R.string.finances_promo_cant_get_bonus));
                view.goBack();
                break;
            case WZResultCode.IncorrectPromocode:
                // The remaining count is shown only when error info exists and is positive: 2
                // remaining shows the count, while 0 or missing info shows the attempts-exceeded
                // message.
                if (promoCodePostResponse.getErrorInfo() != null && promoCodePostResponse.getErrorInfo().getRemainAttempts() > 0) {
                    view.showToastWithText(WZApplication.getAppContext().getString(R.string.finances_promo_error, promoCodePostResponse.getErrorInfo().getRemainAttempts()));
                } else {
                    view.showToastWithText(WZApplication.getAppContext().getString(R.string.finances_promo_error_attempts_exceeded));
                }
                // The screen stays open after a wrong code.
                break;
        }
    }
}
