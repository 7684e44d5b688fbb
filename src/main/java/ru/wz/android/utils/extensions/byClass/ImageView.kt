/*
 * Loads avatars, icons and cropped images into ImageViews with Glide and caches every disk
 * variant. Each avatar overload, whether it takes a String, a File or a Uri and a drawable id or a
 * Drawable, ends in the Uri and Drawable overload, which applies a circle crop. The file-level
 * placeholder is the default for the one-argument infix forms. cancelLoading clears the view's tag
 * and its Glide request, and updateRecycledAvatar calls it before it loads into a reused view.
 */
package ru.wz.android.utils.extensions.byClass

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import java.io.File
import java.util.Random

import ru.wz.android.R

/**
 * Default placeholder for the infix overloads that take no placeholder.
 */
private val placeholder: Int = R.drawable.ic_avatar_worker_44


/**
 * Clearing first stops an earlier request for this view from completing over the new avatar. A
 * null avatar sets the placeholder resource directly, with no Glide request.
 */
fun ImageView.updateRecycledAvatar(avatar: String?, @DrawableRes placeholder: Int) {
    cancelLoading()
    // A non-null avatar goes through the String overload with this placeholder as a drawable.
    avatar?.let { loadAvatar(it, resources.getDrawable(placeholder)) } ?: setImageResource(placeholder)
}

/**
 * Every avatar overload converges here; the placeholder drawable is shown while Glide loads the
 * circle-cropped image.
 */
fun ImageView.loadAvatar(uri: Uri?, placeHolderDrawable: Drawable?) {
    Glide.with(context).load(uri).fitCenter().dontAnimate()
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(placeHolderDrawable)
        .into(this)
}

/**
 * A missing file shows the placeholder and starts no Glide request.
 */
fun ImageView.loadAvatar(file: File, placeHolderDrawable: Drawable?) {
    if (!file.exists()) {
        setImageDrawable(placeHolderDrawable)
        return
    }
    loadAvatar(Uri.fromFile(file), placeHolderDrawable)
}

infix fun ImageView.loadAvatar(uri: Uri) {
    loadAvatar(uri, resources.getDrawable(placeholder))
}

/**
 * For a null or empty url, the placeholder is set only if the view is empty or its current bitmap
 * differs from the decoded placeholder, so an image that already matches is left in place.
 */
fun ImageView.loadAvatar(url: String?, @DrawableRes placeHolder: Int) {
    if (TextUtils.isEmpty(url)) {
        if (drawable == null) {
            setImageResource(placeHolder)
        } else {
            val bm = (drawable as BitmapDrawable).bitmap
            val placeholderBitmap = BitmapFactory.decodeResource(resources, placeHolder)
            if (!bm.isBitmapEquals(placeholderBitmap)) {
                setImageResource(placeHolder)
            }
        }
        return
    }
    val uri = Uri.parse(url)
    loadAvatar(uri, resources.getDrawable(placeHolder))
}

infix fun ImageView.loadAvatar(file: File) {
    loadAvatar(file, resources.getDrawable(placeholder))
}

infix fun ImageView.loadAvatar(url: String?) {
    loadAvatar(url, placeholder)
}

fun ImageView.loadAvatar(url: String?, placeHolderDrawable: Drawable?) {
    if (TextUtils.isEmpty(url)) {
        setImageDrawable(placeHolderDrawable)
        return
    }
    val uri = Uri.parse(url)
    loadAvatar(uri, placeHolderDrawable)
}

/**
 * Bitmaps of different sizes are unequal. Same-sized bitmaps are compared at 10 random pixels
 * only, so two 44x44 bitmaps that differ in a single pixel will usually compare equal.
 */
private infix fun Bitmap.isBitmapEquals(bmRight: Bitmap): Boolean {
    val thereIsNoStableEquality =
        width != bmRight.width || height != bmRight.height
    if (thereIsNoStableEquality) {
        return false
    }
    // 10 random pixels
    val random = Random()
    var i = 10
    while (i-- > 0) {
        val x = random.nextInt(width)
        val y = random.nextInt(height)
        val pxLeft = getPixel(x, y)
        val pxRight = bmRight.getPixel(x, y)
        if (pxLeft != pxRight) {
            return false
        }
    }
    return true
}

fun ImageView.cancelLoading() {
    tag = null
    Glide.with(context).clear(this)
}

/**
 * Icons are fitted inside the view and get no circle crop.
 */
infix fun ImageView.loadIcon(urlString: String?) {
    Glide.with(context).load(urlString).fitCenter().dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

infix fun ImageView.loadIcon(iconUri: Uri?) {
    Glide.with(context).load(iconUri).fitCenter().dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * centerCrop fills the whole view and crops whatever overflows.
 */
infix fun ImageView.loadImageCropped(urlString: String?) {
    Glide.with(context).load(urlString).centerCrop().dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}
