/*
 * Freelancer version of the completed-tasks page; it only supplies its title and text strings.
 */
package ru.wz.android.authorization.onboarding.fragments.completedTasks

import ru.wz.android.R

class CompletedTaskFreelancerFragment : CompletedTaskFragment() {
    override val titleRes = R.string.onboarding_freelancer_completed_tasks_title
    override val textRes = R.string.onboarding_freelancer_completed_tasks_text
}
