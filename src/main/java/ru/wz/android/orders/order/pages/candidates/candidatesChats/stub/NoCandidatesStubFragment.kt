/*
 * Shows the placeholder screen for an order with no candidates, driven by a
 * NoCandidatesStubViewModel created for the order id. The fragment observes that view model's
 * state and redraws a title, an optional subtitle, a views count, two optional headers and two
 * optional card slots. Each card is built fresh and wired to the parent fragment's
 * CandidatesChatsViewModel, to the host OrderActivity, or to a lack-of-money bottom sheet. The
 * binding and title animator exist only between onCreateView and onDestroyView, and the parent
 * view model is resolved in onViewCreated before any card can be clicked.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats.stub

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragNoCandidatesStubBinding
import ru.wz.android.orders.createOrder.lackMoney.CreateOrderLackMoneyPayBottomSheet
import ru.wz.android.orders.order.OrderActivity
import ru.wz.android.orders.order.pages.candidates.candidatesChats.CandidatesChatsViewModel
import ru.wz.android.orders.order.pages.candidates.candidatesChats.stub.views.CandidatesRecommendationsCardView
import ru.wz.android.orders.order.pages.candidates.candidatesChats.stub.views.LackMoneyCardView
import ru.wz.android.orders.order.pages.candidates.candidatesChats.stub.views.MakeNonPersonalCardView
import ru.wz.android.orders.order.pages.candidates.candidatesChats.stub.views.PinOrderCardView
import ru.wz.android.orders.order.pages.candidates.candidatesChats.stub.views.StubTitleAnimator
import ru.wz.android.utils.delegates.FragmentArgumentDelegate

/**
 * Hilt injection is what lets the viewModels delegate below reach the assisted
 * NoCandidatesStubViewModel.Factory through the creation extras.
 */
@AndroidEntryPoint(Fragment::class)
class NoCandidatesStubFragment : Hilt_NoCandidatesStubFragment() {

    companion object {

        val TAG = "NoCandidatesStubFragment"

        /**
         * @param orderId Id of order.
         */
        fun newInstance(orderId: Int): NoCandidatesStubFragment {
            val fragment = NoCandidatesStubFragment()
            // orderId must be set before the view model is first read, because the factory call
            // below dereferences it with !! and would throw if it were null.
            fragment.orderId = orderId
            return fragment
        }

    }

    private var _binding: FragNoCandidatesStubBinding? = null
    private lateinit var candidatesViewModel: CandidatesChatsViewModel

    var orderId by FragmentArgumentDelegate<Int>()

