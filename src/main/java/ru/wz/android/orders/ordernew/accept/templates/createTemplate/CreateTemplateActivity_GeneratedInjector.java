/*
 * Declares the hook Hilt calls to inject CreateTemplateActivity's dependencies.
 */
package ru.wz.android.orders.ordernew.accept.templates.createTemplate;

public interface CreateTemplateActivity_GeneratedInjector {
  void injectCreateTemplateActivity(CreateTemplateActivity createTemplateActivity);
}
