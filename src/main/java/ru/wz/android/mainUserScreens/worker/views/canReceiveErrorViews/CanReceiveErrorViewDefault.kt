/*
 * Fills the shared error layout with a title, text, button label and icon chosen by which
 * necessary step keeps the worker from opening an order. It builds on the base view, which
 * inflates the layout, sends button and close-icon clicks to the delegate, and hides the icon when
 * it is too short. showError stores the step in the inherited error field so that later clicks
 * pass it to the delegate. Unlike the base version, it changes no visibility, so the base
 * hideError is still what shows the texts and button and hides the progress bar.
 */
package ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews

import android.content.Context
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import ru.wz.android.R
import ru.wz.android.models.WorkerNecessaryStepsEnum

/**
 * Default implementation for the Worker Can Receive Order Error View
 */
class CanReceiveErrorViewDefault(context: Context) : AbstractCanReceiveErrorView(context) {

    companion object {
        /**
         * A separate tag is needed because the base class keeps its own TAG private.
         */
        private const val TAG = "CanReceiveErrorViewDefault"
    }

    /**
     * super is not called, so the base behaviour of hiding the texts and showing the progress bar
     * is skipped and only the content of the views changes.
     */
    override fun showError(step: WorkerNecessaryStepsEnum) {
        // The click listeners set in the base constructor read this field, so it must be set
        // before the user can tap the button.
        error = step
        // The switch is on the stored nullable field rather than the parameter, which is why an
        // else branch is required even if every enum constant were listed.
        when(error) {
            WorkerNecessaryStepsEnum.PhoneConfirmation -> {
                findViewById<TextView>(R.id.workerCanReceiveErrorTitleTV).setText(R.string.order_open_error_phone_not_confirmed_title)
                findViewById<TextView>(R.id.workerCanReceiveErrorTextTV).setText(R.string.order_open_error_phone_not_confirmed_text)
                findViewById<Button>(R.id.workerCanReceiveErrorButton).setText(R.string.order_open_error_phone_not_confirmed_action)
                findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).setImageResource(R.drawable.pic_first_steps_phone)
            }
            // A missing city and a missing name share one profile message, so both lead the user
            // to the same action.
            WorkerNecessaryStepsEnum.CityInitialization, WorkerNecessaryStepsEnum.NameInitialization -> {
                findViewById<TextView>(R.id.workerCanReceiveErrorTitleTV).setText(R.string.order_open_error_profile_title)
                findViewById<TextView>(R.id.workerCanReceiveErrorTextTV).setText(R.string.order_open_error_profile_text)
                findViewById<Button>(R.id.workerCanReceiveErrorButton).setText(R.string.order_open_error_profile_action)
                findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).setImageResource(R.drawable.pic_first_steps_profile)
            }
            WorkerNecessaryStepsEnum.AvatarUploading -> {
                findViewById<TextView>(R.id.workerCanReceiveErrorTitleTV).setText(R.string.order_open_error_avatar_title)
                findViewById<TextView>(R.id.workerCanReceiveErrorTextTV).setText(R.string.order_open_error_avatar_text)
                findViewById<Button>(R.id.workerCanReceiveErrorButton).setText(R.string.order_open_error_avatar_action)
                findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).setImageResource(R.drawable.pic_first_steps_profile)
            }
            // The button label here comes from the rules-test action string, not a logic-test one.
            WorkerNecessaryStepsEnum.LogicTest -> {
                findViewById<TextView>(R.id.workerCanReceiveErrorTitleTV).setText(R.string.order_open_error_logic_test_not_passed_title)
                findViewById<TextView>(R.id.workerCanReceiveErrorTextTV).setText(R.string.order_open_error_logic_test_not_passed_text)
                findViewById<Button>(R.id.workerCanReceiveErrorButton).setText(R.string.order_open_error_rules_test_not_passed_action)
                findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).setImageResource(R.drawable.pic_first_steps_test)
            }
            WorkerNecessaryStepsEnum.RulesReadTest -> {
                findViewById<TextView>(R.id.workerCanReceiveErrorTitleTV).setText(R.string.order_open_error_rules_read_not_passed_title)
                findViewById<TextView>(R.id.workerCanReceiveErrorTextTV).setText(R.string.order_open_error_rules_read_not_passed_text)
                findViewById<Button>(R.id.workerCanReceiveErrorButton).setText(R.string.order_open_error_rules_read_not_passed_action)
                findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).setImageResource(R.drawable.pic_first_steps_rules)
            }
            WorkerNecessaryStepsEnum.RulesTest -> {
                findViewById<TextView>(R.id.workerCanReceiveErrorTitleTV).setText(R.string.order_open_error_rules_test_not_passed_title)
                findViewById<TextView>(R.id.workerCanReceiveErrorTextTV).setText(R.string.order_open_error_rules_test_not_passed_text)
                findViewById<Button>(R.id.workerCanReceiveErrorButton).setText(R.string.order_open_error_rules_test_not_passed_action)
                findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).setImageResource(R.drawable.pic_first_steps_rules_test)
            }
            WorkerNecessaryStepsEnum.BankCardAttachment -> {
                findViewById<TextView>(R.id.workerCanReceiveErrorTitleTV).setText(R.string.order_open_error_bank_card_title)
                findViewById<TextView>(R.id.workerCanReceiveErrorTextTV).setText(R.string.order_open_error_bank_card_text)
                findViewById<Button>(R.id.workerCanReceiveErrorButton).setText(R.string.order_open_error_bank_card_action)
                findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).setImageResource(R.drawable.pic_first_steps_bank_card)
            }
            else -> {
                Log.e(TAG, "Unhandled worker necessary step detected!")
                findViewById<TextView>(R.id.workerCanReceiveErrorTitleTV).setText(R.string.order_open_error_denied)
                findViewById<TextView>(R.id.workerCanReceiveErrorTextTV).setText("")
                findViewById<Button>(R.id.workerCanReceiveErrorButton).setText("")
            }
        }
    }

    /**
     * The base class calls this from its init block, before this class is initialised, so it must
     * return a constant and read no instance state.
     */
    override fun getLayoutRes(): Int {
        return R.layout.view_worker_can_receive_error_default
    }

}
