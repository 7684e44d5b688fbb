/*
 * Navigator for the web view screen; it adds nothing to BaseNavigator beyond implementing
 * IWebViewNavigator.
 */
package ru.wz.android.home.moreScreen.aboutApp.webViewActivity

import ru.wz.android.home.moreScreen.aboutApp.webViewActivity.interfaces.IWebViewNavigator
import ru.wz.android.mvp.BaseNavigator
import ru.wz.android.mvp.interfaces.IView

class WebViewNavigator(view: IView) : BaseNavigator(view), IWebViewNavigator
