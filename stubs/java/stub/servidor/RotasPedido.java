// Part of the stand-in mobile server (ServidorMobile): the order paths (jobs P4, P6, P8, P10, P11) - the user's orders
// with their details, the status a card order moves through as the app polls it, changing a PIX order, the course
// contract of an order - for the orders /pedido/pagarPedido (RotasCompra) placed; and the Clube RPC subscription,
// offered in the log-in answer from the plans in dados.json ("clubeRPC") and bought as an order of a plan.
package stub.servidor;

import br.com.solsaza.ecommerce.dto.ContratoFaculdadeDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestConsultaPedidoEcommerceDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoCartaoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoPixPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoTransporteDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseConsultaPedidoLojaVirtualDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseDetalhePedidoDTO;
import br.com.solsaza.ecommerce.sptrans.dto.ConfiguracaoFormaPagamento;
import br.com.solsaza.mobileserver.dto.InicializacaoResponse;
import br.com.valvodex.model.tp05.dto.ClubeRPCDTO;
import br.com.valvodex.model.tp05.dto.ClubeSocioRPCDTO;
import br.com.valvodex.model.tp05.dto.DadosPortadorLVDTO;
import br.com.valvodex.model.tp05.dto.RequestAlteraPedidoEcommerceDTO;
import br.com.valvodex.model.tp05.dto.RequestCompraPedidoEcommerceDTO;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;
import br.com.valvodex.model.tp05.dto.TaxaConvenienciaFaixaDTO;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps, by user id, the orders the pay path answered (the same objects RotasCompra keeps), newest first. A card
 * order moves on one step each time /pedido/consultarPedido answers it: processing (4) -> paid (2) -> recharge
 * available (5). A PIX order waiting for payment can be changed (payer CPF/CNPJ, amount within the PIX limits; the
 * fee of the amount's band is taken out of it). A paid order has one course contract, made on the first request.
 * A user outside the club is offered it (diasVencimentoClube: the days a subscription runs); an order of a plan
 * (idProduto = its tipoSocio, its value, no fee, a card not expired) makes the user a member for those days.
 */
class RotasPedido {

	private final Gson gson = new Gson();
	private final List<ConfiguracaoFormaPagamento> formas;
	private final Map<Long, List<DetalhePedidoDTO>> pedidos = new HashMap<>();
	private final Map<Long, ContratoFaculdadeDTO> contratos = new HashMap<>();
	private final List<ClubeSocioRPCDTO> planos;
	private final int diasClube;
	private final Map<Long, LocalDate> socios = new HashMap<>();
	private long proximoPedidoClube = 900001;

	RotasPedido(Map<String, ServidorMobile.Rota> rotas, JsonObject dados) {
		formas = gson.fromJson(RotasCompra.lerDados().get("formasPagamento"), new TypeToken<List<ConfiguracaoFormaPagamento>>() { }.getType());
		planos = gson.fromJson(dados.getAsJsonObject("clubeRPC").get("planos"), new TypeToken<List<ClubeSocioRPCDTO>>() { }.getType());
		diasClube = dados.getAsJsonObject("clubeRPC").get("dias").getAsInt();
		ServidorMobile.Rota pagar = rotas.get("/pedido/pagarPedido");
		rotas.put("/pedido/pagarPedido", p -> guardar(p, plano(p) != null ? pagarClube(p) : pagar.atender(p)));
		for (String caminho : new String[] {"/config/validarLoginUsuario", "/config/loginGoogle", "/config/loginFacebook",
				"/config/inicializarAplicacaoVT"}) {
			ServidorMobile.Rota rota = rotas.get(caminho);
			rotas.put(caminho, p -> comClube(rota.atender(p)));
		}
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

	private Object comClube(Object resposta) {
		DadosPedidosUsuarioInicializacaoDTO d = resposta instanceof InicializacaoResponse
				? ((InicializacaoResponse) resposta).pedidoInicializacao : (DadosPedidosUsuarioInicializacaoDTO) resposta;
		if (d != null && d.dadosUsuario != null && d.dadosUsuario.getIdUsuario() != null) {
			LocalDate expira = socios.get(d.dadosUsuario.getIdUsuario());
			int dias = expira == null ? 0 : (int) ChronoUnit.DAYS.between(LocalDate.now(), expira);
			ClubeRPCDTO c = new ClubeRPCDTO();
			c.socioClube = dias > 0 ? 1 : 0;
			c.ofereceClube = dias <= 5 ? 1 : 0;
			c.exibeOpcaoClube = 1;
			c.exibePropaganda = dias > 0 ? 0 : 1;
			c.diasVencimentoClube = dias > 0 ? dias : diasClube;
			c.dataExpiracaoClube = expira == null ? null : expira.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
			c.clubeSocio = planos;
			d.dadosUsuario.clubeRPC = c;
		}
		return resposta;
	}

	/** The club plan the order request names, or null for another product. */
	private ClubeSocioRPCDTO plano(ServidorMobile.Pedido p) {
		RequestCompraPedidoEcommerceDTO req = p.como(RequestCompraPedidoEcommerceDTO.class);
		for (ClubeSocioRPCDTO c : planos) {
			if (req.idProduto != null && c.tipoSocio.equals(String.valueOf(req.idProduto))) {
				return c;
			}
		}
		return null;
	}

	private Object pagarClube(ServidorMobile.Pedido p) {
		ResponseDetalhePedidoDTO r = new ResponseDetalhePedidoDTO();
		ServidorMobile.Usuario u = p.usuarioDaSessao();
		if (u == null) {
			return erro(r, 10, "Login inválido");
		}
		RequestCompraPedidoEcommerceDTO req = p.como(RequestCompraPedidoEcommerceDTO.class);
		ClubeSocioRPCDTO plano = plano(p);
		if (!plano.valorSocio.equals(req.valor) || (req.valorTaxaConveniencia != null && req.valorTaxaConveniencia != 0)) {
			return erro(r, 2, "Valor do plano divergente");
		}
		DadosPortadorLVDTO cartao = req.dadosPortadorDTO;
		String numero = cartao == null || cartao.numeroCartao() == null ? "" : cartao.numeroCartao().replaceAll("\\D", "");
		if (forma(req.idFormaPagamento).idGrupoFormaPagamento != 6 || numero.length() < 16 || cartao.codigoSeguranca == null
				|| cartao.codigoSeguranca.isEmpty()) {
			return erro(r, 4, "Dados do cartão incompletos");
		}
		try {
			if (YearMonth.parse(cartao.validade, DateTimeFormatter.ofPattern("MM/yyyy")).isBefore(YearMonth.now())) {
				return erro(r, 5, "Cartão vencido");
			}
		} catch (RuntimeException e) {
			return erro(r, 5, "Validade do cartão inválida");
		}
		PagamentoCartaoPedidoDTO pagamento = new PagamentoCartaoPedidoDTO();
		pagamento.cartao = numero.substring(0, 6) + "******" + numero.substring(12, 16);
		pagamento.bandeira = forma(req.idFormaPagamento).descricaoForma;
		pagamento.idGrupoPagamento = 6;
		pagamento.idFormaPagamento = req.idFormaPagamento;
		ProdutoTransporteDTO produto = new ProdutoTransporteDTO();
		produto.idProduto = req.idProduto;
		produto.nomeProduto = "Clube RPC - " + plano.descricaoSocio;
		produto.numeroCartao = req.numeroCartao;
		DetalhePedidoDTO d = new DetalhePedidoDTO();
		d.idPedido = proximoPedidoClube++;
		d.valorPedido = plano.valorSocio;
		d.valorTaxa = 0;
		d.valorTotal = plano.valorSocio;
		d.produto = produto;
		d.pagamentoPedido = pagamento;
		status(d, 4, "Processando");
		d.dataPedido = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
		socios.put(u.id, LocalDate.now().plusDays(diasClube));
		r.detalhes.add(d);
		return erro(r, 0, "");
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
