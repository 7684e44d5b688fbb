/*
 * Single-method callback interface that is handed an OkHttpTask.
 */
package ru.wz.android.network;

import ru.wz.android.network.spitter.OkHttpTask;

public interface RequestExecuteListener {
    void onRequestExecuted(OkHttpTask request);
}
