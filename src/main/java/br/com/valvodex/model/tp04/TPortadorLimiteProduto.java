/*
 * Maps table PORTADOR_LIMITE_PRODUTO. For a portador and a produto it holds a prepaid balance, a
 * postpaid limit and the postpaid amount used, and it declares a named query that finds rows by
 * that pair. The entity only stores values; no method compares the used amount with the limit.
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
@Table(name = "PORTADOR_LIMITE_PRODUTO")
@NamedQueries({
    // Both parameters, idPortador and idProduto, must be bound. Nothing in this mapping makes the
    // pair unique, so getSingleResult on this query throws if no row or more than one row matches.
    @NamedQuery( name  = TPortadorLimiteProduto.FIND_BY_PORTADOR_PRODUTO,   
                 query = "SELECT OBJECT(o) FROM TPortadorLimiteProduto o WHERE o.idPortador = :idPortador and o.idProduto = :idProduto" )   	
})
public class TPortadorLimiteProduto implements Serializable {
    
    // Lookups must use this registered string, which differs from the class name.
    public final static String FIND_BY_PORTADOR_PRODUTO = "RPCPortadorLimiteProduto.findByPortadorProduto";     	
	
				  
    @Id
    @Column( name = "ID_PORLIM_POL" ) 
    private Integer idPortadorLimiteProduto;
	
    // The field named idProduto holds column ID_INSSER_ISR, and the query above filters on this
    // field name.
    @Column( name = "ID_INSSER_ISR" )
    private Integer idProduto;
    
	@Column( name = "ID_PORTAD_PRT" )
    private Integer idPortador;
	
	@Column( name = "VL_SALPRE_PLI" )
    private Double valorSaldoPrePago;
	
	@Column( name = "VL_LIMPOS_PLI" )
    private Double valorLimitePosPago;
	
	@Column( name = "VL_UTIPOS_PLI" )
    private Double valorUtilizadoPosPago;
	
	
    // Required by JPA for instantiation; the class declares no other constructor.
    public TPortadorLimiteProduto() { } 

	public Integer getIdPortadorLimiteProduto() {
		return idPortadorLimiteProduto;
	}

	public void setIdPortadorLimiteProduto(Integer idPortadorLimiteProduto) {
		this.idPortadorLimiteProduto = idPortadorLimiteProduto;
	}

	public Integer getIdProduto() {
		return idProduto;
	}

	public void setIdProduto(Integer idProduto) {
		this.idProduto = idProduto;
	}

	public Integer getIdPortador() {
		return idPortador;
	}

	public void setIdPortador(Integer idPortador) {
		this.idPortador = idPortador;
	}

	public Double getValorSaldoPrePago() {
		return valorSaldoPrePago;
	}

	public void setValorSaldoPrePago(Double valorSaldoPrePago) {
		this.valorSaldoPrePago = valorSaldoPrePago;
	}

	public Double getValorLimitePosPago() {
		return valorLimitePosPago;
	}

	public void setValorLimitePosPago(Double valorLimitePosPago) {
		this.valorLimitePosPago = valorLimitePosPago;
	}

	public Double getValorUtilizadoPosPago() {
		return valorUtilizadoPosPago;
	}

	public void setValorUtilizadoPosPago(Double valorUtilizadoPosPago) {
		this.valorUtilizadoPosPago = valorUtilizadoPosPago;
	}
	
	
	
	
	
}
