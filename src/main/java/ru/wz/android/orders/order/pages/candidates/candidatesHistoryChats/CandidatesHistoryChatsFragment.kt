/*
 * Shows the chat history for an order's candidates as a horizontal selector strip above a
 * ViewPager2 of chats, driven by the view model's LiveData view state. The view model is built
 * through a Hilt creation callback from orderId and initialCandidateId, so newInstance must have
 * set orderId before the view model is first touched. onViewCreated wires the strip and pager and
 * starts observing. Each view state either toggles visibility or builds or refreshes both
 * adapters. A swipe in the pager or a tap in the strip ends in activateCandidate, which tells the
 * view model and keeps strip and pager on the same candidate.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import dagger.hilt.android.lifecycle.withCreationCallback

import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.candidates.models.CandidateForList
import ru.wz.android.data.candidates.models.CandidateHistory
import ru.wz.android.data.candidates.models.ICandidate
import ru.wz.android.databinding.FragCandidatesHistoryChatsBinding
import ru.wz.android.models.candidate.Candidate
import ru.wz.android.orders.order.pages.candidates.candidatesChats.adapters.ChatPagerAdapter
import ru.wz.android.orders.order.pages.candidates.candidatesChats.adapters.ChatSelectorAdapter
import ru.wz.android.orders.order.pages.interfaces.ICandidateClickListener
import ru.wz.android.userinfo.UserInfoActivity
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.setInitialPositionAfterFilled

@AndroidEntryPoint(BaseFragment::class)
class CandidatesHistoryChatsFragment : Hilt_CandidatesHistoryChatsFragment<INavigator>(), ICandidateClickListener {

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    /**
     * Set through newInstance; read with !! in the view model factory, the pager adapter and the
     * user info launch.
     */
    var orderId by FragmentArgumentDelegate<Int>()
    var initialCandidateId by FragmentArgumentDelegate<Int>()

    private var _binding: FragCandidatesHistoryChatsBinding? = null
    private val TAG = this::class.java.simpleName
    /**
     * Created lazily on first access; the creation callback passes orderId!! to the assisted
     * factory, so a fragment built without newInstance fails here.
     */
    private val viewModel: CandidatesHistoryChatsViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<CandidatesHistoryChatsViewModel.Factory> { factory ->
            factory.create(orderId!!, initialCandidateId)
        }
    })

    /**
     * Reads the string through the application context rather than the fragment's own context.
     */
    override fun getTitle(): String {
        val str = WZApplication.getAppContext()
                .resources
                .getString(R.string.candidates_list_title)
        return str
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragCandidatesHistoryChatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val orderId = this.orderId

        with(binding) {
            candHistChatsSelectorRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            //disabling RecyclerView's blinking
            candHistChatsSelectorRecycler.itemAnimator = null

            // Keeps two pages on each side of the current one created, so neighbouring chats stay
            // alive while swiping.
            candHistChatsPager.offscreenPageLimit = 2

            candHistChatsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    Log.v(TAG,"On page selected: ${position}")
                    val pagerAdapter = binding.candHistChatsPager.adapter as ChatPagerAdapter
                    // A null candidate for the position is skipped; user is force-unwrapped, so
                    // every paged candidate must carry a user.
                    pagerAdapter.getCandidate(position)?.let { candidate -> activateCandidate(candidate.user!!.id) }
                }
            })
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, matching the
        // binding's lifetime.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateViewState(viewState)
        }
    }

    private fun updateViewState(viewState: CandidatesHistoryChatsViewState) {
        Log.v(TAG, "Update ViewState: $viewState")
        // Empty only swaps the progress bar for the stub; the strip and pager keep whatever
        // visibility they had before.
        when(viewState) {
            is CandidatesHistoryChatsViewState.Loading -> {
                binding.candHistChatsProgress.visibility = View.VISIBLE
                binding.candHistChatsSelectorRecycler.visibility = View.GONE
                binding.candHistChatsPager.visibility = View.GONE
                binding.candHistChatsStubView.visibility = View.GONE
            }

            is CandidatesHistoryChatsViewState.Candidates -> {
                binding.candHistChatsProgress.visibility = View.GONE
                binding.candHistChatsSelectorRecycler.visibility = View.VISIBLE
                binding.candHistChatsPager.visibility = View.VISIBLE
                binding.candHistChatsStubView.visibility = View.GONE

                updateChatSelector(viewState.candidates)
                // activeCandidateId only matters when the pager adapter is first created; later
                // updates keep the current page.
                updatePager(viewState.candidates, viewState.activeCandidateId)
            }

            is CandidatesHistoryChatsViewState.Empty -> {
                binding.candHistChatsProgress.visibility = View.GONE
                binding.candHistChatsStubView.visibility = View.VISIBLE
            }

        }
    }


    /**
     * Wraps each history entry in a new Candidate holding only orderId, user and chatId, then in
     * CandidateForList with 0 and false, so the selector adapter can take the same type it uses
     * for live candidates.
     */
    private fun updateChatSelector(candidates: List<CandidateHistory>) {
        val historyCandidates = candidates.map { historyCandidate ->
            val realCandidate = Candidate()
            realCandidate.orderId = historyCandidate.orderId
            realCandidate.user = historyCandidate.user
            realCandidate.chatId = historyCandidate.chatId
            val candidateForList = CandidateForList(realCandidate, 0, false)
            candidateForList
        }

        val adapter = binding.candHistChatsSelectorRecycler.adapter as ChatSelectorAdapter?
        if (adapter == null) {
            //Creating chat selector
            val newAdapter = ChatSelectorAdapter(historyCandidates, canAccept = false, candidateClickListener = this).apply {
                // Together with canAccept = false this sets the strip up without candidate
                // actions.
                canAction = false
            }
            binding.candHistChatsSelectorRecycler.adapter = newAdapter

        } else {
            //Updating chat selector
            adapter.canAccept = false
            adapter.candidates = historyCandidates
        }
    }


    /**
     * The adapter is created once per view. On creation the pager jumps to the position of
     * activeCandidateId. On later calls only the list is replaced.
     */
    private fun updatePager(candidates: List<ICandidate>, activeCandidateId: Int = 0) {
        val pagerAdapter = binding.candHistChatsPager.adapter as? ChatPagerAdapter
        if (pagerAdapter == null) {
            //Creating pager
            //Reuse ChatPagerAdapter from candidatesChats package
            val newAdapter =
                ChatPagerAdapter(this, orderId!!, candidates, activeCandidateId, null, null)

            binding.candHistChatsPager.adapter = newAdapter
            binding.candHistChatsPager.setInitialPositionAfterFilled(newAdapter.getCandidatePosition(activeCandidateId))

        } else {
            //Updating pager
            pagerAdapter.candidates = candidates
        }

    }


    /**
     * The view model is notified first. If the strip has no adapter yet, the method returns
     * without moving the pager.
     */
    private fun activateCandidate(userId: Int) {
        Log.v(TAG, "Activate candidate: ${userId}")
        viewModel.onActiveCandidateChanged(userId)
        val adapter = (binding.candHistChatsSelectorRecycler.adapter as ChatSelectorAdapter?) ?: return

        // For example, if user 42 sits at index 3, the strip highlights 42 and scrolls to 3, and
        // the pager shows page 3.
        val position = adapter.getCandidatePosition(userId)
        adapter.activateCandidate(userId)
        binding.candHistChatsSelectorRecycler.scrollToPosition(adapter.getCandidatePosition(userId))

        binding.candHistChatsPager.currentItem = position
    }

    override fun onCandidateClicked(candidateId: Int) {
        Log.v(TAG, "Candidate clicked: $candidateId")
        activateCandidate(candidateId)

    }

    override fun onCandidateInfoClicked(candidateId: Int) {
        // Opens the candidate's profile in the worker role for this order.
        UserInfoActivity.start(requireActivity(),
            candidateId,
            orderId!!, UserRoleEnum.WORKER)
    }

    /**
     * History chats offer no accept or decline, so these callbacks do nothing.
     */
    override fun onCandidateAcceptClicked(candidate: ICandidate) {}
    override fun onCandidateDeclineClicked(candidate: ICandidate) {}

    companion object {
        /**
         * Sets both argument values before the fragment is shown, so they exist when the view
         * model is first created.
         */
        fun newInstance(orderId: Int, candidateId: Int): CandidatesHistoryChatsFragment {
            val fragment = CandidatesHistoryChatsFragment()
            fragment.orderId = orderId
            fragment.initialCandidateId = candidateId
            return fragment
        }
    }

}
