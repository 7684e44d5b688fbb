/*
 * Order-bound upload with authorization required, same fields as UploadFileAcceptRequest.
 */
package ru.wz.android.network.file

import ru.wz.android.models.WZFile

class UploadFileCompletionRequest (file: WZFile, val orderId: Int) :UploadFileRequest(file)
