// Part of the stand-in mobile server (ServidorMobile): the order paths (jobs P4, P6, P8, P10) - the user's orders
// with their details, the status a card order moves through as the app polls it, changing a PIX order, and the
// course contract of an order - for the orders /pedido/pagarPedido (RotasCompra) placed.
package stub.servidor;

import br.com.solsaza.ecommerce.dto.ContratoFaculdadeDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestConsultaPedidoEcommerceDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoPixPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseConsultaPedidoLojaVirtualDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseDetalhePedidoDTO;
import br.com.solsaza.ecommerce.sptrans.dto.ConfiguracaoFormaPagamento;
import br.com.valvodex.model.tp05.dto.RequestAlteraPedidoEcommerceDTO;
import br.com.valvodex.model.tp05.dto.RequestCompraPedidoEcommerceDTO;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;
import br.com.valvodex.model.tp05.dto.TaxaConvenienciaFaixaDTO;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps, by user id, the orders the pay path answered (the same objects RotasCompra keeps), newest first. A card
 * order moves on one step each time /pedido/consultarPedido answers it: processing (4) -> paid (2) -> recharge
 * available (5). A PIX order waiting for payment can be changed (payer CPF/CNPJ, amount within the PIX limits; the
 * fee of the amount's band is taken out of it). A paid order has one course contract, made on the first request.
 */
class RotasPedido {

	private final Gson gson = new Gson();
	private final List<ConfiguracaoFormaPagamento> formas;
	private final Map<Long, List<DetalhePedidoDTO>> pedidos = new HashMap<>();
	private final Map<Long, ContratoFaculdadeDTO> contratos = new HashMap<>();

	RotasPedido(Map<String, ServidorMobile.Rota> rotas) {
		formas = gson.fromJson(RotasCompra.lerDados().get("formasPagamento"), new TypeToken<List<ConfiguracaoFormaPagamento>>() { }.getType());
		ServidorMobile.Rota pagar = rotas.get("/pedido/pagarPedido");
		rotas.put("/pedido/pagarPedido", p -> guardar(p, pagar.atender(p)));
		rotas.put("/pedido/detalhes", this::detalhes);
		rotas.put("/pedido/consultarPedido", this::consultar);
		rotas.put("/pedido/alterarPedido", this::alterar);
		rotas.put("/pedido/contratoCurso", this::contrato);
	}

	private Object guardar(ServidorMobile.Pedido p, Object resposta) {
		ResponseDetalhePedidoDTO r = (ResponseDetalhePedidoDTO) resposta;
		if (r.statusTransacao == 0) {
			RequestCompraPedidoEcommerceDTO req = p.como(RequestCompraPedidoEcommerceDTO.class);
			for (DetalhePedidoDTO d : r.detalhes) {
				ConfiguracaoFormaPagamento forma = forma(d.pagamentoPedido.idFormaPagamento);
				if (forma.idGrupoFormaPagamento == 8) {   // PIX: the payer's CPF/CNPJ is the key, the amount can change
					PagamentoPixPedidoDTO pix = d.pagamentoPedido instanceof PagamentoPixPedidoDTO
							? (PagamentoPixPedidoDTO) d.pagamentoPedido : gson.fromJson(gson.toJsonTree(d.pagamentoPedido), PagamentoPixPedidoDTO.class);
					pix.chavePix = pix.chavePix != null ? pix.chavePix : req.cpfFavorecido != null ? req.cpfFavorecido : req.cpfUsuario;
					pix.valorMinimo = forma.valorMinimo;
					pix.valorMaximo = forma.valorMaximo;
					pix.alteraPedido = true;
					d.pagamentoPedido = pix;
				}
				pedidosDe(p.usuarioDaSessao().id).add(0, d);
			}
		}
		return r;
	}

	private Object detalhes(ServidorMobile.Pedido p) {
		ResponseDetalhePedidoDTO r = new ResponseDetalhePedidoDTO();
		ServidorMobile.Usuario u = p.usuarioDaSessao();
		if (u == null) {
			return erro(r, 10, "Login inválido");
		}
		r.detalhes.addAll(pedidosDe(u.id));
		return erro(r, 0, "");
	}

	/** Answers the order's status, then moves a card order on to its next step. */
	private Object consultar(ServidorMobile.Pedido p) {
		ResponseConsultaPedidoLojaVirtualDTO r = new ResponseConsultaPedidoLojaVirtualDTO();
		DetalhePedidoDTO d = pedidoDaSessao(p);
		if (d == null) {
			return erro(r, p.usuarioDaSessao() == null ? 10 : 1, p.usuarioDaSessao() == null ? "Login inválido" : "Pedido não encontrado");
		}
		r.idPedido = d.idPedido;
		r.idStatus = d.idStatusPedido;
		r.statusPedido = d.status;
		r.motivo = d.motivo;
		r.idFormaPagamento = d.pagamentoPedido.idFormaPagamento;
		if (d.idStatusPedido == 4) {
			status(d, 2, "Pagamento efetuado");
			d.dataPagamento = d.dataPedido;
		} else if (d.idStatusPedido == 2) {
			status(d, 5, "Recarga disponível");
		}
		return erro(r, 0, "");
	}

	private Object alterar(ServidorMobile.Pedido p) {
		ResponseDetalhePedidoDTO r = new ResponseDetalhePedidoDTO();
		DetalhePedidoDTO d = pedidoDaSessao(p);
		RequestAlteraPedidoEcommerceDTO req = p.como(RequestAlteraPedidoEcommerceDTO.class);
		if (d == null || !(d.pagamentoPedido instanceof PagamentoPixPedidoDTO) || d.idStatusPedido != 1) {
			return erro(r, 1, "Pedido não pode ser alterado");
		}
		PagamentoPixPedidoDTO pix = (PagamentoPixPedidoDTO) d.pagamentoPedido;
		if (req.valor == null || req.valor < pix.valorMinimo || req.valor > pix.valorMaximo) {
			return erro(r, 2, "Valor fora dos limites do PIX");
		}
		String cpfCnpj = req.cpfFavorecido == null ? "" : req.cpfFavorecido.replaceAll("\\D", "");
		if (cpfCnpj.length() != 11 && cpfCnpj.length() != 14) {
			return erro(r, 3, "CPF/CNPJ inválido");
		}
		ConfiguracaoFormaPagamento forma = forma(pix.idFormaPagamento);
		int taxa = forma.taxaConvenienciaFaixa == null || forma.taxaConvenienciaFaixa.isEmpty() ? forma.valorTaxaConveniencia
				: TaxaConvenienciaFaixaDTO.encontrarTaxaPorFaixa(forma.taxaConvenienciaFaixa, req.valor);
		pix.chavePix = cpfCnpj;
		d.valorTotal = req.valor;
		d.valorTaxa = taxa;
		d.valorPedido = req.valor - taxa;
		r.detalhes.add(d);
		return erro(r, 0, "");
	}

	private Object contrato(ServidorMobile.Pedido p) {
		ContratoFaculdadeDTO r = new ContratoFaculdadeDTO();
		DetalhePedidoDTO d = pedidoDaSessao(p);
		if (d == null || !(d.idStatusPedido == 2 || d.idStatusPedido == 5 || d.idStatusPedido == 6 || d.idStatusPedido == 11)) {
			return erro(r, 1, "Pedido sem contrato disponível");
		}
		ContratoFaculdadeDTO c = contratos.computeIfAbsent(d.idPedido, id -> {
			ContratoFaculdadeDTO n = new ContratoFaculdadeDTO();
			n.contratoAssinado = false;
			n.utilizarUrl = true;
			n.urlDirecionamento = "http://" + p.cabecalhos.getFirst("Host") + "/pedido/contrato/" + id;
			return n;
		});
		r.contratoAssinado = c.contratoAssinado;
		r.utilizarUrl = c.utilizarUrl;
		r.urlDirecionamento = c.urlDirecionamento;
		return erro(r, 0, "");
	}

	/** The order named by the request's idPedido among the orders of the user logged in on its terminal. */
	private DetalhePedidoDTO pedidoDaSessao(ServidorMobile.Pedido p) {
		ServidorMobile.Usuario u = p.usuarioDaSessao();
		Long id = p.como(RequestConsultaPedidoEcommerceDTO.class).idPedido;
		if (u != null && id != null) {
			for (DetalhePedidoDTO d : pedidosDe(u.id)) {
				if (id.equals(d.idPedido)) {
					return d;
				}
			}
		}
		return null;
	}

	private List<DetalhePedidoDTO> pedidosDe(long idUsuario) {
		return pedidos.computeIfAbsent(idUsuario, k -> new ArrayList<>());
	}

	private ConfiguracaoFormaPagamento forma(Integer idFormaPagamento) {
		for (ConfiguracaoFormaPagamento f : formas) {
			if (f.idFormaPagamento.equals(idFormaPagamento)) {
				return f;
			}
		}
		throw new IllegalStateException("forma de pagamento " + idFormaPagamento);
	}

	private static void status(DetalhePedidoDTO d, int id, String descricao) {
		d.idStatusPedido = id;
		d.status = descricao;
	}

	private static <T extends ResponseLojaVirtualDTO> T erro(T r, int status, String descricao) {
		r.statusTransacao = status;
		r.idErro = status;
		r.descricaoErro = descricao;
		return r;
	}
}
