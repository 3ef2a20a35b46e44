// Part of the stand-in mobile server (ServidorMobile): the saved transport cards of the card jobs (C1..C3).
// /config/usuarioCartaoCadastro with cdAcao 3 add, 1 edit (nickname, favourite), 2 delete, for the user logged in on
// the request's terminal; the user's cards also go in listaCartoes of the log-in and start-up answers.
package stub.servidor;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestUsuarioCartaoEcommerceDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseUsuarioCartaoTransporteDTO;
import br.com.solsaza.mobileserver.dto.InicializacaoResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RotasCartao {

	/** The cards saved by each user, by user id, in the order they were added. */
	private final Map<Long, List<CartaoTransporteDTO>> cartoes = new HashMap<>();

	RotasCartao(Map<String, ServidorMobile.Rota> rotas) {
		rotas.put("/config/usuarioCartaoCadastro", this::cadastro);
		for (String caminho : new String[] {"/config/validarLoginUsuario", "/config/loginGoogle", "/config/loginFacebook",
				"/config/inicializarAplicacaoVT"}) {
			ServidorMobile.Rota rota = rotas.get(caminho);
			rotas.put(caminho, p -> comCartoes(rota.atender(p)));
		}
	}

	private Object comCartoes(Object resposta) {
		DadosPedidosUsuarioInicializacaoDTO d = resposta instanceof InicializacaoResponse
				? ((InicializacaoResponse) resposta).pedidoInicializacao : (DadosPedidosUsuarioInicializacaoDTO) resposta;
		if (d != null && d.dadosUsuario != null && d.dadosUsuario.getIdUsuario() != null) {
			d.listaCartoes = copia(lista(d.dadosUsuario.getIdUsuario()));
		}
		return resposta;
	}

	private Object cadastro(ServidorMobile.Pedido p) {
		RequestUsuarioCartaoEcommerceDTO req = p.como(RequestUsuarioCartaoEcommerceDTO.class);
		ServidorMobile.Usuario u = p.usuarioDaSessao();
		ResponseUsuarioCartaoTransporteDTO r = new ResponseUsuarioCartaoTransporteDTO();
		if (u == null) {
			return erro(r, 10, "Login inválido");
		}
		CartaoTransporteDTO c = req.cartaoUsuario;
		if (c == null || c.numeroCartao == null || c.numeroCartao.trim().isEmpty()) {
			return erro(r, 2, "Informe o número do cartão");
		}
		List<CartaoTransporteDTO> lista = lista(u.id);
		CartaoTransporteDTO salvo = null;
		for (CartaoTransporteDTO x : lista) {
			if (x.numeroCartao.equals(c.numeroCartao.trim())) {
				salvo = x;
			}
		}
		switch (req.cdAcao) {
			case 3:
				if (salvo != null) {
					return erro(r, 5, "Cartão já cadastrado pelo usuário");
				}
				salvo = new CartaoTransporteDTO();
				salvo.numeroCartao = c.numeroCartao.trim();
				salvo.idTipoCartao = c.idTipoCartao;
				salvo.apelido = c.apelido;
				salvo.principal = false;
				lista.add(salvo);
				break;
			case 1:
				if (salvo == null) {
					return erro(r, 6, "Cartão não encontrado");
				}
				salvo.apelido = c.apelido == null || c.apelido.trim().isEmpty() ? salvo.apelido : c.apelido;
				break;
			case 2:
				if (salvo == null) {
					return erro(r, 6, "Cartão não encontrado");
				}
				lista.remove(salvo);
				if (Boolean.TRUE.equals(salvo.principal) && !lista.isEmpty()) {
					lista.get(0).principal = true;
				}
				r.cartoes = copia(lista);
				return erro(r, 0, "");
			default:
				return erro(r, 2, "Ação inválida");
		}
		// one favourite per user: the first card, or the one sent as principal
		if (Boolean.TRUE.equals(c.principal) || lista.size() == 1) {
			for (CartaoTransporteDTO x : lista) {
				x.principal = x == salvo;
			}
		}
		r.cartoes = copia(lista);
		return erro(r, 0, "");
	}

	/** The cards saved by this user (the list kept here). */
	List<CartaoTransporteDTO> lista(long idUsuario) {
		return cartoes.computeIfAbsent(idUsuario, id -> new ArrayList<>());
	}

	private static List<CartaoTransporteDTO> copia(List<CartaoTransporteDTO> lista) {
		List<CartaoTransporteDTO> c = new ArrayList<>();
		for (CartaoTransporteDTO x : lista) {
			CartaoTransporteDTO y = new CartaoTransporteDTO();
			y.numeroCartao = x.numeroCartao;
			y.idTipoCartao = x.idTipoCartao;
			y.apelido = x.apelido;
			y.principal = x.principal;
			c.add(y);
		}
		return c;
	}

	private static ResponseUsuarioCartaoTransporteDTO erro(ResponseUsuarioCartaoTransporteDTO r, int status, String descricao) {
		r.statusTransacao = status;
		r.idErro = status;
		r.descricaoErro = descricao;
		return r;
	}
}
