/*
 * JPA entity for ESPECIFICACAO_INSUMO, which links a supply-business item (InsumoNegocio) to a
 * client-business link (ClienteNegocio) with a description, an optional blocking flag and
 * quantity, a value kind and a unit value. The two Boolean flags are stored as one character
 * through stringToBoolean. The id is assigned by the caller, and equality, hashCode and identity
 * depend on the id alone.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "ESPECIFICACAO_INSUMO")
@TypeDef(name="stringToBoolean", typeClass = CharToBooleanType.class)
public class EspecificacaoInsumo extends AbstractEntidade {

    private static final long serialVersionUID = 4263475085360783871L;
    
    @Column(name = "FL_BLOCAG_ESP", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean blocagem;
    
    @JoinColumn(name = "ID_CLINEG_CNG")
    @ManyToOne(fetch = FetchType.LAZY)
    private ClienteNegocio clienteNegocio;
    
    @Column(name = "DS_DESCRI_ESP", length=30)
    @Length(max=30)
    private String descricao;
    
    @JoinColumn(name = "ID_NEGINS_NIN")
    @ManyToOne(fetch = FetchType.LAZY)
    private InsumoNegocio insumoNegocio;

    @Column(name = "QT_BLOCAG_ESP")
    private Integer qtdeBlocagem;
    
    @Column(name = "FL_TIPVAL_ESP")
    private Character tipoValor;
    
    /**
     * Required by bean validation, although the column itself is not declared non-null.
     */
    @Column(name = "FL_VLUNIT_ESP", columnDefinition = "CHAR(1)")
    @NotNull
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean unitario;
    
    /**
     * Stored as BigDecimal so that money amounts keep exact decimal digits.
     */
    @Column(name = "VL_UNITAR_ESP")
    private BigDecimal valorUnitario;

    @Id
    @Column(name = "ID_ESPECI_ESP", nullable = false)
    @NotNull
    private Integer id;

    EspecificacaoInsumo() {

    }
    
    /**
     * Builds an instance that carries only its id, for use as a reference.
     */
    public EspecificacaoInsumo(Integer idEspecificacaoInsumo) {
	this.id = idEspecificacaoInsumo;
    }

    public Integer getId() {
	return id;
    }

    public void setId(Integer id) {
	this.id = id;
    }

    public Boolean getBlocagem() {
	return blocagem;
    }

    public void setBlocagem(Boolean blocagem) {
	this.blocagem = blocagem;
    }

    public Boolean getUnitario() {
	return unitario;
    }

    public void setUnitario(Boolean unitario) {
	this.unitario = unitario;
    }

    public Integer getQtdeBlocagem() {
	return qtdeBlocagem;
    }

    public void setQtdeBlocagem(Integer qtdeBlocagem) {
	this.qtdeBlocagem = qtdeBlocagem;
    }

    public BigDecimal getValorUnitario() {
	return valorUnitario;
    }

    public void setValorUnitario(BigDecimal valorUnitario) {
	this.valorUnitario = valorUnitario;
    }
    
    /**
     * BigDecimal.valueOf goes through Double.toString, so 0.1 is stored as 0.1 and not as its
     * binary expansion. A null argument fails on unboxing with NullPointerException.
     */
    public void setValorUnitario(Double valor) {
	this.valorUnitario = BigDecimal.valueOf(valor);
    }

    public String getDescricao() {
	return descricao;
    }

    public void setDescricao(String descricao) {
	this.descricao = descricao;
    }

    public ClienteNegocio getClienteNegocio() {
	return clienteNegocio;
    }

    public void setClienteNegocio(ClienteNegocio clienteNegocio) {
	this.clienteNegocio = clienteNegocio;
    }

    public InsumoNegocio getInsumoNegocio() {
	return insumoNegocio;
    }

    public void setInsumoNegocio(InsumoNegocio insumoNegocio) {
	this.insumoNegocio = insumoNegocio;
    }

    public Character getTipoValor() {
	return tipoValor;
    }

    public void setTipoValor(Character tipoValor) {
	this.tipoValor = tipoValor;
    }
    
    /**
     * Returns true only when both ids are set and equal. Unsaved instances never compare equal
     * here.
     */
    @Override
    protected boolean doEquals(AbstractEntidade obj) {
	    EspecificacaoInsumo other = (EspecificacaoInsumo) obj;
        if (this.id != null && other.getId() != null) {
            return this.id.equals(other.getId());
        }
        return false;
    }

    /**
     * Starts from super.hashCode() and then adds 31 times that value plus the id's hash (0 when
     * the id is null).
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return EspecificacaoInsumo.class;
    }
    
    /**
     * Identity is the id as text, and "null" when it is unset.
     */
    @Override
    public List<?> getIdentidade() {
    	return Arrays.asList(new String[]{String.valueOf(id)});
    }
}
