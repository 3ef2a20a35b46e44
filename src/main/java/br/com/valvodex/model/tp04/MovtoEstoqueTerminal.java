/*
 * Maps a per-terminal-group quantity within a stock movement to MOVTO_ESTOQUE_TERMINAL. It owns
 * the foreign key behind MovtoEstoque.terminais, and MovtoTerminal rows in turn point to it by its
 * key. The key comes from sequence SQ_ID_MOESTE_MET, and equality and hashing use only that key.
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
@Table(name = "MOVTO_ESTOQUE_TERMINAL")
public class MovtoEstoqueTerminal implements Serializable {

	private static final long serialVersionUID = 6883193933357580704L;

	@Id
	@SequenceGenerator(name = "SQ_ID_MOESTE_MET", sequenceName = "SQ_ID_MOESTE_MET", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_MOESTE_MET")
	@Column(name = "ID_MOESTE_MET", nullable = false)
	private Integer idMovtoEstoqueTerminal;

	/**
	 * This is the owning side of MovtoEstoque.terminais. The parent must be set here for
	 * ID_MOVIME_MVE to be filled.
	 */
	@JoinColumn(name = "ID_MOVIME_MVE", referencedColumnName = "ID_MOVIME_MVE")
	@ManyToOne
	private MovtoEstoque movtoEstoque;

	/**
	 * nullable = false on this column and the next one, so both need a value before the row is
	 * inserted.
	 */
	@Column(name = "QT_MOESTE_MET", nullable = false)
	private Integer quantidadeMovimentada;

	@Column(name = "ID_TIPTEG_TTG", nullable = false)
	private Integer idTipoTerminalGrupo;

	/**
	 * The invoice number, company name and invoice date may all stay null.
	 */
	@Column(name = "NR_NOTFIS_MET")
	private Long numeroNotaFiscal;

	@Column(name = "NM_RAZAOL_MET")
	private String razaoSocial;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DT_NOTAFIS_MET")
	private Date dataNotaFiscal;

	/**
	 * JPA needs a no-argument constructor to build instances when reading rows.
	 */
	public MovtoEstoqueTerminal() {
	}

	/**
	 * Sets only the key. This is useful for building an instance that compares equal to a loaded
	 * one with the same id.
	 */
	public MovtoEstoqueTerminal(Integer idMovtoEstoqueTerminal) {
		this.idMovtoEstoqueTerminal = idMovtoEstoqueTerminal;
	}

	public Integer getIdMovtoEstoqueTerminal() {
		return idMovtoEstoqueTerminal;
	}

	public void setIdMovtoEstoqueTerminal(Integer idMovtoEstoqueTerminal) {
		this.idMovtoEstoqueTerminal = idMovtoEstoqueTerminal;
	}

	public MovtoEstoque getMovtoEstoque() {
		return movtoEstoque;
	}

	public void setMovtoEstoque(MovtoEstoque movtoEstoque) {
		this.movtoEstoque = movtoEstoque;
	}

	public Integer getQuantidadeMovimentada() {
		return quantidadeMovimentada;
	}

	public void setQuantidadeMovimentada(Integer quantidadeMovimentada) {
		this.quantidadeMovimentada = quantidadeMovimentada;
	}

	public Integer getIdTipoTerminalGrupo() {
		return idTipoTerminalGrupo;
	}

	public void setIdTipoTerminalGrupo(Integer idTipoTerminalGrupo) {
		this.idTipoTerminalGrupo = idTipoTerminalGrupo;
	}

	public Long getNumeroNotaFiscal() {
		return numeroNotaFiscal;
	}

	public void setNumeroNotaFiscal(Long numeroNotaFiscal) {
		this.numeroNotaFiscal = numeroNotaFiscal;
	}

	public String getRazaoSocial() {
		return razaoSocial;
	}

	public void setRazaoSocial(String razaoSocial) {
		this.razaoSocial = razaoSocial;
	}

	public Date getDataNotaFiscal() {
		return dataNotaFiscal;
	}

	public void setDataNotaFiscal(Date dataNotaFiscal) {
		this.dataNotaFiscal = dataNotaFiscal;
	}

	/**
	 * The hash is the key's hash, or 0 when the key is null. For example, key 7 gives 7.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (idMovtoEstoqueTerminal != null ? idMovtoEstoqueTerminal.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof MovtoEstoqueTerminal)) {
			return false;
		}
		MovtoEstoqueTerminal other = (MovtoEstoqueTerminal) object;
		// Keys are compared with equals. Two instances without a key count as equal.
		if ((this.idMovtoEstoqueTerminal == null && other.idMovtoEstoqueTerminal != null)
				|| (this.idMovtoEstoqueTerminal != null
						&& !this.idMovtoEstoqueTerminal.equals(other.idMovtoEstoqueTerminal))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// The output text is the fixed label plus the key.
		return "br.com.valvodex.model.tp04.estoque.MovtoEstoqueTerminal[idMovtoEstoqueTerminal=" + idMovtoEstoqueTerminal
				+ "]";
	}

}
