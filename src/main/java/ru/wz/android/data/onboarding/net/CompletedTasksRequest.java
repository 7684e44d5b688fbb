/*
 * Defines a GET request that loads a list of completed tasks and wraps it in a
 * CompletedTasksResponse event. The full URL is built in buildUrl. makeEventFromResponse reads the
 * body as JSON, parses it into a typed list with Gson and stores that list in the event.
 */
package ru.wz.android.data.onboarding.net;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.Pair;

import okhttp3.Response;

import ru.wz.android.models.CompletedTask;
import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.network.spitter.GetRequest;

public class CompletedTasksRequest extends GetRequest {
    @Override
    protected Class<? extends NetworkEvent> getEventClass() {
        return CompletedTasksResponse.class;
    }

    /**
     * Returns null for both params and action. The only query parameter, language, is instead
     * fixed inside the URL string.
     */
    @Override
    protected List<Pair<String, String>> getParams() {
        return null;
    }

    @Override
    protected String getAction() {
        return null;
    }

    @Override
    protected String buildUrl() {
        // The path is appended with no separator, so the address configured under "alt" must end
        // with a slash.
        return networkConfiguration.getAddress("alt") + "api/v0/orders/customerlanding?language=ru";
    }

    @Override
    protected NetworkEvent makeEventFromResponse(Response response) throws IOException {
        // An anonymous TypeToken subclass keeps the generic List<CompletedTask> type, which type
        // erasure would lose with List.class.
        Type typeCompletedTasks = new TypeToken<List<CompletedTask>>() {}.getType();
        // string() reads the whole body into memory at once, and an OkHttp body can be consumed
        // only once.
        String json = response.body().string();

        List<CompletedTask> completedTasks = gson.fromJson(json, typeCompletedTasks);

        CompletedTasksResponse completedTasksResponse = new CompletedTasksResponse();
        completedTasksResponse.setCompletedTasks(completedTasks);
        return completedTasksResponse;
    }
}
