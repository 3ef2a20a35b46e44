/*
 * Sets the container layout and places a new SaldoFragment in the viewer slot on every onCreate,
 * including a recreation with saved state.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.os.Bundle;

import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;

public class SaldoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saldo_container);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_viewer_id,
                new SaldoFragment()).commit();
    }
}
