/*
 * Shows the freelancer's description page with a fixed title and text from string resources, and
 * holds its view binding only while the view exists.
 */
package ru.wz.android.authorization.onboarding.fragments.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.wz.android.R
import ru.wz.android.databinding.FragOnboardingDescriptionFreelancerBinding

/**
 * Onboarding page telling a freelancer how work is found here.
 */
class DescriptionFreelancerFragment : Fragment() {

    private var _binding: FragOnboardingDescriptionFreelancerBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; using it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragOnboardingDescriptionFreelancerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding avoids keeping the destroyed view reachable from the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each recreated view gets its title and text filled again here.
        binding.onboardingDescriptionTitle.setText(R.string.onboarding_freelancer_description_title)
        binding.onboardingDescriptionText.setText(R.string.onboarding_freelancer_description_text)
    }
}
