/*
 * Shows a bottom sheet where the user picks a gender in a radio group and sends the choice back
 * through the fragment result API. The companion show() stores the starting gender as an int
 * argument before showing the sheet, and onViewCreated checks the matching button. The first
 * change in the group posts the choice under REQUEST_KEY and RESULT_GENDER, then dismisses the
 * sheet.
 */
package ru.wz.android.profile.personalData

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.wz.android.R
import ru.wz.android.data.session.models.Gender
import ru.wz.android.databinding.FragGenderBottomsheetBinding
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.put

class GenderBottomSheet: BottomSheetDialogFragment() {

    private var _binding: FragGenderBottomsheetBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    var _initialGenderInt: Int? by FragmentArgumentDelegate()
    /**
     * A missing argument is passed to Gender.fromInt as -1.
     */
    private val initialGender: Gender get() = Gender.fromInt(_initialGenderInt ?: -1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads the argument once so the delegate resolves it before the view is built
        _initialGenderInt

        _binding = FragGenderBottomsheetBinding.inflate(
            inflater, container, false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding stops the fragment from holding the destroyed view tree; any later
        // binding access throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.genderRadioGroup.check(
            when (initialGender) {
                Gender.Male -> R.id.genderMaleRadioBtn
                Gender.Female -> R.id.genderFemaleRadioBtn
                // Checking View.NO_ID clears the group, so Undefined starts with no button
                // selected.
                Gender.Undefined -> View.NO_ID
            }
        )

        binding.genderCloseBtn.setOnClickListener {
            // Closes without posting any result, so the caller keeps its previous value.
            dismissAllowingStateLoss()
        }

        // The listener is attached after the initial check; otherwise the preselection itself
        // would post a result and close the sheet.
        binding.genderRadioGroup.setOnCheckedChangeListener { _, _ ->
            setFragmentResult(
                REQUEST_KEY,
                Bundle().apply {
                    put(
                        RESULT_GENDER,
                        when (binding.genderRadioGroup.checkedRadioButtonId) {
                            R.id.genderMaleRadioBtn -> Gender.Male.value
                            R.id.genderFemaleRadioBtn -> Gender.Female.value
                            else -> Gender.Undefined.value
                        }
                    )
                }
            )

            // Any selection closes the sheet at once.
            dismiss()
        }
    }

    companion object {

        val TAG: String = GenderBottomSheet::class.java.simpleName
        /**
         * Callers listen for results with REQUEST_KEY and read the int under RESULT_GENDER from
         * the bundle.
         */
        val REQUEST_KEY: String = GenderBottomSheet::class.java.simpleName + "_request_key"
        val RESULT_GENDER: String = GenderBottomSheet::class.java.simpleName + "_result_gender"

        fun show(fragmentManager: FragmentManager, initialGender: Gender) {
            val bottomSheet = GenderBottomSheet()
            // Set before show() so the argument is already in place when the view is built.
            bottomSheet._initialGenderInt = initialGender.value
            bottomSheet.show(fragmentManager, TAG)
        }
    }
}
