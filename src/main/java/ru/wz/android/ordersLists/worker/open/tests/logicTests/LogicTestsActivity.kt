/*
 * Hosts a logic test as a swipeable pager of question pages, with a navigation bar of points and a
 * send button, and draws whatever state the view model publishes. Page changes from swiping and
 * from the bar's next and previous actions are reported to the view model. The view model then
 * emits a new view state, which moves the pager, updates the points and shows or hides the send
 * button and the wrong-answer error. Any emission of finish state closes the screen with
 * RESULT_OK.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.databinding.ActLogicTestsBinding
import ru.wz.android.ordersLists.worker.open.tests.logicTests.pages.LogicTestsPagerAdapter
import ru.wz.android.ordersLists.worker.open.tests.logicTests.views.QuestionsNavigationBarView
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.mvp.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class LogicTestsActivity : Hilt_LogicTestsActivity<INavigator>(), QuestionsNavigationBarView.INavigationBarListener {
    private val TAG = javaClass.simpleName

    private lateinit var binding: ActLogicTestsBinding
    private val viewModel: LogicTestsViewModel by viewModels()

    override fun getBindingToolbar(): Toolbar {
        return binding.logicTestsToolbar.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActLogicTestsBinding.inflate(layoutInflater)
        binding.apply {
            setContentView(root)

            // Swipes report the new position to the view model. The state it sends back carries
            // the same position, so gotoPage leaves the pager alone.
            logicTestsPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.onPageSelected(position)
                }
            })
            // Keeps up to three pages on each side of the current one built, so nearby pages keep
            // their views while the user moves between them.
            logicTestsPager.offscreenPageLimit = 3

            logicTestsSendButton.setOnClickListener { viewModel.sendAnswers() }
        }

        viewModel.run {
            // The emitted value is ignored. Any emission counts as a successful finish.
            finishState.observe(this@LogicTestsActivity) {
                setResult(Activity.RESULT_OK)
                finish()
            }
            viewState.observe(this@LogicTestsActivity) { updateViewSate(it) }
        }
    }

    private fun updateViewSate(viewState: LogicTestsViewState) {
        Log.v(TAG, "Update ViewState: $viewState")
        when (viewState) {
            is LogicTestsViewState.Loading -> {
                binding.logicTestsProgress.visibility = View.VISIBLE
                // Returning true consumes every touch on the progress view, so taps on it don't
                // reach the views behind it while loading.
                binding.logicTestsProgress.setOnTouchListener { _, _ -> true }
            }
            else -> {
                binding.logicTestsProgress.visibility = View.GONE
                // Every non-Loading state is assumed to be State. Any other subtype would fail
                // this cast.
                viewState as LogicTestsViewState.State
                binding.run {
                    // The adapter and navigation bar are built only once, from the first State's
                    // page count. Later states only move the position and refresh the points and
                    // error.
                    if (logicTestsPager.adapter == null) {
                        logicTestsPager.adapter =
                            LogicTestsPagerAdapter(viewState.pages.size, this@LogicTestsActivity)
                        logicTestsNavigationBar.init(viewState.pages, this@LogicTestsActivity)
                    }
                    gotoPage(viewState.currentPosition)
                    logicTestsNavigationBar.updatePoints(
                        viewState.pages,
                        viewState.currentPosition
                    )
                    logicTestsSendButton.visibility = if (viewState.sendButtonVisible) View.VISIBLE
                    else View.GONE
                    if (viewState.wrongAnswersNumbers.isNotEmpty())
                        logicTestsNavigationBar.showError(viewState.wrongAnswersNumbers)
                    else logicTestsNavigationBar.hideError()
                }
            }
        }
    }


    private fun gotoPage(position: Int) {
        // Skipping an unchanged position avoids resetting the pager on every state update.
        if (binding.logicTestsPager.currentItem != position) {
            Log.v(TAG, "Go to page: $position. Current page: ${binding.logicTestsPager.currentItem}")
            binding.logicTestsPager.currentItem = position
        }
    }

    override fun gotoNextPage() {
        val position = binding.logicTestsPager.currentItem + 1
        // With five pages and current item 4, the position becomes 5, which equals itemCount, so
        // the call returns. If the adapter is null, the move still goes ahead.
        if (binding.logicTestsPager.adapter != null
            && binding.logicTestsPager.adapter?.itemCount == position
        ) return
        binding.logicTestsPager.currentItem = position
        viewModel.onPageSelected(position)
    }

    override fun gotoPrevPage() {
        val position = binding.logicTestsPager.currentItem - 1
        // On the first page, going back does nothing.
        if (position < 0) return
        binding.logicTestsPager.currentItem = position
        viewModel.onPageSelected(position)
    }

    override fun onLoadingStart() {
        super.onLoadingStart()
        // Unlike the Loading state, this does not install the touch-consuming listener.
        binding.logicTestsProgress.visibility = View.VISIBLE
    }

    override fun onPause() {
        hideVirtualKeyboard()
        super.onPause()
    }

    override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_nav_cancel)
            setTitle(R.string.test_toolbar)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, LogicTestsActivity::class.java)
                .run { context.startActivity(this) }
        }
    }
}
