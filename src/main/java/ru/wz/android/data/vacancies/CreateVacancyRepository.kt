/*
 * Holds the vacancy a recruiter is creating or editing in a flow, changes it in place from UI
 * setters, uploads its attached files, and sends it to the server as a draft or as a final
 * version. createEditingVacancy must run first: while the flow holds null, every setter and send
 * does nothing. Each network request registers an event-bus listener, sends the request through
 * NetworkProvider, and suspends until a response carrying that same request object arrives. A
 * final send sets saveVacancyProgressFlow to InProgress, and the send is skipped while any file
 * lacks a remote URL. addFiles retries the send once its uploads finish, provided the progress is
 * still InProgress.
 */
package ru.wz.android.data.vacancies

import android.util.Log

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.files.FilesProvider
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.data.files.models.StorageFile
import ru.wz.android.data.vacancies.models.SaveVacancyResult
import ru.wz.android.data.vacancies.recruiterNet.VacancyRecruiterSaveRequest
import ru.wz.android.data.vacancies.recruiterNet.VacancyRecruiterSaveResponse
import ru.wz.android.data.vacancies.recruiterNet.VacancyRecruiterSettingsRequest
import ru.wz.android.data.vacancies.recruiterNet.VacancyRecruiterSettingsResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.WZFile
import ru.wz.android.models.vacancies.RecruiterSettings
import ru.wz.android.models.vacancies.RecruiterVacancy
import ru.wz.android.models.vacancies.VacancyAdditionalInfo
import ru.wz.android.models.vacancies.VacancyContacts
import ru.wz.android.models.vacancies.VacancyEditing
import ru.wz.android.models.vacancies.VacancyServices
import ru.wz.android.models.vacancies.VacancyStatusCode
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.extensions.byClass.getDownloadedFilePath
import ru.wz.android.utils.flows.MutableSharedFlowWrapper
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow

/**
 * Works as one shared instance, so the editing state and the flows below are seen by every screen
 * that injects it.
 */
