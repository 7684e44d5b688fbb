/*
 * Builds the template list view state from the repository's list stream, while refresh and delete
 * go straight to the repository, whose stream then updates the state.
 */
package ru.wz.android.orders.ordernew.accept.templates

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.templates.TemplatesRepository

class TemplatesListVM: ViewModel() {

    // DI
    init {
        Injector.mainComponent?.inject(this)
    }
    @Inject
    lateinit var templatesRepository: TemplatesRepository

    private val maxTemplatesQuantity = 100

    val templatesListViewState = MediatorLiveData<TemplatesListViewState>()

    /**
     * Must follow the injection block, since init blocks run in order and this reads
     * templatesRepository.
     */
    init {
        templatesListViewState.addSource(templatesRepository.templatesLiveData) {templatesList ->
            val isEmpty = templatesList.isEmpty()
            // With 99 templates adding stays enabled; at 100 it is off.
            val isAddEnabled = templatesList.size < maxTemplatesQuantity
            templatesListViewState.postValue(TemplatesListViewState(templatesList, isEmpty, isAddEnabled))
        }
    }

    fun forceUpdate() {
        templatesRepository.requestTemplates()
    }

    fun deleteTemplates(templateIds: List<Int>) {
        templatesRepository.deleteTemplates(templateIds)
    }


}
