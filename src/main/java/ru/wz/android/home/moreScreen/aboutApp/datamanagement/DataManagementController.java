/*
 * Deletes the app's stored data: the folders handed out by the files provider, the cache directory
 * and the database held by the realm provider. The constructor injects the fields itself when a
 * main component exists. clearAll runs all three steps, but only the file removal is queued on the
 * task pool. The database clear and cache deletion run on the calling thread and may finish before
 * the files are gone.
 */
package ru.wz.android.home.moreScreen.aboutApp.datamanagement;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import ru.wz.android.app.WZApplication;
import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.taskpool.ITaskPool;
import ru.wz.android.utils.extensions.byClass.FileKt;

/**
 * Контроллер, работающий с базой данных и хранилищем файлов.
 */
public class DataManagementController implements IDataManagement {

    @Inject
    FilesProvider filesProvider;

    @Inject
    ITaskPool taskPool;

    @Inject
    RealmProvider realmProvider;

    @Inject
    public DataManagementController() {
        MainComponent mainComponent = Injector.getMainComponent();
        // Without a component nothing is injected here; the factory still sets the fields after
        // construction.
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
    }

    @Override
    public void deleteAllData() {
        deleteDataExceptFiles(Collections.emptyList());
    }

    /**
     * presentedFiles names orders whose files are kept; deleteAllData passes an empty list so none
     * are excluded. The method returns as soon as the task is queued.
     */
    protected void deleteDataExceptFiles(List<OrderPublic> presentedFiles) {

        taskPool.execute(new Callable<Object>() {

            @Override
            public Object call() throws Exception {

                // One try around the whole loop: the first failing deleteFolder skips all
                // remaining folders, and the error is only printed.
                try {
                    List<File> fileList = filesProvider.getAllFilesExcept(presentedFiles);

                    for (File file : fileList) {
                        filesProvider.deleteFolder(file);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });
    }

    @Override
    public void deleteCache() {
        try {
            FileKt.recursiveDelete(WZApplication.getAppContext().getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearAll() {
        deleteAllData();
        realmProvider.clearDatabase();
        deleteCache();
    }

}
