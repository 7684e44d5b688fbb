/*
 * File upload tied to an order id, sent with requiresAuthorization true.
 */
package ru.wz.android.network.file

import ru.wz.android.models.WZFile

class UploadFileAcceptRequest (file: WZFile, val orderId: Int) : UploadFileRequest(file)
