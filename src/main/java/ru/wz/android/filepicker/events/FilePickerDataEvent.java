/*
 * Wraps a list of URIs for an event, holding the given reference as is, null included.
 */
package ru.wz.android.filepicker.events;

import android.net.Uri;

import java.util.List;

@Deprecated
public class FilePickerDataEvent {

    private List<Uri> uriList;

    public FilePickerDataEvent( List<Uri> uriList ) {
        this.uriList = uriList;
    }

    public List<Uri> getUriList( ) {
        return uriList;
    }
}
