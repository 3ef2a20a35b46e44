/*
 * Carries a request with a terminal code, flow id, checksum, start date, last action and the
 * answers map dados. Its getters read the same numeric keys with the same rules as AcaoRequest,
 * such as key 13 for the terminal and key 22 for getIdAtivacao.
 */
package br.com.solsaza.mobileserver.atendimento.dto;

import br.com.solsaza.mobileserver.dto.Request;
import br.com.velrivex.mobileserve.consts.AtendimentoAtributos;

import java.util.HashMap;

public class FinalizaAtendimentoRequest extends Request implements AtendimentoAtributos{
	public int codigoTerminal;
	public Integer idFluxo;
	public String checksum;
	public DadosResposta ultimaAcao;
	public String dataInicio;
	/**
	 * Has no initializer, so it stays null unless it is set or present in the JSON, and every
	 * getter then throws NullPointerException.
	 */
	public HashMap<Long,DadosResposta> dados;
	
	public String getDadosPedido() {
		// Keeps the text before the first slash of key 3, which must exist.
		return dados.get(3L).dados.split("/")[0];
	}
	
	public String getInfoCpf() {
		return filterCpf(dados.get(1L).dados.split("/")[0]);
	}
	
	public DadosResposta getEmail() {
		return dados.get(2L);
	}
	
	public DadosResposta getProtocolo() {
		return dados.get(4L);
	}
	
	public DadosResposta getTelefone() {
		return dados.get(5L);
	}
	
	public DadosResposta getNomeTitular() {
		return dados.get(6L);
	}
	
	public DadosResposta getBanco() {
		return dados.get(7L);
	}
	
	public DadosResposta getAgencia() {
		return dados.get(8L);
	}
	
	public DadosResposta getConta() {
		return dados.get(9L);
	}
	
	public DadosResposta getTipoConta() {
		return dados.get(10L);
	}
	
	public DadosResposta getDataValidade() {
		return dados.get(11L);
	}
	
	public DadosResposta getDataLocal() {
		return dados.get(12L);
	}
	
	public DadosResposta getTerminal() {
		return dados.get(13L);
	}
	
	public String getCpfTitular(){
		// Key 19 reduced to digits, or empty when the entry or its text is missing.
		return (this.dados.get(19L) != null && this.dados.get(19L).dados != null ? filterCpf(this.dados.get(19L).dados) : "");
	}
	
	private static String filterCpf(String cpf) {
		if( cpf == null )
			return "";
			
		// Strips every non-digit, so "1.2-3" gives "123".
		return cpf.trim().replaceAll( "\\D+?", "" );
	}
	
	public String getAgenciaCompleta(){
		
		// Key 8 followed by an optional key 20; empty without key 8.
		if(this.dados.get(8L) != null && this.dados.get(8L).dados!=null){
			if(this.dados.get(20L) != null && this.dados.get(20L).dados!=null){
				return this.dados.get(8L).dados+this.dados.get(20L).dados;
			}else{
				return this.dados.get(8L).dados;
			}
		}else{
			return "";
		}
		
	}
		
	public String getContaCompleta(){
		
		// Key 9 followed by an optional key 21; empty without key 9.
		if(this.dados.get(9L) != null && this.dados.get(9L).dados!=null){
			if(this.dados.get(21L) != null && this.dados.get(21L).dados!=null){
				return this.dados.get(9L).dados+this.dados.get(21L).dados;
			}else{
				return this.dados.get(9L).dados;
			}
		}else{
			return "";
		}
		
	}
	
	public DadosResposta getUltimaAcao() {
		// Reads map key 23, not the ultimaAcao field.
		return dados.get(23L);
	}
	
	public Long getIdTerminal() throws NumberFormatException {
		// A missing or blank key 13 yields codigoTerminal, and so does answer 1371 to action 137;
		// otherwise the untrimmed text is parsed as a long.
		if ( getTerminal() == null
		     || getTerminal().dados == null
		     || getTerminal().dados.trim().equals( "" ) ) {
			return ( long ) this.codigoTerminal;
		}
		
		if(getTerminal().cdResposta==1371 && getTerminal().codigoAcao==137){
			//Quando a açao é  137 (Não Identificou) | Retornado pela 1371 (Não identificou-alguma mensagem)
			//O método retornará o codigoterminal gerado localmente.
			return (long)this.codigoTerminal; //codigo gerado localmente.
		}
		
		return Long.parseLong( getTerminal().dados );
	}
	
	public DadosResposta getMotivoGeraProtocolo() {
		return dados.get(14L);
	}
	
	public DadosResposta getNome() {
		return dados.get(15L);
	}
	
	public DadosResposta getAvaliacao() {
		return dados.get(16L);
	}
	
	public DadosResposta getLinkRecibo() {
		return dados.get(18L);
	}

	public Long getIdAtivacao() {
		// Null for an absent key 22; unparsable text throws NumberFormatException.
		return this.dados.get(22L)==null?null:Long.parseLong(this.dados.get(22L).dados);
	}
	
	public static void main(String[] args){
		
	}
}
