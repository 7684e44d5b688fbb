/*
 * Validates the typed phone against the selected country and hands it to the login-code flow. The
 * fragment reports each edit through phoneChanged and each country choice arrives as a bus event;
 * both recheck the validator and toggle the send button. sendPhone posts PhoneEnteredEvent, which
 * AuthCodePresenter handles by storing the phone and requesting a new code.
 */
package ru.wz.android.authorization.login.authCode.enterPhone;

import android.text.TextUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.authorization.login.authCode.enterPhone.events.PhoneEnteredEvent;
import ru.wz.android.authorization.login.authCode.enterPhone.interfaces.IEnterPhoneInteractor;
import ru.wz.android.authorization.login.authCode.enterPhone.interfaces.IEnterPhoneNavigator;
import ru.wz.android.authorization.login.authCode.enterPhone.interfaces.IEnterPhonePresenter;
import ru.wz.android.authorization.login.authCode.enterPhone.interfaces.IEnterPhoneView;
import ru.wz.android.data.localeAreaInfo.models.CountryPhoneCode;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.profile.phoneConfirm.fragments.phoneEnter.PhoneValidator;
import ru.wz.android.profile.phoneConfirm.fragments.phoneEnter.events.PhoneEnterCountrySelectedEvent;
import ru.wz.android.utils.EBusUtil;

@Interactor(EnterPhoneInteractor.class)
public class EnterPhonePresenter extends BasePresenter<IEnterPhoneNavigator, IEnterPhoneInteractor, IEnterPhoneView> implements
                                 IEnterPhonePresenter
{
    private PhoneValidator validator = new PhoneValidator();
    private String        phone    = "";
    private CountryPhoneCode currentSelected;

    public EnterPhonePresenter(IView view, INavigator navigator)
    {
        super(view, navigator);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Restores the last typed phone into a recreated view; an empty phone is not pushed back.
        if(!TextUtils.isEmpty(phone)) view.showPhone(phone);
        updateSendButtonState();
    }

    @Override
    public void phoneChanged(String newPhone)
    {
        // A null value always counts as a change, because the equals call is skipped for it.
        if(newPhone == null || !newPhone.equals(phone))
        {
            phone = newPhone;
            updateSendButtonState();

            // The error is hidden only once something beyond the country code has been typed and a
            // country is known; typing alone never shows an error.
            if (phone != null && phone.length() != 0 && currentSelected != null && !validator.hasOnlyCountryCode(
                phone,
                currentSelected))
                view.hideError();

        }
    }

    @Override
    public void sendPhone() {
        view.onLoadingStart();
        // The loading state started here is not stopped by this presenter.
        EBusUtil.post(new PhoneEnteredEvent(phone));
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountrySelected(PhoneEnterCountrySelectedEvent countrySelectedEvent)
    {
        // The view is told to select a country only when its code differs ignoring case, so
        // re-sending the same country does not reset the field.
        if(currentSelected == null || !currentSelected.getCode().equalsIgnoreCase(countrySelectedEvent.getCountry().getCode()))
        {
            view.selectCountry(countrySelectedEvent.getCountry());
        }
        currentSelected = countrySelectedEvent.getCountry();
        updateSendButtonState();
    }

    private void updateSendButtonState()
    {
        // Validity depends on both the text and currentSelected, so a country change can enable or
        // disable the button without any typing.
        if (validator.isPhoneValid(phone, currentSelected))
        {
            view.enableSendButton();
        }
        else
        {
            view.disableSendButton();
        }
    }

}
