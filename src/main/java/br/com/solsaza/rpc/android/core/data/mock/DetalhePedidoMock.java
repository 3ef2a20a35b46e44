/*
 * Builds a simulated order-detail response in memory from literals alone. One static method
 * creates eleven order records, each with its own product object and a payment object of one of
 * three payment classes: bank slip, transfer or card. It returns them in a response whose error
 * fields are filled in. Amounts are stored as whole cents computed from decimal literals, and each
 * total is the order value plus the fee. The class keeps no state, so every call builds new
 * objects, though the list holding them is fixed-size.
 */
package br.com.solsaza.rpc.android.core.data.mock;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoBoletoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoCartaoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoTransfPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoTransporteDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseDetalhePedidoDTO;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 * Dados simulados de detalhes de pedidos
 */

public class DetalhePedidoMock {

    /**
     * Takes no input and cannot fail on data, because every value is a literal or is computed from
     * literals. Records are built one after another and placed in the list in that same order (1
     * to 9, then 15 and 16). Nothing is sorted or filtered, so list position is the only ordering
     * a consumer gets.
     */
    public static ResponseDetalhePedidoDTO getListaPedidosMock() {

        // First record: paid by bank slip, with status "Cancelado" and id 3. Each record's product
        // and payment objects are filled in first and then attached to the record.
        DetalhePedidoDTO  detalhePedidoDTO1 = new DetalhePedidoDTO();
        ProdutoTransporteDTO produto1 = new ProdutoTransporteDTO();

        PagamentoBoletoPedidoDTO pagamentoBoleto1 = new PagamentoBoletoPedidoDTO();
        // Every bank-slip payment in this method uses form 3 and group 5. The transfer records use
        // forms 8 and 5 and the card record uses form 6, so code that branches on the form id sees
        // each kind.
        pagamentoBoleto1.idFormaPagamento = 3;
        pagamentoBoleto1.idGrupoPagamento = 5;
        pagamentoBoleto1.boletoRegistrado = false;
        pagamentoBoleto1.idBoleto = 1324567;
        // The digitable line is kept as an opaque display string. Nothing here parses or checks
        // it.
        pagamentoBoleto1.linhaDigitavel = "34191.79001 01043.510047 91020.150008 3 80230026000";

        // This field accepts bank-slip, transfer and card payment objects alike. A reader needs
        // the runtime class before it can read any type-specific field.
        detalhePedidoDTO1.pagamentoPedido = pagamentoBoleto1;
        produto1.numeroCartao = "621163371";
        produto1.nomeProduto = "Comum";
        produto1.idProduto = 691;
        detalhePedidoDTO1.produto = produto1;
        // The l suffix makes this a long literal. The same order id appears on nine of the eleven
        // records (1, 3 to 9 and 15), so idPedido cannot serve as a unique key over this list.
        detalhePedidoDTO1.idPedido = 1346797l;
        detalhePedidoDTO1.status = "Cancelado";
        detalhePedidoDTO1.idStatusPedido = 3;
        // BigDecimal.valueOf builds the value from the double's shortest decimal text, so 20.70
        // becomes exactly 20.7. Multiplying by 100 gives 2070.0 and intValue yields 2070 cents. A
        // plain double product could land just below the whole number, and the int conversion
        // would then truncate it.
        detalhePedidoDTO1.valorPedido = Integer.valueOf(
                BigDecimal.valueOf(20.70).multiply(BigDecimal.valueOf(100)).intValue());
        // The same path turns 4.30 into 430 cents. Every record in this method uses this fee.
        detalhePedidoDTO1.valorTaxa = Integer.valueOf(
                BigDecimal.valueOf(4.30).multiply(BigDecimal.valueOf(100)).intValue());
        // The total is derived rather than written out: 2070 + 430 = 2500 cents. Both operands are
        // set on the lines just above, so the sum never meets an unset value.
        detalhePedidoDTO1.valorTotal = detalhePedidoDTO1.valorPedido +
        detalhePedidoDTO1.valorTaxa;
        // Timestamps are preformatted text and are never parsed. Every record fills all three,
        // including the cancellation time on records whose status is not cancelled. Records 1 and
        // 2 share one set of timestamps.
        detalhePedidoDTO1.dataCancelamento = "01/01/2019 12:00:06";
        detalhePedidoDTO1.dataPagamento = "01/02/2019 13:59:59";
        detalhePedidoDTO1.dataPedido = "01/01/2019 11:59:59";

        // Second record: paid by bank transfer, with status "Recarga Realizada" and id 11. It is
        // the only record with this order id.
        DetalhePedidoDTO  detalhePedidoDTO2 = new DetalhePedidoDTO();
        PagamentoTransfPedidoDTO pagamentoTransf = new PagamentoTransfPedidoDTO();
        ProdutoTransporteDTO produto2 = new ProdutoTransporteDTO();
        // This transfer uses form 8 and group 4. The later transfer record uses form 5 and group
        // 5, so the two transfers differ in both ids.
        pagamentoTransf.idFormaPagamento = 8;
        pagamentoTransf.idGrupoPagamento = 4;
        pagamentoTransf.idBanco = 2;
        // Branch, account and document are free-form strings. Their formats differ between the two
        // transfer records, and nothing normalizes them.
        pagamentoTransf.agencia = "81085-0";
        pagamentoTransf.conta = "0078";
        pagamentoTransf.documento = "11111111111";
        pagamentoTransf.operacaoCaixa = false;
        detalhePedidoDTO2.pagamentoPedido = pagamentoTransf;
        produto2.numeroCartao = "99999999";
        produto2.nomeProduto = "Comum";
        produto2.idProduto = 690;
        detalhePedidoDTO2.produto = produto2;
        detalhePedidoDTO2.idPedido = 1346798l;
        detalhePedidoDTO2.status = "Recarga Realizada";
        detalhePedidoDTO2.idStatusPedido = 11;
        detalhePedidoDTO2.valorPedido = Integer.valueOf(
                BigDecimal.valueOf(20.70).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO2.valorTaxa = Integer.valueOf(
                BigDecimal.valueOf(4.30).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO2.valorTotal = detalhePedidoDTO2.valorPedido +
                detalhePedidoDTO2.valorTaxa;
        detalhePedidoDTO2.dataCancelamento = "01/01/2019 12:00:06";
        detalhePedidoDTO2.dataPagamento = "01/02/2019 13:59:59";
        detalhePedidoDTO2.dataPedido = "01/01/2019 11:59:59";

        // Records 3 to 9 repeat the bank-slip shape with the "Estudante" product and id 690,
        // varying mainly the status and order value. From here on, all records share a second set
        // of timestamps.
        DetalhePedidoDTO  detalhePedidoDTO3 = new DetalhePedidoDTO();
        ProdutoTransporteDTO produto3 = new ProdutoTransporteDTO();
        PagamentoBoletoPedidoDTO pagamentoBoleto3 = new PagamentoBoletoPedidoDTO();
        pagamentoBoleto3.idFormaPagamento = 3;
        pagamentoBoleto3.idGrupoPagamento = 5;
        pagamentoBoleto3.boletoRegistrado = false;
        // Every bank-slip record carries this same idBoleto, so it does not tell them apart
        // either.
        pagamentoBoleto3.idBoleto = 1324567;
        pagamentoBoleto3.linhaDigitavel = "23790.50400 41991.112149 46008.109202 1 80740000019900";
        detalhePedidoDTO3.pagamentoPedido = pagamentoBoleto3;
        produto3.numeroCartao = "987654321";
        produto3.nomeProduto = "Estudante";
        produto3.idProduto = 690;
        detalhePedidoDTO3.produto = produto3;
        detalhePedidoDTO3.idPedido = 1346797l;
        // "Finalizado" pairs with id 6 here and again on records 7 and 9.
        detalhePedidoDTO3.status = "Finalizado";
        detalhePedidoDTO3.idStatusPedido = 6;
        detalhePedidoDTO3.valorPedido = Integer.valueOf(
                BigDecimal.valueOf(20.70).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO3.valorTaxa = Integer.valueOf(
                BigDecimal.valueOf(4.30).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO3.valorTotal = detalhePedidoDTO3.valorPedido +
                detalhePedidoDTO3.valorTaxa;
        detalhePedidoDTO3.dataCancelamento = "02/10/2019 12:00:06";
        detalhePedidoDTO3.dataPagamento = "02/10/2019 13:59:59";
        detalhePedidoDTO3.dataPedido = "02/10/2019 11:59:59";

        // Fourth record: the only bank slip with a larger order value.
        DetalhePedidoDTO  detalhePedidoDTO4 = new DetalhePedidoDTO();
        ProdutoTransporteDTO produto4 = new ProdutoTransporteDTO();
        PagamentoBoletoPedidoDTO pagamentoBoleto4 = new PagamentoBoletoPedidoDTO();
        pagamentoBoleto4.idFormaPagamento = 3;
        pagamentoBoleto4.idGrupoPagamento = 5;
        pagamentoBoleto4.boletoRegistrado = false;
        pagamentoBoleto4.idBoleto = 1324567;
        pagamentoBoleto4.linhaDigitavel = "23790.50400 41991.112149 46008.109202 1 80740000019900";
        detalhePedidoDTO4.pagamentoPedido = pagamentoBoleto4;
        produto4.numeroCartao = "987654321";
        produto4.nomeProduto = "Estudante";
        produto4.idProduto = 690;
        detalhePedidoDTO4.produto = produto4;
        detalhePedidoDTO4.idPedido = 1346797l;
        // Here the status is written with a lowercase "pagamento", while records 8, 15 and 16
        // capitalize it. Id 1 stays the same across all four, so matching on the text alone would
        // split them.
        detalhePedidoDTO4.status = "Aguardando pagamento";
        detalhePedidoDTO4.idStatusPedido = 1;
        // 40.70 becomes 4070 cents through the same decimal path. With the 430 fee, the total
        // below comes to 4500.
        detalhePedidoDTO4.valorPedido = Integer.valueOf(
                BigDecimal.valueOf(40.70).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO4.valorTaxa = Integer.valueOf(
                BigDecimal.valueOf(4.30).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO4.valorTotal = detalhePedidoDTO4.valorPedido +
                detalhePedidoDTO4.valorTaxa;
        detalhePedidoDTO4.dataCancelamento = "02/10/2019 12:00:06";
        detalhePedidoDTO4.dataPagamento = "02/10/2019 13:59:59";
        detalhePedidoDTO4.dataPedido = "02/10/2019 11:59:59";

        // Fifth record: the same status pair as record 2 (id 11), but paid by bank slip instead of
        // transfer.
        DetalhePedidoDTO  detalhePedidoDTO5 = new DetalhePedidoDTO();
        ProdutoTransporteDTO produto5 = new ProdutoTransporteDTO();
        PagamentoBoletoPedidoDTO pagamentoBoleto5 = new PagamentoBoletoPedidoDTO();
        pagamentoBoleto5.idFormaPagamento = 3;
        pagamentoBoleto5.idGrupoPagamento = 5;
        pagamentoBoleto5.boletoRegistrado = false;
        pagamentoBoleto5.idBoleto = 1324567;
        pagamentoBoleto5.linhaDigitavel = "23790.50400 41991.112149 46008.109202 1 80740000019900";
        detalhePedidoDTO5.pagamentoPedido = pagamentoBoleto5;
        produto5.numeroCartao = "987654321";
        produto5.nomeProduto = "Estudante";
        produto5.idProduto = 690;
        detalhePedidoDTO5.produto = produto5;
        detalhePedidoDTO5.idPedido = 1346797l;
        detalhePedidoDTO5.status = "Recarga Realizada";
        detalhePedidoDTO5.idStatusPedido = 11;
        detalhePedidoDTO5.valorPedido = Integer.valueOf(
                BigDecimal.valueOf(20.70).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO5.valorTaxa = Integer.valueOf(
                BigDecimal.valueOf(4.30).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO5.valorTotal = detalhePedidoDTO5.valorPedido +
                detalhePedidoDTO5.valorTaxa;
        detalhePedidoDTO5.dataCancelamento = "02/10/2019 12:00:06";
        detalhePedidoDTO5.dataPagamento = "02/10/2019 13:59:59";
        detalhePedidoDTO5.dataPedido = "02/10/2019 11:59:59";

        // Sixth record: cancelled like record 1, with the same id 3, but using the later
        // timestamps and the "Estudante" product.
        DetalhePedidoDTO  detalhePedidoDTO6 = new DetalhePedidoDTO();
        ProdutoTransporteDTO produto6 = new ProdutoTransporteDTO();
        PagamentoBoletoPedidoDTO pagamentoBoleto6 = new PagamentoBoletoPedidoDTO();
        pagamentoBoleto6.idFormaPagamento = 3;
        pagamentoBoleto6.idGrupoPagamento = 5;
        pagamentoBoleto6.boletoRegistrado = false;
        pagamentoBoleto6.idBoleto = 1324567;
        pagamentoBoleto6.linhaDigitavel = "23790.50400 41991.112149 46008.109202 1 80740000019900";
        detalhePedidoDTO6.pagamentoPedido = pagamentoBoleto6;
        produto6.numeroCartao = "987654321";
        produto6.nomeProduto = "Estudante";
        produto6.idProduto = 690;
        detalhePedidoDTO6.produto = produto6;
        detalhePedidoDTO6.idPedido = 1346797l;
        detalhePedidoDTO6.status = "Cancelado";
        detalhePedidoDTO6.idStatusPedido = 3;
        detalhePedidoDTO6.valorPedido = Integer.valueOf(
                BigDecimal.valueOf(20.70).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO6.valorTaxa = Integer.valueOf(
                BigDecimal.valueOf(4.30).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO6.valorTotal = detalhePedidoDTO6.valorPedido +
                detalhePedidoDTO6.valorTaxa;
        detalhePedidoDTO6.dataCancelamento = "02/10/2019 12:00:06";
        detalhePedidoDTO6.dataPagamento = "02/10/2019 13:59:59";
        detalhePedidoDTO6.dataPedido = "02/10/2019 11:59:59";


        // Seventh record: another finished bank-slip order, matching record 3 in status, value and
        // product.
        DetalhePedidoDTO  detalhePedidoDTO7 = new DetalhePedidoDTO();
        ProdutoTransporteDTO produto7 = new ProdutoTransporteDTO();
        PagamentoBoletoPedidoDTO pagamentoBoleto7 = new PagamentoBoletoPedidoDTO();
        pagamentoBoleto7.idFormaPagamento = 3;
        pagamentoBoleto7.idGrupoPagamento = 5;
        pagamentoBoleto7.boletoRegistrado = false;
        pagamentoBoleto7.idBoleto = 1324567;
        pagamentoBoleto7.linhaDigitavel = "23790.50400 41991.112149 46008.109202 1 80740000019900";
        detalhePedidoDTO7.pagamentoPedido = pagamentoBoleto3;
        produto7.numeroCartao = "987654321";
        produto7.nomeProduto = "Estudante";
        produto7.idProduto = 690;
        detalhePedidoDTO7.produto = produto7;
        detalhePedidoDTO7.idPedido = 1346797l;
        detalhePedidoDTO7.status = "Finalizado";
        detalhePedidoDTO7.idStatusPedido = 6;
        detalhePedidoDTO7.valorPedido = Integer.valueOf(
                BigDecimal.valueOf(20.70).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO7.valorTaxa = Integer.valueOf(
                BigDecimal.valueOf(4.30).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO7.valorTotal = detalhePedidoDTO7.valorPedido +
                detalhePedidoDTO7.valorTaxa;
        detalhePedidoDTO7.dataCancelamento = "02/10/2019 12:00:06";
        detalhePedidoDTO7.dataPagamento = "02/10/2019 13:59:59";
        detalhePedidoDTO7.dataPedido = "02/10/2019 11:59:59";

        // Eighth record: awaiting payment (id 1), with the standard 2070 + 430 = 2500 cent total.
        DetalhePedidoDTO  detalhePedidoDTO8 = new DetalhePedidoDTO();
        ProdutoTransporteDTO produto8 = new ProdutoTransporteDTO();
        PagamentoBoletoPedidoDTO pagamentoBoleto8 = new PagamentoBoletoPedidoDTO();
        pagamentoBoleto8.idFormaPagamento = 3;
        pagamentoBoleto8.idGrupoPagamento = 5;
        pagamentoBoleto8.boletoRegistrado = false;
        pagamentoBoleto8.idBoleto = 1324567;
        pagamentoBoleto8.linhaDigitavel = "23790.50400 41991.112149 46008.109202 1 80740000019900";
        detalhePedidoDTO8.pagamentoPedido = pagamentoBoleto3;
        produto8.numeroCartao = "987654321";
        produto8.nomeProduto = "Estudante";
        produto8.idProduto = 690;
        detalhePedidoDTO8.produto = produto8;
        detalhePedidoDTO8.idPedido = 1346797l;
        detalhePedidoDTO8.status = "Aguardando Pagamento";
        detalhePedidoDTO8.idStatusPedido = 1;
        detalhePedidoDTO8.valorPedido = Integer.valueOf(
                BigDecimal.valueOf(20.70).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO8.valorTaxa = Integer.valueOf(
                BigDecimal.valueOf(4.30).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO8.valorTotal = detalhePedidoDTO8.valorPedido +
                detalhePedidoDTO8.valorTaxa;
        detalhePedidoDTO8.dataCancelamento = "02/10/2019 12:00:06";
        detalhePedidoDTO8.dataPagamento = "02/10/2019 13:59:59";
        detalhePedidoDTO8.dataPedido = "02/10/2019 11:59:59";


        // Ninth record: a third finished bank-slip order, with its own payment object assigned to
        // it.
        DetalhePedidoDTO  detalhePedidoDTO9 = new DetalhePedidoDTO();
        ProdutoTransporteDTO produto9 = new ProdutoTransporteDTO();
        PagamentoBoletoPedidoDTO pagamentoBoleto9 = new PagamentoBoletoPedidoDTO();
        pagamentoBoleto9.idFormaPagamento = 3;
        pagamentoBoleto9.idGrupoPagamento = 5;
        pagamentoBoleto9.boletoRegistrado = false;
        pagamentoBoleto9.idBoleto = 1324567;
        pagamentoBoleto9.linhaDigitavel = "23790.50400 41991.112149 46008.109202 1 80740000019900";
        detalhePedidoDTO9.pagamentoPedido = pagamentoBoleto9;
        produto9.numeroCartao = "987654321";
        produto9.nomeProduto = "Estudante";
        produto9.idProduto = 690;
        detalhePedidoDTO9.produto = produto9;
        detalhePedidoDTO9.idPedido = 1346797l;
        detalhePedidoDTO9.status = "Finalizado";
        detalhePedidoDTO9.idStatusPedido = 6;
        detalhePedidoDTO9.valorPedido = Integer.valueOf(
                BigDecimal.valueOf(20.70).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO9.valorTaxa = Integer.valueOf(
                BigDecimal.valueOf(4.30).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO9.valorTotal = detalhePedidoDTO9.valorPedido +
                detalhePedidoDTO9.valorTaxa;
        detalhePedidoDTO9.dataCancelamento = "02/10/2019 12:00:06";
        detalhePedidoDTO9.dataPagamento = "02/10/2019 13:59:59";
        detalhePedidoDTO9.dataPedido = "02/10/2019 11:59:59";

        // Second transfer record. The variable numbering jumps from 9 to 15, but the list itself
        // has no gap: this is the tenth element.
        DetalhePedidoDTO  detalhePedidoDTO15 = new DetalhePedidoDTO();
        ProdutoTransporteDTO produto15 = new ProdutoTransporteDTO();
        PagamentoTransfPedidoDTO pagamentoTransf15 = new PagamentoTransfPedidoDTO();
        // Form 5 appears only on this record. It shares group 5 with the bank slips, so group
        // alone does not separate transfer from bank slip here.
        pagamentoTransf15.idFormaPagamento = 5;
        pagamentoTransf15.idGrupoPagamento = 5;
        pagamentoTransf15.idBanco = 3;
        pagamentoTransf15.agencia = "3750-8";
        pagamentoTransf15.conta = "024912-7";
        pagamentoTransf15.documento = "22222222222";
        pagamentoTransf15.operacaoCaixa = false;
        detalhePedidoDTO15.pagamentoPedido = pagamentoTransf15;
        produto15.numeroCartao = "987654321";
        produto15.nomeProduto = "Estudante";
        produto15.idProduto = 690;
        detalhePedidoDTO15.produto = produto15;
        detalhePedidoDTO15.idPedido = 1346797l;
        detalhePedidoDTO15.status = "Aguardando Pagamento";
        detalhePedidoDTO15.idStatusPedido = 1;
        detalhePedidoDTO15.valorPedido = Integer.valueOf(
                BigDecimal.valueOf(20.70).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO15.valorTaxa = Integer.valueOf(
                BigDecimal.valueOf(4.30).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO15.valorTotal = detalhePedidoDTO15.valorPedido +
                detalhePedidoDTO15.valorTaxa;
        detalhePedidoDTO15.dataCancelamento = "02/10/2019 12:00:06";
        detalhePedidoDTO15.dataPagamento = "02/10/2019 13:59:59";
        detalhePedidoDTO15.dataPedido = "02/10/2019 11:59:59";

        // Only card-paid record, and the only one with order id 1398787.
        DetalhePedidoDTO  detalhePedidoDTO16 = new DetalhePedidoDTO();
        ProdutoTransporteDTO produto16 = new ProdutoTransporteDTO();
        PagamentoCartaoPedidoDTO pagamentoCartao16 = new PagamentoCartaoPedidoDTO();
        pagamentoCartao16.idFormaPagamento = 6;
        pagamentoCartao16.idGrupoPagamento = 4;
        // Card payments carry brand, card number and expiry as plain strings instead of the
        // bank-slip or transfer fields.
        pagamentoCartao16.bandeira = "visa";
        pagamentoCartao16.cartao = "111 111 111 2222";
        pagamentoCartao16.dataVencimento = "10/10/2020";
        detalhePedidoDTO16.pagamentoPedido = pagamentoCartao16;
        produto16.numeroCartao = "987654321";
        produto16.nomeProduto = "Estudante";
        produto16.idProduto = 690;
        detalhePedidoDTO16.produto = produto16;
        detalhePedidoDTO16.idPedido = 1398787l;
        detalhePedidoDTO16.status = "Aguardando Pagamento";
        detalhePedidoDTO16.idStatusPedido = 1;
        // 50.70 becomes 5070 cents, and with the 430 fee the total below is 5500. This is the
        // largest total in the list.
        detalhePedidoDTO16.valorPedido = Integer.valueOf(
                BigDecimal.valueOf(50.70).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO16.valorTaxa = Integer.valueOf(
                BigDecimal.valueOf(4.30).multiply(BigDecimal.valueOf(100)).intValue());
        detalhePedidoDTO16.valorTotal = detalhePedidoDTO16.valorPedido +
                detalhePedidoDTO16.valorTaxa;
        detalhePedidoDTO16.dataCancelamento = "02/10/2019 12:00:06";
        detalhePedidoDTO16.dataPagamento = "02/10/2019 13:59:59";
        detalhePedidoDTO16.dataPedido = "02/10/2019 11:59:59";

        // The response wraps the records. It is created only after every record is complete, so no
        // consumer sees a partly built entry.
        ResponseDetalhePedidoDTO responseDetalhePedidoDTO = new ResponseDetalhePedidoDTO();
        // Arrays.asList returns a fixed-size list backed by an array. Elements can be replaced
        // with set, but add or remove throws UnsupportedOperationException, so callers that need
        // to grow the list must copy it first.
        responseDetalhePedidoDTO.detalhes = Arrays.asList(detalhePedidoDTO1, detalhePedidoDTO2,
                detalhePedidoDTO3, detalhePedidoDTO4, detalhePedidoDTO5, detalhePedidoDTO6,
                detalhePedidoDTO7, detalhePedidoDTO8, detalhePedidoDTO9, detalhePedidoDTO15,
                detalhePedidoDTO16);
        // The error description is set explicitly instead of being left unset, so readers of the
        // response get a non-null string.
        responseDetalhePedidoDTO.descricaoErro = "";
        responseDetalhePedidoDTO.idErro = 0;
        responseDetalhePedidoDTO.statusTransacao = 0;
        // Each call returns a newly built response with new records, so changes a caller makes are
        // not seen by later calls.
        return responseDetalhePedidoDTO;
    }
}
