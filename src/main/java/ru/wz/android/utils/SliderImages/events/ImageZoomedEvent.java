package ru.wz.android.utils.SliderImages.events;

import ru.wz.android.mvp.DataEvent;

/**
 * The image on the current slide was zoomed in, or back out to its whole size.
 */
public class ImageZoomedEvent extends DataEvent {
    private final boolean imageZoomed;

    public ImageZoomedEvent(boolean imageZoomed) {
        this.imageZoomed = imageZoomed;
    }

    public boolean isImageZoomed() {
        return imageZoomed;
    }
}
