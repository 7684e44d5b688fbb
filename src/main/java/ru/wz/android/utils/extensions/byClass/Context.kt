package ru.wz.android.utils.extensions.byClass

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.net.Uri
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import java.io.File

import ru.wz.android.ProjectBuildConfig
import ru.wz.android.R
import ru.wz.android.utils.extensions.byFunction.dp

/**
 * Получает строку с учётом количества и с учётом локали приложения
 */
fun Context.getQuantityStringByAppLang(id: Int, quantity: Int, vararg format: Any?): String {
    // Starts from a fresh Configuration with only the locale set. Plurals then resolve for
    // ProjectBuildConfig.usedLocale whatever the device locale is.
    var configuration = Configuration()
    configuration.setLocale(ProjectBuildConfig.usedLocale)
    return createConfigurationContext(configuration).resources.getQuantityString(id, quantity, *format)
}

/**
 * Проверяет, доступны ли сервисы Google (на некоторых устройствах их нет)
 */
fun Context.areGoogleServicesAvailable(): Boolean {
    val availability = GoogleApiAvailability.getInstance()
    val result = availability.isGooglePlayServicesAvailable(this)
    // Any status other than SUCCESS, such as an update being required, counts as unavailable.
    return result == ConnectionResult.SUCCESS
}

/**
 * Проверяет наличие указанного packageName на устройстве
 */
fun Context.isPackageInstalled(packageName: String): Boolean {
    return try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Вызывает системное окно "Поделиться" с переданным изображением на входе
 */
fun Context.shareFileImage(imagePath: String, name: String?) {
    Log.v(this::class.java.simpleName, "Share image: $imagePath")
    val fileLocation = "$packageName.fileProvider"
    val imageFile = File(imagePath)
    // name must be non-null or this throws. The authority must match a FileProvider declared as
    // "<packageName>.fileProvider", or getUriForFile throws.
    val bitmapUri = FileProvider.getUriForFile(this, fileLocation, imageFile, name!!)

    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_STREAM, bitmapUri)
    intent.type = "image/*"
    // Lets the receiving app read the content URI. Without it, the target cannot open the image.
    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    startActivity(Intent.createChooser(intent, null))
}

/**
 * Вызывает системное окно "Поделиться" с переданным текстом на входе
 */
fun Context.shareText(text: String?) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, null))
}

/**
 * Инициировать Skype-диалог переданным аккаунтом (логином)
 * Результат функции - true, если Skype установлен и диалог запущен, иначе false
 */
fun Context.initiateSkypeUri(skype: String): Boolean {
    // If Skype is not installed, returns false and starts nothing.
    if (!isSkypeClientInstalled())
        return false
    val sIntent: Intent
    sIntent = Intent(Intent.ACTION_VIEW, Uri.parse("skype:$skype?chat"))
    // Needed so this can start from a non-Activity context.
    sIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(sIntent)
    return true
}

/**
 * Возвращает, установлен ли Skype на устройстве
 */
private fun Context.isSkypeClientInstalled(): Boolean {
    return isPackageInstalled("com.skype.raider")
}

/**
 * Получение ширины экрана из плотностно-независимых пикселей (dp)
 */
val Context.screenWidthInPx: Float
    get() = resources.configuration.screenWidthDp.dp.toFloat()

@JvmName("screenWidthInPxFun")
fun Context.getScreenWidthInPx(): Float = screenWidthInPx

/**
 * Анимация изменения активити (не на всех ОС работает)
 */
fun Context.activityChangeAnimation() {
    // Does nothing for non-Activity contexts.
    if (this is Activity) {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}

/**
 * Открыть страницу приложения в магазине; без приложения магазина - в браузере
 */
fun Context.goToMarket() {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
    if (intent.resolveActivity(packageManager) != null)
        startActivity(intent)
    else
        openWebIntent("https://play.google.com/store/apps/details?id=$packageName")
}

/**
 * Открыть веб-ссылку. Если не сработает (что маловероятно), в тост будет выведена ошибка
 */
fun Context.openWebIntent(url: String?) {
    val webpage = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, webpage)

    // Запускаем, если можем
    if (intent.resolveActivity(packageManager) != null)
        startActivity(intent)
    // Иначе сообщаем об ошибке, и дополнительно копируем ссылку
    else {
        Toast.makeText(this, getString(R.string.web_intent_fail, url), Toast.LENGTH_SHORT).show()
        copyToClipboard(url)
    }
}

/**
 * Скопировать текст в буфер обмена (с отловом ошибки если, вдруг, это нельзя сделать)
 */
fun Context.copyToClipboard(copyText: String?): Boolean {
    val clipboard = getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData = ClipData.newPlainText("text", copyText)
    return try {
        clipboard.setPrimaryClip(clip)
        true
    } catch (e: SecurityException) {
        e.printStackTrace()
        false
    }
}

/**
 * Открывает почтовое приложение; если их несколько, показывает выбор
 */
fun Context.openEmailApp() {
    val pm: PackageManager = packageManager

    // Query for mail recipients
    val qIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
    val mailList = pm.queryIntentActivities(qIntent, 0)

    // Remove MailToMySelf activities from the result
    val infoList: MutableList<ResolveInfo> = ArrayList()
    for (resolveInfo in mailList) {
        val name: String? = resolveInfo.activityInfo.name
        // Activities whose class name contains "MailToMySelf" are dropped from the list.
        if (!name!!.contains("MailToMySelf")) {
            infoList.add(resolveInfo)
        }
    }

    // build intent list
    if (infoList.isNotEmpty()) {
        // The first mail app becomes the chooser's main intent and the rest go in as initial
        // intents. If the first app has no launch intent, the generic email category is started
        // with no chooser and the method returns. An empty list does nothing.
        val mainIntent: Intent =
            pm.getLaunchIntentForPackage(infoList[0].activityInfo.packageName) ?: run {
                val sendIntent = Intent(Intent.ACTION_MAIN)
                sendIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
                startActivity(sendIntent)
                return
            }
        val chooser = Intent.createChooser(mainIntent, "")
        val targetedIntentList = ArrayList<LabeledIntent>()
        for (i in 1 until infoList.size) {
            val info = infoList[i]
            val packageName = info.activityInfo.packageName
            val sendIntent = pm.getLaunchIntentForPackage(info.activityInfo.packageName) ?: continue
            targetedIntentList.add(
                LabeledIntent(
                    sendIntent,
                    packageName,
                    info.loadLabel(pm),
                    info.icon
                )
            )
        }

        // show intent list
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedIntentList.toTypedArray())
        startActivity(chooser)
    }
}

/**
 * Unwraps nested ContextWrapper bases until it finds an AppCompatActivity. It returns null for an
 * application context or a plain Activity.
 */
tailrec fun Context.getActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
