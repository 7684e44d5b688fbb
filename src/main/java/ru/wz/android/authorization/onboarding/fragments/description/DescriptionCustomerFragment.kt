/*
 * Shows the customer's description page with a fixed title and text from string resources, and
 * holds its view binding only while the view exists.
 */
package ru.wz.android.authorization.onboarding.fragments.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.wz.android.R
import ru.wz.android.databinding.FragOnboardingDescriptionCustomerBinding

/**
 * Onboarding page telling a customer what the service gives.
 */
class DescriptionCustomerFragment : Fragment() {

    private var _binding: FragOnboardingDescriptionCustomerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragOnboardingDescriptionCustomerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view be freed while the fragment instance lives
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The texts are set again each time the view is recreated.
        binding.onboardingDescriptionTitle.setText(R.string.onboarding_customer_description_title)
        binding.onboardingDescriptionText.setText(R.string.onboarding_customer_description_text)
    }
}
