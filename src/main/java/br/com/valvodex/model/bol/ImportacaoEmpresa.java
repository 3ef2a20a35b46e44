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

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.Range;

/**
 * Empresa carregada a partir de um arquivo de integração.
 *
 */
@Entity
@SequenceGenerator(name = "SQIMPORTACAO_EMPRESA", sequenceName = "SQIMPORTACAO_EMPRESA", allocationSize = 1)
@Table(name="IMPORTACAO_EMPRESA")
public class ImportacaoEmpresa extends AbstractEntidade {
    
	private static final long serialVersionUID = 1665001644075531942L;

	/** Cliente */
	@ManyToOne(fetch = FetchType.LAZY) @JoinColumn(name = "ID_CLIENT_IPE")
    private Cliente cliente;
    
    /** Cliente negócio */
    @ManyToOne(fetch = FetchType.LAZY) @JoinColumn(name = "ID_CLINEG_CNG")
    private ClienteNegocio clienteNegocio;

    /** CNPJ */
    @Column(name = "CD_CGCCPF_IPE", length = 14)
    @Length(max = 14)
    private String cnpj;

    /** Código do departamento */
    @Column(name = "CD_DEPTO_IPE", length = 6)
    @Length(max = 6)
    private String codigoDepartamento;

    /** Código linha */
    @Column(name = "CD_LINARQ_IPE", length = 6)
    @Length(max = 6)
    private String codigoLinha;

    /** Código da unidade de entrega */
    @Column(name = "CD_UNIENT_IPE", length = 6)
    @Length(max = 6)
    private String codigoUnidadeEntrega;
    
    /** Complemento do telefone */
    @Column(name = "DS_COMPLE_IPE", length = 10)
    @Length(max = 10)
    private String complementoTelefone;

    /** Data nascimento */
    @Column(name = "DT_ANIVER_IPE", length = 6)
    @Length(max = 6)
    private String dataNascimento;

    /** DDD do telefone */
    @Column(name = "DS_DDDTEL_IPE", length = 2)
    @Length(max = 2)
    private String dddTelefone;
    
    /** Email geral */
    @Column(name = "DS_EMAILS_IPE", length = 60)
    @Length(max = 60)
    private String email;
    
    /** Email faturamento */
    @Column(name = "DS_EMAFAT_IPE", length = 60)
    @Length(max = 60)
    private String emailFaturamento;

    /** Email faturamento secundário */
    @Column(name = "DS_EMASFT_IPE", length = 60)
    @Length(max = 60)
    private String emailSecundarioFaturamento;

    /** Identificador */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQIMPORTACAO_EMPRESA")
    @Column(name = "ID_IMPEMP_IPE", nullable = false)
    private Integer id;
    
    /** Identificador do cargo */
    @Column(name = "ID_CARGOS_IPE")
    @Range(min = 0, max = Integer.MAX_VALUE)
    private Integer idCargo;

    /** Identificador do departamento */
    @Column(name = "ID_DEPART_IPE")
    @Range(min = 0, max = Integer.MAX_VALUE)
    private Integer idDepartamento;

    /** Identificador do ramo de atividade*/
    @Column(name = "ID_RAMATI_IPE")
    @Range(min = 0, max = Integer.MAX_VALUE)
    private Integer idRamoAtividade;
    
    /** Importação para qual a empresa pertence */
    @ManyToOne(fetch = FetchType.LAZY) @JoinColumn(name = "ID_IMPORT_IMP")
    private Importacao importacao;
   
    /** Inscrição estadual */
    @Column(name = "CD_IEOURG_IPE", length = 20)
    @Length(max = 20)
    private String inscricaoEstadual;
    
    /** Inscrição municipal */
    @Column(name = "CD_INSMUN_IPE", length = 20)
    @Length(max = 20)
    private String inscricaoMunicipal;
    
    /** Nome do contato*/
    @Column(name = "NM_CONTAT_IPE", length = 60)
    @Length(max = 60)
    private String nomeContato;

