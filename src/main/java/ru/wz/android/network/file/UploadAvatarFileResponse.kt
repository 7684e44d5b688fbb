/*
 * Avatar upload response; UploadFileAvatarRequest passes this class as responseClass for
 * reflective instantiation.
 */
package ru.wz.android.network.file

class UploadAvatarFileResponse: UploadFileResponse()
