// Stand-in for the app's mobile server (TipoServidorEnum.MOBILE_SERVER and RECARGA_NFC): JSON over HTTP POST on
// 127.0.0.1, the paths of the start-up and account jobs (A1..A12), with the repository's own DTOs and Gson. The app
// reaches it through the system property rpc.server.url (http://127.0.0.1:PORT). Data file: dados.json beside this
// class (versions, popup message, CEPs).
package stub.servidor;

import br.com.solsaza.ecomerce.usuario.dto.RequestUsuarioFacebookDTO;
import br.com.solsaza.ecomerce.usuario.dto.RequestUsuarioGoogleDTO;
import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.BuscarCepRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.BuscarCepResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.CancelarUsuarioResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.EnderecoUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.EnderecoUsuarioResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.MensagemPopupRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.MensagemPopupResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.UsuarioCadastroEnvioTokenRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.UsuarioCadastroEnvioTokenResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.UsuarioConfirmaCadastroRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.ValidaLoginUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.SptransCadastroNovoRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioRecuperaNomeRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioRecuperarDadosRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioSolicitarSenhaRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioTrocarSenhaRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.MensagemPopupDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.SptransCadastroResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioRecuperaNomeResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioRecuperarDadosResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioTrocarSenhaResponse;
import br.com.solsaza.mobileserver.atendimento.dto.config.AcaoVO;
import br.com.solsaza.mobileserver.atendimento.dto.config.AtendimentoRespInicializacao;
import br.com.solsaza.mobileserver.dto.ConsultaTerminalRequest;
import br.com.solsaza.mobileserver.dto.ConsultaTerminalResponse;
import br.com.solsaza.mobileserver.dto.InicializacaoAtendimentoRequest;
import br.com.solsaza.mobileserver.dto.InicializacaoAtendimentoResponse;
import br.com.solsaza.mobileserver.dto.InicializacaoRequest;
import br.com.solsaza.mobileserver.dto.InicializacaoResponse;
import br.com.solsaza.mobileserver.dto.SignOnRequest;
import br.com.solsaza.mobileserver.dto.SignOnResponse;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps terminals, users (password as SHA-256 of the value the app sends, which is the native ck() hash), activation
 * codes, password-reset tokens and the user logged in on each terminal, and answers from them. Codes and tokens that
 * a real server would send by e-mail or SMS are printed and can be read with codigoAtivacao/tokenReset.
 * Consistent with stubs/native: codigoTerminal is idTerminal as 8 hex digits (sTC reads it back as gTC), the sign-on
 * id must be gcc(sequencial) = first 16 hex digits of SHA-256("idTerminal;sequencial"), and the header location_hash,
 * when present, must be SHA-256 hex of "id_terminal;".
 */
public class ServidorMobile {

	/** One path's work: takes the request, returns the response DTO to send as JSON. */
	interface Rota {
		Object atender(Pedido pedido) throws Exception;
	}

	static class Terminal {
		long id;
		String serial;
		int sequencial = 1;
		long codigoControleSerial;
		Long usuario;
		String modelo;
		String gcmID;
	}

	static class Usuario {
		long id;
		String nome, email, cpf, ddd, celular, dataNascimento, senha, dataAlteracaoSenha;
		String idGoogle, idFacebook;
		boolean ativo;
		String codigoAtivacao;
		String cep, logradouro, numero, bairro, complemento;
		boolean enderecoCadastrado, popupExibida;
	}

	/** A received request: its JSON body, headers and the terminal it comes from. */
	class Pedido {
		final JsonObject corpo;
		final Headers cabecalhos;

		Pedido(JsonObject corpo, Headers cabecalhos) {
			this.corpo = corpo;
			this.cabecalhos = cabecalhos;
		}

		<T> T como(Class<T> tipo) {
			return gson.fromJson(corpo, tipo);
		}

		String texto(String campo) {
			JsonElement e = corpo.get(campo);
			return e == null || e.isJsonNull() ? null : e.getAsString();
		}

