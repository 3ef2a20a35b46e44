/*
 * Maps one row of table COBRANCA_TERMINAL to a JPA entity keyed by idCobrancaTerminal. The other
 * columns are held as bare reference ids and one timestamp, with no mapped relations, so loading
 * an instance never loads the referenced rows. The @Id annotation sits on a field, so the
 * persistence provider reads and writes the fields directly. The getters and setters only serve
 * calling code and add no checks of their own.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "COBRANCA_TERMINAL")
public class TCobrancaTerminal implements Serializable {

	/**
	 * No generator is declared for the primary key, so the caller must assign it before the entity
	 * is persisted.
	 */
	@Id
	@Column(name = "ID_COBTER_COT")
	private Integer idCobrancaTerminal;

	@Column(name = "ID_LOJAEN_LEN")
	private Integer idLojaEndereco;

	@Column(name = "ID_TERMIN_TER")
	private Integer idTerminal;

	/**
	 * TIMESTAMP keeps the time of day as well as the date when the value is stored and read back.
	 */
	@Column(name = "DT_BOLETO_COT")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataBoleto;

	/**
	 * The three movement references are Long, unlike the Integer ids. Like every field here they
	 * are boxed, so any of them may be null until it is set.
	 */
	@Column(name = "ID_MOVBAN_MVB")
	private Long idMovtoBanco;

	@Column(name = "ID_LEMVTODEB_LEM")
	private Long idLojaEnderecoMovtoDebito;

	@Column(name = "ID_LEMVTOCRE_LEM")
	private Long idLojaEnderecoMovtoCredito;

	@Column(name = "ID_GESTOR_GES")
	private Integer idGestor;

	public Integer getIdCobrancaTerminal() {
		return idCobrancaTerminal;
	}

	public void setIdCobrancaTerminal(Integer idCobrancaTerminal) {
		this.idCobrancaTerminal = idCobrancaTerminal;
	}

	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Integer getIdTerminal() {
		return idTerminal;
	}

	public void setIdTerminal(Integer idTerminal) {
		this.idTerminal = idTerminal;
	}

	public Date getDataBoleto() {
		return dataBoleto;
	}

	public void setDataBoleto(Date dataBoleto) {
		this.dataBoleto = dataBoleto;
	}

	public Long getIdMovtoBanco() {
		return idMovtoBanco;
	}

	public void setIdMovtoBanco(Long idMovtoBanco) {
		this.idMovtoBanco = idMovtoBanco;
	}

	public Long getIdLojaEnderecoMovtoDebito() {
		return idLojaEnderecoMovtoDebito;
	}

	public void setIdLojaEnderecoMovtoDebito(Long idLojaEnderecoMovtoDebito) {
		this.idLojaEnderecoMovtoDebito = idLojaEnderecoMovtoDebito;
	}

	public Long getIdLojaEnderecoMovtoCredito() {
		return idLojaEnderecoMovtoCredito;
	}

	public void setIdLojaEnderecoMovtoCredito(Long idLojaEnderecoMovtoCredito) {
		this.idLojaEnderecoMovtoCredito = idLojaEnderecoMovtoCredito;
	}

	public Integer getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(Integer idGestor) {
		this.idGestor = idGestor;
	}
}
