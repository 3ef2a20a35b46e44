/*
 * Drives CompraActivity through its real wizard steps for boleto, PIX and bank transfer, then
 * through ProcessaCompraActivity to each order's status screen, and checks both what the server
 * recorded and what BaseApplication holds. Each test logs in with entraComBilhete, opens the
 * wizard with abreCompra, and moves between steps by running the main looper in polling loops
 * (espera, esperaAte) while the server answers. paga then hands the finished wizard on to payment.
 * Every wizard opened through abreCompra goes into a static list that the @After method destroys.
 * The boleto's digitable line and the PIX payload are checked with local modulo-10, modulo-11 and
 * CRC-16 routines.
 */
package br.com.solsaza.rpc.android.core.view.compra;

import static br.com.solsaza.rpc.android.core.view.compra.CompraActivityTest.entraComBilhete;
import static br.com.solsaza.rpc.android.core.view.compra.CompraActivityTest.espera;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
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
public class CompraFormasPagamentoTest extends AppTeste {

    /** The wizard's steps are fragments shared by every CompraActivity: one left open would keep them. */
    @After
    public void fechaCompra() {
        // Destroys each wizard a test left open so the next test's CompraActivity starts without
        // the previous one's fragments; the check skips a wizard that paga already destroyed.
        for (ActivityController<CompraActivity> aberta : abertas) {
            if (!aberta.get().isDestroyed()) {
                aberta.pause().stop().destroy();
            }
        }
        // The list is static, so it must be emptied after each test or it would keep controllers
        // from earlier tests.
        abertas.clear();
    }

    /**
     * Static so the static helpers can register wizards; only fechaCompra destroys and empties it.
     */
    private static final List<ActivityController<CompraActivity>> abertas = new ArrayList<>();

    /**
     * Every wizard a test opens should come through here so fechaCompra can close it; setup()
     * takes the activity to the resumed state.
     */
    static ActivityController<CompraActivity> abreCompra() {
        ActivityController<CompraActivity> tela = Robolectric.buildActivity(CompraActivity.class).setup();
        abertas.add(tela);
        return tela;
    }

