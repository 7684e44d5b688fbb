/*
 * Shows a paged list of reviews and ratings for one user, in either a worker or an employer role
 * taken from the fragment arguments. The role is read in onViewCreated, and both view models are
 * built from it. The second view model also needs the user id that the first one holds. The first
 * user-info update builds the list adapter, starts feeding it paged feedback and wraps it with a
 * loading footer; later updates only hand the new user to that adapter. Communication-rate and
 * rating-position updates reach the adapter only once it exists, and the load-state listener
 * switches between the progress view, the list and the empty stub.
 */
package ru.wz.android.profile.reviewsAndRatings.pages

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.databinding.FragReviewAndRatingsListFragmentBinding
import ru.wz.android.models.CommunicationRate
import ru.wz.android.models.candidate.User
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.profile.reviewsAndRatings.pages.adapters.ReviewAndRatingsListAdapter
import ru.wz.android.chat.adapters.SpacingItemDecoration
import ru.wz.android.profile.reviewsAndRatings.pages.interfaces.IReviewAndRatingsListNavigator
import ru.wz.android.userinfo.FeedbacksViewModel
import ru.wz.android.userinfo.adapters.LoadingProgressAdapter

@AndroidEntryPoint(BaseFragment::class)
@Navigator(ReviewAndRatingsListNavigator::class)
class ReviewAndRatingsListFragment : Hilt_ReviewAndRatingsListFragment<IReviewAndRatingsListNavigator>() {

