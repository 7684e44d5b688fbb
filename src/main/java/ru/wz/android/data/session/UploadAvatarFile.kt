/*
 * Uploads an avatar file to storage, then posts the stored file to the profile and waits for the
 * matching reply from the event bus. A failed upload deletes the temporary avatar and returns
 * early. A zero result puts the stored file's URL into all three avatar sizes of the current
 * profile and emits the result, then requests the necessary steps for workers.
 */
package ru.wz.android.data.session

import android.util.Log

import java.io.File

import kotlin.coroutines.suspendCoroutine

import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.session.netProfile.AvatarPostRequest
import ru.wz.android.data.session.netProfile.AvatarPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.utils.EBusUtil

suspend fun SessionRepository.uploadAvatarFile(srcFile: File) {
    // Keeps the source extension, so photo.jpg is uploaded as avatar.jpg.
    val fileName = "avatar.${srcFile.extension}"
    Log.v(TAG, "Upload avatar: $fileName")
    val uploadFileResult = filesRepository.uploadFile(
        srcFile.absolutePath,
        isFilePublic = true,
        fileName = fileName
    )
    // Cleared as soon as the upload finishes, whether it succeeded or failed.
    isAvatarUploading = false

    val uploadFileError = uploadFileResult.exceptionOrNull()
    if (uploadFileError != null) {
        deleteTemporaryAvatar()
        Log.v(TAG, "Avatar uploading error: ${srcFile.absolutePath}- ${uploadFileError.message}")
        return
    }

    val storageFile = uploadFileResult.getOrThrow()
    Log.v(TAG, "Avatar uploaded: $storageFile")
    deleteTemporaryAvatar()
    // Send the request and wait until the matching response arrives on the event bus
    val avatarPostResponse = suspendCoroutine<GeneralNetworkEvent> { continuation ->
        val request = AvatarPostRequest(storageFile)
        // The listener is registered before the request is sent, so a fast reply cannot be posted
        // before anything is listening.
        EBusUtil.register(UploadAvatarResponseListener(request, continuation))
        networkProvider.sendIfNotExecuted(request)
    } as AvatarPostResponse
    if (avatarPostResponse.result == 0) {
        deleteTemporaryAvatar()

        val file = if (uploadFileResult.isFailure) null else uploadFileResult.getOrNull()
        if (file != null) {
            val updated = profileFlow.value?.clone()?.apply {
                public.avatarSmall = file.url
                public.avatarMiddle = file.url
                public.avatarLarge = file.url
            }
            _profileFlow.tryEmit(updated)
        }

        if (profileFlow.value?.userRole == UserRoleEnum.WORKER) {
            requestWorkerNecessarySteps()
        }
    } else Log.e(TAG, "Error uploading avatar: result = ${avatarPostResponse.result}")
}
