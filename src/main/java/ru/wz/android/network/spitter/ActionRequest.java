/*
 * Fixes the base URL to "main" for all action requests and requires each subclass to name its
 * action.
 */
package ru.wz.android.network.spitter;

public abstract class ActionRequest extends OkHttpTask {

    @Override
    protected String baseUrl() {
        return "main";
    }

    abstract protected String getAction();

}
