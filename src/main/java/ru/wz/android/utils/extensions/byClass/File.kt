/*
 * Deletes directory trees depth-first and creates a single directory level, logging each outcome
 * under FileUtils.TAG. recursiveDelete empties a directory of its children before deleting the
 * directory itself, because a non-empty directory cannot be removed.
 */
package ru.wz.android.utils.extensions.byClass

import android.util.Log

import java.io.File

import ru.wz.android.utils.FileUtils

/**
 * Only the final delete of this path is returned and logged; the results for the children are
 * ignored, so a child that fails to delete surfaces as false for its parent. If list() returns
 * null, no children are visited.
 */
fun File.recursiveDelete(): Boolean {
    if (isDirectory)
        list()?.also { children ->
            for (i in children.indices) {
                with(File(this, children[i])) {
                    if (isDirectory)
                        recursiveDelete()
                    else
                        delete()
                }
            }
        }
    return delete()
        .also {
            Log.i(FileUtils.TAG, "deleted $this $it")
        }
}

/**
 * mkdir creates one level only, so a missing parent makes this return false; any existing path
 * returns true without a check that it is a directory.
 */
fun File.createDir(): Boolean {
    if (!exists()) {
        Log.v(FileUtils.TAG, "Creating dir: $absolutePath")
        if (!mkdir()) {
            Log.e(FileUtils.TAG, "Cannot create dir: $absolutePath")
            return false
        }
    }
    return true
}
