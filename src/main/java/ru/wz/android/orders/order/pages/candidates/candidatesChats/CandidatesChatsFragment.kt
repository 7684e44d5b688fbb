/*
 * Shows the chats of an order's candidates and keeps them in step with a ViewModel built from the
 * order id and the initial candidate id. Each emitted view state is drawn by updateViewState as
 * one of these: a candidate selector with a chat pager, a personal-candidate card, a child stub
 * fragment for no candidates, a progress indicator, or a lack-of-money overlay. Selector taps and
 * page swipes both go through activateCandidate, which reports the choice to the ViewModel and
 * keeps the selector and the pager on the same position. When the main layout conceals the
 * selector, the current candidate is shown in the host OrderActivity's toolbar instead. Arguments
 * must be set through newInstance before the fragment is used, because many paths unwrap orderId
 * with !!.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats

import android.graphics.RenderEffect
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.candidates.models.CandidateForList
import ru.wz.android.data.candidates.models.CandidatesForList
import ru.wz.android.data.candidates.models.ICandidate
import ru.wz.android.data.settings.models.OrderOptionSetting
import ru.wz.android.databinding.FragCandidatesChatsBinding
import ru.wz.android.home.HomeActivity
import ru.wz.android.orders.createOrder.lackMoney.CreateOrderLackMoneyPayBottomSheet
import ru.wz.android.orders.createOrder.lackMoney.OptionsLackMoneyPayBottomSheet
import ru.wz.android.orders.order.OrderActivity
import ru.wz.android.orders.order.pages.candidates.CandidateDialog
import ru.wz.android.orders.order.pages.candidates.candidatesChats.adapters.ChatPagerAdapter
import ru.wz.android.orders.order.pages.candidates.candidatesChats.adapters.ChatSelectorAdapter
import ru.wz.android.orders.order.pages.candidates.candidatesChats.adapters.ChatSelectorAnimator
import ru.wz.android.orders.order.pages.candidates.candidatesChats.stub.NoCandidatesStubFragment
import ru.wz.android.orders.order.pages.candidates.candidatesChats.views.PersonalCandidateInfoCardView
import ru.wz.android.orders.order.pages.candidates.candidatesList.CandidatesListBottomSheet
import ru.wz.android.orders.order.pages.interfaces.ICandidateClickListener
import ru.wz.android.userinfo.UserInfoActivity
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.loadAvatar
import ru.wz.android.utils.extensions.byClass.setInitialPositionAfterFilled
import ru.wz.android.utils.extensions.byFunction.dp

/**
 * Hilt's explicit-base form: the generated Hilt_CandidatesChatsFragment extends BaseFragment, so
 * the class extends the generated type rather than BaseFragment directly.
 */
@AndroidEntryPoint(BaseFragment::class)
class CandidatesChatsFragment : Hilt_CandidatesChatsFragment<INavigator>() {

    /**
     * Filled by newInstance. orderId is unwrapped with !! when the ViewModel is created, when
     * dialogs and sheets open, and when the pager adapter is built, so a null value crashes those
     * paths.
     */
    var orderId by FragmentArgumentDelegate<Int?>()
    var initialCandidateId by FragmentArgumentDelegate<Int?>()
    var sharedText by FragmentArgumentDelegate<String?>()
    var sharedUris by FragmentArgumentDelegate<List<Uri>?>()

