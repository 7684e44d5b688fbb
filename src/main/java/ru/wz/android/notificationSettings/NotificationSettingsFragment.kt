/*
 * Shows the app's notification settings as a list of switches driven by the view model's view
 * state. The view model sends either a loading state or a state with the items and whether to show
 * the disabled-notifications alert. Each switch tap flips the item, redraws its row and reports it
 * back to the view model. onResume and onPause are forwarded so the view model can track when the
 * screen is visible.
 */
package ru.wz.android.notificationSettings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.mvp.BaseFragment

import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragNotificationSettingsBinding
import ru.wz.android.notificationSettings.adapters.NotificationsSettingsAdapter
import ru.wz.android.notificationSettings.adapters.NotificationsSettingsDecoration
import ru.wz.android.notificationSettings.help.NotificationsHelpDialog

@AndroidEntryPoint(BaseFragment::class)
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment<INavigator>() {

    /**
     * The binding is set in onCreateView and cleared in onDestroyView, so getBinding throws if it
     * is called outside that window.
     */
    private var _binding: FragNotificationSettingsBinding? = null

    private fun getBinding() = _binding!!

    override fun getTitle(): String = WZApplication.appContext
        .getString(R.string.settings_notifications_title)

    override fun getAnalyticsLabel() = "notifications_settings"

    val TAG = javaClass.simpleName

    val viewModel: NotificationSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragNotificationSettingsBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().notificationSettingsRecycler.layoutManager = LinearLayoutManager(activity)
        getBinding().notificationSettingsRecycler.addItemDecoration(NotificationsSettingsDecoration())
        getBinding().notificationSettingsHelpBtn.setOnClickListener {
            NotificationsHelpDialog().show(
                childFragmentManager,
                NotificationsHelpDialog.TAG
            )
        }
        // The alert's button sends the user to the system screen where notifications for this app
        // can be turned back on.
        getBinding().notificationSettingsDisabledAlert.onButtonClickListener = {
            gotoNotificationSettings()
        }
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, before the
        // binding is cleared.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateViewState(viewState)
        }
    }

    // Opens the system notification settings screen for this app
    private fun gotoNotificationSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        // Both the standard package extra and the plain "app_package"/"app_uid" keys are set, so a
        // settings screen that reads either form finds this app.
        intent.putExtra("app_package", requireContext().packageName)
        intent.putExtra("app_uid", requireContext().applicationInfo.uid)
        requireContext().startActivity(intent)
    }

    override fun onPause() {
        // The view model is told before the base pause logic runs, while on resume it is told
        // after the base logic.
        viewModel.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun updateViewState(viewState: NotificationSettingsViewState) {
        Log.v(TAG, "Update $viewState")
        when (viewState) {
            is NotificationSettingsViewState.Loading -> {
                getBinding().notificationSettingsProgress.visibility = View.VISIBLE
                getBinding().notificationSettingsRecycler.visibility = View.GONE
                getBinding().notificationSettingsDisabledAlert.visibility = View.GONE
            }
            is NotificationSettingsViewState.State -> {
                getBinding().notificationSettingsProgress.visibility = View.GONE
                getBinding().notificationSettingsRecycler.visibility = View.VISIBLE

                // A new adapter is built for every State, holding the items of that state.
                val settingsAdapter = NotificationsSettingsAdapter(
                    viewState.items,
                    onSwitchChanged = { item ->
                        item.isEnabled = !item.isEnabled

                        getBinding().notificationSettingsRecycler.adapter?.apply {
                            // The row position is found by searching this state's item list for
                            // the tapped item.
                            notifyItemChanged(viewState.items.indexOf(item))
                        }

                        viewModel.onCheckChanged(item)
                    }
                )
                // With true, views already shown for the old adapter are removed and recycled
                // rather than reused as they are.
                getBinding().notificationSettingsRecycler.swapAdapter(settingsAdapter, true)

                getBinding().notificationSettingsDisabledAlert.visibility = if (viewState.disabledAlertVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
}
