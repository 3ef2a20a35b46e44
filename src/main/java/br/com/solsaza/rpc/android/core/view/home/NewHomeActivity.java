/*
 * Activity that, as soon as it is created, swaps its own layout for the navigator layout and shows
 * a NavigatorFragment in it. onCreate calls teste, which puts a fixed local address into a Bundle
 * under the key URL_SITE and hands the fragment to openFragment.
 */
package br.com.solsaza.rpc.android.core.view.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.web.NavigatorFragment;

public class NewHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_home);
        teste();
    }

    public void teste() {
        // Navega a outra pagina
        Bundle bundle = new Bundle();
        System.out.println("http://localhost:4200/#/celular");
        bundle.putString("URL_SITE","http://localhost:4200/#/celular");
        openFragment(NavigatorFragment.newInstance(bundle));

    }

    public void openFragment(Fragment fragment) {
        try {
            FragmentManager fManager = NewHomeActivity.this.getSupportFragmentManager();
            FragmentTransaction transaction = fManager.beginTransaction();
            // The container wv_web_browser belongs to fragment_navegador, so this layout must be
            // set before the replace runs or the container would not be found.
            setContentView(R.layout.fragment_navegador);
            transaction.replace(R.id.wv_web_browser, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
