/*
 * Network side of the responsibility test. It sends a request for the questions and a request
 * carrying the answered questions, and turns each response into an event bus event. Requests go
 * out through the injected NetworkProvider. The matching responses are handled in the two
 * Subscribe methods on a background thread, which post ResponsibilityTestLoadDataEvent,
 * ResponsibilityTestPassed or ResponsibilityTestWrongAnswers.
 */
package ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.events.ResponsibilityTestLoadDataEvent;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.net.ResponsibilityTestGetRequest;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.net.ResponsibilityTestGetResponse;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.net.ResponsibilityTestPostRequest;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.net.ResponsibilityTestPostResponse;
import ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.event.ResponsibilityTestPassed;
import ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.event.ResponsibilityTestWrongAnswers;
import ru.wz.android.models.ResponsibilityQuestion;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.network.WZResultCode;
import ru.wz.android.utils.EBusUtil;

public class ResponsibilityTestController {

    @Inject
    NetworkProvider networkProvider;

    @Inject
    public ResponsibilityTestController() {
        MainComponent component = Injector.getMainComponent();
        // Without a main component nothing is injected and networkProvider stays null, so both
        // send methods would then hit a null field.
        if(component != null)
            component.inject(this);
    }

    public void getResponsibilityTest(){
        ResponsibilityTestGetRequest request = new ResponsibilityTestGetRequest();
        networkProvider.sendRequest(request);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void responseResponsibilityTest(ResponsibilityTestGetResponse response) {
        // Result 0 counts as success, but an event is posted only if the question list is non-null
        // and non-empty. Otherwise nothing is posted at all.
        if (response.getResult() == 0
                && (response.getData().getQuestions() != null && !response.getData().getQuestions().isEmpty())) {
                EBusUtil.post(new ResponsibilityTestLoadDataEvent(response.getData().getQuestions()));
        }
    }

    public void checkResponsibilityTest(ArrayList<ResponsibilityQuestion> question){
        ResponsibilityTestPostRequest request = new ResponsibilityTestPostRequest(question);
        networkProvider.sendRequest(request);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void responseCheckResponsibilityTest(ResponsibilityTestPostResponse response) {
        // Only result 0 and WrongAnswers post an event, and any other result code is dropped
        // without notice.
        if (response.getResult() == 0) {
            // Posted sticky, so a subscriber that registers after this response still receives the
            // pass event.
            EBusUtil.postSticky(new ResponsibilityTestPassed());
        } else if (response.getResult() == WZResultCode.WrongAnswers){
            // Тест не пройден: есть неверные ответы
            EBusUtil.post(new ResponsibilityTestWrongAnswers());
        }
    }
}
