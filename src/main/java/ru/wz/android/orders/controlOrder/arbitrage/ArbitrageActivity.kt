/*
 * Hosts the arbitrage form for an order in one of two layouts, chosen by the ARG_IM_EMPLOYER
 * extra. In the employer layout a reason is picked from a radio group, with optional detail text
 * and a comment; in the other layout a free complaint is written and files are attached. Every
 * edit, radio choice and fund split is pushed into ArbitrageViewModel, and the screen redraws from
 * its arbitrageViewState, so the view model holds the form and the views mirror it. Attached files
 * go through a separate ArbitrageAttachedFilesViewModel and FilesAdapterHelper. The finish event
 * sets RESULT_OK for the activity that called start.
 */
package ru.wz.android.orders.controlOrder.arbitrage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.orders.controlOrder.AbstractControlOrderActivity
import dagger.hilt.android.lifecycle.withCreationCallback
import java.io.Serializable
import ru.wz.android.R
import ru.wz.android.databinding.ActOrderArbitrageBinding
import ru.wz.android.shared.files.AttachFilesViewState
import ru.wz.android.shared.files.adapters.AttachedFilesAdapter
import ru.wz.android.shared.files.adapters.AttachedFilesSpacingDecoration
import ru.wz.android.shared.files.adapters.FilesAdapterHelper
import ru.wz.android.utils.extensions.byClass.rootView
import ru.wz.android.utils.extensions.byClass.updateText
import ru.wz.android.utils.extensions.byFunction.hideKeyboard

/**
 * Hilt generates Hilt_ArbitrageActivity as the direct parent, and that class extends
 * AbstractControlOrderActivity as named in the annotation.
 */
@AndroidEntryPoint(AbstractControlOrderActivity::class)
class ArbitrageActivity : Hilt_ArbitrageActivity() {

    private lateinit var binding: ActOrderArbitrageBinding

    /**
     * Stays null until onCreate reads the intent, and the viewModel factory unwraps it with !!, so
     * viewModel must not be touched before that assignment.
     */
    private var imEmployer: Boolean? = null

    val TAG = javaClass.simpleName

    private val filesViewModel: ArbitrageAttachedFilesViewModel by viewModels()

