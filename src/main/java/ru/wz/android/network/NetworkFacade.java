/*
 * Submits OkHttpTask objects to the task pool's network executor and tracks which requests are in
 * flight. add gives each task the shared OkHttpClient, Gson, configuration and default EventBus,
 * and sets this facade as its end listener. It then records a key made of the task class and
 * request params and submits the task. When the task reports completion through onRequestExecuted
 * the key is removed, so isAlreadyExecuting answers true from add until then. cancel searches the
 * executor's queue for waiting tasks.
 */
package ru.wz.android.network;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.Pair;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import ru.wz.android.network.spitter.OkHttpTask;
import ru.wz.android.taskpool.ITaskPool;

public class NetworkFacade implements WZApi, RequestExecuteListener {

    private static final String TAG = NetworkFacade.class.getCanonicalName();

    private NetworkConfiguration configuration;

    /**
     * Copy-on-write set: add, remove and contains work from different threads without extra
     * locking. Tasks with equal class and params share one entry.
     */
    private CopyOnWriteArraySet<RequestParamHolder> tasks;

    private OkHttpClient queue;
    private Gson gson;

    private ITaskPool taskPool;

    NetworkFacade(OkHttpClient client,
                  ITaskPool taskPool,
                  Gson gson,
                  NetworkConfiguration networkConfiguration) {
        queue = client;
        this.taskPool = taskPool;
        this.gson = gson;
        this.configuration = networkConfiguration;
        tasks = new CopyOnWriteArraySet<>();
    }

    public void cancel(OkHttpTask taskToRemove) {
        // Does nothing unless a task with the same class and params is registered.
        if(!isAlreadyExecuting(taskToRemove)) {
            return;
        }
        // getNetworkExecutors must return a ThreadPoolExecutor, or this cast throws
        // ClassCastException.
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)taskPool.getNetworkExecutors();
        // Reaches only tasks still waiting in the queue, and matches on request params alone,
        // without comparing task class.
        for(Runnable r : threadPoolExecutor.getQueue()) {
            if(r instanceof OkHttpTask) {
                OkHttpTask task = (OkHttpTask) r;
                if(taskToRemove.getRequestParam().equals(task.getRequestParam())){
                    task.cancel();
                }
            }
        }
    }

    public void add(OkHttpTask task) {
        task.setOkHttp(queue);
        task.setGson(gson);
        task.setNetworkConfiguration(configuration);
        task.setEventBus(EventBus.getDefault());
        task.setOnEndExecuteListener(this);
        // Registering before submitting keeps the order straight: if the task could finish first,
        // its key would be removed before being added and then stay registered.
        registerTask(task);
        taskPool.executeNetwork(task);
    }

    public void setConfiguration(NetworkConfiguration configuration) {
        this.configuration = configuration;
    }

    private void registerTask(OkHttpTask task) {
        tasks.add(createFromRequest(task));
    }

    private RequestParamHolder createFromRequest(OkHttpTask task) {
        return new RequestParamHolder(task.getClass(), task.getRequestParam());
    }

    public boolean isAlreadyExecuting(Class<? extends  OkHttpTask> clazz, List<Pair<String, String>> params) {
        RequestParamHolder holder = new RequestParamHolder(clazz, params);
        return tasks.contains(holder);
    }

    @Override
    public void onRequestExecuted(OkHttpTask executedTask) {
        // Removal matches class and params, so one finished task clears the key shared by all
        // duplicates registered with it.
        tasks.remove(createFromRequest(executedTask));
    }

    /**
     * Key for the in-flight set. equals and hashCode both use taskClass and params, and null
     * params equal only null params.
     */
    private static class RequestParamHolder {

        Class<? extends OkHttpTask> taskClass;
        List<Pair<String, String>> params;

        public RequestParamHolder(Class<? extends OkHttpTask> aClass, List<Pair<String, String>> params) {
            this.taskClass = aClass;
            this.params = params;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            RequestParamHolder that = (RequestParamHolder) o;

            if (!taskClass.equals(that.taskClass)) return false;
            return params != null ? params.equals(that.params) : that.params == null;

        }

        @Override
        public int hashCode() {
            int result = taskClass.hashCode();
            result = 31 * result + (params != null ? params.hashCode() : 0);
            return result;
        }
    }

    public boolean isAlreadyExecuting(OkHttpTask okHttpTask) {
        return isAlreadyExecuting(okHttpTask.getClass(), okHttpTask.getRequestParam());
    }

    public void createAndExecute(OkHttpTask okHttpTask) {
        add(okHttpTask);
    }
}
