/*
 * Screen that waits for a link from BonusTestViewModel and then offers a button that opens it in
 * another app. onCreate inflates the binding and observes viewState. Each update switches between
 * a progress indicator with a disabled button and an enabled button. Clicking that button fires an
 * ACTION_VIEW intent for the received URI and closes this screen. The toolbar shows a cancel icon
 * as its up indicator.
 */
package ru.wz.android.ordersLists.worker.open.tests.bonusTest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.databinding.ActBonusTestBinding
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.mvp.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class BonusTestActivity : Hilt_BonusTestActivity<INavigator>() {
    private lateinit var binding: ActBonusTestBinding
    private val TAG = javaClass.simpleName
    private val viewModel by viewModels<BonusTestViewModel>()
    /**
     * Reads the lateinit binding, so calling it before onCreate assigns binding throws
     * UninitializedPropertyAccessException.
     */
    override fun getBindingToolbar(): Toolbar = binding.bonusTestToolbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActBonusTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.viewState.observe(this) { state -> updateViewSate(state) }
    }

    private fun updateViewSate(viewState: BonusTestViewState) {
        Log.v(TAG, "Update ViewState: $viewState")
        when (viewState) {
            is BonusTestViewState.Loading -> {
                binding.bonusTestProgress.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the button's space in the layout while loading,
                // and disabling it blocks clicks.
                binding.bonusTestButton.visibility = View.INVISIBLE
                binding.bonusTestButton.isEnabled = false
            }
            is BonusTestViewState.Telegram -> {
                binding.bonusTestProgress.visibility = View.GONE
                binding.bonusTestButton.visibility = View.VISIBLE
                binding.bonusTestButton.isEnabled = true
                // The listener is replaced on every Telegram update, so a click uses the latest
                // URI. finish then drops this screen so back does not return to it.
                binding.bonusTestButton.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, viewState.uri))
                    finish()
                }
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_nav_cancel)
            it.setTitle(R.string.bonus_test_title)
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) = activity.startActivity(Intent(activity, BonusTestActivity::class.java))
    }
}
