/*
 * Routes the about-app screen's actions to other screens: a request-form activity, in-app web
 * pages for the policy and the rules, and four social network profiles. The social actions share
 * openAppOrUrl, which asks the package manager which activities can view the link. If the
 * network's own app is among them, the intent is pinned to that app. Every screen is started from
 * the inherited context.
 */
package ru.wz.android.home.moreScreen.aboutApp

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import ru.wz.android.R
import ru.wz.android.home.ZenRequestActivity
import ru.wz.android.home.moreScreen.aboutApp.interfaces.IAboutAppNavigator
import ru.wz.android.shared.WebViewActivity
import ru.wz.android.mvp.BaseNavigator
import ru.wz.android.mvp.interfaces.IView

class AboutAppNavigator(view: IView) :
		BaseNavigator(view), IAboutAppNavigator {

	/**
	 * Package names are compared with each resolved activity's packageName to choose the network's
	 * own app.
	 */
	companion object {
		private const val VK_APP_PACKAGE_ID = "com.vkontakte.android"
		private const val FACEBOOK_APP_PACKAGE_ID = "com.facebook.katana"
		private const val INSTAGRAM_APP_PACKAGE_ID = "com.instagram.android"
		private const val TELEGRAM_APP_PACKAGE_ID = "org.telegram.messenger"
	}

	override fun showWriteUs() {
		ZenRequestActivity.start(context, "about_app")
	}

	override fun showPolicy() {
		WebViewActivity.start(context, "https://support.company.example/terms", R.string.about_app_policy)
	}

	override fun showRules() {
		WebViewActivity.start(context, "https://support.company.example/rules", R.string.about_app_rules)
	}


	override fun showVK() {
		val vkUrl = "https://vk.com/examplecompany"
		openAppOrUrl(vkUrl, VK_APP_PACKAGE_ID)
	}


	override fun showFB() {
		val fbUrl = "https://www.facebook.com/examplecompany"
		openAppOrUrl(fbUrl, FACEBOOK_APP_PACKAGE_ID)
	}

	override fun showInst() {
		val instUrl = "https://www.instagram.com/examplecompany_official/"
		openAppOrUrl(instUrl, INSTAGRAM_APP_PACKAGE_ID)
	}

	override fun showTelegram() {
		val tgUrl = "https://t.me/examplecompany"
		openAppOrUrl(tgUrl, TELEGRAM_APP_PACKAGE_ID)
	}



	/**
	 * If no activity resolves the link, it returns without starting anything, so the tap has no
	 * effect. Otherwise it starts the view intent. If, for example, Telegram's package is in the
	 * resolved list, setPackage limits the intent to that app; if not, the system chooses a
	 * handler, such as a browser.
	 */
	private fun openAppOrUrl(url: String, packageID: String) {
		val uri = Uri.parse(url)
		val intent = Intent(Intent.ACTION_VIEW, uri)

		//Проверяем приложение на телефоне, для открытия ссылки
		val packageManager: PackageManager = context.packageManager
		val listDeeplinkResolved = packageManager.queryIntentActivities(intent, 0)
		if (listDeeplinkResolved.isEmpty())
			return
		listDeeplinkResolved.forEach {
			if (it.activityInfo != null)
				// A match only pins the package; the loop continues, but later matches set the
				// same value.
				if (packageID == it.activityInfo.packageName) {
					intent.setPackage(packageID)
				}
		}
		context.startActivity(intent)
	}
}
