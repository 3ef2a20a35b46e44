/*
 * Shared base for the app's fragments: it binds the fragment to its host activity and application,
 * then hands dialogs, image-file creation, activity results and login failures to that
 * BaseActivity. injectDataApplication fills mBaseApplication, mCompraVO and mBaseActivity, and on
 * failure sends the user to HomeActivity with a cleared task; the dialog, image and login helpers
 * call it first so the delegate matches the activity they receive. A wait dialog lives under the
 * fragment tag "waitdialog" in the activity's fragment manager and is removed by closeWaitDialog
 * or by a 300000 ms timeout. Listener factories dismiss BaseActivity.alertGeneric and switch
 * CompraActivity to a purchase screen.
 */
package br.com.solsaza.rpc.android.core.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.utils.ConfiguraParamDialogGenerico;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.Objects;

/*
 * Fragment base para todas as demais fragments
 */
public class BaseFragment extends Fragment {

    /**
     * Host activity cast to BaseActivity and target of every delegating method; onActivityResult
     * and trataExibicaoArquivosImagem do not inject, so they rely on onCreateView or an earlier
     * helper having set it.
     */
    protected BaseActivity mBaseActivity;
    /**
     * Application context cast to BaseApplication, reassigned on every injection.
     */
    public BaseApplication mBaseApplication;
    /**
     * Reference fetched from BaseApplication.getCompraVO at each injection.
     */
    private CompraVO mCompraVO;

    private static final String TAG = "BaseFragment";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Injecting before the view is built makes mBaseActivity available to subclasses and to
        // later delegating calls.
        this.injectDataApplication(getActivity());

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Builds a non-cancelable dialog from layout_popup_como_valida but does not show it; the
     * caller must call show() on the result. Its one button calls listener.onClickBtnUmListener
     * when a listener is given, then dismisses.
     */
    public AlertDialog dialogComoValidarRecarga(Activity currentActivity, BaseActivity.OnClickListener listener) {


        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(currentActivity));
        builder.setCancelable(false);
        final View viewDialog = this.getLayoutInflater().inflate(R.layout.layout_popup_como_valida, null);

        final AppCompatButton aButtonEntendi = viewDialog.findViewById(R.id.btn_id);


        builder.setView(viewDialog);

        final AlertDialog alertDialog = builder.create();

        // A transparent window background lets the inflated layout's own shape show in place of
        // the default dialog frame.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


        aButtonEntendi.setOnClickListener(v -> {

            if (listener != null) {
                listener.onClickBtnUmListener(v);
            }

            alertDialog.dismiss();
        });

        // A long press is routed to performClick, so it behaves exactly like a tap: listener once,
        // then dismiss.
        aButtonEntendi.setOnLongClickListener(v -> {

            aButtonEntendi.performClick();

            return true;
        });


