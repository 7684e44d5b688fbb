/*
 * Adds two actions to INavigator: camera navigation, which takes an image Uri, and gallery
 * navigation.
 */
package ru.wz.android.profile.avatarSelect.interfaces;

import android.net.Uri;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IAvatarSelectNavigator extends INavigator {
    void gotoCamera(Uri imageUri);
    void gotoGallery();
}
