/*
 * Realm record holding upload bookkeeping for one order, keyed by orderId: an error code, an
 * attempt count and the time of the last upload. The Field constants give the stored field names
 * as strings for queries, so they must match the field declarations exactly.
 */
package ru.wz.android.models;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class NewOrderUploadInfo implements RealmModel {

    public interface Field {
        String ORDER_ID = "orderId";
        String UPLOAD_ERROR = "uploadingError";
        String UPLOAD_ATTEMPT = "uploadingAttempts";
        String UPLOAD_ATTEMPT_TIME = "lastUploadTime";
    }

    @PrimaryKey
    private int orderId;
    private int uploadingError;
    private int uploadingAttempts;
    /**
     * Holds whatever long the caller stores. The class applies no unit, and the default is zero.
     */
    private long lastUploadTime;

    public NewOrderUploadInfo() {}

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getUploadingError() {
        return uploadingError;
    }

    public void setUploadingError(int uploadingError) {
        this.uploadingError = uploadingError;
    }

    public int getUploadingAttempts() {
        return uploadingAttempts;
    }

    public void setUploadingAttempts(int uploadingAttempts) {
        this.uploadingAttempts = uploadingAttempts;
    }

    public long getLastUploadTime() {
        return lastUploadTime;
    }

    public void setLastUploadTime(long lastUploadTime) {
        this.lastUploadTime = lastUploadTime;
    }
}
