/*
 * Answer listing key and value pairs, with a version, error text and a status. toString prints the
 * list through the list's own toString.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsultaParametroTerminalResponse implements Serializable {
   
	public String versao;
	
	public static class ConsultaParametroTerminalParametrosResponse implements Serializable {

		public String chave;
		public String valor;
	}

	/**
	 * Final and created with the object, so callers add entries to it directly and never find it
	 * null.
	 */
	public final List<ConsultaParametroTerminalParametrosResponse> parametros = 
			new ArrayList<ConsultaParametroTerminalParametrosResponse>();

	public String descricaoErro;
	public int statusTransacao = 0;
	
	@Override
	public String toString() {
		return "ConsultaParametroTerminalResponse [versao=" + versao + ", descricaoErro=" + descricaoErro + 
			       ", statusTransacao=" + statusTransacao + 
			       ", parametros=" + parametros + "]";
	}
	
}
