/*
 * Chat-message file upload keeping the message and order id; authorization required.
 */
package ru.wz.android.network.file

import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.models.WZFile

class UploadFileChatMessageRequest(file: WZFile, val message: ChatMessage, val orderId: Int) : UploadFileRequest(file)
