/*
 * Shows one user's feedbacks as a paged list and switches between a progress bar, an empty stub
 * and a recycler. onViewCreated reads the user id and role that newInstance stored in the
 * arguments, gets the view model through the factory and observes its view state. It also sets up
 * the recycler with a scroll listener that asks the view model for the next page. Each state that
 * arrives goes to updateState, which leaves exactly one of the three views visible and then either
 * replaces the adapter or appends to it.
 */
package ru.wz.android.userinfo.pages.feedback

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.userinfo.pages.UserInfoPagesNavigator
import ru.wz.android.userinfo.pages.feedback.adapters.FeedbacksAdapter
import ru.wz.android.userinfo.pages.feedback.adapters.SpacingItemDecoration
import ru.wz.android.userinfo.pages.interfaces.IUserInfoPagesNavigator
import ru.wz.android.utils.MoreThresholdScrollListener
import ru.wz.android.views.DefaultStubView

@Navigator(UserInfoPagesNavigator::class)
class FeedbacksPageFragment : BaseFragment<IUserInfoPagesNavigator>() {
    private lateinit var viewModel: FeedbacksPageViewModel
    /**
     * Passed to MoreThresholdScrollListener as the threshold it uses before calling back for more
     * items.
     */
    private val LOAD_MORE_THRESHOLD = 3
    private val TAG = javaClass.simpleName

    companion object {
        const val ARG_USER_ROLE = "ARG_USER_ROLE"

        /**
         * The user id is stored under the literal key "ARG_USER_ID", which onViewCreated reads
         * with the same literal. The role is stored through toInt and read back through
         * UserRoleEnum.fromInt.
         */
        fun newInstance(userId: Int, forUserRole: UserRoleEnum): FeedbacksPageFragment {
            val fragment = FeedbacksPageFragment()
            val args = Bundle()
            args.putInt("ARG_USER_ID", userId)
            args.putInt(ARG_USER_ROLE, forUserRole.toInt())
            fragment.arguments = args

            return fragment
        }
    }

    override fun getTitle(): String {
        return WZApplication.appContext.resources.getString(R.string.worker_tab_feedbacks)
    }

    override fun getLayoutResId(): Int {
        return R.layout.frag_userinfo_page_feedback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // -1 marks a missing id, so a fragment built without newInstance fails here at once; a
        // real user id of -1 would fail the same way.
        val userId = requireArguments().getInt("ARG_USER_ID", -1)
        if (userId == -1) {
            throw AssertionError("ARG_USER_ID must be added to arguments!")
        }

        // If no role was stored, the page falls back to worker feedbacks.
        val userRole = UserRoleEnum.fromInt(requireArguments().getInt(ARG_USER_ROLE, UserRoleEnum.WORKER.toInt()))

        val viewModelFactory: ViewModelProvider.Factory = FeedbacksPageViewModelFactory(userId, userRole)
        // The provider is scoped to this fragment, so the factory runs only when no model exists
        // yet; a model that is reused keeps the id and role it was created with.
        viewModel = ViewModelProvider(this, viewModelFactory)[FeedbacksPageViewModel::class.java]

        // The first read of feedbacksViewState runs the view model's lazy setup, which requests
        // page 0. Observing with viewLifecycleOwner stops updates once this view is destroyed.
        viewModel.feedbacksViewState.observe(viewLifecycleOwner) {
            updateState(it)
        }

        requireView().findViewById<DefaultStubView>(R.id.feedbackEmptyStub)
                .setText(if (userRole == UserRoleEnum.WORKER) R.string.frag_worker_feedback_empty_hint
                else R.string.frag_employer_feedback_empty_hint)

        // Only the employer variant replaces the stub's icon; workers keep the stub's own icon.
        if (userRole == UserRoleEnum.EMPLOYER) {
            requireView().findViewById<DefaultStubView>(R.id.feedbackEmptyStub)
                    .setIconResource(R.drawable.pic_empty_feedback)
        }

        // Setup recycler
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.isAutoMeasureEnabled = true
        requireView().findViewById<RecyclerView>(R.id.feedbackRecycler).layoutManager = layoutManager
        // Disable view recycling for item view type 0
        requireView().findViewById<RecyclerView>(R.id.feedbackRecycler).recycledViewPool.setMaxRecycledViews(0, 0)
        requireView().findViewById<RecyclerView>(R.id.feedbackRecycler)
                .addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.default_margin_small)))
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById<RecyclerView>(R.id.feedbackRecycler), false)

        // Setup endless scroll
        requireView().findViewById<RecyclerView>(R.id.feedbackRecycler).addOnScrollListener(
                MoreThresholdScrollListener(layoutManager, LOAD_MORE_THRESHOLD, {
                    // Fires on scroll; requestFeedbacks does nothing once the last response
                    // reported no more pages.
                    viewModel.requestFeedbacks()
                })
        )
    }

    /**
     * Compares each view with the one given and hides every view that does not match. Callers here
     * always pass this fragment as the second argument.
     */
    private fun showExclusive(view: View, fragment: FeedbacksPageFragment) {
        arrayOf<Any>(
                fragment.requireView().findViewById<RecyclerView>(R.id.feedbackRecycler),
                fragment.requireView().findViewById<DefaultStubView>(R.id.feedbackEmptyStub),
                fragment.requireView().findViewById<ProgressBar>(R.id.feedbackProgress)
        ).forEach {
            (it as View).visibility = if (it == view) View.VISIBLE else View.GONE
        }
    }

    /**
     * The checks go in priority order: loading beats the empty stub, and the empty stub beats the
     * list, so a state with both flags set shows progress.
     */
    private fun updateState(viewState: FeedbacksViewState) {
        if (viewState.isLoading) {
            Log.v(TAG, "Show progress")
            showExclusive(requireView().findViewById<ProgressBar>(R.id.feedbackProgress), this)
        } else if (viewState.isEmptyStubVisible) {
            Log.v(TAG, "Show empty view")
            showExclusive(requireView().findViewById<DefaultStubView>(R.id.feedbackEmptyStub), this)
        } else {
            Log.v(TAG, "Show recycler")
            val recycler = requireView().findViewById<RecyclerView>(R.id.feedbackRecycler)
            showExclusive(recycler, this)

            // The first page, or a page with no adapter set yet, replaces the adapter outright;
            // later pages are appended. Non-loading states from the view model always carry a
            // list, so the non-null assertion holds for them.
            val adapter = recycler.adapter as FeedbacksAdapter?
            if (viewState.isFirstPage || adapter == null) {
                recycler.adapter = FeedbacksAdapter(viewState.feedbacks!!)
            } else {
                adapter.addAll(viewState.feedbacks!!)
            }
        }
    }
}
