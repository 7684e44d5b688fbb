/*
 * Builds the recommendation screen's content and navigation target from one
 * WorkerRecommendedStepEnum fixed at construction. createViewState maps the step to a drawable and
 * three string resources the first time viewState is read. onButtonClicked maps the same step to a
 * destination and posts it through navigationState. The four handled steps line up one-to-one
 * across both mappings, and any other step gets Unsupported for display and Finish on click.
 */
package ru.wz.android.ordersLists.worker.open.recommendation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.wz.android.R
import ru.wz.android.models.WorkerRecommendedStepEnum
import ru.wz.android.mvp.SingleLiveEvent

class FreelancerRecommendationViewModel(
    val step: WorkerRecommendedStepEnum
) : ViewModel() {

    /**
     * Lazy, so the when over step runs only on first access and is never recomputed, since step
     * cannot change.
     */
    val viewState: MutableLiveData<FreelancerRecommendationViewState> by lazy {
        MutableLiveData<FreelancerRecommendationViewState>(createViewState())
    }

    /**
     * Carries the destination chosen in onButtonClicked; postValue hands it to observers on the
     * main thread.
     */
    val navigationState: SingleLiveEvent<FreelancerRecommendationNavigationState> = SingleLiveEvent()

    private fun createViewState(): FreelancerRecommendationViewState {
        return when (step) {
            WorkerRecommendedStepEnum.PassportVerification -> FreelancerRecommendationViewState.State(
                image = R.drawable.pic_recommendation_passport,
                header = R.string.recommendation_passport_header,
                text = R.string.recommendation_passport_text,
                buttonText = R.string.recommendation_passport_button
            )
            WorkerRecommendedStepEnum.EnglishTasks -> FreelancerRecommendationViewState.State(
                image = R.drawable.pic_recommendation_english,
                header = R.string.recommendation_english_header,
                text = R.string.recommendation_english_text,
                buttonText = R.string.recommendation_english_button
            )
            WorkerRecommendedStepEnum.AdditionalTest -> FreelancerRecommendationViewState.State(
                image = R.drawable.pic_recommendation_test,
                header = R.string.recommendation_test_header,
                text = R.string.recommendation_test_text,
                buttonText = R.string.recommendation_test_button
            )
            WorkerRecommendedStepEnum.FreelancerTemplate -> FreelancerRecommendationViewState.State(
                image = R.drawable.pic_recommendation_templates,
                header = R.string.recommendation_templates_header,
                text = R.string.recommendation_templates_text,
                buttonText = R.string.recommendation_templates_button
            )
            else -> FreelancerRecommendationViewState.Unsupported
        }
    }

    /**
     * When adding a step, extend both this when and createViewState. For example, EnglishTasks
     * shows the English texts and posts English, while an unlisted step shows Unsupported and
     * posts Finish.
     */
    fun onButtonClicked() = when (step) {
        WorkerRecommendedStepEnum.PassportVerification -> navigationState.postValue(FreelancerRecommendationNavigationState.Passport)
        WorkerRecommendedStepEnum.EnglishTasks -> navigationState.postValue(FreelancerRecommendationNavigationState.English)
        WorkerRecommendedStepEnum.AdditionalTest -> navigationState.postValue(FreelancerRecommendationNavigationState.Test)
        WorkerRecommendedStepEnum.FreelancerTemplate -> navigationState.postValue(FreelancerRecommendationNavigationState.Templates)
        else -> navigationState.postValue(FreelancerRecommendationNavigationState.Finish)
    }

}
