/*
 * A bottom-anchored dialog that offers a vacancy subscription with a bonus amount. It builds a
 * VacanciesSubscriptionViewModel keyed by place, and each button forwards the user's choice to
 * that view model before dismissing. Create it with newInstance so that bonus and place are set,
 * because onViewCreated needs place to be non-null. The view binding exists only between
 * onCreateView and onDestroyView. The subscribe button also starts RateAppUtils.rateApp when it
 * finds an AppCompatActivity host.
 */
package ru.wz.android.vacancies.applicantVacancies.vacanciesSubscription

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import ru.wz.android.R
import ru.wz.android.databinding.DiaVacanciesSubscriptionBinding
import ru.wz.android.utils.RateAppUtils
import ru.wz.android.utils.delegates.FragmentArgumentDelegate

class VacanciesSubscriptionDialog: DialogFragment() {

    companion object {
        val TAG: String? = VacanciesSubscriptionDialog::class.simpleName

        fun newInstance(bonus: Float, place: Int): VacanciesSubscriptionDialog {
            val dialog = VacanciesSubscriptionDialog()
            dialog.bonus = bonus
            dialog.place = place
            return dialog
        }
    }

    private var _binding: DiaVacanciesSubscriptionBinding? = null
    /**
     * Non-null accessor that is valid only while the view exists; reading it after onDestroyView
     * throws.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: VacanciesSubscriptionViewModel
    private var bonus: Float? by FragmentArgumentDelegate()
    private var place: Int? by FragmentArgumentDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DiaVacanciesSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // place!! throws here unless the dialog was created through newInstance.
        this.viewModel =
            ViewModelProvider(
                this,
                VacanciesSubscriptionViewModelFactory(place!!)
            )[VacanciesSubscriptionViewModel::class.java]
        binding.apply {
            // The bonus is cut to an integer for display, so 49.9 shows as 49.
            vacanciesSubscriptionBonusTV.text = resources.getString(R.string.vacancies_subscription_bonus, bonus?.toInt())
            vacanciesSubscriptionTextTV.text = resources.getString(R.string.vacancies_subscription_text, bonus?.toInt())

            vacanciesSubscriptionCloseButton.setOnClickListener {
                // Closing records the answer through the same settings call as subscribing, but
                // with the last flag false.
                viewModel.unsubscribe()

                // Dismisses even after the host has saved its state, where plain dismiss would
                // throw.
                dismissAllowingStateLoss()
            }

            vacanciesSubscriptionButton.setOnClickListener {
                viewModel.subscribe()

                // Falls back to the parent fragment's activity when this dialog has none
                val hostActivity = activity ?: parentFragment?.activity
                (hostActivity as? AppCompatActivity)?.let { activity -> RateAppUtils.rateApp(activity, null) }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            val wlp: WindowManager.LayoutParams = it.attributes
            wlp.gravity = Gravity.BOTTOM
            it.attributes = wlp
        }
        // Taps outside the dialog do not close it, so the user has to press a button or use back.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onResume() {
        val width = resources.displayMetrics.widthPixels
        // Runs on each resume and stretches the window to the full screen width, while the height
        // follows the content.
        dialog!!.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.onResume()
    }
}
