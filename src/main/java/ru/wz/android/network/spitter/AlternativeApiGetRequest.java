/*
 * Fixes the request shape for its subclasses: a GET with no body, "alt" as base URL,
 * "alt_api_version" as API path, an empty URL, and includeNoncenseHeader returning false.
 */
package ru.wz.android.network.spitter;

import okhttp3.RequestBody;

abstract public class AlternativeApiGetRequest extends OkHttpTask {

    @Override
    protected Method getMethod() {
        return Method.GET;
    }

    @Override
    protected String apiUrl() {
        return "alt_api_version";
    }

    @Override
    protected String baseUrl() {
        return "alt";
    }

    @Override
    protected RequestBody getBody() {
        return null;
    }

    @Override
    protected String getUrl() {
        return "";
    }

    @Override
    protected boolean includeNoncenseHeader() {
        return false;
    }
}
