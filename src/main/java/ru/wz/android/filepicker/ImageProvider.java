/*
 * Loads the newest device images from MediaStore on a background executor and sends them out over
 * the event bus. It also holds a bitmap LRU cache that shrinks when the system asks the app to
 * trim memory. getImages submits a GetImageTask through register, which keeps a synchronized list
 * of in-flight tasks. The task removes itself from that list when it finishes, whether or not the
 * query failed. The constructor registers the provider for memory callbacks on the given context
 * and sizes the cache from the device memory class.
 */
package ru.wz.android.filepicker;

import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import ru.wz.android.app.WZApplication;
import ru.wz.android.taskpool.ITaskPool;
import ru.wz.android.utils.EBusUtil;

public class ImageProvider implements ComponentCallbacks2 {
    final private static String TAG = ImageProvider.class.getSimpleName();

    Context context;
    WZLruCache cache;

    /**
     * Holds tasks that were submitted but have not finished. It is guarded by the synchronized
     * register and remove, because tasks remove themselves from the executor's thread.
     */
    List<Callable> callableList = new ArrayList<>();

    private final ExecutorService executorService;

    public ImageProvider(Context context, ITaskPool taskPool) {
        this.context = context;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClass = activityManager.getMemoryClass();
        // Cache units are kilobytes, because sizeOf divides by 1024. With a memory class of 128
        // the second term is 16384, so the maximum is 16384.
        int cacheSize = Math.max(15, 1024 * memoryClass / 8);
        this.cache = new WZLruCache(cacheSize);
        executorService = taskPool.getMainExecutors();
        context.registerComponentCallbacks(this);
    }

    private synchronized void remove(Callable task) {
        callableList.remove(task);
    }

    public void getImages() {
        register(new GetImageTask());
    }

    private synchronized void register(Callable task) {
        // Every GetImageTask equals every other, so calling getImages while one is pending or
        // running submits nothing.
        if (callableList.contains(task)) // prevent double registration same task
            return;
        callableList.add(task);
        executorService.submit(task);
    }

    private class GetImageTask implements Callable<List<ImageData>> {
        int maxCount = 20;

        @Override
        public List<ImageData> call() {
            List<ImageData> result = new ArrayList<>();
            ContentResolver cr = context.getApplicationContext().getContentResolver();
            String RowNameID = MediaStore.Images.Media._ID;
            String RowDataName = MediaStore.Images.Media.DATA;
            String RowSizeName = MediaStore.Images.Media.SIZE;
            String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";
            String[] requestedColumns = new String[]{RowDataName, RowNameID, RowSizeName};
            try {
                // External storage is queried before internal storage, each newest first, and each
                // adds at most maxCount rows, so at most 40 images come back.
                try (Cursor cursorExternal = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, requestedColumns, null, null, sortOrder)) {
                    result.addAll(getFromCursor(cursorExternal, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                }
                try (Cursor cursorInternal = cr.query(MediaStore.Images.Media.INTERNAL_CONTENT_URI, requestedColumns, null, null, sortOrder)) {
                    result.addAll(getFromCursor(cursorInternal, MediaStore.Images.Media.INTERNAL_CONTENT_URI));
                }
            } catch (Exception e) {
                Log.e(TAG, "Image query failed", e);
            } finally {
                // This runs even after a failure, so listeners get a list, possibly partial or
                // empty, and the slot is freed for the next getImages call.
                EBusUtil.post(result);
                remove(this);
            }
            return result;
        }

        private List<ImageData> getFromCursor(Cursor cursor, Uri URI) {
            List<ImageData> result = new ArrayList<>();
            int count = 0;
            try {
                // A null cursor throws here and is caught below, which gives an empty list.
                while (cursor.moveToNext()) {
                    if (count >= maxCount)
                        break;
                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    int size = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    Uri file = ContentUris.withAppendedId(URI, id);
                    // opening the stream only checks that the file is readable
                    try (InputStream inputStream = WZApplication.getAppContext().getContentResolver().openInputStream(file)) {
                        ImageData imageData = new ImageData(id, file);
                        imageData.setSize(size);
                        result.add(imageData);
                        // Only readable files count toward maxCount. Rows whose stream cannot be
                        // opened are skipped and the scan goes on, until it has 20 readable images
                        // or reaches the end of the cursor.
                        count++;
                    } catch (Exception e) {
                        Log.e(TAG, "File not available: " + file);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof GetImageTask)
                return true;
            return super.equals(obj);
        }
    }

    private static class WZLruCache extends LruCache<ImageData, Bitmap> {
        public WZLruCache(int maxSize) {
            super(maxSize);
        }

        @Override
        protected int sizeOf(@NonNull ImageData key, @NonNull Bitmap value) {
            // Entries are sized in kilobytes to match the cache budget; a 1000 by 1000 ARGB_8888
            // bitmap has 4,000,000 bytes and counts as 3906.
            return value.getByteCount() / 1024;
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // At MODERATE or higher every entry is dropped. Between BACKGROUND and MODERATE the cache
        // is cut to half its current use, so 10000 KB held becomes at most 5000. Lower levels such
        // as UI_HIDDEN leave it untouched.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            cache.evictAll();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            cache.trimToSize(cache.size() / 2);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }
}
