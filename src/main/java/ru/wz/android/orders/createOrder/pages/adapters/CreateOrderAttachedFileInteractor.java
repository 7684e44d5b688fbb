/*
 * Handles attached files while an order is being created. It removes a file from the create-order
 * repository and reacts to upload responses delivered over EventBus. removeFile picks the key to
 * remove by whether the file already has a remote URL. responseFileUpload takes the file off the
 * files provider's uploading queue, then posts either an error event or an uploaded event.
 * filesProvider and cancelUploading come from AbstractAttachedFileInteractor.
 * createOrderRepository is filled by the main component in the constructor.
 */
package ru.wz.android.orders.createOrder.pages.adapters;

import android.util.Log;

import java.util.Arrays;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.createOrder.CreateOrderRepository;
import ru.wz.android.events.FileUploadedDataEvent;
import ru.wz.android.events.FileUploadingErrorDataEvent;
import ru.wz.android.models.File;
import ru.wz.android.models.interfaces.IFileContainer;
import ru.wz.android.network.file.UploadFileResponse;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileInteractor;
import ru.wz.android.utils.EBusUtil;

public class CreateOrderAttachedFileInteractor extends AbstractAttachedFileInteractor {

    final static String TAG = CreateOrderAttachedFileInteractor.class.getSimpleName();

    @Inject
    CreateOrderRepository createOrderRepository;

    /**
     * If Injector returns no main component, injection is skipped and createOrderRepository stays
     * null until it is set some other way.
     */
    public CreateOrderAttachedFileInteractor() {
        MainComponent component = Injector.getMainComponent();
        if(component!=null){
            component.inject(this);
        }
    }

    //При требовании удалить файл
    public void removeFile(File fileInfo){
        // Если файл загружен, то удаляем его из репозитория заказа по удаленному адресу
        if (fileInfo.getRemoteUrl()!=null){
            createOrderRepository.removeAttachedFile(fileInfo.getRemoteUrl());
        }
        else {
            // Если файл не загружен, то отменяем загрузку
            // и удаляем файл из репозитория по локальному адресу
            cancelUploading(fileInfo);
            createOrderRepository.removeAttachedFile(fileInfo.getLocalUrl());
        }
    }

    // Возвращает статус загружаемого файла от провайдера файлов
    @Override
    public File getDownloadingFileStatus(String remoteFileUrl, IFileContainer fileContainer) {
        // Forwards to filesProvider with the arguments reordered as container, then URL, plus a
        // fixed true flag.
        return filesProvider.getDownloadingFileStatus(fileContainer, remoteFileUrl, true);
    }

    // Обработчик события загрузки файла
    // Если ошибка то сигналим об ошибке
    @Subscribe(priority = 10, threadMode = ThreadMode.BACKGROUND)
    public void responseFileUpload(UploadFileResponse response) {
        // This handler runs on an EventBus background thread at priority 10, ahead of
        // lower-priority subscribers in the same thread mode. The file leaves the uploading queue
        // whether the upload succeeded or failed.
        File file = response.getFile();
        filesProvider.removeFromUploadingQueue(file);
        if (response.hasErrors()) {
            Log.v(TAG, "Uploading error: "+ Arrays.toString(response.getErrors().toArray()));
            // The consumed flag lets the error be reported once. A later subscriber that checks
            // isConsumed sees true, and a second delivery of the same response posts no further
            // error event.
            if(!response.isConsumed()) {
                response.setConsumed(true);
                // The error list is stored as the file's payload before the event is posted, so
                // receivers can read the errors from the file as well as from the event.
                file.setPayload(response.getErrors());

                EBusUtil.post(new FileUploadingErrorDataEvent(file, response.getErrors()));
            }
        }
        else
        {
            EBusUtil.post(new FileUploadedDataEvent(file));
        }
    }
}
