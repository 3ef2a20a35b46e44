package br.com.solsaza.rpc.android.core.view.pedido;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.pedido.lista.ListaPedidoFragment;

import java.util.HashMap;

public class PedidoActivity extends BaseActivity {
    /**
     * Held statically and reassigned on each onCreate just before the list fragment transaction
     * uses it.
     */
    private static FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pedido_container);

        // mBaseApplication has to be set here because eventosFireBase later passes it to the event
        // call.
        mBaseApplication = (BaseApplication) getApplicationContext();
        mBaseApplication.barraNavegacao(getWindow());
        setAplicacaoActivity(this);

        carregarBarraMenuInferior();

        fragmentManager = getSupportFragmentManager();

        //Colocar o fragment da lista de pedidos na activity
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_viewer_id,
                        new ListaPedidoFragment()).commit();

        eventosFireBase();
    }

    @Override
    public void onBackPressed() {
        openActivity(this, HomeActivity.class, true, null);
    }

    //Eventos do FireBase
    private void eventosFireBase(){
        // Sends only the event name, with an empty parameter map.
        ModeloPadraoEvento.execute(mBaseApplication, this, "TODOS_PEDIDOS", new HashMap<>());
    }
}
