/*
 * String helpers for downloaded attachments: naming a downloaded file by its URL, reading and
 * checking extensions and names, MD5 hashing, opening an image in an outside viewer, and building
 * a small JSON file object. getDownloadedFilePath and getNameFromUrl form a pair. The first joins
 * the last two URL segments into one name by putting SLASH_REPLACEMENT in place of the slash. The
 * second strips everything up to the last such marker to recover the plain name. Extension checks
 * compare the dot-prefixed suffix from getExtension, lowercased, against fixed lists.
 */
@file:JvmName("StringKt")

package ru.wz.android.utils.extensions.byClass

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.core.content.FileProvider

import java.io.File
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

import org.json.JSONObject

import ru.wz.android.utils.FileUtils

/**
 * isFileNameLengthNormal accepts only lengths strictly below this.
 */
private const val MAX_FILENAME_LENGTH = 200
/**
 * Names built by getDownloadedFilePath are cut to at most one less than this.
 */
private const val MAX_SYSTEM_FILENAME_LENGTH = 127
/**
 * Put in place of '/' when two URL segments are joined into one file name; getNameFromUrl splits
 * on it again.
 */
private const val SLASH_REPLACEMENT = "_!-"

/**
 * Exact, case-sensitive match; any other string, empty included, gives 3.
 */
fun String.getProvider() = when (this) {
    "Facebook" -> 0
    "Google+" -> 1
    else -> 3
}

/**
 * Each newline becomes a space, then every whitespace run collapses to one space, e.g. "a\n\n b"
 * gives "a b".
 */
fun String.removeNewLines() = this.replace("\n", " ").replace(spacesRegex, " ")

/**
 * Hashes the UTF-8 bytes and returns the 16-byte digest as 32 lowercase hex characters.
 */
fun String.md5(): String {
    val md5Value = md5(this.toByteArray())
    val encodedValue = ByteBuffer.wrap(md5Value)
    return encodedValue.toHexValue()
}

/**
 * Consumes the buffer from its position to its limit; each byte is masked to 0..255 and padded to
 * two digits, e.g. 0x0A gives "0a".
 */
private fun ByteBuffer.toHexValue(): String {
    val sBuffer = StringBuilder(remaining() * 2)
    while (hasRemaining()) {
        val hexValue = Integer.toHexString(get().toInt() and 0xFF)
        if (hexValue.length == 1) {
            sBuffer.append('0')
        }
        sBuffer.append(hexValue)
    }
    return sBuffer.toString()
}

/**
 * Returns null when MD5 is not available, after logging.
 */
private fun md5(b: ByteArray): ByteArray? {
    return try {
        val digest = MessageDigest.getInstance("MD5")
        digest.digest(b)
    } catch (e: NoSuchAlgorithmException) {
        Log.e("PrimitiveUtils", "md5", e)
        null
    }
}

/**
 * The receiver is an extension without a dot, e.g. "jpg" gives a random UUID followed by ".jpg".
 */
fun String.generateTempFileName() = UUID.randomUUID().toString() + "." + this

fun String.getDownloadedFilePath(): String {
    var fileName: String

    val matcher = Pattern.compile(".*/(.*/.*$)").matcher(this)
    if (matcher.find() && matcher.group(1) != null) {
        fileName = matcher.group(1).replace("/", SLASH_REPLACEMENT)
        // The extension comes from the whole URL and the name part is trimmed to make room, e.g. a
        // 200-char name with ".pdf" keeps 127 - 4 - 1 = 122 chars plus ".pdf", 126 in all.
        if (fileName.length > MAX_SYSTEM_FILENAME_LENGTH) {
            val extension = getExtension()
            val cutName =
                removeExtension(fileName).take((MAX_SYSTEM_FILENAME_LENGTH - extension.length - 1).coerceAtLeast(0))
            fileName = "$cutName$extension".take(MAX_SYSTEM_FILENAME_LENGTH - 1)
        }
    } else
        fileName = md5() + getExtension()

    return FileUtils.getParentFolder() + "/" + fileName
}

/** Call form with the url as argument, as some repositories write it. */
@JvmName("downloadedFilePathOf")
fun getDownloadedFilePath(url: String): String = url.getDownloadedFilePath()

/**
 * Returns the suffix from the last dot, dot included, only when that dot follows the last slash:
 * "x.png" gives ".png", while "a.b/c" and "file" give "".
 */
fun String.getExtension() =
    this.lastIndexOf("/").let { ind ->
        if (ind < this.lastIndexOf(".")) this.substring(this.lastIndexOf(".")) else ""
    }

