/*
 * Shows a recruiter's vacancy and lets the user edit or remove it. Two view models are built
 * through Hilt assisted factories: one feeds the file list, and the other provides a view state
 * whose vacancy fills the text fields and sets the visibility and labels of the edit and delete
 * buttons. Pressing delete opens a confirmation popup through the navigator. The confirmation
 * calls back into clickConfirmMoveToDraft or clickConfirmDraftDelete, which ask the view model to
 * delete the vacancy and then close the screen.
 */
package ru.wz.android.vacancies.vacancy.myVacancy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.models.vacancies.RecruiterVacancy
import ru.wz.android.models.vacancies.VacancyStatusCode
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.orders.order.pages.orderAbout.adapters.FilesAdapterListener
import ru.wz.android.utils.extensions.byClass.setWebLinksWithNotice
import ru.wz.android.vacancies.vacancy.BaseVacancyActivity
import ru.wz.android.vacancies.vacancy.myVacancy.interfaces.IMyVacancyNavigator
import ru.wz.android.views.NameValueView

@AndroidEntryPoint(BaseVacancyActivity::class)
@Navigator(MyVacancyNavigator::class)
class MyVacancyActivity : Hilt_MyVacancyActivity<IMyVacancyNavigator>(), ConfirmVacancyDeleteDialog.IConfirmVacancyDelete {

    /**
     * Created lazily with vacancyId. It is first accessed in onCreate after super.onCreate, so
     * vacancyId is read at that point.
     */
    private val filesViewModel: MyVacancyFilesViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback { factory: MyVacancyFilesViewModel.Factory ->
            factory.create(vacancyId)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vacancyComplainButton.visibility = View.GONE // Выключаем жалобы на вакансию
        binding.vacancyEditBtn.setOnClickListener { clickedEdit() }
        binding.vacancyDeleteBtn.setOnClickListener { clickedDelete() }

        // Each emitted list of file URIs rebuilds the file section, with a listener backed by this
        // same view model.
        filesViewModel.filesLiveData.observe(this) { fileUris ->
            updateFiles(fileUris, FilesAdapterListener(this, filesViewModel))
        }
    }

    /**
     * Also lazy. The factory reads the activity's vacancyId and uri properties, not the parameters
     * passed to onUpdateViewModel.
     */
    private val viewModel: MyVacancyViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback { factory: MyVacancyViewModel.Factory ->
            factory.create(vacancyId, uri)
        }
    })

    override fun onUpdateViewModel(vacancyId: Int, uri: Uri?) {
        viewModel.viewState.observe(this) { vacState ->
            if (vacState.vacancy != null) {
                updateMyVacancy(vacState.vacancy)
                vacState.vacancy?.contacts?.let { contact ->
                    updateVacancyContacts(contact)
                }
            }
        }
    }

    private fun updateMyVacancy(vacancy: RecruiterVacancy?) {
        Log.v(TAG, "Update vacancy: $vacancy")

        // A null vacancy leaves the screen through goBack instead of rendering anything.
        if (vacancy == null) {
            goBack()
            return
        }
        updateVacancyInfo(vacancy)

        // Null permission flags count as false and hide the button. For a vacancy in MODERATION
        // status, the delete button gets the draft label, which matches the draft popup that
        // clickedDelete opens.
        if (vacancy.deletePermitted == true) {
            showDeleteButton(if (vacancy.status == VacancyStatusCode.MODERATION.statusCode) R.string.vacancy_draft else R.string.vacancy_delete)
        } else {
            hideDeleteButton()
        }

        if (vacancy.editPermitted == true) {
            showEditButton(R.string.vacancy_edit)
        } else {
            hideEditButton()
        }
    }

    fun updateVacancyInfo(vacancy: RecruiterVacancy) {
        updateAdditionalInfo(vacancy.additionalInfo)
        title = vacancy.subject
        binding.vacancyHeaderTV.text = vacancy.subject

        // Null or empty responsibilities hide the whole row, including its label.
        if (!vacancy.responsibilities.isNullOrEmpty()) {
            binding.vacancyMainResponsibilitiesView.visibility = View.VISIBLE
            binding.vacancyMainResponsibilitiesView.setValue(vacancy.responsibilities)
            binding.vacancyMainResponsibilitiesView.tvValue.setWebLinksWithNotice()
        } else {
            binding.vacancyMainResponsibilitiesView.visibility = View.GONE
        }

        // Без указанного места работы вакансия считается удалённой
        if (vacancy.workplace != null) {
            val vacancyPlaceOfWorkView: NameValueView = binding.vacancyPlaceOfWorkView
            vacancyPlaceOfWorkView.setValue(vacancy.workplace?.workplaceText)
        } else {
            binding.vacancyPlaceOfWorkView.setValue(R.string.vacancies_remote_work)
        }
        // The progress overlay is hidden only after vacancy data has been rendered.
        binding.vacancyProgressLayout.visibility = View.GONE
    }

    private fun clickedEdit() {
        // Does nothing until a vacancy has loaded. After the editor is opened, this screen
        // finishes so it is no longer on the back stack.
        val vacancy = viewModel.viewState.value?.vacancy ?: return
        navigator.gotoVacancyCreate(vacancy.id)
        navigator.finish()
    }

    private fun clickedDelete() {
        val viewState = viewModel.viewState.value ?: return
        val vacancy = viewState.vacancy
        // Uses the same status test as the button label: MODERATION opens the draft popup with the
        // vacancy subject, and any other status opens the plain delete popup.
        if (vacancy?.status == VacancyStatusCode.MODERATION.statusCode) {
            navigator.showDraftPopup(viewState.vacancy?.subject)
        } else {
            navigator.showDeletePopup()
        }
    }

    /** Кнопка редактирования */
    fun showEditButton(@StringRes text: Int) {
        binding.vacancyEditBtn.setText(text)
        binding.vacancyEditBtn.visibility = View.VISIBLE
    }

    fun hideEditButton() {
        binding.vacancyEditBtn.visibility = View.GONE
    }

    /** Кнопка удаления */
    fun showDeleteButton(@StringRes text: Int) {
        binding.vacancyDeleteBtn.setText(text)
        binding.vacancyDeleteBtn.visibility = View.VISIBLE
    }

    fun hideDeleteButton() {
        binding.vacancyDeleteBtn.visibility = View.GONE
    }

    /**
     * Both confirmations run the same steps: they ask the view model to delete the vacancy, then
     * finish the screen as soon as that call returns.
     */
    override fun clickConfirmMoveToDraft() {
        viewModel.deleteVacancy()
        navigator.finish()
    }

    override fun clickConfirmDraftDelete() {
        viewModel.deleteVacancy()
        navigator.finish()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so notification removal happens each time the screen becomes
        // visible again, not only on first launch.
        viewModel.removeNotification()
    }

    companion object {

        private const val TAG = "MyVacancyActivity"

        /**
         * Builds the launch intent. categoryUri may be null and is stored in the extras as given.
         */
        fun startIntent(context: Context?, vacancyId: Int, categoryUri: Uri?): Intent {
            val intent = Intent(context, MyVacancyActivity::class.java)
            intent.putExtra(ARG_VACANCY_ID, vacancyId)
            intent.putExtra(ARG_CATEGORY_URI, categoryUri)
            return intent
        }
    }
}
