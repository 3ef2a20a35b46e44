/*
 * Maps table PEDIDO to an entity holding ids of related records, several dates, a total value and
 * a free-text note, plus one named JPQL query that selects orders by lot id. The query name lives
 * in a constant so callers can look it up by that string. The full constructor fills nearly every
 * field in one call, while the no-argument constructor is the one JPA uses when it builds entities
 * from rows.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table( name = "PEDIDO" )
@NamedQueries({
    // Callers bind the single parameter idLote; the query can return any number of orders,
    // including none, since nothing here makes idLote unique.
    @NamedQuery( name  = TPedido.FIND_BY_NUMERO_LOTE,   
                 query = "SELECT OBJECT(o) FROM TPedido o WHERE o.idLote = :idLote" )   	
})
public class TPedido implements Serializable {
    
    // JPA registers the query under this string, not under the class name, so lookups must use the
    // constant; changing the string changes the registered name.
    public final static String FIND_BY_NUMERO_LOTE = "RPCPedido.findByNumeroLote";     	

	// No generator is declared, so idPedido must be set, for example through the full constructor,
	// before persisting.
	@Id
	@Column(name = "ID_PEDIDO_PED")
    private Integer idPedido;  

	@Column(name = "ID_CLIENT_CLI")
    private Integer idCliente;  

	@Column(name = "ID_STATUS_PST")
    private Integer idStatusPedido;
	
	@Column(name = "ID_FASEPE_PFA")
    private Integer idFasePedido;	

	@Column(name = "VL_TOTPED_PED")
    private Double valorTotal;

	// TIMESTAMP keeps the time part in all the Date fields of this class, not just the calendar
	// day.
	@Column(name = "DT_VALIDI_PED")
    @Temporal(TemporalType.TIMESTAMP)	
    private Date dataValidadeInicial;
	
	@Column(name = "DT_VALIDF_PED")
    @Temporal(TemporalType.TIMESTAMP)	
    private Date dataValidadeFinal;
	
	@Column(name = "ID_ENDERE_END")
    private Integer idEndereco;
	
	@Column(name = "ID_LOJALJ_LOJ")
    private Integer idLoja;

	@Column(name = "ID_USUARI_USU")
    private Integer idUsuario;
	
	
	@Column(name = "ID_LOTEPE_PLO")
    private Integer idLote;
	
	@Column(name = "DS_OBSPED_PED")
    private String observacao;
	
	@Column(name = "ID_CANALP_PCA")
    private Integer idCanal;
	
	@Column(name = "DT_PEDIDO_PED")
    @Temporal(TemporalType.TIMESTAMP)	
    private Date dataCriacao;
	
	@Column(name = "DT_ENTPRE_PED")
    @Temporal(TemporalType.TIMESTAMP)	
    private Date dataEntrega;
	
	@Column(name = "DT_ENTREA_PED")
    @Temporal(TemporalType.TIMESTAMP)	
    private Date dataPrevisaoEntrega;
	
		

    // JPA needs a no-argument constructor to instantiate the entity; declaring the full
    // constructor removes the implicit one, so this one must stay.
    public TPedido() { }

    // Arguments are positional and their order differs from the field order: idLote comes before
    // observacao, and idCanal and idUsuario come last, so a new call must follow this signature
    // exactly. dataValidadeFinal is not a parameter and stays null until setDataValidadeFinal is
    // called.
    public TPedido(Integer idPedido, Integer idCliente, Integer idStatusPedido, Integer idFasePedido, Double valorTotal,
    		Date dataValidadeInicial, Integer idEndereco, Integer idLoja,Integer idLote,
    		String observacao, Date dataCriacao, Date dataEntrega,Date dataPrevisaoEntrega,Integer idCanal,Integer idUsuario) {
        // Each value goes through its setter, so any logic later added to a setter also runs for
        // objects built here.
        setIdPedido(idPedido);
        setIdCliente(idCliente);       
        setIdStatusPedido(idStatusPedido);
        setIdFasePedido(idFasePedido);
        setValorTotal(valorTotal);
        setDataValidadeInicial(dataValidadeInicial);
        setIdEndereco(idEndereco);
        setIdLoja(idLoja);
        setIdLote(idLote);
        setObservacao(observacao);
        setDataCriacao(dataCriacao);
        setDataEntrega(dataEntrega);
        setDataPrevisaoEntrega(dataPrevisaoEntrega);
        setIdCanal(idCanal);
        setIdUsuario(idUsuario);
         
    }

	public Integer getIdPedido() {
		return idPedido;
	}

	public void setIdPedido(Integer idPedido) {
		this.idPedido = idPedido;
	}

	public Integer getIdCliente() {
		return idCliente;
	}

	public void setIdCliente(Integer idCliente) {
		this.idCliente = idCliente;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}	
	
	
	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}
	
	public Date getDataEntrega() {
		return dataEntrega;
	}

	public void setDataEntrega(Date dataEntrega) {
		this.dataEntrega = dataEntrega;
	}

	public Date getDataPrevisaoEntrega() {
		return dataPrevisaoEntrega;
	}

	public void setDataPrevisaoEntrega(Date dataPrevisaoEntrega) {
		this.dataPrevisaoEntrega = dataPrevisaoEntrega;
	}
	

	public Integer getIdFasePedido() {
		return idFasePedido;
	}

	public void setIdFasePedido(Integer idFasePedido) {
		this.idFasePedido = idFasePedido;
	}

	public Integer getIdStatusPedido() {
		return idStatusPedido;
	}

	public void setIdStatusPedido(Integer idStatusPedido) {
		this.idStatusPedido = idStatusPedido;
	}

	public Double getValorTotal() {
		return valorTotal;
	}

	public void setValorTotal(Double valorTotal) {
		this.valorTotal = valorTotal;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public Date getDataValidadeInicial() {
		return dataValidadeInicial;
	}

	public void setDataValidadeInicial(Date dataValidadeInicial) {
		this.dataValidadeInicial = dataValidadeInicial;
	}

	public Date getDataValidadeFinal() {
		return dataValidadeFinal;
	}

	public void setDataValidadeFinal(Date dataValidadeFinal) {
		this.dataValidadeFinal = dataValidadeFinal;
	}
	
	public Integer getIdCanal() {
		return idCanal;
	}

	public void setIdCanal(Integer idCanal) {
		this.idCanal = idCanal;
	}

	public Integer getIdLote() {
		return idLote;
	}

	public void setIdLote(Integer idLote) {
		this.idLote = idLote;
	}
	

	public Integer getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(Integer idLoja) {
		this.idLoja = idLoja;
	}

	public Integer getIdEndereco() {
		return idEndereco;
	}

	public void setIdEndereco(Integer idEndereco) {
		this.idEndereco = idEndereco;
	}
    
    

}
