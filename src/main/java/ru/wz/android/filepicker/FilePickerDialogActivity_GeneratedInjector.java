/*
 * Declares a single method that performs member injection into a given FilePickerDialogActivity
 * instance.
 */
package ru.wz.android.filepicker;

public interface FilePickerDialogActivity_GeneratedInjector {
  void injectFilePickerDialogActivity(FilePickerDialogActivity filePickerDialogActivity);
}
