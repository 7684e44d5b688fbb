/*
 * Navigation contract for the refill screen. It declares request codes that tell apart the results
 * of payment flows started from the screen, and a URI scheme prefix.
 */
package ru.wz.android.finances.refill.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

/**
 * @see INavigator
 */
public interface IFinancesRefillNavigator extends INavigator {

    /**
     * The codes are distinct, so a returned result can be routed by its value alone.
     */
    int REQUEST_YANDEX_TOKEN = 333;
    int REQUEST_YANDEX_3DS = 334;
    int REQUEST_GPAY_DATA = 400;
    int REQUEST_STRIPE_PAYMENT = 500;
    int REQUEST_SBP = 600;
    int REQUEST_INTENT = 700;
    int REQUEST_TINKOFF = 800;

    String TinkoffUrlScheme = "tinkoffbank://";

    void switchToPage(int page);

    void finishWithSuccess();

    void finish();

    /**
     * The boolean result lets the caller branch on whether the URI was handled.
     */
    boolean openUriInExternalApp(String value);
}
