/*
 * Declares the hook Hilt calls to inject TemplatesListActivity's dependencies.
 */
package ru.wz.android.orders.ordernew.accept.templates;

public interface TemplatesListActivity_GeneratedInjector {
  void injectTemplatesListActivity(TemplatesListActivity templatesListActivity);
}
