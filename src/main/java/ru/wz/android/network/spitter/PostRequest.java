/*
 * Sends action requests as POST with a form-encoded body built from the request parameters.
 */
package ru.wz.android.network.spitter;

import android.util.Log;

import java.util.List;

import kotlin.Pair;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public abstract class PostRequest extends ActionRequest {

    @Override
    protected Method getMethod() {
        return Method.POST;
    }

    /**
     * Pairs are added in list order and duplicate names are kept. A pair with a null value is left
     * out and logged, for example ("id", null) adds nothing. An empty list gives an empty form
     * body.
     */
    @Override
    protected RequestBody getBody() {
        List<Pair<String, String>> requestParam = getRequestParam();
        FormBody.Builder builder = new FormBody.Builder();

        for (Pair<String, String> item : requestParam) {
            if (item.getSecond() != null) {
                builder.add(item.getFirst(), item.getSecond());
            } else {
                Log.e(TAG, "No value for parameter" + item.getFirst());
            }
        }
        return builder.build();
    }
}
