/*
 * Base page that shows a title, a text and a list of completed tasks. Subclasses give the two
 * string ids, a fragment-scoped view model supplies the tasks, and each State it emits replaces
 * the list contents. The binding lives only between onCreateView and onDestroyView.
 */
package ru.wz.android.authorization.onboarding.fragments.completedTasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.authorization.onboarding.fragments.completedTasks.adapters.CompletedTaskListAdapter
import ru.wz.android.databinding.FragOnboardingCompletedTaskBinding

/**
 * Onboarding page with the endless list of completed tasks; the role's page sets the texts.
 */
@AndroidEntryPoint(Fragment::class)
abstract class CompletedTaskFragment : Hilt_CompletedTaskFragment() {

    private var _binding: FragOnboardingCompletedTaskBinding? = null
    /**
     * Throws if read outside the view's lifetime, since _binding is null then.
     */
    private val binding get() = _binding!!

    private val viewModel: CompletedTaskViewModel by viewModels()

    @get:StringRes
    protected abstract val titleRes: Int

    @get:StringRes
    protected abstract val textRes: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragOnboardingCompletedTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view be freed while the fragment itself stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.onboardingCompletedTaskTitle.setText(titleRes)
        binding.onboardingCompletedTaskText.setText(textRes)

        // A new adapter is made for each view with an empty list and filled when the first State
        // arrives.
        val adapter = CompletedTaskListAdapter(mutableListOf())
        binding.onboardingCompletedTaskRecycler.layoutManager = LinearLayoutManager(context)
        binding.onboardingCompletedTaskRecycler.adapter = adapter

        // Observing on viewLifecycleOwner removes the observer with the view. States other than
        // State are ignored.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState is CompletedTaskViewState.State) {
                adapter.reloadAll(viewState.tasks)
            }
        }
    }
}
