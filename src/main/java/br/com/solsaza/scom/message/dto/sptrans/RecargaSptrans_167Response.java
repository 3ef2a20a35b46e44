/*
 * Reply to message 167. The outer response carries the inherited response fields, and
 * getRespostaMensagem returns the nested RespostaMensagem. The body holds scalar results plus an
 * ordered list of RecargaSptransComandos_167Response entries. Each entry is a plain record of four
 * ints and a buffer string.
 */
package br.com.solsaza.scom.message.dto.sptrans;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecargaSptrans_167Response extends SComMessageResponse implements Serializable {

    public RespostaMensagem respostaMensagem = new RespostaMensagem();
    
    @Override
    public SComMessageBase getRespostaMensagem() {
        return this.respostaMensagem;
    }

    public static class RespostaMensagem extends SComMessageBase {
    	
    	public int statusSPTrans;
    	public int valorCarga;
    	public String chaveB;
    	/**
    	 * Final and created empty, so it is never null and cannot be swapped; entries are added in
    	 * place and keep insertion order.
    	 */
    	public final List<RecargaSptransComandos_167Response> comandos = new ArrayList<>();
    	
		public RespostaMensagem() {
			super(167);
		}

		@Override
		public String toString() {
			// The list part prints each entry in Object's default class-and-hash form, because the
			// entry class defines no toString.
			return "RespostaMensagem [statusSPTrans=" + statusSPTrans + ", valorCarga=" + valorCarga + ", chaveB="
					+ chaveB + ", comandos=" + comandos + ", codigoTerminal=" + codigoTerminal + ", codigoMensagem="
					+ codigoMensagem + ", sequencial=" + sequencial + ", statusTransacao=" + statusTransacao
					+ ", checksum=" + checksum + ", id=" + id + ", descricaoStatus=" + descricaoStatus + ", recibo="
					+ recibo + "]";
		}
    	
    }
    
    /**
     * Not an SComMessageBase subclass, so it carries no message code or base fields; it only
     * appears inside the body's comandos list.
     */
    public static class RecargaSptransComandos_167Response implements Serializable  {
    	public int tipoComando;
    	public int tipoChave;
    	public int indiceChave;
    	public int numeroBloco;
    	public String buffer;
    }

	@Override
	public String toString() {
		return "RecargaSptrans_167Response [respostaMensagem=" + respostaMensagem + ", inbox=" + inbox + ", pendencias="
				+ pendencias + ", descricaoErro=" + descricaoErro + ", idSistemaErro=" + idSistemaErro + "]";
	}
    
}
