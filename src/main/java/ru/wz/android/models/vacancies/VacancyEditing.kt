/*
 * Holds a vacancy while it is written or edited. It starts empty with the in-edit status, or is
 * built from a loaded RecruiterVacancy, whose files go into two lists so the original attachments
 * stay known. It can also be a copy that shares another instance's file lists. Files are added by
 * local path and removed by path or url. equals compares content fields only, leaving out status,
 * sourceStatus, services and toDraft.
 */
package ru.wz.android.models.vacancies

import android.text.TextUtils
import ru.wz.android.models.WZFile
import ru.wz.android.utils.CollectionsUtil.isFileListsEquals

class VacancyEditing {
    interface Field {
        companion object {
            const val ID = "id"
            const val STATUS = "status"
        }
    }

    var id: Int = 0
    var status: Int = 0
    /**
     * Status of the RecruiterVacancy this was loaded from; that constructor sets only this field
     * and leaves status at 0.
     */
    private var sourceStatus: Int = 0
    var categoryId: Int = 0
    var subject: String? = null
    var responsibilities: String? = null
    var workPlace: Workplace? = null
    var placeId: String? = null
    var files: MutableList<WZFile> = ArrayList()
    /**
     * Files the vacancy had when loaded; removeFile never touches this list, so isOldAttached
     * still finds them after removal.
     */
    private var oldAttachedFiles: MutableList<WZFile> = ArrayList()
    var additionalInfo: VacancyAdditionalInfo? = null
    var contacts: VacancyContacts? = null
    var services: VacancyServices? = null
    var toDraft: Boolean = false

    /** A new vacancy being written: in edit from the start. */
    constructor() {
        status = VacancyStatusCode.IN_EDIT.statusCode
    }

    /** Attaches the file at the local path. */
    fun addFile(fileUrl: String) {
        files.add(WZFile(lUrl = fileUrl))
    }

    constructor(vacancy: RecruiterVacancy) {
        id = vacancy.id
        sourceStatus = vacancy.status
        categoryId = vacancy.categoryId
        subject = vacancy.subject
        responsibilities = vacancy.responsibilities
        workPlace = vacancy.workplace
        additionalInfo = vacancy.additionalInfo
        contacts = vacancy.contacts
        services = vacancy.services

        for (file in vacancy.files) {
            this.files.add(file)
            oldAttachedFiles.add(file)
        }
    }

    fun isOldAttached(remoteUrl: String): Boolean {
        for (file in oldAttachedFiles) {
            // Matches the remote url exactly; files added through addFile were never put in this
            // list.
            if (file.url == remoteUrl) {
                return true
            }
        }
        return false
    }

    /**
     * Удаляет из текущих файлов, прикрепляемых к вакансии, файл, локальный путь или url которого соответствует переданному.
     *
     * @param filePath Локальный путь или url файла для удаления
     */
    fun removeFile(filePath: String) {
        for (file in files) {
            // Because && binds tighter than ||, a file matches on a non-empty local path equal to
            // filePath, or on a non-null url that ends filePath, so url "a.pdf" matches
            // "cache/a.pdf".
            if (!TextUtils.isEmpty(file.lUrl) && file.lUrl == filePath || file.url != null && filePath.endsWith(file.url!!)) {
                files.remove(file)
                // Returning right after the removal keeps the loop from stepping over the changed
                // list; only the first match is removed.
                return
            }
        }
    }

    /**
     * True only with a subject, responsibilities, a non-zero categoryId and contacts holding at
     * least one non-empty email, phone or skype; isEmpty counts null as empty.
     */
    val isFilledEnoughToSend: Boolean
        get() = !TextUtils.isEmpty(subject)
                && !TextUtils.isEmpty(responsibilities)
                && categoryId != 0
                && contacts != null
                && (!TextUtils.isEmpty(contacts!!.email)
                || !TextUtils.isEmpty(contacts!!.phone)
                || !TextUtils.isEmpty(contacts!!.skype))

    constructor(vacancy: VacancyEditing) {
        id = vacancy.id
        status = vacancy.status
        sourceStatus = vacancy.sourceStatus
        categoryId = vacancy.categoryId
        subject = vacancy.subject
        responsibilities = vacancy.responsibilities
        workPlace = vacancy.workPlace
        placeId = vacancy.placeId
        // The lists are assigned, not copied, so this and the source share files and
        // oldAttachedFiles; adding or removing on one shows in both.
        files = vacancy.files
        oldAttachedFiles = vacancy.oldAttachedFiles
        additionalInfo = vacancy.additionalInfo
        contacts = vacancy.contacts
        services = vacancy.services
        toDraft = vacancy.toDraft
    }

    private fun isEqualTo(vacancy: VacancyEditing): Boolean {
        // Workplaces are compared by id only, so two null workplaces count as equal; files are
        // compared through isFileListsEquals.
        return this.id == vacancy.id
                && categoryId == vacancy.categoryId
                && TextUtils.equals(subject, vacancy.subject)
                && workPlace?.id == vacancy.workPlace?.id
                && TextUtils.equals(placeId, vacancy.placeId)
                && TextUtils.equals(responsibilities, vacancy.responsibilities)
                && isContactsEquals(contacts, vacancy.contacts)
                && isAdditionalInfoEquals(additionalInfo, vacancy.additionalInfo)
                && isFileListsEquals(files, vacancy.files)
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is VacancyEditing && isEqualTo(other))

    /**
     * Equal when first == second holds, including both null; otherwise both must be present with
     * equal phone, email and skype.
     */
    private fun isContactsEquals(first: VacancyContacts?, second: VacancyContacts?): Boolean =
        first == second
                || (first != null
                && second != null
                && TextUtils.equals(first.phone, second.phone)
                && TextUtils.equals(first.email, second.email)
                && TextUtils.equals(first.skype, second.skype))

    /**
     * Same rule for employerInfo, requirements, conditions and notes.
     */
    private fun isAdditionalInfoEquals(first: VacancyAdditionalInfo?, second: VacancyAdditionalInfo?): Boolean =
        first == second
                || (first != null
                && second != null
                && TextUtils.equals(first.employerInfo, second.employerInfo)
                && TextUtils.equals(first.requirements, second.requirements)
                && TextUtils.equals(first.conditions, second.conditions)
                && TextUtils.equals(first.notes, second.notes))
}
