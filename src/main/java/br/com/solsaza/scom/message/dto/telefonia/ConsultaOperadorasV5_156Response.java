/*
 * Reply to message 156, whose getRespostaMensagem exposes the nested body. The body carries
 * versaoOperadoras, sequencialAck and a list of ConsultaOperadorasOperadoraV5_156Response entries.
 * The entry class is a plain Serializable record, not a message itself.
 */
package br.com.solsaza.scom.message.dto.telefonia;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsultaOperadorasV5_156Response extends SComMessageResponse implements Serializable {

    public RespostaMensagem respostaMensagem = new RespostaMensagem();

    @Override
    public String toString() {
        // respostaMensagem prints in Object's default form, because the nested body defines no
        // toString.
        return "ConsultaOperadorasV5_156Response [respostaMensagem=" + respostaMensagem + ", inbox=" + inbox + ", pendencias=" + pendencias + ", descricaoErro=" + descricaoErro + ", idSistemaErro=" + idSistemaErro + "]";
    }

    @Override
    public SComMessageBase getRespostaMensagem() {
        return this.respostaMensagem;
    }

    public static class RespostaMensagem extends SComMessageBase {
    	public int versaoOperadoras;
    	public int sequencialAck;
    	/**
    	 * Final and initialised empty, so it is never null; entries are added in place.
    	 */
    	public final List<ConsultaOperadorasOperadoraV5_156Response> operadoras = new ArrayList<>();
    	
		public RespostaMensagem() {
			super(156);
		}
    }
    
    public static class ConsultaOperadorasOperadoraV5_156Response implements Serializable {
    	/**
    	 * Both are short, so limited to -32768..32767, while codigoProduto is a full int.
    	 */
    	public short codigoOperadora;
    	public short codigoRede;
    	public int codigoProduto;
    	public String nomeOperadora;
    	public int flagInternacional;
    }

}
