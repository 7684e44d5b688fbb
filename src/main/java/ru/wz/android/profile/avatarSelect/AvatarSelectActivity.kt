/*
 * Lets the user take an avatar image from the gallery or the camera, crop it, and hand the crop to
 * the view model for saving. start passes the source. onCreate reads it, restores any saved state
 * and opens the picker unless one was already requested. onActivityResult loads the returned image
 * into the cutter and rejects non-images and images narrower than the minimum. Confirming crops,
 * saves and finishes, while every cancel path deletes the temporary avatar first. source,
 * imageRequested and imageUri are saved across recreation, so a rotation neither reopens the
 * picker nor loses the chosen image.
 */
package ru.wz.android.profile.avatarSelect

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.ActAvatarSelectBinding
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.profile.avatarSelect.interfaces.IAvatarSelectNavigator

@AndroidEntryPoint(BaseActivity::class)
@Navigator(AvatarSelectNavigator::class)
class AvatarSelectActivity : Hilt_AvatarSelectActivity<IAvatarSelectNavigator>() {

    companion object {
        /**
         * The source values are also compared with requestCode in onActivityResult, so they serve
         * as request codes too.
         */
        const val ARG_SOURCE = "ARG_SOURCE"
        const val SOURCE_GALLERY = 1111
        const val SOURCE_CAMERA = 1112

        fun start(activity: Activity, source: Int) {
            val intent = Intent(activity, AvatarSelectActivity::class.java).apply {
                putExtra(ARG_SOURCE, source)
            }
            activity.startActivity(intent)
        }
    }

    override fun getBindingToolbar(): Toolbar = binding.avatarSelectToolbar.toolbar

    private lateinit var binding: ActAvatarSelectBinding

    private val TAG = this.javaClass.simpleName!!
    /**
     * Keys for the saved instance state. stateSourceBitmap stores the image Uri.
     */
    private val stateImageRequested = TAG + "_IMAGE_REQUESTED"
    private val stateSourceBitmap = TAG + "_BITMAP"
    private val stateSource = TAG + "_SOURCE"

    /**
     * Set as soon as a picker is launched. Because it is saved, a recreated activity does not
     * launch the picker a second time.
     */
    private var imageRequested = false

    private val viewModel: AvatarSelectViewModel by viewModels()

    private var source = -1

    private var imageUri: Uri? = null

    /**
     * An image is rejected when the width returned by showAvatar is below this value.
     */
    private val minimumAvatarSize = 512

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActAvatarSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        source = intent.getIntExtra(ARG_SOURCE, -1)
        // A missing extra reads as -1 and stops the activity with an AssertionError.
        if (source == -1) throw AssertionError("ARG_SOURCE must be added to the arguments!")

        initToolBar()

        binding.changeBtn.setOnClickListener { getImage() }
        binding.confirmBtn.setOnClickListener { processConfirm() }

        savedInstanceState?.let {
            // The restored source replaces the one from the intent, and falls back to gallery if
            // the key is absent.
            source = it.getInt(stateSource, SOURCE_GALLERY)
            imageRequested = it.getBoolean(stateImageRequested)
            imageUri = it.getParcelable(stateSourceBitmap)
            // After recreation the image is put back into the cutter from its saved Uri.
            imageUri?.let {
                binding.imageCutter.showAvatar(it)
            }
        }

        // On a fresh start the gallery or camera opens immediately, without waiting for the user
        // to press change.
        if (!imageRequested) {
            Log.v(TAG, "No image => open gallery/camera")
            getImage()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(stateSource, source)
        outState.putParcelable(stateSourceBitmap, imageUri)
        outState.putBoolean(stateImageRequested, imageRequested)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_avatar_select, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onDismiss()
                true
            }
            R.id.menu_action_confirm -> {
                processConfirm()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun processConfirm() {
        // A NullPointerException while reading croppedBitmap is caught and shown as a toast. In
        // that case the activity stays open.
        try {
            val bitmap = binding.imageCutter.croppedBitmap
            imageCropped(bitmap)
        } catch (e1: NullPointerException) {
            e1.printStackTrace()
            Toast.makeText(applicationContext, R.string.profile_avatar_editor_internal_error, Toast.LENGTH_LONG).show()
        }

    }

    private fun imageCropped(bitmap: Bitmap) {
        Log.v(TAG, "Cropped bitmap: " + bitmap.width + "X" + bitmap.height)
        viewModel.saveAvatar(bitmap)
        // The activity closes right after handing over the bitmap, so saving is left to the view
        // model.
        finish()
    }

    private fun getImage() {
        imageRequested = true
        if (source == SOURCE_GALLERY) {
            navigator.gotoGallery()
        } else {
            // For the camera, the view model's avatar file path is exposed as a content Uri with
            // the authority packageName + ".fileProvider". The photo written there is read back as
            // the temporary avatar in onActivityResult.
            val uri = FileProvider.getUriForFile(
                WZApplication.getAppContext(),
                this.applicationContext.packageName + ".fileProvider",
                File(viewModel.getAvatarFilePath())
            )
            navigator.gotoCamera(uri)
        }
    }

    private fun initToolBar() {
        val toolbar = bindingToolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setHomeAsUpIndicator(R.drawable.ic_nav_cancel)
        actionBar.setTitle(R.string.avatar_selection_title)
    }

    @Deprecated("inherited")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // A gallery result is accepted only with a non-null data Uri. A camera result is
            // accepted only if the view model reports a temporary avatar file.
            if (requestCode == SOURCE_GALLERY && data != null && data.data != null) {
                val selectedImage = data.data
                Log.v(TAG, "Selected image from gallery: " + selectedImage?.path)
                imageUri = selectedImage
            } else if (requestCode == SOURCE_CAMERA && viewModel.getTemporaryAvatar() != null) {
                Log.v(TAG, "Got photo from camera")
                imageUri = Uri.fromFile(viewModel.getTemporaryAvatar())
            }

            // If neither branch set a Uri, any earlier imageUri is shown again. A returned width
            // of 0 is treated as not an image. A width of 400 is below 512 and fails the size
            // check. Both cases show a toast and dismiss.
            imageUri?.let { selectedImage ->
                val width = binding.imageCutter.showAvatar(selectedImage)
                if (width == 0) {
                    Toast.makeText(applicationContext, R.string.profile_avatar_editor_not_image, Toast.LENGTH_LONG).show()
                    onDismiss()
                } else if (width < minimumAvatarSize) {
                    Toast.makeText(applicationContext, R.string.profile_avatar_editor_min_size, Toast.LENGTH_LONG).show()
                    onDismiss()
                }
            }
        } else {
            // A cancelled or failed result dismisses the screen, which also deletes the temporary
            // file.
            onDismiss()
        }
    }

    private fun onDismiss() {
        // The camera's temporary file is removed whenever the screen is left without confirming.
        viewModel.deleteTemporaryAvatar()
        finish()
    }

}
