/*
 * Shows the bonuses and promo codes screen, which has one send button. Its state comes from
 * BonusesAndPromoCodesViewModel as LiveData. While the state is Loading, the button is hidden. A
 * tap posts an analytics event and passes the State's sharingText to the navigator for sharing.
 */
package ru.wz.android.home.moreScreen.bonusesAndPromoCodes

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import ru.wz.android.R
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.app.WZApplication
import ru.wz.android.home.moreScreen.bonusesAndPromoCodes.interfaces.IBonusesAndPromoCodesNavigator
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.annotations.Navigator

@Navigator(BonusesAndPromoCodesNavigator::class)
class BonusesAndPromoCodesFragment : BaseFragment<IBonusesAndPromoCodesNavigator>() {

    private val viewModel: BonusesAndPromoCodesViewModel by viewModels()

    override fun getLayoutResId() = R.layout.frag_bonuses_and_promo
    override fun getTitle() =
        WZApplication.getAppContext().resources.getString(R.string.more_bonuses_and_promo_codes)

        companion object {
        fun newInstance(): BonusesAndPromoCodesFragment {
            return BonusesAndPromoCodesFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.btnSend).setOnClickListener {
            clickedSend()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // requireView in updateState has a view to find.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            updateState(state)
        }
    }




    private fun clickedSend() {
        AnalyticBus.post(
            SimpleAnalyticsEvent("promocode", "send")
        )
        // The cast expects the latest value to be State. During Loading the button is invisible,
        // so taps come only after another state has been delivered.
        navigator!!.openSendMessage((viewModel.viewState.value as BonusesAndPromoCodesViewState.State).sharingText)
    }


    private fun updateState(viewState: BonusesAndPromoCodesViewState) {
        // isInvisible keeps the button's space in the layout, so the screen does not shift when
        // loading ends.
        requireView().findViewById<Button>(R.id.btnSend).isInvisible = viewState is BonusesAndPromoCodesViewState.Loading
    }





}
