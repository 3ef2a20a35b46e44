/*
 * Maps a row of prodata_tipo_terminal_rede keyed by terminal type. FIND_BY_ID_TERMINAL goes
 * through the terminal table to fetch the row for the type of the terminal bound to :idTerminal.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "prodata_tipo_terminal_rede")
public class ProdataTipoTerminalRede implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id_tipo_terminal")
	public Integer idTipoTerminal;

	@Column(name = "id_rede_prodata")
	public Integer idRedeProdata;

	@Column(name = "id_rede_configuracao")
	public Integer idRedeConfiguracao;

	@SuppressWarnings("nls")
	public static final String FIND_BY_ID_TERMINAL = "select pttr.* from prodata_tipo_terminal_rede pttr\n" + "join terminal ter on ter.id_tipter_ttr = pttr.id_tipo_terminal\n"
			+ "where ter.id_termin_ter = :idTerminal";

}
