/*
 * Lets the avatar screen save a picked bitmap and find or discard an unsaved avatar, with all
 * storage handed to the injected session repository.
 */
package ru.wz.android.profile.avatarSelect

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import java.io.File
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.session.SessionRepository

class AvatarSelectVM : ViewModel() {

    private val TAG = javaClass.simpleName
    private val serverMaxAvatarSize: Int = 512

    @Inject
    lateinit var sessionRepository: SessionRepository

    init {
        Injector.mainComponent?.inject(this)
    }

    /**
     * Null unless the repository marks the avatar as changed.
     */
    val temporaryAvatar: File?
        get() = if (sessionRepository.isAvatarChanged) File(avatarFilePath) else null

    val avatarFilePath: String
        get() = sessionRepository.avatarFilePath

    fun saveAvatar(bitmap: Bitmap) {
        // Scales to a fixed 512 by 512 square with filtering, ignoring the source aspect ratio.
        val avatar = Bitmap.createScaledBitmap(bitmap, serverMaxAvatarSize, serverMaxAvatarSize, true)
        sessionRepository.saveAvatar(avatar)
    }

    fun deleteTemporaryAvatar() {
        sessionRepository.deleteTemporaryAvatar()
    }

}