    @Test
    public void taxaDeEstudantePorBoletoGeraALinhaDigitavel() throws Exception {
        BaseApplication app = entraComBilhete("bia@teste.com.br", "123.456.789-09");
        app.getBilheteVO().setNumeroCartao("2000000001");   // a student ticket: Comum and the student fee
        ShadowLog.clear();
        ActivityController<CompraActivity> tela = abreCompra();
        escolheForma(tela.get(), app, FormaPagamentoEnum.FORMA_PAGTO_BOLETO_BANCARIO);
        // The fee's row is found by its description in the app's product list, so the position
        // follows whatever order the server returns.
        clica(espera(tela.get(), ListaProdutoFragment.class), R.id.rv_produto, posicaoProduto(app, "Taxa"));
        ultimoDialogo().findViewById(R.id.btn_ok_id).performClick();   // the fee popup: R$ 15,00
        StatusPedidoBoletoActivity status = paga(tela, StatusPedidoBoletoActivity.class);

        // Showing the barcode asks the server for the boleto, the first of the two
        // geraBoletoPedido calls counted at the end; the text arrives asynchronously, so the test
        // waits until it is non-empty.
        status.findViewById(R.id.btn_ver_codigo_barras_id).performClick();
        TextView linha = status.findViewById(R.id.text_codigo_barras_id);
        esperaAte(() -> linha.getText().length() > 0);
        // Copying puts the line on the clipboard, compared below; sending by e-mail makes the
        // second geraBoletoPedido call.
        status.findViewById(R.id.btn_copiar_codigo_barra_id).performClick();
        status.findViewById(R.id.btn_enviar_boleto_email_id).performClick();
        List<String> chamadas = AppTeste.chamadas();
        System.out.println("Boleto: servidor " + chamadas + " -> " + linha.getText());
        String l = linha.getText().toString();
        // The line has three fields (5+5, 5+6 and 5+6 digits, separated by a dot inside each field
        // and spaces between them), then the general check digit, a 4-digit factor and the
        // 10-digit amount in cents: 0000001650 is R$ 16,50.
        assertTrue(l, l.matches("23793\\.3940\\d \\d{5}\\.\\d{6} \\d{5}\\.\\d{6} \\d \\d{4}0000001650"));   // 1500 + fee 150
        // Rebuilds the 25-digit free field by dropping the dots, the spaces and the three field
        // check digits at positions 10, 23 and 36: 5 digits from the first field (after "2379"),
        // 10 from the second and 10 from the third.
        String livre = l.substring(4, 5) + l.substring(6, 10) + l.substring(12, 17) + l.substring(18, 23) + l.substring(25, 30) + l.substring(31, 36);
        // Expected free field: 4 and 2 fixed digits, the order id zero-padded to 11 digits, 7
        // fixed digits and a final 0, which makes 25 digits; an order id of 42 gives 00000000042.
        assertEquals("3394" + "09" + String.format("%011d", app.getCompraHistoricoVO().getIdPedido()) + "0034002" + "0", livre);
        // Each field's check digit is modulo 10 of the digits it covers: the first covers bank and
        // currency plus the first five free-field digits, and the second and third cover ten
        // digits each.
        assertEquals(l.charAt(10) - '0', modulo10("2379" + livre.substring(0, 5)));
        assertEquals(l.charAt(23) - '0', modulo10(livre.substring(5, 15)));
        assertEquals(l.charAt(36) - '0', modulo10(livre.substring(15)));
        // The general digit is modulo 11 over the other 43 barcode digits: bank and currency (4),
        // factor and amount (the line's last 14 characters), then the free field (25).
        assertEquals(l.charAt(38) - '0', modulo11("2379" + l.substring(40) + livre));   // the barcode's digit
        assertEquals(l, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(2, chamadas.stream().filter("/pedido/geraBoletoPedido"::equals).count());   // shown, then e-mailed
    }

    @Test
    public void cotaDiariaNoTrilhoPorPixAteARecargaDisponivel() throws Exception {
        BaseApplication app = entraComBilhete("caio.pix@teste.com.br", "987.654.321-00");
        app.getBilheteVO().setNumeroCartao("3000000001");   // daily and monthly quotas for bus, rail or both
        ShadowLog.clear();
        ActivityController<CompraActivity> tela = abreCompra();
        escolheForma(tela.get(), app, FormaPagamentoEnum.FORMA_PAGTO_PIX);
        clica(espera(tela.get(), ListaPeriodoFragment.class), R.id.rv_periodo, 2);   // Comum, Mensal, Diário
        View ondeUsar = espera(tela.get(), CompraRenroMexFragment.class).getView();
        ondeUsar.findViewById(R.id.iv_item_grid_2).performClick();   // rail
        ondeUsar.findViewById(R.id.bt_mais).performClick();
        // The quantity starts at 1, so two taps give the three quotas.
        ondeUsar.findViewById(R.id.bt_mais).performClick();          // 3 daily quotas of R$ 20,00
        ondeUsar.findViewById(R.id.bt_continuar).performClick();
        espera(tela.get(), CompraTransferenciaFragment.class);       // PIX: the payer's CPF, filled with the user's
        // Continuing keeps the prefilled CPF, which the status screen then shows as the PIX key.
        CompraViewHolder.btContinuar.performClick();
        StatusPedidoPixActivity status = paga(tela, StatusPedidoPixActivity.class);

        CompraHistoricoVO pedido = app.getCompraHistoricoVO();
        String codigo = pedido.getQrcode();
        assertEquals("987.654.321-00", ((TextView) status.findViewById(R.id.text_valor_chave_pix_id)).getText().toString());
        status.findViewById(R.id.btn_copiar_chave_pix_id).performClick();
        assertEquals("987.654.321-00", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Integer.valueOf(6050), pedido.getValorTotal());   // 3 x 2000 + fee 50
        // The payload must start with a fixed prefix that ends in the amount "60.50", the order's
        // 6050 cents written in reais.
        assertTrue(codigo, codigo.startsWith("000201010212" + "2636" + "0014br.gov.bcb.pix" + "011404235110000193" + "52040000" + "5303986" + "540560.50"));
        String txid = "PEDIDO" + pedido.getIdPedido();
        // Field 62 wraps subfield 05 holding "PEDIDO" plus the order id: for order 42 the id has 8
        // characters, giving "6212" then "0508PEDIDO42", followed by "6304", which opens the CRC
        // field.
        assertTrue(codigo, codigo.contains(String.format("5802BR5911RPC RECARGA6009SAO PAULO62%02d05%02d%s6304", txid.length() + 4, txid.length(), txid)));
        // The last four characters must be the CRC-16 of everything before them, "6304" included,
        // as four upper-case hex digits.
        assertEquals(codigo.substring(codigo.length() - 4), String.format("%04X", crc16(codigo.substring(0, codigo.length() - 4))));

        // each poll of the order moves it on: paid, then recharge available, which opens the final status
        Intent finalStatus = proximaTela(status);
        List<String> chamadas = AppTeste.chamadas();
        System.out.println("PIX: servidor " + chamadas + " -> " + codigo + " -> " + finalStatus.getComponent().getShortClassName());
        assertEquals(StatusPedidoCancelOuValidActivity.class.getName(), finalStatus.getComponent().getClassName());
        assertEquals(2, chamadas.stream().filter("/pedido/consultarPedidoDetalhe"::equals).count());
        // The product description combines the chosen period and the chosen place of use.
        assertEquals("Diário Trilho", app.getCompraHistoricoVO().getDescricaoProduto());
    }

    @Test
    public void transferenciaDeValorDigitadoEnviaOCodigoDoCaixa() throws Exception {
        BaseApplication app = entraComBilhete("davi@teste.com.br", "246.813.579-28");
        ShadowLog.clear();
        ActivityController<CompraActivity> tela = abreCompra();
        escolheForma(tela.get(), app, FormaPagamentoEnum.FORMA_PAGTO_TRANSFERENCIA);
        digitaValor(tela.get(), "3550");                                            // R$ 35,50
        // The bank is looked up by its id, not by its row; the order then carries bank number 237.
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
        // Queries the order on the server directly, outside the app, to read the stored status and
        // payer document.
        JsonObject consulta = new JsonObject();
        consulta.addProperty("codigoTerminal", app.getIdTerminal());
        consulta.addProperty("idPedido", app.getCompraHistoricoVO().getIdPedido());
        JsonObject pedido = AppTeste.envia("/pedido/consultarPedidoDetalhe", consulta).getAsJsonArray("detalhes").get(0).getAsJsonObject();
        assertEquals(4, pedido.get("idStatusPedido").getAsInt());   // the code sent: processing
        assertEquals("52998224725", pedido.getAsJsonObject("pagamentoPedido").get("documento").getAsString());
    }

    @Test
    public void dadosDaTransferenciaExigemNomeECpfOuCnpjValidos() throws Exception {
        BaseApplication app = entraComBilhete("eva@teste.com.br", "135.792.468-28");
        ActivityController<CompraActivity> tela = abreCompra();
        escolheForma(tela.get(), app, FormaPagamentoEnum.FORMA_PAGTO_TRANSFERENCIA);
        digitaValor(tela.get(), "2000");
        clica(espera(tela.get(), ListaBancoFragment.class), R.id.rv_banco, posicaoBanco(app, 1));   // Banco do Brasil
        View dados = espera(tela.get(), CompraTransferenciaFragment.class).getView();
        EditText documento = dados.findViewById(R.id.et_cpf_cnpj);

        // Only the name is empty and the CPF is the valid one used elsewhere, so the error can
        // only come from the name.
        preencheTransferencia(dados, "", "1234-5", "12345678-9", "52998224725");
        CompraViewHolder.btContinuar.performClick();
        assertTrue(((EditText) dados.findViewById(R.id.et_nome_titular)).getError() != null);   // no name
        // Changing the last two digits from 25 to 00 breaks the CPF check digits, but the mask
        // still formats the number.
        preencheTransferencia(dados, "EVA PAGADORA", "1234-5", "12345678-9", "52998224700");
        CompraViewHolder.btContinuar.performClick();
        assertEquals("529.982.247-00", documento.getText().toString());
        assertTrue(documento.getError() != null);                                              // CPF check digits wrong
        // Switching to CNPJ changes the mask; 14 digits with wrong check digits get the app's own
        // invalid-CNPJ message.
        dados.findViewById(R.id.bt_cnpj).performClick();
        documento.setText("11222333000100");
        CompraViewHolder.btContinuar.performClick();
        assertEquals("11.222.333/0001-00", documento.getText().toString());
        assertEquals(app.getString(R.string.msg_cnpj_invalido), documento.getError().toString());   // CNPJ check digits wrong
        // Drains every activity the wizard has started so far; each must be an intent with no
        // component, so none of the three refusals opened the payment screen.
        for (Intent aberta; (aberta = shadowOf(tela.get()).getNextStartedActivity()) != null; ) {
            assertNull(aberta.getComponent());   // only BaseActivity's permission request, no payment
        }

        // With a valid CNPJ the same step goes on to payment; the total is 2000 plus the 100 fee.
        documento.setText("11222333000181");   // a company pays
        CompraViewHolder.btContinuar.performClick();
        paga(tela, StatusPedidoTransferenciaActivity.class);
        assertEquals(Integer.valueOf(2100), app.getCompraHistoricoVO().getValorTotal());
    }

    @Test
    public void valorDigitadoForaDosLimitesDaFormaFicaNoPasso() throws Exception {
        BaseApplication app = entraComBilhete("fabio@teste.com.br", "314.159.265-90");
        ActivityController<CompraActivity> tela = abreCompra();
        escolheForma(tela.get(), app, FormaPagamentoEnum.FORMA_PAGTO_TRANSFERENCIA);   // R$ 5,00 to R$ 300,00
        // 499 cents is one cent below the R$ 5,00 minimum, and 30001 is one cent above the R$
        // 300,00 maximum.
        digitaValor(tela.get(), "499");
        assertEquals("Erro valor mínimo Transferência Bancária R$ 5,00", mensagemDoDialogo());
        digitaValor(tela.get(), "30001");
        assertEquals("Erro valor máximo Transferência Bancária R$ 300,00", mensagemDoDialogo());
        // Both refusals leave the wizard on the amount step.
        assertTrue(tela.get().getSupportFragmentManager().findFragmentById(R.id.fragment_compra_dados) instanceof CompraValorRecargaFragment);
        // The maximum itself is accepted, and the bank list follows.
        digitaValor(tela.get(), "30000");
        espera(tela.get(), ListaBancoFragment.class);
    }

    @Test
    public void cotasVaoDeUmAQuinzeEOMensalNaoTemCotas() throws Exception {
        BaseApplication app = entraComBilhete("gil@teste.com.br", "271.828.182-05");
        app.getBilheteVO().setNumeroCartao("3000000001");
        ActivityController<CompraActivity> tela = abreCompra();
        escolheForma(tela.get(), app, FormaPagamentoEnum.FORMA_PAGTO_PIX);
        clica(espera(tela.get(), ListaPeriodoFragment.class), R.id.rv_periodo, 2);   // Diário
        View ondeUsar = espera(tela.get(), CompraRenroMexFragment.class).getView();
        TextView cotas = ondeUsar.findViewById(R.id.tv_quantidade);
        // Sixteen taps, one past the limit, leave 15 and show the limit dialog.
        for (int i = 0; i < 16; i++) {
            ondeUsar.findViewById(R.id.bt_mais).performClick();
        }
        assertEquals("15", cotas.getText().toString());
        assertEquals("Você já atingiu o limite máximo de cotas",
                ((TextView) ultimoDialogo().findViewById(R.id.text_view_message)).getText().toString());
        // CompraVO's total follows the quantity: 15 x 2000 + 50 = 30050 cents.
        assertEquals(30050, app.getCompraVO().getValorTotal());   // 15 x R$ 20,00 + fee 50
        // Twenty taps down stop at 1, the minimum.
        for (int i = 0; i < 20; i++) {
            ondeUsar.findViewById(R.id.bt_menos).performClick();
        }
        assertEquals("1", cotas.getText().toString());

        // Back returns to the period list; for Mensal the plus and minus buttons are hidden.
        CompraViewHolder.btVoltar.performClick();
        clica(espera(tela.get(), ListaPeriodoFragment.class), R.id.rv_periodo, 1);   // Mensal: one month, no quotas
        View mensal = espera(tela.get(), CompraRenroMexFragment.class).getView();
        assertEquals(View.INVISIBLE, mensal.findViewById(R.id.bt_mais).getVisibility());
        assertEquals(View.INVISIBLE, mensal.findViewById(R.id.bt_menos).getVisibility());
    }

    // --- helpers -------------------------------------------------------------------------------------------------

    /** Taps the payment form of the given type on the wizard's first step. */
    static void escolheForma(CompraActivity compra, BaseApplication app, FormaPagamentoEnum tipo) throws InterruptedException {
        // Waits for the first step, finds the type's index in CompraVO's list and taps that row,
        // taking the list order as the adapter order; it throws if the form is not offered.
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

    /**
     * Measures the list at exactly 1000 x 20000 px and lays it out so RecyclerView binds holders
     * for every row that fits; a row outside that area has no holder, and the click fails with a
     * NullPointerException.
     */
    static void clica(Fragment passo, int idLista, int posicao) {
        RecyclerView lista = passo.getView().findViewById(idLista);
        lista.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1000, 20000);
        lista.findViewHolderForAdapterPosition(posicao).itemView.performClick();
    }

    /**
     * Returns the index of the first product whose description matches exactly; if none matches,
     * it throws an AssertionError.
     */
    static int posicaoProduto(BaseApplication app, String descricao) {
        for (int i = 0; i < app.getCompraVO().getListSourceProduto().size(); i++) {
            if (descricao.equals(app.getCompraVO().getListSourceProduto().get(i).getDescricao())) {
                return i;
            }
        }
        throw new AssertionError("produto " + descricao);
    }

    /**
     * Returns the row of the first bank whose id matches; if none matches, it throws an
     * AssertionError.
     */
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
        // Waits for the amount step on each call, so after a refused amount the next call types
        // into the same step again.
        EditText valor = espera(compra, CompraValorRecargaFragment.class).getView().findViewById(R.id.tv_valor);
        valor.setText(centavos);
        CompraViewHolder.btContinuar.performClick();
    }

