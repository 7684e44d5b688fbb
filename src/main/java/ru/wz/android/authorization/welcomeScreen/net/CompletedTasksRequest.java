/*
 * GET request for the completed-task list. buildUrl assembles the whole address itself.
 * makeEventFromResponse parses the JSON array body with Gson into CompletedTask objects and wraps
 * them in a CompletedTasksResponse event, the same class that getEventClass reports.
 */
package ru.wz.android.authorization.welcomeScreen.net;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.Pair;

import okhttp3.Response;

import ru.wz.android.data.onboarding.net.CompletedTasksResponse;
import ru.wz.android.models.CompletedTask;
import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.network.spitter.GetRequest;

public class CompletedTasksRequest extends GetRequest {

    @Override
    protected Class<? extends NetworkEvent> getEventClass() {
        return CompletedTasksResponse.class;
    }

    @Override
    protected String getAction() {
        // No separate action or parameters are supplied, because buildUrl already produces the
        // full path and query.
        return null;
    }

    @Override
    protected List<Pair<String, String>> getParams() {
        return null;
    }

    @Override
    protected String buildUrl() {
        return networkConfiguration.getAddress("alt") + "api/v0/orders/customerlanding" + "?language=ru";
    }

    @Override
    protected NetworkEvent makeEventFromResponse(Response response) throws IOException {
        // The anonymous TypeToken subclass keeps the List<CompletedTask> element type, which
        // erasure would drop from a plain class literal.
        Type listType = new TypeToken<List<CompletedTask>>() {}.getType();
        String responseResultString = response.body().string();
        List<CompletedTask> completedTasks = gson.fromJson(responseResultString, listType);
        CompletedTasksResponse completedTasksResponse = new CompletedTasksResponse();
        completedTasksResponse.setCompletedTasks(completedTasks);
        return completedTasksResponse;
    }
}
