/*
 * Carries one action request, filled by Gson from JSON in main, and exposes the user's answers
 * held in dados, a map from a numeric key to a DadosResposta. Each getter reads a fixed key, for
 * example getEmail reads 2, getTerminal 13 and getUltimaAcao 23, and the derived getters join or
 * clean those values. Plain getters return null for an absent key, while getDadosPedido and
 * getInfoCpf need their key present with non-null text.
 */
package br.com.solsaza.mobileserver.atendimento.dto;

import br.com.solsaza.mobileserver.dto.Request;
import br.com.velrivex.mobileserve.consts.AtendimentoAtributos;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class AcaoRequest extends Request implements AtendimentoAtributos{
	public String checksum;
	public long idResposta;
	public long codigoAcao;
	public int codigoTerminal;
	public long idProcesso;
	public String dadosRequest;
	public String dadosAnexo;
	public Integer idFluxo;
	public String hashUsuario;
	/**
	 * Starts as an empty map, so an instance built without dados finds no entries rather than a
	 * null map.
	 */
	public HashMap<Long,DadosResposta> dados = new HashMap<Long,DadosResposta>();
	
	public String getDadosPedido() {
		// Keeps the text before the first slash of key 3, so "123/45" gives "123" and text with no
		// slash is returned whole.
		return dados.get(3L).dados.split("/")[0];
	}
	
	public String getInfoCpf() {
		// Same slash rule on key 1, then keeps digits only.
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
		// Key 19 reduced to digits, or an empty string when the entry or its text is missing.
		return (this.dados.get(19L) != null && this.dados.get(19L).dados != null ? filterCpf(this.dados.get(19L).dados) : "");
	}
	
	private static String filterCpf(String cpf) {
		if( cpf == null )
			return "";
			
		// Removes every non-digit, so " 12.3-4 " becomes "1234"; the reluctant +? still matches
		// each run of non-digits.
		return cpf.trim().replaceAll( "\\D+?", "" );
	}
	
	public String getAgenciaCompleta(){
		
		// Joins key 8 with an optional key 20, so "1234" and "5" give "12345"; without key 8 the
		// result is empty.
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
		
		// Same rule for key 9 with an optional key 21.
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
		// Key 23 is also what getDescricaoProtocoloOcorrencia returns as text.
		return dados.get(23L);
	}
	
	public Long getIdTerminal() throws NumberFormatException {
		if ( getTerminal() == null
		     || getTerminal().dados == null
		     || getTerminal().dados.trim().equals( "" ) ) {
			// A missing or blank key 13 falls back to the codigoTerminal field.
			return ( long ) this.codigoTerminal;
		}
		
		// Answer 1371 to action 137 also falls back to codigoTerminal instead of the typed text.
		if(getTerminal().cdResposta==1371 && getTerminal().codigoAcao==137){
			//Quando a açao é  137 (Não Identificou) | Retornado pela 1371 (Não identificou-alguma mensagem)
			//O método retornará o codigoterminal gerado localmente.
			return (long)this.codigoTerminal; //codigo gerado localmente.
		}
		
		// Only the blank check trims, so text such as " 42" throws NumberFormatException here.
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
		// Null when key 22 is absent; null or non-numeric text throws NumberFormatException.
		return this.dados.get(22L)==null?null:Long.parseLong(this.dados.get(22L).dados);
	}
	
	public String getNumeroBilhete(){
		if(this.dados.get(24L)!=null && this.dados.get(24L).dados!=null)
			return this.dados.get(24L).dados.trim();
		else
			return "";
	}

	public String getDescricaoProtocoloOcorrencia() {
		return this.dados.get(23L)==null?"":this.dados.get(23L).dados;
	}
	
	public String getDisplayDadosRequest() {
		// Caps the text at 1000 characters for toString; dadosRequest must be non-null.
		return dadosRequest.length() > 1000 ? 
				dadosRequest.substring( 0, 1000 ) : dadosRequest;
	}
	
	public String toString() {
		return "AcaoRequest [codigoAcao=" + codigoAcao + ", idProcesso=" + idProcesso + ", idResposta=" + idResposta
				+ ", dadosAnexo=" + dadosAnexo + ", dadosRequest=" + getDisplayDadosRequest() + ", codigoTerminal=" + codigoTerminal
				 + ", checksum=" + checksum + ", hashUsuario=" + hashUsuario + "]";
	}
	
	public static void main(String[] args){
		try {
			
			String json = "{\"codigoTerminal\":\"11804428\",\"dados\":{},\"idFluxo\":\"2\",\"dadosRequest\":\"-23.542051;-46.646461\",\"idProcesso\":\"8\",\"idResposta\":\"0\",\"idAplicacao\":\"13\",\"checksum\":\"df644492cd998e6a7e80e41155acd9a2b73df33d5282af9a11c670e811c670e8eeefa97e183c559710a83262b3e9b581d84813abcc483ad0b51064239d8ead80\",\"codigoAcao\":\"119\"}";
			// Gson converts the quoted numbers into the numeric fields, and the result is printed
			// through toString.
			AcaoRequest acaoRequest = new Gson().fromJson( new String(json.getBytes("UTF-8"),"UTF-8"), AcaoRequest.class );
			System.out.println(acaoRequest);
			
		} catch (JsonSyntaxException | UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
}
