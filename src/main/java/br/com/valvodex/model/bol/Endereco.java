/*
 * JPA entity for one row of ENDERECO: a street address that can belong to a client, contact,
 * distributor, company or business link, each held lazily. The CEP and the address type are loaded
 * together with the address and must be non-null and valid. The active flag is stored as a
 * one-character column and converted by the stringToBoolean type. Equality and hashCode use the
 * address content, not the id, while getIdentidade adds the id and the flag. getEstado,
 * isFaturamento and getIdentidade all read the CEP or the type, so they need those references set.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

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
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

/**
 * The TypeDef registers the "stringToBoolean" name that the ativo mapping below uses. With
 * allocationSize 1, each insert takes exactly one value from SQENDERECO.
 */
@Entity
@SequenceGenerator(name = "SQENDERECO", sequenceName = "SQENDERECO", allocationSize = 1)
@Table(name = "ENDERECO")
@TypeDef(name="stringToBoolean", typeClass = CharToBooleanType.class)
public class Endereco extends AbstractEntidade {

    private static final long serialVersionUID = -4436969525222824390L;

    @Column(length = 72, name = "NM_BAIRRO_END")
    @NotBlank
    @NotEmpty
    @Length(max=72)
    private String bairro;

    @Column(name = "CD_CODEXT_END")
    private Integer cepExterno;

    @JoinColumn(name = "ID_CLIENT_CLI")
    @ManyToOne(fetch = FetchType.LAZY)
    private Cliente cliente;

    @Column(length = 40, name = "DS_COMPLE_END")
    @Length(max=40)
    private String complemento;

    @JoinColumn(name = "ID_CONTAT_CNT")
    @ManyToOne(fetch = FetchType.LAZY)
    @Valid
    private Contato contato;

    @JoinColumn(name = "ID_DISTRI_DIS")
    @ManyToOne(fetch = FetchType.LAZY)
    @Valid
    private Distribuidor distribuidor;

    @JoinColumn(name = "ID_EMPRES_EMP")
    @ManyToOne(fetch = FetchType.LAZY)
    private Empresa empresa;

    @Column(length = 100, name = "NM_LOGRAD_END")
    @NotBlank
    @NotEmpty
    @Length(max=100)
    private String logradouro;

    @JoinColumn(name = "ID_NEGEMP_NEM")
    @ManyToOne(fetch = FetchType.LAZY)
    private NegocioEmpresa negocioEmpresa;

    @Column(length = 100, name = "DS_PTOREF_END")
    @Length(max=100)
    private String pontoReferencia;

    @Column(length = 100, name = "NM_RESPON_END")
    @Length(max=100)
    private String responsavel;

    /**
     * Loaded eagerly, unlike the lazy links above, so isFaturamento can read it from a detached
     * address.
     */
    @JoinColumn(name = "ID_ENDTIP_ETP")
    @ManyToOne(fetch = FetchType.EAGER)
    @Valid
    @NotNull
    private EnderecoTipo enderecoTipo;

    @JoinColumn(name = "CD_NUMCEP_CEP")
    @ManyToOne(fetch = FetchType.EAGER)
    @Valid
    @NotNull
    private Cep cep;

    /**
     * Kept as text of up to 10 characters, so it may hold letters. getNumeroAsInteger gives the
     * numeric view.
     */
    @Column(length = 10, name = "CD_NUMERO_END", nullable = false)
    @NotBlank
    @NotEmpty
    @NotNull
    @Length(max=10)
    private String numero;

