/*
 * Stores vacancy drafts in the local Realm database and sends vacancy and recruiter-settings
 * requests through NetworkProvider. A VacancyEditing record is IN_EDIT while it is being edited.
 * finishEditing saves it as UNSENT. getVacancyToSend picks up records whose status is negative and
 * not IN_EDIT, and deleteSentVacancy removes a record by id. Most methods open a Realm through the
 * static RealmProvider.getRealm, do their work in one transaction and close the Realm in finally.
 * Events posted through EBusUtil carry either a copy detached with copyFromRealm or the object the
 * caller passed in.
 */
package ru.wz.android.data;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import ru.wz.android.data.vacancies.recruiterNet.VacancyRecruiterDeleteManyRequest;
import ru.wz.android.data.vacancies.recruiterNet.VacancyRecruiterDeleteRequest;
import ru.wz.android.data.vacancies.recruiterNet.VacancyRecruiterSaveRequest;
import ru.wz.android.data.vacancies.recruiterNet.VacancyRecruiterSettingsRequest;
import ru.wz.android.models.File;
import ru.wz.android.models.WZFile;
import ru.wz.android.models.vacancies.RecruiterSettings;
import ru.wz.android.models.vacancies.RecruiterVacancy;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.models.vacancies.VacancyStatusCode;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.vacancies.createVacancy.events.EditingVacancyDataEvent;
import ru.wz.android.vacancies.createVacancy.events.VacanciesToSendDataEvent;
import ru.wz.android.vacancies.createVacancy.events.VacancyMetaDataEvent;

public class VacanciesProvider {
    static final String TAG = "VacanciesProvider";

    RealmProvider realmProvider;
    /**
     * Used for every server request here: vacancy save, single and batch delete, and recruiter
     * settings.
     */
    NetworkProvider networkProvider;

    public VacanciesProvider(RealmProvider realmProvider, NetworkProvider networkProvider) {
        this.realmProvider = realmProvider;
        this.networkProvider = networkProvider;
    }

    /**
     *  Copy vacancy and create editing
     */
    public void createEditingVacancy(RecruiterVacancy vacancy) {
        Log.v(TAG, "Create editing vacancy from existing vacancy");
        // The editing record is built from the existing vacancy and marked IN_EDIT before anything
        // is stored.
        VacancyEditing vacancyEditing = new VacancyEditing(vacancy);
        vacancyEditing.setStatus(VacancyStatusCode.IN_EDIT.statusCode);
        // This runs in its own Realm before this method opens one. It removes every IN_EDIT
        // record, so the copy stored next is the only record with that status.
        deleteEditingVacancy(); // if previously exists
        Realm realm = RealmProvider.getRealm();
        try {
            realm.beginTransaction();
            // copyToRealm stores a managed copy; vacancyEditing itself stays unmanaged, and it is
            // the object sent in the event.
            realm.copyToRealm(vacancyEditing);
            realm.commitTransaction();
            realm.close();

            EBusUtil.post(new EditingVacancyDataEvent(vacancyEditing));
        } finally {
            realm.close();
        }

    }

    // Return editing vacancy, there is supposed that we have the only one editing vacancy
    public VacancyEditing getEditingVacancy(int vacancyId, boolean dataEvent) {
        // There are three outcomes. A stored record with this id is forced back to IN_EDIT and
        // returned as a detached copy. If no record is found and the id is 0, a fresh
        // VacancyEditing is created. If no record is found and the id is anything else, the method
        // returns null and posts nothing.
        Realm realm = RealmProvider.getRealm();
        VacancyEditing vacancyEditing = null;
        try {

            // Check that we have
            // unfinished editing vacancy to continue.
            VacancyEditing unfinishedEditingVacancy =
                    realm.where(VacancyEditing.class)
                            .equalTo("id", vacancyId)
                            .findFirst();

            if (unfinishedEditingVacancy != null) {
                Log.v(TAG, "Found unfinished editing vacancy. Id = " + unfinishedEditingVacancy.getId());
                // The status write needs its own transaction because the object is still managed;
                // the copy taken next therefore shows IN_EDIT.
                if (unfinishedEditingVacancy.getStatus() != VacancyStatusCode.IN_EDIT.statusCode) {
                    realm.beginTransaction();
                    unfinishedEditingVacancy.setStatus(VacancyStatusCode.IN_EDIT.statusCode);
                    realm.commitTransaction();
                }
                vacancyEditing = realm.copyFromRealm(unfinishedEditingVacancy);
            } else if (vacancyId == 0) {
                // With id 0, any leftover IN_EDIT records are cleared first, in a separate Realm,
                // before the blank record is stored.
                deleteEditingVacancy();

                Log.v(TAG, "Create new editing vacancy");

                vacancyEditing = new VacancyEditing();

                realm.beginTransaction();
                // The returned object is the unmanaged instance, not the stored one, so later
                // changes to it reach the database only through a call such as
                // updateEditingVacancy.
                realm.copyToRealmOrUpdate(vacancyEditing);
                realm.commitTransaction();
            }
            // The event is sent only when dataEvent is true and a record was found or created.
            if (dataEvent && vacancyEditing != null) {
                realm.close();
                EBusUtil.post(new EditingVacancyDataEvent(vacancyEditing));
            }
            return vacancyEditing;

        } finally {
            realm.close();
        }

    }

