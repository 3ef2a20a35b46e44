/*
 * Wraps the reply to message 153 in two layers. The outer SComMessageResponse subclass carries the
 * inherited inbox, pendencias, descricaoErro and idSistemaErro. The message body lives in the
 * nested RespostaMensagem, which is created together with the outer object and exposed by
 * getRespostaMensagem as an SComMessageBase. The outer toString embeds the body's own toString.
 */
package br.com.solsaza.scom.message.dto.sptrans;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;

public class RecargaSptransBUMensal_153Response extends SComMessageResponse implements Serializable {

	/**
	 * Created eagerly, so a new response always has a body; the field is public and non-final, so
	 * a caller can still replace it.
	 */
	public RespostaMensagem respostaMensagem = new RespostaMensagem();
	
	@Override
	public SComMessageBase getRespostaMensagem() {
		// Returns the field as it stands, upcast to SComMessageBase; code that needs the
		// 153-specific fields must read respostaMensagem directly or cast.
		return this.respostaMensagem;
	}
	
	public static class RespostaMensagem extends SComMessageBase {
		public String ultimosSaldos;
		public String recargaCarteiraRecarregada;
		public int valorCarga;
		public byte carteiraRecarregada;
		public byte flag;
		public String dadosGerais;
		public String chaveB;
		public String comandos;
		
		public RespostaMensagem() {
			// Same code 153 as the request class.
			super(153);
		}

		@Override
		public String toString() {
			return "RespostaMensagem [ultimosSaldos=" + ultimosSaldos + ", recargaCarteiraRecarregada="
					+ recargaCarteiraRecarregada + ", valorCarga=" + valorCarga + ", carteiraRecarregada="
					+ carteiraRecarregada + ", flag=" + flag + ", dadosGerais=" + dadosGerais + ", chaveB=" + chaveB
					+ ", comandos=" + comandos + ", codigoTerminal=" + codigoTerminal + ", codigoMensagem="
					+ codigoMensagem + ", sequencial=" + sequencial + ", statusTransacao=" + statusTransacao
					+ ", checksum=" + checksum + ", id=" + id + ", descricaoStatus=" + descricaoStatus + ", recibo="
					+ recibo + "]";
		}
		
	}

	@Override
	public String toString() {
		return "RecargaSptransBUMensal_153Response [respostaMensagem=" + respostaMensagem + ", inbox=" + inbox
				+ ", pendencias=" + pendencias + ", descricaoErro=" + descricaoErro + ", idSistemaErro="
				+ idSistemaErro + "]";
	}
	
}
