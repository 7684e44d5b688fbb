/*
 * Handles the template update response. Four known result codes map to specific hints: subject too
 * long, text too long, too many templates and the Cyrillic limit. Any other code gets a generic
 * error hint with the code attached as a hint parameter. No action button is offered, and network
 * failures yield null, so they produce no data.
 */
package ru.wz.android.shared.requestcontrol.handlers;

import ru.wz.android.R;
import ru.wz.android.data.templates.net.UpdateTemplateResponse;
import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.network.WZResultCode;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlInteractor;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator;

public class UpdateTemplateRequestHandler extends BaseHandler {

    @Override
    public boolean apply(NetworkEvent event) {
        return event instanceof UpdateTemplateResponse;
    }

    @Override
    protected RequestHandleData buildData(NetworkEvent event) {
        UpdateTemplateResponse ev=(UpdateTemplateResponse)event;
        if (ev.getResult()==WZResultCode.TemplateSubjectIsTooLong)
            return new RequestHandleData(event, R.string.request_create_template_subj_too_long,0);
        if (ev.getResult()==WZResultCode.TemplateTextIsTooLong)
            return new RequestHandleData(event, R.string.request_create_template_text_too_long,0);
        if (ev.getResult()==WZResultCode.TooManyTemplates)
            return new RequestHandleData(event, R.string.request_create_template_too_many,0);
        // Only this last check pairs with the else; the earlier ifs each return, so the chain
        // still behaves as else-if.
        if (ev.getResult()==WZResultCode.InitialMessageCyrillicLimit)
            return new RequestHandleData(event, R.string.request_create_template_cyrillic_limit,0);
        else {
            RequestHandleData data = new RequestHandleData(event, R.string.request_create_template_error, 0);
            // An unlisted result code becomes the single hint parameter, passed along for
            // formatting the generic error hint.
            data.setHintParams(ev.getResult());
            return data;
        }
    }

    @Override
    protected RequestHandleData buildNetworkProblemData(NetworkEvent event) {
        return null;
    }

    @Override
    public void navigate(RequestHandleData data, IRequestControlNavigator navigator) {
    }

    @Override
    public void remove(RequestHandleData data, IRequestControlInteractor interactor) {
    }

}
