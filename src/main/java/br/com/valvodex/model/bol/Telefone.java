/*
 * Persists one contact entry in the TELEFONE table, keyed by a sequence-generated id. It links
 * many-to-one to a required NegocioEmpresa and TelefoneTipo, and optionally to a Cliente, Contato
 * and Empresa. Its category checks (isTelefone, isEmail, isUrl, isFaturamento) all delegate to
 * TelefoneTipo. Two different comparisons exist: doEquals matches on type, number, area code and
 * business company, while isEquivalente matches on type, ddd, numero and complemento and treats
 * blank text like null.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OrderBy;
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
 * Telefones associados ao Contato ou ao Cliente.
 *
 */
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
@Entity
@SequenceGenerator(allocationSize = 1, name = "SQTELEFONE", sequenceName = "SQTELEFONE")
@Table(name = "TELEFONE")
public class Telefone extends AbstractEntidade implements Comparable<Telefone> {

    private static final long serialVersionUID = 255970758273450117L;

    /**
     * Stored through the stringToBoolean type declared on the class with flag language pt_BR, so
     * the column holds a character flag, not a boolean. A null value reads as false through
     * isAtivo.
     */
    @Column(name = "FL_ATIVOS_TEL")
    @Type(type = "stringToBoolean", parameters = {@Parameter(name = "flagLanguage", value = "pt_BR")})
    private Boolean ativo;

    @JoinColumn(name = "ID_CLIENT_CLI")
    @Valid
    @ManyToOne
    private Cliente cliente;
    
    @Length(max = 10)
    @Column(name = "DS_COMPLE_TEL", length = 10)
    private String complemento;
    
    @JoinColumn(name = "ID_CONTAT_CNT")
    @Valid
    @ManyToOne
    private Contato contato;
    
    @Length(max = 5)
    @Column(name = "DS_DDDTEL_TEL", length = 5)
    private String ddd;
    
    @JoinColumn(name = "ID_EMPRES_EMP")
    @Valid
    @ManyToOne
    private Empresa empresa;
    
    /**
     * Drawn from sequence SQTELEFONE with allocationSize 1, so each insert fetches exactly one
     * sequence value; null until the entity is persisted or set by hand.
     */
    @Id
    @GeneratedValue(generator = "SQTELEFONE", strategy = GenerationType.SEQUENCE)
    @Column(name = "ID_TELEFO_TEL", nullable = false)
    private Integer id;
   
    
    @Column(name = "FL_PRINCI_TEL", nullable = false)
    @NotNull
    @Type(type = "stringToBoolean", parameters = {@Parameter(name = "flagLanguage", value = "pt_BR")})
    private Boolean principal = Boolean.FALSE;
    
    /**
     * Required; doEquals, compareTo, getIdentidade and isEquivalente all compare or dereference
     * this link.
     */
    @JoinColumn(name = "ID_TELTIP_TTP", nullable = false)
    @NotNull
    @OrderBy
    @Valid
    @ManyToOne
    private TelefoneTipo telefoneTipo;
    
    @Length(max = 60)
    @Column(name = "DS_NUMTEL_TEL", nullable = false, length = 60)
    @NotBlank
    @NotEmpty
    @NotNull
    private String numero;
    

    @JoinColumn(name = "ID_NEGEMP_NEM", nullable = false)
    @Valid
    @ManyToOne
    @NotNull
    private NegocioEmpresa negocioEmpresa;
    
    public Telefone() {
    }
    
    /**
     * Sets only the type, number and business company; ddd, complemento and the optional links
     * stay null, principal stays FALSE and ativo stays null.
     */
    public Telefone(TelefoneTipo telefoneTipo, String numero, NegocioEmpresa negocioEmpresa) {
        super();
        this.telefoneTipo = telefoneTipo ;
        this.numero = numero;
        this.negocioEmpresa = negocioEmpresa;
    }
    
    /**
     * True only when telefoneTipo, numero and negocioEmpresa are each non-null on this side and
     * equal to the other's, and the ddd rule below holds. A null in any of those three fields on
     * this side gives false even if the other side is also null.
     */
    @Override
    protected boolean doEquals(AbstractEntidade obj) {

        Telefone objeto = (Telefone) obj;
        
        boolean telefonetipo = (telefoneTipo != null ? telefoneTipo.equals(objeto.getTelefoneTipo()) : false);
        boolean fone = (numero != null ? numero.equals(objeto.getNumero()) : false) ;
        boolean dddParcial = false;
        
        // ddd is optional. Two null codes match, and one null code is a mismatch. Examples: null
        // vs null gives true, "11" vs null gives false, and null vs "11" gives false because this
        // side is null.
        if((ddd != null || objeto.getDdd() != null )){ 
            dddParcial  = (ddd != null ? ddd.equals(objeto.getDdd()) : false)   ; 
        } else { 
            dddParcial = true; 
        }
        
        boolean negocioEmpresaParcial = (negocioEmpresa != null ? negocioEmpresa.equals(objeto.getNegocioEmpresa()) : false) ;
        
        return telefonetipo && fone && dddParcial && negocioEmpresaParcial;
    }

    /**
     * Starts from the superclass hash, folds in telefoneTipo with multiplier 31, then adds the
     * numero and ddd hashes without further multiplying; null fields add 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();

        final int prime = 31;
        result = prime * result + ((telefoneTipo == null) ? 0 : telefoneTipo.hashCode());
        result = result + ((numero == null) ? 0 : numero.hashCode());
        result = result + ((ddd == null) ? 0 : ddd.hashCode());

        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return Telefone.class;
    }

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
     * @return the contato
     */
    public Contato getContato() {
        return contato;
    }

