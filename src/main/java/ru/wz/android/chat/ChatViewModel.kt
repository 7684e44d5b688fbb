/*
 * Builds the chat screen for one order and one chat, and handles what the user does there.
 * viewState merges the profile, the order, this chat's meta and its messages into a Loading, Stub
 * or Chat state. controlPanelViewState merges the profile, the order and the meta into a
 * negotiation, approval, candidate or empty panel. Whenever the viewState combiner gets a non-null
 * order, it updates chatWasClosed, wasLackMoney and messagesCanBeRead. These flags decide when
 * messages are requested again and whether onMessagesShown may mark them read. Sending, retrying
 * and deleting go to MessagesRepository, and taps on messages post navigation or sending-error
 * events.
 */
package ru.wz.android.chat

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import kotlinx.coroutines.flow.map
import ru.wz.android.R
import ru.wz.android.data.candidates.CandidatesRepository
import ru.wz.android.data.candidates.models.CandidateForList
import ru.wz.android.data.messages.ChatsRepository
import ru.wz.android.data.messages.MessageEditorUseCase
import ru.wz.android.data.messages.MessagesRepository
import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.data.messages.models.ChatMessages
import ru.wz.android.data.messages.models.ChatMeta
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.models.OrderPublic
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.models.WZFile
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.shared.sliderImages.Image
import ru.wz.android.utils.extensions.byClass.addMultipleSources
import ru.wz.android.utils.extensions.byClass.getDownloadedFilePath
import ru.wz.android.utils.extensions.byClass.isImageFile

/**
 * Представляет модель отображения экрана отправки/просмотра сообщений в заказе
 */
