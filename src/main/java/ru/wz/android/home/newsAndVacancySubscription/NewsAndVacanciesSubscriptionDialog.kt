/*
 * Decides from the user's role, a place number and page settings whether to offer a subscription
 * to news, vacancies or both, and shows that offer as a full-width dialog pinned to the bottom of
 * the screen. showIfNeeded picks a dialog type, and showDialog reuses or creates the fragment
 * under TAG and sets its bonus, place and type. onViewCreated fills the texts from the type and
 * bonus. The view model is built from place and type, so both must be set before the buttons are
 * tapped. Closing unsubscribes; accepting subscribes and starts the rate-app step, and both
 * buttons then dismiss the dialog.
 */
package ru.wz.android.home.newsAndVacancySubscription

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.settings.models.PageSettings
import ru.wz.android.databinding.DiaNewsAndVacanciesSubBinding
import ru.wz.android.utils.RateAppUtils
import ru.wz.android.utils.delegates.FragmentArgumentDelegate

@AndroidEntryPoint(DialogFragment::class)
class NewsAndVacanciesSubscriptionDialog: Hilt_NewsAndVacanciesSubscriptionDialog() {

    /**
     * These three values are set by showDialog and unwrapped with !! in onViewCreated and the
     * view-model factory, so a dialog created some other way would throw there.
     */
    private var bonus: Int? by FragmentArgumentDelegate()
    private var place: Int? by FragmentArgumentDelegate()
    private var dialogType: NewsAndVacanciesSubscriptionDialogType? by FragmentArgumentDelegate()

