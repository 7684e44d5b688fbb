/*
 * Drives the registration screen: it checks name and email locally, hands valid email or social
 * sign-ups to the interactor together with the mailing-subscription flag, and turns result events
 * into analytics events, view errors and navigation. The subscription flag is the only state kept
 * here; it is written to the saved-state Bundle and pushed to the view on each start. Each request
 * shows the view's loading indicator. The failure handlers and the email success handler stop it,
 * while social success instead logs in through the interactor and opens the login screen.
 */
package ru.wz.android.authorization.registration;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.ScreenEvent;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.authorization.EmailValidator;
import ru.wz.android.authorization.IAccessTokenFieldProvider;
import ru.wz.android.authorization.registration.events.RegistrationAcceptedDialogClosedEvent;
import ru.wz.android.authorization.registration.events.RegistrationFailDataEvent;
import ru.wz.android.authorization.registration.events.RegistrationSocialFailDataEvent;
import ru.wz.android.authorization.registration.events.RegistrationSocialSuccessDataEvent;
import ru.wz.android.authorization.registration.events.RegistrationSuccessDataEvent;
import ru.wz.android.authorization.registration.interfaces.IRegistrationInteractor;
import ru.wz.android.authorization.registration.interfaces.IRegistrationNavigator;
import ru.wz.android.authorization.registration.interfaces.IRegistrationPresenter;
import ru.wz.android.authorization.registration.interfaces.IRegistrationView;
import ru.wz.android.authorization.social.utils.AccessToken;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.profile.NameValidator;
import ru.wz.android.utils.MVPUtil;

/**
 * The annotation names RegistrationInteractor as the interactor class for this presenter; the
 * interactor field used below comes from BasePresenter.
 */
