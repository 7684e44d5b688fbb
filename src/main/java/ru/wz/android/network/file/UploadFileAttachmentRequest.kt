/*
 * Attachment upload sending requiresAuthorization false, with the default UploadFileResponse
 * class.
 */
package ru.wz.android.network.file

import ru.wz.android.models.WZFile

class UploadFileAttachmentRequest(file: WZFile): UploadFileRequest(file, false)