    /**
     * The view model is created on first access, which only happens in the button listeners, so
     * place and dialogType are read when the user taps a button, not when the fragment is created.
     */
    private val viewModel: NewsAndVacanciesSubscriptionViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<NewsAndVacanciesSubscriptionViewModel.Factory> { factory ->
                factory.create(place!!, dialogType!!)
            }
        }
    )

    /**
     * The binding holds the views only between onCreateView and onDestroyView, and the binding
     * getter throws outside that window.
     */
    private var _binding: DiaNewsAndVacanciesSubBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DiaNewsAndVacanciesSubBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed views from being held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateView(dialogType!!, bonus!!)

        binding.newsAndVacanciesSubCloseButton.setOnClickListener {
            // Closing counts as declining, and dismissAllowingStateLoss lets the dismissal go
            // through even after the state has been saved.
            viewModel.unsubscribe()
            dismissAllowingStateLoss()
        }
        binding.newsAndVacanciesSubAcceptButton.setOnClickListener {
            viewModel.subscribe()
            ((activity ?: parentFragment?.activity) as? AppCompatActivity)?.let {
                RateAppUtils.rateApp(it, null)
            }
            dismissAllowingStateLoss()
        }
    }

    /**
     * Each type picks three strings. The title takes no argument, while the bonus line and the
     * body text both get bonus as a format argument, so a bonus of 50 appears in both.
     */
    private fun updateView(dialogType: NewsAndVacanciesSubscriptionDialogType, bonus: Int) {

        when (dialogType) {
            NewsAndVacanciesSubscriptionDialogType.WorkerNewsAndVacancies -> {
                binding.newsAndVacanciesSubBonusTV.text =
                    resources.getString(R.string.worker_news_and_vacancies_sub_bonus, bonus)
                binding.newsAndVacanciesSubTitleTV.text =
                    resources.getString(R.string.worker_news_and_vacancies_sub_title)
                binding.newsAndVacanciesSubTextTV.text =
                    resources.getString(R.string.worker_news_and_vacancies_sub_text, bonus)
            }
            NewsAndVacanciesSubscriptionDialogType.WorkerNews -> {
                binding.newsAndVacanciesSubBonusTV.text =
                    resources.getString(R.string.worker_news_sub_bonus, bonus)
                binding.newsAndVacanciesSubTitleTV.text =
                    resources.getString(R.string.worker_news_sub_title)
                binding.newsAndVacanciesSubTextTV.text =
                    resources.getString(R.string.worker_news_sub_text, bonus)
            }
            NewsAndVacanciesSubscriptionDialogType.WorkerVacancies -> {
                binding.newsAndVacanciesSubBonusTV.text =
                    resources.getString(R.string.worker_vacancies_sub_bonus, bonus)
                binding.newsAndVacanciesSubTitleTV.text =
                    resources.getString(R.string.worker_vacancies_sub_title)
                binding.newsAndVacanciesSubTextTV.text =
                    resources.getString(R.string.worker_vacancies_sub_text, bonus)
            }
            NewsAndVacanciesSubscriptionDialogType.EmployerNews -> {
                binding.newsAndVacanciesSubBonusTV.text =
                    resources.getString(R.string.employer_news_sub_bonus, bonus)
                binding.newsAndVacanciesSubTitleTV.text =
                    resources.getString(R.string.employer_news_sub_title)
                binding.newsAndVacanciesSubTextTV.text =
                    resources.getString(R.string.employer_news_sub_text, bonus)
            }
        }
    }

    /**
     * When the dialog has no window, the gravity step is skipped and the dialog keeps its default
     * placement.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null) {
            val wlp: WindowManager.LayoutParams = window.attributes
            wlp.gravity = Gravity.BOTTOM
            window.attributes = wlp
        }
        // Only taps outside the dialog are blocked here, so the user has to pick one of the two
        // buttons or use the system's own way to cancel.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onResume() {
        // stretch the dialog to the full screen width
        val width = resources.displayMetrics.widthPixels
        // The width is the display's width in pixels, read again on every resume; the height
        // follows the content.
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        super.onResume()
    }

    companion object {

        /**
         * Both the lookup and show use this tag, so at most one such dialog is tracked in a
         * fragment manager.
         */
        val TAG = NewsAndVacanciesSubscriptionDialog::class.simpleName

        private fun showDialog(
            fragmentManager: FragmentManager,
            place: Int,
            bonus: Int,
            dialogType: NewsAndVacanciesSubscriptionDialogType
        ): NewsAndVacanciesSubscriptionDialog {
            // A fragment already registered under TAG is reused instead of stacking a second
            // dialog.
            var fragment = fragmentManager.findFragmentByTag(TAG) as NewsAndVacanciesSubscriptionDialog?
            //init fragment if necessary
            if (fragment == null) {
                fragment = NewsAndVacanciesSubscriptionDialog()
                fragment.bonus = bonus
                fragment.place = place
                fragment.dialogType = dialogType
                fragment.show(fragmentManager, TAG)
                // A new fragment already has its values set before show, so it returns early.
                return fragment
            } else if (!fragment.isAdded) { //fragment exists but is not shown
                fragment.show(fragmentManager, TAG)
            }
            // On a dialog that is already showing, these assignments do not redraw its texts,
            // because updateView ran in onViewCreated, and a view model that already exists keeps
            // its old place and type.
            fragment.bonus = bonus
            fragment.place = place
            fragment.dialogType = dialogType
            return fragment
        }

        /**
         * For a worker at place 12, only the vacancy-page flag counts. If it is false, nothing is
         * shown, even when the other flags are true. At other places a worker gets the combined
         * offer when both flags are on, otherwise the single offer whose flag is on. Every other
         * role gets EmployerNews only when the weekly-news flag is on.
         */
        fun showIfNeeded(
            manager: FragmentManager,
            role: UserRoleEnum,
            place: Int,
            settings: PageSettings
        ) {
            val dialogType = when {
                role == UserRoleEnum.WORKER -> {
                    when {
                        place == 12 ->
                            if (settings.showVacanciesSubscriptionProposalInVacancyPage)
                                NewsAndVacanciesSubscriptionDialogType.WorkerVacancies
                            else null
                        settings.showVacanciesSubscriptionProposal &&
                                settings.showWeeklyNewsSubscriptionProposal ->
                            NewsAndVacanciesSubscriptionDialogType.WorkerNewsAndVacancies

                        settings.showVacanciesSubscriptionProposal ->
                            NewsAndVacanciesSubscriptionDialogType.WorkerVacancies

                        settings.showWeeklyNewsSubscriptionProposal ->
                            NewsAndVacanciesSubscriptionDialogType.WorkerNews

                        else -> null
                    }
                }

                else -> {
                    if (settings.showWeeklyNewsSubscriptionProposal)
                        NewsAndVacanciesSubscriptionDialogType.EmployerNews
                    else null
                }
            }
            // A null type means no offer applies, and no dialog is created.
            if (dialogType != null)
                showDialog(manager, place, settings.bonusForUserSubscribeVacancies.toInt(), dialogType)
        }
    }
}
