/*
 * Runs the location page of order creation, where the user picks a location type with a radio
 * group and picks a city either from a city-selection screen or from template buttons. Every input
 * goes to LocationViewModel, and the screen is redrawn only from its viewState LiveData. Loading
 * shows the progress indicator; State fills in the city name, the checked radio button, the
 * templates and the city control's opacity. The binding exists only between onCreateView and
 * onDestroyView.
 */
package ru.wz.android.orders.createOrder.pages.locationPage

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.orders.createOrder.pages.AbstractPageFragment
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragCreateOrderLocationPageBinding
import ru.wz.android.profile.citySelect.CitySelectContract

@AndroidEntryPoint(AbstractPageFragment::class)
class LocationFragment : Hilt_LocationFragment() {

    /**
     * Null outside the view's lifetime, so the binding getter throws if it is used before
     * onCreateView or after onDestroyView.
     */
    private var _binding: FragCreateOrderLocationPageBinding? = null
    private val binding: FragCreateOrderLocationPageBinding
        get() = _binding!!
    private val TAG = javaClass.simpleName

    private val viewModel by viewModels<LocationViewModel>()

    /**
     * Registered as a field initializer so it exists before the fragment starts; a null result
     * leaves the city unchanged.
     */
    private val citySelectLauncher =
        registerForActivityResult(CitySelectContract()) { city ->
            city?.let {
                viewModel.setCityId(it.id)
            }
        }


    override fun getTitle(): String {
        return WZApplication.appContext.getString(R.string.order_create_location_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragCreateOrderLocationPageBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.createOrderLocationRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.setType(checkedId)
        }

        binding.createOrderLocationCityTV.setOnClickListener {
            citySelectLauncher.launch(true)
        }

        // Tied to viewLifecycleOwner, so updates stop at onDestroyView, matching the binding's
        // lifetime; a null state throws.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            updateViewState(state!!)
        }
    }

    private fun updateViewState(viewState: LocationViewState) {
        Log.v(TAG, "ViewState: $viewState")
        when (viewState) {
            is LocationViewState.State -> {
                binding.createOrderLocationProgress.isVisible = false
                binding.createOrderLocationMainGroup.isVisible = true

                binding.createOrderLocationCityTV.text = viewState.cityName

                // RadioGroup.check fires the listener above only when the id differs, so setType
                // runs again only if the state's selection changes.
                binding.createOrderLocationRadioGroup.check(viewState.selectedRadioButton)

                updateTemplates(viewState.cityTemplates)

                setCityControlEnabled(viewState.cityControlsEnabled)
            }

            is LocationViewState.Loading -> {
                binding.createOrderLocationProgress.isVisible = true
                binding.createOrderLocationMainGroup.isVisible = false
            }
        }
    }


    private fun setCityControlEnabled(cityControlsEnabled: Boolean) {
        // Enablement is shown only through opacity: 1 when enabled, 0.5 otherwise.
        binding.createOrderLocationCityTV.alpha = if (cityControlsEnabled)
            1f else
            0.5f
    }

    private fun updateTemplates(templates: List<LocationViewState.CityTemplate>) {
        // Buttons from the previous State are removed from the root first, so repeated emissions
        // do not pile up duplicates.
        binding.createOrderLocationTemplatesFlow.referencedIds.forEach {
            binding.createOrderLocationRoot.removeView(binding.createOrderLocationRoot.getViewById(it))
        }

        val newButtonsIds = mutableListOf<Int>()

        templates.forEach {
            // Passing the style as defStyleRes applies buttonStyleFlatSecondary directly.
            val b = Button(
                context, null, 0, R.style.buttonStyleFlatSecondary
            )

            // A fresh unique id lets the Flow reference this button.
            b.id = View.generateViewId()
            b.text = it.name
            b.setOnClickListener { _ ->
                viewModel.setCityId(it.cityId)
            }


            binding.createOrderLocationRoot.addView(b)
            newButtonsIds.add(b.id)
        }

        // Replacing referencedIds makes the Flow lay out the new buttons in template order; an
        // empty list leaves no templates shown.
        binding.createOrderLocationTemplatesFlow.referencedIds = newButtonsIds.toIntArray()
    }

    override fun getAnalyticsLabel(): String = "client_newtask_location"

}
