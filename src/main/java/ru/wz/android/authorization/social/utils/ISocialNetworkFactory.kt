package ru.wz.android.authorization.social.utils

/**
 * Creates a network for a given id. It returns null for unsupported ids, which callers skip rather
 * than treat as an error.
 */
interface ISocialNetworkFactory {
    /**
     * данный метод реализует создание соцсети
     * @param networkId человекочитиаемый идентификатор соцсети
     * @param loginListener AbstractSocialNetwork.SocialNetworkLoginListener слушатель для событий Логина
     * @param errorListener AbstractSocialNetwork.SocialNetworkErrorListener слушатель для событий ошибок
     * @return созданная соцсеть или null
     */
    fun createSocialNetwork(networkId: String,
                            loginListener: AbstractSocialNetwork.SocialNetworkLoginListener?,
                            errorListener: AbstractSocialNetwork.SocialNetworkErrorListener?) : AbstractSocialNetwork?

}
