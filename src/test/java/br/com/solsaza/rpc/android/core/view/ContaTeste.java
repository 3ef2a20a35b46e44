package br.com.solsaza.rpc.android.core.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

import org.robolectric.shadows.ShadowDialog;

/** What the account-screen tests share: the dialog a screen shows, its buttons, a log-in on the login screen. */
public final class ContaTeste {

    private ContaTeste() {
    }

    /** Runs the main looper until the activity opens a screen (its short class name) or shows a message dialog (its text). */
    public static String resultado(Activity activity) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent tela = shadowOf(activity).getNextStartedActivity();
            if (tela != null) {
                return tela.getComponent().getShortClassName();
            }
            Dialog dialogo = ShadowDialog.getLatestDialog();
            if (dialogo != null && dialogo.isShowing() && dialogo.findViewById(R.id.text_view_message) != null) {
                String texto = ((TextView) dialogo.findViewById(R.id.text_view_message)).getText().toString();
                dialogo.dismiss();
                return texto;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " não abriu tela nem diálogo em 30 s");
    }

    /** Taps the view with this id in the dialog the screen shows. */
    public static void clicaNoDialogo(int id) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialogo = ShadowDialog.getLatestDialog();
            if (dialogo != null && dialogo.isShowing() && dialogo.findViewById(id) != null) {
                dialogo.findViewById(id).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nenhum diálogo com o botão em 30 s");
    }

    /** Logs in on a new login screen: the screen it opens (short class name) or the message it shows. */
    public static String entra(String email, String senha) throws InterruptedException {
        return resultado(AppTeste.entra(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginActivity.class), email, senha));
    }
}
