/*
 * Builds the About screen, whose rows open support, the rules and the policy in a web view, social
 * links, a rating flow, the app version and cache clearing. Rating is a two-step dialog chain: the
 * first dialog's positive answer goes to the store page, and its negative one opens a second
 * dialog whose positive answer opens SupportActivity. Both dialogs get this fragment as their
 * target and call back through the interfaces it implements. Cache clearing goes to the view
 * model, and a true value on its cleared flag shows a toast.
 */
package ru.wz.android.home.moreScreen.aboutApp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragAboutAppBinding
import ru.wz.android.home.moreScreen.aboutApp.views.RateAppDialog
import ru.wz.android.home.moreScreen.aboutApp.views.RateAppNotLikeDialog
import ru.wz.android.home.moreScreen.support.SupportActivity
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.shared.WebViewActivity
import ru.wz.android.utils.Unlocker
import ru.wz.android.utils.extensions.byClass.goToMarket

@AndroidEntryPoint(BaseFragment::class)
class AboutAppFragment : Hilt_AboutAppFragment<INavigator>(), RateAppDialog.IRateAppDialog,
    RateAppNotLikeDialog.IRateAppNotLikeDialog {

    private val viewModel: AboutAppViewModel by viewModels()

    private var _binding: FragAboutAppBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    override fun getTitle(): String {
        // Reads from the application context, so the title can be resolved even while the fragment
        // is not attached.
        return WZApplication.appContext.resources.getString(R.string.about_app_title)
    }

    companion object {
        fun newInstance(): AboutAppFragment {
            return AboutAppFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragAboutAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }

    /**
     * Начало обработки клика по положительной кнопке диалога Расскажите, что думаете о приложении
     * Переход в Play market
     */
    override fun clickRateAppPositiveButton() {
        activity?.goToMarket()
    }

    /**
     * Клик по отрицательной кнопке диалога Расскажите, что думаете о приложении
     */
    override fun clickRateAppNegativeButton() {
        // The target fragment lets the new dialog reach clickRateAppNotLikePositiveButton here.
        RateAppNotLikeDialog()
            .apply { setTargetFragment(this@AboutAppFragment, 0) }
            .show(parentFragmentManager, RateAppNotLikeDialog.TAG)
    }

    /**
     * Клик по положительной кнопке диалога с сообщением
     */
    override fun clickRateAppNotLikePositiveButton() {
        showWriteUs()
    }

    private fun showWriteUs() {
        requireContext().startActivity(
            Intent(requireContext(), SupportActivity::class.java)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.aboutAppWriteUsTV.setOnClickListener { showWriteUs() }

        // Vertical scrolling is turned off, so the social list never scrolls by itself.
        binding.aboutAppSocialRecycler.layoutManager =
            object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

        // The adapter is handed onItemSelected as its click callback, which takes a page address.
        binding.aboutAppSocialRecycler.adapter =
            AboutAppSocialRecyclerAdapter(::onItemSelected)

        binding.aboutAppRateTV.setOnClickListener { showRateUs() }

        binding.aboutAppRulesTV.setOnClickListener {
            WebViewActivity.start(requireContext(), "https://support.taskhub.example/rules", R.string.about_app_rules)
        }

        binding.aboutAppPolicyTV.setOnClickListener {
            WebViewActivity.start(requireContext(), "https://support.taskhub.example/terms", R.string.about_app_policy)
        }

        // Flag 0 asks for the basic package info only, and its versionName and versionCode fill
        // the version text.
        val packageInfo = requireActivity().packageManager?.getPackageInfo(
            requireActivity().packageName, 0
        )

        if (packageInfo != null) {
            // The suppression covers versionCode, a deprecated field of PackageInfo.
            @Suppress("DEPRECATION")
            binding.aboutAppVersionTV.text = getString(
                R.string.about_app_version,
                packageInfo.versionName,
                packageInfo.versionCode,
            )
            binding.aboutAppVersionTV.isVisible = true

            // Unlocker, привязанный к номеру версии
            Unlocker(activity as Activity, binding.aboutAppVersionTV)
        } else {
            // Without package info, the version row is hidden rather than shown empty.
            binding.aboutAppVersionTV.isVisible = false
        }

        binding.aboutAppCleanCacheTV.setOnClickListener {
            viewModel.cleanCash()
        }

        viewModel.viewStateIsDataCleared.observe(viewLifecycleOwner) { state ->
            if (state) {
                // Only true values react, and false leaves the screen unchanged. The view model is
                // told the event was handled before the toast shows.
                viewModel.navigateToDetailsHandled()

                Toast.makeText(
                    WZApplication.appContext,
                    R.string.about_app_clean_cash_toast,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Обработка клика по адресу соцсети
     *
     * @param url     Адрес страницы сообщества соцсети
     */
    private fun onItemSelected(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The system picks which app opens the address.
        requireContext().startActivity(intent)
    }

    /**
     * Показ диалогового окна Расскажите, что думаете о приложении
     */
    private fun showRateUs() {
        RateAppDialog()
            .apply { setTargetFragment(this@AboutAppFragment, 0) }
            .show(parentFragmentManager, RateAppDialog.TAG)
    }

}
