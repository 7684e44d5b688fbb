/*
 * Runs the screen for editing the profile "about me" text. The view model's view state locks or
 * fills the field and save button, its finish stream closes the screen, and its error stream shows
 * codes as a toast. Blank text goes straight to the view model. Non-blank text first opens
 * AboutMeConfirmDialog, and its fragment result hands the field's current text to the view model.
 */
package ru.wz.android.profile.aboutMe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.databinding.ActAboutMeBinding
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.utils.extensions.byClass.hideKeyboard
import ru.wz.android.utils.extensions.byClass.updateText

@AndroidEntryPoint(BaseActivity::class)
class AboutMeActivity : Hilt_AboutMeActivity<INavigator>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutMeActivity::class.java))
        }
    }

    private lateinit var binding: ActAboutMeBinding

    val TAG: String = javaClass.simpleName

    val viewModel: AboutMeViewModel by viewModels()

    override fun getBindingToolbar(): Toolbar = binding.aboutMeToolbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActAboutMeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any emission on this stream closes the screen, whatever its value.
        viewModel.finishViewState.observe(this) {
            finish()
        }
        viewModel.apiErrorState.observe(this) {
            showApiError(it)
        }
        viewModel.viewState.observe(this) {
            updateViewState(it!!)
        }

        binding.aboutMeCancelButton.setOnClickListener {
            finish()
        }
        // Blank text is saved right away, anything else needs confirmation first
        binding.aboutMeSaveButton.setOnClickListener {
            if (binding.aboutMeET.text.isNullOrBlank()) {
                viewModel.finish(binding.aboutMeET.text)
            } else {
                showConfirmDialog()
            }
        }
        // The text is read when the confirm result arrives, not when the dialog opened. The
        // activity is the lifecycle owner, so results are delivered only while it is at least
        // started.
        supportFragmentManager.setFragmentResultListener(
            AboutMeConfirmDialog.RESULT_KEY_CONFIRMED,
            this
        ) { _, _ ->
            viewModel.finish(binding.aboutMeET.text)
        }
    }

    override fun onResume() {
        super.onResume()
        // Focus goes back to the field on every resume, so the user can keep typing after
        // returning.
        binding.aboutMeET.requestFocus()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard before the screen leaves the foreground, so it does not linger over
        // the next screen.
        binding.aboutMeET.hideKeyboard()
    }

    /**
     * Loading disables both the field and the save button, so neither the text nor a second save
     * can change during a request. State enables them again and puts the view model's text into
     * the field.
     */
    private fun updateViewState(state: AboutMeViewState) {
        when (state) {
            is AboutMeViewState.Loading -> {
                binding.aboutMeET.isEnabled = false
                binding.aboutMeSaveButton.isEnabled = false
            }

            is AboutMeViewState.State -> {
                binding.aboutMeET.isEnabled = true
                binding.aboutMeSaveButton.isEnabled = true
                binding.aboutMeET.updateText(state.text)
            }
        }
    }

    /**
     * The code is put into the string resource's format argument, so a code of 422 appears as that
     * number inside the localized message.
     */
    private fun showApiError(errorCode: Int) {
        Toast.makeText(
            this@AboutMeActivity,
            getString(R.string.error_api_unprocessed, errorCode),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Shown on the same fragment manager that the result listener in onCreate is registered on.
     */
    private fun showConfirmDialog() {
        AboutMeConfirmDialog().show(supportFragmentManager, AboutMeConfirmDialog.TAG)
    }

    override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.apply {
            // The up button uses a cancel icon here, which marks leaving this way as discarding
            // the edit.
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_nav_cancel)
            setTitle(R.string.profile_about_me)
        }
    }
}
