/*
 * Groups startup calls for third-party SDKs (Facebook, Google Analytics, Crashlytics, Paper,
 * Firebase Instance ID) together with Google sign-in through Firebase Auth. Its only state is the
 * IntegracaoVO given at construction, whose FirebaseAuth performs the sign-in, and a GCM flag that
 * initFirebase sets.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.TipoLoginEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.IntegracaoVO;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;

import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;

import io.paperdb.Paper;


public class IntegracaoService {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Becomes true from the initFirebase listener; no shown method reads it.
     */
    private boolean mGcmIdSuccess;

    private IntegracaoVO integracaoVO;

    public IntegracaoService(IntegracaoVO integracaoVO) {
        this.integracaoVO = integracaoVO;
    }

    public void initCampanha(Intent intent) {
        intent.getData();
    }

    public void initCrashPutIn(AplicacaoVO aplicacaoVO) {
    }

    /**
     * Integração com firabase
     *
     * @param acct
     */
    public void firebaseAuthWithGoogle(GoogleSignInAccount acct) {

        // Sign-in runs asynchronously and this method returns at once. On success the Google
        // account id is stored in the LOGIN_GOOGLE enum constant, which is shared across the whole
        // process; failures, including a null user, are only logged.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        integracaoVO.getmAuth().signInWithCredential(credential)
                .addOnCompleteListener((Task<AuthResult> task) -> {

                    if (!task.isSuccessful()) {
                        RecargaLog.logging(TAG, "firebaseAuthWithGoogle: Falha na autenticação via Google [" + task.getException() + "]", null);
                    } else if (task.getResult().getUser() == null) {
                        RecargaLog.logging(TAG, "firebaseAuthWithGoogle: Falha na autenticação via Google [null]", null);
                    } else {
                        TipoLoginEnum.LOGIN_GOOGLE.idRedeSocial = acct.getId();
                    }
                });
    }


    /**
     * Event para long click
     *
     * @param view
     * @return
     */
    public boolean longClick(View view) {
        // Turns a long press into a normal click, and returns true so the long-click event counts
        // as handled.
        view.performClick();
        return true;
    }

    public void initFacebookSdk(Context context) {
        FacebookSdk.sdkInitialize(context);
    }


    public void initAnalytics(Context context) {
        GoogleAnalytics.getInstance(context);
    }

    public void initCrashlytics(Context context) {
        // Only writes a breadcrumb message to Crashlytics; the context argument plays no part.
        FirebaseCrashlytics.getInstance().log("Inicializado");
    }

    public void initPaper(BaseApplication baseApplication) {
        Paper.init(baseApplication);
    }

    /**
     * Marca o GCM ID como obtido quando a consulta do instance id do Firebase termina.
     *
     * @param baseActivity
     */
    public void initFirebase(Context baseActivity) {
        // A complete listener also fires when the task fails, so the flag becomes true once the
        // lookup ends, whether or not it succeeded.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(instanceIdResult -> mGcmIdSuccess = true);
    }
}
