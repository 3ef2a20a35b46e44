package br.com.solsaza.rpc.android.core.data.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import br.com.solsaza.ecommerce.sptrans.dto.ProdutoCompletoDTO;
import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.core.exception.RecargaException;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The amount limits and the convenience fee of an order, as the purchase wizard's amount step applies them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class CompraVOTest {

    private CompraVO compra;
    private FormaPagamentoVO cartao;

    @Before
    public void compraComCartao() {
        compra = new CompraVO();
        cartao = new FormaPagamentoVO();
        cartao.setValorMinimoFormaPagamento(500);
        cartao.setValorMaximoFormaPagamento(30000);
        // R$ 1,00 up to R$ 50,00, R$ 2,00 above
        cartao.setTaxaConvenienciaFaixa(Arrays.asList(new TaxaConvenienciaFaixaVO(0, 5000, 100), new TaxaConvenienciaFaixaVO(5001, null, 200)));
        compra.setSelectedFormaPagamento(cartao);
    }

    @Test
    public void limitesDaFormaDePagamentoEDoProduto() {
        assertEquals("500", compra.regraValidacaoMin());
        assertEquals("30000", compra.regraValidacaoMax());
        // a product minimum in reais (1 = R$ 1,00) below the card's minimum leaves the card's
        ProdutoCompletoDTO produto = new ProdutoCompletoDTO();
        produto.quantidadeMinima = 1;
        produto.quantidadeMaxima = 0;
        compra.setSelectedProduto(produto);
        assertEquals("500", compra.regraValidacaoMin());
        assertEquals("30000", compra.regraValidacaoMax());
    }

    @Test
    public void taxaPorFaixaSomadaOuEmbutida() throws Exception {
        compra.setValorPedido("20", false);                // a preset, in reais
        assertValores(2000, 100, 2100);
        compra.setValorPedido("R$ 60,00", true);           // typed, in cents
        assertValores(6000, 200, 6200);

        ProdutoCompletoDTO produto = new ProdutoCompletoDTO();
        produto.taxaEmbutida = true;
        compra.setSelectedProduto(produto);
        cartao.setEmbutirTaxa(true);
        compra.setValorPedido("R$ 20,00", true);           // the fee comes out of the amount paid
        assertValores(1900, 100, 2000);

        assertThrows(RecargaException.class, () -> compra.setValorPedido("R$ 0,00", true));
    }

    private void assertValores(int recarga, int taxa, int total) {
        assertEquals(recarga, compra.getValorRecarga());
        assertEquals(taxa, compra.getValorTaxa());
        assertEquals(total, compra.getValorTotal());
    }
}
