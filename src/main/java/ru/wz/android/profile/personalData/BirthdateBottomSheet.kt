/*
 * Bottom sheet with a date picker that returns the chosen birth date in milliseconds through the
 * fragment result API. show stores initialDate before the sheet is displayed. onViewCreated first
 * widens the picker's inner layouts, then sets the date limits and the starting date. Save sends
 * the picked date under RESULT_DATE in a Bundle keyed by REQUEST_KEY. Close dismisses without
 * sending a result.
 */
package ru.wz.android.profile.personalData

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import java.util.GregorianCalendar
import ru.wz.android.databinding.FragBirthdateBottomsheetBinding
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.put

class BirthdateBottomSheet: BottomSheetDialogFragment() {

    private var _binding: FragBirthdateBottomsheetBinding? = null
    private val binding get() = _binding!!

    /**
     * Ages in years, counted back from now, that bound and preset the picker: the youngest
     * allowed, the default and the oldest allowed.
     */
    private val MIN_AGE = 10
    private val AVERAGE_AGE = 25
    private val MAX_AGE = 100
    // arguments
    var initialDate: Long? by FragmentArgumentDelegate()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        initialDate
        return FragBirthdateBottomsheetBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyDesignHacks()
        datePickerInit()
        binding.birthdateCloseBtn.setOnClickListener { this.dismissAllowingStateLoss() }
        binding.birthdateSaveBtn.setOnClickListener {
            // set(year, month, day) changes only the date fields, so the time of day stays at the
            // current clock time. The month is zero-based in both the picker and Calendar.
            val calendar = GregorianCalendar().apply {
                set(binding.birthdateDatePicker.year,
                        binding.birthdateDatePicker.month,
                        binding.birthdateDatePicker.dayOfMonth)
            }
            setFragmentResult(REQUEST_KEY, Bundle().also {
                it.put(RESULT_DATE, calendar.timeInMillis)
            })
            this.dismiss()
        }
    }

    // stretches the date picker and its pickers to the full width
    private fun applyDesignHacks() {
        (binding.birthdateDatePicker.getChildAt(0) as? LinearLayout)?.also {
            (it.layoutParams as? FrameLayout.LayoutParams)?.let { lp ->
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Assigning the params back is what makes the view apply the new width.
                it.layoutParams = lp
            }
            // LinearLayout containing the pickers
            (it.getChildAt(0) as? LinearLayout)?.also {
                (it.layoutParams as? LinearLayout.LayoutParams)?.let { lp ->
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.layoutParams = lp
                }
                // A width of 0 with weight 1 gives every picker an equal share of the row. With
                // three pickers, each gets a third.
                for (i in 0 until it.childCount) {
                    val current = (it.getChildAt(i))
                    val lp = (current.layoutParams as? LinearLayout.LayoutParams)
                    lp?.let {
                        lp.width = 0
                        lp.weight = 1f
                        current.layoutParams = lp
                    }
                }
            }

        }
    }

    private fun datePickerInit() {
        val calendar = GregorianCalendar().apply {
            add(Calendar.YEAR, -MIN_AGE)
        }
        // The latest selectable date is today minus 10 years. The same calendar is then reset to
        // now and moved back 100 years to give the earliest date.
        binding.birthdateDatePicker.maxDate = calendar.timeInMillis
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.YEAR, -MAX_AGE)
        binding.birthdateDatePicker.minDate = calendar.timeInMillis

        // Elvis binds tighter than !=, so a null initialDate and a 0 initialDate both fall back to
        // today minus 25 years.
        if (initialDate?: 0L != 0L) {
            calendar.timeInMillis = initialDate!!
        } else {
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.add(Calendar.YEAR, -AVERAGE_AGE)
        }
        binding.birthdateDatePicker.updateDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH))
    }

    companion object {
        val TAG = "BirthdateBottomSheet"
        val REQUEST_KEY = TAG + "_request_key"
        val RESULT_DATE = TAG + "_result_date"

        /**
         * The value is set on the new instance before it is shown, so datePickerInit can read it.
         * Passing 0 selects the default date.
         */
        fun show(fragmentManager: FragmentManager, initialDate: Long) {
            BirthdateBottomSheet().apply {
                this.initialDate = initialDate
            }.show(fragmentManager, TAG)
        }
    }

}
