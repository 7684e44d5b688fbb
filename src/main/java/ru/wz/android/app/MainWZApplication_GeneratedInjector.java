/*
 * Declares the single method a component implements to inject fields into a MainWZApplication.
 */
package ru.wz.android.app;

public interface MainWZApplication_GeneratedInjector {
  void injectMainWZApplication(MainWZApplication mainWZApplication);
}
