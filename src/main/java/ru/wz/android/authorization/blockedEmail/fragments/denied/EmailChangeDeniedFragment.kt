/*
 * Shows the screen for a refused email change, where the login button closes the host activity and
 * the support button opens SupportActivity. The binding exists only between onCreateView and
 * onDestroyView.
 */
package ru.wz.android.authorization.blockedEmail.fragments.denied

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.wz.android.databinding.FragBeDeniedBinding
import ru.wz.android.home.moreScreen.support.SupportActivity
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.utils.delegates.FragmentArgumentDelegate

class EmailChangeDeniedFragment : BaseFragment<INavigator>() {

    companion object {
        val TAG = "LoginBottomSheetDialogFragment"

        @JvmStatic
        fun newInstance(email: String) = EmailChangeDeniedFragment().also { it.email = email }
    }

    private var _binding: FragBeDeniedBinding? = null
    private val binding : FragBeDeniedBinding
        get() = _binding!!

    var email by FragmentArgumentDelegate<String>()

    override fun getTitle(): Nothing? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragBeDeniedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.beDeniedLoginBtn.setOnClickListener{
            // Ends the whole hosting activity, not just this fragment, and does nothing if the
            // fragment is detached.
            activity?.finish()
        }

        binding.beDeniedSupportBtn.setOnClickListener {
            startActivity(Intent(context, SupportActivity::class.java))
        }
    }

}
