package ru.wz.android.home.moreScreen.aboutApp.datamanagement;

/**
 * Интерфейс для работы с данными приложения.
 * Позволяет удалять файлы, кэш и базу данных приложения.
 */
public interface IDataManagement {

    /**
     * Удаляет все файлы приложения в файловой системе.
     */
    void deleteAllData();

    /**
     * Deletes the application's cache.
     */
    void deleteCache();

    /**
     * Removes files, database and cache together.
     */
    void clearAll();
}
