/*
 * Realm record holding an ordered list of PolicyChapter objects and the time they were last
 * downloaded. Field names both stored fields for queries.
 */
package ru.wz.android.models;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.util.List;

@RealmClass
public class Policy implements RealmModel {

    public interface Field {
        String CHAPTERS = "chapters";
        String LAST_DOWNLOAD_TIME = "lastDownloadTime";
    }

    long lastDownloadTime;
    RealmList<PolicyChapter> chapters;

    public Policy() {}

    public long getLastDownloadTime() {
        return lastDownloadTime;
    }

    public void setLastDownloadTime(long lastDownloadTime) {
        this.lastDownloadTime = lastDownloadTime;
    }

    /**
     * Copies the elements into a new RealmList, replacing the previous list rather than appending
     * to it.
     */
    public void setChapters(List<PolicyChapter> chapters) {
        this.chapters = new RealmList<>();
        this.chapters.addAll(chapters);
    }

    public List<PolicyChapter> getChapters() {
        return chapters;
    }
}
