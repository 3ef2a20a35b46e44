package br.com.solsaza.rpc.android.core.view.login;

import static br.com.solsaza.rpc.android.AppTeste.proximaTela;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro.ComplementarCadastroActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Log-in (A3) from the screen the app's start opens, against the stand-in mobile server: e-mail and password,
 * and Google Sign-In fed back to the screen as the device's sign-in activity returns it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class LoginActivityTest extends AppTeste {

    private static final String EMAIL = "joao@teste.com.br";
    private static final String SENHA = "Senha123";

    /** Paper keeps the context of the first test of the JVM: what an earlier test saved is wiped, as on a new install. */
    @Before
    public void novaInstalacao() {
        Paper.book().destroy();
    }

    @Test
    public void senhaErradaMostraOErroDoServidorECertaVaiAHome() throws Exception {
        Intent tela = AppTeste.iniciaAplicacao();
        AppTeste.criaUsuarioAtivo("João Teste", EMAIL, "529.982.247-25", SENHA);

        LoginActivity login = AppTeste.entra(tela, EMAIL, "Errada99");
        assertEquals("E-mail ou senha inválidos", esperaDialogo(login));
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        login = AppTeste.entra(tela, EMAIL, SENHA);
        assertEquals(HomeActivity.class.getName(), proximaTela(login).getComponent().getClassName());
    }

    @Test
    public void loginGoogleDeContaNovaPedeOComplementoDoCadastro() throws Exception {
        Intent tela = AppTeste.iniciaAplicacao();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, tela).setup().get();
        login.findViewById(R.id.constraintLayout411).performClick();
        Intent pedido = shadowOf(login).getNextStartedActivityForResult().intent;
        assertTrue(pedido.getComponent().getClassName().contains("SignInHubActivity"));
        shadowOf(login).getNextStartedActivity();

        Intent resultado = new Intent().putExtra("googleSignInAccount",
                contaGoogle("1098765", "token-id-google", "ana@gmail.com", "Ana Google"));
        login.onActivityResult(9001, Activity.RESULT_OK, resultado);
        // a new account without CPF: the server answers 39 and the user completes the registration
        assertEquals(ComplementarCadastroActivity.class.getName(), proximaTela(login).getComponent().getClassName());
        assertTrue(AppTeste.chamadas().contains("/config/loginGoogle"));
    }

    /** The account as Google's sign-in activity parcels it into its result. */
    public static GoogleSignInAccount contaGoogle(String id, String idToken, String email, String nome) {
        Parcel parcel = Parcel.obtain();
        int inicio = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 3);
        SafeParcelWriter.writeString(parcel, 2, id, false);
        SafeParcelWriter.writeString(parcel, 3, idToken, false);
        SafeParcelWriter.writeString(parcel, 4, email, false);
        SafeParcelWriter.writeString(parcel, 5, nome, false);
        SafeParcelWriter.writeLong(parcel, 8, Long.MAX_VALUE / 1000);
        SafeParcelWriter.writeString(parcel, 9, id, false);
        SafeParcelWriter.writeTypedList(parcel, 10, new ArrayList<>(), false);
        SafeParcelWriter.finishObjectHeader(parcel, inicio);
        parcel.setDataPosition(0);
        GoogleSignInAccount conta = GoogleSignInAccount.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return conta;
    }

}
