/*
 * Declares one method that takes a WebViewActivity and returns nothing.
 */
package ru.wz.android.shared;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
