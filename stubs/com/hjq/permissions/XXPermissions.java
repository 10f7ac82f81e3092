// Stand-in for XXPermissions (not served by any registry here): only the members this app calls.
// Runtime permissions are asked through Android's API from a headless Fragment; special ones
// (all-files access, install, overlay, write settings, notifications) through their settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    /**
     * Unlike the library, which in debug builds checks the manifest and arguments and throws on a
     * mistake, this stub asks with no such checks; an empty list here leads straight to onGranted
     * with an empty list and true.
     */
    public void request(OnPermissionCallback callback) {
        FragmentActivity activity = findActivity(context);
        if (activity == null || isGrantedPermissions(context, permissions)) {
            report(context, permissions, callback, false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    public static boolean isGrantedPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) return false;
        }
        return true;
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        activity.startActivity(settingsIntent(activity, permissions));
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions, int requestCode) {
        activity.startActivityForResult(settingsIntent(activity, permissions), requestCode);
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions, OnPermissionPageCallback callback) {
        FragmentActivity fragmentActivity = findActivity(activity);
        if (fragmentActivity == null) {
            startPermissionActivity(activity, permissions);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.pageCallback = callback;
        fragmentActivity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static boolean isSpecial(String permission) {
        switch (permission) {
            case Permission.MANAGE_EXTERNAL_STORAGE: return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
            case Permission.REQUEST_INSTALL_PACKAGES: case Permission.SYSTEM_ALERT_WINDOW:
            case Permission.WRITE_SETTINGS: case Permission.NOTIFICATION_SERVICE: return true;
            default: return false;
        }
    }

    private static boolean isGranted(Context context, String permission) {
        int sdk = Build.VERSION.SDK_INT;
        switch (permission) {
            case Permission.MANAGE_EXTERNAL_STORAGE:
                return sdk >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager()
                        : isGranted(context, Permission.READ_EXTERNAL_STORAGE) && isGranted(context, Permission.WRITE_EXTERNAL_STORAGE);
            case Permission.REQUEST_INSTALL_PACKAGES: return sdk < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
            case Permission.SYSTEM_ALERT_WINDOW: return sdk < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
            case Permission.WRITE_SETTINGS: return sdk < Build.VERSION_CODES.M || Settings.System.canWrite(context);
            case Permission.NOTIFICATION_SERVICE: return NotificationManagerCompat.from(context).areNotificationsEnabled();
            default: return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /** The page of the first special permission still missing, else the app's details page. */
    private static Intent settingsIntent(Context context, List<String> permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        for (String permission : permissions) {
            if (!isSpecial(permission) || isGranted(context, permission)) continue;
            // Notifications have no case here, so the loop moves on and, unless a later special
            // permission is missing, the app's details page opens; the library opens the
            // notification settings page instead.
            switch (permission) {
                case Permission.MANAGE_EXTERNAL_STORAGE: return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
                case Permission.REQUEST_INSTALL_PACKAGES: return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
                case Permission.SYSTEM_ALERT_WINDOW: return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
                case Permission.WRITE_SETTINGS: return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, uri);
            }
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    private static void report(Context context, List<String> permissions, OnPermissionCallback callback, boolean never) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (String permission : permissions) (isGranted(context, permission) ? granted : denied).add(permission);
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        callback.onDenied(denied, never);
        if (!granted.isEmpty()) callback.onGranted(granted, false);
    }

    /** Asks for the permissions, or waits for the return from a settings page, then reports. */
    public static final class RequestFragment extends Fragment {
        List<String> permissions;
        OnPermissionCallback callback;
        OnPermissionPageCallback pageCallback;
        private final List<String> opened = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            if (pageCallback != null) openSettings(settingsIntent(requireContext(), permissions)); else next();
        }

        private void next() {
            List<String> runtime = new ArrayList<>();
            for (String permission : permissions) {
                if (isGranted(requireContext(), permission)) continue;
                if (isSpecial(permission)) {
                    if (opened.contains(permission)) continue;
                    opened.add(permission);
                    openSettings(settingsIntent(requireContext(), Arrays.asList(permission)));
                    return;
                }
                if (permission.equals(Permission.MANAGE_EXTERNAL_STORAGE)) {
                    runtime.add(Permission.READ_EXTERNAL_STORAGE);
                    runtime.add(Permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    runtime.add(permission);
                }
            }
            if (runtime.isEmpty()) finish(false); else requestPermissions(runtime.toArray(new String[0]), 1);
        }

        private void openSettings(Intent intent) {
            try {
                startActivityForResult(intent, 2);
            } catch (ActivityNotFoundException e) {
                startActivityForResult(settingsIntent(requireContext(), new ArrayList<>()), 2);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (pageCallback == null) {
                next();
                return;
            }
            if (isGrantedPermissions(requireContext(), permissions)) pageCallback.onGranted(); else pageCallback.onDenied();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
            boolean never = false;
            for (int i = 0; i < asked.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(asked[i])) never = true;
            }
            finish(never);
        }

        private void finish(boolean never) {
            Context context = requireContext();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            report(context, permissions, callback, never);
        }
    }
}
