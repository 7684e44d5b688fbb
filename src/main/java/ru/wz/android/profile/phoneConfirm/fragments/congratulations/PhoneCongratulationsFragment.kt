/*
 * Shows the last screen of the phone confirmation. Its only action finishes the hosting activity,
 * so the whole flow closes at once. The binding is kept only while the view exists and is cleared
 * in onDestroyView.
 */
package ru.wz.android.profile.phoneConfirm.fragments.congratulations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragPhoneCongratulationsBinding
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator

/**
 * Last step after the code was confirmed on this screen; the button closes the whole flow.
 */
class PhoneCongratulationsFragment : BaseFragment<INavigator>() {

    /**
     * The title comes from the application context, not from this fragment's context.
     */
    override fun getTitle(): String
        = WZApplication.appContext.getString(R.string.phone_confirm_title)

    private var _binding: FragPhoneCongratulationsBinding? = null
    /**
     * Throws if read after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragPhoneCongratulationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button label is set in code rather than by the layout.
        binding.phoneCongratulationsConfirmButton.setText(R.string.phone_congratulations_button)
        binding.phoneCongratulationsConfirmButton.setOnClickListener {
            // Finishing the activity, not popping this fragment, is what closes every step of the
            // flow together.
            requireActivity().finish()
        }
    }

    companion object {
        fun newInstance(): PhoneCongratulationsFragment {
            // Takes no arguments, because the screen needs no data.
            return PhoneCongratulationsFragment()
        }
    }
}
