/*
 * Shows the last screen of the e-mail change flow, with its title taken from application
 * resources. Pressing its button finishes the host activity.
 */
package ru.wz.android.authorization.blockedEmail.fragments.finished

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragBeFinishedBinding
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator

class EmailChangeFinishedFragment : BaseFragment<INavigator>() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws.
     */
    private var _binding: FragBeFinishedBinding? = null
    private val binding get() = _binding!!

    override fun getTitle(): String =
        WZApplication.getAppContext().resources.getString(R.string.blocked_email_finished_title)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragBeFinishedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.beFinishedButton.setOnClickListener {
            // activity is null when the fragment is detached, and the click then does nothing.
            activity?.finish()
        }
    }
}
