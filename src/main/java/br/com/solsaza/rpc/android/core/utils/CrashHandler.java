/*
 * Replaces the process-wide uncaught exception handler as soon as it is constructed, while keeping
 * the previous one so that handling always ends by delegating to it. When
 * RecargaUtils.isAppProducao() is false, it tries to read a saved server setting, renders the
 * stack trace and device build fields, and schedules BaseActivity to relaunch with a "crash" extra
 * 100 ms later through AlarmManager. In production it rewrites the last stack frame so that it
 * carries the terminal and social-network id text before delegating.
 */
package br.com.solsaza.rpc.android.core.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.iteractor.service.PersistenceService;
import br.com.solsaza.rpc.android.core.util.SDKVersionCheckerUtil;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.security.SecurityRPC;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final String TAG = getClass().getSimpleName();
    private final String LINE_SEPARATOR = "\n";

    private final Thread.UncaughtExceptionHandler rootHandler;
    private BaseApplication application;
    private UsuarioVO usuarioVO;

    private AplicacaoVO aplicacaoVO = new AplicacaoVO();

    public CrashHandler() {

        // The previous default is captured before this instance installs itself; it is the handler
        // every crash is finally passed to.
        this.rootHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler( this );
    }

    @Override
    public void uncaughtException( Thread thread, Throwable throwable ) {

        if ( !RecargaUtils.isAppProducao() ) {

            String socketAtual = "";

            try {

                // Any failure here, a null preference included, is logged and leaves socketAtual
                // as the empty string.
                Object objComuServer = new PersistenceService().getObjectPreference(aplicacaoVO.getActivity().getString(R.string.comunicao_server_save));

                socketAtual = objComuServer.toString();

            } catch (Exception e) {

                RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);

            }

            final Writer writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            throwable.printStackTrace(printWriter);
            StringBuilder sb = new StringBuilder();
            sb.append(writer.toString());

            if (socketAtual.equals("")) {

            } else {

            }


            // Informações do Device
            String manufacturer = Build.BRAND;
            String device = Build.DEVICE;
            String model = Build.MODEL;
            String id = Build.ID;
            String product = Build.PRODUCT;

            String SDK = Build.VERSION.SDK;
            String release = Build.VERSION.RELEASE;
            String incremental = Build.VERSION.INCREMENTAL;


            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context,
            // and CLEAR_TOP removes the activities above an existing BaseActivity.
            Intent intent = new Intent(application.getBaseContext(), BaseActivity.class);
            intent.putExtra("crash", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            // Request code 0 together with FLAG_UPDATE_CURRENT makes a matching pending intent
            // take this intent's extras. FLAG_IMMUTABLE is added only when SDKVersionCheckerUtil
            // reports Marshmallow or newer.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    application.getBaseContext(), 0, intent,
                    SDKVersionCheckerUtil.isMarshMallowOrHigher() ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager mgr = (AlarmManager) application.getBaseContext()
                    .getSystemService(Context.ALARM_SERVICE);
            // An RTC alarm set 100 ms ahead in wall-clock time, so the relaunch can fire after the
            // root handler below has handled the crash.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100,
                    pendingIntent);

            rootHandler.uncaughtException(thread, throwable);

        } else {

            // The new array keeps the original length. The loop copies every frame except the
            // last, e.g. with 5 frames, indexes 0 to 3 are copied and slot 4 is filled below.
            StackTraceElement[] trace = new StackTraceElement[throwable.getStackTrace().length];
            for ( int i = 0; i < throwable.getStackTrace().length - 1; i++ ) {
                trace[i] = throwable.getStackTrace()[i];
            }

            // Terminal e rede social do usuario no ultimo elemento do stack trace
            String tc = "Terminal:" + SecurityRPC.gTC();
            // Reads from the "RPC" preferences under a key given by the user's login type, with
            // "0" when that key is absent.
            String id = "idRedeSocial:" + application.getBaseContext().getSharedPreferences("RPC", Context.MODE_PRIVATE).getString(usuarioVO.getTipoLoginEnum().getIdRedeSocial(), "0");

            trace[trace.length - 1] = new StackTraceElement("rpc", id, tc, 0);
            throwable.setStackTrace( trace );

            rootHandler.uncaughtException(thread, throwable);
        }

    }

}
