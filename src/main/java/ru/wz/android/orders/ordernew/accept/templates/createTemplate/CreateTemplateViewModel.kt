/*
 * Edits one message template, either a new blank one or one loaded from the repository by id, and
 * publishes its subject, text and save-button visibility as view state. The template field is set
 * once in init, and every later call reads or changes that same object. subjectChanged and
 * textChanged cut input to its limit, store it and post fresh state. saveTemplate trims and stores
 * the template only when the trimmed text is long enough; otherwise it posts state with the
 * short-text error set.
 */
package ru.wz.android.orders.ordernew.accept.templates.createTemplate

import dagger.hilt.android.lifecycle.HiltViewModel
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.wz.android.data.templates.TemplatesRepository
import ru.wz.android.orders.ordernew.accept.templates.models.Template

@HiltViewModel(assistedFactory = CreateTemplateViewModel.Factory::class)
class CreateTemplateViewModel @AssistedInject constructor(
    @Assisted val templateId: Int,
    private val templatesRepository: TemplatesRepository
): ViewModel() {

    @AssistedFactory
    interface Factory {
        /**
         * The id is fixed at creation; NEW_TEMPLATE_ID makes the view model start from an empty
         * template instead of loading one.
         */
        fun create(@Assisted templateId: Int): CreateTemplateViewModel
    }

    private val TAG = javaClass.simpleName

    /**
     * Assigned during init before any other method runs; an unknown id makes the constructor
     * throw, so it is never read unset.
     */
    private lateinit var template: Template
    private val maxSubjectLength = 35
    private val minTextLength = 5
    private val maxTextLength = 3000
    /**
     * Values go through postValue, so observers get them on the main thread later, not during the
     * call that changed the template.
     */
    val viewStateLiveData by lazy { MutableLiveData<CreateTemplateViewState>() }

    init {
        createTemplateIfNeeded()
    }

    private fun createTemplateIfNeeded() {
        if(templateId == Template.NEW_TEMPLATE_ID) {
            template = Template()
            template.id = Template.NEW_TEMPLATE_ID
        } else {
            // getTemplate returning null ends construction with IllegalArgumentException.
            templatesRepository.getTemplate(templateId)?.let {
                template = it
            }?: throw IllegalArgumentException("Template $templateId not found")
        }
        updateViewState()
    }

    private fun updateViewState() {
        Log.v(TAG, "Update view state. Subject = ${template.subject}")
        // The save button needs a subject that is not blank and a non-empty text, so
        // whitespace-only text still shows it.
        viewStateLiveData.postValue(
                CreateTemplateViewState(
                        subject = template.subject,
                        text = template.text,
                        saveButtonVisible = !TextUtils.isEmpty(template.subject.trim()) && !TextUtils.isEmpty(template.text)
                )
        )
    }

    fun subjectChanged(subject: String) {
        var newSubject = subject
        // Example: a 40-character subject keeps its first 35 characters; whitespace is not trimmed
        // until save.
        if(subject.length > maxSubjectLength) {
            Log.v(TAG, "Subject is longer than allowed: ${subject.length}")
            newSubject = subject.substring(0, maxSubjectLength)
        }
        template.subject = newSubject
        updateViewState()
    }

    fun textChanged(text: String) {
        var newText = text
        if(text.length > maxTextLength) {
            Log.v(TAG, "Text is longer than allowed: ${text.length}")
            newText = text.substring(0, maxTextLength)
        }
        template.text = newText
        updateViewState()
    }

    fun saveTemplate(): Boolean {
        // Example: "  abc  " trims to length 3, below minTextLength 5, so nothing is saved;
        // "hello" passes.
        if(template.text.trim().length >= minTextLength) {
            // Trimming changes the stored template itself, so later edits and view states see the
            // trimmed values.
            template.subject = template.subject.trim()
            // strips all control characters and spaces from both ends
            template.text = template.text.trim { it <= ' ' }
            templatesRepository.saveTemplate(template)
            return true
        } else {
            // The template is left unchanged; only a state with the error flag is posted, and
            // false tells the caller to stay on the screen.
            viewStateLiveData.postValue(
                    CreateTemplateViewState(
                            subject = template.subject,
                            text = template.text,
                            saveButtonVisible = !TextUtils.isEmpty(template.subject) && !TextUtils.isEmpty(template.text),
                            textShortErrorVisible = true
                    )
            )
            Log.v(TAG, "Text is shorter than allowed: ${template.text.length}")
            return false
        }
    }
}
