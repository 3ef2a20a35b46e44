// Part of the stand-in mobile server (ServidorMobile): the support chat and the recharge points (jobs C9, C11).
// /config/inicializacaoAtendimento also sends the scripted chat of atendimento.json (beside this class) when the
// version the app keeps differs from it; /atendimento/processo runs an answer's server process in the chat of the
// request's terminal (3 opens a protocol for the typed order, 8 lists the recharge points near "lat;lon");
// /atendimento/finaliza closes that chat; /chat/upload keeps a picture (hex) sent to a live-chat room and
// /chat/imagens lists a room's pictures.
package stub.servidor;

import br.com.solsaza.mobileserver.atendimento.dto.AcaoRequest;
import br.com.solsaza.mobileserver.atendimento.dto.AcaoResponse;
import br.com.solsaza.mobileserver.atendimento.dto.DadosResposta;
import br.com.solsaza.mobileserver.atendimento.dto.FinalizaAtendimentoRequest;
import br.com.solsaza.mobileserver.atendimento.dto.FinalizaAtendimentoResponse;
import br.com.solsaza.mobileserver.atendimento.dto.config.AcaoVO;
import br.com.solsaza.mobileserver.atendimento.dto.config.AtendimentoRespInicializacao;
import br.com.solsaza.mobileserver.atendimento.dto.config.Resposta;
import br.com.solsaza.mobileserver.dto.InicializacaoAtendimentoRequest;
import br.com.solsaza.mobileserver.dto.InicializacaoAtendimentoResponse;
import br.com.solsaza.mobileserver.dto.UploadChatRequest;
import br.com.solsaza.mobileserver.dto.UploadChatResponse;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

class RotasAtendimento {

	/** A terminal's chat: the steps answered so far and the protocol it opened. */
	static class Sessao {
		final List<String> passos = new ArrayList<>();
		Long protocolo;
		String dataInicio, avaliacao;
	}

	private final Gson gson = new Gson();
	private final JsonObject dados;
	private final AtendimentoRespInicializacao fluxo;
	/** The open chat of each terminal, by terminal id. */
	private final Map<Long, Sessao> sessoes = new HashMap<>();
	private final List<Sessao> finalizadas = new ArrayList<>();
	/** The pictures sent to each live-chat room, as the hex text they came in. */
	private final Map<Integer, List<String>> imagens = new HashMap<>();
	private long proximoProtocolo = 2026000001L;

	RotasAtendimento(Map<String, ServidorMobile.Rota> rotas) {
		dados = lerDados();
		fluxo = gson.fromJson(dados.get("fluxo"), AtendimentoRespInicializacao.class);
		ServidorMobile.Rota inicializacao = rotas.get("/config/inicializacaoAtendimento");
		rotas.put("/config/inicializacaoAtendimento", p -> comFluxo(p, (InicializacaoAtendimentoResponse) inicializacao.atender(p)));
		rotas.put("/atendimento/processo", this::processo);
		rotas.put("/atendimento/finaliza", this::finaliza);
		rotas.put("/chat/upload", this::upload);
		rotas.put("/chat/imagens", this::imagens);
	}

	/** The actions go only to an app whose stored chat version is not the current one. */
	private Object comFluxo(ServidorMobile.Pedido p, InicializacaoAtendimentoResponse r) {
		AtendimentoRespInicializacao a = r.inicializaAtendimentoWhatsApp;
		if (a != null && a.statusTransacao == 0) {
			a.idFluxo = fluxo.idFluxo;
			a.versao = fluxo.versao;
			a.flAtualizaVersao = !fluxo.versao.equals(p.como(InicializacaoAtendimentoRequest.class).getVersaoAplicacao());
			a.acoes = a.flAtualizaVersao ? fluxo.acoes : new AcaoVO[0];
		}
		return r;
	}

	private Object processo(ServidorMobile.Pedido p) {
		AcaoRequest req = p.como(AcaoRequest.class);
		AcaoResponse r = new AcaoResponse();
		r.flagErro = "S";
		r.flDescricaoServidor = "N";
		ServidorMobile.Terminal t = p.terminal();
		if (t == null) {
			r.descricaoAcao = "Terminal não encontrado";
			return r;
		}
		if (req.idProcesso == 8) {
			return pontosRecarga(req, r);
		}
		Resposta resposta = resposta(req.codigoAcao, req.idResposta);
		if (resposta == null) {
			r.descricaoAcao = "Resposta não encontrada no fluxo";
			return r;
		}
		Sessao s = sessoes.computeIfAbsent(t.id, id -> new Sessao());
		s.passos.add(req.codigoAcao + ":" + req.idResposta + "=" + req.dadosRequest);
		if (req.idProcesso == 3) {
			DadosResposta d = req.dados == null ? null : req.dados.get(3L);
			String pedido = d == null || d.dados == null ? "" : d.dados.split("/")[0].trim();
			if (!pedido.matches("\\d+")) {
				// the same step is asked again
				r.codigoAcao = req.codigoAcao;
				r.descricaoAcao = "Número de pedido inválido";
				return r;
			}
			if (s.protocolo == null) {
				s.protocolo = proximoProtocolo++;
			}
			r.flDescricaoServidor = "S";
			r.descricaoAcao = "Protocolo " + s.protocolo + " aberto para o pedido " + pedido + ".";
			r.dadosResposta = String.valueOf(s.protocolo);
		}
		r.flagErro = "N";
		r.codigoAcao = resposta.idProximaAcao;
		return r;
	}

