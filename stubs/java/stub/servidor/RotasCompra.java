// Part of the stand-in mobile server (stub.servidor.ServidorMobile): the purchase paths (jobs P1..P3) - the sale
// configuration, paying an order and the user's saved payment forms - with the repository's own DTOs. Products,
// prices, payment forms, fee bands and banks come from the data file produtos.json beside this class.
package stub.servidor;

import br.com.solsaza.ecommerce.dto.UsuarioCartaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.InativaFormaPgtoRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoCartaoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoTransporteDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseDetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseFormasPagamentoDTO;
import br.com.solsaza.ecommerce.prodata.dto.ProdataConsultaProdutoCompletoResponseDTO;
import br.com.solsaza.ecommerce.prodata.dto.ProdutoCompletoProdataDTO;
import br.com.solsaza.ecommerce.sptrans.dto.Banco;
import br.com.solsaza.ecommerce.sptrans.dto.ConfiguracaoFormaPagamento;
import br.com.solsaza.ecommerce.sptrans.dto.ConsultaProdutoCompletoResponseDTO;
import br.com.solsaza.ecommerce.sptrans.dto.ProdutoCompletoDTO;
import br.com.solsaza.ecommerce.sptrans.dto.SptransConsultaProdutoCompletoResponseDTO;
import br.com.valvodex.model.tp05.dto.DadosPortadorLVDTO;
import br.com.valvodex.model.tp05.dto.RequestCompraPedidoEcommerceDTO;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;
import br.com.valvodex.model.tp05.dto.TaxaConvenienciaFaixaDTO;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the orders paid and the cards each user saved (by user id), and answers from them and the data file. An order
 * is checked against the data file (product, payment form, its limits, the fee of its band, card expiry and CVV), gets
 * its totals from the request and the fee band, and, for a card sent with salvaCartao "S", saves that card.
 * The user is the one logged in on the request's terminal (codigoTerminal, else the id_terminal header).
 */
class RotasCompra {

	private final Gson gson = new Gson();
	private final JsonObject dados;
	private final List<ConfiguracaoFormaPagamento> formas;
	private final Map<Long, List<UsuarioCartaoDTO>> cartoes = new HashMap<>();
	private final Map<Long, List<DetalhePedidoDTO>> pedidos = new HashMap<>();
	private long proximoPedido = 1;
	private int proximoToken = 1;

	private RotasCompra(JsonObject dados) {
		this.dados = dados;
		this.formas = gson.fromJson(dados.get("formasPagamento"), new TypeToken<List<ConfiguracaoFormaPagamento>>() { }.getType());
	}

	/** Reads produtos.json and adds the purchase paths to the server's routes. */
	static void registrar(Map<String, ServidorMobile.Rota> rotas) {
		RotasCompra r = new RotasCompra(lerDados());
		rotas.put("/config/consultarConfiguracoesVenda", p -> r.configuracoesVenda(p, new SptransConsultaProdutoCompletoResponseDTO()));
		rotas.put("/config/consultarConfiguracoesVendaProdata", p -> r.configuracoesVenda(p, new ProdataConsultaProdutoCompletoResponseDTO()));
		rotas.put("/pedido/pagarPedido", r::pagarPedido);
		rotas.put("/formaPagamento/buscar", r::buscarFormas);
		rotas.put("/formaPagamento/inativar", r::inativarForma);
	}

