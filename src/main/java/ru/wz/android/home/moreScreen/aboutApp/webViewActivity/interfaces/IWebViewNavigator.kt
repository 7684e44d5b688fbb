/*
 * Navigator type for the web view screen, declaring no actions of its own.
 */
package ru.wz.android.home.moreScreen.aboutApp.webViewActivity.interfaces

import ru.wz.android.mvp.interfaces.INavigator

interface IWebViewNavigator : INavigator