    /**
     * Fills the holder's name, agency, account and CPF or CNPJ on the transfer step without
     * tapping Continuar.
     */
    static void preencheTransferencia(View dados, String nome, String agencia, String conta, String cpfCnpj) {
        ((EditText) dados.findViewById(R.id.et_nome_titular)).setText(nome);
        ((EditText) dados.findViewById(R.id.et_agencia)).setText(agencia);
        ((EditText) dados.findViewById(R.id.et_conta)).setText(conta);
        ((EditText) dados.findViewById(R.id.et_cpf_cnpj)).setText("");   // typed anew, as the mask expects
        ((EditText) dados.findViewById(R.id.et_cpf_cnpj)).setText(cpfCnpj);
    }

    /** The wizard opens ProcessaCompraActivity, which pays the order and opens the status screen given. */
    static <T extends Activity> T paga(ActivityController<CompraActivity> tela, Class<T> statusEsperado) throws InterruptedException {
        // The order matters: the intent is read before the wizard is destroyed, and
        // ProcessaCompraActivity is built from that intent so it gets the wizard's extras; the
        // status activity is then set up from the intent that ProcessaCompraActivity started.
        Intent processa = proximaTela(tela.get());
        tela.pause().stop().destroy();   // CompraActivity finishes as it opens the next screen
        assertEquals(ProcessaCompraActivity.class.getName(), processa.getComponent().getClassName());
        ProcessaCompraActivity pagamento = Robolectric.buildActivity(ProcessaCompraActivity.class, processa).setup().get();
        Intent status = proximaTela(pagamento);
        assertEquals(statusEsperado.getName(), status.getComponent().getClassName());
        return Robolectric.buildActivity(statusEsperado, status).setup().get();
    }

