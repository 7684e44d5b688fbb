/*
 * Shows a single vacancy, using the id and optional category URI passed in its launch intent. Two
 * view models are built from those values: one supplies the vacancy and its contacts, and the
 * other supplies attached files. Their LiveData observers fill the header, responsibilities,
 * workplace, category icon, contacts and file list. The share action appears in the options menu
 * only after vacancy data has been shown. When this screen is the task root, back and up open the
 * home screen instead of just closing.
 */
package ru.wz.android.vacancies.vacancy.vacancy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.home.HomeActivity
import ru.wz.android.models.vacancies.ApplicantVacancy
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.orders.order.pages.orderAbout.adapters.FilesAdapterListener
import ru.wz.android.utils.extensions.byClass.setWebLinksWithNotice
import ru.wz.android.vacancies.vacancy.BaseVacancyActivity
import ru.wz.android.vacancies.vacancy.complain.VacancyComplainBottomSheet
import ru.wz.android.vacancies.vacancy.vacancy.interfaces.IVacancyNavigator

@AndroidEntryPoint(BaseVacancyActivity::class)
@Navigator(VacancyNavigator::class)
class VacancyActivity : Hilt_VacancyActivity<IVacancyNavigator>() {

    companion object {
        private const val TAG = "VacancyActivity"

        fun start(context: Context, vacancyId: Int, categoryUri: Uri?) {
            context.startActivity(startIntent(context, vacancyId, categoryUri))
        }

        /**
         * The same extra keys are read back through the base activity. The category URI may be
         * null, and so may the context, which is passed unchanged to the Intent constructor.
         */
        fun startIntent(context: Context?, vacancyId: Int, categoryUri: Uri?): Intent {
            val intent = Intent(context, VacancyActivity::class.java)
            intent.putExtra(BaseVacancyActivity.ARG_VACANCY_ID, vacancyId)
            intent.putExtra(BaseVacancyActivity.ARG_CATEGORY_URI, categoryUri)
            return intent
        }
    }

    /**
     * The creation callback reads the inherited vacancyId and uri when viewModel is first
     * accessed, so those values must be set before that happens.
     */
    private val viewModel: VacancyViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<VacancyViewModel.Factory> {  factory ->
                factory.create(
                    vacancyId,
                    uri
                )
            }
        }
    )

    private val filesViewModel: VacancyFilesViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<VacancyFilesViewModel.Factory> {  factory ->
                factory.create(vacancyId)
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticBus.post(SimpleAnalyticsEvent(
            "vacancies",
            "view_vacancy_description"
        ))
        // The complaint button is made visible here for this screen only, and it opens the
        // complaint sheet for the current vacancy id.
        binding.vacancyComplainButton.visibility = View.VISIBLE
        binding.vacancyComplainButton.setOnClickListener {
            VacancyComplainBottomSheet.show(vacancyId, supportFragmentManager)
        }

        // Every new file list gets a fresh adapter listener bound to filesViewModel.
        filesViewModel.filesLiveData.observe(this) { files ->
            updateFiles(files, FilesAdapterListener(this, filesViewModel))
        }
    }

    private fun updateVacancy(vacancy: ApplicantVacancy?, category: Uri?) {
        // For a null vacancy nothing is updated, so the progress layout stays visible and the
        // share item is never added.
        vacancy?.let {
            setVacancyCategoryIcon(category)
            updateAdditionalInfo(vacancy.additionalInfo)
            updateVacancyInfo(vacancy)
        }
    }

    private fun updateVacancyInfo(vacancy: ApplicantVacancy) {
        title = vacancy.subject
        binding.vacancyHeaderTV.text = vacancy.subject

        // isEmpty is true for both null and "", and either case hides the responsibilities row.
        if (!TextUtils.isEmpty(vacancy.responsibilities)) {
            binding.vacancyMainResponsibilitiesView.visibility = View.VISIBLE
            binding.vacancyMainResponsibilitiesView.setValue(vacancy.responsibilities)
            binding.vacancyMainResponsibilitiesView.tvValue.setWebLinksWithNotice()
        } else {
            binding.vacancyMainResponsibilitiesView.visibility = View.GONE
        }

        // A missing workplace is shown as the remote work label.
        if (vacancy.workplace != null) {
            binding.vacancyPlaceOfWorkView.setValue(vacancy.workplace?.workplaceText)
        } else {
            binding.vacancyPlaceOfWorkView.setValue(R.string.vacancies_remote_work)
        }
        // Hiding the progress layout and then invalidating the menu makes onCreateOptionsMenu run
        // again, and this time it adds the share item.
        binding.vacancyProgressLayout.visibility = View.GONE
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The progress layout's visibility serves as the "data loaded" flag for showing share.
        if (binding.vacancyProgressLayout.visibility == View.GONE) {
            val shareItem = menu.add(R.string.share)
            shareItem.setIcon(R.drawable.ic_nav_share)
            shareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // When this is not the task root, the home item falls through to the superclass
            // handler.
            if (isTaskRoot) {
                onBackPressed()
                return true
            }
        } else {
            // Every item other than home is treated as the share item added above. Nothing happens
            // when the state, the vacancy or its share text is null.
            viewModel.viewState?.value?.vacancy?.shareText?.let {
                navigator.shareVacancy(it)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // As the root of the task, going back would leave the app, so the home screen is started
        // first and then this activity finishes.
        if (isTaskRoot) {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Both observers use this activity as lifecycle owner, so the views are updated only while it
     * is active.
     */
    override fun onUpdateViewModel(vacancyId: Int, uri: Uri?) {
        viewModel.viewState.observe(this) {
            updateVacancy(it.vacancy, it.category)
        }
        viewModel.viewStateContacts.observe(this) {
            updateVacancyContacts(it.contacts)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs each time the screen becomes visible again, not only on the first launch.
        viewModel.removeNotification()
    }
}