	/** The points within raioPontosKm of "lat;lon", nearest first: name, address and distance, one block each. */
	private Object pontosRecarga(AcaoRequest req, AcaoResponse r) {
		r.codigoAcao = req.codigoAcao;
		String[] c = req.dadosRequest == null ? new String[0] : req.dadosRequest.split(";");
		double lat, lon;
		try {
			lat = Double.parseDouble(c[0]);
			lon = Double.parseDouble(c[1]);
		} catch (RuntimeException e) {
			lat = 0;
			lon = 0;
		}
		if (lat == 0 && lon == 0) {
			r.descricaoAcao = "";
			return r;
		}
		TreeMap<Double, JsonObject> perto = new TreeMap<>();
		for (JsonElement e : dados.getAsJsonArray("pontosRecarga")) {
			JsonObject ponto = e.getAsJsonObject();
			double d = distanciaKm(lat, lon, ponto.get("latitude").getAsDouble(), ponto.get("longitude").getAsDouble());
			if (d <= dados.get("raioPontosKm").getAsDouble()) {
				perto.put(d, ponto);
			}
		}
		StringBuilder texto = new StringBuilder();
		for (Map.Entry<Double, JsonObject> e : perto.entrySet()) {
			texto.append(texto.length() == 0 ? "" : "\r\n").append(e.getValue().get("nome").getAsString()).append('\n')
					.append(e.getValue().get("endereco").getAsString()).append('\n')
					.append(String.format(new Locale("pt", "BR"), "Distância: %.1f km.", e.getKey()));
		}
		r.flagErro = "N";
		r.descricaoAcao = texto.toString();
		return r;
	}

	private Object finaliza(ServidorMobile.Pedido p) {
		FinalizaAtendimentoRequest req = p.como(FinalizaAtendimentoRequest.class);
		FinalizaAtendimentoResponse r = new FinalizaAtendimentoResponse();
		ServidorMobile.Terminal t = p.terminal();
		if (t == null) {
			r.flagErro = "S";
			r.descricao = "Terminal não encontrado";
			return r;
		}
		Sessao s = sessoes.remove(t.id);
		s = s == null ? new Sessao() : s;
		s.dataInicio = req.dataInicio;
		s.avaliacao = req.dados == null || req.dados.get(16L) == null ? null : req.dados.get(16L).dados;
		finalizadas.add(s);
		r.flagErro = "N";
		r.descricao = "Atendimento finalizado" + (s.protocolo == null ? "" : ", protocolo " + s.protocolo);
		return r;
	}

	private Object upload(ServidorMobile.Pedido p) {
		UploadChatRequest req = p.como(UploadChatRequest.class);
		String arquivo = req.getFile() == null ? "" : req.getFile().trim().toLowerCase(Locale.ROOT);
		if (p.terminal() == null) {
			return new UploadChatResponse(1, "Terminal não encontrado");
		}
		if (req.getIdSala() == null) {
			return new UploadChatResponse(2, "Sala de chat não informada");
		}
		if (arquivo.isEmpty() || arquivo.length() % 2 != 0 || !arquivo.matches("[0-9a-f]*")) {
			return new UploadChatResponse(3, "Arquivo de imagem inválido");
		}
		imagens.computeIfAbsent(req.getIdSala(), sala -> new ArrayList<>()).add(arquivo);
		return new UploadChatResponse(0, "");
	}

	/** The attendant's side: the pictures a room received, in the order they came. */
	private Object imagens(ServidorMobile.Pedido p) {
		String sala = p.texto("idSala");
		JsonObject r = new JsonObject();
		r.addProperty("statusTransacao", 0);
		r.add("imagens", gson.toJsonTree(sala == null ? new ArrayList<>() : imagens.getOrDefault(Integer.valueOf(sala), new ArrayList<>())));
		return r;
	}

	private Resposta resposta(long codigoAcao, long idResposta) {
		for (AcaoVO a : fluxo.acoes) {
			for (Resposta x : a.codigoAcao == codigoAcao ? a.resposta : new Resposta[0]) {
				if (x.idResposta != null && x.idResposta == idResposta) {
					return x;
				}
			}
		}
		return null;
	}

	private static double distanciaKm(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
		double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
		return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	private static JsonObject lerDados() {
		try {
			InputStream in = RotasAtendimento.class.getResourceAsStream("atendimento.json");
			if (in == null) {
				in = Files.newInputStream(Paths.get("stubs/java/stub/servidor/atendimento.json"));
			}
			try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				return JsonParser.parseReader(r).getAsJsonObject();
			}
		} catch (IOException e) {
			throw new IllegalStateException("atendimento.json", e);
		}
	}
}
