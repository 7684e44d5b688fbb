/*
 * Routes a worker's blocking necessary step to the screen that resolves it, and sends results and
 * dismissals back to the view model. onCreate must run first, because it registers the two
 * activity-result launchers that onErrorAction later uses for the rules and logic-test steps. Each
 * handled step may post an analytics event, and then it starts an activity, shows a dialog or
 * launches a contract. closeError and invalidateOptions pass straight through to the view model,
 * and the optional onAction callback runs before any step is handled.
 */
package ru.wz.android.ordersLists.worker.open

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.finances.cardAttach.CardAttachActivity
import ru.wz.android.finances.subscription.SubscriptionSelectDialog
import ru.wz.android.models.WorkerNecessaryStepsEnum
import ru.wz.android.models.WorkerNecessaryStepsEnum.*
import ru.wz.android.ordersLists.worker.open.tests.logicTests.friendsProgramDialog.LogicTestsFriendsProgramContract
import ru.wz.android.ordersLists.worker.open.tests.logicTests.friendsProgramDialog.LogicTestsFriendsProgramDialog
import ru.wz.android.ordersLists.worker.open.tests.rules.RulesContract
import ru.wz.android.ordersLists.worker.open.views.ErrorProcessorDelegate
import ru.wz.android.ordersLists.worker.open.views.OrderOpenErrorViewCompact
import ru.wz.android.ordersLists.worker.open.views.responsibilityAgreement.ResponsibilityTestBottomSheet
import ru.wz.android.profile.personalData.PersonalDataActivity
import ru.wz.android.profile.phoneConfirm.PhoneConfirmActivity

class NecessaryStepProcessorDelegate(
    private val view: OrderOpenErrorViewCompact,
    private val viewModel: AbstractNecessaryStepViewModel,
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val registry: ActivityResultRegistry,
    private val onAction: (() -> Unit)? = null
) : DefaultLifecycleObserver, ErrorProcessorDelegate {

    /**
     * Both launchers are lateinit and are only assigned in onCreate, so calling onErrorAction for
     * a rules or logic-test step before that throws UninitializedPropertyAccessException.
     */
    private lateinit var rulesLauncher: ActivityResultLauncher<Int>
    private lateinit var logicTestsLauncher: ActivityResultLauncher<Void?>

    private val TAG = javaClass.simpleName

    override fun onCreate(owner: LifecycleOwner) {
        // Registering through the given registry with the owner ties each callback to that
        // lifecycle, and the contract's TAG is the registry key. The callback receives a result
        // code, and only RESULT_OK tells the view model the tests are done.
        rulesLauncher = registry.register(RulesContract.TAG, owner, RulesContract()) { resultOk ->
            if (resultOk == RESULT_OK) {
                viewModel.onTestsCompleted()
            }
        }
        logicTestsLauncher = registry.register(
            LogicTestsFriendsProgramContract.TAG,
            owner, LogicTestsFriendsProgramContract()
        ) { resultOk ->
            if (resultOk == RESULT_OK) {
                // A successful logic test opens the friends-program dialog instead of reporting to
                // the view model, and showNow commits the dialog transaction immediately.
                LogicTestsFriendsProgramDialog()
                    .showNow(fragmentManager, LogicTestsFriendsProgramDialog.TAG)
            }
        }
    }

    override fun onErrorAction(step: WorkerNecessaryStepsEnum) {
        // Runs for every step, including steps that fall to the else branch.
        onAction?.invoke()
        when (step) {
            NameInitialization, CityInitialization, AvatarUploading -> {
                AnalyticBus.post(
                    SimpleAnalyticsEvent(
                        "freelancer_demands_requirement",
                        "profile"
                    )
                )
                PersonalDataActivity.start(context)
            }
            NewSubscription, RenewSubscription -> {
                AnalyticBus.post(
                    SimpleAnalyticsEvent(
                        "freelancer_demands_requirement",
                        "commission"
                    )
                )
                SubscriptionSelectDialog.show(fragmentManager)
            }
            PhoneConfirmation -> {
                AnalyticBus.post(
                    SimpleAnalyticsEvent(
                        "freelancer_demands_requirement",
                        "phone"
                    )
                )
                PhoneConfirmActivity.start(context)
            }
            LogicTest -> {
                AnalyticBus.post(
                    SimpleAnalyticsEvent(
                        "freelancer_demands_requirement",
                        "test"
                    )
                )
                logicTestsLauncher.launch(null)
            }
            RulesReadTest -> {
                AnalyticBus.post(
                    SimpleAnalyticsEvent(
                        "freelancer_demands_requirement",
                        "rules"
                    )
                )
                // The rules-read and rules-test steps share one launcher and differ only in the
                // integer input given to RulesContract.
                rulesLauncher.launch(0)
            }
            RulesTest -> {
                AnalyticBus.post(
                    SimpleAnalyticsEvent(
                        "freelancer_demands_requirement",
                        "test_rules"
                    )
                )
                rulesLauncher.launch(2)
            }
            // Card attachment, the responsibility agreement and the end-soon steps post no
            // analytics event.
            BankCardAttachment -> {
                context.startActivity(Intent(context, CardAttachActivity::class.java))
            }
            ResponsibilityAgreement -> {
                ResponsibilityTestBottomSheet().showNow(fragmentManager, ResponsibilityTestBottomSheet.TAG)
            }
            // The end-soon steps reuse the subscription dialog that opens for new or renewed
            // subscriptions.
            SubscriptionEndSoon72h, SubscriptionEndSoon24h -> {
                SubscriptionSelectDialog.show(fragmentManager)
            }
            else -> {
                // Any step without its own branch, such as AllDone or Forbidden if it arrives
                // here, is only logged.
                Log.e(TAG, "Unhandled action step: ${step.name}")
            }
        }
    }

    /**
     * The view model is told first, so an end-soon step has its shown flag saved before the error
     * view is hidden.
     */
    override fun closeError(step: WorkerNecessaryStepsEnum) {
        viewModel.onViewClosed(step)
        view.hideError()
    }

    override fun invalidateOptions() {
        // Asks the view model to fetch the subscription options again.
        viewModel.requestSubscriptionOptions()

    }
}