    /**
     * The ViewModel is created lazily through an assisted factory on first access, and orderId
     * must already be set at that moment.
     */
    private val viewModel: CandidatesChatsViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<CandidatesChatsViewModel.Factory> {
            it.create(orderId!!, initialCandidateId)
        }
    })
    private var _binding: FragCandidatesChatsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws,
     * which is why the page callback reads _binding instead.
     */
    private val binding: FragCandidatesChatsBinding get() = _binding!!
    /**
     * Reads the string through the application context, so building the title does not need the
     * fragment to be attached.
     */
    override fun getTitle(): String =
        WZApplication.appContext.resources.getString(R.string.candidates_list_title)
    /**
     * Created in onViewCreated and used by activateCandidate to animate selector changes started
     * by taps.
     */
    private var chatSelectorAnimator: ChatSelectorAnimator? = null
    private var tutorialAnimator: SwipeTutorialAnimator? = null
    /**
     * Non-null only from showSwipeTutorial until hideSwipeTutorial. isSwipeTutorialShown and
     * startSwipeAnimation both depend on this.
     */
    private var tutorialSnackbar: Snackbar? = null

    private val logTag = javaClass.simpleName

    /**
     * One listener is shared by the selector adapter and the personal candidate card, so both
     * kinds of tap reach the same handlers.
     */
    internal val candidateClickListener = object : ICandidateClickListener {

        override fun onCandidateClicked(candidateId: Int) {
            Log.v(logTag, "Candidate clicked: $candidateId")

            // Taps on the selector animate the switch. Swipes in the pager call activateCandidate
            // without animation.
            activateCandidate(candidateId, true)
        }

        override fun onCandidateInfoClicked(candidateId: Int) {
            // The profile opens with the worker role for this order.
            UserInfoActivity.start(requireActivity(), candidateId, orderId!!, UserRoleEnum.WORKER)
        }

        override fun onCandidateAcceptClicked(candidate: ICandidate) {
            Log.v(logTag, "Candidate accept clicked: ${candidate.user?.fullTitle}")
            // The accept dialog is shown directly on the parent manager. Decline, by contrast,
            // goes through the ViewModel first.
            CandidateDialog
                .newInstanceAccept(candidate)
                .show(parentFragmentManager, CandidateDialog.TAG)
        }

        override fun onCandidateDeclineClicked(candidate: ICandidate) {
            // The ViewModel chooses the kind of decline dialog and posts it through
            // dialogsViewState, which updateDialogs then displays.
            viewModel.onDeclineClicked(candidate)
        }
    }

    /**
     * Возвращает активность заказа
     */
    private val orderActivity: OrderActivity?
        get() = activity as OrderActivity?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragCandidatesChatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        orderId

        // Flexbox row with centered items: selector chips sit on one row and wrap to the next row
        // when they overflow.
        val selectorLayoutManager = FlexboxLayoutManager(activity).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }

        binding.candChatsSelectorRecycler.layoutManager = selectorLayoutManager
        // Default item animations are disabled, so adapter updates redraw the chips at once.
        binding.candChatsSelectorRecycler.itemAnimator = null

        // The animator gets the pager and the selector's layout manager, and animates from one
        // index to another in activateCandidate.
        chatSelectorAnimator = ChatSelectorAnimator(binding.candChatsPager, binding.candChatsSelectorRecycler.layoutManager as FlexboxLayoutManager)
        // ViewPager2 keeps two pages on each side of the current page created, so nearby chats are
        // already built when the user swipes to them.
        binding.candChatsPager.offscreenPageLimit = 2

        // The selector layout is the part that the main layout conceals. The listener below
        // receives the new concealed flag each time it changes.
        binding.candChatsMainLay.setConceleableViewId(R.id.candChatsSelectorLay)
        // When concealed, the toolbar takes over the selector's role and shows the current page's
        // candidate. When revealed, the toolbar is restored.
        binding.candChatsMainLay.addOnConcealChangedListener { conceal ->
            if (conceal) {
                (binding.candChatsPager.adapter as ChatPagerAdapter?)
                    ?.getCandidate(binding.candChatsPager.currentItem)
                    ?.also { showCandidateInToolbar(it) }
            } else {
                hideCandidateFromToolbar()
            }
        }

        // Swipes reach the same activation path as taps, so the selector and the ViewModel follow
        // the page the user lands on.
        binding.candChatsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                Log.v(logTag, "On page selected: $position")

                (_binding?.candChatsPager?.adapter as ChatPagerAdapter?)
                    ?.also { adapter ->
                        adapter.getCandidate(position)?.also { candidateForList ->
                            candidateForList.user?.id?.also { activateCandidate(it, false) }

                            // The toolbar follows the page only while the selector is concealed.
                            // Otherwise the selector already shows the active candidate.
                            if (binding.candChatsMainLay.isConcealed) {
                                showCandidateInToolbar(candidateForList)
                            }
                        }
                    }
            }
        })

        binding.candChatsSelectorQueueLay.setOnClickListener {
            // The queue bottom sheet is shown on the child manager, for this order.
            CandidatesListBottomSheet.newInstance(orderId!!).show(childFragmentManager, CandidatesListBottomSheet.TAG)
        }

        // Listens for "RESULT_KEY_FINISHED" results from child fragments, such as the lack-money
        // sheets shown on childFragmentManager. The listener is bound to the view lifecycle, so it
        // is removed together with the view.
        childFragmentManager.setFragmentResultListener(
            "RESULT_KEY_FINISHED",
            viewLifecycleOwner
        ) { _, _ -> viewModel.onLackMoneyDialogFinished() }

        // Every emitted state redraws through updateViewState. LiveData redelivers the last state
        // when the view is recreated.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateViewState(viewState)
        }

        // Null dialog states are ignored, so clearing the state in the ViewModel shows nothing.
        viewModel.dialogsViewState.observe(viewLifecycleOwner) { state ->
            state?.let { updateDialogs(it) }
        }

        viewModel.navigateToNewOrdersEvent.observe(viewLifecycleOwner) {
            openNewOrders()
        }

        viewModel.apiErrorState.observe(viewLifecycleOwner) {
            // The error value is formatted into the string resource and shown as a long toast.
            Toast.makeText(context, getString(R.string.error_api_unprocessed, it), Toast.LENGTH_LONG).show()
        }

        viewModel.pinAtTopSuccessViewState.observe(viewLifecycleOwner) {
            Toast.makeText(
                context,
                getString(R.string.candidates_pin_order_success),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Detaches the adapter by hand so it can release what it holds while the fragment is stopped.
     * Stopping also hides the tutorial, and hiding it reports the tutorial as completed.
     */
    override fun onStop() {
        binding.candChatsSelectorRecycler.adapter?.onDetachedFromRecyclerView(binding.candChatsSelectorRecycler)
        hideSwipeTutorial()
        super.onStop()
    }

    /**
     * Re-attaches the adapter that onStop detached. On the first start no adapter exists yet,
     * because it is created by the first Candidates state.
     */
    override fun onStart() {
        super.onStart()
        binding.candChatsSelectorRecycler.adapter?.onAttachedToRecyclerView(binding.candChatsSelectorRecycler)
    }

    /**
     * Обновляет состояние отображения согласно [viewState]
     */
    private fun updateViewState(viewState: CandidatesChatsViewState) {
        Log.v(logTag, "Update ViewState: $viewState")

        when (viewState) {
            is CandidatesChatsViewState.Candidates -> {
                // Removes any stub fragment and shows the chat layout before the adapters are
                // filled.
                showChats()

                updateChatSelector(viewState.candidates, true)
                // The pager is placed on the candidate the ViewModel marks as active.
                updatePager(viewState.candidates.candidates, viewState.activeCandidateId)
                // A Candidates state always uses the selector, never the personal card, even if a
                // personal card was shown earlier.
                binding.candChatsPersonalContainer.isVisible = false
                binding.candChatsSelectorRecycler.isVisible = true

                if (viewState.showQueue) {
                    binding.candChatsSelectorQueueLay.isVisible = true
                    binding.candChatsSelectorQueueSuitabilityView.rating = viewState.candidates.topQueueSuitability
                    // The queue size gets a plus prefix, so a queueCount of 5 is shown as "+5".
                    binding.candChatsSelectorQueueTV.text = "+${viewState.candidates.queueCount}"
                } else {
                    binding.candChatsSelectorQueueLay.isVisible = false
                }

                if (viewState.showSwipeTutorial) {
                    // Safe to call on every state, because showSwipeTutorial returns early while a
                    // tutorial is already shown.
                    showSwipeTutorial()
                }

                // An exact zero check: only 0f hides the overlay, and any other amount, such as
                // 150f, shows it.
                if (viewState.lackMoney == 0f) {
                    hideLackMoneyStub()
                } else {
                    showLackMoneyStub(viewState.lackMoney)
                }
            }

            is CandidatesChatsViewState.PersonalCandidate -> {
                showChats()
                // The pager holds only the personal candidate. activeCandidateId keeps its default
                // of 0.
                updatePager(listOf(viewState.candidate))

                if (viewState.lackMoney == 0.0f) {
                    hideLackMoneyStub()
                    // The card is only added when the container is empty, so repeated states do
                    // not stack cards.
                    showPersonalOrderCandidate(viewState.candidate)
                } else {
                    showLackMoneyStub(viewState.lackMoney)
                    // With money lacking, the single candidate is shown in the selector instead of
                    // the card, wrapped in a CandidatesForList with this order id and zeroed
                    // remaining fields.
                    updateChatSelector(
                        CandidatesForList(orderId!!, listOf(viewState.candidate), false, 0, 0),
                        true
                    )
                }
            }

            is CandidatesChatsViewState.NoCandidatesStub -> {
                binding.candChatsProgress.isVisible = false
                binding.candChatsChatLay.isVisible = false
                binding.candChatsSelectorLay.isVisible = false
                // Dropping the pager adapter makes the next chat state build a new
                // ChatPagerAdapter instead of updating the old one.
                binding.candChatsPager.adapter = null

                val stubContainer = binding.candChatsStubContainer

                // The stub is only added when no fragment with its tag exists, so repeated stub
                // states or a restored child manager do not add a second copy.
                childFragmentManager
                    .findFragmentByTag(NoCandidatesStubFragment.TAG)
                    ?: run {
                        childFragmentManager
                            .beginTransaction()
                            .replace(
                                stubContainer.id,
                                NoCandidatesStubFragment.newInstance(orderId!!),
                                NoCandidatesStubFragment.TAG
                            )
                            .commit()
                    }

                stubContainer.isVisible = true

                hideLackMoneyStub()
            }

            is CandidatesChatsViewState.Loading -> {
                binding.candChatsProgress.isVisible = true
                binding.candChatsStubContainer.isVisible = false
                binding.candChatsChatLay.isVisible = false
                binding.candChatsSelectorLay.isVisible = false

                hideLackMoneyStub()
            }
        }
    }

    /**
     * Отображает диалоговые окна [state]
     */
    private fun updateDialogs(state: CandidatesChatsDialogsState) {
        when (state) {
            is CandidatesChatsDialogsState.LackMoneyForPinAtTop -> {
                // A single pin-order option priced at the missing amount is offered, so paying it
                // covers the pin.
                val parameters = OptionsLackMoneyPayBottomSheet.Parameters(
                    orderId = orderId!!,
                    lackMoney = state.lackMoney,
                    options = listOf(
                        OrderOptionSetting(
                            type = OrderOptionSetting.TypeEnum.PinOrder,
                            price = state.lackMoney
                        )
                    )
                )
                OptionsLackMoneyPayBottomSheet.newInstance(parameters)
                    .show(childFragmentManager, OptionsLackMoneyPayBottomSheet.TAG)
            }

            is CandidatesChatsDialogsState.DeclineCandidate -> {
                // Both decline dialogs share CandidateDialog.TAG on the parent manager, as the
                // accept dialog does.
                CandidateDialog
                    .newInstanceDecline(state.candidate)
                    .show(parentFragmentManager, CandidateDialog.TAG)
            }

            is CandidatesChatsDialogsState.DeclinePersonal -> {
                CandidateDialog
                    .newInstanceDeclinePersonal(state.candidate)
                    .show(parentFragmentManager, CandidateDialog.TAG)
            }
        }
    }

    /**
     * Обновляет адаптер селектора диалогов с новым списком кандидатов [candidates]
     */
    private fun updateChatSelector(candidates: CandidatesForList, canAccept: Boolean) {
        (binding.candChatsSelectorRecycler.adapter as ChatSelectorAdapter?)
            ?.also {
                it.canAccept = canAccept
                it.candidates = candidates.candidates
            }
            ?: run {
                ChatSelectorAdapter(candidates.candidates, canAccept, candidateClickListener)
                    .also {
                        binding.candChatsSelectorRecycler.isVisible = true
                        binding.candChatsSelectorRecycler.adapter = it
                    }
            }
    }

    /**
     * Обновляет адаптер pager'а с диалогами
     * Переданные кандидаты [candidates] и активный кандидат [activeCandidateId]
     */
    private fun updatePager(candidates: List<CandidateForList>, activeCandidateId: Int = 0) {
        (binding.candChatsPager.adapter as? ChatPagerAdapter)
            ?.also { adapter ->
                adapter.candidates = candidates
                // Repositioning is skipped while a fake drag is running, so a programmatic drag in
                // progress is not cut short by the jump.
                if (!binding.candChatsPager.isFakeDragging) {
                    binding.candChatsPager.currentItem = adapter.getCandidatePosition(activeCandidateId)
                }
            }
            ?: run {
                // The first fill builds the adapter with this fragment, the order id and the
                // shared text and URIs, so the chat pages receive the shared content.
                val adapter = ChatPagerAdapter(this, orderId!!, candidates, activeCandidateId, sharedText, sharedUris)
                binding.candChatsPager.adapter = adapter
                // The start position is applied through an extension that waits until the pager is
                // filled, so setting currentItem on an empty pager does not lose the position.
                binding.candChatsPager.setInitialPositionAfterFilled(adapter.getCandidatePosition(activeCandidateId))
            }
    }

    /**
     * Отображает карточку соискаетля по персональному заказу
     * Если карточка уже показана, то повторно отображаться не будет
     * Информация предоставляется из [candidate]
     */
    private fun showPersonalOrderCandidate(candidate: CandidateForList) {
        binding.candChatsSelectorRecycler.isVisible = false
        binding.candChatsPersonalContainer.isVisible = true

        // The card is bound once, with the first candidate it receives. Later states with another
        // candidate do not rebind it while the child stays in the container.
        if (binding.candChatsPersonalContainer.childCount == 0) {
            binding.candChatsPersonalContainer.also { favoritesView ->
                PersonalCandidateInfoCardView(favoritesView.context).apply {
                    bind(candidate, candidateClickListener)
                }.also {
                    favoritesView.addView(it)
                }
            }
        }
    }

    /**
     * Показывает оверлей с сообщением о недостатке средств [lackMoney]
     */
    private fun showLackMoneyStub(lackMoney: Float) {
        // On Android 12 and above, the pager behind the overlay is blurred with a radius of 5 dp.
        // Older versions cannot use RenderEffect, so the overlay gets an opaque background
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val blurEffect = RenderEffect.createBlurEffect(5.dp.toFloat(), 5.dp.toFloat(), Shader.TileMode.CLAMP)
            binding.candChatsPager.setRenderEffect(blurEffect)
        } else {
            binding
                .candChatsLackMoneyLayout
                .setBackgroundResource(R.color.default_background)
        }

        binding.candChatsLackMoneyCard.apply {
            setLackMoney(lackMoney)
            // The button keeps this call's amount, so each new state sets a listener with the
            // current shortfall.
            buttonClickListener = { showLackMoneyBottomSheet(orderId!!, lackMoney) }
        }

        // While the overlay is visible, the selector adapter's canAction flag is off.
        // hideLackMoneyStub turns it back on.
        binding.candChatsLackMoneyLayout.isVisible = true

        (binding.candChatsSelectorRecycler.adapter as? ChatSelectorAdapter)?.canAction = false
    }

    /**
     * Скрывает оверлей недостатка средств
     */
    private fun hideLackMoneyStub() {
        // Only the blur needs undoing. On older versions the background stays on the overlay,
        // which is hidden anyway.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.candChatsPager.setRenderEffect(null)
        }
        binding.candChatsLackMoneyLayout.isVisible = false

        (binding.candChatsSelectorRecycler.adapter as? ChatSelectorAdapter)?.canAction = true
    }

    /**
     * Показывает Bottom Sheet с информацией о недостатке средств
     * Для заказа [orderId] не хватает [lackMoney] средств
     */
    private fun showLackMoneyBottomSheet(orderId: Int, lackMoney: Float) {
        // Saving the card is forced on for this payment sheet.
        val parameters = CreateOrderLackMoneyPayBottomSheet.Parameters(
            orderId = orderId,
            lackMoney = lackMoney,
            forceSaveCard = true
        )
        CreateOrderLackMoneyPayBottomSheet
            .newInstance(parameters)
            .show(childFragmentManager, CreateOrderLackMoneyPayBottomSheet.TAG)
    }

    /**
     * Показывает всю основную информацию раздела
     */
    private fun showChats() {
        // Shared by both chat states. It hides the progress indicator and removes the
        // no-candidates stub fragment if one was added.
        binding.candChatsProgress.isVisible = false
        binding.candChatsChatLay.isVisible = true

        val stubContainer = binding.candChatsStubContainer

        childFragmentManager
            .findFragmentByTag(NoCandidatesStubFragment.TAG)
            ?.also {
                childFragmentManager
                    .beginTransaction()
                    .remove(it)
                    .commit()
            }
        stubContainer.isVisible = false

        // Если тулбар НЕ свернут, показываем селектор диалогов
        if (!binding.candChatsMainLay.isConcealed) {
            // A concealed main layout keeps the selector hidden, because the toolbar shows the
            // candidate instead.
            binding.candChatsSelectorLay.isVisible = true
        }
    }

    /**
     * Определяет, отображается ли туториал для свайпов
     */
    private fun isSwipeTutorialShown(): Boolean {
        // True only while a snackbar exists and is actually on screen.
        return tutorialSnackbar?.isShown == true
    }

    /**
     * Показывает туториал для свайпов
     */
    private fun showSwipeTutorial() {
        if (isSwipeTutorialShown()) {
            return
        }

        // An indefinite snackbar stays until its action button, a touch on the locker view, or
        // onStop hides it.
        tutorialSnackbar = Snackbar.make(
            binding.candChatsRootLay,
            R.string.candidates_swipe_tutorial,
            Snackbar.LENGTH_INDEFINITE
        )
        val view: View = tutorialSnackbar!!.view

        Log.v(logTag, "Show swipe tutorial")
        // The locker view covers the content and takes the first touch. It removes its own
        // listener, hides the tutorial and consumes the event, so that touch never reaches the
        // chats.
        binding.candChatsTutorialLockerView.isVisible = true
        binding.candChatsTutorialLockerView.setOnTouchListener { _, _ ->
            // При нажатии блокировщика даем команду на скрытие туториала, обработчик при этом убираем
            binding.candChatsTutorialLockerView.setOnTouchListener(null)
            hideSwipeTutorial()
            true
        }

        view.setBackgroundColor(resources.getColor(R.color.dark_background))
        (view.findViewById(R.id.snackbar_text) as? TextView)?.maxLines = 4

        tutorialSnackbar?.setAction(R.string.candidates_tutorial_button) {
            hideSwipeTutorial()
        }
        tutorialSnackbar?.show()

        // The animation starts right away and again once the pager gains its first child, in case
        // no page existed yet.
        startSwipeAnimation()

        // Создадим обработчик изменения иерархии pager'а,
        // после которого будет произведен повторный запуск анимации
        binding.candChatsPager.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {

            override fun onChildViewAdded(parent: View, child: View) {
                startSwipeAnimation()
                // The listener removes itself after the first added child, so the animation
                // restarts only once.
                binding.candChatsPager.setOnHierarchyChangeListener(null)
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
    }

    /**
     * Инициализирует анимацию свайпа для обучающего сообщения
     */
    private fun startSwipeAnimation() {
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            // After the 100 ms delay, the animation is dropped if the tutorial was hidden in the
            // meantime.
            if (tutorialSnackbar == null) return@launch

            binding.candChatsPager.also { recycler ->
                (tutorialAnimator ?: SwipeTutorialAnimator().also { tutorialAnimator = it })
                    .startAnimation(recycler)
            }
        }
    }

    /**
     * Скрывает "всплывающую" подсказку
     */
    private fun hideSwipeTutorial() {
        // Returns early when nothing is shown, so onStop and repeated hides do not report
        // completion twice.
        if (!isSwipeTutorialShown()) return

        Log.v(logTag, "Hide swipe tutorial")
        binding.candChatsTutorialLockerView.isVisible = false
        tutorialAnimator?.stopAnimation()
        tutorialAnimator = null
        tutorialSnackbar?.dismiss()
        tutorialSnackbar = null

        binding.candChatsPager.setOnHierarchyChangeListener(null)

        // Completion is reported on every way out: the action button, a touch on the locker view,
        // and onStop.
        viewModel.onSwipeTutorialCompleted()
    }

    /**
     * Отображает в тулбаре информацию о кандидате [activeCandidate]
     */
    private fun showCandidateInToolbar(activeCandidate: ICandidate) {
        orderActivity?.also { activity ->
            activity.getBindingToolbar().also { toolBar ->
                if (toolBar.menu.size() == 3) {
                    toolBar.menu.getItem(0).isVisible = false
                    toolBar.menu.getItem(1).isVisible = false
                }
                toolBar.subtitle = activeCandidate.user!!.fullTitle
                toolBar.showAvatar()
                // Tapping the avatar opens the profile of the candidate shown, just as the info
                // action on the selector does.
                toolBar.avatarView.setOnClickListener {
                    activeCandidate.user?.id?.also { candidateId ->
                        UserInfoActivity.start(
                            requireActivity(),
                            candidateId,
                            orderId!!,
                            UserRoleEnum.WORKER
                        )
                    }
                }

                toolBar.avatarView.photoView.loadAvatar(
                    activeCandidate.user?.avatar,
                    R.drawable.ic_avatar_worker_44
                )
            }
        }
    }

    /**
     * Скрывает информацию о кандидате в тулбаре
     */
    private fun hideCandidateFromToolbar() {
        orderActivity?.also { activity ->
            activity.getBindingToolbar().also { toolBar ->
                if (toolBar.menu.size() == 3) {
                    // Brings back the two menu items that showCandidateInToolbar hid.
                    toolBar.menu.getItem(0).isVisible = true
                    toolBar.menu.getItem(1).isVisible = true
                }

                toolBar.hideAvatar()
                toolBar.subtitle = null
            }
        }
    }

    /**
     * Активирует чат с кандидатом [candidateId]
     * При переключении используется анимация, если [needAnimation] установлен
     */
    private fun activateCandidate(candidateId: Int, needAnimation: Boolean = false) {
        Log.v(logTag, "Activate candidate: $candidateId")

        // The ViewModel is told first, even when no selector adapter exists yet and the method
        // returns early.
        viewModel.onActiveCandidateChanged(candidateId)

        val adapter = binding.candChatsSelectorRecycler.adapter as ChatSelectorAdapter? ?: return
        // The pager's current index is used as the selector's previous index. This relies on both
        // adapters listing candidates in the same order.
        val prevPosition = binding.candChatsPager.currentItem
        val nextPosition = adapter.getCandidatePosition(candidateId)

        if (needAnimation) {
            chatSelectorAnimator?.startAnimation(prevPosition, nextPosition)
        }

        adapter.activateCandidate(candidateId)
        // A tap moves the pager to the chosen chat. On a swipe the pager is already on that
        // position.
        binding.candChatsPager.currentItem = nextPosition
    }

    /**
     * Открывает раздел со списком заказов
     */
    private fun openNewOrders() {
        // Opens the current orders screen in the home activity and finishes the order activity, so
        // back navigation does not return here.
        startActivity(HomeActivity.openCurrentOrders(requireContext()))
        requireActivity().finish()
    }

    companion object {

        val TAG = "CandidatesChatsFragment"

        /**
         * The only shown way to set the arguments. The candidate id is stored as the initial
         * candidate that the ViewModel receives.
         */
        fun newInstance(
            orderId: Int,
            candidateId: Int,
            sharedText: String?,
            sharedUris: List<Uri>?
        ) = CandidatesChatsFragment().apply {
            this.orderId = orderId
            this.initialCandidateId = candidateId
            this.sharedText = sharedText
            this.sharedUris = sharedUris
        }
    }
}