		/** The terminal named by the body's codigoTerminal, else by the id_terminal header. */
		Terminal terminal() {
			String codigo = texto("codigoTerminal");
			if (codigo == null || codigo.isEmpty() || "0".equals(codigo)) {
				codigo = cabecalhos.getFirst("id_terminal");
			}
			try {
				return codigo == null ? null : terminais.get(Long.parseLong(codigo.trim()));
			} catch (NumberFormatException e) {
				return null;
			}
		}

		/** The user logged in on the request's terminal. */
		Usuario usuarioDaSessao() {
			Terminal t = terminal();
			return t == null || t.usuario == null ? null : usuarios.get(t.usuario);
		}
	}

	private final Gson gson = new Gson();
	private final SecureRandom random = new SecureRandom();
	private final Map<String, Rota> rotas = new LinkedHashMap<>();
	private final Map<Long, Terminal> terminais = new HashMap<>();
	private final Map<Long, Usuario> usuarios = new LinkedHashMap<>();
	private final Map<String, Long> tokensReset = new HashMap<>();
	private final JsonObject dados;
	private long proximoTerminal = 1001;
	private long proximoUsuario = 1;
	private HttpServer http;

	ServidorMobile(JsonObject dados) {
		this.dados = dados;
		RotasCompra.registrar(rotas);
		rotas.put("/config/inicializarAplicacaoVT", this::inicializar);
		rotas.put("/config/realizarCadastroMobile", this::cadastrarTerminal);
		rotas.put("/config/realizarSignOn", this::signOn);
		rotas.put("/config/validarLoginUsuario", this::login);
		rotas.put("/config/loginGoogle", p -> loginRedeSocial(p, p.como(RequestUsuarioGoogleDTO.class).idGoogle, true));
		rotas.put("/config/loginFacebook", p -> loginRedeSocial(p, p.como(RequestUsuarioFacebookDTO.class).idFacebook, false));
		rotas.put("/config/criarUsuario", this::criarUsuario);
		rotas.put("/config/confirmaCadastroUsuario", this::confirmarCadastro);
		rotas.put("/config/reenviaTokenCadastro", this::reenviarToken);
		rotas.put("/config/atualizarUsuario", this::atualizarUsuario);
		rotas.put("/config/alterarSenha", this::alterarSenha);
		rotas.put("/config/excluirUsuario", this::excluirUsuario);
		rotas.put("/config/buscar/cep", this::buscarCep);
		rotas.put("/config/cadastroEndereco", this::cadastrarEndereco);
		rotas.put("/config/mensagemPopup", this::mensagemPopup);
		rotas.put("/config/inicializacaoAtendimento", this::inicializarAtendimento);
		rotas.put("/senha/recuperarDados", this::recuperarDados);
		rotas.put("/senha/solicitarSenhaUsuario", this::solicitarSenha);
		rotas.put("/senha/recuperarNome", this::recuperarNome);
		rotas.put("/senha/trocarSenhaUsuario", this::trocarSenha);
		new RotasCartao(rotas);
		new RotasAtendimento(rotas);
		new RotasPedido(rotas, dados);
		new RotasSaldo(rotas);
	}

	/** Starts the server on 127.0.0.1:porta (0 = a free port), with the data file read at start. */
	public static ServidorMobile iniciar(int porta) throws IOException {
		ServidorMobile s = new ServidorMobile(lerDados());
		s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
		s.http.createContext("/", s::tratar);
		s.http.start();
		return s;
	}

	public int getPorta() {
		return http.getAddress().getPort();
	}

	public void parar() {
		http.stop(0);
	}

	/** The activation code sent to the user with this e-mail, or null once activated. */
	public synchronized String codigoAtivacao(String email) {
		Usuario u = porEmail(email);
		return u == null ? null : u.codigoAtivacao;
	}

	/** The password-reset token last sent to this user, or null. */
	public synchronized String tokenReset(long idUsuario) {
		for (Map.Entry<String, Long> e : tokensReset.entrySet()) {
			if (e.getValue() == idUsuario) {
				return e.getKey();
			}
		}
		return null;
	}

