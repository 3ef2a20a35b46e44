/*
 * Aggregated start-up answer holding a terminal lookup result, address data, the
 * pedidoInicializacao, inicializacaoSaudeFacil and zonaAzulInicializacao sections, and a block
 * flag with a status and error text. toString serializes the whole tree with Gson, which skips
 * null members.
 */
package br.com.solsaza.mobileserver.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.saude.facil.web.dto.ResponseInicializacaoSaudeFacil;

import com.google.gson.Gson;

import java.io.Serializable;

public class InicializacaoResponse implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public DadosPedidosUsuarioInicializacaoDTO pedidoInicializacao;

	public ResponseInicializacaoSaudeFacil inicializacaoSaudeFacil;

	public boolean bloqueiaAplicacao = false;

	public String descricaoErro = "";

	public int statusTransacao = 0;

	public ZonaAzulInicializacao zonaAzulInicializacao;
	
	public ConsultaTerminalResponse consultaTerminalResponse;
	
	public DadosEnderecoDTO dadosEndereco;

    public InicializacaoResponse() {       
    }

    /**
     * Fills only consultaTerminalResponse; the other sections stay null and bloqueiaAplicacao
     * stays false.
     */
    public InicializacaoResponse(final ConsultaTerminalResponse consultaTerminalResponse) {
    	this.consultaTerminalResponse = consultaTerminalResponse;
    }
	
	@Override
	public String toString() {
		return new Gson().toJson(this);
	}
}
