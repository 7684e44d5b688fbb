/*
 * Shows a bottom-sheet dialog with two choices, a remote card and a city card, and reports the
 * outcome to the parent fragment through ICityChangedListener. newInstance stores the initial city
 * name in the arguments, onViewCreated reads it back, and onResume highlights the city card when a
 * name is present or the remote card otherwise. Choosing a city goes through citySelectLauncher,
 * whose result updates cityName and selectedCity, dismisses the sheet and notifies the parent at
 * once. The accept button dismisses and notifies only when the changed flag is set, passing
 * selectedCity as it stands.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory.views

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.wz.android.R
import ru.wz.android.databinding.FragCreateOrderDescriptionCityBottomsheetBinding
import ru.wz.android.models.City
import ru.wz.android.profile.citySelect.CitySelectContract
import ru.wz.android.views.ExpandedBottomSheetDialog

class CityBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragCreateOrderDescriptionCityBottomsheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! on a null backing field.
     */
    private val binding: FragCreateOrderDescriptionCityBottomsheetBinding get() = _binding!!

    private var cityName: String? = null
    private var selectedCity: City? = null
    /**
     * Gates the accept button's callback: a remote click always sets it, a city-card click sets it
     * only once a city is held, and a picker result sets it when the name differs.
     */
    private var changed = false

    companion object {

        val TAG = "CityBottomSheet"

        private const val ARG_CITY_NAME = "ARG_CITY_NAME"

        fun newInstance(cityName: String?): CityBottomSheet {
            val f = CityBottomSheet()
            val b = Bundle()
            b.putString(ARG_CITY_NAME, cityName)
            f.arguments = b

            f.setCancelable(true)
            return f
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        ExpandedBottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragCreateOrderDescriptionCityBottomsheetBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Overwrites any value passed to setCityName before the view was created, since the
        // arguments bundle wins here.
        cityName = requireArguments().getString(ARG_CITY_NAME)

        binding.cityBottomSheetCancelBtn.setOnClickListener {

            this.dismissAllowingStateLoss()
        }
        binding.cityBottomSheetCloseBtn.setOnClickListener {

            this.dismissAllowingStateLoss()
        }
        binding.cityBottomSheetCityNameValue.setOnClickListener {
            citySelectLauncher.launch(true)
        }
        binding.cityBottomSheetRemoteCardView.setOnClickListener {
            setRemoteSelected()

            changed = true
        }
        binding.cityBottomSheetCityCardView.setOnClickListener {
            setCitySelected()

            // A city-card click counts as a change only if the picker has already returned a city;
            // either way the picker is opened again.
            changed = selectedCity != null
            citySelectLauncher.launch(true)
        }
        binding.cityBottomSheetAcceptBtn.setOnClickListener {

            this.dismissAllowingStateLoss()

            if (changed) {
                // If there is no parent fragment or it does not implement ICityChangedListener,
                // the cast gives null and no callback is made.
                val f = parentFragment as? ICityChangedListener
                f?.onCityChanged(selectedCity)
            }
        }
    }

    fun setCityName(cityName: String?) {
        this.cityName = cityName
    }

    override fun onResume() {
        super.onResume()

        // Re-derives which card is highlighted from cityName on each resume.
        if (cityName != null)
            setCitySelected()
        else setRemoteSelected()
    }

    private fun showCity() {
        if (cityName != null) {
            binding.cityBottomSheetCityNameValue.setValue(cityName)
        } else {
            binding.cityBottomSheetCityNameValue.setValue(R.string.orders_create_city_select)
        }
        binding.cityBottomSheetCityNameValue.visibility = View.VISIBLE
    }

    private fun hideCity() {
        binding.cityBottomSheetCityNameValue.visibility = View.INVISIBLE
    }

    /**
     * Created as a property initializer so that registration happens before the fragment starts,
     * as the Activity Result API requires.
     */
    private val citySelectLauncher =
        registerForActivityResult(CitySelectContract()) {
            // A null result leaves the state and the open sheet untouched.
            if (it != null) {
                Log.v(TAG, "Selected city: $it")
                selectedCity = it
                val newCity = it?.toString() ?: "ERROR!"
                // Compared by toString(): if cityName is "X" and the picked city also prints as
                // "X", changed stays as it was, yet the parent is still notified below.
                if (newCity != cityName) {
                    cityName = newCity
                    changed = true
                    setCitySelected()
                }
                this@CityBottomSheet.dismissAllowingStateLoss()

                val f = parentFragment as? ICityChangedListener
                f?.onCityChanged(selectedCity)
            }
        }

    /**
     * Mirror of setCitySelected: exactly one card ends up selected and highlighted, and the city
     * name row is hidden rather than removed, so the layout does not shift.
     */
    private fun setRemoteSelected() {
        binding.cityBottomSheetCityCardView.isSelected = false
        binding.cityBottomSheetRemoteCardView.isSelected = true

        binding.cityBottomSheetCityCardView.setCardBackgroundColor(resources.getColor(R.color.gray_bg))

        binding.cityBottomSheetRemoteCardView.setCardBackgroundColor(resources.getColor(R.color.chat_message_system))

        hideCity()
    }

    private fun setCitySelected() {
        binding.cityBottomSheetCityCardView.isSelected = true
        binding.cityBottomSheetRemoteCardView.isSelected = false

        binding.cityBottomSheetCityCardView.setCardBackgroundColor(resources.getColor(R.color.chat_message_system))

        binding.cityBottomSheetRemoteCardView.setCardBackgroundColor(resources.getColor(R.color.gray_bg))

        showCity()
    }
}
