/*
 * Backs the description step of order creation by merging the order being edited, the employer
 * order settings and the loaded city into one view state, with a separate errors state for
 * validation and toast messages. Whenever any of the three sources emits, the view state is
 * rebuilt from that value plus the current values of the other two. User edits go to the
 * create-order repository, and the screen sees them only when the repository republishes the
 * order. The repositories are injected in init, which has to happen before viewState is first
 * read.
 */
package ru.wz.android.orders.createOrder.pages.selectDescription

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.dagger.Injector
import ru.wz.android.data.cities.CitiesRepository
import ru.wz.android.data.createOrder.CreateOrderRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.models.City
import ru.wz.android.models.File
import ru.wz.android.models.OrderEditing
import ru.wz.android.models.settings.EmployerOrderSettings
import ru.wz.android.utils.extensions.resources

/**
 *  A view model, intended to be an interface to the "Description" screen of
 *  the create order process.
 *
 *  Here we provide its view state and error checking.
 *
 */
class DescriptionVM(application: Application): AndroidViewModel(application) {

    @Inject
    lateinit var citiesRepository: CitiesRepository
    @Inject
    lateinit var createOrderRepository: CreateOrderRepository
    @Inject
    lateinit var settingsRepository: SettingsRepository

    private val TAG = javaClass.simpleName

    /**
     * Every handler below replaces the whole errors state, copying over the one field it leaves
     * untouched.
     */
    val errorsViewState = MutableLiveData<DescriptionErrorsViewState>(DescriptionErrorsViewState())
    /**
     * Lazy, so the sources are attached only after init has injected the repositories.
     */
    val viewState: MediatorLiveData<DescriptionViewState> by lazy {
        val result = MediatorLiveData<DescriptionViewState>()
        result.addSource(settingsRepository.employerOrderSettings) {
            result.value = createViewState(
                createOrderRepository.editingOrderLiveData.value,
                it, citiesRepository.cityLiveData.value)
        }
        result.addSource(createOrderRepository.editingOrderLiveData) {
            // A null order is skipped here, while the other two sources still pass a null order
            // through and get the empty state.
            if (it != null) {
                Log.v(TAG, "Received editing order ${it}")
                result.value = createViewState(it,
                    settingsRepository.employerOrderSettings.value,
                    citiesRepository.cityLiveData.value)

                // A city id of 0 means no city, matching what setCity stores for null; a nonzero
                // id asks for the city, which arrives through cityLiveData.
                if (it.cityId != 0) {
                    citiesRepository.requestCityById(it.cityId)
                }
            }
        }
        result.addSource(citiesRepository.cityLiveData) {
            result.value = createViewState(createOrderRepository.editingOrderLiveData.value,
                settingsRepository.employerOrderSettings.value,
                it)
        }
        result
    }

    init {
        Injector.mainComponent?.inject(this)
    }

    /**
     * Both settings and order are needed for a filled state; the city name is shown only when the
     * loaded city's id equals the order's city id, so a city left over from an earlier request is
     * hidden.
     */
    private fun createViewState(order: OrderEditing?,
                                settings: EmployerOrderSettings?,
                                city: City?): DescriptionViewState {
        return if (settings != null && order != null) {
            DescriptionViewState(
                isOrderEmptyOrNull = false,
                isTitleFieldReadOnly = !settings.autoSubjectEnabled,
                isFileAddingProhibited = order.files.size >= settings.maxFilesCount,
                title = order.subject,
                titleCaption = createTitleCaption(order.subject),
                description = order.description,
                descriptionCaption = resources.getString(R.string.orders_create_description_caption,
                    settings.minDescriptionLength),
                maxDescriptionLength = settings.maxDescriptionLength,
                cityName = if ((city != null) && (city.id == order.cityId)) { city.city }
                           else { null },
                order = order,
                attachedFiles = order.files
            )
        } else { DescriptionViewState(isOrderEmptyOrNull = true) }
    }

    /**
     * For a 10-character title this gives 35 - 10 = 25, and the plural form is picked by 25; a
     * null or empty title gets the general caption instead.
     */
    private fun createTitleCaption(title: String?): String = if ((title != null) && (title.isNotEmpty())) {
            val charsLeft = MAX_TITLE_LENGTH - title.length
            resources.getQuantityString(R.plurals.edit_chars_left, charsLeft, charsLeft)
        } else { resources.getString(R.string.orders_create_title_caption) }

    /* Processing user input */
    fun onTitleChanged(newTitle: String) {
        // Comparing with the stored subject skips writes when the field echoes the repository's
        // own value; a real change clears only the title error.
        if (newTitle != createOrderRepository.editingOrderLiveData.value?.subject) {
            Log.v(TAG, "Title changed: $newTitle")
            createOrderRepository.setTitle(newTitle)
            errorsViewState.value = DescriptionErrorsViewState(
                titleErrorText = null,
                descriptionErrorText = errorsViewState.value?.descriptionError)
        }
    }

    fun onDescriptionChanged(newDescription: String) {
        if (newDescription != createOrderRepository.editingOrderLiveData.value?.description) {
            Log.v(TAG, "Description changed: $newDescription")
            createOrderRepository.setDescription(newDescription)
        }

        // Unlike the title handler, this clears the description error even when the text did not
        // change.
        errorsViewState.value = DescriptionErrorsViewState(
            titleErrorText = errorsViewState.value?.titleError,
            descriptionErrorText = null)
    }

    fun addFiles(files: List<File>) {
        Log.v(TAG, "Attach ${files.size} files")
        val currentFiles = createOrderRepository.editingOrderLiveData.value

        // Files whose local URL is already attached go to filesToErase. For example, attaching A
        // and B while A is attached reports A and adds only B. With no order, nothing matches and
        // everything is added.
        val (filesToErase, filesToAdd) = files.partition { attachedFile ->
            currentFiles?.files?.any {
                it.localUrl == attachedFile.localUrl
            } ?: false
        }

        if (filesToErase.isNotEmpty()) {
            errorsViewState.value = DescriptionErrorsViewState(errorToShown =
                resources.getString(R.string.order_create_error_file_already_attached,
                    filesToErase.joinToString { it.name!! }))
        }

        createOrderRepository.addFiles(filesToAdd)
    }

    fun setCity(city: City?) {
        createOrderRepository.setCityId(if (city != null) { city.id } else { 0 })
    }

    fun checkErrors() {
        // A single space marks the field as wrong without showing message text.
        val titleError = if (viewState.value?.title?.trim().isNullOrEmpty()) { " " } else { null }
        val trimmedDescription = viewState.value?.description?.trim()
        val descriptionError = if (trimmedDescription.isNullOrEmpty()) { " " }
            else {
                val descriptionLength = trimmedDescription.length
                // Needs the employer settings to be loaded before validation runs.
                val minLength = settingsRepository.employerOrderSettings.value?.minDescriptionLength!!
                // With a minimum of 20, a trimmed description of 12 characters gets the too-short
                // message naming 20.
                if (descriptionLength < minLength) {
                    resources.getString(R.string.orders_create_description_title_error_short,
                        minLength)
                } else {
                    null
                }
            }

        errorsViewState.value = DescriptionErrorsViewState(
            titleErrorText = titleError,
            descriptionErrorText = descriptionError
        )
    }

    /**
     * Clears both field errors and the toast text, so the message is not shown again.
     */
    fun onToastShown() {
        errorsViewState.value = DescriptionErrorsViewState()
    }
    companion object {

        /**
         * Used only to count the characters left in the title caption; the title itself is not cut
         * here.
         */
        const val MAX_TITLE_LENGTH = 35

    }
}
