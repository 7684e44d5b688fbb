/*
 * Shows a single vacancy on screen and leaves loading its data to a subclass. onCreate inflates
 * the binding first, then getDataFromIntent takes the vacancy id from an app-link path or from
 * intent extras and passes it with the category uri to onUpdateViewModel. The subclass then fills
 * the screen through updateFiles, updateAdditionalInfo and updateVacancyContacts. Taps on the
 * contact rows read the text those methods put on screen and hand it to the navigator. Because
 * getDataFromIntent sets the icon, it must run after binding is assigned.
 */
package ru.wz.android.vacancies.vacancy

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.databinding.ActVacancyBinding
import ru.wz.android.models.WZFile
import ru.wz.android.models.vacancies.VacancyAdditionalInfo
import ru.wz.android.models.vacancies.VacancyContacts
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.shared.files.adapters.AttachedFilesAdapter
import ru.wz.android.shared.files.adapters.AttachedFilesSpacingDecoration
import ru.wz.android.shared.files.adapters.IFilesAdapterListener
import ru.wz.android.utils.extensions.byClass.setWebLinksWithNotice
import ru.wz.android.vacancies.vacancy.interfaces.IBaseVacancyNavigator

@Navigator(BaseVacancyNavigator::class)
abstract class BaseVacancyActivity<T : IBaseVacancyNavigator> : BaseActivity<T>() {

    protected lateinit var binding: ActVacancyBinding

    override fun getBindingToolbar(): Toolbar = binding.vacancyToolbar.toolbar

    protected var vacancyId: Int = 0

    protected var uri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActVacancyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws if no action bar is set by this point.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = ""

        // Runs after the binding is set, because it may set the category icon; it can also call
        // finish() for a rejected link.
        getDataFromIntent(intent)

        with(binding.vacancyFilesRecyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(AttachedFilesSpacingDecoration())
            itemAnimator = null
        }

