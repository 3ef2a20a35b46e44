/*
 * The test parses three card ranges into the user data that BaseApplication holds and builds the
 * service on that application. It asks for the brand of six-digit numbers inside, across and
 * outside the ranges. Brand names written in upper or lower case map to the same enum values.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import static org.junit.Assert.assertEquals;

import br.com.solsaza.ecommerce.dto.RangeNumeroCartaoDTO;
import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.iteractor.service.CartaoCreditoService.BandeiraCartao;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The card brand the card step shows for the first six digits typed, from the BIN ranges the log-in sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class CartaoCreditoServiceTest {

    @Test
    public void bandeiraPeloInicioDoNumero() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        DadosPedidosUsuarioInicializacaoDTO dados = new DadosPedidosUsuarioInicializacaoDTO();
        // Gson parses leniently, so unquoted names and single quotes are accepted; the Mastercard
        // range 500000–559999 contains all of Elo's 509000–509999.
        dados.rangesCartoes = new Gson().fromJson("[{bandeira: 'MASTERCARD', intervalos: [{start: 500000, end: 559999}]},"
                + "{bandeira: 'elo', intervalos: [{start: 509000, end: 509999}]},"
                + "{bandeira: 'visa', intervalos: [{start: 400000, end: 499999}]}]",
                new TypeToken<List<RangeNumeroCartaoDTO>>() { }.getType());
        // The ranges are stored before the service is built.
        app.getUsuarioVO().setDadosUsuarioInicializacao(dados);
        CartaoCreditoService servico = new CartaoCreditoService(app);

        assertEquals(BandeiraCartao.VISA, servico.getBandeiraByNumeroCartao(411111));
        assertEquals(BandeiraCartao.MASTERCARD, servico.getBandeiraByNumeroCartao(555555));
        // the start of Elo's range wins over Mastercard's wider range listed first; inside it, the first range still does
        assertEquals(BandeiraCartao.ELO, servico.getBandeiraByNumeroCartao(509000));
        assertEquals(BandeiraCartao.MASTERCARD, servico.getBandeiraByNumeroCartao(509500));
        // 300000 lies in no range and gives GENERICO.
        assertEquals(BandeiraCartao.GENERICO, servico.getBandeiraByNumeroCartao(300000));
    }
}
