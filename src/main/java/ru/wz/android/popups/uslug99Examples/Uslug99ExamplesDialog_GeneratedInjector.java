/*
 * Declares one method through which a Uslug99ExamplesDialog instance receives its injected
 * dependencies.
 */
package ru.wz.android.popups.uslug99Examples;

public interface Uslug99ExamplesDialog_GeneratedInjector {
  void injectUslug99ExamplesDialog(Uslug99ExamplesDialog fragment);
}
