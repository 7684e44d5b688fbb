package ru.wz.android.vacancies.createVacancy.pages.selectPrice

/**
 * Each value needs a matching branch in SelectPriceFragment.navigate.
 */
enum class CreateVacancyNavigation {
    /**
     * Экран подтверждения номера телефона.
     */
    PHONE_CONFIRM,
}