    /**
     * The pt_BR parameter is passed to CharToBooleanType, which maps this CHAR(1) column to a
     * Boolean.
     */
    @Column(name = "FL_ATIVOS_END", nullable = false, columnDefinition="CHAR(1)")
    @Type(type="stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean ativo;

    @Id
    @Column(name = "ID_ENDERE_END", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQENDERECO")
    private Integer id;

    /**
     * No-argument constructor for JPA. It is package-private, so other code must use the public
     * constructors.
     */
    Endereco(){}


    /**
     * Builds an address that holds only a new Cep for the given number. A null number leaves cep
     * null, and getEstado then throws.
     */
    public Endereco(String numeroCep) {
	if(numeroCep != null){
		this.cep = new Cep(numeroCep);
	}
    }

    /**
     * Builds an address that carries only its id, for use as a reference.
     */
    public Endereco(Integer idEndereco){
    	this.id = idEndereco;
    }

    public Endereco(EnderecoTipo enderecoTipo, Cep cep, String numero, Boolean ativo) {
    	this.enderecoTipo = enderecoTipo;
    	this.cep = cep;
    	this.numero = numero;
    	this.ativo = ativo;
	}

    /**
     * Compares bairro, cep, complemento, enderecoTipo, logradouro and numero. Two nulls count as
     * equal. The id, ativo and the owner links are ignored, so two saved rows with the same
     * content are equal. The cast is unchecked, so the argument must already be an Endereco.
     */
    @Override
    protected boolean doEquals(AbstractEntidade obj) {
        Endereco other = (Endereco) obj;
        if (bairro == null) {
            if (other.bairro != null) {
				return false;
			}
        } else if (!bairro.equals(other.bairro)) {
			return false;
		}
        if (cep == null) {
            if (other.cep != null) {
				return false;
			}
        } else if (!cep.equals(other.cep)) {
			return false;
		}
        if (complemento == null) {
            if (other.complemento != null) {
				return false;
			}
        } else if (!complemento.equals(other.complemento)) {
			return false;
		}
        if (enderecoTipo == null) {
            if (other.enderecoTipo != null) {
				return false;
			}
        } else if (!enderecoTipo.equals(other.enderecoTipo)) {
			return false;
		}
        if (logradouro == null) {
            if (other.logradouro != null) {
				return false;
			}
        } else if (!logradouro.equals(other.logradouro)) {
			return false;
		}
        if (numero == null) {
            if (other.numero != null) {
				return false;
			}
        } else if (!numero.equals(other.numero)) {
			return false;
		}
        return true;
    }

    /**
     * Mixes the same six fields as doEquals, in the same order, on top of super.hashCode(): each
     * step is result = 31 * result + fieldHash, and a null field adds 0. Keep it in step with
     * doEquals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((bairro == null) ? 0 : bairro.hashCode());
        result = prime * result + ((cep == null) ? 0 : cep.hashCode());
        result = prime * result + ((complemento == null) ? 0 : complemento.hashCode());
        result = prime * result + ((enderecoTipo == null) ? 0 : enderecoTipo.hashCode());
        result = prime * result + ((logradouro == null) ? 0 : logradouro.hashCode());
        result = prime * result + ((numero == null) ? 0 : numero.hashCode());
        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return Endereco.class;
    }

    public Integer getId() {
	return id;
    }

    public void setId(Integer id) {
	this.id = id;
    }

    public Distribuidor getDistribuidor() {
	return distribuidor;
    }

    public void setDistribuidor(Distribuidor distribuidor) {
	this.distribuidor = distribuidor;
    }

    public Contato getContato() {
	return contato;
    }

    public void setContato(Contato contato) {
	this.contato = contato;
    }

    public Empresa getEmpresa() {
	return empresa;
    }

    public void setEmpresa(Empresa empresa) {
	this.empresa = empresa;
    }

    public Cliente getCliente() {
	return cliente;
    }

    public void setCliente(Cliente cliente) {
	this.cliente = cliente;
    }

    public EnderecoTipo getEnderecoTipo() {
	return enderecoTipo;
    }

    public void setEnderecoTipo(EnderecoTipo enderecoTipo) {
	this.enderecoTipo = enderecoTipo;
    }

    public Cep getCep() {
	return cep;
    }

    public void setCep(Cep cep) {
	this.cep = cep;
    }

    public String getNumero() {
	return numero;
    }

    /**
     * Returns 0 whenever numero is not a plain decimal int. For example, "12A" gives 0, null gives
     * 0, "0012" gives 12, and "9999999999" overflows int and gives 0.
     */
    public Integer getNumeroAsInteger() {
	try {
	    return Integer.valueOf(numero);
	} catch (Exception e) {
	    return Integer.valueOf(0);
	}
    }

    public void setNumero(String numero) {
	this.numero = numero;
    }

    public String getComplemento() {
	return complemento;
    }

    public void setComplemento(String complemento) {
	this.complemento = complemento;
    }

    public String getLogradouro() {
	return logradouro;
    }

    public void setLogradouro(String logradouro) {
	this.logradouro = logradouro;
    }

    public Boolean getAtivo() {
	return ativo;
    }

    public void setAtivo(Boolean ativo) {
	this.ativo = ativo;
    }

    public String getResponsavel() {
	return responsavel;
    }

    public void setResponsavel(String responsavel) {
	this.responsavel = responsavel;
    }

    public Integer getCepExterno() {
	return cepExterno;
    }

    public void setCepExterno(Integer cepExterno) {
	this.cepExterno = cepExterno;
    }

    public NegocioEmpresa getNegocioEmpresa() {
	return negocioEmpresa;
    }

    public void setNegocioEmpresa(NegocioEmpresa negocioEmpresa) {
	this.negocioEmpresa = negocioEmpresa;
    }

    public String getPontoReferencia() {
	return pontoReferencia;
    }

    public void setPontoReferencia(String pontoReferencia) {
	this.pontoReferencia = pontoReferencia;
    }

    public void setBairro(String bairro) {
	this.bairro = bairro;
    }

    public String getBairro() {
	return bairro;
    }

    /**
     * The id and ativo go through String.valueOf, so unset values appear as "null". cep must be
     * set, or cep.getNumero() throws NullPointerException.
     */
    @Override
    public List<?> getIdentidade() {
	return Arrays.asList(String.valueOf(this.id), this.cep.getNumero(), this.numero, String.valueOf(this.ativo));
    }

    /**
     * Delegates to the type, which is true only when its id is 1. A null enderecoTipo throws
     * NullPointerException.
     */
    public boolean isFaturamento() {
	return this.enderecoTipo.isFaturamento();
    }


    /**
     * Fails fast with the address id in the message instead of a bare NullPointerException when no
     * CEP is linked.
     */
    public String getEstado() {
        if( this.cep == null ){
            throw new IllegalStateException(String.format("Endereço %s está com Cep nulo", this.id));
        }
        return this.cep.getEstado();
    }

}
