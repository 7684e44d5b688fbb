/*
 * Shows an employer's profile page, with a view binding created in onCreateView and cleared in
 * onDestroyView. While the view exists, the base-class hooks updateUserInfo and
 * updateCommunicationRate write the avatar, name, order count, ordered sum and communication rate
 * into it. Avatar taps open the larger avatar of the base view model's current user. Rate
 * selections go to the inherited communicationRateViewModel.
 */
package ru.wz.android.userinfo.fragments

import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.wz.android.R
import ru.wz.android.databinding.FragUserinfoEmployerPageInfoBinding
import ru.wz.android.models.CommunicationRate
import ru.wz.android.models.candidate.User
import ru.wz.android.userinfo.fragments.base.AbstractInfoPageFragment
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.loadAvatar
import ru.wz.android.utils.extensions.byClass.showImageViewer

class EmployerInfoPageFragment : AbstractInfoPageFragment() {

    private var _binding: FragUserinfoEmployerPageInfoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so the update hooks must only run
     * while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragUserinfoEmployerPageInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding lets the old view hierarchy
        // be collected.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the user at tap time, so with no loaded user or no avatar512 the tap does nothing.
        binding.userInfoAvatarView.setOnClickListener {
            (viewModel.userInfoLiveData.value)?.avatar512?.let {
                it.showImageViewer(context)
            }
        }

        binding.userInfoCommunicationRateView.rateSelectedListener = communicationRateViewModel
    }

    override fun updateUserInfo(user: User) {
        val avatarView = binding.userInfoAvatarView.photoView
        avatarView.loadAvatar(user.avatarBig, R.drawable.ic_avatar_employer_44)
        binding.userInfoNameTV.text = user.fullTitle
        // The formatted string is parsed as HTML, so markup in the employer_info_orders resource
        // becomes styled text.
        binding.userInfoOrdersNV.text = Html.fromHtml(String.format(resources.getString(R.string.employer_info_orders), user.customerSummary?.ordered))

        binding.userInfoMoneyNV.setValue(user.customerSummary?.orderedSum?.getPriceString())
    }

    override fun updateCommunicationRate(communicationRate: CommunicationRate) {
        Log.v(TAG, "Update communication rate: $communicationRate")
        binding.userInfoCommunicationRateView.update(communicationRate, true)
    }

    companion object {
        fun newInstance(userId: Int, orderId: Int): EmployerInfoPageFragment {
            return EmployerInfoPageFragment().apply {
                this.userId = userId
                this.orderId = orderId
            }
        }
    }
}
