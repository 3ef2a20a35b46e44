package br.com.valvodex.model.bol;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

/**
 * Classe que contem os impostos a serem retidos
 */ 
@Entity 
@Table(name = "RETENCAO_IMPOSTO")
public class RetencaoImposto extends AbstractEntidade {

    /** Serial version UID */
    private static final long serialVersionUID = 3098683235722363844L;

    /** Identificador da Retencao de Imposto. */
    @Id
    @NotNull
    @Column(name = "ID_RETENCAO_IMPOSTO", nullable = false)
    private final Integer id;
    
    /** Descricao do Imposto a ser retido. */
    @NotBlank
    @NotEmpty
    @NotNull
    @Column(name = "DS_RETENCAO_IMPOSTO", length = 60, nullable = false)
    @Length(max = 60)
    private final String descricao;
    
    /** Valor da Aliquota. */
    @Column(name = "VL_ALIQUOTA_RETENCAO", nullable = false)
    @NotNull
    private final BigDecimal aliquota;
    
    /** Valor minimo a ser retido. */
    @Column(name = "VL_MINIMO_RETENCAO", nullable = false)
    @NotNull
    private final BigDecimal valorMinimo;
    
    /** Construtor Default
     *  Necessário para o Hibernate, o acesso é restrito ao pacote para evitar o uso indevido.
     */
    RetencaoImposto() {
        // Every field is final, so the no-arg constructor must assign them all. Both amounts start
        // at zero here, while id and descricao start as null.
        this.id = null;
        this.descricao = null;
        this.aliquota = BigDecimal.ZERO;
        this.valorMinimo = BigDecimal.ZERO;
    }
    
    /**
     * Construtor
     * @param id Valor id
     * @param descricao Valor descricao
     * @param aliquota Valor aliquota
     * @param valorMinimo Valor valorMinimo
     */
    public RetencaoImposto(final Integer id,
                           final String descricao,
                           final BigDecimal aliquota,
                           final BigDecimal valorMinimo) {
        super();
        this.id = id;
        this.descricao = descricao;
        // The amounts are stored as given; none of the values is checked for range or sign.
        this.aliquota = aliquota;
        this.valorMinimo = valorMinimo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean doEquals(final AbstractEntidade entidade) {
        final RetencaoImposto outro = (RetencaoImposto)entidade;
        // Equality is decided by the id alone; descricao and both amounts are ignored.
        if ((id != null) && (outro.getId() != null)) {
            return id.equals(outro.getId());
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // The id is final, so once built, this hash no longer changes for the instance.
        result = prime * result + ((id == null) ? 0 : id.intValue());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return RetencaoImposto.class;
    }

    //-----------------------------------------
    // Getter's  
    //-----------------------------------------
    /**
     * {@inheritDoc}
     */
    @Override
    public List<?> getIdentidade() {
        // The id is turned into text, so a missing id appears as the string "null".
        return Arrays.asList(String.valueOf(id), this.descricao);
    }

    /**
     * @return id
     */
    public Integer getId() {
        return this.id;
    }

    /**
     * @return descricao
     */
    public String getDescricao() {
        return this.descricao;
    }

    /**
     * @return aliquota
     */
    public BigDecimal getAliquota() {
        return this.aliquota;
    }

    /**
     * @return valorMinimo
     */
    public BigDecimal getValorMinimo() {
        return this.valorMinimo;
    }

}
