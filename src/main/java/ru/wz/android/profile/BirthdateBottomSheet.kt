/*
 * Lets the user pick a birth date in a bottom sheet and returns it as epoch milliseconds in a
 * fragment result under REQUEST_KEY, with RESULT_DATE as the key. newInstance only sets
 * initialDate, which is held by FragmentArgumentDelegate. onViewCreated stretches the picker's
 * spinners, limits and presets the picker, then wires the buttons. Close dismisses without posting
 * a result.
 */
package ru.wz.android.profile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import java.util.GregorianCalendar
import ru.wz.android.databinding.FragBirthdateBottomsheetBinding
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.put
import ru.wz.android.views.ExpandedBottomSheetDialog

class BirthdateBottomSheet : BottomSheetDialogFragment() {

    companion object {
        val TAG = "BirthdateBottomSheet"
        val REQUEST_KEY = "${TAG}_request_key"
        val RESULT_DATE = "${TAG}_result_date"

        fun newInstance(initialDate: Long): BirthdateBottomSheet {
            val fragment = BirthdateBottomSheet()
            fragment.initialDate = initialDate
            return fragment
        }
    }

    private var _binding: FragBirthdateBottomsheetBinding? = null
    private val binding get() = _binding!!

    /**
     * Ages in years used by datePickerInit: the picker allows birth dates from 100 years ago up to
     * 10 years ago, and opens at 25 years ago when no initial date is set.
     */
    private val MIN_AGE = 10
    private val AVERAGE_AGE = 25
    private val MAX_AGE = 100

    var initialDate: Long? by FragmentArgumentDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initialDate ?: 0L
        _binding = FragBirthdateBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ExpandedBottomSheetDialog(requireActivity(), theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyDesignHacks()
        datePickerInit()

        binding.birthdateCloseBtn.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.birthdateSaveBtn.setOnClickListener {
            // A new GregorianCalendar starts at the current time, and only year, month and day are
            // replaced, so the result keeps the current time of day. DatePicker's month is
            // 0-based, like Calendar.MONTH.
            val calendar = GregorianCalendar()
            calendar.set(binding.birthdateDatePicker.year, binding.birthdateDatePicker.month, binding.birthdateDatePicker.dayOfMonth)
            val bundle = Bundle()
            bundle.put(RESULT_DATE, calendar.timeInMillis)
            setFragmentResult(REQUEST_KEY, bundle)
            dismiss()
        }
    }

    /**
     * Walks the picker's first child layout and the row inside it, sets both to full width, and
     * gives each child of the row zero width with weight 1 so the spinners share the row equally.
     * Every step casts with as?, so a different internal layout leaves the picker unchanged.
     */
    private fun applyDesignHacks() {
        (binding.birthdateDatePicker.getChildAt(0) as? LinearLayout)?.let {
            (it.layoutParams as? FrameLayout.LayoutParams)?.let { lp ->
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = lp
            }
            (it.getChildAt(0) as? LinearLayout)?.let { ll ->
                (ll.layoutParams as? LinearLayout.LayoutParams)?.let { lp ->
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    ll.layoutParams = lp
                }
                for (i in 0 until ll.childCount) {
                    ll.getChildAt(i).let { child ->
                        (child.layoutParams as? LinearLayout.LayoutParams)?.let { lp ->
                            lp.width = 0
                            lp.weight = 1f
                            child.layoutParams = lp
                        }
                    }
                }
            }
        }
    }

    private fun datePickerInit() {
        val calendar = GregorianCalendar()
        calendar.add(Calendar.YEAR, -MIN_AGE)
        binding.birthdateDatePicker.maxDate = calendar.timeInMillis // максимальная дата - дата минимального возраста

        // The calendar is reset to now before MAX_AGE is subtracted; without this reset the
        // minimum would be 110 years back.
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.YEAR, -MAX_AGE)
        binding.birthdateDatePicker.minDate = calendar.timeInMillis // минимальная дата - дата максимального возраста

        // A null or zero initialDate opens the picker on the same day 25 years back. Otherwise the
        // stored millis are used as given.
        if (initialDate ?: 0L != 0L) {
            calendar.timeInMillis = initialDate!!
        } else {
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.add(Calendar.YEAR, -AVERAGE_AGE)
        }

        binding.birthdateDatePicker.updateDate(
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
}
