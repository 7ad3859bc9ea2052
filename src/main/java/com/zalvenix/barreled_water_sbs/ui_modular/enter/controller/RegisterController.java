/*
 * Keeps the registration activity passed in at construction and does nothing else with it.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter.controller;

import com.zalvenix.barreled_water_sbs.ui_modular.enter.activity.RegisterActivity;

public class RegisterController {
    RegisterActivity activity;
    public RegisterController(RegisterActivity registerActivity) {
        activity = registerActivity;
    }
}
