/*
 * Static arrays of Android permission names grouped by feature: image writing, phone state, and
 * location, where location lists both coarse and fine.
 */
package br.com.solsaza.rpc.android.core.view;

import android.Manifest;

public class GetPermissions {


    public static String[] permissionWriteImage = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static String[] permissionReadPhone = new String[]{Manifest.permission.READ_PHONE_STATE};

    public static String[] permissionGps = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

}
