/*
 * Shows a screen for editing a template's subject and text, backed by a CreateTemplateViewModel
 * that Hilt builds from the template id passed in the launching intent. Each edit in the two
 * fields is forwarded to the view model, which publishes a view state through LiveData;
 * updateState then writes that state back into the fields, the save button and the error hint.
 * Save closes the screen only when the view model accepts it, and the loading callbacks lock the
 * inputs while work runs.
 */
package ru.wz.android.orders.ordernew.accept.templates.createTemplate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.ProjectBuildConfig
import ru.wz.android.R
import ru.wz.android.databinding.ActCreateTemplateBinding
import ru.wz.android.shared.WebViewActivity
import ru.wz.android.utils.extensions.byClass.hideInputError
import ru.wz.android.utils.extensions.byClass.showInputError
import ru.wz.android.utils.extensions.byClass.showKeyboard

@AndroidEntryPoint(BaseActivity::class)
class CreateTemplateActivity : Hilt_CreateTemplateActivity<INavigator>() {

    companion object {
        private const val ARG_TEMPLATE_ID = "ARG_TEMPLATE_ID"

        /**
         * The id is required: onCreate throws if the extra is absent, and a value of -1 makes the
         * screen open the keyboard on the subject field.
         */
        fun start(context: Context, templateId: Int) {
            val intent = Intent(context, CreateTemplateActivity::class.java)
            intent.putExtra(ARG_TEMPLATE_ID, templateId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActCreateTemplateBinding

    /**
     * The viewModels delegate is lazy, so this factory lambda reads templateId only on first
     * access; onCreate must assign templateId before touching viewModel, or the factory receives
     * 0.
     */
    private val viewModel: CreateTemplateViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CreateTemplateViewModel.Factory> { factory ->
                factory.create(templateId)
            }
        }
    )

    private val TAG = "CreateTemplateActivity"

    /**
     * Stays 0 until onCreate reads the intent extra.
     */
    private var templateId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActCreateTemplateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A launch without the extra crashes with the AssertionError below instead of editing an
        // unknown template.
        if (intent.hasExtra(ARG_TEMPLATE_ID)) {

            templateId = intent.getIntExtra(ARG_TEMPLATE_ID, -1)

            // First access to viewModel, placed after templateId is assigned so the factory gets
            // the real id.
            viewModel.viewStateLiveData.observe(this) {
                updateState(it)
            }

            if (templateId == -1) {
                // Delayed 100 ms so the keyboard request runs after the layout is attached rather
                // than during onCreate.
                binding.createTemplateSubjectET.postDelayed({ showKeyboardAtSubject() }, 100)
            }

            binding.createTemplateSaveBtn.setOnClickListener {
                // When saveTemplate returns false, the screen stays open.
                if (viewModel.saveTemplate()) {
                    finish()
                }
            }

            binding.createTemplateSubjectET.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // This also fires when setSubject writes view-model state back into the field;
                    // the equality check there stops that echo from looping.
                    viewModel.subjectChanged(s.toString())
                }
            })

            binding.createTemplateTextET.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.textChanged(s.toString())
                }
            })

            // With no help link configured, the help button is hidden rather than left without an
            // action.
            if (ProjectBuildConfig.templatesHelpLink != null) {
                binding.createTemplateHelpBtn.setOnClickListener {
                    WebViewActivity.start(this, ProjectBuildConfig.templatesHelpLink, R.string.create_template_help, true)
                }
            } else {
                binding.createTemplateHelpBtn.visibility = View.GONE
            }
        } else {
            throw AssertionError("ARG_TEMPLATE_ID must be set in intent!")
        }
    }

    override fun onPause() {
        super.onPause()
        // Keeps the soft keyboard from staying open after the screen leaves the foreground.
        hideVirtualKeyboard()
    }

    override fun initToolbar() {
        super.initToolbar()
        // Relies on super.initToolbar() having installed an action bar; otherwise these !! calls
        // throw.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_nav_cancel)
        supportActionBar!!.setTitle(R.string.create_template_title)
    }

    override fun getBindingToolbar(): Toolbar {
        return binding.createTemplateToolbar.toolbar
    }

    private fun updateState(viewState: CreateTemplateViewState) {
        Log.v(TAG, "Update view state: $viewState")
        setSubject(viewState.subject)
        setText(viewState.text)
        setSaveButtonVisible(viewState.saveButtonVisible)
        setTextShortErrorVisible(viewState.textShortErrorVisible)
    }

    private fun setSubject(subject: String) {
        // Skips identical text so echoed updates don't reset the cursor: typing "ab" sends "ab" to
        // the view model, the state returns "ab", and nothing is rewritten. A different value
        // replaces the text and, if focused, moves the cursor to its end.
        if (binding.createTemplateSubjectET.text.toString() != subject) {
            binding.createTemplateSubjectET.setText(subject)
            if (binding.createTemplateSubjectET.hasFocus()) {
                binding.createTemplateSubjectET.setSelection(subject.length)
            }
        }
    }

    private fun setText(text: String) {
        // Same echo guard and cursor handling as setSubject.
        if (binding.createTemplateTextET.text.toString() != text) {
            binding.createTemplateTextET.setText(text)
            if (binding.createTemplateTextET.hasFocus()) {
                binding.createTemplateTextET.setSelection(text.length)
            }
        }
    }

    private fun setSaveButtonVisible(visible: Boolean) {
        binding.createTemplateSaveBtn.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Each state with the flag set shows the error and pulls focus to the text field again.
     */
    private fun setTextShortErrorVisible(visible: Boolean) {
        if (visible) {
            binding.createTemplateTextET.showInputError(getString(R.string.create_template_error_short))
            binding.createTemplateTextET.requestFocus()
        } else {
            binding.createTemplateTextET.hideInputError()
        }
    }

    private fun showKeyboardAtSubject() {
        binding.createTemplateSubjectET.showKeyboard()
    }

    /**
     * Locks both fields and the save button so no edits or second save happen while loading.
     */
    override fun onLoadingStart() {
        super.onLoadingStart()
        binding.createTemplateSubjectET.isEnabled = false
        binding.createTemplateTextET.isEnabled = false
        binding.createTemplateSaveBtn.isEnabled = false
    }

    /**
     * Re-enables the inputs that onLoadingStart locked.
     */
    override fun onLoadingStop() {
        super.onLoadingStop()
        binding.createTemplateSubjectET.isEnabled = true
        binding.createTemplateTextET.isEnabled = true
        binding.createTemplateSaveBtn.isEnabled = true
    }
}
