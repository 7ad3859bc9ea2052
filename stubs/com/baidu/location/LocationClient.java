// Plain stand-in for the Baidu location SDK: each start() delivers one fix, on the main thread, to the registered
// listeners (unless stop() comes first). The position is the Java system property "baidu.location" = "lat,lng"
// (default "30.2741,120.1551"), read at each fix; a value that is not "lat,lng" gives a failed fix (locType 62,
// latitude and longitude 0).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable deliver = this::deliver;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        main.post(deliver);
    }

    public void stop() {
        started = false;
        main.removeCallbacks(deliver);
    }

    private void deliver() {
        if (!started) {
            return;
        }
        BDLocation location = fix();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation fix() {
        String[] parts = System.getProperty("baidu.location", "30.2741,120.1551").split(",");
        try {
            if (parts.length == 2) {
                double lat = Double.parseDouble(parts[0].trim());
                double lng = Double.parseDouble(parts[1].trim());
                return new BDLocation(161, lat, lng, option.needLocationDescribe ? "在" + lat + "," + lng + "附近" : null);
            }
        } catch (NumberFormatException e) {
            // falls through to a failed fix
        }
        return new BDLocation(62, 0, 0, null);
    }
}
