package ru.wz.android.orders.ordernew.accept.templates.createTemplate

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.dagger.Injector
import ru.wz.android.data.templates.TemplatesRepository
import ru.wz.android.orders.ordernew.accept.templates.models.Template

class CreateTemplateVM(val templateId: Int): ViewModel() {

    @Inject
    lateinit var templatesRepository: TemplatesRepository

    private val TAG = CreateTemplateVM::class.java.simpleName

    // local
    private val maxSubjectLength = 35
    private val minTextLength = 5
    private val maxTextLength = 3000

    private lateinit var template: Template


    // live data
    val viewStateLiveData: MutableLiveData<CreateTemplateViewState> by lazy {
        MutableLiveData<CreateTemplateViewState>()
    }

    // DI
    init {
        // Injection must come before the template lookup, which reads the repository.
        Injector.mainComponent?.inject(this)
        createTemplateIfNeeded()
    }

    private fun createTemplateIfNeeded() {
        // new template
        if (templateId == -1) {
            // An id of -1 marks a new draft that has not been saved yet.
            template = Template().apply {
                // negative id for local created draft template
                id = -1
            }
        }
        // exisiting template
        else {
            // An unknown id throws here, so the view model cannot be constructed.
            template = templatesRepository.getTemplate(templateId) ?: throw IllegalArgumentException("Template $templateId not found")
        }

        updateViewState()
    }

    private fun updateViewState() {
        Log.v(TAG,"Update view state. Subject = ${template.subject}")
        val subject = template.subject
        val text = template.text
        // This only checks for a non-blank subject and a non-empty text; the minimum text length
        // is checked only when saving.
        val isValid = !TextUtils.isEmpty(template.subject.trim()) && !TextUtils.isEmpty(template.text)
        val state = CreateTemplateViewState(subject, text, isValid)
        viewStateLiveData.postValue(state)
    }

    // region Actions

    fun subjectChanged(subject: String) {
        var subject = subject
        // cut to the allowed length before updating view state
        if (subject.length > maxSubjectLength) {
            Log.v(TAG, "Subject is longer than allowed: ${subject.length}")
            // A 40-character subject keeps its first 35 characters.
            subject = subject.substring(0, maxSubjectLength)
        }
        template.subject = subject
        updateViewState()
    }

    fun textChanged(text: String) {
        var text = text
        // cut to the allowed length before updating view state
        if (text.length > maxTextLength) {
            Log.v(TAG, "Text is longer than allowed: ${text.length}")
            text = text.substring(0, maxTextLength)
        }
        template.text = text
        updateViewState()
    }


    // endregion

    /**
     * @return if template saved
     */
    fun saveTemplate(): Boolean {
        // The length is checked on the trimmed text, so "  abc  " (7 characters) does not pass.
        if (template.text.trim { it <= ' ' }.length >= minTextLength) {

            template.subject = template.subject.trim();
            // This strips every character up to and including the space, which covers control
            // characters as well.
            template.text = template.text.trim { it <= ' ' };

            templatesRepository.saveTemplate(template)
            AnalyticBus.post(SimpleAnalyticsEvent("freelancer_templates" , "savecomplete"))
            return true
        }

        // too short text
        else {
            val subject = template.subject
            val text = template.text
            val isValid = !TextUtils.isEmpty(template.subject) && !TextUtils.isEmpty(template.text)
            // The error flag is set only here, after a failed save.
            val isError = true
            val state = CreateTemplateViewState(subject, text, isValid, isError)
            viewStateLiveData.postValue(state)
            Log.v(TAG, "Text is shorter than allowed: ${template.text.length}")
            return false
        }
    }


}