    static String mensagemDoDialogo() {
        // Reads the generic dialog's message and turns no-break spaces from currency formatting
        // into plain spaces, so "R$ 5,00" compares equal.
        return ((TextView) ultimoDialogo().findViewById(R.id.tv_generic_message)).getText().toString().replace('\u00a0', ' ');
    }

    /** The next screen the activity opens, past the permission requests BaseActivity makes. */
    public static Intent proximaTela(Activity activity) throws InterruptedException {
        // Skips started intents that have no component until one names an activity, with each
        // intent taken from AppTeste.proximaTela.
        Intent tela = AppTeste.proximaTela(activity);
        while (tela.getComponent() == null) {
            tela = AppTeste.proximaTela(activity);
        }
        return tela;
    }

    static Dialog ultimoDialogo() {
        // Idles the main looper first so a dialog posted by a click is showing before the latest
        // one is read; the result can be null.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Runs the main looper while the server answers, up to 30 s, until the condition holds. */
    static void esperaAte(BooleanSupplier condicao) throws InterruptedException {
        // 600 rounds with a 50 ms sleep give the 30 s bound, not counting the idle time; the
        // condition is checked after each idle, so one that already holds returns at once.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicao.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condição não atendida em 30 s");
    }

    /**
     * Weights 2 and 1 alternate from the rightmost digit, and a two-digit product adds its digits
     * (14 gives 5); the result is 10 minus the sum mod 10, with 10 becoming 0, so "12" gives 2*2 +
     * 1*1 = 5 and returns 5.
     */
    private static int modulo10(String numero) {
        int soma = 0;
        for (int i = numero.length() - 1, peso = 2; i >= 0; i--, peso = 3 - peso) {
            int x = (numero.charAt(i) - '0') * peso;
            soma += x / 10 + x % 10;
        }
        return (10 - soma % 10) % 10;
    }

    /**
     * Weights run from 2 to 9 starting at the rightmost digit, then start over at 2; the digit is
     * 11 minus the sum mod 11, and 10 or 11 become 1: a sum of 23 leaves remainder 1, 11 - 1 = 10,
     * so it returns 1.
     */
    private static int modulo11(String numero) {
        int soma = 0;
        for (int i = numero.length() - 1, peso = 2; i >= 0; i--, peso = peso == 9 ? 2 : peso + 1) {
            soma += (numero.charAt(i) - '0') * peso;
        }
        int dv = 11 - soma % 11;
        return dv == 0 || dv == 10 || dv == 11 ? 1 : dv;
    }

    /**
     * CRC-16 with start value 0xFFFF and polynomial 0x1021, processed most significant bit first
     * with no final XOR; each character is XORed into the high byte, and because bits shifted
     * above bit 15 never feed back, masking once at the end gives the same result as masking at
     * each step.
     */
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
