/*
 * JPA entity holding one error entry of an import, stored in IMPORTACAO_ERRO with ids from the
 * SQ_IMPORTACAO_ERRO sequence. Each row links lazily to its Importacao. It can also point to the
 * staged record it concerns (an ImportacaoEmpresa, ImportacaoEndereco, ImportacaoFuncionario or
 * ImportacaoBeneficio) and to a VtolErro. numeroLinha, codigoLinha and descricao carry the line
 * reference and the message text. As in ImportacaoEndereco, getIdentidade, doEquals and hashCode
 * read only the id.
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

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.Range;

/**
 * allocationSize = 1 makes every insert take the next sequence value directly, so ids match the
 * database sequence one for one.
 */
@Entity
@SequenceGenerator(name = "SQ_IMPORTACAO_ERRO", sequenceName = "SQ_IMPORTACAO_ERRO", allocationSize = 1)
@Table(name = "IMPORTACAO_ERRO")
public class ImportacaoErro extends AbstractEntidade {
    private static final long serialVersionUID = 858965932347815041L;

    @Column(name = "ID_IMPSAU_IDE")
    @Range(min = 0, max = Integer.MAX_VALUE)
    private Integer idImportacaoSaude;

    /**
     * Each staged-record link is a separate nullable foreign key. Nothing in this class requires
     * one, several or none of them to be set.
     */
    @JoinColumn(name = "ID_IMPBEN_IPB")
    @ManyToOne(fetch = FetchType.LAZY)
    private ImportacaoBeneficio beneficio;

    @Column(name = "DS_LINARQ_IRR", length = 6)
    @Length(max = 6)
    private String codigoLinha;

    @Column(name = "DS_ERRARQ_IRR", length = 150)
    @Length(max = 150)
    private String descricao;

    @JoinColumn(name = "ID_IMPEMP_IPE")
    @ManyToOne(fetch = FetchType.LAZY)
    private ImportacaoEmpresa empresa;

    @JoinColumn(name = "ID_IMPEND_IED")
    @ManyToOne(fetch = FetchType.LAZY)
    private ImportacaoEndereco endereco;

    @JoinColumn(name = "ID_IMPFUN_IPF")
    @ManyToOne(fetch = FetchType.LAZY)
    private ImportacaoFuncionario funcionario;

    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_IMPORTACAO_ERRO")
    @Id
    @Column(name = "ID_IMPERR_IER", nullable = false)
    private Integer id;

    @Column(name = "ID_ENDERE_IED", length = 6)
    @Length(max = 8)
    private String identificadorEndereco;

    @JoinColumn(name = "ID_IMPORT_IMP")
    @ManyToOne(fetch = FetchType.LAZY)
    private Importacao importacao;

    @Column(name = "CD_LINREA_IRR")
    @Range(min = 0, max = Integer.MAX_VALUE)
    private Integer numeroLinha;

    /**
     * Lazy link to a VtolErro, fetched on first access within an open session.
     */
    @JoinColumn(name = "ID_VTOERR_EVT")
    @ManyToOne(fetch = FetchType.LAZY)
    private VtolErro vtolErro;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Importacao getImportacao() {
        return importacao;
    }

    public void setImportacao(Importacao importacao) {
        this.importacao = importacao;
    }

    public ImportacaoEmpresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(ImportacaoEmpresa empresa) {
        this.empresa = empresa;
    }

    public ImportacaoEndereco getEndereco() {
        return endereco;
    }

    public void setEndereco(ImportacaoEndereco endereco) {
        this.endereco = endereco;
    }

    public ImportacaoFuncionario getFuncionario() {
        return funcionario;
    }

    public void setFuncionario(ImportacaoFuncionario funcionario) {
        this.funcionario = funcionario;
    }

    public ImportacaoBeneficio getBeneficio() {
        return beneficio;
    }

    public void setBeneficio(ImportacaoBeneficio beneficio) {
        this.beneficio = beneficio;
    }

    public VtolErro getVtolErro() {
        return vtolErro;
    }

    public void setVtolErro(VtolErro vtolErro) {
        this.vtolErro = vtolErro;
    }

    public Integer getNumeroLinha() {
        return numeroLinha;
    }

    public void setNumeroLinha(Integer numeroLinha) {
        this.numeroLinha = numeroLinha;
    }

    public String getCodigoLinha() {
        return codigoLinha;
    }

    public void setCodigoLinha(String codigoLinha) {
        this.codigoLinha = codigoLinha;
    }

    public String getIdentificadorEndereco() {
        return identificadorEndereco;
    }

    public void setIdentificadorEndereco(String identificadorEndereco) {
        this.identificadorEndereco = identificadorEndereco;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Integer getIdImportacaoSaude() {
        return idImportacaoSaude;
    }

    public void setIdImportacaoSaude(Integer idImportacaoSaude) {
        this.idImportacaoSaude = idImportacaoSaude;
    }

    @Override
    public List<?> getIdentidade() {
        // A null id becomes the string "null", giving ["null"] for an unsaved error, while id 15
        // gives ["15"].
        return Arrays.asList(String.valueOf(id));
    }

    @Override
    protected boolean doEquals(AbstractEntidade objetoBase) {
        // The cast throws ClassCastException when objetoBase is not an ImportacaoErro.
        ImportacaoErro o = (ImportacaoErro) objetoBase;

        // False whenever either side lacks an id, so two unsaved errors never match here.
        if (getId() == null || o.getId() == null) {
            return false;
        }

        return this.getId().equals(o.getId());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Adds the id's hash (an Integer's own value) to 31 times the base hash. Base h and id 3
        // give 31*h + 3, and a null id adds 0.
        int result = super.hashCode();
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return ImportacaoErro.class;
    }

}
