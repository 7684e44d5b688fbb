/*
 * Declares one method through which a Hilt component injects members of ApproveActivity.
 */
package ru.wz.android.orders.controlOrder.approve;

public interface ApproveActivity_GeneratedInjector {
  void injectApproveActivity(ApproveActivity approveActivity);
}
