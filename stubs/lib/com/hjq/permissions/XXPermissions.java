/*
 * Stand-in for XXPermissions (com.hjq.permissions): run-time permissions over the platform's
 * request. isGranted checks the permissions; with(activity).permission(...).request(callback)
 * asks the user for those not granted yet (through the activity's result registry, so no
 * onRequestPermissionsResult forwarding is needed) and reports granted/denied to the callback on
 * the main thread. A permission the manifest does not declare can't be granted: it is reported
 * denied without asking.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sorts the permissions into undeclared, already granted and still to ask, asks only for the last
 * group through the activity's result registry, and reports both lists on the UI thread. An
 * activity that is not a ComponentActivity gets its not-yet-granted permissions reported denied
 * without any prompt in this stub, unlike XXPermissions, which asks from any Activity.
 */
public final class XXPermissions {
    private static final String TAG = "XXPermissions";
    private static final AtomicInteger requestCount = new AtomicInteger();

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) {
            if (!this.permissions.contains(p)) this.permissions.add(p);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> declared = declaredPermissions();
        List<String> granted = new ArrayList<>();
        List<String> undeclared = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        for (String p : permissions) {
            if (!declared.contains(p)) {
                Log.w(TAG, p + " is not declared in the manifest");
                undeclared.add(p);
            } else if (isGranted(activity, p)) {
                granted.add(p);
            } else {
                toAsk.add(p);
            }
        }
        if (toAsk.isEmpty() || !(activity instanceof ComponentActivity)) {
            List<String> denied = new ArrayList<>(undeclared);
            denied.addAll(toAsk);
            report(callback, granted, denied);
            return;
        }
        ComponentActivity owner = (ComponentActivity) activity;
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = owner.getActivityResultRegistry().register(
                TAG + "#" + requestCount.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> denied = new ArrayList<>(undeclared);
                    for (String p : toAsk) {
                        if (Boolean.TRUE.equals(result.get(p)) || isGranted(activity, p)) granted.add(p);
                        else denied.add(p);
                    }
                    report(callback, granted, denied);
                });
        launcher[0].launch(toAsk.toArray(new String[0]));
    }

    private void report(OnPermissionCallback callback, List<String> granted, List<String> denied) {
        activity.runOnUiThread(() -> {
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) {
                boolean never = true;
                for (String p : denied) {
                    if (activity.shouldShowRequestPermissionRationale(p)) never = false;
                }
                callback.onDenied(denied, never);
            }
        });
    }

    private List<String> declaredPermissions() {
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions == null ? Collections.emptyList() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            return Collections.emptyList();
        }
    }
}
