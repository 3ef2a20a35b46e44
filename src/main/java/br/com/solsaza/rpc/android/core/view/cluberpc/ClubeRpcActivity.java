/*
 * Screen that loads the activity_clube_rpc layout and shows a no-connection snackbar when
 * IsNetworkAvailable reports no network. It then wires its two buttons: the activate button opens
 * ClubeRpcPagtoActivity and the back button opens HomeActivity, both through the inherited
 * openActivity helper.
 */
package br.com.solsaza.rpc.android.core.view.cluberpc;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.utils.IsNetworkAvailable;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

public class ClubeRpcActivity extends BaseActivity {

    private String TAG = "ClubeRpcActivity";

    AppCompatButton mBtnAtivar;
    AppCompatButton mBtnVoltar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clube_rpc);

        mBtnAtivar = findViewById(R.id.btn_ativar);
        mBtnVoltar = findViewById(R.id.btn_voltar);

        // The application context is cast to BaseApplication, so this throws ClassCastException if
        // the app runs under a different Application class.
        mBaseApplication = (BaseApplication) getApplicationContext();

        // Check Internet
        if (!IsNetworkAvailable.execute(this)) {
            showSnackbarSemConexao(this, true);
        }

        // This must run after the findViewById calls above, or the listeners would be set on null
        // buttons.
        carregarListeners();
    }

    private void carregarListeners() {
        mBtnAtivar.setOnClickListener(v -> openActivity(this, ClubeRpcPagtoActivity.class, true, null));
        mBtnVoltar.setOnClickListener(v -> openActivity(this, HomeActivity.class, true, null));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
