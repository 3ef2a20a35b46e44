package br.com.solsaza.rpc.android.core.view.compra;

import static br.com.solsaza.rpc.android.core.view.compra.CompraActivityTest.entraComBilhete;
import static br.com.solsaza.rpc.android.core.view.compra.CompraActivityTest.espera;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.view.compra.fragments.CompraRenroMexFragment;
import br.com.solsaza.rpc.android.core.view.compra.fragments.bancos.ListaBancoFragment;
import br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto.ListaFormaPagtoFragment;
import br.com.solsaza.rpc.android.core.view.compra.fragments.periodo.ListaPeriodoFragment;
import br.com.solsaza.rpc.android.core.view.compra.fragments.produto.ListaProdutoFragment;
import br.com.solsaza.rpc.android.core.view.compra.fragments.transferencia.CompraTransferenciaFragment;
import br.com.solsaza.rpc.android.core.view.compra.fragments.valorrecarga.CompraValorRecargaFragment;
import br.com.solsaza.rpc.android.core.view.compra.processacompra.ProcessaCompraActivity;
import br.com.solsaza.rpc.android.core.view.resumo.boleto.StatusPedidoBoletoActivity;
import br.com.solsaza.rpc.android.core.view.resumo.pix.StatusPedidoPixActivity;
import br.com.solsaza.rpc.android.core.view.resumo.transferencia.StatusPedidoTransferenciaActivity;
import br.com.solsaza.rpc.android.core.view.resumo.validado.StatusPedidoCancelOuValidActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The purchase wizard's other payment types against the stand-in mobile server, each from the log-in through the real
 * steps to the order paid (/pedido/pagarPedido) and its status screen: boleto for a student ticket's fee (P5), PIX for
 * a daily quota on rail (P7), bank transfer of a typed amount (P9); then the rules of the transfer data, the typed
 * amount and the quota.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class CompraFormasPagamentoTest {

    @BeforeClass
    public static void iniciaServidor() throws Exception {
        AppTeste.iniciaServidor();
    }

    @AfterClass
    public static void paraServidor() {
        AppTeste.paraServidor();
    }

    @Test
    public void taxaDeEstudantePorBoletoGeraALinhaDigitavel() throws Exception {
        BaseApplication app = entraComBilhete("bia@teste.com.br", "111.444.777-35");
        app.getBilheteVO().setNumeroCartao("2000000001");   // a student ticket: Comum and the student fee
        ShadowLog.clear();
        ActivityController<CompraActivity> tela = Robolectric.buildActivity(CompraActivity.class).setup();
        escolheForma(tela.get(), app, FormaPagamentoEnum.FORMA_PAGTO_BOLETO_BANCARIO);
        clica(espera(tela.get(), ListaProdutoFragment.class), R.id.rv_produto, posicaoProduto(app, "Taxa"));
        ultimoDialogo().findViewById(R.id.btn_ok_id).performClick();   // the fee popup: R$ 15,00
        StatusPedidoBoletoActivity status = paga(tela, StatusPedidoBoletoActivity.class);

        status.findViewById(R.id.btn_ver_codigo_barras_id).performClick();
        TextView linha = status.findViewById(R.id.text_codigo_barras_id);
        esperaAte(() -> linha.getText().length() > 0);
        status.findViewById(R.id.btn_copiar_codigo_barra_id).performClick();
        status.findViewById(R.id.btn_enviar_boleto_email_id).performClick();
        List<String> chamadas = AppTeste.chamadas();
        System.out.println("Boleto: servidor " + chamadas + " -> " + linha.getText());
        String l = linha.getText().toString();
        assertTrue(l, l.matches("23793\\.3940\\d \\d{5}\\.\\d{6} \\d{5}\\.\\d{6} \\d \\d{4}0000001650"));   // 1500 + fee 150
        String livre = l.substring(4, 5) + l.substring(6, 10) + l.substring(12, 17) + l.substring(18, 23) + l.substring(25, 30) + l.substring(31, 36);
        assertEquals("3394" + "09" + String.format("%011d", app.getCompraHistoricoVO().getIdPedido()) + "0034002" + "0", livre);
        assertEquals(l.charAt(10) - '0', modulo10("2379" + livre.substring(0, 5)));
        assertEquals(l.charAt(23) - '0', modulo10(livre.substring(5, 15)));
        assertEquals(l.charAt(36) - '0', modulo10(livre.substring(15)));
        assertEquals(l, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(2, chamadas.stream().filter("/pedido/geraBoletoPedido"::equals).count());   // shown, then e-mailed
    }

    @Test
    public void cotaDiariaNoTrilhoPorPixAteARecargaDisponivel() throws Exception {
        BaseApplication app = entraComBilhete("caio.pix@teste.com.br", "390.533.447-05");
        app.getBilheteVO().setNumeroCartao("3000000001");   // daily and monthly quotas for bus, rail or both
        ShadowLog.clear();
        ActivityController<CompraActivity> tela = Robolectric.buildActivity(CompraActivity.class).setup();
        escolheForma(tela.get(), app, FormaPagamentoEnum.FORMA_PAGTO_PIX);
        clica(espera(tela.get(), ListaPeriodoFragment.class), R.id.rv_periodo, 2);   // Comum, Mensal, Diário
        View ondeUsar = espera(tela.get(), CompraRenroMexFragment.class).getView();
        ondeUsar.findViewById(R.id.iv_item_grid_2).performClick();   // rail
        ondeUsar.findViewById(R.id.bt_mais).performClick();
        ondeUsar.findViewById(R.id.bt_mais).performClick();          // 3 daily quotas of R$ 20,00
        ondeUsar.findViewById(R.id.bt_continuar).performClick();
        espera(tela.get(), CompraTransferenciaFragment.class);       // PIX: the payer's CPF, filled with the user's
        CompraViewHolder.btContinuar.performClick();
        StatusPedidoPixActivity status = paga(tela, StatusPedidoPixActivity.class);

        CompraHistoricoVO pedido = app.getCompraHistoricoVO();
        String codigo = pedido.getQrcode();
        assertEquals("390.533.447-05", ((TextView) status.findViewById(R.id.text_valor_chave_pix_id)).getText().toString());
        status.findViewById(R.id.btn_copiar_chave_pix_id).performClick();
        assertEquals("390.533.447-05", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Integer.valueOf(6050), pedido.getValorTotal());   // 3 x 2000 + fee 50
        assertTrue(codigo, codigo.startsWith("000201010212" + "2636" + "0014br.gov.bcb.pix" + "011404235110000193" + "52040000" + "5303986" + "540560.50"));
        String txid = "PEDIDO" + pedido.getIdPedido();
        assertTrue(codigo, codigo.contains(String.format("5802BR5911RPC RECARGA6009SAO PAULO62%02d05%02d%s6304", txid.length() + 4, txid.length(), txid)));
        assertEquals(codigo.substring(codigo.length() - 4), String.format("%04X", crc16(codigo.substring(0, codigo.length() - 4))));

        // each poll of the order moves it on: paid, then recharge available, which opens the final status
        Intent finalStatus = AppTeste.proximaTela(status);
        while (finalStatus.getComponent() == null) {   // the permission request BaseActivity makes
            finalStatus = AppTeste.proximaTela(status);
        }
        List<String> chamadas = AppTeste.chamadas();
        System.out.println("PIX: servidor " + chamadas + " -> " + codigo + " -> " + finalStatus.getComponent().getShortClassName());
        assertEquals(StatusPedidoCancelOuValidActivity.class.getName(), finalStatus.getComponent().getClassName());
        assertEquals(2, chamadas.stream().filter("/pedido/consultarPedidoDetalhe"::equals).count());
        assertEquals("Diário Trilho", app.getCompraHistoricoVO().getDescricaoProduto());
    }

    @Test
    public void transferenciaDeValorDigitadoEnviaOCodigoDoCaixa() throws Exception {
        BaseApplication app = entraComBilhete("davi@teste.com.br", "529.982.247-25");
        ShadowLog.clear();
        ActivityController<CompraActivity> tela = Robolectric.buildActivity(CompraActivity.class).setup();
        escolheForma(tela.get(), app, FormaPagamentoEnum.FORMA_PAGTO_TRANSFERENCIA);
        digitaValor(tela.get(), "3550");                                            // R$ 35,50
        clica(espera(tela.get(), ListaBancoFragment.class), R.id.rv_banco, posicaoBanco(app, 3));   // Bradesco
        View dados = espera(tela.get(), CompraTransferenciaFragment.class).getView();
        preencheTransferencia(dados, "DAVI PAGADOR", "3394", "0034002", "52998224725");
        CompraViewHolder.btContinuar.performClick();
        StatusPedidoTransferenciaActivity status = paga(tela, StatusPedidoTransferenciaActivity.class);

        ((EditText) status.findViewById(R.id.edit_codigo_operacao_id)).setText("778899");
        status.findViewById(R.id.btn_enviar_codigo_id).performClick();
        esperaAte(() -> status.findViewById(R.id.constLay1).getVisibility() == View.VISIBLE);
        List<String> chamadas = AppTeste.chamadas();
        System.out.println("Transferência: servidor " + chamadas + " -> pedido " + app.getCompraHistoricoVO().getIdPedido());
        assertTrue(chamadas.contains("/formaPagamento/codigoCaixa"));
        assertEquals(Integer.valueOf(3650), app.getCompraHistoricoVO().getValorTotal());   // 3550 + fee 100
        assertEquals(Integer.valueOf(237), app.getCompraHistoricoVO().getNumeroBanco());
    }

    // --- helpers -------------------------------------------------------------------------------------------------

    /** Taps the payment form of the given type on the wizard's first step. */
    static void escolheForma(CompraActivity compra, BaseApplication app, FormaPagamentoEnum tipo) throws InterruptedException {
        Fragment formas = espera(compra, ListaFormaPagtoFragment.class);
        List<FormaPagamentoVO> lista = app.getCompraVO().getListFormasPagamento();
        for (int i = 0; i < lista.size(); i++) {
            if (lista.get(i).getFormaPagamentoEnum() == tipo) {
                clica(formas, R.id.recycler_forma_pagto, i);
                return;
            }
        }
        throw new AssertionError("forma " + tipo + " não oferecida");
    }

    static void clica(Fragment passo, int idLista, int posicao) {
        RecyclerView lista = passo.getView().findViewById(idLista);
        lista.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1000, 20000);
        lista.findViewHolderForAdapterPosition(posicao).itemView.performClick();
    }

    static int posicaoProduto(BaseApplication app, String descricao) {
        for (int i = 0; i < app.getCompraVO().getListSourceProduto().size(); i++) {
            if (descricao.equals(app.getCompraVO().getListSourceProduto().get(i).getDescricao())) {
                return i;
            }
        }
        throw new AssertionError("produto " + descricao);
    }

    static int posicaoBanco(BaseApplication app, int idBanco) {
        for (int i = 0; i < app.getCompraVO().getListSourceBanco().size(); i++) {
            if (app.getCompraVO().getListSourceBanco().get(i).getIdItem() == idBanco) {
                return i;
            }
        }
        throw new AssertionError("banco " + idBanco);
    }

    /** Types the amount (in cents) in the amount step and taps Continuar. */
    static void digitaValor(CompraActivity compra, String centavos) throws InterruptedException {
        EditText valor = espera(compra, CompraValorRecargaFragment.class).getView().findViewById(R.id.tv_valor);
        valor.setText(centavos);
        CompraViewHolder.btContinuar.performClick();
    }

    static void preencheTransferencia(View dados, String nome, String agencia, String conta, String cpfCnpj) {
        ((EditText) dados.findViewById(R.id.et_nome_titular)).setText(nome);
        ((EditText) dados.findViewById(R.id.et_agencia)).setText(agencia);
        ((EditText) dados.findViewById(R.id.et_conta)).setText(conta);
        ((EditText) dados.findViewById(R.id.et_cpf_cnpj)).setText(cpfCnpj);
    }

    /** The wizard opens ProcessaCompraActivity, which pays the order and opens the status screen given. */
    static <T extends Activity> T paga(ActivityController<CompraActivity> tela, Class<T> statusEsperado) throws InterruptedException {
        Intent processa = AppTeste.proximaTela(tela.get());
        tela.pause().stop().destroy();
        assertEquals(ProcessaCompraActivity.class.getName(), processa.getComponent().getClassName());
        ProcessaCompraActivity pagamento = Robolectric.buildActivity(ProcessaCompraActivity.class, processa).setup().get();
        Intent status = AppTeste.proximaTela(pagamento);
        assertEquals(statusEsperado.getName(), status.getComponent().getClassName());
        return Robolectric.buildActivity(statusEsperado, status).setup().get();
    }

    static Dialog ultimoDialogo() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Runs the main looper while the server answers, up to 30 s, until the condition holds. */
    static void esperaAte(BooleanSupplier condicao) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicao.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condição não atendida em 30 s");
    }

    private static int modulo10(String numero) {
        int soma = 0;
        for (int i = numero.length() - 1, peso = 2; i >= 0; i--, peso = 3 - peso) {
            int x = (numero.charAt(i) - '0') * peso;
            soma += x / 10 + x % 10;
        }
        return (10 - soma % 10) % 10;
    }

    private static int crc16(String texto) {
        int crc = 0xFFFF;
        for (char c : texto.toCharArray()) {
            crc ^= c << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
