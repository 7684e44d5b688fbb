package ru.wz.android.network.file

import ru.wz.android.models.File

/**
 * The base request always gets false and null; vacancyId stays on this subclass.
 */
class UploadFileAttachmentVacancyRequest(file: File, val vacancyId: Int) : UploadFileRequest(file, false, null)