@Interactor(RegistrationInteractor.class)
public class RegistrationPresenter
        extends
        BasePresenter<IRegistrationNavigator, IRegistrationInteractor, IRegistrationView>
        implements
        IRegistrationPresenter {
	private static final String TAG = RegistrationPresenter.class.getSimpleName();
	
	/**
	 * Subscription starts enabled on a fresh screen; a restored screen takes the saved value
	 * instead.
	 */
	private static final boolean DEFAULT_SUBSCRIPTION_STATE = true;
	
	private static final String SUBSCRIBE = "subscribe";
	
	/**
	 * Включена ли подписка на email рассылку
	 */
	private boolean subscribe = DEFAULT_SUBSCRIPTION_STATE;
	
	public RegistrationPresenter(IView view, INavigator navigator) {
		super(view, navigator);
	}
	
	@Override
	public void onSaveInstanceState(Bundle state) {
		super.onSaveInstanceState(state);
		// The key is the class-derived tag plus SUBSCRIBE, so onRestoreInstanceState must build
		// exactly the same string to read it back.
		state.putBoolean(MVPUtil.stateTagForClass(this) + SUBSCRIBE, subscribe);
	}
	
	@Override
	public void onRestoreInstanceState(Bundle state) {
		super.onRestoreInstanceState(state);
		// If the key is absent, Bundle.getBoolean returns false, not DEFAULT_SUBSCRIPTION_STATE.
		this.subscribe = state.getBoolean(MVPUtil.stateTagForClass(this) + SUBSCRIBE);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Pushes the current flag to the view on every start, so the control matches what the next
		// request will send.
		view.setSubsribe(subscribe);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Reports a screen view on every resume, so coming back from another screen counts again.
		AnalyticBus.post(new ScreenEvent("registration", view));
	}
	
	@Override
	public void register(String name, String email) {
		// Both validators run even when the first fails, so the view can flag name and email
		// errors together; an invalid name with a valid email shows only the name error and sends
		// nothing.
		boolean isNameValid = NameValidator.isNameValid(name);
		if (!isNameValid) {
			view.onErrorIncorrectName();
		}
		
		boolean isEmailValid = EmailValidator.isEmailValid(email);
		if (!isEmailValid) {
			view.onErrorIncorrectEmail();
		}
		
		if (isNameValid && isEmailValid) {
			// The request goes out only when both checks pass and carries the flag as it stands
			// now; loading is then shown until a result handler stops it.
			interactor.makeRegistration(name, email, subscribe);
			view.onLoadingStart();
		}
	}
	
	@Override
	public void registerFB(ru.wz.android.authorization.social.utils.AccessToken aToken) {
		// The two social entry points differ only in the fixed network label passed to
		// socialRegister and on to the interactor.
		socialRegister("Facebook", aToken);
	}
	
	@Override
	public void registerGP(ru.wz.android.authorization.social.utils.AccessToken aToken) {
		socialRegister("Google+", aToken);
	}
	
	private void socialRegister(String socialType, ru.wz.android.authorization.social.utils.AccessToken aToken) {
		// A token whose email is null or empty is rejected here: no request is made and no loading
		// is shown.
		if (aToken.getEmail() == null || aToken.getEmail().isEmpty()) {
			view.onErrorSocialEmailIsEmpty();
		} else {
			interactor.makeSocialRegistration(socialType, aToken, subscribe);
			view.onLoadingStart();
		}
	}
	
	@Override
	public void showLicense() {
		navigator.showLicense();
	}
	
	@Override
	public void gotoLogin() {
		navigator.goLogin();
	}
	
	@Override
	public void setNeedSubscribe(boolean subscribe) {
		// Only stores the flag; it takes effect on the next register or social request and is
		// saved with the instance state.
		this.subscribe = subscribe;
	}
	
	/**
	 * MAIN thread mode makes EventBus call these handlers on the main thread, so they can touch
	 * the view directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(RegistrationSuccessDataEvent event) {
		Map<String, Object> detailedInfo = new HashMap<String, Object>();
		detailedInfo.put("method", "email");
		AnalyticBus.post(new SimpleAnalyticsEvent("registration", "success", null, detailedInfo));
		view.onLoadingStop();
		// The success screen gets the email carried by the event.
		navigator.showSuccessEmailRegistration(event.getEmail());
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(RegistrationSocialSuccessDataEvent event) {
		Map<String, Object> detailedInfo = new HashMap<String, Object>();
		detailedInfo.put("method", event.getNetworkType());
		AnalyticBus.post(new SimpleAnalyticsEvent("registration", "success", null, detailedInfo));
		// Rebuilds an AccessToken from the event's fields, logs in with the same network type,
		// then opens the login screen without waiting for the login result.
		interactor.loginSocial(event.getNetworkType(), buildToken(event));
		navigator.goLogin();
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(RegistrationSocialFailDataEvent event) {
		view.onLoadingStop();
		Map<String, Object> detailedInfo = new HashMap<String, Object>();
		detailedInfo.put("method", event.getSocialNetworkType());
		AnalyticBus.post(new SimpleAnalyticsEvent("registration", "failure", null, detailedInfo));
		// For example, 1300 here shows the same already-registered error as 1051, while in the
		// email failure handler 1300 maps to the duplicate-email error.
		switch (event.getErrorCode()) {
			case 1050: {
				// пользователь соцсети уже зарегистрирован - выполняем вход
				interactor.loginSocial(event.getSocialNetworkType(), buildToken(event));
				break;
			}
			case 1051:
			case 1300: {
				//e-mail адрес учетной записи соцсети уже используется в приложении
				view.onErrorSocialEmailAlreadyRegistered();
				break;
			}
			default:
				view.onErrorRegistration();
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCloseDiaEvent(RegistrationAcceptedDialogClosedEvent event) {
		// Opens the login screen with the email carried by the dialog-closed event.
		navigator.goLogin(event.getEmail());
	}
	
	/**
	 * Any IAccessTokenFieldProvider can feed this; the AccessToken constructor takes user id,
	 * email and access token in that order.
	 */
	private ru.wz.android.authorization.social.utils.AccessToken buildToken(IAccessTokenFieldProvider event) {
		return new ru.wz.android.authorization.social.utils.AccessToken(
				event.getUserId(),
				event.getEmail(),
				event.getAccessToken());
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(RegistrationFailDataEvent event) {
		// Loading is stopped and the failure reported before the code is inspected, so every
		// branch leaves the view idle.
		view.onLoadingStop();
		Map<String, Object> detailedInfo = new HashMap<String, Object>();
		detailedInfo.put("method", "email");
		AnalyticBus.post(new SimpleAnalyticsEvent("registration", "failure", null, detailedInfo));
		// Codes 1300, 1305 and 1306 get field-specific errors; any other code, unknown ones
		// included, falls to the generic registration error.
		switch (event.getErrorCode()) {
			case 1300:
				view.onErrorDuplicateEmail();
				break;
			case 1306:
				//неправильный адрес
				view.onErrorIncorrectEmail();
				break;
			case 1305:
				//неправильное имя юзера
				view.onErrorIncorrectName();
				break;
			default:
				//Все остальные ошибки.
				view.onErrorRegistration();
		}
	}
}