	public static void main(String[] args) throws Exception {
		ServidorMobile s = iniciar(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("rpc.server.url=http://127.0.0.1:" + s.getPorta());
	}

	private static JsonObject lerDados() throws IOException {
		String arquivo = System.getProperty("servidor.dados");
		InputStream in = arquivo != null ? null : ServidorMobile.class.getResourceAsStream("dados.json");
		if (in == null) {
			Path p = Paths.get(arquivo != null ? arquivo : "stubs/java/stub/servidor/dados.json");
			in = Files.newInputStream(p);
		}
		try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(r).getAsJsonObject();
		}
	}

	private void tratar(HttpExchange ex) throws IOException {
		try {
			Rota rota = rotas.get(ex.getRequestURI().getPath());
			if (rota == null || !"POST".equals(ex.getRequestMethod())) {
				responder(ex, 404, "{}");
				return;
			}
			String texto = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			JsonElement json = texto.isBlank() ? new JsonObject() : JsonParser.parseString(texto);
			Pedido pedido = new Pedido(json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(), ex.getRequestHeaders());
			Object resposta;
			synchronized (this) {
				resposta = hashLocalizacaoValido(pedido.cabecalhos) ? rota.atender(pedido)
						: erro(new ResponseLojaVirtualDTO(), 1, 1, "Falha na validação do servidor");
			}
			responder(ex, 200, gson.toJson(resposta));
		} catch (Exception e) {
			responder(ex, 500, "{}");
		}
	}

	private static void responder(HttpExchange ex, int status, String corpo) throws IOException {
		byte[] b = corpo.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		ex.sendResponseHeaders(status, b.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(b);
		}
	}

	private static boolean hashLocalizacaoValido(Headers h) {
		String hash = h.getFirst("location_hash");
		String terminal = h.getFirst("id_terminal");
		return hash == null || terminal == null || hash.equalsIgnoreCase(sha256(terminal + ";"));
	}

	// ---- start-up ----

	private Object inicializar(Pedido p) {
		InicializacaoRequest req = p.como(InicializacaoRequest.class);
		ConsultaTerminalRequest ct = req.consultaTerminalRequest;
		Terminal t = ct != null ? terminais.get(ct.codigoTerminal) : null;
		String serial = ct == null ? null : ct.serialTerminal;
		if (t == null && serial != null) {
			for (Terminal x : terminais.values()) {
				if (serial.equals(x.serial)) {
					t = x;
				}
			}
		}
		if (t == null) {
			t = new Terminal();
			t.id = proximoTerminal++;
			t.serial = serial;
			t.codigoControleSerial = (serial == null ? t.id : serial.hashCode()) & 0x7fffffffL;
			terminais.put(t.id, t);
		}
		Usuario u = t.usuario == null ? null : usuarios.get(t.usuario);

		ConsultaTerminalResponse c = new ConsultaTerminalResponse();
		c.idTerminal = t.id;
		c.codigoTerminal = String.format("%08X", t.id);
		c.codigoPatrimonio = String.format("%08X", t.id);
		c.codigoControleSerial = t.codigoControleSerial;
		c.sequencial = t.sequencial;
		c.ativo = 1;
		c.statusAtualizacao = statusVersao(ct == null ? null : ct.versaoAPP);
		c.versaoAPP = dados.get("versaoAtual").getAsString();
		c.flagPossuiNFC = ct != null && Boolean.TRUE.equals(ct.flagPossuiNFC) ? 1 : 0;
		c.isUsuarioLogado = u != null;
		c.usuarioLogado = u == null ? null : u.email;
		c.flagNecessitaLogin = u == null;

		InicializacaoResponse r = new InicializacaoResponse(c);
		r.pedidoInicializacao = u != null ? dadosPedidos(u) : new DadosPedidosUsuarioInicializacaoDTO();
		if (u == null) {
			r.pedidoInicializacao.statusTransacao = 0;
			r.pedidoInicializacao.idErro = 0;
		}
		return r;
	}

	/** 0 current, 2 out of date (optional update), 3 older than the minimum version (update required). */
	private int statusVersao(String versao) {
		if (versao == null || versao.isEmpty()) {
			return 0;
		}
		if (compararVersao(versao, dados.get("versaoMinima").getAsString()) < 0) {
			return 3;
		}
		return compararVersao(versao, dados.get("versaoAtual").getAsString()) < 0 ? 2 : 0;
	}

