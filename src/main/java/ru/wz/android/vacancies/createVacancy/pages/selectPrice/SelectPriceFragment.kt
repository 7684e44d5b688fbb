/*
 * Shows the vacancy publication price screen, where the user can add the weekly-news mailing and
 * then create the vacancy. The fragment forwards the switch toggle and the create button to
 * SelectPriceViewModel, and redraws itself from the view model's LiveData: view state, navigation,
 * toasts and the weekly-news-disabled event. The binding and the space-grouped number formatter
 * are shared by all rendering code, so they must be set up before the observers fire.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragCreateVacancySelectPriceBinding
import ru.wz.android.models.vacancies.VacancyServices
import ru.wz.android.profile.phoneConfirm.PhoneConfirmActivity
import ru.wz.android.utils.extensions.byClass.durationMsToDHM
import ru.wz.android.vacancies.createVacancy.pages.AbstractVacancyPageFragment

@AndroidEntryPoint(AbstractVacancyPageFragment::class)
class SelectPriceFragment : Hilt_SelectPriceFragment() {
    private var _binding: FragCreateVacancySelectPriceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val viewModel: SelectPriceViewModel by viewModels()

    private val formatter = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
    private val symbols = formatter.decimalFormatSymbols

    /* LifeCycle -------------------------------------------------------------------------------- */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragCreateVacancySelectPriceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment keeps no references to views that have been
        // destroyed.
        _binding = null
    }

    override fun getTitle(): String {
        return WZApplication.appContext.resources.getString(R.string.vacancy_create_price_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        symbols.groupingSeparator = ' '
        // The formatter gives back a copy of its symbols, so the changed separator takes effect
        // only once it is assigned back. After that, 12500 formats as "12 500".
        formatter.decimalFormatSymbols = symbols

        super.onViewCreated(view, savedInstanceState)

        // подписка на другие объекты
        binding.createVacancySelectPriceMailSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.setMailChecked(checked)
        }

        binding.createVacancySelectCreateVacancy.setOnClickListener {
            viewModel.createVacancy()
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            updateViewState(it)
        }
        viewModel.navigation.observe(viewLifecycleOwner) {
            // Null values are ignored, so only a non-null navigation target triggers a screen
            // change.
            it?.let { navigation -> navigate(navigation) }
        }
        viewModel.toastState.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }

        viewModel.weeklyNewsDisabled.observe(viewLifecycleOwner) {
            // The emitted value is not used, and the message is always the same fixed string
            // resource.
            Toast.makeText(WZApplication.appContext, R.string.vacancy_create_weekly_news_disabled, Toast.LENGTH_LONG).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from PhoneConfirmActivity.
        viewModel.updateSettingsIfNeeded()
    }

    private fun updateViewState(viewState: SelectPriceViewState) {
        when (viewState) {
            is SelectPriceViewState.State -> {
                binding.createVacancySelectPriceMainLayout.visibility = View.VISIBLE
                binding.createVacancySelectPriceProgress.visibility = View.GONE
                // If settings are null, only the total below is updated, and the price, caption
                // and switch keep their last values.
                viewState.settings?.let { settings ->
                    val days = settings.publishPeriod.durationMsToDHM()[0]
                    val daysText = "${resources.getQuantityString(R.plurals.vacancy_create_price_description_days, days, days)}"
                    binding.createVacancySelectPriceDescription.text = daysText

                    binding.createVacancySelectPricePrice.text = formatter.format(settings.getPrice().toLong())

                    val subscribersCountText = formatter.format(settings.getWeeklyNewsSubscribersCount())

                    // The raw subscriber count selects the plural form, while the grouped text is
                    // what appears in the caption.
                    binding.createVacancySelectPriceMailSwitchCaption.text = resources.getQuantityString(
                        R.plurals.vacancy_create_price_mail_switch_caption,
                        settings.getWeeklyNewsSubscribersCount(),
                        subscribersCountText
                    )
                    binding.createVacancySelectPriceMail.text = formatter.format(settings.getWeeklyNewsPrice().toLong())

                    // Setting isChecked here fires the listener above when the state actually
                    // changes, which passes the value back to setMailChecked.
                    setMailCheck(viewState.editing?.services)
                }
                binding.createVacancySelectPriceSumTextView.text = formatter.format(viewState.price)
            }

            SelectPriceViewState.Loading -> {
                binding.createVacancySelectPriceMainLayout.visibility = View.GONE
                binding.createVacancySelectPriceProgress.visibility = View.VISIBLE
            }
        }
    }

    private fun navigate(navigation: CreateVacancyNavigation) {
        when (navigation) {
            CreateVacancyNavigation.PHONE_CONFIRM -> {
                PhoneConfirmActivity.start(requireContext())
            }
        }
    }

    /**
     * The switch is unchecked when services is null or addToWeeklyNews is false. In that case the
     * caption and mail price are dimmed to 0.6 alpha.
     */
    private fun setMailCheck(services: VacancyServices?) {
        val isChecked = services?.addToWeeklyNews == true
        binding.createVacancySelectPriceMailSwitch.isChecked = isChecked

        val alpha = if (isChecked) 1.0f else 0.6f
        binding.createVacancySelectPriceMailSwitchCaption.alpha = alpha
        binding.createVacancySelectPriceMail.alpha = alpha
    }
}
