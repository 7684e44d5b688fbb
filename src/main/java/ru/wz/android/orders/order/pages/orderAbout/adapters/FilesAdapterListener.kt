/*
 * Handles taps on attached file items. A processed image opens the image slider with the view
 * model's whole current file list, starting at the tapped file. Any other processed file opens
 * only when it has a local copy. A file in error state is downloaded again through the view model
 * by its url. Taps to add or remove a file do nothing.
 */
package ru.wz.android.orders.order.pages.orderAbout.adapters

import android.content.Context
import ru.wz.android.models.WZFile
import ru.wz.android.models.interfaces.IFileInfo
import ru.wz.android.shared.files.AbstractViewFilesViewModel
import ru.wz.android.shared.files.adapters.IFilesAdapterListener
import ru.wz.android.shared.sliderImages.SliderImagesActivity
import ru.wz.android.utils.FileUtils

class FilesAdapterListener(private val context: Context, private val attachedFilesViewModel: AbstractViewFilesViewModel) : IFilesAdapterListener {
	override fun onFileClicked(file: WZFile) {
		if (file.status == IFileInfo.STATUS_PROCESSED) {
			if (file.isImage)
				// If the view model's file list is null, nothing opens.
				attachedFilesViewModel.filesLiveData.value?.let { SliderImagesActivity.startWithFiles(this.context, it, file, false) }
			else
				if (file.localUrl != null) FileUtils.openFile(file, this.context)
		} else if (file.status == IFileInfo.STATUS_ERROR) {
			val url = file.url
			if(url!=null){
				attachedFilesViewModel.downloadFile(url)
			}
		}
	}

	override fun onFileAddClicked() {}

	override fun onFileRemoveClicked(file: WZFile) {}
}