@HiltViewModel(assistedFactory = ChatViewModel.Factory::class)
class ChatViewModel @AssistedInject constructor(
    @Assisted("orderId") val orderId: Int,
    @Assisted("chatId") val chatId: Int,
    private var sessionRepository: SessionRepository,
    private var ordersRepository: OrdersRepository,
    private var chatsRepository: ChatsRepository,
    private var candidatesRepository: CandidatesRepository,
    private var messagesRepository: MessagesRepository,
    private var messageEditorUseCase: MessageEditorUseCase
) : ViewModel() {

    private val TAG = this.javaClass.simpleName

    /**
     * Created on first use, which happens only in createViewState for an order whose lackMoney is
     * nonzero.
     */
    private val lackMoneyMessagesConverter by lazy { LackMoneyMessagesConverter() }

    /** Был ли чат закрыт при последнем обновлении заказа */
    private var chatWasClosed = false

    /** Находился ли заказ в статусе "нехватка средств" при последней загрузке */
    private var wasLackMoney = false

    /** Можно ли помечать сообщения как прочитанные */
    private var messagesCanBeRead = true

    init {
        Log.v(TAG, "init. chatId=$chatId")
    }

    /** Состояние экрана с зависимыми от него всеми частями */
    val viewState: MediatorLiveData<ChatViewState> by lazy {
        val result = MediatorLiveData<ChatViewState>()
        val liveProfile = sessionRepository.profileFlow.asLiveData()
        val liveOrder = ordersRepository.getOrderFlow(orderId).asLiveData()
        // Passes on only the meta whose chatId matches this chat, or null when none matches;
        // getWorkerId and the candidate panel both accept that null.
        val liveChatMeta = chatsRepository.chatMetasFlow.map { chatMetas ->
            chatMetas.firstOrNull { it.chatId == chatId }
        }.asLiveData()
        val liveChatMessages = messagesRepository.getChatMessagesFlow(chatId).asLiveData()
        result.addMultipleSources(liveProfile, liveOrder, liveChatMeta, liveChatMessages) { profile, order, meta, messages ->
            val viewState = createViewState(profile, order, meta, messages)
            if (order != null) {
                requestChatMessagesIfNeeded(order)
                // Marking messages read is allowed only while lackMoney is exactly zero. Until
                // viewState is built and receives an order, the flag keeps its initial true.
                messagesCanBeRead = order.lackMoney == 0F
            }
            return@addMultipleSources viewState
        }

        // Chat id 0 gets no request here, and createViewState does not wait for its messages.
        if (chatId != 0) {
            // Runs once, on the first access to viewState, because the block is lazy.
            messagesRepository.requestChatMessages(chatId)
        }

        return@lazy result
    }

    private fun createViewState(
        profile: UserPrivate?,
        order: OrderPublic?,
        chatMeta: ChatMeta?,
        messages: ChatMessages?
    ): ChatViewState {
        // Shows Loading until both profile and order exist and, for a nonzero chatId, the messages
        // too. For example, with chatId 0 and no messages, a present profile and order give the
        // no-messages stub.
        return if (profile != null && order != null && (chatId == 0 || messages != null)) {
            // A deleted order with nonzero lackMoney shows this stub even when it has messages.
            if (order.status == OrderStatusCode.DELETED.statusCode && order.lackMoney != 0F) {
                ChatViewState.Stub(R.drawable.ic_no_messages, R.string.chat_stub_lack_of_money_history_title, R.string.chat_stub_lack_of_money_history_text)
            } else if (messages != null && messages.messages.isNotEmpty()) {
                val chatIsActive = !order.chatClosed
                val showLeaveFeedbackButton = order.showLeaveFeedbackButton
                val ourId = profile.id
                // When we are the customer, the other side is the worker; otherwise it is the
                // order's customer.
                val interlocuterId = if (profile.id == order.customerId)
                    getWorkerId(order, chatMeta)
                else
                    order.customerId
                val orderStatus = OrderStatusCode.getByStatusCode(order.status)
                val resultMessages = if (order.lackMoney != 0F)
                    lackMoneyMessagesConverter.convert(messages)
                else messages
                ChatViewState.Chat(chatIsActive, showLeaveFeedbackButton, ourId, interlocuterId, orderStatus, resultMessages)
            } else {
                ChatViewState.Stub(R.drawable.ic_no_messages, R.string.chat_stub_no_messages_title, R.string.chat_stub_no_messages_text)
            }
        } else {
            ChatViewState.Loading
        }
    }

    /**
     * Takes freelancerId if it is nonzero, else the first participant who is not the meta's
     * customer, else 0. For example, freelancerId 0, participants [5, 9] and customerId 5 give 9.
     */
    private fun getWorkerId(order: OrderPublic, chatMeta: ChatMeta?): Int {
        return when {
            order.freelancerId != 0 -> order.freelancerId
            chatMeta?.participantsIds?.firstOrNull { it != chatMeta.customerId } != null ->
                chatMeta.participantsIds?.firstOrNull { it != chatMeta.customerId }
            else ->
                0
        } as Int
    }

    /**
     * Возвращает состояние панели управления, собираемое отдельно от [viewState].
     */
    val controlPanelViewState: MediatorLiveData<ControlPanelViewState> by lazy {
        // Uses no message source, so new messages do not rebuild the panel.
        val result = MediatorLiveData<ControlPanelViewState>()
        val liveProfile = sessionRepository.profileFlow.asLiveData()
        val liveOrder = ordersRepository.getOrderFlow(orderId).asLiveData()
        val liveChatMeta = chatsRepository.chatMetasFlow.map { chatMetas ->
            chatMetas.firstOrNull { it.chatId == chatId }
        }.asLiveData()
        result.addMultipleSources(liveProfile, liveOrder, liveChatMeta) { profile, order, chatMeta ->
            createControlPanelViewState(profile, order, chatMeta)
        }

        return@lazy result
    }

    private fun createControlPanelViewState(
        profile: UserPrivate?,
        order: OrderPublic?,
        chatMeta: ChatMeta?
    ): ControlPanelViewState {
        return if (profile != null && order != null) {
            val imEmployer = order.customerId == profile.id

            // The first non-null builder wins, in this order: negotiation, approval, candidate,
            // then None. For example, a COMPLETED order that still has negotiating data skips the
            // negotiation panel, because its status is not a negotiating code, and the employer
            // gets ApproveControl.
            createControlPanelNegotiatingViewState(
                order, imEmployer
            ) ?: createControlPanelApproveViewState(
                order, imEmployer
            ) ?: createControlPanelCandidatesViewState(
                order, imEmployer, chatMeta
            ) ?: ControlPanelViewState.None
        } else {
            ControlPanelViewState.None
        }
    }

    private fun createControlPanelNegotiatingViewState(
        order: OrderPublic,
        imEmployer: Boolean
    ): ControlPanelViewState? {
        // Stays null when there is no negotiating data or the status is neither negotiating code.
        var result: ControlPanelViewState? = null
        if (order.negotiating != null) {
            val orderStatus = OrderStatusCode.getByStatusCode(order.status)
            // In NEGOTIATING_EMPLOYER the employer only views and the other side gets the
            // controls; NEGOTIATING_WORKER reverses this. Both show the price and sumToFreelancer,
            // which falls back to 0F.
            if (orderStatus == OrderStatusCode.NEGOTIATING_EMPLOYER) {
                result = if (imEmployer) {
                    ControlPanelViewState.NegotiationView(order.price, order.negotiating?.sumToFreelancer ?: 0F, imEmployer)
                } else {
                    ControlPanelViewState.NegotiationControl(order.price, order.negotiating?.sumToFreelancer ?: 0F, imEmployer)
                }
            } else if (orderStatus == OrderStatusCode.NEGOTIATING_WORKER) {
                result = if (imEmployer) {
                    ControlPanelViewState.NegotiationControl(order.price, order.negotiating?.sumToFreelancer ?: 0F, imEmployer)
                } else {
                    ControlPanelViewState.NegotiationView(order.price, order.negotiating?.sumToFreelancer ?: 0F, imEmployer)
                }
            }
        }
        return result
    }

    private fun createControlPanelApproveViewState(order: OrderPublic, imEmployer: Boolean): ControlPanelViewState? {
        // Only the employer gets the approval panel, and only for COMPLETED orders.
        return if (order.status == OrderStatusCode.COMPLETED.statusCode && imEmployer) {
            ControlPanelViewState.ApproveControl
        } else {
            null
        }
    }

    private fun createControlPanelCandidatesViewState(
        order: OrderPublic,
        imEmployer: Boolean,
        chatMeta: ChatMeta?
    ): ControlPanelViewState? {
        // Needs all four: we are the employer, the status is in OPEN_CODES, chat meta exists and
        // lackMoney is zero.
        return if (imEmployer &&
            OrderStatusCode.OPEN_CODES.contains(order.status) &&
            chatMeta != null &&
            order.lackMoney == 0F
        ) {
            // Holds whatever getCandidate returns for the first participant who is not the meta's
            // customer. If there is no such participant or no result, the panel is null and falls
            // through to None.
            val candidateId = chatMeta.participantsIds?.firstOrNull { it != chatMeta.customerId }?.let { id ->
                candidatesRepository.getCandidate(id, orderId)
            }
            // The boolean passed is true when personalToId is nonzero.
            candidateId?.let { candidate ->
                ControlPanelViewState.Candidate(
                    CandidateForList(candidate, 0, false),
                    order.personalToId != 0
                )
            }
        } else
            null
    }

    private fun requestChatMessagesIfNeeded(order: OrderPublic) {
        // && binds tighter than ||, so messages are requested again when the chat went from closed
        // to open, or when lackMoney went from nonzero to zero. For example, wasLackMoney true and
        // a new lackMoney of 0F trigger the request.
        if (chatWasClosed && !order.chatClosed || wasLackMoney && order.lackMoney == 0F) {
            messagesRepository.requestChatMessages(chatId)
        }
        // The flags are saved after the comparison, so the next order is compared with this one.
        chatWasClosed = order.chatClosed
        wasLackMoney = order.lackMoney != 0F
    }

    val navigationState = SingleLiveEvent<ChatNavigationState>()

    val popupSendingErrorState = SingleLiveEvent<Int>()

    /** Отправляет сообщение */
    fun sendMessage() {
        val editingMessage = messageEditorUseCase.getMessageFlowForChat(chatId).value
        // A recorded audio path becomes a WZFile with the local absolute path in lUrl and no url.
        // Its size comes from File.length, which is 0 for a missing file.
        val voiceMessage =
            editingMessage.audioPath?.let { audioPath ->
                val file = File(audioPath)
                WZFile(
                    name = file.name,
                    lUrl = file.absolutePath,
                    url = null,
                    size = file.length()
                )
            }

        messagesRepository.createMessage(
            chatId = chatId,
            text = editingMessage.text,
            files = editingMessage.files,
            audioFile = voiceMessage,
            quoteText = editingMessage.quoteText,
            quoteId = editingMessage.quoteId
        )
        // The draft is cleared right after it is handed to createMessage; nothing here checks the
        // outcome.
        messageEditorUseCase.clearMessage(chatId)
    }

    /** Обрабатывает нажатие на сообщение */
    fun onMessageClicked(message: ChatMessage) {
        // Message types other than Text and File do nothing.
        when (message.type) {
            ChatMessage.Text -> {
                if (message.isError) {
                    // Only text messages marked as errors post their id, for the sending-error
                    // popup.
                    popupSendingErrorState.postValue(message.id)
                }
            }

            ChatMessage.File -> {
                // For an image file, the viewer gets every image file in the current message list
                // plus the tapped one's position. Any other file opens from its downloaded path.
                if (message.text != null && message.text!!.isImageFile()) {
                    (messagesRepository.getChatMessagesFlow(chatId).value)?.messages?.let { chatMessages ->
                        val imageList = chatMessages.mapNotNull {
                            // The message text serves as the image URL, paired with its
                            // previewUrl.
                            if (it.type == ChatMessage.File && it.text != null && it.text!!.isImageFile() && it.text != null)
                                Image(it.text!!, it.previewUrl)
                            else
                                null
                        }
                        // Is -1 if the tapped text matches no image URL in the list.
                        val selectedIndex = imageList.indexOfFirst { it.url == message.text }
                        navigationState.postValue(ChatNavigationState.OpenImagesViewer(imageList, selectedIndex))
                    }
                } else {
                    // Nothing is posted when getDownloadedFilePath returns null.
                    message.text?.getDownloadedFilePath()?.let {
                        navigationState.postValue(ChatNavigationState.OpenFile(it))
                    }
                }
            }
        }
    }

    /** Повторно отправляет неотправленное ранее сообщение */
    fun retrySendMessage(messageId: Int) {
        messagesRepository.retrySendMessage(chatId, messageId)
    }

    /** Удаляет неотправленное ранее сообщение */
    fun deleteUnsentMessage(messageId: Int) {
        messagesRepository.deleteUnsentMessage(chatId, messageId)
    }

    /**
     * Вызывается для дополнительной индикации того, что сообщения были просмотрены.
     * Находит последнее непрочитанное сообщение собеседника и отсылает его ID в качестве ID прочитанного сообщения.
     */
    fun onMessagesShown() {
        Log.v(TAG, "onMessagesShown. chatId=$chatId")
        // Returns early when the last order seen by viewState had nonzero lackMoney.
        if (!messagesCanBeRead) {
            return
        }

        // When no profile is loaded, ourId is null and every message counts as the other side's.
        val ourId = (sessionRepository.profileFlow.value)?.id
        (messagesRepository.getChatMessagesFlow(chatId).value)?.let { chatMessages ->
            val maxDisplayedInterlocutorMessageId = chatMessages.messages.lastOrNull {
                (ourId == null || it.fromId != ourId) &&
                (it.id > chatMessages.lastReadId)
            }?.id
            // Marks the last message in list order that is not ours and whose id is above
            // lastReadId. For example, with lastReadId 10 and messages 9 (theirs), 11 (theirs) and
            // 12 (ours), it marks 11. It sends nothing when no message qualifies.
            maxDisplayedInterlocutorMessageId?.let { maxId ->
                messagesRepository.markMessagesRead(chatId, maxId)
            }
        }
    }

    /**
     * The "orderId" and "chatId" qualifiers match the constructor's, so Dagger can tell the two
     * Int arguments apart.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted("orderId") orderId: Int, @Assisted("chatId") chatId: Int): ChatViewModel
    }
}
