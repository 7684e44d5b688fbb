/*
 * Starts the camera or the image picker for avatar selection. The casts require the navigator's
 * view to be an Activity, and results come back to that activity.
 */
package ru.wz.android.profile.avatarSelect

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import ru.wz.android.mvp.BaseRequestControlNavigator
import ru.wz.android.mvp.interfaces.IView
import ru.wz.android.profile.avatarSelect.interfaces.IAvatarSelectNavigator

/**
 * Opens the gallery or the camera for AvatarSelectActivity; the request codes are its SOURCE_
 * constants, which onActivityResult compares against.
 */
class AvatarSelectNavigator(view: IView) : BaseRequestControlNavigator(view), IAvatarSelectNavigator {

    override fun gotoCamera(imageUri: Uri) {
        // With EXTRA_OUTPUT the camera writes the full photo to imageUri. The write-permission
        // flag lets the camera app write to that uri.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        (view as Activity).startActivityForResult(intent, AvatarSelectActivity.SOURCE_CAMERA)
    }

    override fun gotoGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        (view as Activity).startActivityForResult(intent, AvatarSelectActivity.SOURCE_GALLERY)
    }
}
