/*
 * Turns file-upload error codes emitted by the files repository into string resource IDs and
 * delivers each one as a one-shot snackbar event. Collection starts only when snackBarState is
 * first read, because the lazy initializer launches it in viewModelScope. From then on it runs
 * until the view model is cleared.
 */
package ru.wz.android.mvp

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.wz.android.R
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.network.WZResultCode

@HiltViewModel
class NetworkErrorViewModel @Inject constructor(
    private val application: Application,
    private val filesRepository: FilesRepository
) : AndroidViewModel(application) {

    /**
     * postValue accepts emissions from any thread. It reaches SingleLiveEvent.setValue on the main
     * thread, which marks each message pending.
     */
    val snackBarState by lazy {
        SingleLiveEvent<Int>().also {
            filesRepository.errorsFlow
                .onEach { error ->
                    // Map file upload error codes to user-facing messages
                    it.postValue(
                        when(error) {
                            // Codes other than these two all map to the generic upload failure message.
                            WZResultCode.FileLengthIsTooBig -> R.string.chat_send_file_too_large_without_size
                            WZResultCode.NotAllowedExtension -> R.string.order_create_error_not_allowed_extension
                            else -> R.string.order_create_error_file_upload
                        }
                    )
                }
                .launchIn(viewModelScope)
        }
    }
}
