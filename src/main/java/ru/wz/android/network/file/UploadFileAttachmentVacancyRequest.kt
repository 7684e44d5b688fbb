package ru.wz.android.network.file

import ru.wz.android.models.WZFile

/**
 * The base request always gets false and the default response class; vacancyId stays on this subclass.
 */
class UploadFileAttachmentVacancyRequest(file: WZFile, val vacancyId: Int) : UploadFileRequest(file, false)
