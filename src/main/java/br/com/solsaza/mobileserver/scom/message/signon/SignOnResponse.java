/*
 * Serializable sign-on reply with a terminal code, status, error text and sector, plus four lists
 * of menu rows, transit entries, product rows and inbox messages.
 */
package br.com.solsaza.mobileserver.scom.message.signon;

import br.com.solsaza.mobileserver.dto.MessageInbox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignOnResponse implements Serializable {
	
	public int codigoTerminal;
	public int statusTransacao = 0;
	public String descricaoErro;
	public int generalSector;
	
	/**
	 * Each list starts as an empty ArrayList, so a reply that fills none of them can still be
	 * iterated and printed without null checks.
	 */
	public List<MenuDataTable> menus = new ArrayList<MenuDataTable>();
	/**
	 * SptransDataTable is not imported, so this name refers to the class in this package, not the
	 * one in dto.
	 */
	public List<SptransDataTable> sptrans = new ArrayList<SptransDataTable>();
	public List<ProdataDataTable> prodata = new ArrayList<ProdataDataTable>();
	public List<MessageInbox> inbox = new ArrayList<MessageInbox>();
	
	@Override
	public String toString() {
		// Each list prints through ArrayList.toString, which calls toString on every element, so
		// entire tables appear on one line.
		return "SignOnResponse [" +
				"codigoTerminal="+ codigoTerminal + 
				", statusTransacao=" + statusTransacao +
				", descricaoErro=" + descricaoErro +
				", generalSector="+ generalSector +
				", menus=" + menus +
				", sptrans=" + sptrans +
				", prodata="+ prodata +
				", inbox="+ inbox +
				"]";
	}
	
}
