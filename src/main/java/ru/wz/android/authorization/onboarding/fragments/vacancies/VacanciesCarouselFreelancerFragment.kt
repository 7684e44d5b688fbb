/*
 * Freelancer version of the vacancies carousel; it only supplies its title and text strings.
 */
package ru.wz.android.authorization.onboarding.fragments.vacancies

import ru.wz.android.R

class VacanciesCarouselFreelancerFragment : VacanciesCarouselFragment() {
    override val titleRes = R.string.onboarding_freelancer_vacancies_title
    override val textRes = R.string.onboarding_freelancer_vacancies_text
}
