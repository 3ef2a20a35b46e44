/*
 * Builds sample order data: four transaction responses that differ only in order status and id, a
 * filled purchase request, and a list of order view objects for display. The getPedido* methods
 * and getRequestPedido store each new object in the static fields response and pedido before
 * returning it, so those fields hold whatever was built last. getRequestPedido also reads values
 * from SecurityRPC and RechargeMobile at call time, and its hashPedido changes with the clock.
 */
package br.com.solsaza.rpc.android.core.data.mock;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseTransacaoLojaVirtualDTO;
import br.com.solsaza.rpc.android.core.data.enums.StatusPedidoEnum;
import br.com.solsaza.rpc.android.core.data.vo.PedidoVO;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.solsaza.rpc.security.SecurityUtil;
import br.com.valvodex.model.tp05.dto.DadosPortadorLVDTO;
import br.com.valvodex.model.tp05.dto.RequestCompraPedidoEcommerceDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PedidoMock {

    /**
     * Reassigned by every getPedido* call. After getListaPedidosMock runs, it holds the
     * processing-status response, because getPedidoProcessando is called last there.
     */
    static ResponseTransacaoLojaVirtualDTO response;
    /**
     * Reassigned with a newly built request on each getRequestPedido call.
     */
    static RequestCompraPedidoEcommerceDTO pedido;
    /**
     * The pattern yields 14 characters with no separators: hour, minute and second, then day,
     * month and four-digit year. This formatter is shared static state, read by getRequestPedido.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("HHmmssddMMyyyy", Locale.getDefault());


    /**
     * Paid order: finished status from StatusPedidoEnum, transaction status 0 and an empty error
     * text. The canceled, awaiting-payment and processing variants below use the same tid with ids
     * 99999991 to 99999993, against 99999990 here.
     */
    public static ResponseTransacaoLojaVirtualDTO getPedidoPago() {
        response = new ResponseTransacaoLojaVirtualDTO();
        response.setStatusTransacao(0);
        response.setStatusPedido(StatusPedidoEnum.STATUS_PEDIDO_FINALIZADO.getIdStatusPedidoServer());
        response.setTid("12341567890123456789");
        response.setIdPedido(99999990L);
        response.setDescricaoErro("");
        return response;
    }

    public static ResponseTransacaoLojaVirtualDTO getPedidoCancelado() {
        response = new ResponseTransacaoLojaVirtualDTO();
        response.setStatusTransacao(0);
        response.setStatusPedido(StatusPedidoEnum.STATUS_PEDIDO_CANCELADO.getIdStatusPedidoServer());
        response.setTid("12341567890123456789");
        response.setIdPedido(99999991l);
        response.setDescricaoErro("");
        return response;
    }

    public static ResponseTransacaoLojaVirtualDTO getPedidoAguardandoPagamento() {
        response = new ResponseTransacaoLojaVirtualDTO();
        response.setStatusTransacao(0);
        response.setStatusPedido(StatusPedidoEnum.STATUS_PEDIDO_AGUARDANDO_PAG.getIdStatusPedidoServer());
        response.setTid("12341567890123456789");
        response.setIdPedido(99999992L);
        response.setDescricaoErro("");
        return response;
    }

    public static ResponseTransacaoLojaVirtualDTO getPedidoProcessando() {
        response = new ResponseTransacaoLojaVirtualDTO();
        response.setStatusTransacao(0);
        response.setStatusPedido(StatusPedidoEnum.STATUS_PEDIDO_PROCESSANDO.getIdStatusPedidoServer());
        response.setTid("12341567890123456789");
        response.setIdPedido(99999993l);
        response.setDescricaoErro("");
        return response;
    }

    /**
     * Fills a purchase request with fixed bank, phone, product, amount and location values, plus a
     * card-holder DTO. The terminal code, the session and validation hashes and the purchase hash
     * are read from SecurityRPC, RechargeMobile and the clock at call time, so two calls can
     * differ in those fields.
     */
    public static RequestCompraPedidoEcommerceDTO getRequestPedido() {
            pedido =  new RequestCompraPedidoEcommerceDTO();
            pedido.idPedido = 99999993l;
            pedido.agencia = "7071";
            pedido.conta = "010735";
            pedido.apelidoCartao = "Meu Cartao";
            pedido.apelidoCelular = "Meu Celular";
            pedido.cartaoDigitado = "S";
            pedido.salvarObjetoCompra = "S";
            pedido.ddd = "11";
            pedido.celular = "990000000";
            pedido.codigoTerminal = new Long(SecurityRPC.gUI());
            pedido.hashValidacaoUsuario = RechargeMobile.ghVU();
            pedido.hash = "";
            pedido.idAplicacao = 4;
            pedido.idControleProcessamento = 99999998l;
            pedido.statusAck = 10;
            pedido.compraRapida = "N";
            pedido.cpfFavorecido = "12345678909";
            pedido.nomeFavorecido = "Cliente Exemplo";
            pedido.cpfUsuario = "12345678909";
            pedido.hashSessao = RechargeMobile.gh();
            pedido.hash = "";
            pedido.hashValidacaoUsuario = RechargeMobile.ghVU();
            // The input to SecurityUtil.generateHash is the current time formatted with
            // dateFormat, followed by SecurityRPC.gTC(). Two calls in different seconds therefore
            // hash different strings, even when every other field is equal.
            Date dataHora = new Date();
            String timeStamp = dateFormat.format(dataHora) + SecurityRPC.gTC();
            String hashCompra = SecurityUtil.generateHash(timeStamp);
            pedido.hashPedido = hashCompra;
            pedido.idFormaPagamento = 4;
            pedido.valorTaxaConveniencia = 450;
            pedido.valor = 5000;
            pedido.numeroCartao = "381976950";
            pedido.quantidade = 1;
            pedido.idBanco = 1;
            pedido.idProduto = 820;
            pedido.idTipoCartao = 59;
            pedido.latitude = "23.5460751";
            pedido.longitude = "-46.6467509";
            // Card-holder data goes into a separate DadosPortadorLVDTO attached to the request as
            // dadosPortadorDTO. Its card number is set through the setter; the other fields are
            // assigned directly.
            DadosPortadorLVDTO dadosPortadorLVDTO = new DadosPortadorLVDTO();
            dadosPortadorLVDTO.setNumeroCartao("2222000000000001");
            dadosPortadorLVDTO.codigoSeguranca = "040";
            dadosPortadorLVDTO.validade = "03/2027";
            dadosPortadorLVDTO.nome = "Cliente Exemplo";
            dadosPortadorLVDTO.salvaCartao = "N";
            pedido.dadosPortadorDTO = dadosPortadorLVDTO;
        return pedido;
    }

    /**
     * Builds six PedidoVO entries and adds them in the order pedido1, pedido5, pedido3, pedido2,
     * pedido4, pedido6, so the variable numbers do not match list positions. For each entry, the
     * status description, the two labels and the enum argument at the end all come from a single
     * StatusPedidoEnum value.
     */
    public static List<PedidoVO> getListaPedidosMock() {

        PedidoVO pedido1 = new PedidoVO("Vale transporte mock",  "12132131233 mock", "Processando mock", "R$ 5,00 mock", "R$ 35,00", "04/09/2019", StatusPedidoEnum.STATUS_PEDIDO_PAG_EFETUADO.getDescStatusPedido(), StatusPedidoEnum.STATUS_PEDIDO_PAG_EFETUADO.getDescLabelStatusPedido(), StatusPedidoEnum.STATUS_PEDIDO_PAG_EFETUADO.getDescLabelStatusPedido(), "R$ 25,00", StatusPedidoEnum.STATUS_PEDIDO_PAG_EFETUADO );
        PedidoVO pedido5 = new PedidoVO("Vale transporte mock",  "12132131233 mock", StatusPedidoEnum.STATUS_PEDIDO_CANCELADO.getDescStatusPedido(), "R$ 5,00 mock", "R$ 35,00", "04/09/2019", StatusPedidoEnum.STATUS_PEDIDO_CANCELADO.getDescStatusPedido(), StatusPedidoEnum.STATUS_PEDIDO_CANCELADO.getDescLabelStatusPedido(), StatusPedidoEnum.STATUS_PEDIDO_CANCELADO.getDescLabelStatusPedido(), "R$ 40,00", StatusPedidoEnum.STATUS_PEDIDO_CANCELADO);
        PedidoVO pedido3 = new PedidoVO("Vale transporte mock",  "12132131233 mock", StatusPedidoEnum.STATUS_PEDIDO_PAG_EFETUADO.getDescStatusPedido(), "R$ 5,00 mock", "R$ 35,00", "04/09/2019", StatusPedidoEnum.STATUS_PEDIDO_PAG_EFETUADO.getDescStatusPedido(), StatusPedidoEnum.STATUS_PEDIDO_PAG_EFETUADO.getDescLabelStatusPedido(), StatusPedidoEnum.STATUS_PEDIDO_PAG_EFETUADO.getDescLabelStatusPedido(), "R$ 65,00", StatusPedidoEnum.STATUS_PEDIDO_PAG_EFETUADO);
        PedidoVO pedido2 = new PedidoVO("Vale transporte mock",  "12132131233 mock", StatusPedidoEnum.STATUS_PEDIDO_PROCESSANDO.getDescStatusPedido(), "R$ 5,00 mock", "R$ 35,00", "04/09/2019", StatusPedidoEnum.STATUS_PEDIDO_PROCESSANDO.getDescStatusPedido(), StatusPedidoEnum.STATUS_PEDIDO_PROCESSANDO.getDescLabelStatusPedido(), StatusPedidoEnum.STATUS_PEDIDO_PROCESSANDO.getDescLabelStatusPedido(), "R$ 30,00", StatusPedidoEnum.STATUS_PEDIDO_PROCESSANDO);
        PedidoVO pedido4 = new PedidoVO("Transferência mock",  "12132131233 mock", StatusPedidoEnum.STATUS_PEDIDO_RECARGA_DISP.getDescStatusPedido(), "R$ 5,00 mock", "R$ 35,00", "04/09/2019", StatusPedidoEnum.STATUS_PEDIDO_RECARGA_DISP.getDescStatusPedido(), StatusPedidoEnum.STATUS_PEDIDO_RECARGA_DISP.getDescLabelStatusPedido(), StatusPedidoEnum.STATUS_PEDIDO_RECARGA_DISP.getDescLabelStatusPedido(), "R$ 30,00", StatusPedidoEnum.STATUS_PEDIDO_RECARGA_DISP);
        PedidoVO pedido6 = new PedidoVO("Boleto mock mock",  "12132131233 mock", StatusPedidoEnum.STATUS_PEDIDO_CANCELADO_POR_TAXA.getDescStatusPedido(), "R$ 5,00 mock", "R$ 35,00", "04/09/2019", StatusPedidoEnum.STATUS_PEDIDO_CANCELADO_POR_TAXA.getDescStatusPedido(), StatusPedidoEnum.STATUS_PEDIDO_CANCELADO_POR_TAXA.getDescLabelStatusPedido(), StatusPedidoEnum.STATUS_PEDIDO_CANCELADO_POR_TAXA.getDescLabelStatusPedido(), "R$ 30,00", StatusPedidoEnum.STATUS_PEDIDO_CANCELADO_POR_TAXA);

        List<PedidoVO>lista = new ArrayList<>();
        lista.add(pedido1);
        lista.add(pedido5);
        lista.add(pedido3);
        lista.add(pedido2);
        lista.add(pedido4);
        lista.add(pedido6);

        ResponseTransacaoLojaVirtualDTO pedidoPago = getPedidoPago();
        ResponseTransacaoLojaVirtualDTO pedidoCancelado = getPedidoCancelado();
        ResponseTransacaoLojaVirtualDTO pedidoAguardandoPagamento = getPedidoAguardandoPagamento();
        ResponseTransacaoLojaVirtualDTO pedidoProcessando = getPedidoProcessando();

        return lista;
    }

}
