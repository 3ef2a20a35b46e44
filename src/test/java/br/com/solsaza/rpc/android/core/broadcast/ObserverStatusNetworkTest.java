/*
 * The test builds the start screen with no active network and registers an EventBus subscriber
 * that records the flag of each StatusConnection. It sends the connectivity broadcast once while
 * the screen runs and once after it stops. verificacaoTermina makes each broadcast's whole chain
 * finish before the recorded flags are compared.
 */
package br.com.solsaza.rpc.android.core.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.core.view.inicializacao.InicializacaoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Connectivity (C12): the start screen registers ObserverStatusNetwork; a connectivity change without a network
 * reaches EventBus as StatusConnection(false); once the screen stops, changes are no longer observed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class ObserverStatusNetworkTest extends AppTeste {

    public static class Ouvinte {
        /**
         * Flags are kept in arrival order, so the list shows how many events came as well as their
         * values.
         */
        final List<Boolean> conectado = new ArrayList<>();

        @Subscribe
        public void onEvent(StatusConnection status) {
            conectado.add(status.isConnected());
        }
    }

    @Test
    public void semRedeAMudancaChegaAoEventBus() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network is what makes the check report no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<InicializacaoActivity> inicio = Robolectric.buildActivity(InicializacaoActivity.class).setup();
        Ouvinte ouvinte = new Ouvinte();
        // The subscriber registers after setup, so only events from the broadcasts sent below are
        // recorded.
        EventBus.getDefault().register(ouvinte);
        Intent mudanca = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Exactly one receiver for this action shows the screen registered a single one.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(mudanca).size());

        app.sendBroadcast(mudanca);
        verificacaoTermina();
        assertEquals(List.of(false), ouvinte.conectado);

        inicio.pause().stop();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(mudanca).isEmpty());
        app.sendBroadcast(mudanca);
        verificacaoTermina();
        // The list still holds a single false, so the second broadcast produced no event.
        assertEquals(List.of(false), ouvinte.conectado);
        // The default EventBus is process-wide, so the subscriber is removed so other tests do not
        // feed it.
        EventBus.getDefault().unregister(ouvinte);
    }

    /** Lets the receiver run, waits for its background check and delivers its result on the main thread. */
    private static void verificacaoTermina() throws InterruptedException {
        // The first idle delivers the broadcast to the receiver on the main thread;
        // SERIAL_EXECUTOR runs tasks one at a time in order, so countDown runs only after the
        // check queued before it; the last idle delivers what that check posted.
        shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch fim = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(fim::countDown);
        assertTrue(fim.await(30, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
