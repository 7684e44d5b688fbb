/*
 * Bottom sheet where the user picks either remote work or a specific city. Two
 * CitySelectionCardViews behave as a radio pair: setRemoteSelected and setCitySelected swap their
 * checked state and backgrounds, and show or hide the city row. A concrete city comes from a
 * separate picker launched through CitySelectContract. The result is stored in selectedCity and
 * handed to the parent fragment through ICityChangedListener, either straight from the picker
 * callback or when Accept is pressed after a change. The starting name comes from the fragment
 * arguments, and on each resume a non-null name selects the city card while null selects remote.
 */
package ru.wz.android.orders.createOrder.pages.selectDescription.views

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.wz.android.R
import ru.wz.android.models.City
import ru.wz.android.profile.citySelect.CitySelectContract
import ru.wz.android.utils.EBusUtil
import ru.wz.android.views.ExpandedBottomSheetDialog
import ru.wz.android.views.IcoNameValueVerticalView

class CityBottomSheet : BottomSheetDialogFragment() {


    /**
     * Text shown in the city row; after a pick it has the form "city, country". Null is read as
     * "remote" when the sheet resumes.
     */
    private var cityName     : String? = null
    /**
     * Set only by the picker result, so it stays null when the user just switches cards; Accept
     * then reports null.
     */
    private var selectedCity : City?   = null
    /**
     * Accept notifies the parent only when this is true; any card tap or a new city name sets it.
     */
    private var changed      : Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the project's ExpandedBottomSheetDialog with this fragment's theme instead of the
        // default dialog.
        return ExpandedBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.frag_create_order_description_city_bottomsheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read here, so a value passed to setCityName before the view exists is replaced by the
        // argument.
        this.cityName = requireArguments().getString(ARG_CITY_NAME)

        requireView().findViewById<Button>(R.id.cityBottomSheetCancelBtn).setOnClickListener {
            dismissAllowingStateLoss()
        }

        requireView().findViewById<ImageButton>(R.id.cityBottomSheetCloseBtn).setOnClickListener {
            dismissAllowingStateLoss()
        }

        requireView().findViewById<IcoNameValueVerticalView>(R.id.cityBottomSheetCityNameValue).setOnClickListener {
            // Reopens the picker without touching the card selection or the changed flag.
            citySelectLauncher.launch(true)
        }

        requireView().findViewById<CitySelectionCardView>(R.id.cityBottomSheetRemoteCardView).setOnClickListener {
            setRemoteSelected()
            changed = true
        }

        requireView().findViewById<CitySelectionCardView>(R.id.cityBottomSheetCityCardView).setOnClickListener {
            setCitySelected()
            changed = true

            citySelectLauncher.launch(true)
        }

        requireView().findViewById<Button>(R.id.cityBottomSheetAcceptBtn).setOnClickListener {
            dismissAllowingStateLoss()
            // Accept with no change only closes the sheet.
            if (!changed) return@setOnClickListener
            // City card chosen but no city picked yet (for example, the name came from arguments
            // and the picker was cancelled): nothing is reported, because null would look like
            // remote.
            if (selectedCity == null && requireView().findViewById<CitySelectionCardView>(R.id.cityBottomSheetCityCardView).isSelected) return@setOnClickListener
            (parentFragment as? ICityChangedListener)?.onCityChanged(selectedCity)
        }
    }

    companion object {

        val TAG = CityBottomSheet::class.java.simpleName
        private const val ARG_CITY_NAME = "ARG_CITY_NAME"
        /**
         * A null cityName makes the sheet open with the remote card selected.
         */
        fun newInstance(cityName : String?) : CityBottomSheet {
            val fragment = CityBottomSheet()
            val args = Bundle()
            args.putString(ARG_CITY_NAME, cityName)
            fragment.arguments = args
            fragment.isCancelable = true
            return fragment
        }
    }

    /**
     * Only stores the value; it takes effect at the next onResume and is overwritten by the
     * argument if the view has not been created yet.
     */
    fun setCityName(cityName: String?) {
        this.cityName = cityName
    }

    override fun onResume() {
        super.onResume()

        EBusUtil.register(this)

        // Selection is rebuilt from cityName on every resume, so any non-null name brings back the
        // city card when the sheet returns to the foreground.
        if (cityName != null) {
            setCitySelected()
        }
        else {
            setRemoteSelected()
        }
    }

    private fun showCity() {
        // Without a name, the row shows the prompt string instead of an empty value.
        if (cityName != null) {
            requireView().findViewById<IcoNameValueVerticalView>(R.id.cityBottomSheetCityNameValue).setValue(cityName)
        }
        else {
            requireView().findViewById<IcoNameValueVerticalView>(R.id.cityBottomSheetCityNameValue).setValue(R.string.orders_create_city_select)
        }

        requireView().findViewById<IcoNameValueVerticalView>(R.id.cityBottomSheetCityNameValue).visibility = View.VISIBLE
    }

    private fun hideCity() {
        // INVISIBLE rather than GONE, so the row keeps its space in the layout.
        requireView().findViewById<IcoNameValueVerticalView>(R.id.cityBottomSheetCityNameValue).visibility = View.INVISIBLE
    }

    /**
     * The chosen card gets the chat_message_system background and the other gets gray_bg;
     * setCitySelected mirrors this.
     */
    private fun setRemoteSelected() {
        requireView().findViewById<CitySelectionCardView>(R.id.cityBottomSheetCityCardView)
            .setSelected(false)
        requireView().findViewById<CitySelectionCardView>(R.id.cityBottomSheetRemoteCardView)
            .setSelected(true)

        requireView().findViewById<CitySelectionCardView>(R.id.cityBottomSheetCityCardView)
            .setCardBackgroundColor(resources.getColor(R.color.gray_bg))
        requireView().findViewById<CitySelectionCardView>(R.id.cityBottomSheetRemoteCardView)
            .setCardBackgroundColor(resources.getColor(R.color.chat_message_system))
        hideCity()
    }

    private fun setCitySelected() {
        requireView().findViewById<CitySelectionCardView>(R.id.cityBottomSheetCityCardView)
            .setSelected(true)
        requireView().findViewById<CitySelectionCardView>(R.id.cityBottomSheetRemoteCardView)
            .setSelected(false)

        requireView().findViewById<CitySelectionCardView>(R.id.cityBottomSheetCityCardView)
            .setCardBackgroundColor(resources.getColor(R.color.chat_message_system))
        requireView().findViewById<CitySelectionCardView>(R.id.cityBottomSheetRemoteCardView)
            .setCardBackgroundColor(resources.getColor(R.color.gray_bg))
        showCity()
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. A null result (picker closed) changes nothing.
     */
    private val citySelectLauncher = registerForActivityResult(CitySelectContract()) { city ->
        if (city == null) return@registerForActivityResult

        Log.v(TAG, "Selected city: $city")

        selectedCity = city
        // A City with city "Kazan" and country "Russia" gives "Kazan, Russia"; the UI and changed
        // are updated only if this differs from the current name.
        val newCityName = "${selectedCity!!.city}, ${selectedCity!!.country}"
        if (newCityName != cityName) {
            cityName = newCityName
            setCitySelected()
            changed = true
        }

        // Closes and notifies the parent even when the same city was picked again, without waiting
        // for Accept.
        dismissAllowingStateLoss()
        (parentFragment as? ICityChangedListener)?.onCityChanged(selectedCity)
    }
}
