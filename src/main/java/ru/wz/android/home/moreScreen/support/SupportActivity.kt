/*
 * Runs a support-request screen where the user types an email and a message, attaches files and
 * sends them from a toolbar action. Text edits go into SupportViewModel through text watchers. Its
 * LiveData streams then drive the form, field errors, API error snackbars and closing the screen.
 * A separate SupportAttachedFilesViewModel, reached through FilesAdapterHelper, drives the
 * attachment row. The send item's enabled state is kept in a flag and applied whenever the menu is
 * rebuilt. A description dialog opens on a fresh launch, and a saved-state key suppresses it after
 * the activity is recreated.
 */
package ru.wz.android.home.moreScreen.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.databinding.ActSupportBinding
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.shared.files.AttachFilesViewState
import ru.wz.android.shared.files.adapters.AttachedFilesAdapter
import ru.wz.android.shared.files.adapters.AttachedFilesSpacingDecoration
import ru.wz.android.shared.files.adapters.FilesAdapterHelper
import ru.wz.android.utils.extensions.byClass.rootView
import ru.wz.android.utils.extensions.byClass.showInputError
import ru.wz.android.utils.extensions.byClass.showKeyboard
import ru.wz.android.utils.extensions.byClass.updateText
import ru.wz.android.utils.extensions.byFunction.hideKeyboard

@AndroidEntryPoint(BaseActivity::class)
class SupportActivity : Hilt_SupportActivity<INavigator>() {

    private lateinit var binding: ActSupportBinding

