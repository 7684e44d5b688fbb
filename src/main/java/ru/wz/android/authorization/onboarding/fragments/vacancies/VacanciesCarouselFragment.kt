/*
 * Base page that shows a title, a text and a vacancy list from a fragment-scoped view model.
 * Subclasses give the two string ids. The list adapter is created from the first non-empty State
 * and refilled from later ones. The binding lives only between onCreateView and onDestroyView.
 */
package ru.wz.android.authorization.onboarding.fragments.vacancies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.authorization.onboarding.fragments.vacancies.adapters.VacanciesCarouselListAdapter
import ru.wz.android.databinding.FragOnboardingVacanciesCarouselBinding

/**
 * Onboarding page with the endless list of vacancies; the role's page sets the texts.
 */
@AndroidEntryPoint(Fragment::class)
abstract class VacanciesCarouselFragment : Hilt_VacanciesCarouselFragment() {

    private var _binding: FragOnboardingVacanciesCarouselBinding? = null
    /**
     * Throws if used when no view exists, since _binding is then null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the vacancies survive view recreation but not the fragment.
     */
    private val viewModel: VacanciesCarouselViewModel by viewModels()

    @get:StringRes
    protected abstract val titleRes: Int

    @get:StringRes
    protected abstract val textRes: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragOnboardingVacanciesCarouselBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the old view be freed while the fragment stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.onboardingVacanciesCarouselTitle.setText(titleRes)
        binding.onboardingVacanciesCarouselText.setText(textRes)
        // The layout manager is set before any adapter, so the list can lay out as soon as one is
        // attached.
        binding.onboardingVacanciesCarouseRecycler.layoutManager = LinearLayoutManager(context)

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            // The adapter reports endless items, so it is attached only once there is a list to
            // wrap around.
            if (viewState is VacanciesCarouselViewState.State && viewState.tasks.isNotEmpty()) {
                // The adapter is read back from the recycler. A recreated view has none, so the
                // first State after recreation builds a new one. An empty list leaves whatever is
                // shown unchanged.
                val adapter = binding.onboardingVacanciesCarouseRecycler.adapter as VacanciesCarouselListAdapter?
                if (adapter == null) {
                    binding.onboardingVacanciesCarouseRecycler.adapter =
                        VacanciesCarouselListAdapter(viewState.tasks.toMutableList())
                } else {
                    adapter.reloadAll(viewState.tasks)
                }
            }
        }
    }
}
