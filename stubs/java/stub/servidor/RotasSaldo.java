// Part of the stand-in mobile server (ServidorMobile): a card's balance, validating credit on the bus and the NFC
// card messages of the card jobs (C4..C6). Prodata balances per card number (start values from saldo.json beside
// this class), the balance-query log, the NFC compatibility of each terminal, SPTrans keys (164) and recharges
// (153, 167) with their acks (10) and the closing of pending ones (18), Prodata card keys and data (110,
// consultaChavesCartao, consultaDadosCartaoProdataNFC). Keys, card numbers and recharge data are computed from the
// request (SHA-256 of the card's UID or SRN, the terminal and the sequential); each message id must be gcc(sequencial)
// as stubs/native makes it, and each answer's retorno ends with the 16-character check RecargaUtils.isValidateReturn
// reads (Base64 of the answer's sequential as 12 digits).
package stub.servidor;

import br.com.solsaza.ecommerce.lojavirtual.dto.ValidarRecargaNFCNoOnibusRequest;
import br.com.solsaza.ecommerce.prodata.dto.ProdataConsultaDadosCartaoMobileResponseDTO;
import br.com.solsaza.ecommerce.prodata.dto.ProdataConsultaProdutoCompletoRequestDTO;
import br.com.solsaza.ecommerce.prodata.dto.ProdutoCompletoProdataDTO;
import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.recarganfc.dto.config.FechamentoPendencia_18Request;
import br.com.solsaza.recarganfc.dto.config.FechamentoPendencia_18Response;
import br.com.solsaza.recarganfc.dto.protocol.Ack_10Request;
import br.com.solsaza.recarganfc.dto.protocol.Ack_10Response;
import br.com.solsaza.rpc.android.core.dto.CompatibilidadeNFCRequest;
import br.com.solsaza.rpc.android.core.dto.CompatibilidadeNFCResponse;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemotoAplicacoesChaveDTO;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_110Request;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_110Response;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_ChavesResponse;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_DadosRequest;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_DadosResponse;
import br.com.solsaza.scom.message.dto.sptrans.ConsultaChavesV2_164Request;
import br.com.solsaza.scom.message.dto.sptrans.LogConsultaSaldoNFCRequest;
import br.com.solsaza.scom.message.dto.sptrans.LogConsultaSaldoNFCResponse;
import br.com.solsaza.scom.message.dto.sptrans.NfcResponse;
import br.com.solsaza.scom.message.dto.sptrans.RecargaSptransBUMensal_153Request;
import br.com.solsaza.scom.message.dto.sptrans.RecargaSptrans_167Request;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class RotasSaldo {

	/** An NFC recharge (153/167) sent to a terminal and waiting for its ack (10). */
	static class Transacao {
		int codigoMensagem, valorCarga;
		long numeroCartao;
		Integer statusAck;
	}

	private final JsonObject dados = lerDados();
	/** Prodata balances (cents) by card number, one per product of saldo.json, and when the server first read each. */
	private final Map<String, int[]> saldos = new HashMap<>();
	private final Map<String, String> datasSaldo = new HashMap<>();
	/** Recharges by terminal and sequential. */
	private final Map<Integer, Map<Integer, Transacao>> transacoes = new HashMap<>();
	private final Map<Integer, CompatibilidadeNFCRequest> compatibilidade = new HashMap<>();
	private final List<LogConsultaSaldoNFCRequest> logs = new ArrayList<>();
	private final Map<Long, Set<Long>> validadosNoOnibus = new HashMap<>();
	private final Map<Integer, Integer> sequenciais = new HashMap<>();

	RotasSaldo(Map<String, ServidorMobile.Rota> rotas) {
		rotas.put("/config/consultarDadosCartaoProdata", this::consultarDadosCartao);
		rotas.put("/log/consultaSaldo", this::logConsultaSaldo);
		rotas.put("/pedido/validarNoOnibus", this::validarNoOnibus);
		rotas.put("/config/atualizarCompatiblidadeNFC", this::atualizarCompatibilidade);
		rotas.put("/message/164", this::consultarChaves164);
		rotas.put("/message/167", p -> recarregar(p, p.como(RecargaSptrans_167Request.class)));
		rotas.put("/message/153", p -> recarregar(p, p.como(RecargaSptransBUMensal_153Request.class)));
		rotas.put("/message/10", this::ack);
		rotas.put("/message/18", this::fecharPendencias);
		rotas.put("/message/110", this::picRemoto110);
		rotas.put("/message/consultaChavesCartao", this::chavesProdata);
		rotas.put("/message/consultaDadosCartaoProdataNFC", this::dadosCartaoProdata);
	}

	// ---- balance and validation on the bus (C4) ----

	private Object consultarDadosCartao(ServidorMobile.Pedido p) {
		ProdataConsultaProdutoCompletoRequestDTO req = p.como(ProdataConsultaProdutoCompletoRequestDTO.class);
		ProdataConsultaDadosCartaoMobileResponseDTO r = new ProdataConsultaDadosCartaoMobileResponseDTO();
		if (p.usuarioDaSessao() == null) {
			return erro(r, 10, "Login inválido");
		}
		String numero = req.numeroCartao == null ? "" : req.numeroCartao.replaceAll("\\D", "");
		if (numero.isEmpty()) {
			return erro(r, 2, "Cartão inválido");
		}
		int[] saldo = saldos(numero);
		int i = 0;
		for (JsonElement e : dados.getAsJsonArray("produtos")) {
			ProdutoCompletoProdataDTO produto = new ProdutoCompletoProdataDTO();
			produto.id = e.getAsJsonObject().get("id").getAsInt();
			produto.descricao = e.getAsJsonObject().get("descricao").getAsString();
			produto.saldoCartao = saldo[i++];
			produto.recargaDisponivelCartao = 0;
			produto.dataSaldoCartao = datasSaldo.get(numero).substring(0, 10);
			produto.horaSaldoCartao = datasSaldo.get(numero).substring(11);
			r.listaProdutos.add(produto);
		}
		return erro(r, 0, "");
	}

	private int[] saldos(String numero) {
		return saldos.computeIfAbsent(numero, n -> {
			datasSaldo.put(n, LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")));
			int[] s = new int[dados.getAsJsonArray("produtos").size()];
			for (int i = 0; i < s.length; i++) {
				s[i] = dados.getAsJsonArray("produtos").get(i).getAsJsonObject().get("saldoInicial").getAsInt();
			}
			return s;
		});
	}

	private Object logConsultaSaldo(ServidorMobile.Pedido p) {
		LogConsultaSaldoNFCRequest req = p.como(LogConsultaSaldoNFCRequest.class);
		LogConsultaSaldoNFCResponse r = new LogConsultaSaldoNFCResponse();
		if (req.getCodigoTerminal() == null || p.terminal() == null) {
			r.statusTransacao = 1;
			r.descricaoErro = "Terminal não encontrado";
			return r;
		}
		logs.add(req);
		r.statusTransacao = 0;
		r.sequencial = logs.size();
		return r;
	}

	private Object validarNoOnibus(ServidorMobile.Pedido p) {
		ValidarRecargaNFCNoOnibusRequest req = p.como(ValidarRecargaNFCNoOnibusRequest.class);
		ServidorMobile.Usuario u = p.usuarioDaSessao();
		ResponseLojaVirtualDTO r = new ResponseLojaVirtualDTO();
		if (u == null) {
			return erro(r, 10, "Login inválido");
		}
		if (req.idPedido == null) {
			return erro(r, 2, "Pedido não informado");
		}
		if (!validadosNoOnibus.computeIfAbsent(u.id, id -> new HashSet<>()).add(req.idPedido)) {
			return erro(r, 3, "Recarga já liberada para validação no ônibus");
		}
		return erro(r, 0, "");
	}

	// ---- NFC (C5) ----

	private Object atualizarCompatibilidade(ServidorMobile.Pedido p) {
		CompatibilidadeNFCRequest req = p.como(CompatibilidadeNFCRequest.class);
		CompatibilidadeNFCResponse r = new CompatibilidadeNFCResponse();
		if (p.terminal() == null || !idValido(req.codigoTerminal, 0, p.texto("id"))) {
			r.statusTransacao = 1;
			r.descricaoErro = "Falha na validação do servidor";
			return r;
		}
		compatibilidade.put(req.codigoTerminal, req);
		r.id = p.texto("id");
		return r;
	}

	/** Card keys for a MIFARE Classic UID: key A in id, key B, and the material to read the card with in retorno. */
	private Object consultarChaves164(ServidorMobile.Pedido p) {
		ConsultaChavesV2_164Request req = p.como(ConsultaChavesV2_164Request.class);
		NfcResponse r = new NfcResponse();
		if (!idValido(req.codigoTerminal, req.sequencial, req.id)) {
			return erro(r, 1, "Falha na validação do servidor");
		}
		r.sequencial = proximoSequencial(req.codigoTerminal, req.sequencial);
		r.id = chave("A", req.numeroCartao);
		r.chaveB = chave("B", req.numeroCartao);
		r.retorno = ServidorMobile.sha256("leitura;" + req.numeroCartao + ";" + r.sequencial).substring(0, 32) + verificacao(r.sequencial);
		return r;
	}

	/** A recharge to write on the card: keys, the data to write in retorno and the receipt; waits for its ack. */
	private Object recarregar(ServidorMobile.Pedido p, SComMessageBase req) {
		long cartao = req instanceof RecargaSptrans_167Request ? ((RecargaSptrans_167Request) req).numeroCartao
				: ((RecargaSptransBUMensal_153Request) req).numeroCartao;
		int valor = req instanceof RecargaSptrans_167Request ? ((RecargaSptrans_167Request) req).valorCarga
				: ((RecargaSptransBUMensal_153Request) req).valorCarga;
		NfcResponse r = new NfcResponse();
		if (!idValido(req.codigoTerminal, req.sequencial, req.id)) {
			return erro(r, 1, "Falha na validação do servidor");
		}
		if (valor <= 0) {
			return erro(r, 2, "Cartão não possui valor para recarga");
		}
		Transacao t = new Transacao();
		t.codigoMensagem = req.codigoMensagem;
		t.numeroCartao = cartao;
		t.valorCarga = valor;
		r.sequencial = proximoSequencial(req.codigoTerminal, req.sequencial);
		transacoes.computeIfAbsent(req.codigoTerminal, c -> new LinkedHashMap<>()).put(r.sequencial, t);
		r.id = chave("A", cartao);
		r.chaveB = chave("B", cartao);
		r.valorCarga = valor;
		r.retorno = ServidorMobile.sha256("recarga;" + cartao + ";" + valor + ";" + r.sequencial).substring(0, 32) + verificacao(r.sequencial);
		r.recibo = String.format("RECARGA NFC\nTERMINAL: %08d\nNSU: %06d\nCARTAO: %d\nVALOR: R$ %d,%02d\nDATA: %s",
				req.codigoTerminal, r.sequencial, cartao, valor / 100, valor % 100,
				LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")));
		return r;
	}

	/** Confirms (status 0) or cancels (any other status) a recharge; the first ack of a recharge counts. */
	private Object ack(ServidorMobile.Pedido p) {
		Ack_10Request req = p.como(Ack_10Request.class);
		Ack_10Response r = new Ack_10Response();
		Transacao t = transacoes.getOrDefault(req.codigoTerminal, new HashMap<>()).get(req.sequencial);
		if (t == null || t.codigoMensagem != req.codigoMensagemAnterior) {
			// the app acks a pending sequential it no longer knows with 255/0/255
			r.respostaMensagem.statusTransacao = req.codigoMensagemAnterior == 255 ? 0 : 1;
			r.respostaMensagem.descricaoStatus = req.codigoMensagemAnterior == 255 ? "" : "Transação não encontrada";
			return r;
		}
		if (t.statusAck == null) {
			t.statusAck = req.statusTransacao;
		}
		r.respostaMensagem.sequencial = req.sequencial;
		return r;
	}

	/** Closes the terminal's recharges: answers status 0 when all have their ack, else lists the ones without. */
	private Object fecharPendencias(ServidorMobile.Pedido p) {
		FechamentoPendencia_18Request req = p.como(FechamentoPendencia_18Request.class);
		FechamentoPendencia_18Response r = new FechamentoPendencia_18Response();
		if (!idValido(req.codigoTerminal, req.sequencial, req.id)) {
			r.respostaMensagem.statusTransacao = 1;
			r.descricaoErro = "Falha na validação do servidor";
			return r;
		}
		for (Map.Entry<Integer, Transacao> e : transacoes.getOrDefault(req.codigoTerminal, new HashMap<>()).entrySet()) {
			if (e.getValue().statusAck == null) {
				FechamentoPendencia_18Response.FechamentoPendenciaAcks_18Response a = new FechamentoPendencia_18Response.FechamentoPendenciaAcks_18Response();
				a.sequencialPendente = e.getKey();
				r.respostaMensagem.acksPendentes.add(a);
			}
		}
		r.respostaMensagem.statusTransacao = r.respostaMensagem.acksPendentes.isEmpty() ? 0 : 1;
		return r;
	}

	private Object picRemoto110(ServidorMobile.Pedido p) {
		ProdataPicRemoto_110Request req = p.como(ProdataPicRemoto_110Request.class);
		ProdataPicRemoto_110Response r = new ProdataPicRemoto_110Response();
		if (!idValido(req.codigoTerminal, req.sequencial, req.id) || vazio(req.srnCard)) {
			r.respostaMensagem.statusTransacao = 1;
			r.descricaoErro = "Falha na validação do servidor";
			return r;
		}
		r.respostaMensagem.aplicacoes.addAll(chavesAplicacoes(req.srnCard));
		String numero = numeroExterno(req.srnCard);
		r.respostaMensagem.numeroExternoCartao = HexFormat.of().withUpperCase().formatHex(numero.getBytes(StandardCharsets.US_ASCII));
		r.respostaMensagem.buffer = req.buffer;
		r.respostaMensagem.sequencial = proximoSequencial(req.codigoTerminal, req.sequencial);
		return r;
	}

	private Object chavesProdata(ServidorMobile.Pedido p) {
		ProdataPicRemoto_110Request req = p.como(ProdataPicRemoto_110Request.class);
		ProdataPicRemoto_ChavesResponse r = new ProdataPicRemoto_ChavesResponse();
		if (!idValido(req.codigoTerminal, req.sequencial, req.id) || vazio(req.srnCard)) {
			r.respostaMensagem.statusTransacao = 1;
			r.descricaoErro = "Falha na validação do servidor";
			return r;
		}
		r.respostaMensagem.aplicacoes.addAll(chavesAplicacoes(req.srnCard));
		r.respostaMensagem.status = 0;
		r.respostaMensagem.sequencial = proximoSequencial(req.codigoTerminal, req.sequencial);
		return r;
	}

	private Object dadosCartaoProdata(ServidorMobile.Pedido p) {
		ProdataPicRemoto_DadosRequest req = p.como(ProdataPicRemoto_DadosRequest.class);
		ProdataPicRemoto_DadosResponse r = new ProdataPicRemoto_DadosResponse();
		if (!idValido(req.codigoTerminal, req.sequencial, req.id) || vazio(req.srnCard) || req.aplicacoes == null || req.aplicacoes.isEmpty()) {
			r.respostaMensagem.statusTransacao = 1;
			r.descricaoErro = "Dados do cartão incompletos";
			return r;
		}
		r.respostaMensagem.numeroExternoCartao = numeroExterno(req.srnCard);
		r.respostaMensagem.status = 0;
		r.respostaMensagem.sequencial = proximoSequencial(req.codigoTerminal, req.sequencial);
		return r;
	}

	private List<ProdataPicRemotoAplicacoesChaveDTO> chavesAplicacoes(String srn) {
		List<ProdataPicRemotoAplicacoesChaveDTO> l = new ArrayList<>();
		for (JsonElement e : dados.getAsJsonArray("aplicacoesProdata")) {
			ProdataPicRemotoAplicacoesChaveDTO a = new ProdataPicRemotoAplicacoesChaveDTO();
			a.codigoAplicacao = e.getAsJsonObject().get("codigoAplicacao").getAsInt();
			a.setorAplicacao = e.getAsJsonObject().get("setorAplicacao").getAsInt();
			a.leioutAplicacao = e.getAsJsonObject().get("leioutAplicacao").getAsInt();
			a.chave = ServidorMobile.sha256("prodata;" + srn + ";" + a.codigoAplicacao).substring(0, 12).toUpperCase();
			l.add(a);
		}
		return l;
	}

	// ---- helpers ----

	/** The card's printed number for a Prodata SRN: 14 digits from SHA-256 of the SRN. */
	static String numeroExterno(String srn) {
		BigInteger h = new BigInteger(ServidorMobile.sha256("srn;" + srn), 16);
		return String.format("%014d", h.mod(BigInteger.TEN.pow(14)));
	}

	/** A 6-byte MIFARE key (12 hex digits) of this card. */
	private static String chave(String tipo, long cartao) {
		return ServidorMobile.sha256(tipo + ";" + cartao).substring(0, 12).toUpperCase();
	}

	/** The check the app reads at the end of retorno: Base64 of the sequential as 12 digits (16 characters). */
	static String verificacao(int sequencial) {
		return Base64.getEncoder().encodeToString(String.format("%012d", sequencial).getBytes(StandardCharsets.US_ASCII));
	}

	/** The message id must be gcc(sequencial) of the terminal: first 16 hex digits of SHA-256("terminal;sequencial"). */
	private static boolean idValido(int terminal, int sequencial, String id) {
		return id != null && id.equalsIgnoreCase(ServidorMobile.sha256(terminal + ";" + sequencial).substring(0, 16));
	}

	private int proximoSequencial(int terminal, int sequencial) {
		int s = Math.max(sequenciais.getOrDefault(terminal, 0), sequencial) + 1;
		sequenciais.put(terminal, s);
		return s;
	}

	private static boolean vazio(String s) {
		return s == null || s.trim().isEmpty();
	}

	private static NfcResponse erro(NfcResponse r, int status, String descricao) {
		r.statusTransacao = status;
		r.descricaoErro = descricao;
		r.descricaoStatus = descricao;
		return r;
	}

	private static <T extends ResponseLojaVirtualDTO> T erro(T r, int status, String descricao) {
		r.statusTransacao = status;
		r.idErro = status;
		r.descricaoErro = descricao;
		return r;
	}

	private static JsonObject lerDados() {
		try {
			InputStream in = RotasSaldo.class.getResourceAsStream("saldo.json");
			if (in == null) {
				in = Files.newInputStream(Paths.get("stubs/java/stub/servidor/saldo.json"));
			}
			try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				return JsonParser.parseReader(r).getAsJsonObject();
			}
		} catch (IOException e) {
			throw new IllegalStateException("saldo.json", e);
		}
	}
}
