package ru.wz.android.authorization.social.utils;

/**
 * Интерфейс коллбэков отображения состояния соц сетей
 */
public interface SocialNetworkActionsListener {
    /**
     * isConnected carries the network's current state, so the implementer can choose login or
     * logout.
     */
    public void onSocialNetworkSelected(String networkId, boolean isConnected);

    public boolean isSocialNetworkConnected(String networkId);
}
