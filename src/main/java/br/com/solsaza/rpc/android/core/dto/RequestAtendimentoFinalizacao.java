/*
 * Gathers terminal, application, flow and start-date fields with the last DadosResposta and a map
 * of DadosResposta keyed by Long, which starts empty.
 */
package br.com.solsaza.rpc.android.core.dto;

import br.com.solsaza.mobileserver.atendimento.dto.DadosResposta;

import java.util.HashMap;

public class RequestAtendimentoFinalizacao {

	public int codigoTerminal;
	public int idAplicacao;
	public String checksum;
	public int idFluxo;
	public String dataInicio;

	public DadosResposta ultimaAcao;
	
	public HashMap<Long, DadosResposta> dados = new HashMap<Long, DadosResposta>();
	
}