    public VacancyEditing getCurrentEditingVacancy() {
        Realm realm = RealmProvider.getRealm();
        try {

            // Takes the first VacancyEditing of any status, with no id or status filter, and
            // returns a detached copy or null.
            VacancyEditing vacancyEditing =
                    realm.where(VacancyEditing.class)
                            .findFirst();

            if (vacancyEditing == null)
                return null;

            return realm.copyFromRealm(vacancyEditing);

        } finally {
            realm.close();
        }

    }

    public void updateEditingVacancy(VacancyEditing editingVacancy) {
        Realm realm = RealmProvider.getRealm();
        try {
            realm.beginTransaction();
            // Inserts or replaces the stored record with the same primary key, then posts the
            // caller's object as the current editing data.
            realm.copyToRealmOrUpdate(editingVacancy);
            realm.commitTransaction();
            realm.close();
            EBusUtil.post(new EditingVacancyDataEvent(editingVacancy));
        } finally {
            realm.close();
        }

    }

    public void deleteEditingVacancy() {
        Realm realm = RealmProvider.getRealm();
        try {
            realm.beginTransaction();
            // Deletes every record that is still IN_EDIT; records in any other status are kept.
            realm.where(VacancyEditing.class)
                    .equalTo("status", VacancyStatusCode.IN_EDIT.statusCode)
                    .findAll()
                    .deleteAllFromRealm();
            realm.commitTransaction();
        } finally {
            realm.close();
        }

    }

    public void finishEditing(VacancyEditing editingVacancy) {
        Realm realm = RealmProvider.getRealm();
        try {
            // The status is set to UNSENT on the caller's object before it is stored. The
            // deleteEditingVacancy call below matches only IN_EDIT, so it leaves this record in
            // place while clearing any other IN_EDIT records.
            editingVacancy.setStatus(VacancyStatusCode.UNSENT.statusCode);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(editingVacancy);
            realm.commitTransaction();
            realm.close();
            deleteEditingVacancy();
        } finally {
            realm.close();
        }

    }

