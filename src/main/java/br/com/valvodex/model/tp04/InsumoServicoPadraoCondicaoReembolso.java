/*
 * JPA entity mapping one row of INSUMO_SERVICO_PAD_COND_REEMB, which holds the reimbursement terms
 * for one idInsumoServicoPadrao: a due-date condition, a rate type, three rate values and carência
 * settings. Rows are looked up by that id, either through the JPQL named query or through the
 * native SQL string kept as a constant. Equality and hashing use every mapped field, including
 * both associations, so two instances match only when all their terms are equal.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@NamedQueries( @NamedQuery(name="InsumoServicoPadraoCondicaoReembolso.findAllByIdInsumoServicoPadrao", query="Select isp from InsumoServicoPadraoCondicaoReembolso isp where isp.idInsumoServicoPadrao = :idInsumoServicoPadrao") )
@Table(name="INSUMO_SERVICO_PAD_COND_REEMB")
public class InsumoServicoPadraoCondicaoReembolso implements Serializable {

	@Transient
	public static final String FIND_ALL_BY_ID_INSUMO_SERVICO_PADRAO = "InsumoServicoPadraoCondicaoReembolso.findAllByIdInsumoServicoPadrao";

	/**
	 * Native SQL equivalent of the named query; it binds the parameter :idInspadIsp against the
	 * raw column and returns whole rows (pcr.*), so it must be run as a native query mapped to
	 * this entity.
	 */
	@Transient
	public static final String GET_BY_ID_INSUMO_SERVICO_PADRAO = "SELECT pcr.* FROM " +
	"insumo_servico_pad_cond_reemb pcr WHERE pcr.id_inspad_isp = :idInspadIsp";

	@Transient
	private static final long serialVersionUID = -7231709070903377305L;


	@Column(name="CD_CARENC_ECR")
	private Integer codCarencia;

	/**
	 * The join column is declared non-null, so a CondicaoVencimento must be set before the row is
	 * written.
	 */
	@ManyToOne
	@JoinColumn(name="ID_CONVEN_CDV", nullable=false)
	private CondicaoVencimento condicaoVencimento;

	@Column(name="FL_CARDIASSEMANA_ECR")
	private Character flagCarenciaDiasSemana;

	@Column(name="FL_CARFERIADO_ECR")
	private Character flagCarenciaFeriado;

	/**
	 * The insumo-serviço-padrão id is the primary key, which makes this a one-to-one extension of
	 * that record rather than a list of conditions.
	 */
	@Column(name="ID_INSPAD_ISP")
    @Id
	private Integer idInsumoServicoPadrao;

	/**
	 * Also non-null on write, like condicaoVencimento.
	 */
	@ManyToOne
	@JoinColumn(name="ID_TIPTAX_TTX", nullable=false)
	private TipoTaxaReembolso tipoTaxaReembolso;

	@Column(name="VL_TAXANT_ECR")
	private Double valorTaxaAntecipacao;

	@Column(name="VL_TAXESP_ECR")
	private Double valorTaxaEspecial;

	/**
	 * The only rate column declared non-null; the anticipation and special rates may be left null.
	 */
	@Column(name="VL_TAXSER_ECR", nullable=false)
	private Double valorTaxaServico;


	public Integer getIdInsumoServicoPadrao() {
		return idInsumoServicoPadrao;
	}

	/**
	 * Sets the primary key, despite the setter name lacking the "Id" that the getter has.
	 */
	public void setInsumoServicoPadrao(Integer idInsumoServicoPadrao) {
		this.idInsumoServicoPadrao = idInsumoServicoPadrao;
	}

	public Double getValorTaxaServico() {
		return valorTaxaServico;
	}

	public void setValorTaxaServico(Double valorTaxaServico) {
		this.valorTaxaServico = valorTaxaServico;
	}

	public Double getValorTaxaEspecial() {
		return valorTaxaEspecial;
	}

	public void setValorTaxaEspecial(Double valorTaxaEspecial) {
		this.valorTaxaEspecial = valorTaxaEspecial;
	}

	public CondicaoVencimento getCondicaoVencimento() {
		return condicaoVencimento;
	}

	public void setCondicaoVencimento(CondicaoVencimento condicaoVencimento) {
		this.condicaoVencimento = condicaoVencimento;
	}

	public TipoTaxaReembolso getTipoTaxaReembolso() {
		return tipoTaxaReembolso;
	}

	public void setTipoTaxaReembolso(TipoTaxaReembolso tipoTaxaReembolso) {
		this.tipoTaxaReembolso = tipoTaxaReembolso;
	}

	public Integer getCodCarencia() {
		return codCarencia;
	}

	public void setCodCarencia(Integer codCarencia) {
		this.codCarencia = codCarencia;
	}

	public Double getValorTaxaAntecipacao() {
		return valorTaxaAntecipacao;
	}

	public void setValorTaxaAntecipacao(Double valorTaxaAntecipacao) {
		this.valorTaxaAntecipacao = valorTaxaAntecipacao;
	}

	public Character getFlagCarenciaDiasSemana() {
		return flagCarenciaDiasSemana;
	}

	public void setFlagCarenciaDiasSemana(Character flagCarenciaDiasSemana) {
		this.flagCarenciaDiasSemana = flagCarenciaDiasSemana;
	}

	public Character getFlagCarenciaFeriado() {
		return flagCarenciaFeriado;
	}

	public void setFlagCarenciaFeriado(Character flagCarenciaFeriado) {
		this.flagCarenciaFeriado = flagCarenciaFeriado;
	}


    @Override
    public int hashCode() {
        // Combines all nine fields in declaration order with the usual 31-multiplier scheme, so it
        // matches equals; null fields count as 0, and the two associations add whatever their own
        // hashCode returns.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((codCarencia == null) ? 0 : codCarencia.hashCode());
        result = prime * result + ((condicaoVencimento == null) ? 0 : condicaoVencimento.hashCode());
        result = prime * result + ((flagCarenciaDiasSemana == null) ? 0 : flagCarenciaDiasSemana.hashCode());
        result = prime * result + ((flagCarenciaFeriado == null) ? 0 : flagCarenciaFeriado.hashCode());
        result = prime * result + ((idInsumoServicoPadrao == null) ? 0 : idInsumoServicoPadrao.hashCode());
        result = prime * result + ((tipoTaxaReembolso == null) ? 0 : tipoTaxaReembolso.hashCode());
        result = prime * result + ((valorTaxaAntecipacao == null) ? 0 : valorTaxaAntecipacao.hashCode());
        result = prime * result + ((valorTaxaEspecial == null) ? 0 : valorTaxaEspecial.hashCode());
        result = prime * result + ((valorTaxaServico == null) ? 0 : valorTaxaServico.hashCode());
        return result;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
          return true;
        }
        if (obj == null) {
          return false;
        }
        // Uses exact class comparison instead of instanceof, so a subclass instance, such as a
        // persistence proxy, never equals a plain instance.
        if (getClass() != obj.getClass()) {
          return false;
        }
        InsumoServicoPadraoCondicaoReembolso other = (InsumoServicoPadraoCondicaoReembolso) obj;
        if (codCarencia == null) {
            if (other.codCarencia != null) {
              return false;
            }
        } else if (!codCarencia.equals(other.codCarencia)) {
          return false;
        }
        if (condicaoVencimento == null) {
            if (other.condicaoVencimento != null) {
              return false;
            }
        } else if (!condicaoVencimento.equals(other.condicaoVencimento)) {
          return false;
        }
        if (flagCarenciaDiasSemana == null) {
            if (other.flagCarenciaDiasSemana != null) {
              return false;
            }
        } else if (!flagCarenciaDiasSemana.equals(other.flagCarenciaDiasSemana)) {
          return false;
        }
        if (flagCarenciaFeriado == null) {
            if (other.flagCarenciaFeriado != null) {
              return false;
            }
        } else if (!flagCarenciaFeriado.equals(other.flagCarenciaFeriado)) {
          return false;
        }
        if (idInsumoServicoPadrao == null) {
            if (other.idInsumoServicoPadrao != null) {
              return false;
            }
        } else if (!idInsumoServicoPadrao.equals(other.idInsumoServicoPadrao)) {
          return false;
        }
        if (tipoTaxaReembolso == null) {
            if (other.tipoTaxaReembolso != null) {
              return false;
            }
        } else if (!tipoTaxaReembolso.equals(other.tipoTaxaReembolso)) {
          return false;
        }
        // The rate fields are Double, so Double.equals applies: 0.0 and -0.0 count as different,
        // and NaN equals NaN.
        if (valorTaxaAntecipacao == null) {
            if (other.valorTaxaAntecipacao != null) {
              return false;
            }
        } else if (!valorTaxaAntecipacao.equals(other.valorTaxaAntecipacao)) {
          return false;
        }
        if (valorTaxaEspecial == null) {
            if (other.valorTaxaEspecial != null) {
              return false;
            }
        } else if (!valorTaxaEspecial.equals(other.valorTaxaEspecial)) {
          return false;
        }
        if (valorTaxaServico == null) {
            if (other.valorTaxaServico != null) {
              return false;
            }
        } else if (!valorTaxaServico.equals(other.valorTaxaServico)) {
          return false;
        }
        return true;
    }


}
