/*
 * Response for message code 169 whose body carries valorTaxaEstudante and a list of
 * SptransConsultaCotaDataTable rows. getRespostaMensagem exposes the body, and toString prints it
 * with the inherited envelope fields.
 */
package br.com.solsaza.scom.message.dto.sptrans;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsultaCotaSptrans_169Response extends SComMessageResponse implements Serializable {
	public RespostaMensagem respostaMensagem = new RespostaMensagem();

	public static class RespostaMensagem extends SComMessageBase {
		public int valorTaxaEstudante;
		/**
		 * Starts as an empty list, so a body that is never filled yields no rows instead of null,
		 * unless the field is replaced.
		 */
		public List<SptransConsultaCotaDataTable> cotas = new ArrayList<SptransConsultaCotaDataTable>();
		public RespostaMensagem() {
			super(169);
		}
	}

	@Override
	public SComMessageBase getRespostaMensagem() {
		return respostaMensagem;
	}

	@Override
	public String toString() {
		return "ConsultaCotaSptrans_169Response [respostaMensagem=" + respostaMensagem + ", inbox=" + inbox
				+ ", pendencias=" + pendencias + ", descricaoErro=" + descricaoErro + ", idSistemaErro=" + idSistemaErro
				+ "]";
	}

}
