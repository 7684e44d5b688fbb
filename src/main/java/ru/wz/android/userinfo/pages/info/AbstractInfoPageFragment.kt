/*
 * Base for a user's info page. On view creation it obtains an InfoPageViewModel for the userId
 * argument and observes three LiveData streams. User info and communication rate go to the
 * subclass hooks, and the random-feedback block is drawn here. Clicks on the feedback card, the
 * avatar and the rate view go to the host activity, the navigator and the view model in turn. The
 * view model is assigned before any observer or listener is set, since the listeners read it.
 */
package ru.wz.android.userinfo.pages.info

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.models.CommunicationRate
import ru.wz.android.models.candidate.User
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.userinfo.AbstractUserInfoActivity
import ru.wz.android.userinfo.pages.UserInfoPagesNavigator
import ru.wz.android.userinfo.pages.interfaces.IUserInfoPagesNavigator
import ru.wz.android.userinfo.views.FeedBackCardView
import ru.wz.android.utils.ViewUtil
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.views.AvatarView
import ru.wz.android.views.CommunicationRateView

@Navigator(UserInfoPagesNavigator::class)
abstract class AbstractInfoPageFragment : BaseFragment<IUserInfoPagesNavigator>() {

    /**
     * Taken from the runtime class, so log lines name the concrete subclass.
     */
    protected val TAG = this.javaClass.simpleName

    /**
     * Read from the fragment arguments and nullable; it must be set before the view is created,
     * because it is force-unwrapped below.
     */
    protected var userId by FragmentArgumentDelegate<Int>()
    private lateinit var viewModel: InfoPageViewModel

    override fun getTitle(): String {
        return WZApplication.getAppContext().resources.getString(R.string.worker_tab_info)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same view model and its loaded data survive view
        // recreation.
        viewModel = ViewModelProvider(this, InfoPageViewModelFactory(userId!!)).get(InfoPageViewModel::class.java)
        // Bound to viewLifecycleOwner so observers detach when the view is destroyed and are not
        // duplicated when it is recreated.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner, { updateUserInfo(it) })
        viewModel.communicationRateLiveData.observe(viewLifecycleOwner, { updateCommunicationRate(it) })
        viewModel.feedbackViewState.observe(viewLifecycleOwner, { updateFeedbackState(it) })

        requireView().findViewById<FeedBackCardView>(R.id.userInfoFeedbackCard)
            .setOnClickListener { (activity as AbstractUserInfoActivity<*>).showFeedbacksPage() }

        requireView().findViewById<AvatarView>(R.id.userInfoAvatarView).setOnClickListener {
            // Reads the latest value at click time, so nothing opens before the user has loaded or
            // when there is no avatar512.
            val user = viewModel.userInfoLiveData.value
            user?.avatar512?.let { avatar512 ->
                navigator.showImageViewer(avatar512)
            }
        }
        requireView().findViewById<CommunicationRateView>(R.id.userInfoCommunicationRateView).setVoteSelectedListener {
            viewModel.voteSelected(it)
        }
    }

    /**
     * Each state sets all four views, so exactly one of progress, empty layout or title plus card
     * is visible.
     */
    private fun updateFeedbackState(viewState: RandomFeedbackViewState) {
        Log.v(TAG, "Update random feedback: $viewState")
        when (viewState.state) {
            RandomFeedbackViewState.State.Loading -> {
                requireView().findViewById<ProgressBar>(R.id.userInfoFeedbackProgress).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.userInfoFeedbackEmptyLayout).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.userInfoFeedbackTitle).visibility = View.GONE
                requireView().findViewById<FeedBackCardView>(R.id.userInfoFeedbackCard).visibility = View.GONE
            }
            RandomFeedbackViewState.State.Empty -> {
                requireView().findViewById<ProgressBar>(R.id.userInfoFeedbackProgress).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.userInfoFeedbackEmptyLayout).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.userInfoFeedbackTitle).visibility = View.GONE
                requireView().findViewById<FeedBackCardView>(R.id.userInfoFeedbackCard).visibility = View.GONE
            }
            RandomFeedbackViewState.State.Feedback -> {
                requireView().findViewById<ProgressBar>(R.id.userInfoFeedbackProgress).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.userInfoFeedbackEmptyLayout).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.userInfoFeedbackTitle).visibility = View.VISIBLE
                requireView().findViewById<FeedBackCardView>(R.id.userInfoFeedbackCard).visibility = View.VISIBLE
                // The Feedback state is expected to carry a non-null feedback; a null one throws
                // here.
                requireView().findViewById<FeedBackCardView>(R.id.userInfoFeedbackCard).feedback = viewState.feedback!!
                // A 2 dp radius, converted to pixels for the current screen density.
                requireView().findViewById<FeedBackCardView>(R.id.userInfoFeedbackCard).setRadius(ViewUtil.convertDpToPixel(2f))
            }
        }
    }

    protected abstract fun updateCommunicationRate(communicationRate: CommunicationRate)

    protected abstract fun updateUserInfo(user: User)
}
