/*
 * A fragment that inflates a stub layout through view binding. Once the view exists, it wires the
 * card's button to start the Intent built by HomeActivity.openWorkerNewOrders.
 */
package ru.wz.android.orders.order.pages.inQueueStub

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.wz.android.databinding.FragInQueueStubBinding
import ru.wz.android.home.HomeActivity

class InQueueStubFragment: Fragment() {
    companion object {
        val TAG = "InQueueStubFragment"
    }

    private var _binding: FragInQueueStubBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView, and reading it outside
     * that window throws a NullPointerException.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragInQueueStubBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // itself stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.inQueueStubCard.buttonClickListener = {
            Log.v(TAG, "InQueueStubCard button clicked")
            startActivity(HomeActivity.openWorkerNewOrders(requireContext()))
        }
    }


}