/**
 * Same dot-after-slash rule as getExtension, returning the part before the dot.
 */
private fun removeExtension(fileName: String): String {
    var name = fileName
    val index = name.lastIndexOf("/")
    if (index < name.lastIndexOf("."))
        name = name.substring(0, name.lastIndexOf("."))
    return name
}

fun String.isImageFile() = this.getExtension().isImageFileExtension()

/**
 * Expects the dot-prefixed form getExtension returns, lowercased with the default locale.
 */
fun String.isImageFileExtension() = IMAGE_EXTENSIONS.contains(this.toLowerCase(Locale.getDefault()))

fun String.isAllowedFile() = this.getExtension().isAllowedFileExtension()

fun String.isAllowedFileExtension() = ALLOWED_EXTENSIONS.contains(this.toLowerCase(Locale.getDefault()))

/**
 * True when the name has none of the characters in FILE_NAME_RESTRICTED_PATTERN; an empty name
 * passes.
 */
fun String.isFileNameValid() = !FILE_NAME_RESTRICTED_PATTERN.matcher(this).find()

fun String.isFileNameLengthNormal(): Boolean = this.length < MAX_FILENAME_LENGTH

/**
 * Strings starting with "http" open as URIs, and others as local file paths, handed over as
 * content URIs of the app's FileProvider. A non-empty receiver requires a non-null context.
 */
fun String.showImageViewer(context: Context?) {
    if (TextUtils.isEmpty(this)) return
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    // NEW_TASK lets a non-Activity context start the viewer; the read grant opens the FileProvider
    // URI to it.
    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
    // Only the literal "http" prefix is checked, so "https" URLs take this branch too; other
    // strings go through FileProvider with authority packageName + ".fileProvider", which must
    // match a declared provider.
    if (startsWith("http"))
        intent.setDataAndType(Uri.parse(this), "image/*")
    else
        intent.setDataAndType(FileProvider.getUriForFile(context!!, context.packageName + ".fileProvider", File(this)), "image/*")

    // The viewer starts only if some activity resolves the intent, so an unhandled image is
    // silently ignored.
    val resInfoList = context!!.packageManager.queryIntentActivities(intent, 0)
    if (resInfoList.size > 0)
        context.startActivity(intent)
}

/**
 * Dot-prefixed lowercase entries, matching the lowercased output of getExtension.
 */
private val IMAGE_EXTENSIONS = mutableListOf(".png", ".jpg", ".jpeg", ".gif", ".bmp", ".webp")

/**
 * A character class of nine characters: backslash, slash, colon, asterisk, question mark, double
 * quote, angle brackets and pipe.
 */
private val FILE_NAME_RESTRICTED_PATTERN: Pattern = Pattern.compile("[\\\\/:*?\"<>|]")

/**
 * Dot-prefixed lowercase entries for isAllowedFileExtension, checked by a linear scan.
 */
