/*
 * Phone-number entry screen shown when a new login code must go to a phone. It finds the embedded
 * PhoneEnterElementFragment after the view is created and forwards the presenter's display calls
 * (phone, errors, country, loading) to it. Each text change reports the full number to the
 * presenter, and the send button, bound by id, hands off to presenter.sendPhone.
 */
package ru.wz.android.authorization.login.authCode.enterPhone;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.authorization.login.authCode.enterPhone.interfaces.IEnterPhoneNavigator;
import ru.wz.android.authorization.login.authCode.enterPhone.interfaces.IEnterPhonePresenter;
import ru.wz.android.authorization.login.authCode.enterPhone.interfaces.IEnterPhoneView;
import ru.wz.android.data.localeAreaInfo.models.CountryPhoneCode;
import ru.wz.android.mvp.BaseMVPFragment;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;
import ru.wz.android.views.phoneEnterElement.PhoneEnterElementFragment;

@Navigator(EnterPhoneNavigator.class)
@Presenter(EnterPhonePresenter.class)
public class EnterPhoneFragment extends BaseMVPFragment<IEnterPhonePresenter, IEnterPhoneNavigator> implements
                                IEnterPhoneView, TextWatcher
{

    PhoneEnterElementFragment enterPhoneFragment;
    @BindView(R.id.btn_send_phone) Button btnSendPhone;


    @Override
    protected int getLayoutResId()
    {
        return R.layout.frag_phone_enter_auth;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState)
    {
        super.onViewCreated(v, savedInstanceState);

        // The child fragment is looked up only here, so the delegating methods below need
        // onViewCreated to have run first.
        enterPhoneFragment =
            (PhoneEnterElementFragment) getChildFragmentManager().findFragmentById(R.id.frag_phone_enter_auth_view);
    }

    @Override
    public void enableSendButton()
    {
        // Visibility and enabled state change together: a disabled button is also GONE, not just
        // greyed out.
        btnSendPhone.setVisibility(View.VISIBLE);
        btnSendPhone.setEnabled(true);
    }

    @Override
    public void disableSendButton()
    {
        btnSendPhone.setVisibility(View.GONE);
        btnSendPhone.setEnabled(false);
    }

    @Override
    public void showPhone(String phone)
    {
        enterPhoneFragment.showPhone(phone);
    }


    @Override
    public void showError(int textResId)
    {
        enterPhoneFragment.showError(textResId);
    }

    @Override
    public void selectCountry(CountryPhoneCode country)
    {
        // Passes this fragment as the TextWatcher argument, so edits in the child can arrive at
        // afterTextChanged.
        enterPhoneFragment.selectCountry(country, this);
    }

    @Override
    public void hideError()
    {
        enterPhoneFragment.hideError();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s)
    {
      // Reads the whole number from the child rather than the edited text s, so the presenter
      // always compares complete values.
      presenter.phoneChanged(enterPhoneFragment.getPhoneNumber());
    }

    @Override
    public String getTitle()
    {
        return WZApplication.getAppContext().getResources().getString(R.string.candidates_list_title);
    }



    @Override
    public void onLoadingStart()
    {
        super.onLoadingStart();
        // Loading state is applied both to this fragment's base and to the embedded phone view.
        enterPhoneFragment.onLoadingStart();
    }

    @Override
    public void onLoadingStop()
    {
        super.onLoadingStop();
        enterPhoneFragment.onLoadingStop();
    }

    /**
     * Clicks on btn_send_phone arrive here through the binding class.
     */
    @OnClick(R.id.btn_send_phone)
    void sendClicked() {
        presenter.sendPhone();
    }

}
