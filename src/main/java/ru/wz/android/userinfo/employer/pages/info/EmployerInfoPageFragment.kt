/*
 * The employer info page. newInstance stores the user id through setUserId. onViewCreated reuses
 * the empty-feedback placeholder with employer text and hides its title and icon. The base class
 * supplies a User, which updateUserInfo uses to fill the avatar, name, order count and ordered
 * sum. It also supplies a CommunicationRate, which updateCommunicationRate passes to the rate
 * view.
 */
package ru.wz.android.userinfo.employer.pages.info

import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ru.wz.android.R
import ru.wz.android.models.CommunicationRate
import ru.wz.android.models.candidate.CustomerSummary
import ru.wz.android.models.candidate.User
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.userinfo.pages.UserInfoPagesNavigator
import ru.wz.android.userinfo.pages.info.AbstractInfoPageFragment
import ru.wz.android.utils.ImageLoad
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.views.AvatarView
import ru.wz.android.views.CommunicationRateView
import ru.wz.android.views.NameValueView

@Navigator(UserInfoPagesNavigator::class)
class EmployerInfoPageFragment : AbstractInfoPageFragment() {
    companion object {
        fun newInstance(userId: Int) : EmployerInfoPageFragment {
            val fragment = EmployerInfoPageFragment()
            // The id is stored through the base class and not passed as a constructor argument.
            fragment.setUserId(userId)
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.frag_userinfo_employer_page_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view exists here because onViewCreated runs after the view is created, so view!!
        // does not throw.
        this.view!!.findViewById<TextView>(R.id.userInfoFeedbackEmptyTextTV).setText(R.string.frag_userinfo_employer_no_feedback)
        this.view!!.findViewById<TextView>(R.id.userInfoFeedbackEmptyTitleTV).visibility = View.GONE
        this.view!!.findViewById<ImageView>(R.id.userInfoFeedbackEmptyIcon).visibility = View.GONE
    }

    override fun updateUserInfo(user: User) {
        ImageLoad.loadAvatar(user.avatar, view!!.findViewById<AvatarView>(R.id.userInfoAvatarView).photoView, R.drawable.ic_avatar_employer_44)
        view!!.findViewById<TextView>(R.id.userInfoNameTV).text = user.fullTitle
        val customerSummary: CustomerSummary? = user.customerSummary
        // The order count is put into an HTML-formatted string resource and then parsed. A null
        // customerSummary passes null into the format.
        view!!.findViewById<TextView>(R.id.userInfoOrdersNV).text = Html.fromHtml(String.format(resources.getString(R.string.employer_info_orders), customerSummary?.ordered))
        // With a null summary or sum, the value is set to null.
        view!!.findViewById<NameValueView>(R.id.userInfoMoneyNV).value = customerSummary?.orderedSum?.getPriceString()
    }

    override fun updateCommunicationRate(communicationRate: CommunicationRate) {
        Log.v(TAG, "Update communication rate: " + communicationRate)
        view!!.findViewById<CommunicationRateView>(R.id.userInfoCommunicationRateView).update(communicationRate, true)
    }
}
