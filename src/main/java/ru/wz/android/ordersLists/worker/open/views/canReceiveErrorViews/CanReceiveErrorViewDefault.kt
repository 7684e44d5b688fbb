/*
 * Fills one shared layout from the step enum: a title, a text, a button label and an icon image.
 * showError stores the step in the inherited error field and picks the resources with a when on
 * it. The button listener later reads that stored step and passes it to the delegate. hideError
 * makes the content visible again and hides the progress bar.
 */
package ru.wz.android.ordersLists.worker.open.views.canReceiveErrorViews

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import ru.wz.android.R
import ru.wz.android.databinding.ViewWorkerCanReceiveErrorDefaultBinding
import ru.wz.android.models.WorkerNecessaryStepsEnum

class CanReceiveErrorViewDefault(context: Context) : AbstractCanReceiveErrorView(context) {

  companion object {
    private const val TAG = "CanReceiveErrorViewDefault"
  }

  /**
   * Inflating with attachToParent true adds the layout's root directly inside this LinearLayout.
   */
  private var binding: ViewWorkerCanReceiveErrorDefaultBinding =
    ViewWorkerCanReceiveErrorDefaultBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // Both processor and error are forced with !!. A tap before setErrorDelegate got a non-null
    // delegate, or before any showError call, throws a NullPointerException.
    binding.workerCanReceiveErrorButton.setOnClickListener {
      processor!!.onErrorAction(error!!)
    }

    // This must be set during construction, because the base onLayout reads the lateinit field and
    // would throw if it were unset.
    workerCanReceiveErrorIconIV = binding.workerCanReceiveErrorIconIV
  }

  override fun showError(step: WorkerNecessaryStepsEnum) {
    error = step

    when (error) {
      WorkerNecessaryStepsEnum.PhoneConfirmation -> {
        binding.workerCanReceiveErrorTitleTV.setText(R.string.order_open_error_phone_not_confirmed_title)
        binding.workerCanReceiveErrorTextTV.setText(R.string.order_open_error_phone_not_confirmed_text)
        binding.workerCanReceiveErrorButton.setText(R.string.order_open_error_phone_not_confirmed_action)
        binding.workerCanReceiveErrorIconIV.setImageResource(R.drawable.pic_first_steps_phone)
      }
      // These two steps share one branch, so CityInitialization and NameInitialization show the
      // same profile texts and image.
      WorkerNecessaryStepsEnum.CityInitialization, WorkerNecessaryStepsEnum.NameInitialization -> {
        binding.workerCanReceiveErrorTitleTV.setText(R.string.order_open_error_profile_title)
        binding.workerCanReceiveErrorTextTV.setText(R.string.order_open_error_profile_text)
        binding.workerCanReceiveErrorButton.setText(R.string.order_open_error_profile_action)
        binding.workerCanReceiveErrorIconIV.setImageResource(R.drawable.pic_first_steps_profile)
      }
      // The texts here are avatar-specific, but the image is the same profile picture the previous
      // branch uses.
      WorkerNecessaryStepsEnum.AvatarUploading -> {
        binding.workerCanReceiveErrorTitleTV.setText(R.string.order_open_error_avatar_title)
        binding.workerCanReceiveErrorTextTV.setText(R.string.order_open_error_avatar_text)
        binding.workerCanReceiveErrorButton.setText(R.string.order_open_error_avatar_action)
        binding.workerCanReceiveErrorIconIV.setImageResource(R.drawable.pic_first_steps_profile)
      }
      WorkerNecessaryStepsEnum.LogicTest -> {
        binding.workerCanReceiveErrorTitleTV.setText(R.string.order_open_error_logic_test_not_passed_title)
        binding.workerCanReceiveErrorTextTV.setText(R.string.order_open_error_logic_test_not_passed_text)
        binding.workerCanReceiveErrorButton.setText(R.string.order_open_error_rules_test_not_passed_action)
        binding.workerCanReceiveErrorIconIV.setImageResource(R.drawable.pic_first_steps_test)
      }
      WorkerNecessaryStepsEnum.RulesReadTest -> {
        binding.workerCanReceiveErrorTitleTV.setText(R.string.order_open_error_rules_read_not_passed_title)
        binding.workerCanReceiveErrorTextTV.setText(R.string.order_open_error_rules_read_not_passed_text)
        binding.workerCanReceiveErrorButton.setText(R.string.order_open_error_rules_read_not_passed_action)
        binding.workerCanReceiveErrorIconIV.setImageResource(R.drawable.pic_first_steps_rules)
      }
      WorkerNecessaryStepsEnum.RulesTest -> {
        binding.workerCanReceiveErrorTitleTV.setText(R.string.order_open_error_rules_test_not_passed_title)
        binding.workerCanReceiveErrorTextTV.setText(R.string.order_open_error_rules_test_not_passed_text)
        binding.workerCanReceiveErrorButton.setText(R.string.order_open_error_rules_test_not_passed_action)
        binding.workerCanReceiveErrorIconIV.setImageResource(R.drawable.pic_first_steps_rules_test)
      }
      WorkerNecessaryStepsEnum.BankCardAttachment -> {
        binding.workerCanReceiveErrorTitleTV.setText(R.string.order_open_error_bank_card_title)
        binding.workerCanReceiveErrorTextTV.setText(R.string.order_open_error_bank_card_text)
        binding.workerCanReceiveErrorButton.setText(R.string.order_open_error_bank_card_action)
        binding.workerCanReceiveErrorIconIV.setImageResource(R.drawable.pic_first_steps_bank_card)
      }
      else -> {
        // Every step without its own branch ends up here. The title becomes the generic denied
        // text and the text and button label are blanked. setImageResource is not called, so the
        // icon keeps the last image set, or whatever the layout gives.
        Log.e(TAG, "Unhandled worker necessary step detected!")
        binding.workerCanReceiveErrorTitleTV.setText(R.string.order_open_error_denied)
        binding.workerCanReceiveErrorTextTV.text = ""
        binding.workerCanReceiveErrorButton.text = ""
      }
    }
  }

  /**
   * Nothing here is hidden: the title, text, button and icon are made visible, and only the
   * progress bar is set to GONE.
   */
  override fun hideError() {
    binding.workerCanReceiveErrorTitleTV.visibility = View.VISIBLE
    binding.workerCanReceiveErrorTextTV.visibility = View.VISIBLE
    binding.workerCanReceiveErrorButton.visibility = View.VISIBLE
    // This is the same ImageView as binding.workerCanReceiveErrorIconIV, assigned in init.
    workerCanReceiveErrorIconIV.visibility = View.VISIBLE

    binding.workerCanReceiveErrorProgressBar.visibility = View.GONE
  }

}
