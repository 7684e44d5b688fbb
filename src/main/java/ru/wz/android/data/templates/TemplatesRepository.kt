/*
 * Keeps the cached template list in a state flow and syncs it with the server through request
 * objects whose replies arrive on the event bus. Local edits change the flow at once. Saved
 * templates are flagged unsent and are only pushed when requestTemplates runs, which first sends
 * every pending template through sendUnsentTemplate and then reloads the list. The shared
 * sendInProgress flag stops a load from starting while that send chain runs.
 */
package ru.wz.android.data.templates

import android.util.Log

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.templates.net.CreateTemplateRequest
import ru.wz.android.data.templates.net.DeleteTemplateRequest
import ru.wz.android.data.templates.net.TemplatesRequest
import ru.wz.android.data.templates.net.TemplatesResponse
import ru.wz.android.data.templates.net.TemplatesShownRequest
import ru.wz.android.data.templates.net.UpdateTemplateRequest
import ru.wz.android.data.templates.net.UpdateTemplateResponse
import ru.wz.android.data.templates.net.UseTemplateRequest
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.orders.ordernew.accept.templates.models.Template
import ru.wz.android.utils.EBusUtil

@Singleton
class TemplatesRepository @Inject constructor(private val networkProvider: NetworkProvider) {

    private val TAG = "TemplatesRepository"

    /**
     * Null until the first successful load; while it is null, saves, deletes and marks leave it
     * null.
     */
    val templatesFlow = MutableStateFlow<List<Template>?>(null)

    private var sendInProgress = false

    fun requestTemplates() {
        NetworkCoroutineScope.launch {
            // A running send chain reloads the list itself when it ends.
            if(sendInProgress) return@launch
            // When a template was pending, the chain started here ends with its own
            // requestTemplates call, so this call stops.
            if(sendUnsentTemplate()) return@launch
            val request = TemplatesRequest()
            // One-shot subscriber: it matches the reply to this exact request object by identity,
            // unregisters itself and resumes; it is registered before the send.
            val response = suspendCoroutine<TemplatesResponse> { continuation ->
                object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        if (response is TemplatesResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                }.also { EBusUtil.register(it) }

                networkProvider.sendIfNotExecuted(request)
            }

            // On a nonzero result the cached list stays as it was.
            if(response.result == 0) {
                Log.v(TAG, "Received templates from server: ${response.templates.size}")
                templatesFlow.emit(response.templates)
            }
        }
    }

    /**
     * Returns null when no list is loaded or no template has that id.
     */
    fun getTemplate(id: Int) = templatesFlow.value?.firstOrNull { it.id == id }

    fun saveTemplate(template: Template) {
        // Mutates the caller's object; the flag makes the next requestTemplates push it before
        // reloading.
        template.isUnsent = true
        // An id of -1 or an id not in the list is appended; a known id replaces its entry at the
        // same position.
        templatesFlow.update { list ->
            if (list != null && template.id != -1 && list.any { it.id == template.id }) {
                list.map { if (it.id == template.id) template else it }
            } else {
                list?.plus(template)
            }
        }
    }

    fun deleteTemplates(ids: List<Int>) {
        NetworkCoroutineScope.launch {
            // Removed locally before the request is sent, whatever the server answers.
            templatesFlow.update { list -> list?.filter { !ids.contains(it.id) } }
            networkProvider.sendIfNotExecuted(DeleteTemplateRequest(ids))
        }
    }

    fun markTemplateUsed(id: Int) {
        NetworkCoroutineScope.launch {
            // apply changes the existing Template objects in place, so holders of the old list see
            // the new date too.
            templatesFlow.emit(templatesFlow.value?.map { if (it.id == id) it.apply { it.lastUseDate = System.currentTimeMillis() } else it })
            networkProvider.sendIfNotExecuted(UseTemplateRequest(id))
        }
    }

    fun sendTemplatesShown() {
        networkProvider.sendIfNotExecuted(TemplatesShownRequest())
    }

    // Sends the first unsent template and then the rest in turn; returns false when nothing was pending.
    private suspend fun sendUnsentTemplate(): Boolean {
        val unsentTemplate = templatesFlow.value?.firstOrNull { it.isUnsent } ?: return false
        // Set before the send so requestTemplates calls made meanwhile return early.
        sendInProgress = true
        NetworkCoroutineScope.launch {
            // An id of -1 means the server has no such template yet, so it is created; otherwise
            // it is updated.
            val request =
                if (unsentTemplate.id == -1) CreateTemplateRequest(unsentTemplate)
                else UpdateTemplateRequest(unsentTemplate)
            val response = suspendCoroutine<UpdateTemplateResponse> { continuation ->
                object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        if (response is UpdateTemplateResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                }.also { EBusUtil.register(it) }
                networkProvider.sendIfNotExecuted(request)
            }

            // A refused template stays unsent, and the list is not reloaded over the local change.
            if (response.result != 0) {
                sendInProgress = false
                return@launch
            }

            templatesFlow.emit(templatesFlow.value?.map {

                if (it.id == unsentTemplate.id) {
                    it.isUnsent = false
                }
                it
            })

            // Each nested call sends the next unsent template; only the last one (or a refused one)
            // clears the flag, and only the last one reloads the list.
            if (!sendUnsentTemplate()) {
                // Cleared before the reload, since requestTemplates returns at once while the flag
                // is set.
                sendInProgress = false
                requestTemplates()
            }
        }.join()
        // Reached only after the launched chain, with its nested sends or failure exit, has
        // finished, because of join.
        return true
    }

}
