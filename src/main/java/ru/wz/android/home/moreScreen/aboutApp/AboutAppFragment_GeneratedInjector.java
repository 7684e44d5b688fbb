/*
 * Interface with one method that injects dependencies into a given AboutAppFragment.
 */
package ru.wz.android.home.moreScreen.aboutApp;

public interface AboutAppFragment_GeneratedInjector {
  void injectAboutAppFragment(AboutAppFragment aboutAppFragment);
}
