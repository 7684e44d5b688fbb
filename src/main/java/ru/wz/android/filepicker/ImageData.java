package ru.wz.android.filepicker;

import android.net.Uri;

/**
 * One gallery image: its MediaStore id, content uri and size in bytes. Two images are the same
 * when id and uri match.
 */
public class ImageData {

    private final long id;
    private final Uri uri;
    private int size;

    public ImageData(long id, Uri uri) {
        this.id = id;
        this.uri = uri;
    }

    public long getId() {
        return id;
    }

    public Uri getUri() {
        return uri;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImageData)) return false;
        ImageData other = (ImageData) obj;
        return id == other.id && (uri == null ? other.uri == null : uri.equals(other.uri));
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id) * 31 + (uri == null ? 0 : uri.hashCode());
    }
}
