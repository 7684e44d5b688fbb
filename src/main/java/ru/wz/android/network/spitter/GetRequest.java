/*
 * Fixes the method to GET with no request body for action requests.
 */
package ru.wz.android.network.spitter;

import okhttp3.RequestBody;

public abstract class GetRequest extends ActionRequest {

    @Override
    protected Method getMethod() {
        return Method.GET;
    }

    @Override
    protected RequestBody getBody() {
        return null;
    }

}
