package br.com.solsaza.rpc.android.core.iteractor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.domain.Transacao;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.RecargaDao;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.RecargaDaoImpl;
import br.com.solsaza.rpc.security.SecurityRPC;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Pending NFC acks (C12): the app's start starts InboxPendenciaService, which sends an ack for each pending sequential
 * (the stored transaction's, or a filler one) and empties the pending table, again on every later run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class InboxPendenciaServiceTest extends AppTeste {

    @Test
    public void inicioEnviaAcksPendentesEFechaAsPendencias() throws Exception {
        AppTeste.iniciaAplicacao();
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        Intent servico = shadowOf(app).getNextStartedService();
        assertEquals(InboxPendenciaService.class.getName(), servico.getComponent().getClassName());

        // a recharge left sequential 41 (its transaction stored) and 42 (none) without their acks
        RecargaDao recargaDao = RecargaDaoImpl.getInstance(app);
        Transacao transacao = new Transacao(SecurityRPC.gTC(), 41, 153, "", "A1B2");
        transacao.setStatus(0);
        recargaDao.insertTransacao(transacao);
        recargaDao.insertPendencia(41);
        recargaDao.insertPendencia(42);
        AppTeste.chamadas();
        InboxPendenciaService inbox = Robolectric.buildService(InboxPendenciaService.class, servico).create().get();
        inbox.onHandleIntent(servico);
        assertEquals(2, Collections.frequency(AppTeste.chamadas(), "/message/10"));
        assertEquals(List.of(), recargaDao.getAllPendencia());

        // a later run closes what is pending then
        recargaDao.insertPendencia(43);
        Robolectric.buildService(InboxPendenciaService.class, servico).create().get().onHandleIntent(servico);
        assertEquals(3, Collections.frequency(AppTeste.chamadas(), "/message/10"));
        assertTrue(recargaDao.getAllPendencia().isEmpty());
    }
}