    // The assisted factory receives the message passed in the start intent
    private val viewModel : SupportViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SupportViewModel.Factory> { factory ->
                factory.create(initialMessage)
            }
        }
    )

    /**
     * Must be assigned before viewModel is first read, because the creation callback above passes
     * this value to the factory; a read made earlier would create the view model with null.
     */
    private var initialMessage: String? = null
    private val filesViewModel: SupportAttachedFilesViewModel by viewModels()

    /**
     * Lazy, so the helper is built on first use, when the adapter is created in onCreate, and is
     * shared by the adapter and the attach label's click handler.
     */
    private val filesAdapterHelper by lazy {
        FilesAdapterHelper(filesViewModel, activity = this)
    }

    val TAG = javaClass.simpleName
    private var sendButtonEnabled = false
    /**
     * Key put into the saved-state bundle; only its presence is checked, not the stored boolean.
     */
    private val stateDescriptionDialogShowed = "${TAG}DescriptionDialogShowed"
    /**
     * Lets only the first State emission pick which field gets the keyboard; later emissions leave
     * focus alone.
     */
    private var initialState = true

    companion object {
        private const val ARG_INITIAL_MESSAGE = "SupportActivity_initial_message"

        /**
         * A null initialMessage still puts the extra, and getStringExtra then returns null, so the
         * view model starts without a message.
         */
        fun start(context: Context, initialMessage: String? = null) {
            val intent = Intent(context, SupportActivity::class.java)
            intent.putExtra(ARG_INITIAL_MESSAGE, initialMessage)
            context.startActivity(intent)
        }
    }

    override fun getBindingToolbar(): Toolbar = binding.supportToolbar.toolbar

    /**
     * The setter rebuilds the menu only on a real change, so repeated State emissions with the
     * same canSend do not trigger menu recreation.
     */
    private var isSendButtonEnabled: Boolean
        get() = sendButtonEnabled
        set(value) {
            if (value != sendButtonEnabled) {
                sendButtonEnabled = value
                invalidateOptionsMenu()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActSupportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar()

        // Read here, before the observers below first touch viewModel, so the factory sees the
        // intent's message.
        initialMessage = intent.getStringExtra(ARG_INITIAL_MESSAGE)

        with(binding.supportFilesRecycler) {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(AttachedFilesSpacingDecoration())
            adapter = AttachedFilesAdapter(filesAdapterHelper)
        }

        // Every edit forwards the whole current text, not a diff, so the view model always holds
        // the full field value.
        binding.supportEmailET.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.setEmail(s.toString())
            }
        })

        binding.supportMessageET.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.setMessage(s.toString())
            }
        })

        binding.supportAttachTV.setOnClickListener {
            filesAdapterHelper.onFileAddClicked()
        }

        // Any emission closes the screen; the emitted value is ignored.
        viewModel.finishViewState.observe(this) {
            finish()
        }

        viewModel.errorViewState.observe(this) { newState ->
            updateErrorState(newState)
        }

        viewModel.apiErrorState.observe(this) { newState ->
            showApiError(newState)
        }

        viewModel.viewState.observe(this) { newState ->
            updateViewState(newState)
        }

        filesViewModel.filesViewState.observe(this) {
            updateFilesViewState(it)
        }

        // Shown on a fresh start; onSaveInstanceState always writes the key, so a recreated
        // activity skips it. showNow commits the fragment transaction synchronously.
        if (savedInstanceState == null || savedInstanceState.containsKey(stateDescriptionDialogShowed).not()) {
            ZenDescriptionDialog.newInstance()
                .showNow(supportFragmentManager, ZenDescriptionDialog.TAG)
        }

    }

    /**
     * Hides the keyboard before the window loses focus, so it does not stay open over the next
     * screen.
     */
    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(stateDescriptionDialogShowed, true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_support, menu)
        // Reads the backing flag; invalidateOptionsMenu in the isSendButtonEnabled setter makes
        // this method run again with the new value.
        menu.findItem(R.id.menu_action_send)?.isEnabled = sendButtonEnabled
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up arrow just finishes this activity rather than navigating to a parent.
            android.R.id.home -> {
                finish()
                true
            }
            R.id.menu_action_send -> {
                Log.v(TAG, "Clicked toolbar's send")
                hideKeyboard()
                viewModel.sendMessage()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun updateErrorState(errorState: ErrorViewState) {
        // Only sets an error; a valid email does not clear a previously shown error here.
        if (errorState.isEmailInvalid) {
            val msg = getString(R.string.login_error_bad_email)
            binding.supportEmailET.showInputError(msg)
        }
    }

    private fun showApiError(text: String) {
        Snackbar.make(rootView, text, Snackbar.LENGTH_LONG)
            .show()
    }

    private fun updateViewState(viewState: SupportViewState) {
        Log.v(TAG, "Update view state: $viewState")
        when (viewState) {
            is SupportViewState.State -> {
                binding.supportProgress.visibility = View.GONE
                binding.supportEmailInputLayout.visibility = View.VISIBLE
                binding.supportMessageInputLayout.visibility = View.VISIBLE

                binding.supportEmailET.updateText(viewState.email)
                binding.supportMessageET.updateText(viewState.message)

                isSendButtonEnabled = viewState.canSend
                // Overrides the VISIBLE set a few lines above, so showEmail decides the final
                // visibility of the email field.
                binding.supportEmailInputLayout.visibility =  if (viewState.showEmail) View.VISIBLE else View.GONE
                if (initialState) {
                    initialState = false
                    if (viewState.email.isEmpty()) {
                        binding.supportEmailET.showKeyboard()
                    } else {
                        binding.supportMessageET.showKeyboard()
                    }
                }
            }
            is SupportViewState.Loading -> {
                binding.supportProgress.visibility = View.VISIBLE
                binding.supportEmailInputLayout.visibility = View.GONE
                binding.supportMessageInputLayout.visibility = View.GONE
                binding.supportAttachTV.visibility = View.GONE
                binding.supportFilesRecycler.visibility = View.GONE
            }
        }
    }

    private fun updateFilesViewState(viewState: AttachFilesViewState) {
        Log.v(TAG, "Update files state: $viewState")
        when (viewState) {
            is AttachFilesViewState.State -> {
                // The attach label and the file list are mutually exclusive: once any files are
                // shown, the label is hidden and adding goes through the list.
                binding.supportAttachTV.visibility =
                    if (viewState.isFilesVisible) View.GONE else View.VISIBLE
                binding.supportFilesRecycler.visibility =
                    if (viewState.isFilesVisible) View.VISIBLE else View.GONE

                // Cast relies on the adapter installed in onCreate.
                val adapter = binding.supportFilesRecycler.adapter as AttachedFilesAdapter
                // The flag is true while more files may be added; for example remainFilesCount 0
                // passes false and 2 passes true.
                adapter.updateList(viewState.files, viewState.remainFilesCount > 0)
            }
            is AttachFilesViewState.Loading -> {
                binding.supportAttachTV.visibility = View.GONE
                binding.supportFilesRecycler.visibility = View.GONE
            }
        }
    }

    private fun initToolBar() {
        // Uses the support action bar set up from getBindingToolbar; if there is none, nothing is
        // configured.
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_nav_back)
            setTitle(R.string.support_title)
        }
    }
}