    public void moveToDraft(int id) {
        Realm realm = RealmProvider.getRealm();
        try {
            // Only a record with a negative status and this id is flagged as a draft; if there is
            // none, nothing changes. Any exception is printed and swallowed, so callers never see
            // an error.
            VacancyEditing vacancyEditing = realm.where(VacancyEditing.class)
                    .lessThan("status", 0)
                    .equalTo("id", id)
                    .findFirst();
            if (vacancyEditing != null) {
                realm.beginTransaction();
                vacancyEditing.setToDraft(true);
                realm.commitTransaction();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            realm.close();
        }
    }

    public VacancyEditing checkVacancyToSend() {
        // Runs the same lookup as getVacancyToSend but posts no event.
        return getVacancyToSend(false);
    }

    public VacancyEditing getVacancyToSend(boolean dataEvent) {
        Realm realm = RealmProvider.getRealm();
        VacancyEditing vacancyEditing = null;
        try {
            // Pending records are those with a negative status other than IN_EDIT; if there are
            // none, null is returned.
            RealmResults<VacancyEditing> results = realm.where(VacancyEditing.class)
                    .lessThan("status", 0)
                    .notEqualTo("status", VacancyStatusCode.IN_EDIT.statusCode)
                    .findAll();
            if (results.isEmpty())
                return vacancyEditing;
            else {
                // All pending records are detached. The first one is returned, and the whole list
                // goes out in the event when dataEvent is true. Failures are printed and
                // swallowed, so the result is null if the query or the copy throws.
                List<VacancyEditing> unsentVacancies = realm.copyFromRealm(results);
                Log.v(TAG, "Found unsent vacancies: " + unsentVacancies.size());
                vacancyEditing = unsentVacancies.get(0);
                if (dataEvent) {
                    realm.close();
                    EBusUtil.post(new VacanciesToSendDataEvent(unsentVacancies));
                }
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            realm.close();
        }
        return vacancyEditing;
    }

    public void deleteSentVacancy(int vacancyId) {
        Log.v(TAG, "Delete sent vacancy: " + vacancyId);
        Realm realm = RealmProvider.getRealm();
        try {
            realm.beginTransaction();
            // Removes every VacancyEditing with this id, whatever its status, not only the pending
            // ones.
            realm.where(VacancyEditing.class)
                    .equalTo("id", vacancyId)
                    .findAll()
                    .deleteAllFromRealm();

            realm.commitTransaction();
            realm.close();


        } finally {
            realm.close();
        }
    }


    public void updateUploadingVacancy(VacancyEditing uploadingVacancy) {
        Realm realm = RealmProvider.getRealm();
        try {
            realm.beginTransaction();
            // Uses the same store-and-post steps as updateEditingVacancy, for a record that is
            // being uploaded.
            realm.copyToRealmOrUpdate(uploadingVacancy);
            realm.commitTransaction();
            realm.close();

            EBusUtil.post(new EditingVacancyDataEvent(uploadingVacancy));
        } finally {
            realm.close();
        }
    }

    public void sendVacancyToServer(VacancyEditing editingVacancy) {

        Log.v(TAG, "Uploading vacancy with " + editingVacancy.getFiles().size() + " files: " + editingVacancy.getSubject());
        // Only hands a save request to the network layer; this method neither removes nor changes
        // the local record.
        networkProvider.sendRequest(new VacancyRecruiterSaveRequest(editingVacancy));
    }


    public void attachEditingFile(String fileUrl) {
        Realm realm = RealmProvider.getRealm();
        try {

            // Works on the first IN_EDIT record. If there is none, the file is not attached and no
            // event is posted.
            VacancyEditing vacancyEditing = realm.where(VacancyEditing.class)
                    .equalTo("status", VacancyStatusCode.IN_EDIT.statusCode)
                    .findFirst();

            if (vacancyEditing != null) {
                realm.beginTransaction();
                // addFile changes the managed object, so it must run inside the transaction; the
                // log shows the file count after the file is added.
                vacancyEditing.addFile(fileUrl);
                Log.v(TAG, "Attach " + vacancyEditing.getFiles().size() + " file to vacancy " + vacancyEditing.getId() + ": " + fileUrl);
                realm.commitTransaction();
                // The detached copy is taken after commit, so the event carries the updated file
                // list.
                VacancyEditing result = realm.copyFromRealm(vacancyEditing);
                realm.close();

                EBusUtil.post(new EditingVacancyDataEvent(result));
            }

        } finally {
            realm.close();
        }

    }

    public void removeEditingAttachedFile(String localFileUrl) {
        Log.v(TAG, "Unattach file: " + localFileUrl);
        Realm realm = RealmProvider.getRealm();
        try {
            // Unlike attachEditingFile, removing a file posts no event, so listeners are not told
            // that the list changed.
            VacancyEditing editingVacancy = realm.where(VacancyEditing.class)
                    .equalTo("status", VacancyStatusCode.IN_EDIT.statusCode)
                    .findFirst();

            if (editingVacancy != null) {
                realm.beginTransaction();
                editingVacancy.removeFile(localFileUrl);
                realm.commitTransaction();
            }

        } finally {
            realm.close();
        }
    }

    public void updateEditingAttachedFile(File updatedFile) {
        Realm realm = RealmProvider.getRealm();
        try {
            VacancyEditing editingVacancy = realm.where(VacancyEditing.class)
                    .equalTo("status", VacancyStatusCode.IN_EDIT.statusCode)
                    .findFirst();

            if (editingVacancy != null) {
                realm.beginTransaction();
                List<WZFile> files = editingVacancy.getFiles();
                // Matches on local URL. Entries with a null local URL are skipped, and only the
                // first match is replaced, at the index indexOf returns for it.
                for (WZFile file : files) {
                    if (file.getLocalUrl() != null && file.getLocalUrl().equals(updatedFile.getLocalUrl())) {
                        files.set(files.indexOf(file), new WZFile(updatedFile.getName(), updatedFile.getLUrl(),
                                updatedFile.getUrl(), null, updatedFile.getStatus(), updatedFile.getSize(),
                                updatedFile.getPreviewUrl()));
                        break;
                    }
                }
                realm.commitTransaction();
                // An event is posted even when no file matched; it then carries the unchanged
                // list.
                VacancyEditing result = realm.copyFromRealm(editingVacancy);
                realm.close();
                EBusUtil.post(new EditingVacancyDataEvent(result));
            }
        } finally {
            realm.close();
        }
    }


    public List<File> getEditingAttachedFiles() {
        Realm realm = RealmProvider.getRealm();
        try {

            VacancyEditing editingVacancy = realm.where(VacancyEditing.class)
                    .equalTo("status", VacancyStatusCode.IN_EDIT.statusCode)
                    .findFirst();

            // copyFromRealm does not accept null
            if (editingVacancy == null)
                return null;
            VacancyEditing result = realm.copyFromRealm(editingVacancy);
            // Returns null when no IN_EDIT record exists, but an empty list when that record has
            // no files. Each WZFile becomes a File typed as image when isImage is true and as
            // unknown otherwise.
            List<File> files = new ArrayList<>();
            for (WZFile file : result.getFiles()) {
                files.add(new File(file.getName(), file.getLUrl(), file.getUrl(), file.isImage() ? File.FILE_TYPE_IMAGE : File.FILE_TYPE_UNKNOWN,
                        file.getStatus(), file.getSize(), file.getPreviewUrl()));
            }
            return files;

        } finally {
            realm.close();
        }
    }

    public void getVacancyMetadata() {
        Realm realm = RealmProvider.getRealm();
        try {

            // Cached settings, if any are stored, are posted at once as a detached copy. The
            // settings request is then passed to sendIfNotExecuted whether or not a cached copy
            // was found.
            RecruiterSettings metaData = realm.where(RecruiterSettings.class).findFirst();
            if (metaData != null) {
                metaData = realm.copyFromRealm(metaData);
                EBusUtil.post(new VacancyMetaDataEvent(metaData));
            }

            networkProvider.sendIfNotExecuted(new VacancyRecruiterSettingsRequest());

        } finally {
            realm.close();
        }
    }

    public void saveVacancyMetaData(RecruiterSettings metaData) {
        Realm realm = RealmProvider.getRealm();
        try {
            realm.beginTransaction();
            // All stored settings are deleted in the same transaction before the new object is
            // copied in, so after commit the given settings are the only RecruiterSettings stored.
            realm.delete(RecruiterSettings.class);
            realm.copyToRealm(metaData);
            realm.commitTransaction();
            realm.close();

            // The event carries the caller's object, not the stored copy.
            EBusUtil.post(new VacancyMetaDataEvent(metaData));

        } finally {
            realm.close();
        }
    }

    public void deleteMyVacancy(int vacancyId) {
        // The delete request is handed to the network layer first. The local RecruiterVacancy rows
        // with this id are then removed without waiting for any server reply.
        networkProvider.sendRequest(new VacancyRecruiterDeleteRequest(vacancyId));
        Realm realm = RealmProvider.getRealm();
        try {
            realm.beginTransaction();
            realm.where(RecruiterVacancy.class)
                    .equalTo("id", vacancyId)
                    .findAll()
                    .deleteAllFromRealm();
            realm.commitTransaction();
            realm.close();
        } finally {
            realm.close();
        }
    }

    public void deleteMyVacancies(List<Integer> ids) {
        Realm realm = RealmProvider.getRealm();
        // Follows the same order as deleteMyVacancy, for a batch. The ids list is turned into an
        // Integer array for the in() query, so every local row whose id is in the list is removed.
        networkProvider.sendRequest(new VacancyRecruiterDeleteManyRequest(ids));
        try {
            realm.beginTransaction();
            realm.where(RecruiterVacancy.class)
                    .in("id", ids.toArray(new Integer[ids.size()]))
                    .findAll()
                    .deleteAllFromRealm();
            realm.commitTransaction();
            realm.close();
        } finally {
            realm.close();
        }
    }
}
