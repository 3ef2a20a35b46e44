package br.com.valvodex.model.bol;

import java.math.BigDecimal;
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

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.Range;

/**
 * Beneficio carregado a partir de um arquivo de integração.
 *
 */
@Entity
@SequenceGenerator(name = "SQIMPORTACAO_BENEFICIO", sequenceName = "SQIMPORTACAO_BENEFICIO", allocationSize = 1)
@Table(name="IMPORTACAO_BENEFICIO")
public class ImportacaoBeneficio extends AbstractEntidade {
    
    /** Serial Version UID */
    private static final long serialVersionUID = 6680231460586767434L;

    /** Cliente negócio */
    @ManyToOne(fetch = FetchType.LAZY) @JoinColumn(name = "ID_CLINEG_CNG")
    private ClienteNegocio clienteNegocio;

    /** CNPJ / CPF */
    @Column(name = "CD_CGCCPF_IPB", length = 14)
    @Length(max = 14)
    private String cnpjCpf;
    
    /** Código do departamento */
    @Column(name = "CD_DEPTO_IPB", length = 6) 
    @Size(max = 6)
    private String codigoDepartamento;
    
    /** Código insumo */
    @Column(name = "CD_INSUMO_IPB", length = 15)
    @Size(max = 15)
    private String codigoInsumo;
    
    /** Código insumo cliente */
    @Column(name = "CD_INSCLI_IPB")
    private Integer codigoInsumoCliente;
    
    /** Código linha */
    @Column(name = "CD_LINARQ_IPB", length = 6)
    @Length(max = 6)
    private String codigoLinha;
    
    /** Código da unidade de entrega */
    @Column(name = "CD_UNIENT_IPB", length = 6)
    @Size(max = 6)
    private String codigoUnidadeEntrega;

