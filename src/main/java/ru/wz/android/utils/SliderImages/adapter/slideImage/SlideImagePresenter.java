/*
 * Keeps the message shown on one slider page and keeps the view in step with its file.
 * setupPresenter must run first: it stores the order id, loads the message through the interactor
 * and calls updateView. Download, cancel and share act on the message's current file. Three
 * EventBus handlers replace that file and refresh the view whenever an event carries a file with
 * the same remote url.
 */
package ru.wz.android.utils.SliderImages.adapter.slideImage;

import android.util.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.events.FileDownloadedDataEvent;
import ru.wz.android.events.FileDownloadingErrorDataEvent;
import ru.wz.android.events.FileInfoChangedDataEvent;
import ru.wz.android.models.File;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.network.spitter.NetworkBaseError;
import ru.wz.android.network.spitter.NetworkCancelledError;
import ru.wz.android.utils.SliderImages.adapter.slideImage.interfaces.ISlideImageInteractor;
import ru.wz.android.utils.SliderImages.adapter.slideImage.interfaces.ISlideImageNavigator;
import ru.wz.android.utils.SliderImages.adapter.slideImage.interfaces.ISlideImagePresenter;
import ru.wz.android.utils.SliderImages.adapter.slideImage.interfaces.ISlideImageView;

@Interactor(SlideImageInteractor.class)
public class SlideImagePresenter extends BasePresenter<ISlideImageNavigator, ISlideImageInteractor, ISlideImageView> implements ISlideImagePresenter {

    static final String TAG = "SlideImagePresenter";

    private int orderId;
    /**
     * Null until setupPresenter runs, and every other method reads it.
     */
    private ChatMessage message;

    public SlideImagePresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void setupPresenter(int orderId, int messageId) {

        this.orderId = orderId;

        message = interactor.getMessageWithFile(orderId, messageId);

        view.updateView(message);
    }

    @Override
    public void downloadFile() {
        interactor.downloadFile(orderId, message.getFile());
    }

    /**
     * Handlers run on the main thread, where updateView changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileDownloaded(FileDownloadedDataEvent event) {
        // Any exception in the comparison or the update, such as a null remote url, is printed and
        // the event is ignored.
        try{
            if(message.getFile().getRemoteUrl().equals(event.getFile().getRemoteUrl())) {
                message.setFile(event.getFile());
                view.updateView(message);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileDownloadingError(FileDownloadingErrorDataEvent event) {
        File file = event.getFile();

        // The null check keeps equals from being called on a missing remote url, so files without
        // one never match.
        if (message.getFile().getRemoteUrl() != null && message.getFile().getRemoteUrl().equals(file.getRemoteUrl())) {
            // The failed file is stored even when the event has no errors. In that case the loop
            // below does not run and the view is not refreshed.
            message.setFile(file);

            Log.v(TAG, "Got downloading error event: " + file.getFileName());


            // only the first error is handled
            for (NetworkBaseError error : event.getErrors()) {
                switch (error.getCode()) {
                    case NetworkCancelledError.CODE:
                        view.updateView(message);
                        break;

                    default:
                        view.updateView(message);
                        break;
                }

                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileInfoChanged(FileInfoChangedDataEvent event) {
        // Matched the same way as download errors, and the new file, for example one whose status
        // or loaded count changed, goes to updateView.
        if (message.getFile().getRemoteUrl() != null && message.getFile().getRemoteUrl().equals(event.getFile().getRemoteUrl())) {
            message.setFile(event.getFile());
            view.updateView(message);
        }
    }

    @Override
    public void cancelDownloading() {
        interactor.cancelDownloading(message.getFile());
    }

    @Override
    public void clickedShare() {
        navigator.shareImage(message.getFile());
    }

}
