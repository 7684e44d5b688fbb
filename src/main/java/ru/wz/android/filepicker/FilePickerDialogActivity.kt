/*
 * Shows a file picker over a dimmed background and returns the chosen content Uris to the caller.
 * onCreate connects the camera and file helpers to the activity result registry and the lifecycle,
 * and every helper callback ends in filesSelected. filesSelected sets RESULT_OK only for a
 * non-empty list and always finishes. The view model's viewState controls whether the camera
 * button is visible and supplies thumbnails for a one-time adapter. Below API 33, storage
 * permission is requested in onStart; if it is denied, a dialog appears whose two fragment results
 * either close the picker or open the app settings.
 */
package ru.wz.android.filepicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import ru.wz.android.R
import ru.wz.android.databinding.ActFilepickerBinding
import ru.wz.android.filepicker.adapters.ThumbnailsRecyclerAdapter
import ru.wz.android.filepicker.helpers.CameraHelper
import ru.wz.android.filepicker.helpers.FilesHelper
import ru.wz.android.popups.permissions.NoPermissionsDialog
import ru.wz.android.utils.MediaStoreRetriever
import ru.wz.android.utils.extensions.byClass.changeBackgroundColorAnimated

/**
 * Диалог выбора файлов: камера, документы, галерея и аудио.
 *
 * Максимальное число файлов передаётся в интенте по ключу "ru.wz.android.MAX_NUM_FILES".
 * Выбранные файлы возвращаются с результатом RESULT_OK списком Uri по ключу "ru.wz.android.OUTPUT_URIS":
 * val uriList = data?.getParcelableArrayListExtra<Uri>("ru.wz.android.OUTPUT_URIS")
 */
@AndroidEntryPoint(AppCompatActivity::class)
class FilePickerDialogActivity : Hilt_FilePickerDialogActivity() {

    private lateinit var binding: ActFilepickerBinding
    private val TAG = javaClass.simpleName
    
    private val viewModel: FilePickerViewModel by viewModels()

    private lateinit var cameraHelper: CameraHelper
    private lateinit var filesHelper: FilesHelper

