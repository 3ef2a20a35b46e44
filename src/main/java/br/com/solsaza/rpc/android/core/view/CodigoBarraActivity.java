/*
 * The activity has no screen of its own: onCreate launches the scan and onActivityResult stores
 * the result and closes, so it lives only for the round trip to the scanner.
 */
package br.com.solsaza.rpc.android.core.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

/*
 * Reads a barcode through the scanner app and keeps it in BaseApplication; HomeActivity then opens
 * the flex page with it.
 */
public class CodigoBarraActivity extends Activity {

    private static final int REQUEST_SCAN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        // Without an app that handles the scan action, startActivityForResult would throw
        // ActivityNotFoundException, so the activity simply closes.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_SCAN);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            BaseApplication application = (BaseApplication) getApplicationContext();
            application.setCodigoBarra(data.getStringExtra("SCAN_RESULT"));
            // The Boolean overload of setCodigoBarra sets a second value on the same application
            // object after the scanned text is stored.
            application.setCodigoBarra(Boolean.TRUE);
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        // Reached for every result, including cancelled or unmatched ones, so this activity never
        // stays open after the scanner returns.
        finish();
    }
}
