package ru.wz.android.authorization.social.utils

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import java.lang.ref.WeakReference

/**
 * Абстрактный класс, для создания интеграции с разлиынми социальными сетями
 * @param loginListener слушатель для событий успешных логинов/логутов
 * @param errorListener слушатель для событий ошибок и отмен логинов
 */
abstract class AbstractSocialNetwork protected constructor(
    private val loginListener: SocialNetworkLoginListener?,
    private val errorListener: SocialNetworkErrorListener
) {
    /** слабая ссылка на Activity к которой присоединена соцсеть */
    private var activityWeakReference: WeakReference<FragmentActivity?>? = null
    protected val TAG = "SocialNetwork"

    /**
     * Receives success and logout events. It may be null in the constructor, in which case these
     * events are dropped.
     */
    interface SocialNetworkLoginListener {
        fun onSocialNetworkLoginSuccess(networkId: String, accessToken: AccessToken)
        fun onSocialNetworkLogout(networkId: String)
    }

    interface SocialNetworkErrorListener {
        fun onSocialNetworkError(networkId: String)
        fun onSocialNetworkCancelled(networkId: String)
    }

    /**
     * вызывается когда к Activity привязывается экземпляр соцсети.
     * Сохроняет активити в слабую ссылку
     * @param activity FragmentActivity к которой прикреплена соцсеть
     */
    open fun onActivityCreated(activity: FragmentActivity) {
        // Held weakly so a network kept by the fragment does not keep a destroyed activity alive.
        activityWeakReference = WeakReference(activity)
    }

    /**
     * связанная с даннной соцсетью FragmentActivity
     * @return FragmentActivity или null
     */
    protected val activity: FragmentActivity?
        get() = activityWeakReference!!.get()

    /**
     * Listeners get the subclass's networkId, so every callback tells the host which network it
     * came from.
     */
    protected fun onError() {
        errorListener.onSocialNetworkError(networkId)
    }

    /**
     * Public, unlike the other event helpers, because SocialNetworkFragment reports cancelled
     * results to each network directly.
     */
    fun onCancelled() {
        errorListener.onSocialNetworkCancelled(networkId)
    }

    /**
     * Success and logout go to the optional loginListener. Errors and cancels always reach the
     * required errorListener.
     */
    protected fun onLoginSuccess(accessToken: AccessToken) {
        loginListener?.onSocialNetworkLoginSuccess(networkId, accessToken)
    }

    protected fun onLogout() {
        loginListener?.onSocialNetworkLogout(networkId)
    }

    /**
     * Lifecycle hooks forwarded from SocialNetworkFragment. They are empty by default for networks
     * with no connection to manage.
     */
    open fun onStart() {}

    open fun onStop() {}

    /**
     * метод обработки идентификации в соцсеть
     * должен вмещать логику идентификаци в соцсеть
     */
    abstract fun login()

    abstract fun isConnected(): Boolean

    /**
     * метод обработки логаута из соцсети
     * должен вмещать логику логаута из соцсети
     */
    abstract fun logout()

    /**
     * метод обработки данных из onActivityResult необходим для соцсетей,
     * в которых процесс идентификации проходит через открытие других activity
     * например, через нативные диалоги
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param data intent
     * @return true, если данные обработаны
     */
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /**
     * метод для получения идентификатора соцсети, должен возвращать уникальный идентификатор для каждой соцсети.
     * @return человекопонятное название соцсети
     */

    protected abstract val networkId: String
}
