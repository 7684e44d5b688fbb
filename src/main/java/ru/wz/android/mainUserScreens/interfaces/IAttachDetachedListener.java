package ru.wz.android.mainUserScreens.interfaces;

/**
 * Told when its row is bound to a view (attached) and when the view leaves the list (detached).
 */
public interface IAttachDetachedListener {
    void onAttached();

    void onDetached();
}