        return alertDialog;
    }

    /**
     * Resets BaseActivity.mIndiceFragAtual to -1 before leaving. The intent is built with this
     * fragment's activity as context but launched from the activity argument, which is finished
     * only when finish is true.
     */
    public void openActivity(Activity activity, Class<?> clazz, boolean finish, Bundle extras) {
        BaseActivity.mIndiceFragAtual = -1;
        final Intent intent = new Intent(getActivity(), clazz);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        if (extras != null) {
            intent.putExtras(extras);
        }

        // Passing 0, 0 together with FLAG_ACTIVITY_NO_ANIMATION suppresses the transition for this
        // launch.
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);

        if (finish) { // finaliza Activity vinda por parametro caso true
            activity.finish();
        }
    }

    /**
     * Shows an error dialog through the host activity, passing message, button text and
     * redirectHome. With a null or invalid activity it logs and calls goToHome first.
     */
    public void dialogException(final String title, final String message, String titleButtonOk, Boolean redirectHome, final Activity currentActivity) {


        if (currentActivity == null || !RecargaUtils.isActivityValid(currentActivity)) {
            RecargaLog.logging(TAG, "dialogException: Falha ao carregar dialog exception! Activity invalid!", null);
            goToHome(currentActivity);
        }

        // Re-injecting here makes the dialog go to the activity passed in, not to one bound
        // earlier.
        this.injectDataApplication(currentActivity);
        mBaseActivity.dialogException(message, titleButtonOk, redirectHome);
    }

    /**
     * A ClassCastException (host not a BaseActivity, or application not a BaseApplication) or a
     * NullPointerException (null activity) is logged and ends in goToHome. Fields assigned before
     * the failing statement keep their new values.
     */
    public void injectDataApplication(Activity currentActivity) {

        try {
            mBaseApplication = (BaseApplication) currentActivity.getApplicationContext();
            mCompraVO = mBaseApplication.getCompraVO();
            mBaseActivity = (BaseActivity) currentActivity;
        } catch (Exception e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
            goToHome(currentActivity);
        }
    }

    /**
     * Starts HomeActivity through this fragment's startActivity with the task-clearing flags, then
     * finishes currentActivity so it is not left behind.
     */
    private void goToHome(Activity currentActivity) {

        Intent intentHome = new Intent(currentActivity, HomeActivity.class);

        intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intentHome);
        currentActivity.finish();
    }

    /**
     * Shows a short Snackbar on the activity's content root, with one of two fixed texts chosen by
     * contemInternet. Any failure, such as a null activity, is only logged.
     */
    public void showSnackbarSemConexao(Activity currentActivity, boolean contemInternet) {

        try {

            if (contemInternet) {
                Snackbar.make(currentActivity.findViewById(android.R.id.content), "Conectado", Snackbar.LENGTH_SHORT).show();
            } else {
                Snackbar.make(currentActivity.findViewById(android.R.id.content), "Sem conexão", Snackbar.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {

            RecargaLog.logging(TAG, "ERRO:" + ex.getMessage(), ex);
        }
    }

    /**
     * Shows the generic dialog titled with msg_ops, with the message parsed as HTML. The three
     * button colours and the listener pass through to BaseActivity.dialogGenerico; the remaining
     * positional arguments are fixed to null or false.
     */
    public void dialogGenerico(Activity activity, String mensagem, ConfiguraParamDialogGenerico configParam,
                               @Nullable String corTextoBtn1, @Nullable String corTextoBtn2, @Nullable String corTextoBtn3, @Nullable BaseActivity.OnClickListener listener) {

        if (!RecargaUtils.isActivityValid(activity)) {

            RecargaLog.logging(TAG, "dialogException: Falha ao carregar dialog exception! Activity invalid!", null);
            goToHome(activity);
        }

        this.injectDataApplication(activity);

        // Fragment.getString resolves against the fragment's own context, so the fragment must be
        // attached when this runs.
        final String mTitulo = getString(R.string.msg_ops);

        mBaseActivity.dialogGenerico(activity, null, mTitulo, null, Html.fromHtml(mensagem),
                configParam, null, null, null, corTextoBtn1, corTextoBtn2, corTextoBtn3, listener, false);
    }


    /**
     * Runs the same validity check and injection as dialogGenerico, then returns whatever the
     * activity's dialogDefaultBasic builds from the title resource, message and button text.
     */
    public AlertDialog dialogDefaultBasic(final Activity activity, @StringRes final int idTitulo, final String mensagem, final String textoBotao,
                                          final BaseActivity.OnClickSimpleDialog listener) {

        if (!RecargaUtils.isActivityValid(activity)) {

            RecargaLog.logging(TAG, "dialogException: Falha ao carregar dialog exception! Activity invalid!", null);
            goToHome(activity);
        }

        this.injectDataApplication(activity);
        return mBaseActivity.dialogDefaultBasic(activity, idTitulo, mensagem, textoBotao, listener);
    }


    /**
     * Single toggle for subclasses: true opens the wait dialog, false closes it.
     */
    public void showProgress(boolean show) {
        if (show) {
            openWaitDialog();
        } else {
            closeWaitDialog();
        }
    }

    /**
     * Looks up any dialog already registered under "waitdialog". A new WaitDialogFragment is added
     * only when none exists, and an added but hidden one is shown again, so repeated calls do not
     * stack dialogs.
     */
    public void openWaitDialog() {
        try {

            this.injectDataApplication(getActivity());

            if (getActivity() != null) {

                // Show Dialog Fragment.
                DialogFragment dialog = (DialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("waitdialog");
                if (dialog == null) {
                    dialog = new WaitDialogFragment();
                    // commitAllowingStateLoss lets the add proceed even after the activity has
                    // saved its state, where commit would throw.
                    getActivity().getSupportFragmentManager().beginTransaction().add(dialog, "waitdialog").commitAllowingStateLoss();
                } else if (dialog.isAdded() && dialog.getDialog() != null && !dialog.getDialog().isShowing()) {
                    dialog.getDialog().show();
                }
                // Safety timeout: closeWaitDialog runs after 300000 ms (five minutes) even if
                // nobody closes the dialog. Each open schedules another timer, so a timer from an
                // earlier open can close a dialog reopened later. new Handler() binds to the
                // calling thread's Looper, so the calling thread must have one.
                new Handler().postDelayed(this::closeWaitDialog, 300000L);
            }
        } catch (Exception e) {
            RecargaLog.logging(TAG, "openWaitDialog: ", e);
        }
    }

    /**
     * Does nothing without an activity. Otherwise it posts the lookup and dismissal, so they run
     * after messages already queued on that thread.
     */
    public void closeWaitDialog() {

        if (getActivity() != null) {

            try {
                new Handler().post(() -> {

                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    DialogFragment dialog = (DialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("waitdialog");
                    if (dialog != null) {

                        // dismissAllowingStateLoss both dismisses the dialog and removes its
                        // fragment, even after state has been saved.
                        dialog.dismissAllowingStateLoss();
                        ft.remove(dialog);
                    }
                });
            } catch (Exception e) {
                RecargaLog.logging(TAG, "ERROR", e);
            }
        }
    }

    /**
     * Each button first dismisses BaseActivity.alertGeneric if it is showing. Button one then
     * loads COMPRA_TELA_VALOR_RECARGA, button two only closes, and button three loads
     * COMPRA_TELA_FORMA_PAGTO.
     */
    public BaseActivity.OnClickListener getListenerDialogCompra() {
        return new BaseActivity.OnClickListener() {
            @Override
            public void onClickBtnUmListener(View view) {

                if (BaseActivity.alertGeneric != null && BaseActivity.alertGeneric.isShowing()) {
                    BaseActivity.alertGeneric.dismiss();
                }

                CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_VALOR_RECARGA);
            }

            @Override
            public void onClickBtnDoisListener(View view) {

                if (BaseActivity.alertGeneric != null && BaseActivity.alertGeneric.isShowing()) {
                    BaseActivity.alertGeneric.dismiss();
                }
            }

            @Override
            public void onClickBtnTresListener(View view) {

                if (BaseActivity.alertGeneric != null && BaseActivity.alertGeneric.isShowing()) {
                    BaseActivity.alertGeneric.dismiss();
                }

                CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_FORMA_PAGTO);
            }
        };
    }

    /**
     * Same shape as getListenerDialogCompra, but only button three navigates, to
     * COMPRA_TELA_FORMA_PAGTO; buttons one and two just dismiss.
     */
    public BaseActivity.OnClickListener getListenerDialogCompraTaxaEstudante() {
        return new BaseActivity.OnClickListener() {
            @Override
            public void onClickBtnUmListener(View view) {

                if (BaseActivity.alertGeneric != null && BaseActivity.alertGeneric.isShowing()) {
                    BaseActivity.alertGeneric.dismiss();
                }
            }

            @Override
            public void onClickBtnDoisListener(View view) {

                if (BaseActivity.alertGeneric != null && BaseActivity.alertGeneric.isShowing()) {
                    BaseActivity.alertGeneric.dismiss();
                }
            }

            @Override
            public void onClickBtnTresListener(View view) {

                if (BaseActivity.alertGeneric != null && BaseActivity.alertGeneric.isShowing()) {
                    BaseActivity.alertGeneric.dismiss();
                }

                CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_FORMA_PAGTO);
            }
        };
    }

    /**
     * Button one loads COMPRA_TELA_ONDE_USAR and button three loads COMPRA_TELA_FORMA_PAGTO;
     * button two only dismisses.
     */
    public BaseActivity.OnClickListener getListenerDialogCompraTemporal() {
        return new BaseActivity.OnClickListener() {

            @Override
            public void onClickBtnUmListener(View view) {

                if (BaseActivity.alertGeneric != null && BaseActivity.alertGeneric.isShowing()) {
                    BaseActivity.alertGeneric.dismiss();
                }
                CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_ONDE_USAR);
            }

            @Override
            public void onClickBtnDoisListener(View view) {
                if (BaseActivity.alertGeneric != null && BaseActivity.alertGeneric.isShowing()) {
                    BaseActivity.alertGeneric.dismiss();
                }
            }

            @Override
            public void onClickBtnTresListener(View view) {

                if (BaseActivity.alertGeneric != null && BaseActivity.alertGeneric.isShowing()) {
                    BaseActivity.alertGeneric.dismiss();
                }
                CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_FORMA_PAGTO);
            }

        };
    }

    public BaseActivity.OnClickSimpleDialog getListenerRedirectHome() {
        // Ignores both callback arguments and opens HomeActivity through openActivity, finishing
        // the current activity.
        return (dialog, textoBotaoOuTipoRetorno) -> openActivity(getActivity(), HomeActivity.class, true, null);
    }

    /**
     * With an invalid activity it first raises the msg_falha_carregar_imagem error dialog with
     * home redirect. The file itself comes from the activity's createImageFile after injection.
     */
    public File createImageFile() {

        if (!RecargaUtils.isActivityValid(getActivity())) {

            dialogException(null, getString(R.string.msg_falha_carregar_imagem), getString(R.string.bt_ok_entendi), true, getActivity());
        }

        this.injectDataApplication(getActivity());

        return mBaseActivity.createImageFile();
    }


    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        // Forwards every result to the host activity without re-injecting, so mBaseActivity must
        // already be set.
        mBaseActivity.onActivityResult(requestCode, resultCode, data);
    }

    public void trataExibicaoArquivosImagem() {
        mBaseActivity.trataExibicaoArquivosImagem();
    }

    /**
     * Injection catches its own errors, so the catch here mostly handles failures in the
     * activity's falhaLoginInvalido or a still-null delegate. It then logs and shows the same
     * message through dialogException with home redirect.
     */
    public void falhaLoginInvalido(String mensagem) {

        try {
            this.injectDataApplication(getActivity());
            mBaseActivity.falhaLoginInvalido(mensagem);

        } catch (Exception e) {

            RecargaLog.logging(TAG, e.getMessage(), e);
            dialogException(null, mensagem, getString(R.string.bt_ok_entendi), true, getActivity());
        }
    }

    /**
     * The base implementation returns false and does nothing else; subclasses can override it.
     */
    public boolean onBackPressed() {


        return false;
    }

}