        binding.vacancyPhoneView.setOnClickListener {
            // Uses whatever text updateVacancyContacts last put in the row, not a stored field.
            navigator.makePhoneCall(binding.vacancyPhoneView.tvValue.text.toString())
        }
        binding.vacancyEmailView.setOnClickListener {
            navigator.sendEmail(binding.vacancyEmailView.tvValue.text.toString())
        }
        binding.vacancySkypeView.setOnClickListener {
            navigator.goToSkype(binding.vacancySkypeView.tvValue.text.toString())
        }
    }

    private fun getDataFromIntent(intent: Intent) {
        // Get vacancy ID
        if (intent.action != null && intent.action == Intent.ACTION_VIEW && intent.data != null) {  // App links
            Log.d(TAG, intent.data!!.path + " " + intent.data!!.host)
            // A link whose host begins with "test" closes the screen before any id is parsed or
            // passed on.
            if (intent.data!!.host!!.startsWith("test")) {
                Log.w(TAG, "Try to open test uri from prod or prod uri from test")
                finish()
                return
            }
            // The id is the last path segment: "/vacancy/123" gives ["vacancy", "123"] and
            // vacancyId 123.
            val segments = intent.data!!.pathSegments
            try {
                val vacancyIdSegment = segments[segments.size - 1]
                vacancyId = vacancyIdSegment.toInt()
            } catch (e: NumberFormatException) {
                finish()
                return
            }
        } else {  // Ordinary call with extras
            // A missing extra gives id 0, and a missing category extra leaves uri null.
            vacancyId = intent.getIntExtra(ARG_VACANCY_ID, 0)
            uri = intent.getParcelableExtra(ARG_CATEGORY_URI)
        }
        // In the link branch uri is not assigned, so it keeps its previous value: null on first
        // creation, or the earlier uri after onNewIntent.
        onUpdateViewModel(vacancyId, uri)
        setVacancyCategoryIcon(uri)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d(TAG, "onNewIntent $intent")
        // Stores the new intent too, so a recreated activity parses this vacancy, not the earlier one.
        setIntent(intent)
        getDataFromIntent(intent)
    }

    /**
     * Called once for each intent that parses, from onCreate and again from onNewIntent.
     */
    abstract fun onUpdateViewModel(vacancyId: Int, uri: Uri?)

    /**
     * An empty list hides both the divider and the list. Otherwise the adapter is created on the
     * first non-empty call only, so the listener from that call stays in use for later updates.
     */
    protected fun updateFiles(files: List<WZFile>, filesAdapterListener: IFilesAdapterListener) {
        Log.v(TAG, "Update files: $files")
        if (files.isEmpty()) {
            with (binding.vacancyFilesDividerView) { visibility = View.GONE }
            with (binding.vacancyFilesRecyclerView) { visibility = View.GONE }
        } else {
            with (binding.vacancyFilesDividerView) { visibility = View.VISIBLE }
            with (binding.vacancyFilesRecyclerView) {
                visibility = View.VISIBLE
                if (adapter == null) {
                    adapter = AttachedFilesAdapter(filesAdapterListener, false)
                }
                (adapter as AttachedFilesAdapter).updateList(files, false)
            }
        }
    }

    /**
     * A null info leaves all four sections as they were. Each of requirements, employer info,
     * conditions and notes is hidden when null or empty. Otherwise it is shown and its text gets
     * clickable web links, applied after setValue has filled it.
     */
    fun updateAdditionalInfo(info: VacancyAdditionalInfo?) {
        if (info == null) return
        if (info.requirements.isNullOrEmpty()) {
            with (binding.vacancyRequirementsView) { visibility = View.GONE }
        } else {
            with (binding.vacancyRequirementsView) {
                visibility = View.VISIBLE
                setValue(info.requirements)
            }
            binding.vacancyRequirementsView.tvValue.setWebLinksWithNotice()
        }
        if (info.employerInfo.isNullOrEmpty()) {
            with (binding.vacancyEmployerInfoView) { visibility = View.GONE }
        } else {
            with (binding.vacancyEmployerInfoView) {
                visibility = View.VISIBLE
                setValue(info.employerInfo)
            }
            binding.vacancyEmployerInfoView.tvValue.setWebLinksWithNotice()
        }
        if (info.conditions.isNullOrEmpty()) {
            with (binding.vacancyConditionsView) { visibility = View.GONE }
        } else {
            with (binding.vacancyConditionsView) {
                visibility = View.VISIBLE
                setValue(info.conditions)
            }
            binding.vacancyConditionsView.tvValue.setWebLinksWithNotice()
        }
        if (info.notes.isNullOrEmpty()) {
            with (binding.vacancyNotesView) { visibility = View.GONE }
        } else {
            with (binding.vacancyNotesView) {
                visibility = View.VISIBLE
                setValue(info.notes)
            }
            binding.vacancyNotesView.tvValue.setWebLinksWithNotice()
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike and hides the row, so its click listener cannot
     * fire with stale text.
     */
    fun updateVacancyContacts(contacts: VacancyContacts) {
        if (!TextUtils.isEmpty(contacts.phone)) {
            with (binding.vacancyPhoneView) {
                setValue(contacts.phone)
                visibility = View.VISIBLE
            }
        } else {
            with (binding.vacancyPhoneView) { visibility = View.GONE }
        }

        if (!TextUtils.isEmpty(contacts.email)) {
            with (binding.vacancyEmailView) {
                setValue(contacts.email)
                visibility = View.VISIBLE
            }
        } else {
            with (binding.vacancyEmailView) { visibility = View.GONE }
        }

        if (!TextUtils.isEmpty(contacts.skype)) {
            with (binding.vacancySkypeView) {
                setValue(contacts.skype)
                visibility = View.VISIBLE
            }
        } else {
            with (binding.vacancySkypeView) { visibility = View.GONE }
        }
    }

    /**
     * Routes through the normal back handling, so the result is the same as pressing the system
     * back button.
     */
    fun goBack() {
        onBackPressed()
    }

    /**
     * A null uri leaves whatever image the view already shows.
     */
    fun setVacancyCategoryIcon(icon: Uri?) {
        if (icon != null) {
            binding.vacancyIcoIV.setImageURI(icon)
        }
    }

    companion object {
        private const val TAG = "BaseVacancyActivity"

        /**
         * Extra keys that callers use to start this screen; they are read in the extras branch of
         * getDataFromIntent.
         */
        val ARG_VACANCY_ID  = "ARG_VACANCY_ID"
        val ARG_CATEGORY_URI  = "ARG_CATEGORY_URI"
    }
}
