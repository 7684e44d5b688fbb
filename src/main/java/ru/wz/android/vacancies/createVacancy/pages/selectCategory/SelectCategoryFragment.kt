/*
 * Vacancy creation page for picking a category from a two-column grid and setting or clearing a
 * city. The view model's viewState drives the screen: Loading shows a spinner, and State fills the
 * grid, marks the selection and sets the city label. Taps and city changes go back to the view
 * model, and cities come from the CitySelectContract activity result.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragCreateVacancySelectCategoryBinding
import ru.wz.android.models.City
import ru.wz.android.profile.citySelect.CitySelectContract
import ru.wz.android.vacancies.createVacancy.pages.AbstractVacancyPageFragment
import ru.wz.android.vacancies.createVacancy.pages.selectCategory.adapter.VacancyCategoriesAdapter

@AndroidEntryPoint(AbstractVacancyPageFragment::class)
class SelectCategoryFragment :
    Hilt_SelectCategoryFragment(),
ICityBottomSheetDelegate by CityBottomSheetDelegate() {

    private var _binding: FragCreateVacancySelectCategoryBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView; outside that window it throws because
     * _binding is null.
     */
    private val binding: FragCreateVacancySelectCategoryBinding get() = _binding!!

    private val TAG = javaClass.simpleName

    val viewModel: SelectCategoryViewModel by viewModels()
    var vacancyCategoriesAdapter: VacancyCategoriesAdapter? = null

    override fun getTitle(): String = WZApplication.appContext.resources.getString(R.string.vacancy_create_category_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragCreateVacancySelectCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val manager = GridLayoutManager(requireActivity().applicationContext, 2)
        binding.createVacancySelectCategoryRecycler.layoutManager = manager

        binding.createVacancySelectCategoryCity.setOnClickListener {
            citySelectContract.launch(false)
        }

        // Observed with viewLifecycleOwner so updates stop when the view is destroyed and restart
        // with the new view.
        viewModel.viewState.observe(viewLifecycleOwner) { updateViewState(it) }

        binding.createVacancySelectCategoryClear.setOnClickListener {
            viewModel.onCityCancelSelection()
            // Resets the label right away instead of waiting for a new view state.
            setCityName(null)
        }
    }

    private fun setCityName(city: String?) {
        // A null or empty city means no workplace, so the label shows the remote-work text and the
        // clear button hides.
        if (city.isNullOrEmpty()) {
            binding.createVacancySelectCategoryCity.setText(R.string.vacancy_create_remote)
            binding.createVacancySelectCategoryClear.visibility = View.GONE
        } else {
            binding.createVacancySelectCategoryCity.setText(city)
            binding.createVacancySelectCategoryClear.visibility = View.VISIBLE
        }
    }

    private fun updateViewState(viewState: SelectCategoryViewState) {
        Log.v(TAG, "ViewState: $viewState")

        when (viewState) {
            is SelectCategoryViewState.Loading -> {
                binding.createVacancySelectCategoryProgress.visibility = View.VISIBLE
            }

            is SelectCategoryViewState.State -> {
                binding.createVacancySelectCategoryProgress.visibility = View.GONE
                viewState.categories?.let {
                    // Takes the adapter from the current recycler. After the view is recreated it
                    // is null and a fresh adapter is built; otherwise the existing adapter and its
                    // list are kept.
                    vacancyCategoriesAdapter = binding.createVacancySelectCategoryRecycler.adapter as VacancyCategoriesAdapter?
                    if (vacancyCategoriesAdapter == null) {
                        // Inside the click lambda `it` is the tapped category, not the list. The
                        // selection goes to the view model and is shown in the adapter at once.
                        vacancyCategoriesAdapter = VacancyCategoriesAdapter(it) {
                            viewModel.selectCategory(it.id)
                            vacancyCategoriesAdapter?.setSelectedCategory(it.id)
                        }
                        binding.createVacancySelectCategoryRecycler.adapter = vacancyCategoriesAdapter
                    }
                    // The selection is only applied when categories are present in the same state.
                    viewState.selectedCategoryId?.let {
                        vacancyCategoriesAdapter?.setSelectedCategory(it)
                    }
                }
                setCityName(viewState.cityName)
            }
        }
    }

    // CITY selector

    private val citySelectContract = registerForActivityResult(CitySelectContract()) { city: City? ->
        if (city != null) {
            Log.v(TAG, "Selected city: $city")
            // A null result leaves the label unchanged; otherwise the workplaceText returned by
            // the view model becomes the label.
            setCityName(viewModel.onCitySelected(city).workplaceText)
        }
    }

    // END of CITY selector
}
