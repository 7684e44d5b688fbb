/*
 * Avatar upload sending requiresAuthorization false; errors are built as UploadAvatarFileResponse
 * instances.
 */
package ru.wz.android.network.file

import ru.wz.android.models.WZFile

class UploadFileAvatarRequest(avatarFile: WZFile) : UploadFileRequest(avatarFile, false, UploadAvatarFileResponse::class.java)
