/*
 * Shows the shared complaint bottom sheet for a single vacancy, with a vacancy title, hint and
 * toast. The companion show reuses a sheet found under TAG or creates one, and stores the vacancy
 * number in id, which the view model factory reads with !!. After the view is created, each
 * success event from the view model shows a long toast.
 */
package ru.wz.android.vacancies.vacancy.complain

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.views.complain.ComplainBottomSheet

@AndroidEntryPoint(ComplainBottomSheet::class)
class VacancyComplainBottomSheet : Hilt_VacancyComplainBottomSheet<VacancyComplainViewModel>() {

    /**
     * A null id throws here, so a new sheet gets its id before show is called.
     */
    override val viewModel: VacancyComplainViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback { factory: VacancyComplainViewModel.Factory ->
                factory.create(id!!)
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewState()

        viewModel.viewStateShowSuccessToast.observe(viewLifecycleOwner) {
            Toast.makeText(context, R.string.complain_vacancy_toast_text, Toast.LENGTH_LONG).show()
        }
        binding.complainTitle.text = resources.getString(R.string.complain_vacancy_title)
        binding.complainDescription.visibility = View.GONE
        binding.complainDescriptionET.hint = resources.getString(R.string.complain_vacancy_hint)
    }

    companion object {

        val TAG = VacancyComplainBottomSheet::class.simpleName

        /**
         * A second call with the same manager finds the earlier sheet by TAG, shows it again only
         * when it is not added, and overwrites its id.
         */
        fun show(vacancyId: Int, manager: FragmentManager): VacancyComplainBottomSheet {
            return manager.findFragmentByTag(TAG)?.let { it as VacancyComplainBottomSheet }?.also {
                    if (!it.isAdded) {
                        it.show(manager, TAG)
                    }
                    it.id = vacancyId
                } ?: VacancyComplainBottomSheet().apply {
                    this.id = vacancyId
                    show(manager, TAG)
                }
        }
    }
}
