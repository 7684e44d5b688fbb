/*
 * Shows a bottom sheet, built on the shared lack-money popup, for a vacancy being created when
 * funds are short. newInstance stores the vacancy id and missing amount as fragment arguments. The
 * view model reads them back when it is created, and closing the sheet reports a finished result
 * to the caller.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice.lackMoney

import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

import ru.wz.android.popups.lackMoney.AbstractLackMoneyPayBottomSheet
import ru.wz.android.utils.delegates.FragmentArgumentDelegate

@AndroidEntryPoint(AbstractLackMoneyPayBottomSheet::class)
internal class CreateVacancyLackMoneyPayBottomSheet : Hilt_CreateVacancyLackMoneyPayBottomSheet() {

	/**
	 * The view model is built lazily through its assisted factory on first access. The `!!` calls
	 * throw if the sheet was made without newInstance, since both arguments would then be null.
	 */
	override val viewModel: CreateVacancyLackMoneyPayViewModel by viewModels(
		extrasProducer = {
			defaultViewModelCreationExtras
				.withCreationCallback<CreateVacancyLackMoneyPayViewModel.Factory> { factory ->
					factory.create(vacancyId!!, lackMoney!!)
				}
		}
	)

	private var vacancyId: Int? by FragmentArgumentDelegate()

	/**
	 * Every dismissal, whether after paying or after cancelling, posts the same empty bundle under
	 * this key. A listener therefore learns only that the sheet closed, not how.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		setFragmentResult("RESULT_KEY_FINISHED", Bundle())
	}

	companion object {

		val TAG: String = "CreateVacancyLackMoneyPayBottomSheet"

		fun newInstance(
			parameters: Parameters
		): AbstractLackMoneyPayBottomSheet = CreateVacancyLackMoneyPayBottomSheet().apply {
			vacancyId = parameters.vacancyId
			lackMoney = parameters.lackMoney
		}
	}

	internal data class Parameters(
		val vacancyId: Int,
		val lackMoney: Float
	)
}
