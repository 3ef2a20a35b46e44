/*
 * Sign-on answer echoing the terminal code, sequence number and id. It also carries a status,
 * error text, a sector code and four tables: menus, sptrans, prodata and inbox messages.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignOnResponse implements Serializable {
	
	public int codigoTerminal;
	
	public int sequencialTerminal;
	
	public int statusTransacao = 0;
	
	public String descricaoErro;
	
	public int generalSector;
	
	public String id;
	
	/**
	 * All four lists start empty rather than null, so callers can add to them directly. toString
	 * prints each element through its own toString.
	 */
	public List<MenuDataTable> menus = new ArrayList<MenuDataTable>();
	
	public List<SptransDataTable> sptrans =  new ArrayList<SptransDataTable>();
	
	public List<ProdataDataTable> prodata =  new ArrayList<ProdataDataTable>();
	
	public List<MessageInbox> inbox = new ArrayList<MessageInbox>();

	@Override
	public String toString() {
		return "SignOnResponse [codigoTerminal=" + codigoTerminal + ", sequencialTerminal=" + sequencialTerminal + ", statusTransacao=" + statusTransacao
				+ ", descricaoErro=" + descricaoErro + ", generalSector=" + generalSector + ", id=" + id + ", menus=" + menus +
				", sptrans=" + sptrans + ", prodata=" + prodata + ", inbox=" + inbox + "]";
	}

}