    companion object {
        const val ARG_USER_ROLE = "ARG_USER_ROLE"

        /**
         * The role is stored as an int, and both getTitle and onViewCreated decode it with WORKER
         * as the default.
         */
        fun newInstance(userRole: UserRoleEnum): ReviewAndRatingsListFragment {
            return ReviewAndRatingsListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_USER_ROLE, userRole.toInt())
                }
            }
        }
    }

    override fun getTitle(): String {
        // Reads the arguments directly rather than the lateinit userRole, so the title does not
        // depend on onViewCreated having run.
        val userRole = UserRoleEnum.fromInt(requireArguments().getInt(ARG_USER_ROLE, UserRoleEnum.WORKER.toInt()))
        return if (userRole == UserRoleEnum.EMPLOYER) {
            WZApplication.appContext.resources.getString(R.string.reviews_and_ratings_employer)
        } else {
            WZApplication.appContext.resources.getString(R.string.reviews_and_ratings_worker)
        }
    }

    private var _binding: FragReviewAndRatingsListFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws
     * NullPointerException.
     */
    private val binding
        get() = _binding!!

    private lateinit var userRole: UserRoleEnum
    private var candidate: User? = null
    private var TAG = javaClass.simpleName

    /**
     * The extras producer runs on first access of viewModel, so userRole must already be set or
     * lateinit throws; in this code the first access is the observe call at the end of
     * onViewCreated.
     */
    private val viewModel: ReviewAndRatingsListViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<ReviewAndRatingsListViewModel.Factory> { factory ->
            factory.create(userRole)
        }
    })

    /**
     * checkNotNull throws IllegalStateException if viewModel.userId is still null when this is
     * first accessed inside updateUserInfo.
     */
    private val feedbacksViewModel: FeedbacksViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<FeedbacksViewModel.Factory> { factory ->
            factory.create(checkNotNull(viewModel.userId), userRole)
        }
    })

    /**
     * Set to false on the first non-empty refresh and never reset for this fragment instance, so
     * the scroll to the top happens once.
     */
    private var firstTimeReceived = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragReviewAndRatingsListFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userRole = UserRoleEnum.fromInt(requireArguments().getInt(ARG_USER_ROLE, UserRoleEnum.WORKER.toInt()))
        // Adds the role to the log tag, for example "ReviewAndRatingsListFragment-EMPLOYER", so
        // logs from the two role pages can be told apart.
        TAG = "$TAG-$userRole"

        initRecycler()
        binding.feedbacksEmptyStubView.setText(
            if (userRole == UserRoleEnum.WORKER) {
                R.string.profile_no_reviews_worker_description
            } else {
                R.string.profile_no_reviews_employer_description
            }
        )
        // The progress view stays visible until the first refresh reaches NotLoading in
        // updateLoadState.
        showLoadingView()

        viewModel.userInfoLiveData.observe(viewLifecycleOwner, ::updateUserInfo)
        viewModel.communicationRateLiveData.observe(viewLifecycleOwner, ::updateCommunicationRate)
        viewModel.ratingPositionLiveData.observe(viewLifecycleOwner, ::updateRatingPosition)
    }

    private fun initRecycler() {
        with(binding.feedbacksRecycler) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacingItemDecoration())
            setBackgroundColor(resources.getColor(R.color.gray_bg))
        }
    }

    private fun updateUserInfo(candidate: User) {
        this.candidate = candidate

        val adapter = getReviewAndRatingsListAdapter()
        if (adapter == null) {
            // Seeds the adapter with the current LiveData values, because rate or position updates
            // that arrived earlier found no adapter and were dropped.
            val newAdapter = ReviewAndRatingsListAdapter(userRole == UserRoleEnum.WORKER, candidate).apply {
                communicationRate = viewModel.communicationRateLiveData.value
                ratingPosition = viewModel.ratingPositionLiveData.value
            }

            binding.feedbacksRecycler.adapter = newAdapter

            // collectLatest cancels a pending submitData when a newer PagingData arrives, and
            // collection stops with the view lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                feedbacksViewModel.pagingDataFlow.collectLatest {
                    newAdapter.submitData(it)
                }
            }

            newAdapter.addLoadStateListener { loadState ->
                updateLoadState(loadState)
            }

            // Wrapped in a ConcatAdapter with the loading footer
            binding.feedbacksRecycler.adapter = newAdapter.withLoadStateFooter(LoadingProgressAdapter())
        } else {
            // Later user updates go to the existing adapter, found through the ConcatAdapter
            // lookup below.
            adapter.addCandidate(candidate)
        }
    }

    private fun updateLoadState(loadState: CombinedLoadStates) {
        Log.v(TAG, "Update load state: $loadState")

        if (loadState.source.refresh is LoadState.NotLoading) {
            binding.feedbacksProgress.visibility = View.GONE

            // A finished pagination with exactly one item is treated as empty. For example,
            // itemCount 1 shows the stub, while itemCount 5 takes the first-time branch, scrolls
            // to position 0 and hides the stub.
            if (loadState.append.endOfPaginationReached && getReviewAndRatingsListAdapter()?.itemCount == 1) {
                binding.feedbacksEmptyStubView.visibility = View.VISIBLE
            } else if (firstTimeReceived) {
                firstTimeReceived = false
                binding.feedbacksRecycler.scrollToPosition(0)
                binding.feedbacksEmptyStubView.visibility = View.GONE
            }
        }
    }

    private fun showLoadingView() {
        binding.feedbacksEmptyStubView.visibility = View.GONE
        binding.feedbacksProgress.visibility = View.VISIBLE
    }

    private fun updateCommunicationRate(communicationRate: CommunicationRate) {
        Log.v(TAG, "Update communicationRate. Upvotes = ${communicationRate.upvotes}")
        getReviewAndRatingsListAdapter()?.communicationRate = communicationRate
    }

    private fun updateRatingPosition(position: Int?) {
        Log.v(TAG, "Update rating position: $position")
        getReviewAndRatingsListAdapter()?.ratingPosition = position
    }

    private fun getReviewAndRatingsListAdapter(): ReviewAndRatingsListAdapter? {
        // The list adapter sits inside the ConcatAdapter built by withLoadStateFooter. This
        // returns null before the first updateUserInfo call or if the recycler holds anything
        // other than a ConcatAdapter.
        return (binding.feedbacksRecycler.adapter as? ConcatAdapter)?.adapters
            ?.firstOrNull { adapter -> adapter is ReviewAndRatingsListAdapter } as? ReviewAndRatingsListAdapter
    }
}
