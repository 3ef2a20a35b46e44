/*
 * Handles a launch through a data URI. It reads the URI's last path segment into a "tokenSms"
 * extra and immediately hands that bundle to openHome, so the activity's own layout is only shown
 * briefly. The screen width is measured at start and kept in a field.
 */
package br.com.solsaza.rpc.android.core.activities;

import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;

public class CompraSmsActivity extends ActivityBase {

    private int screenWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_compra_sms);

        getSupportActionBar().hide();

        Display display = getWindowManager().getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

        Uri uri = getIntent().getData();

        Bundle extras = new Bundle();

        // Only the last path segment is used, so a URI whose path ends in /compra/abc yields "abc"
        // as the token.
        extras.putString("tokenSms", uri.getLastPathSegment());

        openHome(extras);
    }

}
