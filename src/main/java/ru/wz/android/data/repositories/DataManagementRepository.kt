/*
 * Removes the directory from FileUtils.getParentDirectory and the application cache directory
 * through FilesProvider. clearCache lets a caller await success. clearCacheAsync runs the same
 * work on the IO dispatcher in GlobalScope and discards the result.
 */
package ru.wz.android.data.repositories

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ru.wz.android.app.WZApplication
import ru.wz.android.data.files.FilesProvider
import ru.wz.android.utils.FileUtils

@Singleton
class DataManagementRepository @Inject constructor(
    private val filesProvider: FilesProvider,
) {
    private suspend fun deleteAllData(): Boolean {
        return try {
            filesProvider.deleteFolder(FileUtils.getParentDirectory())
            filesProvider.deleteFolder(WZApplication.appContext.cacheDir)
            true
        } catch (e: Exception) {
            false
        }
    }

    suspend fun clearCache(): Boolean {
        return deleteAllData()
    }

    fun clearCacheAsync() {
        GlobalScope.launch(Dispatchers.IO) {
            deleteAllData()
        }
    }
}
