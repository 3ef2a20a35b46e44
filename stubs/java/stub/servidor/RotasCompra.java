// Part of the stand-in mobile server (stub.servidor.ServidorMobile): the purchase paths (jobs P1..P3, P5, P7, P9) - the
// sale configuration, paying an order, its boleto, PIX status and cash-desk code, and the user's saved payment forms -
// with the repository's own DTOs. Products (and the tickets that may buy them), prices, payment forms, fee bands,
// banks, the boleto beneficiary and the PIX receiver come from the data file produtos.json beside this class.
package stub.servidor;

import br.com.solsaza.ecommerce.dto.UsuarioCartaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.InativaFormaPgtoRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoBoletoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoCartaoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoPixPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoTransfPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoTransporteDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseDetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseFormasPagamentoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseGeraBoletoEcommerceDTO;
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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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
		rotas.put("/pedido/geraBoletoPedido", r::geraBoleto);
		rotas.put("/pedido/consultarPedidoDetalhe", r::consultarDetalhe);
		rotas.put("/formaPagamento/codigoCaixa", r::codigoCaixa);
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
			((SptransConsultaProdutoCompletoResponseDTO) r).listaProdutos = produtosDo(p.texto("numeroCartao"));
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
		for (ProdutoCompletoDTO x : produtosDo(req.numeroCartao)) {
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
		} else if (forma.idGrupoFormaPagamento == 5 || forma.idGrupoFormaPagamento == 8) {
			String documento = req.cpfFavorecido == null ? "" : req.cpfFavorecido.replaceAll("\\D", "");
			if (documento.length() != 11 && documento.length() != 14) {
				return erro(r, 1, 6, "CPF/CNPJ do pagador inválido");
			}
			if (forma.idGrupoFormaPagamento == 5) {
				PagamentoTransfPedidoDTO transf = new PagamentoTransfPedidoDTO();
				transf.idBanco = req.idBanco;
				transf.agencia = req.agencia;
				transf.conta = req.conta;
				transf.documento = documento;
				if (banco(req.idBanco) == null || req.agencia == null || req.agencia.isEmpty() || req.conta == null || req.conta.isEmpty()) {
					return erro(r, 1, 7, "Dados bancários incompletos");
				}
				pagamento = transf;
			} else {
				PagamentoPixPedidoDTO pix = new PagamentoPixPedidoDTO();
				pix.chavePix = documento;
				pix.valorMinimo = forma.valorMinimo;
				pix.valorMaximo = forma.valorMaximo;
				pix.alteraPedido = true;
				pix.qrcode = pixCopiaECola(valor + taxa, proximoPedido);
				pagamento = pix;
			}
		} else if (forma.idGrupoFormaPagamento == 3) {
			pagamento = new PagamentoBoletoPedidoDTO();
		} else {
			pagamento = new PagamentoPedidoDTO(forma.descricaoGrupo);
		}
		pagamento.msgInfo1 = forma.msgInfo1;
		pagamento.msgInfo2 = forma.msgInfo2;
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

	/**
	 * Registers the boleto of a boleto order waiting for payment (once; later calls answer the same one) and e-mails
	 * it to the user. Its digitable line follows FEBRABAN: bank, currency 9, the free field (Bradesco layout: agency,
	 * wallet, our number = the order number, account, 0), each of the first three fields with its modulo-10 digit,
	 * the barcode's modulo-11 digit, the due-date factor and the order's total.
	 */
	private Object geraBoleto(ServidorMobile.Pedido p) {
		ResponseGeraBoletoEcommerceDTO r = new ResponseGeraBoletoEcommerceDTO();
		DetalhePedidoDTO d = pedidoDaSessao(p);
		if (d == null) {
			return erro(r, p.usuarioDaSessao() == null ? 10 : 1, 1, p.usuarioDaSessao() == null ? "Login inválido" : "Pedido não encontrado");
		}
		if (!(d.pagamentoPedido instanceof PagamentoBoletoPedidoDTO) || d.idStatusPedido != 1) {
			return erro(r, 1, 2, "Pedido sem boleto a pagar");
		}
		PagamentoBoletoPedidoDTO boleto = (PagamentoBoletoPedidoDTO) d.pagamentoPedido;
		if (boleto.linhaDigitavel == null) {
			JsonObject b = dados.getAsJsonObject("boleto");
			LocalDate vencimento = LocalDate.now().plusDays(b.get("diasVencimento").getAsInt());
			boleto.idBoleto = (int) (long) d.idPedido;
			boleto.linhaDigitavel = linhaDigitavel(b.get("banco").getAsString(), vencimento, d.valorTotal, b.get("agencia").getAsString()
					+ b.get("carteira").getAsString() + String.format("%011d", d.idPedido) + b.get("conta").getAsString() + "0");
			boleto.boletoRegistrado = true;
		}
		System.out.println("[servidor] boleto do pedido " + d.idPedido + " enviado para " + p.usuarioDaSessao().email + ": " + boleto.linhaDigitavel);
		r.idPedido = d.idPedido;
		r.idBoleto = boleto.idBoleto;
		r.linhaDigitavel = boleto.linhaDigitavel;
		return erro(r, 0, 0, "");
	}

	/** Answers the order; a PIX order moves one step each time it is asked: waiting (1) -> paid (2) -> recharge available (5). */
	private Object consultarDetalhe(ServidorMobile.Pedido p) {
		ResponseDetalhePedidoDTO r = new ResponseDetalhePedidoDTO();
		DetalhePedidoDTO d = pedidoDaSessao(p);
		if (d == null) {
			return erro(r, p.usuarioDaSessao() == null ? 10 : 1, 1, p.usuarioDaSessao() == null ? "Login inválido" : "Pedido não encontrado");
		}
		if (d.pagamentoPedido instanceof PagamentoPixPedidoDTO && (d.idStatusPedido == 1 || d.idStatusPedido == 2)) {
			d.idStatusPedido = d.idStatusPedido == 1 ? 2 : 5;
			d.status = d.idStatusPedido == 2 ? "Pagamento efetuado" : "Recarga disponível";
			d.dataPagamento = d.dataPedido;
		}
		r.detalhes.add(d);
		return erro(r, 0, 0, "");
	}

	/** Takes the cash-desk operation code of a transfer waiting for payment; the order then is processing (4). */
	private Object codigoCaixa(ServidorMobile.Pedido p) {
		ResponseLojaVirtualDTO r = new ResponseLojaVirtualDTO();
		DetalhePedidoDTO d = pedidoDaSessao(p);
		String codigo = p.texto("codigoOperacao");
		if (d == null || !(d.pagamentoPedido instanceof PagamentoTransfPedidoDTO) || d.idStatusPedido != 1) {
			return erro(r, p.usuarioDaSessao() == null ? 10 : 1, 1, "Pedido sem transferência a confirmar");
		}
		if (codigo == null || !codigo.trim().matches("\\d{4,20}")) {
			return erro(r, 1, 2, "Código de operação inválido");
		}
		((PagamentoTransfPedidoDTO) d.pagamentoPedido).operacaoCaixa = true;
		d.motivo = "Código de operação " + codigo.trim();
		d.idStatusPedido = 4;
		d.status = "Processando";
		return erro(r, 0, 0, "");
	}

	/** FEBRABAN digitable line of a boleto: AAABC.CCCCX DDDDD.DDDDDY EEEEE.EEEEEZ K UUUUVVVVVVVVVV. */
	static String linhaDigitavel(String banco, LocalDate vencimento, int valor, String campoLivre) {
		long dias = ChronoUnit.DAYS.between(LocalDate.of(1997, 10, 7), vencimento);
		String fatorValor = String.format("%04d%010d", dias > 9999 ? (dias - 10000) % 9000 + 1000 : dias, valor);
		String semDv = banco + "9" + fatorValor + campoLivre;
		String barras = semDv.substring(0, 4) + modulo11(semDv) + semDv.substring(4);
		String c1 = banco + "9" + campoLivre.substring(0, 5);
		String c2 = campoLivre.substring(5, 15);
		String c3 = campoLivre.substring(15, 25);
		c1 += modulo10(c1);
		c2 += modulo10(c2);
		c3 += modulo10(c3);
		return c1.substring(0, 5) + "." + c1.substring(5) + " " + c2.substring(0, 5) + "." + c2.substring(5) + " "
				+ c3.substring(0, 5) + "." + c3.substring(5) + " " + barras.charAt(4) + " " + fatorValor;
	}

	/** Digits from the right weighed 2, 1, 2, ...; the digits of the products summed; (10 - sum mod 10) mod 10. */
	static int modulo10(String numero) {
		int soma = 0;
		for (int i = numero.length() - 1, peso = 2; i >= 0; i--, peso = 3 - peso) {
			int x = (numero.charAt(i) - '0') * peso;
			soma += x / 10 + x % 10;
		}
		return (10 - soma % 10) % 10;
	}

	/** Barcode digit: digits from the right weighed 2..9 cyclically; 11 - sum mod 11, where 0, 10 and 11 give 1. */
	static int modulo11(String numero) {
		int soma = 0;
		for (int i = numero.length() - 1, peso = 2; i >= 0; i--, peso = peso == 9 ? 2 : peso + 1) {
			soma += (numero.charAt(i) - '0') * peso;
		}
		int dv = 11 - soma % 11;
		return dv == 0 || dv == 10 || dv == 11 ? 1 : dv;
	}

	/** The PIX copy-and-paste code (EMV BR Code) of an order: receiver key, amount, order as txid, CRC16 last. */
	private String pixCopiaECola(int total, long idPedido) {
		JsonObject pix = dados.getAsJsonObject("pix");
		String conta = emv("00", "br.gov.bcb.pix") + emv("01", pix.get("chave").getAsString());
		String codigo = emv("00", "01") + emv("01", "12") + emv("26", conta) + emv("52", "0000") + emv("53", "986")
				+ emv("54", String.format(Locale.ROOT, "%d.%02d", total / 100, total % 100)) + emv("58", "BR")
				+ emv("59", pix.get("nome").getAsString()) + emv("60", pix.get("cidade").getAsString())
				+ emv("62", emv("05", "PEDIDO" + idPedido)) + "6304";
		return codigo + String.format("%04X", crc16(codigo));
	}

	private static String emv(String id, String valor) {
		return id + String.format("%02d", valor.length()) + valor;
	}

	/** CRC-16/CCITT-FALSE (polynomial 0x1021, start 0xFFFF), as the BR Code's field 63 takes it. */
	static int crc16(String texto) {
		int crc = 0xFFFF;
		for (byte b : texto.getBytes(StandardCharsets.UTF_8)) {
			crc ^= (b & 0xFF) << 8;
			for (int i = 0; i < 8; i++) {
				crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
			}
		}
		return crc & 0xFFFF;
	}

	/** The products the ticket may buy (produtosPorBilhete, "*" for any other ticket). */
	private List<ProdutoCompletoDTO> produtosDo(String numeroCartao) {
		JsonObject porBilhete = dados.getAsJsonObject("produtosPorBilhete");
		JsonArray ids = porBilhete.has(String.valueOf(numeroCartao)) ? porBilhete.getAsJsonArray(String.valueOf(numeroCartao))
				: porBilhete.getAsJsonArray("*");
		List<ProdutoCompletoDTO> lista = new ArrayList<>();
		for (ProdutoCompletoDTO x : gson.<List<ProdutoCompletoDTO>>fromJson(dados.get("produtos"),
				new TypeToken<List<ProdutoCompletoDTO>>() { }.getType())) {
			if (ids.contains(new JsonPrimitive(x.id))) {
				lista.add(x);
			}
		}
		return lista;
	}

	private Banco banco(Integer id) {
		for (Banco b : gson.<List<Banco>>fromJson(dados.get("bancos"), new TypeToken<List<Banco>>() { }.getType())) {
			if (b.id.equals(id)) {
				return b;
			}
		}
		return null;
	}

	/** The order named by the request's idPedido among the orders of the user logged in on its terminal. */
	private DetalhePedidoDTO pedidoDaSessao(ServidorMobile.Pedido p) {
		ServidorMobile.Usuario u = p.usuarioDaSessao();
		String id = p.texto("idPedido");
		if (u != null && id != null) {
			for (DetalhePedidoDTO d : pedidos.getOrDefault(u.id, new ArrayList<>())) {
				if (id.equals(String.valueOf(d.idPedido))) {
					return d;
				}
			}
		}
		return null;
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
