/*
 * JPA entity for a row of TITULO, holding amounts, creation and payment-limit dates, and links to
 * a contract, a store address, a bank movement, a status and its line items. Its key comes from
 * the sequence SQ_ID_TITULO_TIT. Named queries select rows by bank movement, or by manager plus
 * store or address within a creation-date range. Some of those queries further narrow the result
 * to status id 1 or 2. Several getters read through the status or address and return a default
 * when that link is null.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table( name = "TITULO" )
@NamedQueries( {
 	// This query filters on the read-only idMovimentoBanco field, while FIND_BY_MOVIMENTO_BANCO
 	// goes through the association; both end at column ID_MOVBAN_MVB.
 	@NamedQuery( name = Titulo.FIND_BY_ID_MOVTOBANCO, 
 		query = "SELECT OBJECT(o) from Titulo o WHERE o.idMovimentoBanco = :idMovimentoBanco " ),
 	@NamedQuery( name = Titulo.FIND_BY_GESTOR_LOJA_PERIODO, 
 		query = "SELECT t from Titulo t "
 				+ "WHERE t.idGestor = :idGestor "
 				+ "and t.endereco.idLoja = :idLoja "
 				+ "and t.dataCriacao between :dtInicio and :dtFim " ),
 	@NamedQuery( name = Titulo.FIND_PAGOS_BY_GESTOR_LOJA_PERIODO,
 		query = "SELECT t from Titulo t "
 				+ "WHERE  t.idGestor = :idGestor "
 				+ "and t.endereco.idLoja = :idLoja "
 				+ "and t.dataCriacao between :dtInicio and :dtFim "
 				+ "and t.tituloStatus.idTituloStatus = 2" ),
 	@NamedQuery( name = Titulo.FIND_ABERTOS_BY_GESTOR_LOJA_PERIODO,
 		query = "SELECT t from Titulo t "
 				+ "WHERE t.idGestor = :idGestor "
 				+ "and t.endereco.idLoja = :idLoja "
 				+ "and t.dataCriacao between :dtInicio and :dtFim "
 				+ "and t.tituloStatus.idTituloStatus = 1" ),
 	@NamedQuery( name = Titulo.FIND_BY_GESTOR_ENDERECO_PERIODO, 
 		query = "SELECT t from Titulo t "
 				+ "WHERE t.idGestor = :idGestor "
 				+ "and t.endereco.idLojaEndereco = :idEndereco "
 				+ "and t.dataCriacao between :dtInicio and :dtFim " ), 
 	@NamedQuery( name = Titulo.FIND_PAGOS_BY_GESTOR_ENDERECO_PERIODO,
 		query = "SELECT t from Titulo t "
 				+ "WHERE t.idGestor = :idGestor "
 				+ "and t.endereco.idLojaEndereco = :idEndereco "
 				+ "and t.dataCriacao between :dtInicio and :dtFim "
 				+ "and t.tituloStatus.idTituloStatus = 2" ),
 	@NamedQuery( name = Titulo.FIND_ABERTOS_BY_GESTOR_ENDERECO_PERIODO,
 		query = "SELECT t from Titulo t "
 				+ "WHERE t.idGestor = :idGestor "
 				+ "and t.endereco.idLojaEndereco = :idEndereco "
 				+ "and t.dataCriacao between :dtInicio and :dtFim "
 				+ "and t.tituloStatus.idTituloStatus = 1" ),
 	@NamedQuery( name = Titulo.FIND_BY_MOVIMENTO_BANCO, 
 		query = "SELECT t from Titulo t "
 				+ "WHERE t.movimentoBanco.idMovimentoBanco = :idMvtoBanco" )
 	} )
public class Titulo implements Serializable {

	private static final long serialVersionUID = 1408000731523154189L;
	
    // JPA registers the string values, which differ from the constant names, so callers should
    // pass these constants to createNamedQuery.
    public static final String FIND_BY_MOVIMENTO_BANCO = "Titulo.findMovimentoBanco"; 
    public static final String FIND_BY_ID_MOVTOBANCO = "Titulo.findIdMovtoBanco";
    public static final String FIND_BY_GESTOR_LOJA_PERIODO = "Titulo.findGestorLojaPeriodo";
    public static final String FIND_PAGOS_BY_GESTOR_LOJA_PERIODO = "Titulo.findGestorLojaPeriodoPagos";
    public static final String FIND_ABERTOS_BY_GESTOR_LOJA_PERIODO = "Titulo.findGestorLojaPeriodoAbertos";
    public static final String FIND_BY_GESTOR_ENDERECO_PERIODO = "Titulo.findGestorEnderecoPeriodo";
    public static final String FIND_PAGOS_BY_GESTOR_ENDERECO_PERIODO = "Titulo.findGestorEnderecoPeriodoPagos";
    public static final String FIND_ABERTOS_BY_GESTOR_ENDERECO_PERIODO = "Titulo.findGestorEnderecoPeriodoAbertos";

    @JoinColumn( name = "ID_CONTRATO" )
    @ManyToOne
	private Contrato contrato;
    
    // TemporalType.DATE drops the time of day on write, which is what lets the period queries
    // compare whole days.
    @Column( name = "DT_CRIACAO_TIT" )
    @Temporal( value = TemporalType.DATE )
    private Date dataCriacao;
    
    @Column( name = "DT_MAXPAG_TIT" )
    @Temporal( value = TemporalType.DATE )
    private Date dataMaximaPagamento;
    
	@ManyToOne
    @JoinColumn( name = "ID_LOJAEN_LEN", referencedColumnName = "ID_LOJAEN_LEN" )
    private LojaEndereco endereco;
    
    @Column( name = "ID_GESTOR_GES" )
    private Integer idGestor;


    // Maps the same column as movimentoBanco but is neither inserted nor updated.
    // setIdMovimentoBanco therefore never changes the stored link; only setMovimentoBanco does.
    @Column( name = "ID_MOVBAN_MVB", insertable = false, updatable = false )
    private Long idMovimentoBanco;
    
    @Column( name = "ID_TITULO_TIPO_TT" )
    private Long idTipoTitulo;
    
    @Id
    @GeneratedValue( generator = "InvSeq" )
    @SequenceGenerator( name = "InvSeq", sequenceName = "SQ_ID_TITULO_TIT", allocationSize = 1 )
    @Column( name = "ID_TITULO_TIT", nullable = false )
    private Long idTitulo;


    @JoinColumn( name = "ID_MOVBAN_MVB" )
    @ManyToOne
    private MovimentoBanco movimentoBanco;

    
	// The monetary fields are nullable Doubles, stored exactly as set. No total is computed from
	// the others in this class.
	@Column( name = "VL_DESCON_TIT" )
    private Double valorDesconto;


    @Column( name = "VL_JUROS_TIT" )
    private Double valorJuros;

    @Column( name = "VL_PAGO_TIT" )
    private Double valorPago;


    @Column( name = "VL_TITULO_TIT" )
    private Double valorTitulo;
	
	@JoinColumn( name = "ID_TITSTA_TIS" )
	@ManyToOne
	private TituloStatus tituloStatus;
	
    @Column( name = "VL_TOTAL_TOT" )
    private Double valorTotal;
    
    // The inverse side of TituloItem.titulo. Adding to this list alone does not persist the link;
    // each item's titulo must be set. It starts as an empty list, so a new instance never returns
    // null here.
    @OneToMany( mappedBy = "titulo", fetch = FetchType.LAZY )
    private List< TituloItem > itens = new ArrayList< TituloItem >( 0 );
        

	public Contrato getContrato() {
		return contrato;
	}


	public void setContrato(Contrato contrato) {
		this.contrato = contrato;
	}


	public Long getIdTitulo() {
        return idTitulo;
    }


    public void setIdTitulo( Long id ) {
        this.idTitulo = id;
    }


	public Integer getIdGestor() {
        return idGestor;
    }
    
    
    public void setIdGestor( Integer idGestor ) {
        this.idGestor = idGestor;
    }


    // There is no matching setter, because the value comes from the linked address. It is null
    // when no address is set.
    public Integer getIdLojaEndereco() {
        
        if(endereco == null ) {
            return null;
        }
        
        return endereco.getIdLojaEndereco();
    }
	
    public Double getValorTitulo() {
		return valorTitulo;
	}


	public void setValorTitulo( Double valorTitulo ) {
		this.valorTitulo = valorTitulo;
	}
    

    public Date getDataCriacao() {
        return dataCriacao;
    }


    public void setDataCriacao( Date data ) {
        this.dataCriacao = data;
    }
	

	public TituloStatus getTituloStatus() {
		return tituloStatus;
	}
	
	
	public void setTituloStatus( TituloStatus status ) {
		this.tituloStatus = status;
	}
	
	
	// Returns an empty string instead of null when no status is linked.
	public String getDescricaoStatus() {
		
		if ( this.tituloStatus == null ) {
			return "";
		}
		
		return this.tituloStatus.getDescricao();
	}
	
	
	// Returns 0 instead of null when no status is linked.
	public Integer getIdStatus() {
		
		if ( this.tituloStatus == null ) {
			return 0;
		}
		
		return this.tituloStatus.getIdTituloStatus();
	}
	
	
    public MovimentoBanco getMovimentoBanco() {
        return movimentoBanco;
    }


    public void setMovimentoBanco( MovimentoBanco mvtoBanco ) {
        this.movimentoBanco = mvtoBanco;
    }


    public Date getDataMaximaPagamento() {
        return dataMaximaPagamento;
    }


    public void setDataMaximaPagamento( Date dataMaximaPagamento ) {
        this.dataMaximaPagamento = dataMaximaPagamento;
    }


    public Long getIdMovimentoBanco() {
        return idMovimentoBanco;
    }


    public void setIdMovimentoBanco( Long idMvtoBanco ) {
        this.idMovimentoBanco = idMvtoBanco;
    }
	
    
    public LojaEndereco getEndereco() {
        return endereco;
    }


    public void setEndereco( LojaEndereco endereco ) {
        this.endereco = endereco;
    }
	
    
    public List< TituloItem > getItens() {
        return itens;
    }


    // Replaces the list reference, so passing null makes getItens return null.
    public void setItens( List< TituloItem > itens ) {
        this.itens = itens;
    }

    public Double getValorJuros() {
        return valorJuros;
    }


    public void setValorJuros( Double valorJuros ) {
        this.valorJuros = valorJuros;
    }


    public Double getValorTotal() {
        return valorTotal;
    }


    public void setValorTotal( Double valorTotal ) {
        this.valorTotal = valorTotal;
    }


    public Double getValorDesconto() {
        return valorDesconto;
    }


    public void setValorDesconto( Double valorDesconto ) {
        this.valorDesconto = valorDesconto;
    }
	
    
    // Returns false with no status; otherwise passes the status's value through unchanged, which
    // may itself be null.
    public Boolean getBoletoFinalizado() {
    	
    	if ( tituloStatus == null ) {
    		return false;
    	}
    	
    	return tituloStatus.getBoletoFinalizado();
    }


	public Long getIdTipoTitulo() {
		return idTipoTitulo;
	}


	public void setIdTipoTitulo( Long idTipoTitulo ) {
		this.idTipoTitulo = idTipoTitulo;
	}


	public Double getValorPago() {
		return valorPago;
	}


	public void setValorPago( Double valorPago ) {
		this.valorPago = valorPago;
	}

}
