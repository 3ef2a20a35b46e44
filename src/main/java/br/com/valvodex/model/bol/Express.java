/*
 * JPA entity for EXPRESS, one request line: a quantity of a supply (Insumo), or of a supply
 * specification (EspecificacaoInsumo), for a client-business link delivered to an address, with an
 * optional card. The id comes from SQ_EXPRESS one value at a time. The two shorter constructors
 * fill either the supply or the specification and leave the other null. Equality, hashCode and
 * identity depend only on the id.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "EXPRESS")
@SequenceGenerator(name = "SQ_EXPRESS", sequenceName = "SQ_EXPRESS", allocationSize = 1)
public class Express extends AbstractEntidade {

    private static final long serialVersionUID = -8359673165194783075L;

    @JoinColumn(name = "ID_CARTAO_CAR")
    @ManyToOne
    private Cartao cartao;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_EXPRESS")
    @Column(name = "ID_EXPRES_EXP", nullable = false)
    private Long id;

    @ManyToOne
    @JoinColumn(name = "ID_ENDERE_END", nullable = false)
    @NotNull
    private Endereco endereco;

    /**
     * Validation requires it, although the join column is left nullable in the mapping.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CLINEG_CNG")
    @NotNull
    private ClienteNegocio clienteNegocio;

    @Column(name = "QT_INSUMO_EXP", nullable = false)
    @NotNull
    private Integer quantidade;

    @ManyToOne
    @JoinColumn(name = "ID_INSUMO_INS", nullable = false)
    @NotNull
    private Insumo insumo;

    @ManyToOne
    @JoinColumn(name = "ID_ESPECI_ESP")
    private EspecificacaoInsumo especificacaoInsumo;

    Express() {
    }

    /**
     * Construtor para usar em insumos comuns
     * 
     * @param endereco
     * @param clienteNegocio
     * @param quantidade
     * @param insumo
     */
    public Express(Endereco endereco, ClienteNegocio clienteNegocio, Integer quantidade, Insumo insumo) {
	// Delegates to the full constructor with no specification.
	this(endereco, clienteNegocio, quantidade, insumo, (EspecificacaoInsumo) null);
    }

    /**
     * Construtor para usar em insumos com especificação
     * 
     * @param endereco
     * @param clienteNegocio
     * @param quantidade
     * @param especificacaoInsumo
     */
    public Express(Endereco endereco, ClienteNegocio clienteNegocio, Integer quantidade, EspecificacaoInsumo especificacaoInsumo) {
	// Delegates to the full constructor with insumo null. The @NotNull on insumo is then not met
	// until a supply is set.
	this(endereco, clienteNegocio, quantidade, null, especificacaoInsumo);
    }

    /**
     * Stores the references as given, without checks. Validation runs only through the
     * annotations.
     */
    public Express(Endereco endereco, ClienteNegocio clienteNegocio, Integer quantidade, Insumo insumo, EspecificacaoInsumo especificacaoInsumo) {
	this.endereco = endereco;
	this.clienteNegocio = clienteNegocio;
	this.quantidade = quantidade;
	this.insumo = insumo;
	this.especificacaoInsumo = especificacaoInsumo;
    }

    /**
     * Returns true only when both ids are set and equal. Instances not yet saved never compare
     * equal here.
     */
    @Override
    protected boolean doEquals(AbstractEntidade obj) {
	Express other = (Express) obj;
	if (this.id != null && other.getId() != null) {
	    return this.id.equals(other.getId());
	}
	return false;
    }

    /**
     * Uses id.intValue(), which keeps only the low 32 bits of the Long. Id 4294967301 (2^32 + 5)
     * adds the same value as id 5.
     */
    @Override
    public int hashCode() {
	final int prime = 31;
	int result = super.hashCode();
	result = prime * result + ((this.id == null) ? 0 : this.id.intValue());
	return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
	return Express.class;
    }

    /**
     * Returns a list holding only the id, which may be null before the entity is saved.
     */
    @Override
    public List<?> getIdentidade() {
	List<Serializable> identidade = new LinkedList<>();
	identidade.add(this.getId());
	return identidade;
    }

    public Long getId() {
	return this.id;
    }

    public void setId(Long id) {
	this.id = id;
    }

    public Endereco getEndereco() {
	return this.endereco;
    }

    public void setEndereco(Endereco endereco) {
	this.endereco = endereco;
    }

    public Insumo getInsumo() {
	return this.insumo;
    }

    public void setInsumo(Insumo insumo) {
	this.insumo = insumo;
    }

    public EspecificacaoInsumo getEspecificacaoInsumo() {
	return this.especificacaoInsumo;
    }

    public void setEspecificacaoInsumo(EspecificacaoInsumo especificacaoInsumo) {
	this.especificacaoInsumo = especificacaoInsumo;
    }

    public Integer getQuantidade() {
	return this.quantidade;
    }

    public void setQuantidade(Integer quantidade) {
	this.quantidade = quantidade;
    }

    public ClienteNegocio getClienteNegocio() {
	return this.clienteNegocio;
    }

    public void setClienteNegocio(ClienteNegocio clienteNegocio) {
	this.clienteNegocio = clienteNegocio;
    }

    public Cartao getCartao() {
	return cartao;
    }

    public void setCartao(Cartao cartao) {
	this.cartao = cartao;
    }

}
