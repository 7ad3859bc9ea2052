package com.zalvenix.barreled_water_sbs.utils.uncle_cai_blue_tooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.klog.KLog;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's one client of the Bluetooth receipt printer. It searches with the framework's
 * discovery, connects to a printer by MAC over an RFCOMM socket of the serial port profile and
 * writes ESC/POS bytes to it. Connecting, printing and closing run one after another on one
 * background thread, so a print written before a disconnect is finished first. Every
 * BlueToothCallback is called on the main thread.
 */
public class BlueToothUtils {
    /**
     * Serial port profile, the service Bluetooth receipt printers offer.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Built with the class, one per process; screens share its socket and listeners.
     */
    private static final BlueToothUtils instance = new BlueToothUtils();

    /**
     * Socket to the connected printer, null while there is none.
     */
    public volatile BluetoothSocket btSocket;
    /**
     * Printer of the last connection; set before btSocket, so it is there whenever btSocket is.
     */
    private volatile BluetoothDevice connectedDevice;
    /**
     * Application context the receiver is registered with, null while it is not registered.
     */
    private Context context;
    /**
     * Not synchronized. The receiver and posted callbacks read it on the main thread, so add and
     * clear listeners there too.
     */
    private final List<BlueToothCallback> listeners = new ArrayList<>();
    /**
     * One thread, so connect, print and close run in the order they were handed over.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the four actions registered in init arrive here.
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    for (BlueToothCallback listener : listeners) {
                        listener.startSearchDevice();
                    }
                    break;
                case BluetoothDevice.ACTION_FOUND:
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    for (BlueToothCallback listener : listeners) {
                        listener.foundDevices(device);
                    }
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    for (BlueToothCallback listener : listeners) {
                        listener.finishSearchDevice();
                    }
                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    // Turning Bluetooth off ends the connection, so the next print reconnects.
                    if (state == BluetoothAdapter.STATE_OFF) {
                        disConnect();
                    }
                    for (BlueToothCallback listener : listeners) {
                        if (state == BluetoothAdapter.STATE_OFF) {
                            listener.blueToothOff();
                        } else if (state == BluetoothAdapter.STATE_ON) {
                            listener.blueToothUp();
                        } else {
                            listener.deviceStateChange();
                        }
                    }
                    break;
            }
        }
    };

    private BlueToothUtils() {
    }

    public static BlueToothUtils getInstance() {
        return instance;
    }

    /**
     * Starts listening to discovery and to Bluetooth being turned on or off.
     */
    public void init(Context context) {
        Context appContext = context.getApplicationContext();
        // Repeated init calls with the same application context do not register again.
        if (this.context != appContext) {
            this.context = appContext;
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            appContext.registerReceiver(receiver, filter);
        }
    }

    public void addListener(BlueToothCallback listener) {
        listeners.add(listener);
    }

    /**
     * Stops listening and forgets the listeners.
     */
    public void unRegisterBlueTooth() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, hence
        // the check; init may register again afterwards.
        if (context != null) {
            context.unregisterReceiver(receiver);
            context = null;
        }
        listeners.clear();
    }

    /**
     * False also when the device has no Bluetooth (adapter null).
     */
    public static boolean isOpen(BluetoothAdapter adapter) {
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Starts a new discovery, ending one that runs. Found devices come to foundDevices; a
     * discovery that cannot start is reported as finished.
     */
    public void searchBlueToothDevices() {
        // Callers check isOpen first; getDefaultAdapter is null on a device without Bluetooth.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.cancelDiscovery();
        // startDiscovery returns false, for example while Bluetooth is off. Listeners then get
        // finishSearchDevice at once, on the calling thread, so none is left waiting.
        if (!adapter.startDiscovery()) {
            for (BlueToothCallback listener : listeners) {
                listener.finishSearchDevice();
            }
        }
    }

    /**
     * Connects to the printer at mac, closing any earlier connection, and reports connectSuccess
     * or connectFail.
     */
    public void openport(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A running discovery slows the connection down.
        adapter.cancelDiscovery();
        // mac must be a valid colon-separated upper-case address, or getRemoteDevice throws
        // IllegalArgumentException; upper case also matches getAddress in isDiviceConnect.
        final BluetoothDevice device = adapter.getRemoteDevice(mac);
        executor.execute(() -> {
            // One socket at a time: any earlier connection is closed before the new one opens.
            closeSocket();
            BluetoothSocket socket = null;
            try {
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                // Blocks until connected or failed, which is why it runs on the executor.
                socket.connect();
                // Device first: the volatile write of btSocket then makes connectedDevice visible
                // to any thread that sees the socket.
                connectedDevice = device;
                btSocket = socket;
                onMain(() -> {
                    for (BlueToothCallback listener : listeners) {
                        listener.connectSuccess(device);
                    }
                });
            } catch (IOException e) {
                KLog.e(e);
                // Closes the half-open socket; btSocket is still null from closeSocket above.
                close(socket);
                onMain(this::notifyConnectFail);
            }
        });
    }

    /**
     * Writes the chunks to the connected printer in order. A failed write closes the connection
     * and is reported as connectFail.
     */
    public void print(final List<byte[]> list) {
        executor.execute(() -> {
            BluetoothSocket socket = btSocket;
            // No connection: the chunks are dropped and no callback is made.
            if (socket == null) {
                return;
            }
            try {
                OutputStream out = socket.getOutputStream();
                for (byte[] bytes : list) {
                    out.write(bytes);
                }
                out.flush();
            } catch (IOException e) {
                KLog.e(e);
                // Clears btSocket, so isDiviceConnect turns false and printing needs openport
                // again.
                closeSocket();
                onMain(this::notifyConnectFail);
            }
        });
    }

    /**
     * Name and address of the connected printer when it is the one at mac, else null.
     */
    public String getConnectDiviceInfo(String mac) {
        // The device name, a space, then mac.
        return isDiviceConnect(mac) ? connectedDevice.getName() + " " + mac : null;
    }

    public boolean isDiviceConnect(String mac) {
        BluetoothSocket socket = btSocket;
        // connectedDevice is set whenever btSocket is, so it is not null here; the address
        // comparison is case-sensitive.
        return socket != null && socket.isConnected() && connectedDevice.getAddress().equals(mac);
    }

    /**
     * Closes the connection once the prints already handed over are written.
     */
    public void disConnect() {
        executor.execute(this::closeSocket);
    }

    private void closeSocket() {
        BluetoothSocket socket = btSocket;
        // Cleared before closing so no later task picks up a socket being closed.
        btSocket = null;
        close(socket);
    }

    private static void close(BluetoothSocket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                KLog.e(e);
            }
        }
    }

    private void notifyConnectFail() {
        for (BlueToothCallback listener : listeners) {
            listener.connectFail();
        }
    }

    /**
     * Callbacks run on the main thread, where the screens update their views.
     */
    private static void onMain(Runnable action) {
        // A new Handler on the main looper per post; callbacks run in posting order.
        new Handler(Looper.getMainLooper()).post(action);
    }
}