    /** Composição insumo*/
    @Column(name = "FL_COMINS_IPB", length = 1)
    @Type(type="stringToBoolean", 
          parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean composicaoInsumo;

    /** Funcionário de destino */
    @ManyToOne(fetch = FetchType.LAZY) @JoinColumn(name = "ID_FUNCIO_FUN")
    private Funcionario funcionario;
    
    /** Identificador */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQIMPORTACAO_BENEFICIO")
    @Column(name = "ID_IMPBEN_IPB", nullable = false)
    private Integer id;
    
    /** Identificador distribuidor */
    @Column(name = "ID_FORNEC_FOR")
    @Size(max = 6)
    private String idDistribuidor;

    /** id do emissor */
    @Column(name = "ID_EMISSO_EMI")
    private Integer idEmissor;

    /** Identificador da rede de recarga */
    @Column(name = "ID_REDECA_RCG", length = 20)
    @Size(max = 20)
    private String idRedeRecarga;
    
    /** Importação para qual o beneficio pertence */
    @ManyToOne(fetch = FetchType.LAZY) @JoinColumn(name = "ID_IMPORT_IMP")
    private Importacao importacao;
    
    /** Matrícula do funcionário */
    @Column(name = "CD_MATRIC_IPB", length = 15)
    @Size(max = 15)
    private String matriculaFuncionario;
    
    /** Nome insumo */
    @Column(name = "NM_INSUMO_IPB", length = 60)
    @Size(max = 15)
    private String nomeInsumo;
    
    /** Número do cartão */
    @Column(name = "CD_NUMCAR_IPB", length = 10)
    @Size(max = 10)
    private String numeroCartao;
    
    /** Número Linha */
    @Column(name = "CD_LINREA_IPB")
    @Range(min = 0, max = Integer.MAX_VALUE)
    private Integer numeroLinha;

    /** Quantidade de blocagem */
    @Column(name = "QT_BLOCAG_IPB")   
    private BigDecimal qtdeBlocagem;

    /** Quantidade insumo */
    @Column(name = "QT_INSUMO_IPB")
    private Integer qtdeInsumo;
    
    /** Tipo valor */
    @Column(name = "FL_TIPVAL_IPB")   
    private Character tipoValor;
    
    /** Valor insumo */
    @Column(name = "VL_INSUMO_IPB")
    private BigDecimal valorInsumo;
    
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
     * @return the cnpjCpf
     */
    public String getCnpjCpf() {
        return cnpjCpf;
    }

    /**
     * @param cnpjCpf the cnpjCpf to set
     */
    public void setCnpjCpf(String cnpjCpf) {
        this.cnpjCpf = cnpjCpf;
    }

    /**
     * @return the matriculaFuncionario
     */
    public String getMatriculaFuncionario() {
        return matriculaFuncionario;
    }

    /**
     * @param matriculaFuncionario the matriculaFuncionario to set
     */
    public void setMatriculaFuncionario(String matriculaFuncionario) {
        this.matriculaFuncionario = matriculaFuncionario;
    }

    /**
     * @return the codigoInsumo
     */
    public String getCodigoInsumo() {
        return codigoInsumo;
    }

    /**
     * @param codigoInsumo the codigoInsumo to set
     */
    public void setCodigoInsumo(String codigoInsumo) {
        this.codigoInsumo = codigoInsumo;
    }

    /**
     * @return the nomeInsumo
     */
    public String getNomeInsumo() {
        return nomeInsumo;
    }

    /**
     * @param nomeInsumo the nomeInsumo to set
     */
    public void setNomeInsumo(String nomeInsumo) {
        this.nomeInsumo = nomeInsumo;
    }

    /**
     * @return the qtdeInsumo
     */
    public Integer getQtdeInsumo() {
        return qtdeInsumo;
    }

    /**
     * @param qtdeInsumo the qtdeInsumo to set
     */
    public void setQtdeInsumo(Integer qtdeInsumo) {
        this.qtdeInsumo = qtdeInsumo;
    }

    /**
     * @return the valorInsumo
     */
    public BigDecimal getValorInsumo() {
        return valorInsumo;
    }

    /**
     * Obtém o valor do insumo dividido por 10 elevado à quantidade de casas decimais.
     * @param casas quantidade de casas decimais
     * @return valor do insumo
     */
    public BigDecimal getValorInsumo(int casas) {
    	// Scales the stored raw value down by a power of ten, for files that carry amounts without
    	// a decimal point. Example: a stored value of 1250 with casas = 2 gives a divisor of 100
    	// and a result of 12.5. With casas = 0 the divisor is 1 and the value comes back
    	// unchanged.
    	double pow = Math.pow(10, casas);
    	// A missing value gives null rather than zero, so callers can tell "not informed" apart
    	// from an amount of zero. The power is computed before this check, but it is only used
    	// when a value is present.
    	if (valorInsumo != null) {
    		// The divisor is a power of ten, so the division ends in a finite number of decimal
    		// places and needs no rounding mode. The stored field itself is left unchanged; only
    		// the returned value is scaled.
    		return valorInsumo.divide(new BigDecimal(pow));
    	}
        return null;
    }

    /**
     * @param valorInsumo the valorInsumo to set
     */
    public void setValorInsumo(BigDecimal valorInsumo) {
        this.valorInsumo = valorInsumo;
    }

    /**
     * @return the qtdeBlocagem
     */
    public BigDecimal getQtdeBlocagem() {
        return qtdeBlocagem;
    }

    /**
     * @param qtdeBlocagem the qtdeBlocagem to set
     */
    public void setQtdeBlocagem(BigDecimal qtdeBlocagem) {
        this.qtdeBlocagem = qtdeBlocagem;
    }

    /**
     * @return the numeroCartao
     */
    public String getNumeroCartao() {
        return numeroCartao;
    }

    /**
     * @param numeroCartao the numeroCartao to set
     */
    public void setNumeroCartao(String numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    /**
     * @return the importacao
     */
    public Importacao getImportacao() {
        return importacao;
    }

    /**
     * @param importacao the importacao to set
     */
    public void setImportacao(Importacao importacao) {
        this.importacao = importacao;
    }

    /**
     * @return the funcionario
     */
    public Funcionario getFuncionario() {
        return funcionario;
    }

    /**
     * @param funcionario the funcionario to set
     */
    public void setFuncionario(Funcionario funcionario) {
        this.funcionario = funcionario;
    }

    /**
     * @return the idDistribuidor
     */
    public String getIdDistribuidor() {
        return idDistribuidor;
    }

    /**
     * @param idDistribuidor the idDistribuidor to set
     */
    public void setIdDistribuidor(String idDistribuidor) {
        this.idDistribuidor = idDistribuidor;
    }

    /**
     * @return the composicaoInsumo
     */
    public Boolean getComposicaoInsumo() {
        return composicaoInsumo;
    }

    /**
     * @param composicaoInsumo the composicaoInsumo to set
     */
    public void setComposicaoInsumo(Boolean composicaoInsumo) {
        this.composicaoInsumo = composicaoInsumo;
    }

    /**
     * @return the codigoInsumoCliente
     */
    public Integer getCodigoInsumoCliente() {
        return codigoInsumoCliente;
    }

    /**
     * @param codigoInsumoCliente the codigoInsumoCliente to set
     */
    public void setCodigoInsumoCliente(Integer codigoInsumoCliente) {
        this.codigoInsumoCliente = codigoInsumoCliente;
    }

    /**
     * @return the idEmissor
     */
    public Integer getIdEmissor() {
        return idEmissor;
    }

    /**
     * @param idEmissor the idEmissor to set
     */
    public void setIdEmissor(Integer idEmissor) {
        this.idEmissor = idEmissor;
    }

    /**
     * @return the idRedeRecarga
     */
    public String getIdRedeRecarga() {
        return idRedeRecarga;
    }

    /**
     * @param idRedeRecarga the idRedeRecarga to set
     */
    public void setIdRedeRecarga(String idRedeRecarga) {
        this.idRedeRecarga = idRedeRecarga;
    }

    /**
     * @return the clienteNegocio
     */
    public ClienteNegocio getClienteNegocio() {
        return clienteNegocio;
    }

    /**
     * @param clienteNegocio the clienteNegocio to set
     */
    public void setClienteNegocio(ClienteNegocio clienteNegocio) {
        this.clienteNegocio = clienteNegocio;
    }

    /**
     * @return the codigoDepartamento
     */
    public String getCodigoDepartamento() {
        return codigoDepartamento;
    }

    /**
     * @param codigoDepartamento the codigoDepartamento to set
     */
    public void setCodigoDepartamento(String codigoDepartamento) {
        this.codigoDepartamento = codigoDepartamento;
    }

    /**
     * @return the codigoUnidadeEntrega
     */
    public String getCodigoUnidadeEntrega() {
        return codigoUnidadeEntrega;
    }

    /**
     * @param codigoUnidadeEntrega the codigoUnidadeEntrega to set
     */
    public void setCodigoUnidadeEntrega(String codigoUnidadeEntrega) {
        this.codigoUnidadeEntrega = codigoUnidadeEntrega;
    }

    /**
     * @return the tipoValor
     */
    public Character getTipoValor() {
        return tipoValor;
    }

    /**
     * @param tipoValor the tipoValor to set
     */
    public void setTipoValor(Character tipoValor) {
        this.tipoValor = tipoValor;
    }

    /**
     * @return the numeroLinha
     */
    public Integer getNumeroLinha() {
        return numeroLinha;
    }

    /**
     * @param numeroLinha the numeroLinha to set
     */
    public void setNumeroLinha(Integer numeroLinha) {
        this.numeroLinha = numeroLinha;
    }

    /**
     * @return the codigoLinha
     */
    public String getCodigoLinha() {
        return codigoLinha;
    }

    /**
     * @param codigoLinha the codigoLinha to set
     */
    public void setCodigoLinha(String codigoLinha) {
        this.codigoLinha = codigoLinha;
    }

    /**
     * @return se código e quantidade do insumo estão preenchidos
     */
    public boolean isValido() {
    	// A line counts as usable only when both the input code and its quantity were read. An
    	// empty code string still passes, because only null is checked. The value and the blocking
    	// quantity are not part of this test.
    	return this.codigoInsumo != null && this.qtdeInsumo != null;
    }
    
    /**
     * @return identidade
     */
    @Override
    public List<?> getIdentidade() {
        // The identity is built from the id alone. Before the entity is persisted, the id is null
        // and String.valueOf gives the text "null", so every unsaved instance has the same
        // identity.
        return Arrays.asList(String.valueOf(this.id));
    }    

    @Override
    protected boolean doEquals(AbstractEntidade other) {
        // The cast relies on the base class having matched the class from doGetClassForEquals
        // before calling this method. If that check is skipped, a different entity type passed
        // here throws ClassCastException.
        ImportacaoBeneficio typedObj = (ImportacaoBeneficio) other; 
        
        // Two instances that are not yet persisted are never equal, not even to each other,
        // because neither has a sequence-generated id. Only saved rows are compared.
        if (getId() == null || typedObj.getId() == null) {
            return false;
        }

        // Once both ids exist, the database key alone decides equality, and every mapped field is
        // ignored.
        return this.getId().equals(typedObj.getId());        
    };

    @Override
    public int hashCode() {
        final int prime = 31;
        // The hash starts from the base class hash and then mixes in the id. A null id contributes
        // 0, so unsaved instances share the part of the hash that comes from the id.
        int result = super.hashCode(); 
        // Persisting the entity assigns the id and therefore changes the hash. An instance placed
        // in a hash-based collection before saving will be looked up in the wrong bucket
        // afterwards.
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        // This fixes the class used for equality checks, so lazy-loading proxies and subclasses
        // are compared as this entity type.
        return ImportacaoBeneficio.class;
    }
}
