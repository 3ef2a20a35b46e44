/*
 * JPA entity for a row of IMPORTACAO_CNPJ_CLIENTE that links a CNPJ and an external code to an
 * import layout and a NegocioEmpresa, both loaded lazily. Its id comes from a database sequence
 * allocated one value at a time. Equality and hashing rest on that id through the doEquals,
 * hashCode and doGetClassForEquals overrides of AbstractEntidade.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.Size;

/**
 * CNPJ de cliente associado a um layout de importação.
 * 
 */
@Entity
@SequenceGenerator(name = "SQ_IMPORTACAO_CNPJ_CLIENTE", sequenceName = "SQ_IMPORTACAO_CNPJ_CLIENTE", allocationSize = 1)
@Table(name="IMPORTACAO_CNPJ_CLIENTE")
public class ImportacaoCnpjCliente extends AbstractEntidade {
    
    private static final long serialVersionUID = -8133145819873160620L;
    
    /** Cnpj */
    @Column(name = "CD_CGCCPF_CLI")
    @Size(max = 20)
    private String cnpj;

    /** Código externo */
    @Column(name = "CD_CDEXTE_ICC")
    @Size(max = 20)
    private String codigoExterno;

    /** Identificador */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_IMPORTACAO_CNPJ_CLIENTE")
    @Column(name = "ID_CNPCLI_ICC", nullable = false)
    private Integer id;

    /** Layout */
    @ManyToOne(fetch = FetchType.LAZY) @JoinColumn(name = "ID_IMPLAY_ILA")
    private ImportacaoLayout layout;

    /** Negócio empresa */
    @ManyToOne(fetch = FetchType.LAZY) @JoinColumn(name = "ID_NEGEMP_NEM")
    private NegocioEmpresa negocioEmpresa;

	/**
	 * @return the id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
     * @return the layout
     */
    public ImportacaoLayout getLayout() {
        return layout;
    }

    /**
     * @param layout the layout to set
     */
    public void setLayout(ImportacaoLayout layout) {
        this.layout = layout;
    }
	
	/**
     * @return the cnpj
     */
    public String getCnpj() {
        return cnpj;
    }

    /**
     * @param cnpj the cnpj to set
     */
    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    /**
     * @return the codigoExterno
     */
    public String getCodigoExterno() {
        return codigoExterno;
    }

    /**
     * @param codigoExterno the codigoExterno to set
     */
    public void setCodigoExterno(String codigoExterno) {
        this.codigoExterno = codigoExterno;
    }

    /**
     * @return the negocioEmpresa
     */
    public NegocioEmpresa getNegocioEmpresa() {
        return negocioEmpresa;
    }

    /**
     * @param negocioEmpresa the negocioEmpresa to set
     */
    public void setNegocioEmpresa(NegocioEmpresa negocioEmpresa) {
        this.negocioEmpresa = negocioEmpresa;
    }

    @Override
    public List<?> getIdentidade() {
        // The identity is a one-element list holding the id as text; before the sequence assigns
        // an id, String.valueOf turns the null Integer into "null".
        return Arrays.asList(String.valueOf(this.id));
    }

    @Override
    protected boolean doEquals(AbstractEntidade other) {
        // The cast throws ClassCastException if other is not an ImportacaoCnpjCliente.
        ImportacaoCnpjCliente typedObj = (ImportacaoCnpjCliente) other; 
        
        // Rows that have not yet been given an id by the sequence compare unequal here, even when
        // all their other fields match.
        if (getId() == null || typedObj.getId() == null) {
            return false;
        }

        return this.getId().equals(typedObj.getId());        
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Mixes the superclass hash with the id, for example 31 * h + 7 for id 7; a null id adds
        // 0, so the result changes once the id is assigned on persist.
        int result = super.hashCode(); 
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        // Names the concrete class that is paired with doEquals for equality checks.
        return ImportacaoCnpjCliente.class;
    }
}
