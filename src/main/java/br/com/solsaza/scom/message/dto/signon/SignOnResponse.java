/*
 * Serializable sign-on result that does not extend the message base types. It carries a terminal
 * code, a transaction status that starts at 0, an error description, a sector number, and four
 * lists: menus, two data tables and inbox messages. Each list starts empty rather than null, so
 * readers can iterate over them without null checks.
 */
package br.com.solsaza.scom.message.dto.signon;

import br.com.solsaza.mobileservercommons.dto.MessageInbox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignOnResponse implements Serializable {

	public int codigoTerminal;
	public int statusTransacao = 0;
	public String descricaoErro;
	public int generalSector;
	public List<MenuDataTable> menus = new ArrayList<MenuDataTable>();
	public List<SptransDataTable> sptrans = new ArrayList<SptransDataTable>();
	public List<ProdataDataTable> prodata = new ArrayList<ProdataDataTable>();
	public List<MessageInbox> inbox = new ArrayList<MessageInbox>();

	@Override
	public String toString() {
		return "SignOnResponse [codigoTerminal=" + codigoTerminal + ", statusTransacao=" + statusTransacao
				+ ", descricaoErro=" + descricaoErro + ", generalSector=" + generalSector + ", menus=" + menus
				+ ", sptrans=" + sptrans + ", prodata=" + prodata + ", inbox=" + inbox + "]";
	}

}
