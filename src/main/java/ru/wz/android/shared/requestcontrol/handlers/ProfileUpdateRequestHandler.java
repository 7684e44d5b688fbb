/*
 * Handles the profile update response. buildData maps known validation result codes to
 * field-specific hints, falls back to the general profile-update hint, and always adds a goto
 * action. navigate answers that action by opening the profile. Network failures get the general
 * hint with a retry action, and BaseHandler flags them recoverable. remove does nothing.
 */
package ru.wz.android.shared.requestcontrol.handlers;

import ru.wz.android.R;
import ru.wz.android.data.session.netProfile.UserPostResponse;
import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.network.WZResultCode;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlInteractor;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator;

public class ProfileUpdateRequestHandler extends BaseHandler {

    @Override
    public boolean apply(NetworkEvent event) {
        return event instanceof UserPostResponse;
    }

    @Override
    protected RequestHandleData buildData(NetworkEvent event) {
        UserPostResponse ev=(UserPostResponse)event;
        int id;
        // Every case breaks, so exactly one hint id is chosen. For example, BirthDayIsRequired
        // yields the birthday-required hint, while any code without a case reaches default and
        // gets the general hint.
        switch (ev.getResult()){
            case WZResultCode.NameIsInvalid:
                id=R.string.request_profile_update_name;
                break;
            case WZResultCode.SurnameIsInvalid:
                id=R.string.request_profile_update_surname;
                break;
            case WZResultCode.CityIsInvalid:
                id=R.string.request_profile_update_city;
                break;
            case WZResultCode.PassportShouldBeCleared:
                id=R.string.request_profile_update_passport;
                break;
            case WZResultCode.ReadOnlyByPassportStatus:
                id=R.string.request_profile_update_passport_lock;
                break;
            case WZResultCode.AboutMeIsInvalid:
                id=R.string.request_profile_update_about;
                break;
            case WZResultCode.MiddleNameIsInvalid:
                id=R.string.request_profile_update_middle_name;
                break;
            case WZResultCode.BirthDayIsInvalid:
                id=R.string.request_profile_update_birhday_is_invalid;
                break;
            case WZResultCode.BirthDayIsRequired:
                id=R.string.request_profile_update_birhday_is_required;
                break;
            case WZResultCode.MiddleNameIsRequired:
                id=R.string.request_profile_middle_name_is_required;
                break;
            default:
                id=R.string.request_profile_update;
                break;
        }
        // The goto action is attached even to the default hint, so every non-network result offers
        // a way to the profile.
        return new RequestHandleData(event, id, R.string.request_action_goto);
    }

    @Override
    protected RequestHandleData buildNetworkProblemData(NetworkEvent event) {
        return new RequestHandleData(event, R.string.request_profile_update, R.string.request_action_retry);
    }

    @Override
    public void navigate(RequestHandleData data, IRequestControlNavigator navigator) {
        // It ignores data and always opens the profile, matching the goto action set in buildData.
        navigator.goToProfile();
    }

    @Override
    public void remove(RequestHandleData data, IRequestControlInteractor interactor) {
    }

}
