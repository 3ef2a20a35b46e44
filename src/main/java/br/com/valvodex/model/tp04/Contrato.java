/*
 * Maps a contract row as a JPA entity holding interest and fine rates, a grace period in days, the
 * rate types and index applied, and movement type ids. Contracts can be queried by manager through
 * FIND_ALL_BY_GESTOR. Identity for equals and hashCode is the generated idContrato alone, and
 * isJurosCompostos reads the interest mode from tipoPorcentagemJuros.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;

@Entity
@NamedQueries(value = {
		@NamedQuery(name = Contrato.FIND_ALL_BY_GESTOR, query = "SELECT C FROM Contrato C WHERE C.idGestorGes = :idGestor")
})
public class Contrato implements Serializable {
	// The named query is looked up by this text, so it must stay identical to the annotation,
	// including the lowercase 'contrato' prefix.
	public static final String FIND_ALL_BY_GESTOR = "contrato.FindAllByGestor";

	private static final long serialVersionUID = 1L;

	// Primitive long, so an unsaved contract holds 0 until sequence SQ_ID_CONTRATO assigns a real
	// id, fetched one value per insert.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GENERATOR")
	@SequenceGenerator(name = "GENERATOR", sequenceName = "SQ_ID_CONTRATO", allocationSize = 1)
	@Column(name = "ID_CONTRATO")
	private long idContrato;

	// nullable = false becomes NOT NULL in generated DDL for this column and for the other columns
	// marked the same way.
	@Column(name = "ID_GESTOR_GES", nullable = false)
	private Long idGestorGes;

	@Column(name = "descricao", nullable = false)
	private String descricao;

	@Column(name = "JUROS", nullable = false)
	private BigDecimal juros;

	@Column(name = "MULTA", nullable = false)
	private BigDecimal multa;

	@Column(name = "CARENCIA_EM_DIA", nullable = false)
	private int carenciaEmDia;

	@Column(name = "TP_PORCENT_JUROS")
	private String tipoPorcentagemJuros;

	@ManyToOne
	@JoinColumn(name = "ID_TIPO_TAXA_JUROS")
	private TipoTaxa tipoTaxaJuros;

	@ManyToOne
	@JoinColumn(name = "ID_TIPO_TAXA_MULTA")
	private TipoTaxa tipoTaxaMulta;

	@Column(name = "ID_TIPO_MOVTO_JUROS")
	private Long idTipoMovtoJuros;

	@Column(name = "ID_TIPO_MOVTO_MULTA")
	private Long idTipoMovtoMulta;

	@Column(name = "ID_TIPO_MOVTO_CORRECAO")
	private Long idTipoMovtoCorrecao;

	@ManyToOne
	@JoinColumn(name = "ID_TIPO_INDICE")
	private TipoIndiceFinanceiro tipoIndiceFinanceiro;

	@Column(name = "ID_USUARIO_EDICAO")
	private Long idUsuarioEdicao;

	public long getIdContrato() {
		return idContrato;
	}

	public void setIdContrato(long idContrato) {
		this.idContrato = idContrato;
	}

	public Long getIdGestorGes() {
		return idGestorGes;
	}

	public void setIdGestorGes(Long idGestorGes) {
		this.idGestorGes = idGestorGes;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public BigDecimal getJuros() {
		return juros;
	}

	public void setJuros(BigDecimal juros) {
		this.juros = juros;
	}

	public BigDecimal getMulta() {
		return multa;
	}

	public void setMulta(BigDecimal multa) {
		this.multa = multa;
	}

	public int getCarenciaEmDia() {
		return carenciaEmDia;
	}

	public void setCarenciaEmDia(int carenciaEmDia) {
		this.carenciaEmDia = carenciaEmDia;
	}

	public Long getIdTipoMovtoJuros() {
		return idTipoMovtoJuros;
	}

	public void setIdTipoMovtoJuros(Long idTipoMovtoJuros) {
		this.idTipoMovtoJuros = idTipoMovtoJuros;
	}

	public Long getIdTipoMovtoMulta() {
		return idTipoMovtoMulta;
	}

	public void setIdTipoMovtoMulta(Long idTipoMovtoMulta) {
		this.idTipoMovtoMulta = idTipoMovtoMulta;
	}

	public Long getIdTipoMovtoCorrecao() {
		return idTipoMovtoCorrecao;
	}

	public void setIdTipoMovtoCorrecao(Long idTipoMovtoCorrecao) {
		this.idTipoMovtoCorrecao = idTipoMovtoCorrecao;
	}

	public Long getIdUsuarioEdicao() {
		return idUsuarioEdicao;
	}

	public void setIdUsuarioEdicao(Long idUsuarioEdicao) {
		this.idUsuarioEdicao = idUsuarioEdicao;
	}

	public TipoIndiceFinanceiro getTipoIndiceFinanceiro() {
		return tipoIndiceFinanceiro;
	}

	public void setTipoIndiceFinanceiro(TipoIndiceFinanceiro tipoIndiceFinanceiro) {
		this.tipoIndiceFinanceiro = tipoIndiceFinanceiro;
	}

	public TipoTaxa getTipoTaxaJuros() {
		return tipoTaxaJuros;
	}

	public void setTipoTaxaJuros(TipoTaxa tipoTaxaJuros) {
		this.tipoTaxaJuros = tipoTaxaJuros;
	}

	public TipoTaxa getTipoTaxaMulta() {
		return tipoTaxaMulta;
	}

	public void setTipoTaxaMulta(TipoTaxa tipoTaxaMulta) {
		this.tipoTaxaMulta = tipoTaxaMulta;
	}

	// Folds the high 32 bits of the id into the low ones, then applies the 31-based formula. For
	// id 5 this is 31 * 1 + (5 ^ 0) = 36. It depends only on idContrato, which matches equals.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (idContrato ^ (idContrato >>> 32));
		return result;
	}

	// Two objects are equal only when their ids match and their classes are exactly the same, so a
	// subclass instance never equals a Contrato. Two unsaved contracts both have id 0 and so
	// compare equal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Contrato other = (Contrato) obj;
		if (idContrato != other.idContrato) {
			return false;
		}
		return true;
	}


	// True when the mode is 'C' in either case. A null or any other value gives false, and a null
	// causes no error because the call is made on the literal.
	public boolean isJurosCompostos() {
		return "C".equalsIgnoreCase(tipoPorcentagemJuros);
	}

}
