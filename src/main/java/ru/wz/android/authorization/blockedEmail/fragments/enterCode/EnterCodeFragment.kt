/*
 * Runs the screen where the user enters a code received by SMS or by phone call. Every text
 * change, resend tap and send tap is passed to EnterCodeViewModel. Three LiveData streams from
 * that view model redraw the resend button, the send button and the caption. The SMS flag arrives
 * as a fragment argument set by newInstance and picks the description text and picture. The view
 * binding exists only between onCreateView and onDestroyView, and observers are tied to
 * viewLifecycleOwner, so no update reaches a destroyed view.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterCode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.mvp.BaseFragment
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.wz.android.R
import ru.wz.android.databinding.FragBeEnterCodeBinding
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.doOnEnterKey
import ru.wz.android.utils.extensions.byClass.toStringMinSec
import ru.wz.android.utils.extensions.byFunction.hideKeyboard

/**
 * Фрагмент ввод кода при отсутствии доступа к эл. почте
 */
@AndroidEntryPoint(BaseFragment::class)
class EnterCodeFragment : Hilt_EnterCodeFragment<INavigator>() {

    //region Public Fields
    /**
     * Номер телефона
     */
    var phone: String? by FragmentArgumentDelegate()

    /**
     * Признак смс сообщения
     */
    var isSms: Boolean? by FragmentArgumentDelegate()

    //endregion

    //region Private Fields
    private var _binding: FragBeEnterCodeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every view access here must
     * happen while the view exists.
     */
    private val binding: FragBeEnterCodeBinding get() = _binding!!

    private val viewModel by viewModels<EnterCodeViewModel>()
    //endregion

    //region Fragment
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragBeEnterCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means the fragment holds no reference to a destroyed view hierarchy
        // while the fragment itself stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing, the description and image keep their layout defaults.
        isSms?.let { showDescription(it) }

        binding.beEnterCodePin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each edit sends the whole current text, not just the change, so the view model
            // always sees the full code.
            override fun afterTextChanged(s: Editable?) = viewModel.codeChanged(s.toString())
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.beEnterCodeNewCodeBtn.setOnClickListener {
            // Clearing the field fires afterTextChanged first, so the view model gets an empty
            // code before the resend request.
            binding.beEnterCodePin.text = null
            viewModel.newCodeClicked()
        }

        binding.beEnterCodeSendBtn.setOnClickListener {
            viewModel.sendCode()
            hideKeyboard()
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed and delivers
        // the latest state again when the view is recreated.
        viewModel.newCodeBtnViewState.observe(viewLifecycleOwner, ::updateNewCodeBtnViewState)
        viewModel.codeSendBtnViewState.observe(viewLifecycleOwner, ::updateCodeSendBtnViewState)
        viewModel.captionViewState.observe(viewLifecycleOwner, ::updateCaptionViewState)
    }

    override fun getTitle() = null

    //endregion

    //region Private Methods
    private fun showDescription(isSms: Boolean) {
        // Skips the work if the fragment is not attached, because resources cannot be read then.
        if (!isAdded) return

        val resources = resources
        val descriptionId = if (isSms) {
            R.string.blocked_email_code_description_sms
        } else {
            R.string.blocked_email_code_description_phone
        }

        val description = resources.getString(descriptionId)
        binding.beEnterCodeDescription.text = description

        val imageId = if (isSms) {
            R.drawable.pic_sms_tutorial
        } else {
            R.drawable.pic_phone_tutorial
        }
        binding.beEnterCodeImage.setImageResource(imageId)

    }

    private fun updateCaptionViewState(viewState: EnterCodeCaptionViewState) {
        when (viewState) {
            is EnterCodeCaptionViewState.Hide -> {
                binding.beEnterCodeCaption.text = ""
                val colorId = R.color.text_color_secondary
                binding.beEnterCodeCaption.setTextColor(resources.getColor(colorId))
            }
            is EnterCodeCaptionViewState.Timer -> {
                // For example, 90 seconds becomes a Duration of 1 min 30 s, which toStringMinSec
                // formats using the fragment's resources.
                val timerText = viewState.secondsToResend
                    .toDuration(DurationUnit.SECONDS)
                    .toStringMinSec(resources)
                binding.beEnterCodeCaption.text = timerText
                val colorId = R.color.text_color_secondary
                binding.beEnterCodeCaption.setTextColor(resources.getColor(colorId))
            }
            is EnterCodeCaptionViewState.Error -> {
                // remainAttempts both selects the plural form and fills the number in the text;
                // for example, 1 picks the singular form for one attempt.
                val errorText = resources.getQuantityString(
                    R.plurals.phone_code_edit_error,
                    viewState.remainAttempts,
                    viewState.remainAttempts
                )
                binding.beEnterCodeCaption.text = errorText
                val colorId = R.color.red
                binding.beEnterCodeCaption.setTextColor(resources.getColor(colorId))
            }
        }
    }

    private fun updateNewCodeBtnViewState(viewState: EnterCodeNewCodeBtnViewState) {
        when (viewState) {
            is EnterCodeNewCodeBtnViewState.Enable -> {
                binding.beEnterCodeNewCodeBtn.isEnabled = true
            }
            is EnterCodeNewCodeBtnViewState.Disable -> {
                binding.beEnterCodeNewCodeBtn.isEnabled = false
            }
        }
    }

    private fun updateCodeSendBtnViewState(viewState: EnterCodeSendBtnViewState) {
        when (viewState) {
            is EnterCodeSendBtnViewState.Enable -> {
                binding.beEnterCodeSendBtn.isEnabled = true

                // Pressing Enter in the code field sends the code only while sending is enabled;
                // the Disable branch removes this with setOnKeyListener(null).
                binding.beEnterCodePin.doOnEnterKey {
                    viewModel.sendCode()
                }
            }
            is EnterCodeSendBtnViewState.Disable -> {
                binding.beEnterCodeSendBtn.isEnabled = false

                binding.beEnterCodePin.setOnKeyListener(null)
            }
        }
    }
    
    //endregion

    companion object {
        val TAG = "EnterCodeFragment"

        /**
         * Stores both values as fragment arguments, so they are available again after the fragment
         * is recreated.
         */
        fun newInstance(phone: String, isSms: Boolean): EnterCodeFragment {
            return EnterCodeFragment().apply {
                this.phone = phone
                this.isSms = isSms
            }
        }
    }
}
