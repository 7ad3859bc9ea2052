// Replacement for RxPermissions (com.tbruyelle.rxpermissions2): request(...) emits once whether all the given
// permissions are granted, asking the user through the framework's runtime permission request (made from a
// headless fragment of the activity) for those not yet granted; isGranted(...) tells whether one is granted now.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.util.Arrays;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;
    private boolean logging;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            // No permissions at all passes allGranted and emits true here; RxPermissions throws
            // IllegalArgumentException when request is given no permission.
            if (allGranted(permissions)) {
                log("granted: " + Arrays.toString(permissions));
                emitter.onNext(true);
                emitter.onComplete();
            } else if (Build.VERSION.SDK_INT < 23) {
                emitter.onNext(false);
                emitter.onComplete();
            } else {
                log("requesting: " + Arrays.toString(permissions));
                RequestFragment fragment = new RequestFragment();
                fragment.permissions = permissions;
                fragment.emitter = emitter;
                activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            }
        });
    }

    public boolean isGranted(String permission) {
        return allGranted(new String[]{permission});
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }

    /** Asks for the permissions once attached, emits the answer and removes itself. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        ObservableEmitter<Boolean> emitter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (emitter == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length == permissions.length;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            emitter.onNext(granted);
            emitter.onComplete();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
