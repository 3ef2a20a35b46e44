package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

/**
 * Representa as regras de processamento por emissor.
 * 
 */
@Entity
@SequenceGenerator(name = "SQ_REGRA_EMISSOR", sequenceName = "SQ_REGRA_EMISSOR", allocationSize = 1)
@Table(name = "REGRA_EMISSOR")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class RegraEmissor extends AbstractEntidade {

    /** Serial version UID. */
    private static final long serialVersionUID = -3335210685411734939L;

    /** Indica se a regra está ativa ou não */
    @Column(name = "FL_ATIVOS_REM")
    @Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
    private Boolean ativo;

    /** Explicação da regra. */
    @Column(name = "DS_EXPLIC_REM", length = 4000)
    @Length(max = 4000)
    private String explicacao;

    /** Identificador da regra */
    @Id
    @Column(name = "ID_REGEMI_REM", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_REGRA_EMISSOR")
    private Integer id;

    /** Identificador da opção da regra. */
    @Column(name = "ID_OPCAO_REGRA")
    private Integer opcao;

    /** Identificador do parâmetro da regra. */
    @Column(name = "ID_PARAMETRO")
    private Integer parametro;

    /** Indica se a regra se aplica ao relatório xml. */
    @Column(name = "FL_RELXML_REM")
    @Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
    private Boolean relatorioXml;

    /** Tipo da regra */
    @Column(name = "DS_TPREGRA_REM", length = 40)
    @Length(max = 40)
    private String tipoRegra;

    /** Flag do tipo do valor. */
    @Column(name = "FL_TIPVLR_RPT", length = 1)
    @Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
    private Boolean tipoValor;

    /** Identificador da Transacao. */
    @Column(name = "ID_TRANSACAO")
    private Integer transacao;

    /** Nome da regra */
    @Column(name = "NM_REGEMI_REM", length = 60)
    @NotBlank
    @NotEmpty
    @Length(max = 60)
    private String nome;

    /** Valor */
    @Column(name = "VL_PARAME_REM")
    private Double valor;

    /**
     * Construtor restrito ao pacote.
     */
    RegraEmissor() {
        // construtor restrito.
    }

    /**
     * Construtor.
     * @param nome nome da regra.
     * @param valor valor do parâmetro.
     */
    public RegraEmissor(final String nome, final Double valor) {
        // Runs the package-private constructor first, so any setup added there also applies here.
        this();
        this.nome = nome;
        this.valor = valor;
    }

    // ================================================================================================
    // Implementação de AbstractEntidade
    // ================================================================================================

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean doEquals(final AbstractEntidade entidade) {
        // The cast relies on doGetClassForEquals having already limited the comparison to
        // RegraEmissor.
        final RegraEmissor outro = (RegraEmissor)entidade;

        // Unsaved rules, whose id is still null, are never equal to each other.
        if ((this.id != null) && (outro.getId() != null)) {
            return this.id.equals(outro.getId());
        }

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return RegraEmissor.class;
    }

    // ================================================================================================
    // Getters / Setters
    // ================================================================================================

    /**
     * 
     * @return ativo
     */
    public Boolean getAtivo() {
        return this.ativo;
    }

    /**
     * @return explicacao
     */
    public String getExplicacao() {
        return this.explicacao;
    }

    /**
     * @return id
     */
    public Integer getId() {
        return id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<?> getIdentidade() {
        // Only id and nome form the identity shown; valor and the flags are left out.
        final List<Object> list = new LinkedList<Object>();
        list.add(getId());
        list.add(getNome());

        return list;
    }

    /**
     * 
     * @return nome
     */
    public String getNome() {
        return nome;
    }

    /**
     * @return opcao
     */
    public Integer getOpcao() {
        return this.opcao;
    }

    /**
     * @return parametro
     */
    public Integer getParametro() {
        return this.parametro;
    }

    /**
     * @return relatorioXml
     */
    public Boolean getRelatorioXml() {
        return this.relatorioXml;
    }

    /**
     * @return tipoRegra
     */
    public String getTipoRegra() {
        return this.tipoRegra;
    }

    /**
     * @return tipoValor
     */
    public Boolean getTipoValor() {
        return this.tipoValor;
    }

    /**
     * @return transacao
     */
    public Integer getTransacao() {
        return this.transacao;
    }

    /**
     * @return valor
     */
    public Double getValor() {
        return this.valor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // The hash depends on the id given by SQ_REGRA_EMISSOR, so it changes when the entity is
        // first saved. An entity kept in a hash collection across that save may no longer be
        // found.
        result = prime * result + ((id == null) ? 0 : id.intValue());
        return result;
    }

    /**
     * Seta ativo
     * @param ativo Valor ativo
     */
    public void setAtivo(final Boolean ativo) {
        this.ativo = ativo;
    }

    /**
     * Seta explicacao
     * @param explicacao Valor explicacao
     */
    public void setExplicacao(final String explicacao) {
        this.explicacao = explicacao;
    }

    /**
     * Seta id
     * @param id Valor id
     */
    public void setId(final Integer id) {
        // Setting this overrides the sequence value and changes both equality and the hash.
        this.id = id;
    }

    /**
     * Seta nome
     * @param nome Valor nome
     */
    public void setNome(final String nome) {
        // The column allows null, and the @NotBlank check only applies during validation.
        this.nome = nome;
    }

    /**
     * Seta opcao
     * @param opcao Valor opcao
     */
    public void setOpcao(final Integer opcao) {
        this.opcao = opcao;
    }

    /**
     * Seta parametro
     * @param parametro Valor parametro
     */
    public void setParametro(final Integer parametro) {
        this.parametro = parametro;
    }

    /**
     * Seta relatorioXml
     * @param relatorioXml Valor relatorioXml
     */
    public void setRelatorioXml(final Boolean relatorioXml) {
        this.relatorioXml = relatorioXml;
    }

    /**
     * Seta tipoRegra
     * @param tipoRegra Valor tipoRegra
     */
    public void setTipoRegra(final String tipoRegra) {
        this.tipoRegra = tipoRegra;
    }

    /**
     * Seta tipoValor
     * @param tipoValor Valor tipoValor
     */
    public void setTipoValor(final Boolean tipoValor) {
        this.tipoValor = tipoValor;
    }

    /**
     * Seta transacao
     * @param transacao Valor transacao
     */
    public void setTransacao(final Integer transacao) {
        this.transacao = transacao;
    }

    /**
     * Seta valor
     * @param valor valor.
     */
    public void setValor(final Double valor) {
        // A Double holds a binary approximation, so values such as 0.1 are not stored exactly.
        this.valor = valor;
    }
}