    /**
     * @param contato the contato to set
     */
    public void setContato(Contato contato) {
        this.contato = contato;
    }

    /**
     * @return the ddd
     */
    public String getDdd() {
        return ddd;
    }

    /**
     * @param ddd the ddd to set
     */
    public void setDdd(String ddd) {
        this.ddd = ddd;
    }

    /**
     * @return the empresa
     */
    public Empresa getEmpresa() {
        return empresa;
    }

    /**
     * @param empresa the empresa to set
     */
    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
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
     * @return the telefoneTipo
     */
    public TelefoneTipo getTelefoneTipo() {
        return telefoneTipo;
    }

    /**
     * @param telefoneTipo the telefoneTipo to set
     */
    public void setTelefoneTipo(TelefoneTipo telefoneTipo) {
        this.telefoneTipo = telefoneTipo;
    }

    /**
     * @return the numero
     */
    public String getNumero() {
        return numero;
    }

    /**
     * @param numero the numero to set
     */
    public void setNumero(String numero) {
        this.numero = numero;
    }

    /**
     * @return the complemento
     */
    public String getComplemento() {
        return complemento;
    }

    /**
     * @param complemento the complemento to set
     */
    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    /**
     * @return the ativo
     */
    public boolean isAtivo() {//NOSONAR
    	if(this.ativo == null){
    		return false;
    	}
    	return ativo;
    }

    /**
     * @param flagAtivo the ativo to set
     */
    public void setAtivo(Boolean flagAtivo) {
        this.ativo = flagAtivo;
    }

    /**
     * @return the principal
     */
    public boolean isPrincipal() { //NOSONAR
       if(this.principal == null){
    	   return false;
       } 
       return principal;
    }

    /**
     * @param principal the principal to set
     */
    public void setPrincipal(Boolean principal) {
        this.principal = principal;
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

    /**
     * Lists id, type name, ddd, numero and complemento as text. A null id becomes the string
     * "null" via String.valueOf, while a null telefoneTipo throws on getNome.
     */
    @Override
    public List<String> getIdentidade() {
        return Arrays.asList(String.valueOf(this.id),this.telefoneTipo.getNome(),this.ddd,this.numero,this.complemento);
    }

    /**
     * Orders only by type, through TelefoneTipo.compareTo, which compares ids. Two phones of the
     * same type compare as 0 whatever their numbers. Both this and the other phone need a non-null
     * telefoneTipo.
     */
    @Override
    public int compareTo(Telefone o) {
        return this.telefoneTipo.compareTo(o.getTelefoneTipo());
    }
    
    @Override
    public String toString() {
        return "[" + telefoneTipo + ", " + ddd + ", " + numero + ", " + negocioEmpresa + "]";
    }
    
    /**
     * Each of these four checks returns false when telefoneTipo is null and otherwise uses the
     * type's id-based rule.
     */
    public boolean isTelefone (){
    	if(telefoneTipo == null){
    		return false;
    	}
    	return this.telefoneTipo.isTelefone();
    }
    
    public boolean isEmail(){
    	if(telefoneTipo == null){
    		return false;
    	}
    	return this.telefoneTipo.isEmail();
    }
    
    public boolean isUrl(){
    	if(telefoneTipo == null){
    		return false;
    	}
    	return this.telefoneTipo.isUrl();
    }
    
    public boolean isFaturamento(){
    	if(telefoneTipo == null){
    		return false;
    	}
    	return this.telefoneTipo.isFaturamento();
    }

    /**
     * Checks ddd, numero and complemento in turn, then the type. For each text field, blank on one
     * side and non-blank on the other is a mismatch; otherwise a non-null value here must equal
     * the candidate's exactly, without trimming. Examples: "11" vs "11" passes, "11" vs " 11"
     * fails at the equals step, and null vs "  " passes. negocioEmpresa and the flags play no
     * part.
     */
    public boolean isEquivalente(Telefone candidate){
        if(candidate == null)
            return false;

        if(isVazio(this.ddd) && !isVazio(candidate.getDdd())){
            return false;
        } else if(!isVazio(this.ddd) && isVazio(candidate.getDdd())) {
            return false;
        } else if(this.ddd != null && !this.ddd.equals(candidate.getDdd())) {
            return false;
        }

        if(isVazio(this.numero) && !isVazio(candidate.getNumero())){
            return false;
        } else if(!isVazio(this.numero) && isVazio(candidate.getNumero())) {
            return false;
        } else if(this.numero != null && !this.numero.equals(candidate.getNumero())) {
            return  false;
        }

        if(isVazio(this.complemento) && !isVazio(candidate.getComplemento())){
            return false;
        } else if(!isVazio(this.complemento) && isVazio(candidate.getComplemento())) {
            return false;
        } else if(this.complemento != null && !this.complemento.equals(candidate.getComplemento())) {
            return  false;
        }
        // Reached only after all three text fields matched. Uses TelefoneTipo equality, which
        // compares names, and needs this telefoneTipo to be non-null.
        if(!this.telefoneTipo.equals(candidate.getTelefoneTipo())){
            return false;
        }
        return true;
    }

    /**
     * Trims first, so whitespace-only text counts as empty just like null.
     */
    private boolean isVazio(String string){
        return string == null || string.trim().isEmpty();
    }

}