private val ALLOWED_EXTENSIONS = mutableListOf(".7z", ".odt", ".epub", ".xps", ".mobi", ".djvu", ".accdb", ".accde", ".accdt", ".afm", ".asm", ".asr", ".atom", ".axs", ".bas", ".bin", ".c", ".cab", ".calx", ".cdf", ".chm", ".class", ".cod", ".cpp", ".css", ".csv", ".config", ".doc", ".docm", ".docx", ".dot", ".dotm", ".dotx", ".dvi", ".dwf", ".eml", ".eot", ".etx", ".evy", ".fb2", ".fdf", ".fla", ".flr", ".gtar", ".gz", ".h", ".hdml", ".hhc", ".hhk", ".hhp", ".hlp", ".hta", ".htc", ".htm", ".html", ".htt", ".hxt", ".ics", ".inf", ".ins", ".isp", ".jar", ".java", ".js", ".jsx", ".latex", ".lit", ".lzh", ".m13", ".m14", ".man", ".manifest", ".map", ".mdb", ".me", ".mht", ".mhtml", ".mno", ".mpp", ".ms", ".msi", ".mso", ".nc", ".nsc", ".nws", ".ocx", ".odc", ".ods", ".one", ".onepkg", ".onetoc", ".onetoc2", ".pdf", ".pfb", ".pfm", ".pmw", ".pnz", ".pot", ".potm", ".potx", ".ppam", ".pps", ".ppsm", ".ppsx", ".ppt", ".pptm", ".pptx", ".prf", ".prm", ".ps", ".psm", ".pub", ".qxd", ".rar", ".roff", ".rtf", ".rtx", ".scd", ".sea", ".sgml", ".sh", ".shar", ".sit", ".sldm", ".sldx", ".smx", ".smz", ".snp", ".spc", ".spl", ".src", ".stl", ".swf", ".t", ".tar", ".tcl", ".tex", ".texi", ".texinfo", ".tgz", ".thmx", ".thn", ".toc", ".tr", ".trm", ".tsv", ".ttf", ".txt", ".u32", ".ustar", ".vbs", ".vcf", ".vcs", ".vdx", ".vsd", ".vss", ".vst", ".vsto", ".vsw", ".vsx", ".vtx", ".wcm", ".wbd", ".wks", ".wmd", ".wml", ".wmlc", ".wmls", ".wmlsc", ".wmz", ".wps", ".wri", ".wrl", ".wrz", ".wsdl", ".wvx", ".x", ".xaf", ".xaml", ".xap", ".xbap", ".xdr", ".xla", ".xlam", ".xlc", ".xlm", ".xls", ".xlsb", ".xlsm", ".xlsx", ".xlt", ".xltm", ".xltx", ".xlw", ".xml", ".xof", ".xsd", ".xsf", ".xsl", ".xslt", ".xsn", ".xtp", ".z", ".zip", ".crt", ".crl", ".p7b", ".p7s", ".pfx", ".flac", ".mka", ".oga", ".ogg", ".aif", ".aifc", ".aiff", ".asd", ".au", ".dwp", ".m3u", ".mid", ".midi", ".mmf", ".mp3", ".mp2", ".mpa", ".ra", ".ram", ".rmi", ".rmp", ".snd", ".wav", ".wax", ".wma", ".mp4", ".3gp", ".mkv", ".ogm", ".ogv", ".ogx", ".aaf", ".asf", ".asx", ".avi", ".dir", ".dxr", ".flv", ".ivf", ".lsf", ".lsx", ".m1v", ".m4a", ".mov", ".movie", ".mpe", ".mpeg", ".mpg", ".mpv2", ".mvb", ".mvc", ".prx", ".qt", ".qtl", ".rm", ".smi", ".ssm", ".wm", ".wmp", ".wmv", ".wmx", ".ai", ".art", ".bmp", ".cmx", ".cur", ".dcr", ".dib", ".emz", ".eps", ".fif", ".gif", ".ico", ".ief", ".jfif", ".jpe", ".jpeg", ".jpg", ".mix", ".pbm", ".pcx", ".pcz", ".pdn", ".pgm", ".png", ".pnm", ".ppm", ".psd", ".psp", ".ras", ".rf", ".rgb", ".sct", ".tif", ".tiff", ".vml", ".wbmp", ".wmf", ".xbm", ".xpm", ".xwd", ".323", ".aca", ".acx", ".application", ".asi", ".bcpio", ".cat", ".clp", ".cnf", ".cpio", ".crd", ".csh", ".deploy", ".der", ".disco", ".dlm", ".dsp", ".dtd", ".hdf", ".hqx", ".iii", ".jck", ".icz", ".jpb", ".lpk", ".mdp", ".mny", ".oda", ".onea", ".onetmp", ".p10", ".p12", ".p7c", ".p7m", ".p7r", ".pko", ".pma", ".pmc", ".pml", ".pmr", ".setpay", ".setreg", ".smd", ".sst", ".sv4cpio", ".sv4crc", ".uls")

private val spacesRegex = Regex("\\s+")

/**
 * Takes the last path segment, then the text after the last SLASH_REPLACEMENT, drops the query
 * after the last '?', and URL-decodes the rest, '+' becoming a space: ".../b_!-my%20file.pdf?x=1"
 * gives "my file.pdf". On a decode failure the undecoded name is returned.
 */
fun String.getNameFromUrl(): String =
    this.substringAfterLast("/").substringAfterLast(SLASH_REPLACEMENT).substringBeforeLast("?").let {
        try {
            URLDecoder.decode(it, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
            it
        }
    }

/** Call form with the url as argument. */
@JvmName("nameFromUrlOf")
fun getNameFromUrl(url: String): String = url.getNameFromUrl()

fun String.removePricePrefix() = this.replace("", "")

fun String.toFileJSON(needToken: Boolean = true): JSONObject {
    val fileObject = JSONObject()
    fileObject.put("url", substringAfter(","))
    if (needToken)
        fileObject.put("token", substringBefore(","))
    return fileObject
}
