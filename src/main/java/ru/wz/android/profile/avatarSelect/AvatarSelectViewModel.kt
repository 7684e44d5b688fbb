/*
 * Gives the avatar-selection screen the session repository's avatar files. On save, it scales the
 * chosen bitmap to a fixed square size, stores it through the repository, and then notifies the
 * personal-data use case. The temporary-avatar methods pass straight through to the repository.
 */
package ru.wz.android.profile.avatarSelect

import android.graphics.Bitmap

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import ru.wz.android.data.session.PersonalDataUseCase
import ru.wz.android.data.session.SessionRepository

@HiltViewModel
class AvatarSelectViewModel
@Inject constructor(
    private val sessionRepository: SessionRepository,
    private var personalDataUseCase: PersonalDataUseCase
) : ViewModel() {
    private val TAG = this::class.java.simpleName
    private val serverMaxAvatarSize = 512

    fun getTemporaryAvatar(): File? {
        return sessionRepository.getTemporaryAvatar()
    }

    fun getAvatarFilePath(): String {
        return sessionRepository.getAvatarFilePath()
    }

    fun saveAvatar(bitmap: Bitmap) {
        // The bitmap is stretched to exactly 512 by 512 whatever its aspect ratio. Passing true
        // for filter asks for bilinear filtering while scaling.
        val bitmapToServer = Bitmap.createScaledBitmap(
            bitmap,
            serverMaxAvatarSize,
            serverMaxAvatarSize,
            true
        )
        sessionRepository.saveAvatar(bitmapToServer)

        personalDataUseCase.onAvatarChanged()
    }

    fun deleteTemporaryAvatar() {
        sessionRepository.deleteTemporaryAvatar()
    }


}
