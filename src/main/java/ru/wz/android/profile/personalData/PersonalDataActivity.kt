/*
 * Renders an editable profile form for name, surname, middle name, birthdate, gender, city and
 * avatar, and hands every user change to PersonalDataViewModel. Input flows one way: text
 * watchers, the city contract, fragment results from the bottom sheets and the avatar popup menu
 * call view-model methods. Output flows back through five LiveData streams that drive
 * updateViewState, updateErrors, showAvatarUploadError, updateDialogs and finish. The binding is
 * created at the start of onCreate and must exist before any observer or listener fires, because
 * every render method reads it. Back presses and the toolbar send action go to the view model
 * rather than closing the screen directly.
 */
package ru.wz.android.profile.personalData

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vanniktech.ui.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.data.session.models.Gender
import ru.wz.android.databinding.ActPersonalDataBinding
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.profile.avatarSelect.AvatarSelectActivity
import ru.wz.android.profile.citySelect.CitySelectContract
import ru.wz.android.profile.personalData.PersonalDataDialogsState.CloseDialog
import ru.wz.android.profile.personalData.PersonalDataDialogsState.FillHintDialog
import ru.wz.android.profile.personalData.PersonalDataViewState.Loading
import ru.wz.android.profile.personalData.PersonalDataViewState.State
import ru.wz.android.profile.personalData.fillHints.FillHintsBottomSheet
import ru.wz.android.profile.personalData.fillHints.FillHintsViewState.ButtonType
import ru.wz.android.shared.SendMenuProvider
import ru.wz.android.shared.status.ServerMaintenanceActivityDelegate
import ru.wz.android.shared.status.SocketStateActivityDelegate
import ru.wz.android.utils.extensions.byClass.loadAvatar
import ru.wz.android.utils.extensions.byClass.hideInputError
import ru.wz.android.utils.extensions.byClass.showInputError
import ru.wz.android.utils.extensions.byClass.updateText

/**
 * Hilt generates Hilt_PersonalDataActivity as a subclass of BaseActivity, and this activity
 * extends that generated class so the view model and its dependencies can be injected.
 */
@AndroidEntryPoint(BaseActivity::class)
class PersonalDataActivity : Hilt_PersonalDataActivity<INavigator>() {

    companion object {
        /**
         * Uses an explicit intent with no extras, so all starting data comes from the view model.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonalDataActivity::class.java))
        }
    }

    /**
     * Built from the runtime class name, so a subclass would log under its own name.
     */
    private val TAG = javaClass.simpleName
    /**
     * The activity-scoped view model outlives configuration changes, so form state survives
     * rotation even though the views are rebuilt.
     */
    private val viewModel: PersonalDataViewModel by viewModels()
    private lateinit var binding: ActPersonalDataBinding

    /**
     * Registering as a property initializer runs before the activity reaches STARTED, which the
     * result API requires. A null result, such as a cancelled selection, is ignored.
     */
    private val citySelectContract = registerForActivityResult(CitySelectContract()) { city ->
        city?.let {
            Log.v(TAG, "Selected city: $it")
            viewModel.setCity(city)
        }
    }

    /**
     * The provider's isSendButtonVisible flag is kept in step with the view state in
     * updateViewState.
     */
    private val sendMenuProvider = SendMenuProvider {
        viewModel.onSendClicked()
    }

    /**
     * The delegates are built with this activity before any lifecycle callback runs. No reference
     * to them is kept here.
     */
    init {
        ServerMaintenanceActivityDelegate(this)
        SocketStateActivityDelegate(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActPersonalDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Making the avatar focusable and giving it focus keeps the first text field from taking
        // focus, and so opening the keyboard, when the screen appears.
        binding.personalDataAvatarIV.isFocusableInTouchMode = true
        binding.personalDataAvatarIV.isFocusable = true
        binding.personalDataAvatarIV.requestFocus()

        // Each watcher sends the whole field text after every edit, not the changed range.
        binding.personalDataNameET.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onNameChanged(s.toString())
            }
        })

