/*
 * Abstract response whose subclasses supply their message through getRespostaMensagem; inbox and
 * pendencias start as empty lists, with the error text and id alongside.
 */
package br.com.solsaza.ecommerce.dto;

import java.util.ArrayList;
import java.util.List;

public abstract class SComMessageResponse {
	public abstract SComMessageBase getRespostaMensagem();
	
	public List<MessageInbox> inbox = new ArrayList<>();
	public List<Integer> pendencias = new ArrayList<>();

	public String descricaoErro;
	public int idSistemaErro;
}
