/*
 * Maps INSUMO_SERVICO_CARTAO rows, the card values of an insumo service, as read-only JPA entities
 * fetched through two named queries: all rows, or the rows with a given card id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "INSUMO_SERVICO_CARTAO")
@NamedQueries({
        @NamedQuery(name = InsumoServicoCartao.FIND_ALL, query = "SELECT o FROM InsumoServicoCartao o"),
        @NamedQuery(name = InsumoServicoCartao.FIND_BY_INSUMO_SERVICO_CARTAO, query = "SELECT o FROM InsumoServicoCartao o where o.idInsumoServicoCartao =:idInsumoServicoCartao") })
public class InsumoServicoCartao implements Serializable {

    /** Serial Version */
    private static final long serialVersionUID = 9136897809563354398L;

    public static final String FIND_ALL = "InsumoServicoCartao.findAll";

    // Named-query key; the query binds :idInsumoServicoCartao and compares it with the
    // ID_INSCAR_ISR column.
    public static final String FIND_BY_INSUMO_SERVICO_CARTAO = "InsumoServicoCartao.findByInsumoServicoCartao";


    // The service id is the key, while the card id below is an ordinary column, so
    // FIND_BY_INSUMO_SERVICO_CARTAO can return more than one row.
    @Id
    @Column(name = "ID_INSSER_ISR", updatable = false, insertable = false)
    private Long idInsumoServico;

    @Column(name = "ID_INSCAR_ISR", updatable = false, insertable = false)
    private Long idInsumoServicoCartao;

    // Every mapped column is neither insertable nor updatable, so persisting or changing an
    // instance writes none of these values to the table.
    @Column(name = "VL_PRIVIA_CAR", updatable = false, insertable = false)
    private Double valorPrimeiraVia;

    // Both values are Double and come back null when their column is null.
    @Column(name = "VL_SEGVIA_CAR", updatable = false, insertable = false)
    private Double valorSegundaVia;
    
    
    /**
	 * @return the idInsumoServico
	 */
	public Long getIdInsumoServico() {
		return idInsumoServico;
	}

	/**
	 * @param idInsumoServico the idInsumoServico to set
	 */
	public void setIdInsumoServico(Long idInsumoServico) {
		this.idInsumoServico = idInsumoServico;
	}

	/**
	 * @return the idInsumoServicoCartao
	 */
	public Long getIdInsumoServicoCartao() {
		return idInsumoServicoCartao;
	}

	/**
	 * @param idInsumoServicoCartao the idInsumoServicoCartao to set
	 */
	public void setIdInsumoServicoCartao(Long idInsumoServicoCartao) {
		this.idInsumoServicoCartao = idInsumoServicoCartao;
	}

	/**
	 * @return the valorPrimeiraVia
	 */
	public Double getValorPrimeiraVia() {
		return valorPrimeiraVia;
	}

	/**
	 * @param valorPrimeiraVia the valorPrimeiraVia to set
	 */
	public void setValorPrimeiraVia(Double valorPrimeiraVia) {
		this.valorPrimeiraVia = valorPrimeiraVia;
	}

	/**
	 * @return the valorSegundaVia
	 */
	public Double getValorSegundaVia() {
		return valorSegundaVia;
	}

	/**
	 * @param valorSegundaVia the valorSegundaVia to set
	 */
	public void setValorSegundaVia(Double valorSegundaVia) {
		this.valorSegundaVia = valorSegundaVia;
	}

}