        binding.personalDataSurnameET.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onSurnameChanged(s.toString())
            }
        })

        binding.personalDataMiddleNameET.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onMiddleNameChanged(s.toString())
            }
        })

        // The boolean passed to CitySelectContract is used as it stands; the chosen city returns
        // through citySelectContract above.
        binding.personalDataCityView.setOnClickListener {
            citySelectContract.launch(false)
        }

        // This callback replaces the default back behaviour, so back never closes the screen
        // directly. The view model decides whether to show the close dialog or to emit
        // finishViewState.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }

        // Null states are skipped, so nothing is drawn until the view model posts a value.
        viewModel.viewState.observe(this) {
            it?.let {
                updateViewState(it)
            }
        }

        viewModel.errorsViewState.observe(this) {
            updateErrors(it)
        }

        viewModel.avatarErrorsViewState.observe(this) {
            showAvatarUploadError(it)
        }

        viewModel.dialogsViewState.observe(this) {
            updateDialogs(it)
        }

        // The emitted value is not used. Removing viewState observers first stops any further
        // render while the activity finishes.
        viewModel.finishViewState.observe(this) {
            viewModel.viewState.removeObservers(this@PersonalDataActivity)
            finish()
        }

        // Bundle.getLong returns 0 when the key is missing, and that 0 would reach setBirthdate as
        // the date.
        supportFragmentManager.setFragmentResultListener(BirthdateBottomSheet.REQUEST_KEY, this) { _, data ->
            viewModel.setBirthdate(data.getLong(BirthdateBottomSheet.RESULT_DATE))
        }

        supportFragmentManager.setFragmentResultListener(GenderBottomSheet.REQUEST_KEY, this) { _, data ->
            viewModel.setGender(Gender.fromInt(data.getInt(GenderBottomSheet.RESULT_GENDER)))
        }

        // This result carries no data; any result from the hint dialog opens the avatar menu.
        supportFragmentManager.setFragmentResultListener(AvatarHintDialog.REQUEST_KEY, this) { _, _ ->
            Log.v(TAG, "Received AvatarHintDialog result")
            showAvatarPopupMenu()
        }

        // The int result is used as an index into the ButtonType values, so the sheet must send a
        // valid ordinal.
        supportFragmentManager.setFragmentResultListener(FillHintsBottomSheet.REQUEST_KEY, this) { _, data ->
            when (enumValues<ButtonType>()[data.getInt(FillHintsBottomSheet.RESULT_BUTTON)]) {
                ButtonType.CORRECT -> {
                    viewModel.onDataChecked()
                }
                ButtonType.AVATAR -> {
                    // When the current state is Loading or null, needAvatarHint counts as false,
                    // and the popup menu opens without the hint.
                    val needAvatarHint = (viewModel.viewState.value as? State)?.needAvatarHint ?: false
                    if (needAvatarHint) {
                        AvatarHintDialog.show(supportFragmentManager)
                    } else {
                        showAvatarPopupMenu()
                    }
                }
            }
        }

        // Added without a lifecycle owner, so the provider stays for the whole life of the
        // activity.
        addMenuProvider(sendMenuProvider)
    }

    /**
     * The keyboard is hidden and focus moved to the avatar before the activity loses the
     * foreground.
     */
    override fun onPause() {
        hideKeyboardAndFocus()
        super.onPause()
    }

    private fun hideKeyboardAndFocus() {
        hideKeyboard()
        binding.personalDataAvatarIV.requestFocus()
    }

    /**
     * Returns the toolbar from the included toolbar layout.
     */
    override fun getBindingToolbar(): Toolbar {
        return binding.personalDataToolbar.toolbar
    }

    override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.profile_personal_data)
    }

    /**
     * State fills the whole form and hides the progress bar. Loading only shows the progress bar
     * and leaves the fields as they were.
     */
    private fun updateViewState(viewState: PersonalDataViewState) {
        Log.v(TAG, "Received viewState: $viewState")
        when(viewState) {
            is State -> {

                binding.personalDataProgress.visibility = View.GONE

                // readOnly takes priority over needAvatarHint. For example, readOnly=true with
                // needAvatarHint=true removes the avatar click listener altogether.
                if (viewState.readOnly) {
                    lockEditing()
                    binding.personalDataAvatarFrame.setOnClickListener(null)
                } else if (viewState.needAvatarHint) {
                    binding.personalDataAvatarFrame.setOnClickListener {
                        AvatarHintDialog.show(supportFragmentManager)
                    }
                } else {
                    binding.personalDataAvatarFrame.setOnClickListener {
                        showAvatarPopupMenu()
                    }
                }

                binding.personalDataFillHintLayout.visibility = if (viewState.isFillHintVisible) View.VISIBLE else View.GONE
                binding.personalDataMiddleNameInputLayout.visibility = if (viewState.isMiddleNameVisible) View.VISIBLE else View.GONE
                binding.personalDataBirthdayView.visibility = if (viewState.isBirthdayVisible) View.VISIBLE else View.GONE

                binding.personalDataNameET.updateText(viewState.name)
                binding.personalDataSurnameET.updateText(viewState.surname)
                binding.personalDataMiddleNameET.updateText(viewState.middleName)
                binding.personalDataBirthdayView.setText(viewState.birthday)
                binding.personalDataGenderView.setText(viewState.gender.toDisplay(resources))

                // The content description holds the currently shown avatar URL to avoid reloading it
                if (viewState.avatar != binding.personalDataAvatarIV.contentDescription) {
                    // A null or empty avatar gets the placeholder with no camera badge. For
                    // example, switching from a URL to "" fails the check above ("" differs from
                    // the old URL), shows the placeholder and stores "" as the new description.
                    if (viewState.avatar?.isNotEmpty() == true) {
                        binding.personalDataAvatarIV.loadAvatar(viewState.avatar, null)
                        // The camera badge only appears on a loaded avatar when editing is
                        // allowed.
                        binding.personalDataAvatarCameraIV.visibility = if (viewState.readOnly) View.GONE else View.VISIBLE
                    } else {
                        binding.personalDataAvatarIV.setImageResource(R.drawable.ic_avatar_empty)
                        binding.personalDataAvatarCameraIV.visibility = View.GONE
                    }
                    binding.personalDataAvatarIV.contentDescription = viewState.avatar
                }

                binding.personalDataCityView.setText(viewState.cityText)

                // Listeners are rebuilt on every render and capture this viewState, so each bottom
                // sheet opens with the birthdate or gender from the latest render.
                if (!viewState.readOnly) {
                    binding.personalDataBirthdayView.setOnClickListener {
                        hideKeyboardAndFocus()
                        BirthdateBottomSheet.show(supportFragmentManager, viewState.birthdate)
                    }

                    binding.personalDataGenderView.setOnClickListener {
                        hideKeyboardAndFocus()
                        GenderBottomSheet.show(supportFragmentManager, viewState.gender)
                    }
                } else {
                    binding.personalDataBirthdayView.setOnClickListener(null)
                    binding.personalDataGenderView.setOnClickListener(null)
                }

                // The menu is only rebuilt when the flag actually changes, not on every render.
                if (viewState.isSendButtonVisible != sendMenuProvider.isSendButtonVisible) {
                    sendMenuProvider.isSendButtonVisible = viewState.isSendButtonVisible
                    invalidateMenu()
                }
            }
            is Loading -> {
                binding.personalDataProgress.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each error is a string resource id. A non-null id shows that message and null clears the
     * field's error, so every call resets all three fields.
     */
    private fun updateErrors(errorViewState: PersonalDataErrorViewState) {
        Log.v(TAG, "Update errors: $errorViewState")

        errorViewState.errorName?.let {
            binding.personalDataNameET.showInputError(getString(it))
        } ?: kotlin.run {
            binding.personalDataNameET.hideInputError()
        }

        errorViewState.errorSurname?.let {
            binding.personalDataSurnameET.showInputError(getString(it))
        } ?: kotlin.run {
            binding.personalDataSurnameET.hideInputError()
        }

        errorViewState.errorMiddleName?.let {
            binding.personalDataMiddleNameET.showInputError(getString(it))
        } ?: kotlin.run {
            binding.personalDataMiddleNameET.hideInputError()
        }
    }

    /**
     * FillHintDialog opens the fill-hints sheet, whose button result is handled by the listener in
     * onCreate. CloseDialog asks for confirmation. Only the exit button reaches the view model;
     * cancel just dismisses.
     */
    private fun updateDialogs(state: PersonalDataDialogsState) {
        when(state) {
            is FillHintDialog -> {
                FillHintsBottomSheet.show(supportFragmentManager)
            }
            is CloseDialog -> {
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.personal_data_close_dialog_title)
                    .setMessage(R.string.personal_data_close_dialog_text)
                    .setPositiveButton(R.string.personal_data_close_dialog_exit_btn) { di, _ ->
                        viewModel.onDialogExitClicked()
                        di.dismiss()
                    }
                    .setNegativeButton(R.string.dialog_cancel) { di, _ ->
                        di.dismiss()
                    }
                    .show()
            }
        }
    }

    /**
     * The popup is anchored to the avatar frame. Both items open AvatarSelectActivity with a
     * different source constant and return true to consume the click. Any other item id returns
     * false.
     */
    private fun showAvatarPopupMenu() {
        val menu = PopupMenu(this@PersonalDataActivity, binding.personalDataAvatarFrame)
        menu.inflate(R.menu.popup_avatar_menu)
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.popup_avatar_gallery -> {
                    AvatarSelectActivity.start(
                        this@PersonalDataActivity,
                        AvatarSelectActivity.SOURCE_GALLERY
                    )
                    return@setOnMenuItemClickListener true
                }
                R.id.popup_avatar_photo -> {
                    AvatarSelectActivity.start(
                        this@PersonalDataActivity,
                        AvatarSelectActivity.SOURCE_CAMERA
                    )
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false
            }
        }
        menu.show()
    }

    private fun showAvatarUploadError(@StringRes errorStringRes: Int) {
        // The toast uses the application context, so it does not depend on this activity's window.
        Toast.makeText(WZApplication.appContext, errorStringRes, Toast.LENGTH_LONG).show()
    }

    /**
     * Editing is disabled on the three text fields and their text colour is set back to the
     * primary colour. The birthdate and gender fields are locked separately by clearing their
     * click listeners in updateViewState.
     */
    private fun lockEditing() {
        binding.personalDataAvatarCameraIV.visibility = View.GONE
        binding.personalDataNameET.isEnabled = false
        binding.personalDataNameET.setTextColor(resources.getColor(R.color.text_color_primary))
        binding.personalDataSurnameET.isEnabled = false
        binding.personalDataSurnameET.setTextColor(resources.getColor(R.color.text_color_primary))
        binding.personalDataMiddleNameET.isEnabled = false
        binding.personalDataMiddleNameET.setTextColor(resources.getColor(R.color.text_color_primary))
    }
}
