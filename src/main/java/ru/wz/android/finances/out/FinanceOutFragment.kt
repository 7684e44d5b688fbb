/*
 * Screen with one button that opens the withdrawal web page in an external browser. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package ru.wz.android.finances.out

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragFinancesOutFragmentBinding
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator

class FinanceOutFragment : BaseFragment<INavigator>() {

    //region Variables
    private var _binding: FragFinancesOutFragmentBinding? = null
    /**
     * Throws if used outside that window, for example from a callback after the view is destroyed.
     */
    private val binding get() = _binding!!

    override fun getTitle(): String = WZApplication.appContext.getString(R.string.finances_out_title)
    //endregion


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragFinancesOutFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment instance itself
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.financesOutButton.setOnClickListener {
            val siteIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://client.freelance-market.example/money/withdraw"))

            // Calling startActivity with no matching activity would throw
            // ActivityNotFoundException, so a toast is shown instead.
            if (siteIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(siteIntent)
            } else {
                Toast.makeText(context, R.string.no_browser_detected, Toast.LENGTH_LONG).show()
            }
        }
    }
}
