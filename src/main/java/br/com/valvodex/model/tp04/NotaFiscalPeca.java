/*
 * Maps one row of NOTA_FISCAL_PECA as a JPA entity: a parts invoice with its number, series, total
 * value, creation and entry dates, checker name, company name and the UsuarioRPC that registered
 * it. The persistence provider fills idNotaFiscalPeca from the database sequence SQ_ID_NOTFIS_NFS
 * when the entity is persisted. Apart from plain accessors, the class defines value equality:
 * hashCode and equals work over the same set of fields, so instances with equal values in those
 * fields test equal and land in the same hash bucket.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "NOTA_FISCAL_PECA")
public class NotaFiscalPeca implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable as long as the field layout is compatible.
	 */
	private static final long serialVersionUID = 7657609197280888118L;

	/**
	 * TIMESTAMP keeps the time of day as well as the date; nullable = false declares the column
	 * NOT NULL, so this must be set before the row is inserted.
	 */
	@Column(name = "DT_CRIACA_NSF", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCriacaoNotaFiscal;

	@Column(name = "DT_ENTRAD_NFS")
	private Date dataEntradaPecas;

	/**
	 * allocationSize = 1 makes the provider take one value from SQ_ID_NOTFIS_NFS for each new row
	 * instead of reserving a block of ids in memory.
	 */
	@Id
	@SequenceGenerator(name = "SQ_ID_NOTFIS_NFS", sequenceName = "SQ_ID_NOTFIS_NFS", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_NOTFIS_NFS")
	@Column(name = "ID_NOTFIS_NFS", nullable = false)
	private Integer idNotaFiscalPeca;

	@Column(name = "NM_CONFER_NFS")
	private String nomeConferencistaNota;

	@Column(name = "CD_NOTFIS_NFS")
	private Integer numeroNotaFiscal;

	@Column(name = "NM_RAZAO_SOCIAL")
	private String razaoSocial;

	@Column(name = "CD_SERIEN_NSF")
	private String serieNotaFiscal;

	/**
	 * Many invoices can refer to one UsuarioRPC through the foreign key ID_USUARI_USU, which is
	 * declared NOT NULL, so a user must be set before persisting.
	 */
	@JoinColumn(name = "ID_USUARI_USU", nullable = false)
	@ManyToOne
	private UsuarioRPC usuarioCadastroNota;

	@Column(name = "VL_TOTALN_NFS")
	private Double valorTotalNota;

	public Integer getIdNotaFiscalPeca() {
		return idNotaFiscalPeca;
	}

	public void setIdNotaFiscalPeca(Integer idNotaFiscalPeca) {
		this.idNotaFiscalPeca = idNotaFiscalPeca;
	}

	public Date getDataEntradaPecas() {
		return dataEntradaPecas;
	}

	public void setDataEntradaPecas(Date dataEntradaPecas) {
		this.dataEntradaPecas = dataEntradaPecas;
	}

	public String getSerieNotaFiscal() {
		return serieNotaFiscal;
	}

	public void setSerieNotaFiscal(String serieNotaFiscal) {
		this.serieNotaFiscal = serieNotaFiscal;
	}

	public Integer getNumeroNotaFiscal() {
		return numeroNotaFiscal;
	}

	public void setNumeroNotaFiscal(Integer numeroNotaFiscal) {
		this.numeroNotaFiscal = numeroNotaFiscal;
	}

	public String getNomeConferencistaNota() {
		return nomeConferencistaNota;
	}

	public void setNomeConferencistaNota(String nomeConferencistaNota) {
		this.nomeConferencistaNota = nomeConferencistaNota;
	}

	public Date getDataCriacaoNotaFiscal() {
		return dataCriacaoNotaFiscal;
	}

	public void setDataCriacaoNotaFiscal(Date dataCriacaoNotaFiscal) {
		this.dataCriacaoNotaFiscal = dataCriacaoNotaFiscal;
	}

	public Double getValorTotalNota() {
		return valorTotalNota;
	}

	public void setValorTotalNota(Double valorTotalNota) {
		this.valorTotalNota = valorTotalNota;
	}

	public UsuarioRPC getUsuarioCadastroNota() {
		return usuarioCadastroNota;
	}

	public void setUsuarioCadastroNota(UsuarioRPC usuarioCadastroNota) {
		this.usuarioCadastroNota = usuarioCadastroNota;
	}

	public String getRazaoSocial() {
		return razaoSocial;
	}

	public void setRazaoSocial(String razaoSocial) {
		this.razaoSocial = razaoSocial;
	}

	/**
	 * Starts at 1 and, for each field in turn, multiplies the running value by 31 and adds that
	 * field's hash, with null counting as 0; int overflow simply wraps. With all eight fields null
	 * the result is 1 multiplied by 31 eight times, wrapped to int. The field set must stay in
	 * step with equals so that equal objects keep equal hashes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataCriacaoNotaFiscal == null) ? 0 : dataCriacaoNotaFiscal.hashCode());
		result = prime * result + ((dataEntradaPecas == null) ? 0 : dataEntradaPecas.hashCode());
		result = prime * result + ((idNotaFiscalPeca == null) ? 0 : idNotaFiscalPeca.hashCode());
		result = prime * result + ((nomeConferencistaNota == null) ? 0 : nomeConferencistaNota.hashCode());
		result = prime * result + ((numeroNotaFiscal == null) ? 0 : numeroNotaFiscal.hashCode());
		result = prime * result + ((serieNotaFiscal == null) ? 0 : serieNotaFiscal.hashCode());
		result = prime * result + ((usuarioCadastroNota == null) ? 0 : usuarioCadastroNota.hashCode());
		result = prime * result + ((valorTotalNota == null) ? 0 : valorTotalNota.hashCode());
		return result;
	}

	/**
	 * Matches only an object of exactly this runtime class, then compares the same eight fields
	 * one by one: two nulls count as equal, a null against a non-null does not, and any other pair
	 * goes to that field's own equals. The user comparison therefore depends on UsuarioRPC.equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		NotaFiscalPeca other = (NotaFiscalPeca) obj;
		if (dataCriacaoNotaFiscal == null) {
			if (other.dataCriacaoNotaFiscal != null)
				return false;
		} else if (!dataCriacaoNotaFiscal.equals(other.dataCriacaoNotaFiscal))
			return false;
		if (dataEntradaPecas == null) {
			if (other.dataEntradaPecas != null)
				return false;
		} else if (!dataEntradaPecas.equals(other.dataEntradaPecas))
			return false;
		if (idNotaFiscalPeca == null) {
			if (other.idNotaFiscalPeca != null)
				return false;
		} else if (!idNotaFiscalPeca.equals(other.idNotaFiscalPeca))
			return false;
		if (nomeConferencistaNota == null) {
			if (other.nomeConferencistaNota != null)
				return false;
		} else if (!nomeConferencistaNota.equals(other.nomeConferencistaNota))
			return false;
		if (numeroNotaFiscal == null) {
			if (other.numeroNotaFiscal != null)
				return false;
		} else if (!numeroNotaFiscal.equals(other.numeroNotaFiscal))
			return false;
		if (serieNotaFiscal == null) {
			if (other.serieNotaFiscal != null)
				return false;
		} else if (!serieNotaFiscal.equals(other.serieNotaFiscal))
			return false;
		if (usuarioCadastroNota == null) {
			if (other.usuarioCadastroNota != null)
				return false;
		} else if (!usuarioCadastroNota.equals(other.usuarioCadastroNota))
			return false;
		if (valorTotalNota == null) {
			if (other.valorTotalNota != null)
				return false;
		} else if (!valorTotalNota.equals(other.valorTotalNota))
			return false;
		return true;
	}

}