@Singleton
class CreateVacancyRepository @Inject constructor(
    internal val networkProvider: NetworkProvider,
    private val filesProvider: FilesProvider,
    private val filesRepository: FilesRepository,
    internal val vacanciesRepository: VacanciesRepository
) {

    protected val TAG: String = this::class.java.simpleName

    /**
     * The vacancy under edit, or null when none is open. The setters change this object in place
     * and then emit the same instance again.
     */
    val editingVacancyFlow = MutableUnfilteredStateFlow<VacancyEditing?>(null)
    /**
     * Receives recruiter settings only from getRecruiterSettings, and only when the response
     * result is 0.
     */
    val recruiterSettingsFlow = MutableSharedFlowWrapper<RecruiterSettings>()

    /**
     * Set to InProgress by sendVacancyToServer. It returns to Idle after a save response or after
     * a failed file upload, which also stops addFiles from retrying the send.
     */
    val saveVacancyProgressFlow: MutableStateFlow<NetworkRequestState> =
        MutableStateFlow(NetworkRequestState.Idle)

    /**
     * This is a cold flow, so each collector registers its own bus listener, and that listener is
     * removed when the collector is cancelled.
     */
    val saveVacancyResultFlow: Flow<SaveVacancyResult> =
        callbackFlow {
            val receivedResponseListener = object {
                @Subscribe
                fun receivedResponse(event: GeneralNetworkEvent) {
                    // Parses every save response on the bus, not only those for requests made
                    // here, because nothing here compares the request.
                    if (event !is VacancyRecruiterSaveResponse) return
                    // The bus callback cannot suspend, so the send to the channel runs in a
                    // launched coroutine.
                    NetworkCoroutineScope.launch {
                        send(SaveVacancyResult.parse(event))
                    }
                }
            }
            EBusUtil.register(receivedResponseListener)
            awaitClose { EBusUtil.unregister(receivedResponseListener) }
        }

    /**
     * Collects the result flow for the repository's whole lifetime, so one listener stays
     * registered. Any result parsed as Success clears the recruiter cache.
     */
    init {
        saveVacancyResultFlow
            .onEach {
                if (it is SaveVacancyResult.Success) {
                    vacanciesRepository.clearRecruiterCache()
                }
            }
            .launchIn(GlobalScope)
    }

    /**
     * The baseline that saveEditingVacancyIfNeed compares against. It is built from the vacancy in
     * createEditingVacancy and only changes when that method runs again.
     */
    private var oldEditingVacancy: VacancyEditing? = null
    private var editingVacancyFlowUpdated = false

    fun getRecruiterSettings() {
        NetworkCoroutineScope.launch {
            val request = VacancyRecruiterSettingsRequest()
            // The listener is registered before the request is sent, so a fast response cannot be
            // missed. The cast below holds because the continuation is only resumed with a
            // VacancyRecruiterSettingsResponse.
            val response = suspendCoroutine<GeneralNetworkEvent> { continuation ->
                val receivedResponseListener = object {
                    @Subscribe
                    fun receivedResponse(event: GeneralNetworkEvent) {
                        // The identity check (!==) ties this listener to this one request object,
                        // so responses to other concurrent requests are ignored.
                        if (
                            event !is VacancyRecruiterSettingsResponse
                            || event.request !== request
                        ) return
                        // Unregistering before resume also stops a second matching event from
                        // resuming the continuation twice.
                        EBusUtil.unregister(this)
                        continuation.resume(event)
                    }
                }
                EBusUtil.register(receivedResponseListener)
                networkProvider.sendIfNotExecuted(request)
            } as VacancyRecruiterSettingsResponse
            // Any result other than 0 emits nothing, so collectors of recruiterSettingsFlow see no
            // change.
            if (response.result == 0) {
                Log.v(TAG, "Received vacancy metadata")
                recruiterSettingsFlow.tryEmit(response.recruiterSettings)
            }
        }
    }

    /**
     * Проверка происходит, когда возникло сомнение в том, что все файлы уже
     * могли загрузиться и можно отправить вакансию на сервер.
     * Это может произойти при попытке отправить на сервер или при попытке
     * сохранить черновик вакансии.
     */
    private fun sendVacancyIfAllFilesProcessed(vacancy: VacancyEditing) {
        // The method returns here, without sending, if any attached file has a null or empty
        // remoteUrl. With an empty file list, any() is false, so the vacancy is sent at once.
        val allProcessed = vacancy.files.any { it.remoteUrl.isNullOrEmpty() }
        if (allProcessed) return
        NetworkCoroutineScope.launch {
            val request = VacancyRecruiterSaveRequest(vacancy)
            // Uses the same register, send and identity-match pattern as getRecruiterSettings, but
            // for the save request.
            val response = suspendCoroutine<GeneralNetworkEvent> { continuation ->
                val receivedResponseListener = object {
                    @Subscribe
                    fun receivedResponse(event: GeneralNetworkEvent) {
                        if (
                            event !is VacancyRecruiterSaveResponse
                            || event.request !== request
                        ) return
                        EBusUtil.unregister(this)
                        continuation.resume(event)
                    }
                }
                EBusUtil.register(receivedResponseListener)
                networkProvider.sendIfNotExecuted(request)
            } as VacancyRecruiterSaveResponse
            if (response.result == 0) {
                Log.e(TAG, "Vacancy uploaded successfully. Id = ${response.data?.id}")
                // Only result 0 reloads the vacancy list. Progress goes back to Idle whatever the
                // result.
                vacanciesRepository.loadRecruiterAllVacancies()
            }
            saveVacancyProgressFlow.tryEmit(NetworkRequestState.Idle)
        }
    }

    /**
     * @return true если была попытка загрузить вакансию на сервер, false если
     * вакансия заполнена недостаточно для отправки или не изменилась
     */
    fun saveEditingVacancyIfNeed(): Boolean {
        // Two conditions must hold. The vacancy must be filled enough to send, and it must differ
        // by equals from the baseline stored in createEditingVacancy. A null baseline counts as
        // changed.
        if (
            editingVacancyFlow.value?.isFilledEnoughToSend == true
            && (
                oldEditingVacancy == null
                || oldEditingVacancy?.equals(editingVacancyFlow.value) == false
            )
        ) {
            editingVacancyFlow.value?.toDraft = true
            // This returns true even when the send is skipped because files are still uploading.
            // For a draft, nothing later retries it, since progress is not set to InProgress here.
            sendVacancyIfAllFilesProcessed(editingVacancyFlow.value!!)
            return true
        }
        return false
    }

    fun sendVacancyToServer() {
        editingVacancyFlow.value?.let { vacancy ->
            Log.v(TAG, "Uploading vacancy with ${editingVacancyFlow.value!!.files.size} files: ${editingVacancyFlow.value!!.subject}")
            // InProgress is set before the file check, so a send skipped for pending files is
            // remembered. addFiles then retries it after its uploads complete.
            saveVacancyProgressFlow.tryEmit(NetworkRequestState.InProgress)
            vacancy.toDraft = false
            sendVacancyIfAllFilesProcessed(vacancy)
        }
    }

    fun removeEditingVacancy(): Unit {
        Log.v(TAG, "Remove EditingVacancy")
        // After this, all setters and sends are no-ops until createEditingVacancy runs again.
        editingVacancyFlow.tryEmit(null)
    }

    fun createEditingVacancy(vacancy: RecruiterVacancy?): Unit {
        editingVacancyFlowUpdated = false
        Log.v(TAG, "Create editing vacancy from existing or create vacancy")
        // A null argument starts a new empty RecruiterVacancy. Either way the status is forced to
        // the in-edit code.
        val editing = VacancyEditing(vacancy ?: RecruiterVacancy())
            .apply { status = VacancyStatusCode.IN_EDIT.statusCode }
        editingVacancyFlow.tryEmit(editing)
        oldEditingVacancy = VacancyEditing(editing)
    }

    fun setContactsPhone(phone: String) {
        // Contacts are created first so that the safe call contacts?.phone below actually assigns.
        // The run block ignores its Unit receiver and reads the flow value directly.
        createContactsIfNotExist()
            .run {
                editingVacancyFlow.tryEmit(
                    editingVacancyFlow.value?.apply {
                        contacts?.phone = phone
                    }
                )
            }
    }

    fun setContactsEmail(email: String) {
        createContactsIfNotExist()
            .run {
                editingVacancyFlow.tryEmit(
                    editingVacancyFlow.value?.apply {
                        contacts?.email = email
                    }
                )
            }
    }

    fun setContactsSkype(skype: String) {
        createContactsIfNotExist()
            .run {
                editingVacancyFlow.tryEmit(
                    editingVacancyFlow.value?.apply {
                        contacts?.skype = skype
                    }
                )
            }
    }

    /**
     * Does nothing when no vacancy is being edited, because both the check and the assignment go
     * through value?.
     */
    private fun createContactsIfNotExist() {
        if (editingVacancyFlow.value?.contacts == null) {
            editingVacancyFlow.value?.contacts = VacancyContacts()
        }
    }

    fun setAdditionalInfoEmployerInfo(employerInfo: String) {
        // Same pattern as the contact setters: additionalInfo is created first so the nested
        // assignment takes effect.
        createAdditionalInfoIfNotExist()
            .run {
                editingVacancyFlow.tryEmit(
                    editingVacancyFlow.value?.apply {
                        additionalInfo?.employerInfo = employerInfo
                    }
                )
            }
    }

    fun setAdditionalInfoRequirements(requirements: String) {
        createAdditionalInfoIfNotExist()
            .run {
                editingVacancyFlow.tryEmit(
                    editingVacancyFlow.value?.apply {
                        additionalInfo?.requirements = requirements
                    }
                )
            }
    }

    fun setAdditionalInfoConditions(conditions: String) {
        createAdditionalInfoIfNotExist()
            .run {
                editingVacancyFlow.tryEmit(
                    editingVacancyFlow.value?.apply {
                        additionalInfo?.conditions = conditions
                    }
                )
            }
    }

    fun setAdditionalInfoNotes(notes: String) {
        createAdditionalInfoIfNotExist()
            .run {
                editingVacancyFlow.tryEmit(
                    editingVacancyFlow.value?.apply {
                        additionalInfo?.notes = notes
                    }
                )
            }
    }

    private fun createAdditionalInfoIfNotExist() {
        if (editingVacancyFlow.value?.additionalInfo == null) {
            editingVacancyFlow.value?.additionalInfo = VacancyAdditionalInfo()
        }
    }


    /**
     * Updates only the first file whose lUrl matches; if none matches, the vacancy is emitted
     * again unchanged. When storageFile is given, its url replaces the file's url.
     */
    private suspend fun updateFileInVacancy(
        lUrl: String,
        newStatus: Int,
        storageFile: StorageFile? = null
    ) {
        editingVacancyFlow.emit(
            editingVacancyFlow.value?.apply {
                files.firstOrNull { it.lUrl == lUrl }?.apply {
                    status = newStatus
                    storageFile?.let {
                        this.storageFile = it
                        url = it.url
                    }
                }
            }
        )
    }

    /**
     * On failure the error is logged, the save progress returns to Idle, and the file keeps the
     * status set before the upload.
     */
    private suspend fun processUploading(lUrl: String) {
        // After a successful upload, the local file is copied to the download path derived from
        // the remote URL before its status is set to 2.
        filesRepository.uploadFile(
            path = lUrl,
            isFilePublic = true
        ).fold(
            onSuccess = {
                Log.v(TAG, "File uploaded: $it")
                filesProvider.copyFile(
                    File(lUrl),
                    it.url.getDownloadedFilePath()
                        .let(::File)
                )
                updateFileInVacancy(
                    lUrl = lUrl,
                    newStatus = 2,
                    storageFile = it
                )
            },
            onFailure = {
                Log.v(TAG, "File uploading error: $lUrl - ${it.message}")
                saveVacancyProgressFlow.tryEmit(NetworkRequestState.Idle)
            }
        )
    }

    /**
     * Appends the new files as a fresh list, then uploads them in parallel. Each file is set to
     * status 3 and then uploaded. Files with a null lUrl are skipped and keep whatever status they
     * came with.
     */
    fun addFiles(newFiles: List<WZFile>) {
        NetworkCoroutineScope.launch {
            editingVacancyFlow.emit(
                editingVacancyFlow.value?.apply {
                    files = (this.files.toList() + newFiles).toMutableList()
                }
            )
            newFiles.map {
                async {
                    val lUrl = it.lUrl ?: return@async

                    updateFileInVacancy(
                        lUrl = lUrl,
                        newStatus = 3
                    )
                    processUploading(lUrl = lUrl)
                }
            }.awaitAll()
            Log.v(TAG, "All files uploaded")
            // A failed upload has already set progress to Idle, so after any failure the send is
            // not retried here.
            if (saveVacancyProgressFlow.value == NetworkRequestState.InProgress) {
                editingVacancyFlow.value?.let {
                    sendVacancyIfAllFilesProcessed(
                        vacancy = it
                    )
                }
            }
        }
    }

    fun removeAttachedFile(fileToRemove: WZFile) {
        Log.v(TAG, "Remove attached file ${fileToRemove.name}")
        // The cache is cleared before the lookup, so it happens even when the file is not found in
        // the vacancy.
        filesRepository.clearFileCache(fileToRemove)
        // A file matches on a non-null equal lUrl or a non-null equal url, so two files with null
        // paths never match each other. The result is null when no vacancy is open, and then
        // nothing is logged.
        val removedFiles = editingVacancyFlow.value
            ?.files
            ?.removeAll {
                (it.lUrl != null && it.lUrl == fileToRemove.lUrl)
                    || (it.url != null && it.url == fileToRemove.url)
            }
        if (removedFiles == false) {
            Log.e(TAG, """File not found while trying to remove lUrl=${fileToRemove.lUrl}, url=${fileToRemove.url}
Attached files:
${
    editingVacancyFlow.value?.files?.joinToString(separator = "\n") {
        "lUrl=${it.lUrl}, url=${it.url}"
    }
}""")
        }
        // removeAll changed the list in place, so the same vacancy is emitted again to notify
        // collectors.
        editingVacancyFlow.tryEmit(
            editingVacancyFlow.value
        )
    }

    fun selectCategory(categoryId: Int) {
        editingVacancyFlow.tryEmit(
            editingVacancyFlow.value?.apply {
                this.categoryId = categoryId
            }
        )
    }

    fun updateSubject(subject: String) {
        editingVacancyFlow.tryEmit(
            editingVacancyFlow.value?.apply {
                this.subject = subject
            }
        )
    }

    fun updatecreateVacancySelectResponsibilityEditText(responsibilities: String) {
        editingVacancyFlow.tryEmit(
            editingVacancyFlow.value?.apply {
                this.responsibilities = responsibilities
            }
        )
    }

    fun setMailChecked(checked: Boolean) {
        // Services are created first so that the safe call services?.addToWeeklyNews assigns
        // instead of being skipped.
        createServicesIfNotExist()
        editingVacancyFlow.tryEmit(
            editingVacancyFlow.value?.apply {
                services?.addToWeeklyNews = checked
            }
        )
    }

    private fun createServicesIfNotExist() {
        if (editingVacancyFlow.value?.services == null) {
            editingVacancyFlow.value?.services = VacancyServices()
        }
    }

}
