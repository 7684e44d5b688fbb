/*
 * Holds the app's build-time settings in one place: language codes and locale, feature switches,
 * server prefixes and API action paths, text patterns, and the lists that fill the More menu and
 * the social links. Everything sits in the companion object of an interface with no other members,
 * so callers read ProjectBuildConfig.name without an instance. The const values are inlined into
 * calling code at compile time. The Locale and list values are built once, when the companion is
 * first initialized.
 */
package ru.wz.android

import java.util.Locale

import ru.wz.android.home.moreScreen.MoreRecyclerAdapter
import ru.wz.android.home.moreScreen.aboutApp.AboutAppSocialRecyclerAdapter

interface ProjectBuildConfig {
    companion object {
        //================= Локализация ==================================
        const val language: String = "/ru"
        const val headerAcceptedLanguage = "ru"
        const val cityGetManyRequestLanguage: String = "ru"
        /**
         * Built from a language code alone, with no country part.
         */
        val usedLocale: Locale = Locale("ru")

        const val isFBUsed = true
        const val faceBookEnabled = false
        const val isOrdersFilterShow = true
        const val policyLink: String = "https://support.taskmarket.example/terms"
        const val rulesLink: String = "https://support.taskmarket.example/rules"

        // Используется ли компания Инсолво
        const val isInsolvo = false

        const val isCreateOrderLocationVisible = true

        const val useNewPushSystem = true

        const val isComplaintsActive = true

        const val notifyActionGet: String = "v2/ru"

        const val actionSnsRegisterSocket = "v1/sns/register-web-socket"

        const val accountType: String = "ru.wz.android.user"

        const val pricePrefix: String = ""
        const val plusPricePrefix: String = "+ "

        const val complainSettingsReceiveFromServer = true

        /**
         * Has no trailing slash, and the action paths here have no leading slash; testServerPrefix
         * below has the same form.
         */
        const val mainServerPrefix: String = "https://client.taskmarket.example"

        const val actionPostUser = "v4/info"

        const val actionPostAccept = "v3/freelancer/accept"
        const val freelancerAcceptVersion = "v3.2"
        const val freelancerStepsVersion = "v3"

        const val actionPostOrderSave = "v2/customer/save"

        // Формат отображения локальных дат в формате dd.MM.yyyy
        const val localDateFullYearPattern = "dd.MM.yyyy"

        const val actionGetMessages: String = "v1/chat/messages/ru"

        const val candidateDialogNewTextFormat = true

        val templatesHelpLink: String = "https://blog.taskmarket.example/shablony-otklikov-kak-ispolzovat"

        /**
         * A plain val rather than const, since const allows only primitives and String; it holds
         * nine entries in a fixed order.
         */
        val moreMenuItems: List<MoreRecyclerAdapter.ItemEnum> = listOf(
                MoreRecyclerAdapter.ItemEnum.PROFILE,
                MoreRecyclerAdapter.ItemEnum.RATINGS,
                MoreRecyclerAdapter.ItemEnum.TEMPLATES,
                MoreRecyclerAdapter.ItemEnum.PORTFOLIO,
                MoreRecyclerAdapter.ItemEnum.ENGLISH_KNOWLEDGE,
                MoreRecyclerAdapter.ItemEnum.NOTIFICATION_SETTINGS,
                MoreRecyclerAdapter.ItemEnum.BONUSES,
                MoreRecyclerAdapter.ItemEnum.EDUCATION,
                MoreRecyclerAdapter.ItemEnum.SUPPORT)

        val socialList: List<AboutAppSocialRecyclerAdapter.ItemSocial> = listOf(
            AboutAppSocialRecyclerAdapter.ItemSocial(R.string.about_app_social_vkontakte, R.drawable.ic_soc_vk, "https://vk.com/taskmarket"),
            AboutAppSocialRecyclerAdapter.ItemSocial(R.string.about_app_social_telegram, R.drawable.ic_soc_tg, "https://t.me/taskmarket"))

        const val showWorkerOpenItemFooter = true

        const val isBonusRounded = true

        const val isVacanciesShowed = true
        const val isVacanciesFullVersion = true

        const val isOrderViewersShown = true

        const val useAutoFillBillByStripe = false

        const val useLocalCountyCodes = true

        /**
         * Each class matches one character: a Cyrillic letter or a hyphen. Ё and ё are listed
         * apart because they lie outside the А-я range. A hyphenated Cyrillic word matches
         * character by character, but any Latin letter fails.
         */
        const val NameValidatorSymbols = "[А-ЯЁа-яё-]"
        /**
         * Same as above, but Latin letters also pass.
         */
        const val NameValidatorSymbolsForRegistration = "[А-ЯЁа-яёA-Za-z-]"

        /**
         * The literal is larger than Int allows, so the constant is typed Long.
         */
        const val onBoardingStartDate = 1234386000000

        val increasePriceRecommendedList = listOf(100, 300, 500)

        const val testServerPrefix = "https://client.test.taskmarket.example"
    }
}
