/*
 * Callbacks receiving a fetched QR code or user info result.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.extension.callback;

public interface ExtensionCodeCallback {
    void getQrCodeSuccess(Object...objects);
    void getUserInfoSuccess(Object...objects);
}
