/*
 * Checks that a profile edit reaches the server and outlives the session. A user is created and
 * logged in, EditarPerfilActivity is built and shows the logged-in name, then name, phone and
 * birth date are replaced and saved. The in-memory user is then cleared and the account logs in
 * again, so the values checked at the end can only have come back from the server.
 */
package br.com.solsaza.rpc.android.core.view.perfil;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.ContaTeste;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A9: a logged-in user changes name and phone on EditarPerfilActivity; the server keeps them and the next log-in returns them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class EditarPerfilActivityTest extends AppTeste {

    private static final String EMAIL = "carla@teste.com.br";

    @Test
    public void alteraNomeECelularNoServidor() throws Exception {
        AppTeste.iniciaAplicacao();
        AppTeste.criaUsuarioAtivo("Carla Teste", EMAIL, "529.982.247-25", "Senha123");
        // The log-in has to reach Home first, because the profile screen fills its fields from the
        // user that this log-in stores in BaseApplication.
        assertEquals(".core.view.home.HomeActivity", ContaTeste.entra(EMAIL, "Senha123"));

        EditarPerfilActivity perfil = Robolectric.buildActivity(EditarPerfilActivity.class).setup().get();
        assertEquals("Carla Teste", ((EditText) perfil.findViewById(R.id.edit_layout_editar_nome_completo_id)).getText().toString());
        ((EditText) perfil.findViewById(R.id.edit_layout_editar_nome_completo_id)).setText("Carla Souza");
        ((EditText) perfil.findViewById(R.id.edit_layout_editar_numero_celular_id)).setText("(11) 98765-4321");
        ((EditText) perfil.findViewById(R.id.edit_layout_editar_data_nascimento_id)).setText("10/05/1990");
        perfil.findViewById(R.id.btn_layout_editar_salvar_id).performClick();
        assertEquals("Cadastro alterado com sucesso!", ContaTeste.resultado(perfil));

        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // Dropping the stored user makes the second log-in rebuild it, so the assertions below do
        // not read values the app already held in memory.
        app.setUsuarioVO(null);
        assertEquals(".core.view.home.HomeActivity", ContaTeste.entra(EMAIL, "Senha123"));
        assertEquals("Carla Souza", app.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getNomeUsuario());
        // The phone was typed with its mask, "(11) 98765-4321", and comes back as the digits
        // "11987654321" only.
        assertEquals("11987654321", app.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getCelular());
        System.out.println("A9 chamadas: " + AppTeste.chamadas());
    }
}
