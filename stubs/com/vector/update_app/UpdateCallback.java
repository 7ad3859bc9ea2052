// Replacement for UpdateAppManager (com.vector.update_app): turns the update JSON into an UpdateAppBean and hears
// when the check starts and ends.
package com.vector.update_app;

public abstract class UpdateCallback {

    protected abstract UpdateAppBean parseJson(String json);

    public void onBefore() {
    }

    public void onAfter() {
    }
}
