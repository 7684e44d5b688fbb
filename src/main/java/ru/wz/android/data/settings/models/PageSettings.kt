package ru.wz.android.data.settings.models

// Настройки страниц в приложении
data class PageSettings(
    // Отображать предложение подписаться на вакансии
    var showVacanciesSubscriptionProposal: Boolean = false,

    // Отображать предложение подписаться на новости WZ
    var showWeeklyNewsSubscriptionProposal: Boolean = false,

    // Отображать предложение подписаться на вакансии
    // на экране непосредственно вакансии
    var showVacanciesSubscriptionProposalInVacancyPage: Boolean = false,

    // Бонус за подписку на вакансии
    var bonusForUserSubscribeVacancies: Float = 0f
)
