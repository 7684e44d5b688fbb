/*
 * Hosts a rules screen that shows either a reading fragment or a test fragment in one container,
 * choosing between them from the mode in each state the view model emits. The launch mode comes
 * from the intent extra and is handed to the view model's assisted factory, so the view model must
 * not be touched before onCreate reads that extra. The view model drives the end of the flow: its
 * finish event returns RESULT_OK, while a back press calls onCancel and closes without setting a
 * result.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.databinding.ActRulesBinding
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.RulesReadFragment
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.RulesTestFragment
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.mvp.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class RulesActivity : Hilt_RulesActivity<INavigator>() {

    private lateinit var binding: ActRulesBinding
    /**
     * Defaults to READ_MANDATORY and reaches the factory only when the view model is first
     * created, so later changes do not affect the view model.
     */
    private var mode: Int = RulesContract.READ_MANDATORY

    val TAG: String = "RulesActivity"

    override fun getBindingToolbar(): Toolbar {
        return binding.logicTestsToolbar.toolbar
    }

    private val viewModel: RulesViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<RulesViewModel.Factory> { factory ->
                factory.create(mode)
            }

        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActRulesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before the first viewModel access below, because the lazy delegate reads mode
        // in its extras producer at that moment.
        mode = intent.getIntExtra(RulesContract.INPUT_MODE, RulesContract.READ_MANDATORY)


        viewModel.viewState.observe(this) { viewState: RulesViewState ->
            updateViewState(viewState)
        }

        viewModel.finishState.observe(this) {
            setResult(RESULT_OK)
            finish()
        }

        viewModel.errorCodeToastState.observe(this) { codeText: Int? ->
            Toast.makeText(this, getString(R.string.error_api_unprocessed, codeText), Toast.LENGTH_LONG).show()
        }

        // Closes without calling setResult, so the caller gets the default canceled code instead
        // of RESULT_OK.
        this.onBackPressedDispatcher.addCallback {
            this@RulesActivity.viewModel.onCancel()
            this@RulesActivity.finish()
        }


    }

    private fun updateViewState(viewState: RulesViewState) {
        Log.v(TAG, "Update state: $viewState")

        when (viewState.activeMode) {
            // Both read modes share one fragment tag, so a move from one read mode to the other
            // keeps the existing fragment rather than creating one with the new mode.
            RulesContract.READ_OPTIONAL, RulesContract.READ_MANDATORY -> showRulesRead(viewState.activeMode)
            RulesContract.TEST -> showRulesTest()
        }
    }

    private fun showRulesRead(@RulesContract.InputMode mode: Int) {
        if (!isFragmentActive(RulesReadFragment.TAG)) {
            supportActionBar?.setTitle(R.string.rules_read_toolbar)
            switchToFragment(RulesReadFragment.newInstance(mode), RulesReadFragment.TAG)
        }
    }

    private fun showRulesTest() {
        if (!isFragmentActive(RulesTestFragment.TAG)) {
            supportActionBar?.setTitle(R.string.test_toolbar)
            switchToFragment(RulesTestFragment.newInstance(), RulesTestFragment.TAG)
        }
    }

    private fun switchToFragment(frg: Fragment, tag: String) {
        hideVirtualKeyboard()
        val tr: FragmentTransaction = this.supportFragmentManager.beginTransaction()
        // replace drops whatever fragment is in the container, so the other tag is no longer found
        // once the commit has run.
        tr.replace(R.id.rulesfragmentContainer, frg, tag)
        tr.commit()
    }

    private fun isFragmentActive(tag: String): Boolean {
        return (this.supportFragmentManager.findFragmentByTag(tag) != null)
    }

    override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(ru.wz.android.R.drawable.ic_nav_cancel)
    }

}
