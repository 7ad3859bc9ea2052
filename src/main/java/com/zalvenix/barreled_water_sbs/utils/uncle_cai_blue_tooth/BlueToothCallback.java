package com.zalvenix.barreled_water_sbs.utils.uncle_cai_blue_tooth;

import android.bluetooth.BluetoothDevice;

/**
 * What BlueToothUtils reports to a screen. Every call arrives on the main thread.
 */
public interface BlueToothCallback {
    /**
     * The socket to device is open; BlueToothUtils.btSocket now holds it.
     */
    void connectSuccess(BluetoothDevice device);

    /**
     * Connecting failed, or the connection broke while printing.
     */
    void connectFail();

    /**
     * Bluetooth is off; the connection is already being closed.
     */
    void blueToothOff();

    void foundDevices(BluetoothDevice device);

    /**
     * A discovery has begun.
     */
    void startSearchDevice();

    /**
     * The discovery ended, or it could not start.
     */
    void finishSearchDevice();

    /**
     * Bluetooth is turning on or off.
     */
    void deviceStateChange();

    void blueToothUp();
}
