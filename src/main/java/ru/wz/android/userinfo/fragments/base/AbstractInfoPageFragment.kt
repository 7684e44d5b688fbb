/*
 * Base screen for showing a user's info in the context of an order. It reads user and order ids
 * from the fragment arguments and builds two view models keyed by that pair through assisted Hilt
 * factories. When the view is created, it observes their live data and passes each value to an
 * abstract update method that subclasses render. The view models are created lazily on first
 * access, so both ids must already be in the arguments by then.
 */
package ru.wz.android.userinfo.fragments.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.models.CommunicationRate
import ru.wz.android.models.candidate.User
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.shared.communicationRate.CommunicationRateViewModel
import ru.wz.android.utils.delegates.FragmentArgumentDelegate

@AndroidEntryPoint(BaseFragment::class)
abstract class AbstractInfoPageFragment : Hilt_AbstractInfoPageFragment<INavigator>() {
    protected val TAG: String = this.javaClass.simpleName
    protected var userId: Int? by FragmentArgumentDelegate()
    protected var orderId: Int? by FragmentArgumentDelegate()

    /**
     * The extras producer runs only when this view model is first read. At that point userId!! and
     * orderId!! throw if either argument is absent.
     */
    val viewModel: InfoPageViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<InfoPageViewModel.Factory> { factory ->
            factory.create(
                userId!!,
                orderId!!
            )
        }
    })

    val communicationRateViewModel: CommunicationRateViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<CommunicationRateViewModel.Factory> { factory ->
            factory.create(
                userId!!,
                orderId!!
            )
        }
    })

    override fun getTitle(): String
        = WZApplication.appContext.resources.getString(R.string.worker_tab_info)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (orderId != null) {
            userId
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. A null
        // emission would throw at !! before reaching the subclass.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) { candidateInfo ->
            updateUserInfo(candidateInfo!!)
        }

        communicationRateViewModel.communicationRateLiveData.observe(viewLifecycleOwner) {
            updateCommunicationRate(it!!)
        }
    }

    protected abstract fun updateUserInfo(candidateInfo: User)
    protected abstract fun updateCommunicationRate(communicationRate: CommunicationRate)
}