    /**
     * Ключ вызываемого разрешения в зависимости от версии Андроида
     */
    private val permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        // Below Android Q (API 29) the write permission is checked, and from Q on the read
        // permission. Either one matters only below API 33, because requestPermission returns
        // early from then on.
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }

    /**
     * Обработчик запроса разрешения
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { grantResult ->
        if (grantResult) {
            // разрешение дано
            Log.i(TAG, "Permission GRANTED!!")
            // Once the permission is granted, the state is reloaded so the view model can read
            // storage and emit camera and thumbnail data.
            viewModel.forceUpdateState()
        } else {
            // разрешение не дано
            Log.e(TAG, "Permission DENIED!!")
            // The dialog's two results are handled by the fragment result listeners registered in
            // onCreate.
            showNoPermissionStub()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActFilepickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The background fades from transparent to gray when the picker opens, and onPause runs
        // the reverse fade when it closes.
        binding.filePickerRoot.changeBackgroundColorAnimated(
            android.R.color.transparent,
            R.color.gray_fade)

        // Falls back to 1 when the caller passes no limit.
        val maxFilesNum = intent.getIntExtra("ru.wz.android.MAX_NUM_FILES", 1)

        // A tap on the dimmed root closes the picker without calling setResult, so the caller
        // receives the default RESULT_CANCELED.
        binding.filePickerRoot.setOnClickListener{ finish() }
        // The camera may return a null Uri. It is turned into an empty list, so filesSelected
        // finishes without a result.
        cameraHelper = CameraHelper(activityResultRegistry, savedStateRegistry) {
            filesSelected(if (it != null) listOf(it) else emptyList())
        }
        // Both helpers are created in onCreate and added as lifecycle observers of this activity.
        lifecycle.addObserver(cameraHelper)
        filesHelper = FilesHelper(maxFilesNum, activityResultRegistry, lifecycleScope) {
            filesSelected(it)
        }
        lifecycle.addObserver(filesHelper)

        binding.filepickerThumbnailsRecycler
            .layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding.filepickerCameraBtn.setOnClickListener { getPhoto() }
        binding.filepickerDocumentTV.setOnClickListener { getDocuments() }
        binding.filepickerGalleryTV.setOnClickListener { getVisualMedia() }
        binding.filepickerAudioTV.setOnClickListener { getAudio() }

        viewModel.viewState.observe(this){
            updateState(it)
        }

        supportFragmentManager.setFragmentResultListener(NoPermissionsDialog.RESULT_KEY_REJECT, this) { _, _ ->
            finish()
        }

        supportFragmentManager.setFragmentResultListener(NoPermissionsDialog.RESULT_KEY_GO_TO_SETTINGS, this) { _, _ ->
            gotoPermissionsSettings()
        }

        // если разрешение уже дано или не запрашивается (API 33+), принудительно обновляем
        if (Build.VERSION.SDK_INT >= 33 ||
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            viewModel.forceUpdateState()
        }
    }

    override fun onPause() {
        super.onPause()
        // isFinishing tells a real close apart from moving to the background, so the exit fade and
        // slide run only when the picker is leaving.
        if (isFinishing) {
            binding.filePickerRoot.changeBackgroundColorAnimated(
                R.color.gray_fade,
                android.R.color.transparent)

            overridePendingTransition(0, R.anim.design_bottom_sheet_slide_out)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible, so the permission check repeats on
        // every start.
        requestPermission()
    }

    /**
     * Фотографируем
     */
    private fun getPhoto() {
        // The loader stays visible until filesSelected hides it.
        binding.filepickerLoaderGroup.visibility = View.VISIBLE
        cameraHelper.takePicture()
    }

    /**
     * Выбираем документы
     */
    private fun getDocuments() {
        // false means no app can handle the request. The loader then stays hidden and only a toast
        // is shown.
        if (filesHelper.getDocuments()) {
            binding.filepickerLoaderGroup.visibility = View.VISIBLE
        } else {
            Toast.makeText(this, R.string.filepicker_no_provider_app, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Берём фотки и видео из галереи
     */
    private fun getVisualMedia() {
        if (filesHelper.getVisualMedia()) {
            binding.filepickerLoaderGroup.visibility = View.VISIBLE
        } else {
            Toast.makeText(this, R.string.filepicker_no_provider_app, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Берём аудио
     */
    private fun getAudio() {
        if (filesHelper.getAudio()) {
            binding.filepickerLoaderGroup.visibility = View.VISIBLE
        } else {
            Toast.makeText(this, R.string.filepicker_no_provider_app, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Запрашиваем разрешение на получение списка файлов до ApiLevel 33
     */
    private fun requestPermission() {
        // From API 33 no storage permission is requested here, and onCreate refreshes the state
        // without the permission check.
        if (Build.VERSION.SDK_INT >= 33) return

        // If permission is already granted, nothing happens here, because onCreate has already
        // refreshed the state in that case. The other two branches send the same request and
        // differ only in the log message.
        when {
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED -> {
            }
            shouldShowRequestPermissionRationale(permission) -> {
                Log.v(TAG, "Request permission rationale")
                requestPermissionLauncher.launch(permission)
            }
            else -> {
                Log.v(TAG, "Request permission normal")
                requestPermissionLauncher.launch(permission)
            }
        }
    }

    /**
     * Показать заглушку, если нет разрешения
     */
    private fun showNoPermissionStub() {
        Log.e(TAG, "Show no permission stub…")
        // No dialog is added to an activity that is already finishing.
        if (!isFinishing) {
            NoPermissionsDialog().also {
                // The dialog cannot be cancelled, so the user has to pick one of its two actions.
                it.isCancelable = false
                it.show(supportFragmentManager, NoPermissionsDialog.TAG)
            }
        }
    }

    /**
     * Перейти в настройки приложения и выйти
     */
    private fun gotoPermissionsSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A "package" Uri with this app's name opens this app's details page. The picker then
        // finishes without a result.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
        finish()
    }

    private fun updateState(viewState: FilePickerViewState) {
        Log.v(TAG, "Update state: $viewState")
        binding.filepickerCameraBtn.isVisible = viewState.showCameraButton

        // The adapter is created only once, from the first non-empty thumbnail list. Later state
        // emissions do not replace it or its data.
        if ((binding.filepickerThumbnailsRecycler.adapter == null) && viewState.thumbnails.isNotEmpty()) {
            binding.filepickerThumbnailsRecycler
                .adapter = ThumbnailsRecyclerAdapter(viewState.thumbnails) {
                lifecycleScope.launch {
                    // The tapped thumbnail is resolved through MediaStoreRetriever and only the
                    // first returned Uri is sent back. If nothing is found, a toast appears and
                    // the picker stays open.
                    val files = MediaStoreRetriever.retrieveFilesAsync(listOf(it), lifecycleScope).await()
                    if (files.isNotEmpty()) {
                        filesSelected(listOf(files.first()))
                    } else {
                        Toast.makeText(baseContext, R.string.file_not_found, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    fun filesSelected(uriList: List<Uri>) {
        Log.v(TAG, "Files selected: ${uriList.size}")
        // Every selection path hides the loader here, even when the list is empty.
        binding.filepickerLoaderGroup.visibility = View.GONE
        if (uriList.isNotEmpty()) {
            val resultIntent = Intent()

            // The list is copied into an ArrayList because putParcelableArrayListExtra takes an
            // ArrayList, which the caller reads back with getParcelableArrayListExtra.
            resultIntent.putParcelableArrayListExtra(
                "ru.wz.android.OUTPUT_URIS",
                ArrayList(uriList)
            )
            setResult(Activity.RESULT_OK, resultIntent)
        }
        finish()
    }
}