	private static int compararVersao(String a, String b) {
		String[] x = a.split("\\D+"), y = b.split("\\D+");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			long m = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
			long n = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
			if (m != n) {
				return Long.compare(m, n);
			}
		}
		return 0;
	}

	private Object cadastrarTerminal(Pedido p) {
		SptransCadastroNovoRequest req = p.como(SptransCadastroNovoRequest.class);
		SptransCadastroResponse r = new SptransCadastroResponse();
		Terminal t = req.codigoTerminal == null ? null : terminais.get(req.codigoTerminal);
		if (t == null) {
			r.statusTransacao = 1;
			r.descricaoErro = "Terminal não encontrado";
			return r;
		}
		t.modelo = req.modelo;
		t.gcmID = req.gcmID;
		r.id = String.valueOf(t.id);
		r.statusTransacao = 0;
		return r;
	}

	private Object signOn(Pedido p) {
		SignOnRequest req = p.como(SignOnRequest.class);
		SignOnResponse r = new SignOnResponse();
		Terminal t = terminais.get((long) req.codigoTerminal);
		if (t == null) {
			r.statusTransacao = 1;
			r.descricaoErro = "Terminal não encontrado";
		} else if (req.id != null && !req.id.equalsIgnoreCase(sha256(t.id + ";" + req.sequencialTerminal).substring(0, 16))) {
			r.statusTransacao = 1;
			r.descricaoErro = "Falha na validação do servidor";
		} else {
			t.sequencial = Math.max(t.sequencial, req.sequencialTerminal) + 1;
			r.codigoTerminal = (int) t.id;
			r.sequencialTerminal = t.sequencial;
			r.id = req.id;
			r.statusTransacao = 0;
		}
		return r;
	}

	private Object inicializarAtendimento(Pedido p) {
		InicializacaoAtendimentoRequest req = p.como(InicializacaoAtendimentoRequest.class);
		AtendimentoRespInicializacao a = new AtendimentoRespInicializacao();
		a.idFluxo = 1;
		a.versao = dados.get("versaoAtual").getAsString();
		a.acoes = new AcaoVO[0];
		a.flAtualizaVersao = statusVersao(req.getVersaoAPP()) != 0;
		a.statusTransacao = terminais.containsKey((long) req.getCodigoTerminal()) || p.terminal() != null ? 0 : 1;
		a.descricaoErro = a.statusTransacao == 0 ? "" : "Terminal não encontrado";
		return new InicializacaoAtendimentoResponse(a);
	}

	// ---- log-in ----

	private Object login(Pedido p) {
		ValidaLoginUsuarioRequest req = p.como(ValidaLoginUsuarioRequest.class);
		Terminal t = p.terminal();
		if (req.idOperacao != null && req.idOperacao == 2) {
			if (t != null) {
				t.usuario = null;
			}
			DadosPedidosUsuarioInicializacaoDTO r = new DadosPedidosUsuarioInicializacaoDTO();
			r.dadosUsuario = null;
			return erro(r, 0, 0, "");
		}
		Usuario u = porEmail(req.email);
		if (u == null || u.senha == null || req.senha == null || !u.senha.equals(sha256(req.senha))) {
			DadosPedidosUsuarioInicializacaoDTO r = new DadosPedidosUsuarioInicializacaoDTO();
			r.dadosUsuario = null;
			return erro(r, 28, 28, "E-mail ou senha inválidos");
		}
		if (t != null) {
			t.usuario = u.id;
		}
		return dadosPedidos(u);
	}

	private Object loginRedeSocial(Pedido p, String idRede, boolean google) {
		String email = p.texto("email");
		Usuario u = null;
		for (Usuario x : usuarios.values()) {
			if (idRede != null && idRede.equals(google ? x.idGoogle : x.idFacebook)) {
				u = x;
			}
		}
		if (u == null) {
			u = porEmail(email);
		}
		if (u == null && (idRede == null || email == null || email.isEmpty())) {
			DadosPedidosUsuarioInicializacaoDTO r = new DadosPedidosUsuarioInicializacaoDTO();
			r.dadosUsuario = null;
			return erro(r, 2, 2, "Dados da rede social incompletos");
		}
		if (u == null) {
			u = novoUsuario(p.texto("nome"), email, null, null, null, null, null);
			u.ativo = true;
			u.codigoAtivacao = null;
		}
		if (google) {
			u.idGoogle = idRede;
		} else {
			u.idFacebook = idRede;
		}
		Terminal t = p.terminal();
		if (t != null) {
			t.usuario = u.id;
		}
		DadosPedidosUsuarioInicializacaoDTO r = dadosPedidos(u);
		if (vazio(u.cpf)) {
			// 39: the registration must be completed (CPF, phone) before going on
			r.statusLogin = 1;
			erro(r, 39, 39, "Complete seu cadastro");
		}
		return r;
	}

	private DadosPedidosUsuarioInicializacaoDTO dadosPedidos(Usuario u) {
		DadosPedidosUsuarioInicializacaoDTO r = new DadosPedidosUsuarioInicializacaoDTO();
		erro(r, 0, 0, "");
		r.statusLogin = 0;
		r.dadosUsuario = dadosUsuario(u);
		r.flagAtivaCadastro = u.ativo ? 0 : 1;
		if (!u.ativo) {
			// statusTransacao 1 with idErro 1: activation by SMS code pending (AtivacaoEnum.ATIVACAO_SMS)
			r.excecoes.add(erro(new ResponseLojaVirtualDTO(), 1, 1, "Ativação por sms"));
		}
		JsonObject popup = dados.getAsJsonObject("mensagemPopup");
		if (popup != null && !u.popupExibida) {
			r.setMensagemPopup(new MensagemPopupDTO(true, popup.get("titulo").getAsString(), popup.get("texto").getAsString()));
		}
		return r;
	}

	private static DadosUsuarioDTO dadosUsuario(Usuario u) {
		String celular = u.celular == null ? null : (u.ddd == null ? "" : u.ddd) + u.celular;
		DadosUsuarioDTO d = new DadosUsuarioDTO(u.id, u.nome, u.dataNascimento, celular, u.email, u.cpf,
				u.dataAlteracaoSenha, false, false, u.idFacebook, u.idGoogle, null, u.ativo);
		d.setLiberarRecargaNfc(u.ativo);
		d.flagEnderecoCadastrado = u.enderecoCadastrado;
		return d;
	}

	// ---- account ----

	private Object criarUsuario(Pedido p) {
		CriarUsuarioRequest req = p.como(CriarUsuarioRequest.class);
		CriarUsuarioResponse r = new CriarUsuarioResponse();
		if (vazio(req.email) || vazio(req.senha) || vazio(req.nome)) {
			return erro(r, 2, 2, "Preencha nome, e-mail e senha");
		}
		if (porEmail(req.email) != null) {
			return erro(r, 3, 3, "E-mail já cadastrado");
		}
		if (!vazio(req.getCpfSomenteNumeros()) && porCpf(req.getCpfSomenteNumeros()) != null) {
			return erro(r, 4, 4, "CPF já cadastrado");
		}
		Usuario u = novoUsuario(req.nome, req.email, req.getCpfSomenteNumeros(), req.ddd, req.celular, req.dataNascimento, sha256(req.senha));
		preencher(r, u);
		r.novoUsuario = true;
		return erro(r, 0, 0, "");
	}

	private Usuario novoUsuario(String nome, String email, String cpf, String ddd, String celular, String nascimento, String senha) {
		Usuario u = new Usuario();
		u.id = proximoUsuario++;
		u.nome = nome;
		u.email = email;
		u.cpf = cpf == null ? null : digitos(cpf);
		u.ddd = ddd;
		u.celular = celular;
		u.dataNascimento = nascimento;
		u.senha = senha;
		u.codigoAtivacao = String.format("%06d", random.nextInt(1000000));
		usuarios.put(u.id, u);
		System.out.println("[servidor] código de ativação para " + email + ": " + u.codigoAtivacao);
		return u;
	}

	private Object confirmarCadastro(Pedido p) {
		UsuarioConfirmaCadastroRequest req = p.como(UsuarioConfirmaCadastroRequest.class);
		Usuario u = vazio(req.email) ? p.usuarioDaSessao() : porEmail(req.email);
		ResponseLojaVirtualDTO r = new ResponseLojaVirtualDTO();
		if (u == null) {
			return erro(r, 10, 10, "Login inválido");
		}
		if (!u.ativo && (req.token == null || !req.token.trim().equals(u.codigoAtivacao))) {
			return erro(r, 1, 1, "Código de ativação inválido");
		}
		u.ativo = true;
		u.codigoAtivacao = null;
		return erro(r, 0, 0, "");
	}

	private Object reenviarToken(Pedido p) {
		UsuarioCadastroEnvioTokenRequest req = p.como(UsuarioCadastroEnvioTokenRequest.class);
		Usuario u = vazio(req.email) ? p.usuarioDaSessao() : porEmail(req.email);
		UsuarioCadastroEnvioTokenResponse r = new UsuarioCadastroEnvioTokenResponse();
		if (u == null) {
			return erro(r, 10, 10, "Login inválido");
		}
		if (u.ativo) {
			return erro(r, 1, 1, "Cadastro já ativado");
		}
		boolean sms = Boolean.TRUE.equals(req.digitouCaptcha);
		if (sms && vazio(u.celular)) {
			return erro(r, 2, 2, "Celular não cadastrado");
		}
		r.enviouSms = sms;
		r.enviouEmail = !sms;
		System.out.println("[servidor] código de ativação reenviado por " + (sms ? "SMS" : "e-mail") + " para " + u.email + ": " + u.codigoAtivacao);
		return erro(r, 0, 0, "");
	}

	private Object atualizarUsuario(Pedido p) {
		CriarUsuarioRequest req = p.como(CriarUsuarioRequest.class);
		Usuario u = p.usuarioDaSessao();
		CriarUsuarioResponse r = new CriarUsuarioResponse();
		if (u == null) {
			return erro(r, 10, 10, "Login inválido");
		}
		Usuario outro = vazio(req.email) ? null : porEmail(req.email);
		if (outro != null && outro != u) {
			return erro(r, 3, 3, "E-mail já cadastrado");
		}
		outro = vazio(req.getCpfSomenteNumeros()) ? null : porCpf(req.getCpfSomenteNumeros());
		if (outro != null && outro != u) {
			return erro(r, 4, 4, "CPF já cadastrado");
		}
		u.nome = vazio(req.nome) ? u.nome : req.nome;
		u.email = vazio(req.email) ? u.email : req.email;
		u.cpf = vazio(req.getCpfSomenteNumeros()) ? u.cpf : digitos(req.getCpfSomenteNumeros());
		u.ddd = vazio(req.ddd) ? u.ddd : req.ddd;
		u.celular = vazio(req.celular) ? u.celular : req.celular;
		u.dataNascimento = vazio(req.dataNascimento) ? u.dataNascimento : req.dataNascimento;
		preencher(r, u);
		return erro(r, 0, 0, "");
	}

	private Object alterarSenha(Pedido p) {
		CriarUsuarioRequest req = p.como(CriarUsuarioRequest.class);
		Usuario u = p.usuarioDaSessao();
		UsuarioTrocarSenhaResponse r = new UsuarioTrocarSenhaResponse();
		if (u == null) {
			return erro(r, 10, 10, "Login inválido");
		}
		if (u.senha != null && (req.senhaAntiga == null || !u.senha.equals(sha256(req.senhaAntiga)))) {
			return erro(r, 28, 28, "Senha atual incorreta");
		}
		if (vazio(req.senha)) {
			return erro(r, 2, 2, "Informe a nova senha");
		}
		novaSenha(u, req.senha);
		r.idUsuario = u.id;
		r.dataAlteracaoSenha = u.dataAlteracaoSenha;
		return erro(r, 0, 0, "");
	}

	private Object excluirUsuario(Pedido p) {
		ValidaLoginUsuarioRequest req = p.como(ValidaLoginUsuarioRequest.class);
		Usuario u = p.usuarioDaSessao();
		CancelarUsuarioResponse r = new CancelarUsuarioResponse();
		if (u == null || req.email == null || !req.email.equalsIgnoreCase(u.email)) {
			return erro(r, 10, 10, "Login inválido");
		}
		usuarios.remove(u.id);
		tokensReset.values().removeIf(id -> id == u.id);
		for (Terminal t : terminais.values()) {
			if (t.usuario != null && t.usuario == u.id) {
				t.usuario = null;
			}
		}
		r.idUsuario = u.id;
		r.nome = u.nome;
		r.email = u.email;
		r.cpf = u.cpf;
		r.celular = u.celular;
		r.dataNascimento = u.dataNascimento;
		r.status = "EXCLUIDO";
		r.cancelarUsuario = true;
		return erro(r, 0, 0, "");
	}

	private Object buscarCep(Pedido p) {
		BuscarCepRequest req = p.como(BuscarCepRequest.class);
		String cep = req.getCep() == null ? "" : digitos(req.getCep());
		JsonObject c = dados.getAsJsonObject("ceps").getAsJsonObject(cep);
		if (c == null) {
			return erro(new BuscarCepResponse(), 1, 1, "CEP não encontrado");
		}
		BuscarCepResponse r = new BuscarCepResponse(cep, c.get("tipoLogradouro").getAsString(), c.get("nomeLogradouro").getAsString(),
				c.get("bairro").getAsString(), c.get("cidade").getAsString(), c.get("estado").getAsString());
		r.setBairroFinal(c.get("bairro").getAsString());
		return erro(r, 0, 0, "");
	}

	private Object cadastrarEndereco(Pedido p) {
		p.como(EnderecoUsuarioRequest.class);
		// EnderecoUsuarioRequest has setters only, so its fields are read from the same JSON
		Usuario u = p.usuarioDaSessao();
		EnderecoUsuarioResponse r = new EnderecoUsuarioResponse();
		String id = p.texto("idUsuario");
		if (u == null || (id != null && !id.equals(String.valueOf(u.id)))) {
			return erro(r, 10, 10, "Login inválido");
		}
		String cep = p.texto("cep") == null ? "" : digitos(p.texto("cep"));
		if (cep.length() != 8 || vazio(p.texto("logradouro")) || vazio(p.texto("numero"))) {
			return erro(r, 1, 1, "Endereço incompleto");
		}
		u.cep = cep;
		u.logradouro = p.texto("logradouro");
		u.numero = p.texto("numero");
		u.bairro = p.texto("bairro");
		u.complemento = p.texto("complemento");
		u.enderecoCadastrado = true;
		return erro(r, 0, 0, "");
	}

	private Object mensagemPopup(Pedido p) {
		MensagemPopupRequest req = p.como(MensagemPopupRequest.class);
		Usuario u = p.usuarioDaSessao();
		MensagemPopupResponse r = new MensagemPopupResponse();
		if (u == null) {
			return erro(r, 10, 10, "Login inválido");
		}
		String f = req.flagMensagemExibida == null ? "" : req.flagMensagemExibida.trim();
		u.popupExibida = f.equalsIgnoreCase("S") || f.equalsIgnoreCase("true") || f.equals("1");
		return erro(r, 0, 0, "");
	}

	// ---- forgotten password ----

	private Object recuperarDados(Pedido p) {
		UsuarioRecuperarDadosRequest req = p.como(UsuarioRecuperarDadosRequest.class);
		Usuario u = req.cpf == null ? null : porCpf(req.cpf);
		UsuarioRecuperarDadosResponse r = new UsuarioRecuperarDadosResponse();
		if (u == null) {
			return erro(r, 1, 1, "CPF não encontrado");
		}
		mascarar(r, u);
		return erro(r, 0, 0, "");
	}

	private Object solicitarSenha(Pedido p) {
		UsuarioSolicitarSenhaRequest req = p.como(UsuarioSolicitarSenhaRequest.class);
		Usuario u = req.idUsuario == null ? null : usuarios.get(req.idUsuario);
		UsuarioRecuperarDadosResponse r = new UsuarioRecuperarDadosResponse();
		if (u == null) {
			return erro(r, 1, 1, "Usuário não encontrado");
		}
		tokensReset.values().removeIf(id -> id == u.id);
		byte[] b = new byte[16];
		random.nextBytes(b);
		String token = HexFormat.of().formatHex(b);
		tokensReset.put(token, u.id);
		boolean sms = req.tipoEnvio != null && req.tipoEnvio == 2;
		System.out.println("[servidor] token de troca de senha por " + (sms ? "SMS" : "e-mail") + " para " + u.email + ": " + token);
		mascarar(r, u);
		return erro(r, 0, 0, "");
	}

	private Object recuperarNome(Pedido p) {
		UsuarioRecuperaNomeRequest req = p.como(UsuarioRecuperaNomeRequest.class);
		Long id = req.token == null ? null : tokensReset.get(req.token);
		UsuarioRecuperaNomeResponse r = new UsuarioRecuperaNomeResponse();
		if (id == null) {
			return erro(r, 1, 32, "Link expirado");
		}
		Usuario u = usuarios.get(id);
		r.idUsuario = u.id;
		r.nomeUsuario = u.nome;
		r.email = u.email;
		return erro(r, 0, 0, "");
	}

	private Object trocarSenha(Pedido p) {
		UsuarioTrocarSenhaRequest req = p.como(UsuarioTrocarSenhaRequest.class);
		Long id = req.token == null ? null : tokensReset.get(req.token);
		UsuarioTrocarSenhaResponse r = new UsuarioTrocarSenhaResponse();
		if (id == null || (req.idUsuario != null && !req.idUsuario.equals(id))) {
			return erro(r, 1, 32, "Link expirado");
		}
		if (vazio(req.senha)) {
			return erro(r, 2, 2, "Informe a nova senha");
		}
		tokensReset.remove(req.token);
		Usuario u = usuarios.get(id);
		novaSenha(u, req.senha);
		r.idUsuario = u.id;
		r.dataAlteracaoSenha = u.dataAlteracaoSenha;
		return erro(r, 0, 0, "");
	}

	// ---- helpers ----

	private void novaSenha(Usuario u, String senha) {
		u.senha = sha256(senha);
		u.dataAlteracaoSenha = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
	}

	private static void preencher(CriarUsuarioResponse r, Usuario u) {
		r.idUsuario = u.id;
		r.nome = u.nome;
		r.email = u.email;
		r.cpf = u.cpf;
		r.celular = u.celular;
		r.dataNascimento = u.dataNascimento;
		r.flagAtivaCadastro = u.ativo ? 0 : 1;
	}

	private static void mascarar(UsuarioRecuperarDadosResponse r, Usuario u) {
		r.idUsuario = u.id;
		int arroba = u.email.indexOf('@');
		r.emailMascarado = u.email.substring(0, Math.min(2, Math.max(arroba, 0))) + "***" + (arroba < 0 ? "" : u.email.substring(arroba));
		r.celularMascarado = vazio(u.celular) ? null : "*****" + u.celular.substring(Math.max(0, u.celular.length() - 4));
	}

	private static <T extends ResponseLojaVirtualDTO> T erro(T r, int status, int idErro, String descricao) {
		r.statusTransacao = status;
		r.idErro = idErro;
		r.descricaoErro = descricao;
		return r;
	}

	private Usuario porEmail(String email) {
		for (Usuario u : usuarios.values()) {
			if (email != null && email.trim().equalsIgnoreCase(u.email)) {
				return u;
			}
		}
		return null;
	}

	private Usuario porCpf(String cpf) {
		String d = digitos(cpf);
		for (Usuario u : usuarios.values()) {
			if (!d.isEmpty() && d.equals(u.cpf)) {
				return u;
			}
		}
		return null;
	}

	private static String digitos(String s) {
		return s.replaceAll("\\D", "");
	}

	private static boolean vazio(String s) {
		return s == null || s.trim().isEmpty();
	}

	static String sha256(String s) {
		try {
			return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
