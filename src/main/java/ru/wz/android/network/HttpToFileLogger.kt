/*
 * Appends each auth debug log message, stamped with the current time, as one line to authLog.txt
 * in FileUtils.getParentDir().
 */
package ru.wz.android.network

import java.io.File
import java.io.FileWriter
import java.util.Date

import ru.wz.android.utils.FileUtils

class HttpToFileLogger : AuthDebugLoggingInterceptor.Logger {
    val fileName = "authLog.txt"

    override fun log(message: String) {
        try {
            // Append mode keeps earlier lines, and use closes the writer even when writing throws.
            FileWriter(FileUtils.getParentDir() + File.separator + fileName, true).use { writer ->
                writer.append("Time: ${timeString()} - $message").append('\n')
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun timeString() = try {
        Date().toString()
    } catch (assertionError: AssertionError) {
        " - "
    }

}