    /**
     * The view model is created on first access, which happens when viewState is observed in
     * onViewCreated, and the creation callback hands orderId to the assisted factory.
     */
    private val viewModel: NoCandidatesStubViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<NoCandidatesStubViewModel.Factory> { factory ->
                factory.create(orderId!!)
            }
        }
    )

    /**
     * The animator is built on first use and cleared in onDestroyView, so a recreated view gets an
     * animator bound to its new title TextView and not the destroyed one.
     */
    private var _stubTitleAnimator: StubTitleAnimator? = null
    private val stubTitleAnimator: StubTitleAnimator
        get() = _stubTitleAnimator
            ?: StubTitleAnimator(binding.noCandidatesStubTitleTV).also { _stubTitleAnimator = it }

    /**
     * This reads resources through the application context, so it works while the fragment is
     * detached. It always returns the same string and ignores the state's titleTextRes.
     */
    fun getTitle(): String {
        return WZApplication.appContext.resources.getString(R.string.candidates_stub_title)
    }

    /**
     * Reading this outside the view lifecycle, for example from a callback that arrives after
     * onDestroyView, throws because _binding is null.
     */
    private val binding: FragNoCandidatesStubBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragNoCandidatesStubBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and animator stops the fragment instance from holding destroyed
        // views when it outlives its view.
        _binding = null
        _stubTitleAnimator = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The parent fragment owns this CandidatesChatsViewModel, and card buttons and the bottom
        // sheet result report to it. requireParentFragment throws if the fragment has no parent.
        val parentViewModel = ViewModelProvider(requireParentFragment())[CandidatesChatsViewModel::class.java]

        candidatesViewModel = parentViewModel

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // updateViewState never runs while binding is null.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateViewState(viewState)
        }
        // The lack-money sheet is shown on childFragmentManager, so its result arrives here under
        // this key. The result bundle is ignored.
        childFragmentManager.setFragmentResultListener("RESULT_KEY_FINISHED", viewLifecycleOwner) { _, _ ->
            candidatesViewModel.onLackMoneyDialogFinished()
        }
    }

    private fun updateViewState(viewState: NoCandidatesStubViewState) {
        Log.v(TAG, "Update ViewState: $viewState")

        when (viewState) {
            // Loading hides only the title and card layouts. The animation view keeps whatever
            // visibility the last Stub state gave it.
            NoCandidatesStubViewState.Loading -> {
                binding.noCandidatesStubTitleLayout.visibility = View.GONE
                binding.noCandidatesStubCardsLayout.visibility = View.GONE
            }
            is NoCandidatesStubViewState.Stub -> updateStub(viewState)
        }
    }

    /**
     * Each optional field toggles its own view: a non-null value shows and fills it, and null
     * hides it. For example, a Stub with subtitleTextRes null and viewsCount 12 hides the subtitle
     * and shows order_list_views formatted with 12.
     */
    private fun updateStub(viewState: NoCandidatesStubViewState.Stub) = with(binding) {
        noCandidatesStubTitleLayout.visibility = View.VISIBLE
        noCandidatesStubCardsLayout.visibility = View.VISIBLE

        // Animation
        updateAnimationViewVisibility(viewState.isAnimationVisible)

        // Title
        stubTitleAnimator.textRes = viewState.titleTextRes

        // Subtitle
        with(binding.noCandidatesStubSubitleTV) {
            if (viewState.subtitleTextRes != null) {
                visibility = View.VISIBLE
                setText(viewState.subtitleTextRes)
            } else {
                visibility = View.GONE
            }
        }
        // Views Count
        with(binding.noCandidatesStubViewsTV) {
            if (viewState.viewsCount != null) {
                visibility = View.VISIBLE
                text = resources.getString(R.string.order_list_views, viewState.viewsCount)
            } else {
                visibility = View.GONE
            }
        }


        // First Header
        with(binding.noCandidatesStubFirstHeaderTV) {
            if (viewState.firstHeaderTextRes != null) {
                visibility = View.VISIBLE
                setText(viewState.firstHeaderTextRes)
            } else {
                visibility = View.GONE
            }
        }
        // First Card
        with(binding.noCandidatesStubFirstCardFrame) {
            if (viewState.firstCard != null) {
                visibility = View.VISIBLE
                // addCard empties the frame first, so each state update replaces the card instead
                // of stacking a second one.
                addCard(this, createCard(viewState.firstCard))
            } else {
                // Clearing the hidden frame releases the old card together with its click
                // listener.
                binding.noCandidatesStubFirstCardFrame.removeAllViews()
                visibility = View.GONE
            }
        }

        // Second Header
        with(binding.noCandidatesStubSecondHeaderTV) {
            if (viewState.secondHeaderTextRes != null) {
                visibility = View.VISIBLE
                setText(viewState.secondHeaderTextRes)
            } else {
                visibility = View.GONE
            }
        }
        // Second Card
        with(binding.noCandidatesStubSecondCardFrame) {
            if (viewState.secondCard != null) {
                visibility = View.VISIBLE
                addCard(this, createCard(viewState.secondCard))
            } else {
                binding.noCandidatesStubSecondCardFrame.removeAllViews()
                visibility = View.GONE
            }
        }
    }

    /**
     * The constraint set is cloned from the current layout, so only the title's top constraint
     * changes. When the animation is visible, that constraint is cleared and the layout's other
     * constraints place the title. When it is hidden, the title is pinned to the root's top.
     */
    private fun updateAnimationViewVisibility(isAnimationVisible: Boolean) = with(binding) {
        if (isAnimationVisible) {
            noCandidatesAnimationView.visibility = View.VISIBLE
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.root)

            constraintSet.clear(noCandidatesStubTitleLayout.id, ConstraintSet.TOP)

            constraintSet.applyTo(root)
        } else {
            noCandidatesAnimationView.visibility = View.GONE
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.root)

            constraintSet.connect(noCandidatesStubTitleLayout.id, ConstraintSet.TOP, noCandidatesRoot.id, ConstraintSet.TOP)

            constraintSet.applyTo(root)
        }

    }

    private fun addCard(frame: FrameLayout, cardView: CardView) {
        frame.removeAllViews()
        frame.addView(cardView)
    }

    /**
     * Every call returns a new view. The when is an expression with no else, so each Card subtype
     * needs a branch here.
     */
    private fun createCard(card: NoCandidatesStubViewState.Card): CardView {
        return when (card) {
            is NoCandidatesStubViewState.Card.Recommendations ->
                CandidatesRecommendationsCardView(requireContext()).apply {
                // The cast is a safe cast, so under any host other than OrderActivity the click
                // does nothing.
                buttonClickListener = {
                    (this@NoCandidatesStubFragment.activity as? OrderActivity)?.showAbout()
                }
            }
            is NoCandidatesStubViewState.Card.PinOrder ->
                PinOrderCardView(requireContext()).apply {
                setPrice(card.pinPrice)
                buttonClickListener = {
                    candidatesViewModel.onPinOrderClicked()
                }
            }
            is NoCandidatesStubViewState.Card.LackMoney ->
                LackMoneyCardView(requireContext()).apply {
                setLackMoney(card.lackMoney)
                // The amount comes from the card state captured when the card was built, while
                // orderId is read at click time.
                buttonClickListener = {
                    showLackMoneyBottomSheet(orderId!!, card.lackMoney)
                }
            }
            is NoCandidatesStubViewState.Card.MakeNonPersonal ->
                MakeNonPersonalCardView(requireContext()).apply {
                    setTitle(resources.getString(R.string.candidates_make_non_personal_card_title, card.name))
                    buttonClickListener = {
                        candidatesViewModel.onMakeNonPersonalClicked()
                    }
                }
        }
    }

    /**
     * The sheet is shown on childFragmentManager so that the listener registered in onViewCreated
     * receives its finish result.
     */
    private fun showLackMoneyBottomSheet(orderId: Int, lackMoney: Float) {
        CreateOrderLackMoneyPayBottomSheet.newInstance(
            CreateOrderLackMoneyPayBottomSheet.Parameters(
                orderId,
                lackMoney,
                true
            )
        ).show(childFragmentManager, CreateOrderLackMoneyPayBottomSheet.TAG)
    }
}