    /** Nome do departamento */
    @Column(name = "NM_DEPTO_IPE", length = 26)
    @Length(max = 26)
    private String nomeDepartamento;

    /** Nome fantasia */
    @Column(name = "NM_FANTAS_IPE", length = 40)
    @Length(max = 40)
    private String nomeFantasia;
 
    /** Número da linha */
    @Column(name = "CD_LINREA_IPE")
    @Range(min = 0, max = Integer.MAX_VALUE)
    private Integer numeroLinha;

    /** Número do telefone */
    @Column(name = "DS_NUMTEL_IPE", length = 10)
    @Length(max = 10)
    private String numeroTelefone;

    /** Razão social */
    @Column(name = "NM_RAZAOS_IPE", length = 60)
    @Length(max = 60)
    private String razaoSocial;
    
    /** Sexo */
    @Column(name = "CD_SEXOMF_IPE", length = 1)
    @Length(max = 1)
    private String sexo;
    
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
     * @return the cliente
     */
    public Cliente getCliente() {
        return cliente;
    }

    /**
     * @param cliente the cliente to set
     */
    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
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
     * @return the razaoSocial
     */
    public String getRazaoSocial() {
        return razaoSocial;
    }

    /**
     * @param razaoSocial the razaoSocial to set
     */
    public void setRazaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
    }

    /**
     * @return the nomeFantasia
     */
    public String getNomeFantasia() {
        return nomeFantasia;
    }

    /**
     * @param nomeFantasia the nomeFantasia to set
     */
    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    /**
     * @return the inscricaoEstadual
     */
    public String getInscricaoEstadual() {
        return inscricaoEstadual;
    }

    /**
     * @param inscricaoEstadual the inscricaoEstadual to set
     */
    public void setInscricaoEstadual(String inscricaoEstadual) {
        this.inscricaoEstadual = inscricaoEstadual;
    }

    /**
     * @return the inscricaoMunicipal
     */
    public String getInscricaoMunicipal() {
        return inscricaoMunicipal;
    }

    /**
     * @param inscricaoMunicipal the inscricaoMunicipal to set
     */
    public void setInscricaoMunicipal(String inscricaoMunicipal) {
        this.inscricaoMunicipal = inscricaoMunicipal;
    }

    /**
     * @return the idRamoAtividade
     */
    public Integer getIdRamoAtividade() {
        return idRamoAtividade;
    }

    /**
     * @param idRamoAtividade the idRamoAtividade to set
     */
    public void setIdRamoAtividade(Integer idRamoAtividade) {
        this.idRamoAtividade = idRamoAtividade;
    }

    /**
     * @return the dddTelefone
     */
    public String getDddTelefone() {
        return dddTelefone;
    }

    /**
     * @param dddTelefone the dddTelefone to set
     */
    public void setDddTelefone(String dddTelefone) {
        this.dddTelefone = dddTelefone;
    }

    /**
     * @return the numeroTelefone
     */
    public String getNumeroTelefone() {
        return numeroTelefone;
    }

    /**
     * @param numeroTelefone the numeroTelefone to set
     */
    public void setNumeroTelefone(String numeroTelefone) {
        this.numeroTelefone = numeroTelefone;
    }

    /**
     * @return the complementoTelefone
     */
    public String getComplementoTelefone() {
        return complementoTelefone;
    }

    /**
     * @param complementoTelefone the complementoTelefone to set
     */
    public void setComplementoTelefone(String complementoTelefone) {
        this.complementoTelefone = complementoTelefone;
    }

    /**
     * @return the nomeContato
     */
    public String getNomeContato() {
        return nomeContato;
    }

    /**
     * @param nomeContato the nomeContato to set
     */
    public void setNomeContato(String nomeContato) {
        this.nomeContato = nomeContato;
    }

    /**
     * @return the idDepartamento
     */
    public Integer getIdDepartamento() {
        return idDepartamento;
    }

    /**
     * @param idDepartamento the idDepartamento to set
     */
    public void setIdDepartamento(Integer idDepartamento) {
        this.idDepartamento = idDepartamento;
    }

    /**
     * @return the idCargo
     */
    public Integer getIdCargo() {
        return idCargo;
    }

    /**
     * @param idCargo the idCargo to set
     */
    public void setIdCargo(Integer idCargo) {
        this.idCargo = idCargo;
    }

    
    /**
     * @return the sexo
     */
    public String getSexo() {
        return sexo;
    }

    /**
     * @param sexo the sexo to set
     */
    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    /**
     * @return the dataNascimento
     */
    public String getDataNascimento() {
        return dataNascimento;
    }

    /**
     * @param dataNascimento the dataNascimento to set
     */
    public void setDataNascimento(String dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    /**
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email the email to set
     */
    public void setEmail(String email) {
        this.email = email;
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
     * @return the nomeDepartamento
     */
    public String getNomeDepartamento() {
        return nomeDepartamento;
    }

    /**
     * @param nomeDepartamento the nomeDepartamento to set
     */
    public void setNomeDepartamento(String nomeDepartamento) {
        this.nomeDepartamento = nomeDepartamento;
    }

    /**
     * @return the emailFaturamento
     */
    public String getEmailFaturamento() {
        return emailFaturamento;
    }

    /**
     * @param emailFaturamento the emailFaturamento to set
     */
    public void setEmailFaturamento(String emailFaturamento) {
        this.emailFaturamento = emailFaturamento;
    }

    /**
     * @return the emailSecundarioFaturamento
     */
    public String getEmailSecundarioFaturamento() {
        return emailSecundarioFaturamento;
    }

    /**
     * @param emailSecundarioFaturamento the emailSecundarioFaturamento to set
     */
    public void setEmailSecundarioFaturamento(String emailSecundarioFaturamento) {
        this.emailSecundarioFaturamento = emailSecundarioFaturamento;
    }

    /**
     * Obtem o Negócio Empresa do Cliente desta importação.
     * @return o negócio empresa
     */
    public NegocioEmpresa getNegocioEmpresa() {
    	// The business entity is not stored on this row; it is reached through clienteNegocio.
    	// That lazy association may load on access, and it needs an open session when it is still
    	// an uninitialized proxy.
    	if (clienteNegocio != null) {
    		return clienteNegocio.getNegocioEmpresa();
    	}
    	// A row with no clienteNegocio yields null here, so callers must handle the case of no
    	// business entity.
    	return null;
    }
    
    /**
     * @return identidade
     */
    @Override
    public List<String> getIdentidade() {
        // Unlike equality, the identity includes the CNPJ and the text form of clienteNegocio as
        // well as the id. A null id or null clienteNegocio appears as "null", and a null CNPJ is
        // stored as a null list element.
        return Arrays.asList(String.valueOf(this.id), this.cnpj, String.valueOf(this.clienteNegocio));
    }

    @Override
    protected boolean doEquals(AbstractEntidade other) {
        // The cast depends on the base class having already matched the class from
        // doGetClassForEquals. Any other type would throw here.
        ImportacaoEmpresa typedObj = (ImportacaoEmpresa) other; 
        
        // Rows without an id are never equal, so two unsaved imports of the same company stay
        // distinct.
        if (getId() == null || typedObj.getId() == null) {
            return false;
        }

        // Equality uses only the id, even though the identity list also carries the CNPJ and
        // clienteNegocio.
        return this.getId().equals(typedObj.getId());        
    };

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode(); 
        // A null id contributes 0. Assigning the id on persist changes the hash, which matters for
        // hash-based collections that hold unsaved rows.
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        // Comparisons are limited to this entity class, so lazy proxies and subclasses compare as
        // this type.
        return ImportacaoEmpresa.class;
    }
    
}