	static JsonObject lerDados() {
		try {
			InputStream in = RotasCompra.class.getResourceAsStream("produtos.json");
			if (in == null) {
				in = Files.newInputStream(Paths.get("stubs/java/stub/servidor/produtos.json"));
			}
			try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				return JsonParser.parseReader(r).getAsJsonObject();
			}
		} catch (IOException e) {
			throw new IllegalStateException("produtos.json", e);
		}
	}

	private Object configuracoesVenda(ServidorMobile.Pedido p, ConsultaProdutoCompletoResponseDTO r) {
		ServidorMobile.Usuario u = p.usuarioDaSessao();
		if (u == null) {
			return erro(r, 10, 10, "Login inválido");
		}
		if (p.texto("numeroCartao") == null) {
			return erro(r, 1, 1, "Número do bilhete inválido");
		}
		if (r instanceof SptransConsultaProdutoCompletoResponseDTO) {
			((SptransConsultaProdutoCompletoResponseDTO) r).listaProdutos = gson.fromJson(dados.get("produtos"),
					new TypeToken<List<ProdutoCompletoDTO>>() { }.getType());
		} else {
			((ProdataConsultaProdutoCompletoResponseDTO) r).listaProdutos = gson.fromJson(dados.get("produtosProdata"),
					new TypeToken<List<ProdutoCompletoProdataDTO>>() { }.getType());
		}
		r.listaFormaPagamento = formas;
		r.listaBancos = gson.fromJson(dados.get("bancos"), new TypeToken<List<Banco>>() { }.getType());
		r.cartoes = cartoesDe(u);
		return erro(r, 0, 0, "");
	}

	private Object pagarPedido(ServidorMobile.Pedido p) {
		ResponseDetalhePedidoDTO r = new ResponseDetalhePedidoDTO();
		ServidorMobile.Usuario u = p.usuarioDaSessao();
		if (u == null) {
			return erro(r, 10, 10, "Login inválido");
		}
		RequestCompraPedidoEcommerceDTO req = p.como(RequestCompraPedidoEcommerceDTO.class);
		ProdutoCompletoDTO produto = null;
		for (ProdutoCompletoDTO x : gson.<List<ProdutoCompletoDTO>>fromJson(dados.get("produtos"),
				new TypeToken<List<ProdutoCompletoDTO>>() { }.getType())) {
			if (x.id.equals(req.idProduto)) {
				produto = x;
			}
		}
		ConfiguracaoFormaPagamento forma = null;
		for (ConfiguracaoFormaPagamento f : formas) {
			if (f.idFormaPagamento.equals(req.idFormaPagamento)) {
				forma = f;
			}
		}
		if (produto == null || forma == null || req.valor == null) {
			return erro(r, 1, 1, "Produto ou forma de pagamento inválidos");
		}
		int quantidade = req.quantidade == null ? 1 : req.quantidade;
		int valor = req.valor * quantidade;
		if (valor < forma.valorMinimo || valor > forma.valorMaximo) {
			return erro(r, 1, 2, "Valor fora dos limites da forma de pagamento");
		}
		int taxa = forma.taxaConvenienciaFaixa == null || forma.taxaConvenienciaFaixa.isEmpty() ? forma.valorTaxaConveniencia
				: TaxaConvenienciaFaixaDTO.encontrarTaxaPorFaixa(forma.taxaConvenienciaFaixa, valor);
		if (req.valorTaxaConveniencia == null || req.valorTaxaConveniencia != taxa) {
			return erro(r, 1, 3, "Taxa de conveniência divergente");
		}

		PagamentoPedidoDTO pagamento;
		int status = 1;
		if (forma.idGrupoFormaPagamento == 6) {
			DadosPortadorLVDTO portador = req.dadosPortadorDTO;
			PagamentoCartaoPedidoDTO cartao = new PagamentoCartaoPedidoDTO();
			if (portador == null) {
				return erro(r, 1, 4, "Dados do cartão não informados");
			} else if (portador.token != null && !portador.token.isEmpty()) {
				UsuarioCartaoDTO salvo = null;
				for (UsuarioCartaoDTO c : cartoesDe(u)) {
					if (portador.token.equals(String.valueOf(c.tokenId))) {
						salvo = c;
					}
				}
				if (salvo == null) {
					return erro(r, 1, 4, "Cartão não encontrado");
				}
				cartao.cartao = salvo.numeroCartao;
			} else {
				String numero = portador.numeroCartao() == null ? "" : portador.numeroCartao().replaceAll("\\D", "");
				if (numero.length() < 16 || portador.codigoSeguranca == null || portador.codigoSeguranca.isEmpty()) {
					return erro(r, 1, 4, "Dados do cartão incompletos");
				}
				try {
					if (YearMonth.parse(portador.validade, DateTimeFormatter.ofPattern("MM/yyyy")).isBefore(YearMonth.now())) {
						return erro(r, 1, 5, "Cartão vencido");
					}
				} catch (RuntimeException e) {
					return erro(r, 1, 5, "Validade do cartão inválida");
				}
				cartao.cartao = numero.substring(0, 6) + "******" + numero.substring(12, 16);
				if ("S".equals(portador.salvaCartao)) {
					UsuarioCartaoDTO novo = new UsuarioCartaoDTO();
					novo.tokenId = proximoToken++;
					novo.idFormaPagamento = forma.idFormaPagamento;
					novo.numeroCartao = cartao.cartao;
					novo.bandeira = forma.descricaoForma;
					novo.flagValidado = "S";
					novo.digitarCvv = false;
					cartoesDe(u).add(novo);
				}
			}
			cartao.bandeira = forma.descricaoForma;
			pagamento = cartao;
			status = 4;
		} else {
			pagamento = new PagamentoPedidoDTO(forma.descricaoGrupo);
		}
		pagamento.idGrupoPagamento = forma.idGrupoFormaPagamento;
		pagamento.idFormaPagamento = forma.idFormaPagamento;
		pagamento.msgPopup = forma.msgPopup;

		ProdutoTransporteDTO transporte = new ProdutoTransporteDTO();
		transporte.idProduto = produto.id;
		transporte.nomeProduto = produto.descricao;
		transporte.numeroCartao = req.numeroCartao;
		DetalhePedidoDTO d = new DetalhePedidoDTO();
		d.idPedido = proximoPedido++;
		d.valorPedido = valor;
		d.valorTaxa = taxa;
		d.valorTotal = valor + taxa;
		d.produto = transporte;
		d.pagamentoPedido = pagamento;
		d.idStatusPedido = status;
		d.status = status == 4 ? "Processando" : "Aguardando Pagamento";
		d.dataPedido = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
		d.validarPorNFC = req.validarViaNFC;
		pedidos.computeIfAbsent(u.id, k -> new ArrayList<>()).add(d);
		r.detalhes.add(d);
		return erro(r, 0, 0, "");
	}

	private Object buscarFormas(ServidorMobile.Pedido p) {
		ResponseFormasPagamentoDTO r = new ResponseFormasPagamentoDTO();
		ServidorMobile.Usuario u = p.usuarioDaSessao();
		if (u == null) {
			return erro(r, 10, 10, "Login inválido");
		}
		r.cartoes = cartoesDe(u);
		return erro(r, 0, 0, "");
	}

	private Object inativarForma(ServidorMobile.Pedido p) {
		ResponseLojaVirtualDTO r = new ResponseLojaVirtualDTO();
		ServidorMobile.Usuario u = p.usuarioDaSessao();
		if (u == null) {
			return erro(r, 10, 10, "Login inválido");
		}
		InativaFormaPgtoRequest req = p.como(InativaFormaPgtoRequest.class);
		boolean removido = req.idFormaPagamento != null && req.idTipoFormaPagamento != null && req.idTipoFormaPagamento == 6
				&& cartoesDe(u).removeIf(c -> c.tokenId.longValue() == req.idFormaPagamento);
		return removido ? erro(r, 0, 0, "") : erro(r, 1, 1, "Forma de pagamento não encontrada");
	}

	/** The cards this user saved, in the order saved (the live list). */
	private List<UsuarioCartaoDTO> cartoesDe(ServidorMobile.Usuario u) {
		return cartoes.computeIfAbsent(u.id, k -> new ArrayList<>());
	}

	private static <T extends ResponseLojaVirtualDTO> T erro(T r, int status, int idErro, String descricao) {
		r.statusTransacao = status;
		r.idErro = idErro;
		r.descricaoErro = descricao;
		return r;
	}
}
