/*
 * A DataEvent subclass with no fields, used as a distinct type for the picker-close event.
 */
package ru.wz.android.filepicker.events;

import ru.wz.android.mvp.DataEvent;

public class FilePickerCloseEvent extends DataEvent {
}
