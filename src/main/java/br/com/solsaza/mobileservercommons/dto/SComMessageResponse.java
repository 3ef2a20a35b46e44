/*
 * Abstract response carrying error fields, inbox messages and pending ids, with both lists
 * starting empty. Subclasses supply the reply message.
 */
package br.com.solsaza.mobileservercommons.dto;

import java.util.ArrayList;
import java.util.List;

public abstract class SComMessageResponse {

	public int idSistemaErro;
	public String descricaoErro;
	public List<MessageInbox> inbox = new ArrayList<MessageInbox>();
	public List<Integer> pendencias = new ArrayList<Integer>();

	public abstract SComMessageBase getRespostaMensagem();

}