    /**
     * Built lazily on first access through the assisted factory with orderId and imEmployer, so
     * the first access fixes the role for the view model's lifetime.
     */
    private val viewModel: ArbitrageViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<ArbitrageViewModel.Factory> { factory ->
            factory.create(orderId, imEmployer!!)
        }
    })

    /**
     * Lazy, so it is only created in the complaint-and-files layout, where the attach click and
     * the adapter setup first use it.
     */
    private val filesAdapterHelper: FilesAdapterHelper by lazy { FilesAdapterHelper(filesViewModel, activity = this) }

    /**
     * Reads from binding, so the base class may only ask for it after onCreate inflates the
     * layout, which is why initToolBar runs after setContentView.
     */
    override fun getBindingToolbar(): Toolbar =
        binding.arbitrageToolbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActOrderArbitrageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come before the first viewModel access below. A missing extra, including a null
        // passed to start, reads back as false and selects the complaint-and-files layout.
        imEmployer = intent.getBooleanExtra(ARG_IM_EMPLOYER, false)

        initToolBar(R.string.orders_action_arbitrage)

        viewModel.apiErrorsViewState.observe(this) { it?.let { showApiError(it) } }
        viewModel.finishViewState.observe(this) { finishWithSuccess() }

        // Each move of the split widget is forwarded straight to the view model; the widget is
        // filled back in setFundsDistribution.
        binding.arbitrageFundDistribution.fundDistributionChangedListener = viewModel::setFundsDistribution

        if (imEmployer == true) {
            with(binding) {
                arbitrageComplaintInputLayout.visibility = View.GONE
                arbitrageFilesHost.visibility = View.GONE
                arbitrageAttachTV.visibility = View.GONE
                arbitrageRadioGroup.isVisible = true
                arbitrageCommentET.isVisible = true
                arbitrageCommentET.hint = resources.getString(R.string.order_arb_edit_employer_comment_hint)
                arbitrageFundDistribution.setNameLeft(getString(R.string.order_control_fund_dist_me))
                arbitrageFundDistribution.setNameRight(getString(R.string.order_control_fund_dist_worker))
                arbitrage1EditText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Each detail field forwards text only while its own radio button is
                        // checked, tagged with that button's id. Clearing the fields of unchecked
                        // options therefore never overwrites the active complaint.
                        if (arbitrage1RB.isChecked) viewModel.onComplainChanged(
                            s.toString(),
                            R.id.arbitrage1RB
                        )
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
                arbitrage2EditText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        if (arbitrage2RB.isChecked) viewModel.onComplainChanged(
                            s.toString(),
                            R.id.arbitrage2RB
                        )
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
                arbitrage4EditText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        if (arbitrage4RB.isChecked) viewModel.onComplainChanged(
                            s.toString(),
                            R.id.arbitrage4RB
                        )
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
                // invalidateOptionsMenu lets the send action be rebuilt after the reason changes.
                arbitrageRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                    radioGroupChecked(checkedId)
                    invalidateOptionsMenu()
                }
            }
        } else {
            with(binding) {
                arbitrageFilesHost.visibility = View.VISIBLE
                arbitrageComplaintInputLayout.visibility = View.VISIBLE
                arbitrageRadioGroup.visibility = View.GONE
                arbitrageCommentET.visibility = View.GONE
                arbitrageFundDistribution.setNameLeft(getString(R.string.order_control_fund_dist_me))
                arbitrageFundDistribution.setNameRight(getString(R.string.order_control_fund_dist_employer))

                arbitrageAttachTV.setOnClickListener { filesAdapterHelper.onFileAddClicked() }
                arbitrageComplaintET.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.onComplainChanged(s.toString())
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })

                arbitrageFilesRecycler.layoutManager = LinearLayoutManager(
                    arbitrageFilesRecycler.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                arbitrageFilesRecycler.addItemDecoration(AttachedFilesSpacingDecoration())
                arbitrageFilesRecycler.adapter = AttachedFilesAdapter(filesAdapterHelper)

                // File state is observed only in this layout, but updateFilesViewState also checks
                // that the files host is visible.
                filesViewModel.filesViewState.observe(this@ArbitrageActivity) { updateFilesViewState(it) }
            }
        }

        with(binding) {
            // The comment watcher is attached in both layouts, although the field is hidden in the
            // complaint-and-files layout.
            arbitrageCommentET.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onCommentChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        viewModel.arbitrageViewState.observe(this) { viewState -> viewState?.let { updateViewState(it) } }
    }

    private fun updateViewState(viewState: ArbitrageViewState) {
        Log.v(TAG, "Update ViewState: $viewState")
        when (viewState) {
            is ArbitrageViewState.Loading -> {
                // Sending stays disabled while loading. The sendButtonEnabled setter rebuilds the
                // menu, so the send action reflects this at once.
                binding.arbitrageMainLayout.visibility = View.GONE
                binding.arbitrageLoader.visibility = View.VISIBLE
                sendButtonEnabled = false
            }

            is ArbitrageViewState.State -> {
                binding.arbitrageMainLayout.visibility = View.VISIBLE
                binding.arbitrageLoader.visibility = View.GONE
                // обновляем доступность кнопки отправки
                if (sendButtonEnabled != viewState.readyToSend) {
                    sendButtonEnabled = viewState.readyToSend
                    invalidateOptionsMenu()
                }
                viewState.arbitrageData?.run {
                    // The total is the sum of both shares, truncated to Int; for example 700.5 +
                    // 300.0 gives 1000. Only toEmployer is passed; setFundsDistribution puts it on
                    // the side that belongs to the employer.
                    setFundsDistribution((toEmployer + toWorker).toInt(), toEmployer)
                    // Comparing first avoids rewriting a field with text it already shows. In the
                    // employer layout, the stored radio id is re-applied together with its detail
                    // text.
                    if (complain != binding.arbitrageComplaintET.text.toString()) {
                        if (imEmployer == false) binding.arbitrageComplaintET.updateText(complain)
                        else complainSelectedRB?.let {
                            radioGroupChecked(
                                it,
                                complainAdditionalText
                            )
                        }
                    }
                    if (comment !=  binding.arbitrageCommentET.text.toString()) {
                        binding.arbitrageCommentET.updateText(comment)
                    }
                }
            }
        }
    }

    private fun updateFilesViewState(viewState: AttachFilesViewState) {
        Log.v(TAG, "Update files state: $viewState")
        with(binding) {
            when (viewState) {
                is AttachFilesViewState.Loading -> {
                    // Both the list and the attach label stay hidden until the files finish
                    // loading.
                    arbitrageFilesRecycler.isGone = true
                    arbitrageAttachTV.isGone = true
                }

                is AttachFilesViewState.State -> {
                    if (arbitrageFilesHost.isVisible) {
                        // The attach label and the list swap places: the label shows only when
                        // there are no files to display.
                        arbitrageAttachTV.isVisible = !viewState.isFilesVisible
                        arbitrageFilesRecycler.isVisible = viewState.isFilesVisible
                        (arbitrageFilesRecycler.adapter as AttachedFilesAdapter)
                            .updateList(viewState.files, viewState.remainFilesCount > 0)


                    }
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs on every finish, including back navigation, and not only after a successful send.
        viewModel.clearArbitrageFlow()
    }

    override fun onToolbarSendClicked() {
        hideKeyboard()
        viewModel.sendButtonClicked()
    }

    private fun showApiError(@StringRes errorRes: Int) {
        Snackbar.make(rootView, errorRes, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Sets the result before finish so that the caller of start receives RESULT_OK for
     * ACTIVITY_REQUEST_CODE.
     */
    private fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Shows only the detail field that belongs to the chosen reason, refills it, and reports the
     * reason to the view model. From the radio listener, additionalText defaults to "", so
     * switching reasons blanks the detail text. From a restored state it carries the saved text,
     * and a null is sent as "". Option 3 has no detail field, and an unknown id only hides all
     * three fields without notifying the view model.
     */
    private fun radioGroupChecked(id: Int, additionalText: String? = "") {
        when (id) {
            R.id.arbitrage1RB -> {
                setArbitrageRadioButton1Visibility(View.VISIBLE)
                setArbitrageRadioButton2Visibility(View.GONE)
                setArbitrageRadioButton4Visibility(View.GONE)
                // Hiding the other two fields above has already cleared their text, and their
                // watchers ignore that clearing because their buttons are unchecked.
                binding.arbitrage1EditText.updateText(additionalText)
                viewModel.onComplainChanged(additionalText ?: "", id)

            }

            R.id.arbitrage2RB -> {
                setArbitrageRadioButton1Visibility(View.GONE)
                setArbitrageRadioButton2Visibility(View.VISIBLE)
                setArbitrageRadioButton4Visibility(View.GONE)
                binding.arbitrage2EditText.updateText(additionalText)
                viewModel.onComplainChanged(additionalText ?: "", id)

            }

            R.id.arbitrage3RB -> {
                setArbitrageRadioButton1Visibility(View.GONE)
                setArbitrageRadioButton2Visibility(View.GONE)
                setArbitrageRadioButton4Visibility(View.GONE)
                viewModel.onComplainChanged(additionalText ?: "", id)
            }

            R.id.arbitrage4RB -> {
                setArbitrageRadioButton1Visibility(View.GONE)
                setArbitrageRadioButton2Visibility(View.GONE)
                setArbitrageRadioButton4Visibility(View.VISIBLE)
                binding.arbitrage4EditText.updateText(additionalText)
                viewModel.onComplainChanged(additionalText ?: "", id)
            }

            else -> {
                setArbitrageRadioButton1Visibility(View.GONE)
                setArbitrageRadioButton2Visibility(View.GONE)
                setArbitrageRadioButton4Visibility(View.GONE)
            }
        }
    }

    private fun setArbitrageRadioButton1Visibility(visibility: Int) {
        // Hiding a detail field also erases its text, so a stale detail cannot resurface when that
        // reason is picked again.
        if (visibility == View.GONE) {
            binding.arbitrage1EditText.text?.clear()
        }

        binding.arbitrage1InputLayout.visibility = visibility
    }

    private fun setArbitrageRadioButton2Visibility(visibility: Int) {
        if (visibility == View.GONE) {
            binding.arbitrage2EditText.text?.clear()
        }

        binding.arbitrage2Layout.visibility = visibility
    }

    private fun setArbitrageRadioButton4Visibility(visibility: Int) {
        if (visibility == View.GONE) {
            binding.arbitrage4EditText.text?.clear()
        }

        binding.arbitrage4InputLayout.visibility = visibility
    }

    /**
     * Enables the split widget once data exists. In the employer layout the left slot is the
     * user's own share, so toEmployer goes left. In the other layout the employer is the right
     * slot, so toEmployer goes right.
     */
    private fun setFundsDistribution(sum: Int, toEmployer: Float) {
        with(binding) {
            arbitrageFundDistribution.isEnabled = true
            arbitrageFundDistribution.setFundSum(sum)
            if (imEmployer == true) arbitrageFundDistribution.setFundLeft(toEmployer)
            else arbitrageFundDistribution.setFundRight(toEmployer)
        }
    }

    companion object {
        const val ARG_IM_EMPLOYER = "ARG_IM_EMPLOYER"

        /**
         * Launches for a result with the base class's request code. The order id goes under the
         * literal key "ARG_ORDER_ID".
         */
        fun start(activity: Activity, orderId: Int, imEmployer: Boolean?) {
            val intent = Intent(activity, ArbitrageActivity::class.java)
            intent.putExtra("ARG_ORDER_ID", orderId)
            // The cast picks the Serializable overload of putExtra, which accepts a nullable
            // Boolean.
            intent.putExtra(ARG_IM_EMPLOYER, imEmployer as Serializable?)
            activity.startActivityForResult(intent, AbstractControlOrderActivity.ACTIVITY_REQUEST_CODE)
        }
    }
}
