/*
 * Declares the method Hilt's components use to inject dependencies into a RegionSelectDialog.
 */
package ru.wz.android.finances.subscription.regionSelect;

public interface RegionSelectDialog_GeneratedInjector {
  void injectRegionSelectDialog(RegionSelectDialog regionSelectDialog);
}
