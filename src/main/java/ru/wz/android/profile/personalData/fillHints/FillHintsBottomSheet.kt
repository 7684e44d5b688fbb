/*
 * Shows the profile's personal data as fill hints in a bottom sheet and reports which right-hand
 * button the user tapped. The view model's viewState drives all fields through updateViewState.
 * The middle-name radio button writes back to the view model. The right button posts a fragment
 * result under REQUEST_KEY and then dismisses the sheet. The binding exists only between
 * onCreateView and onDestroyView.
 */
package ru.wz.android.profile.personalData.fillHints

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.databinding.FragFillHintsBottomsheetBinding
import ru.wz.android.utils.extensions.byClass.put

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class FillHintsBottomSheet: Hilt_FillHintsBottomSheet() {

    private val viewModel: FillHintsViewModel by viewModels()

    private var _binding: FragFillHintsBottomsheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        _binding = FragFillHintsBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment
        // instance.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These three buttons only close the sheet and post no result; allowing state loss lets
        // them close it even after state has been saved.
        binding.fillHintsCloseBtn.setOnClickListener { dismissAllowingStateLoss() }
        binding.fillHintsFillBtn.setOnClickListener { dismissAllowingStateLoss() }
        binding.fillHintsFixBtn.setOnClickListener { dismissAllowingStateLoss() }

        binding.fillHintsWithoutMiddleNameRB
            .setOnCheckedChangeListener { _, checked ->
                Log.v(TAG, "Without middle name: $checked")
                // Also fires when updateViewState sets isChecked to a different value, so the view
                // model receives programmatic changes too.
                viewModel.withoutMiddleName = checked
            }
        // Tied to the view lifecycle, so updates stop once the view is destroyed and binding is
        // not read after onDestroyView.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateViewState(viewState)
        }
    }

    private fun updateViewState(viewState: FillHintsViewState) {
        Log.v(TAG, "Update ViewState: $viewState")
        when(viewState) {
            is FillHintsViewState.Loading -> { } // no UI changes
            is FillHintsViewState.State -> {
                binding.fillHintsTitleTV.setText(viewState.titleRes)
                binding.fillHintsAdviceTV.setText(viewState.adviceRes)
                binding.fillHintsNameView.setText(viewState.name)
                binding.fillHintsSurnameView.setText(viewState.surname)
                binding.fillHintsMiddleNameView.setText(viewState.middleName)
                binding.fillHintsBirthdayView.setText(viewState.birthday)
                binding.fillHintsGenderView.setText(viewState.gender.toDisplay(resources))
                binding.fillHintsCityView.setText(viewState.city)
                binding.fillHintsAvatarView.isVisible = viewState.isAvatarVisible
                binding.fillHintsAvatarView.setText(viewState.hasAvatar.toDisplayAvatar())
                with(binding.fillHintsWithoutMiddleNameRB) {
                    isVisible = viewState.withoutMiddleNameVisible
                    isChecked = viewState.withoutMiddleName
                }

                with(binding) {
                    fillHintsFillBtn.isVisible = viewState.fillButtonVisible
                    // Exactly one of the single fill button and the button group is visible.
                    fillHintsButtonsGroup.isVisible = !viewState.fillButtonVisible

                    fillHintsRightBtn.setText(when(viewState.rightButtonType) {
                        FillHintsViewState.ButtonType.CORRECT -> R.string.profile_fill_hint_btn_correct
                        FillHintsViewState.ButtonType.AVATAR -> R.string.profile_fill_hint_btn_upload
                    })
                    fillHintsRightBtn.isEnabled = viewState.rightButtonEnabled

                    // Re-set on every State, so a tap always reports the rightButtonType of the
                    // latest state rather than the first one.
                    fillHintsRightBtn.setOnClickListener {
                        setFragmentResult(REQUEST_KEY, Bundle().apply {
                            // Only the enum ordinal is sent, so listeners must decode it by
                            // position, and reordering ButtonType changes the meaning of existing
                            // results.
                            put(RESULT_BUTTON, viewState.rightButtonType.ordinal)
                        })
                        dismiss()
                    }
                }

            }
        }
    }

    /**
     * Null when there is no avatar, which clears the text left by an earlier state.
     */
    private fun Boolean.toDisplayAvatar(): String? {
        return if(this) {
            getString(R.string.profile_fill_hint_filled_avatar)
        } else {
            null
        }
    }

    companion object {
        val TAG = "FillHintsBottomSheet"
        val REQUEST_KEY = "${TAG}_request_key"
        val RESULT_BUTTON = "${TAG}_result_button"

        /**
         * Creates a new sheet on each call, tagged TAG; callers collect the tapped button by
         * listening for REQUEST_KEY on the same fragment manager.
         */
        fun show(fragmentManager: FragmentManager) {
            FillHintsBottomSheet()
                .show(fragmentManager, TAG)
        }
    }
}
