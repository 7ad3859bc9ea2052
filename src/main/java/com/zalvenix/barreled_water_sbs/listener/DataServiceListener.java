/*
 * Abstract listener with a required success hook plus empty, optional failure and relogin hooks.
 */
package com.zalvenix.barreled_water_sbs.listener;

public abstract class DataServiceListener {
    public abstract void onSuccessed(Object... objects);

    public  void onFailed(Object... objects){

    }

    public void onReKLogin() {

    }
}
