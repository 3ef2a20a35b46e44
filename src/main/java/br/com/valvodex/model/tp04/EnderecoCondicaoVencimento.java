/*
 * Maps each row of ENDERECO_CONDICAO_VENCIMENTO to a JPA entity that links a LojaEndereco, a
 * Gestor and a CondicaoVencimento over a date window, plus the Integer column CD_CARENCIA_ECV.
 * Eight named JPQL queries are declared on the class, each keyed by one of the string constants,
 * so the annotation and its callers share one name. Seven queries filter by an address or store id
 * together with a gestor id. Four of them also keep only rows whose window contains the current
 * date, treating a null dataFinal as open-ended. hashCode and equals cover all seven fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@NamedQueries({
        // Parameters are bound by name (:idLojaEndereco, :idLoja, :idGestor,
        // :idCondicaoVencimento, :idEnderecoCondicaoVencimento). The window test (dataInicial <=
        // SYSDATE) AND (dataFinal >= SYSDATE OR dataFinal IS NULL) keeps rows that have started
        // and not yet ended. So a row starting tomorrow is left out and a row with no end date
        // stays current. SYSDATE is read inside the query, so the current moment is not a
        // parameter.
        @NamedQuery(name = EnderecoCondicaoVencimento.FIND_BY_ENDERECO_GESTOR, query = "SELECT e FROM EnderecoCondicaoVencimento e WHERE e.endereco.idLojaEndereco = :idLojaEndereco and e.gestor.idGestor = :idGestor"),
        @NamedQuery(name = EnderecoCondicaoVencimento.FIND_BY_LOJA_GESTOR, query = "SELECT e FROM EnderecoCondicaoVencimento e WHERE e.endereco.idLoja = :idLoja and e.gestor.idGestor = :idGestor"),
        @NamedQuery(name = EnderecoCondicaoVencimento.FIND_BY_ENDERECO_GESTOR_CONDICAOVENCIMENTO_VIGENTE, query = "SELECT e FROM EnderecoCondicaoVencimento e WHERE e.endereco.idLojaEndereco = :idLojaEndereco and e.condicaoVencimento.idCondicaoVencimento=:idCondicaoVencimento and e.gestor.idGestor = :idGestor and ((e.dataInicial <= SYSDATE) AND (e.dataFinal >= SYSDATE OR e.dataFinal IS NULL))"),
        @NamedQuery(name = EnderecoCondicaoVencimento.FIND_BY_ENDERECO_GESTOR_CONDICAOVENCIMENTO_VIGENTE_FUTURA, query = "SELECT e FROM EnderecoCondicaoVencimento e WHERE e.endereco.idLojaEndereco = :idLojaEndereco and e.gestor.idGestor = :idGestor and ((e.dataInicial <= SYSDATE) AND (e.dataFinal >= SYSDATE OR e.dataFinal IS NULL))"),
        @NamedQuery(name = EnderecoCondicaoVencimento.FIND_BY_LOJA_GESTOR_CONDICAOVENCIMENTO_VIGENTE_FUTURA, query = "SELECT e FROM EnderecoCondicaoVencimento e WHERE e.endereco.idLoja = :idLoja and e.gestor.idGestor = :idGestor and ((e.dataInicial <= SYSDATE) AND (e.dataFinal >= SYSDATE OR e.dataFinal IS NULL))"),
        @NamedQuery(name = EnderecoCondicaoVencimento.FIND_BY_ENDERECO_GESTOR_VIGENTE, query = "SELECT e FROM EnderecoCondicaoVencimento e WHERE e.endereco.idLojaEndereco = :idLojaEndereco and e.gestor.idGestor = :idGestor and ((e.dataInicial <= SYSDATE) AND (e.dataFinal >= SYSDATE OR e.dataFinal IS NULL))"),
        @NamedQuery(name = EnderecoCondicaoVencimento.FIND_BY_LOJA_GESTOR_CARENCIA, query = "SELECT e FROM EnderecoCondicaoVencimento e WHERE e.endereco.idLojaEndereco = :idLojaEndereco and e.gestor.idGestor = :idGestor and e.condicaoVencimento.idCondicaoVencimento = :idCondicaoVencimento and e.dataFinal IS NULL "),
        @NamedQuery(name = EnderecoCondicaoVencimento.FIND_BY_ID, query = "SELECT e FROM EnderecoCondicaoVencimento e WHERE e.idEnderecoCondicaoVencimento = :idEnderecoCondicaoVencimento") })
@Table(name = "ENDERECO_CONDICAO_VENCIMENTO")
public class EnderecoCondicaoVencimento implements Serializable {

    // Takes idLojaEndereco and idGestor and returns every row for that pair with no date filter,
    // so ended and future rows are included.
    public final static String FIND_BY_ENDERECO_GESTOR = "EnderecoCondicaoVencimento.findByEnderecoGestor";
    // Matches e.endereco.idLoja instead, so every address row whose idLoja equals the parameter is
    // returned, again with no date filter.
    public final static String FIND_BY_LOJA_GESTOR = "EnderecoCondicaoVencimento.findByLojaGestor";
    // Adds idCondicaoVencimento to the address and gestor filter and keeps only rows current at
    // SYSDATE.
    public final static String FIND_BY_ENDERECO_GESTOR_CONDICAOVENCIMENTO_VIGENTE = "EnderecoCondicaoVencimento.findByEnderecoGestorCondicaoVencimentoVigente";
    // Its query text is the same as FIND_BY_ENDERECO_GESTOR_VIGENTE's (address, gestor and the
    // current-window test) and takes no condition parameter.
    public final static String FIND_BY_ENDERECO_GESTOR_CONDICAOVENCIMENTO_VIGENTE_FUTURA = "EnderecoCondicaoVencimento.findByEnderecoGestorCondicaoVencimentoVigenteFutura";
    // Store-level variant that filters on idLoja and idGestor with the current-window test.
    public final static String FIND_BY_LOJA_GESTOR_CONDICAOVENCIMENTO_VIGENTE_FUTURA = "EnderecoCondicaoVencimento.findByLojaGestorCondicaoVencimentoVigenteFutura";
    public final static String FIND_BY_ENDERECO_GESTOR_VIGENTE = "EnderecoCondicaoVencimento.findByEnderecoGestorVigente";
    // Primary-key lookup that returns no rows for an unknown id.
    public final static String FIND_BY_ID = "EnderecoCondicaoVencimento.findById";
    // Binds idLojaEndereco (not idLoja), idGestor and idCondicaoVencimento. It keeps only rows
    // with dataFinal IS NULL and ignores dataInicial.
    public final static String FIND_BY_LOJA_GESTOR_CARENCIA = "EnderecoCondicaoVencimento.findByLojaGestorCarencia";

    // Fixed stream identifier; changing it makes earlier serialized instances unreadable.
    private static final long serialVersionUID = -1712101541158705488L;

    @JoinColumn(name = "ID_CONVEN_CDV", referencedColumnName = "ID_CONVEN_CDV")
    @ManyToOne
    private CondicaoVencimento condicaoVencimento;

    // A null end date means open-ended, and both the window queries and
    // FIND_BY_LOJA_GESTOR_CARENCIA rely on that IS NULL test.
    @Column(name = "DT_TERMIN_ECV")
    private Date dataFinal;

    @Column(name = "DT_INICIO_ECV")
    private Date dataInicial;

    // The queries navigate this link to idLojaEndereco and idLoja, so LojaEndereco must keep both
    // properties for the JPQL to parse.
    @JoinColumn(name = "ID_LOJAEN_LEN", referencedColumnName = "ID_LOJAEN_LEN")
    @ManyToOne
    private LojaEndereco endereco;

    // Every query except FIND_BY_ID filters on gestor.idGestor, so a row with a null gestor can
    // only be found through FIND_BY_ID.
    @JoinColumn(name = "ID_GESTOR_GES", referencedColumnName = "ID_GESTOR_GES")
    @ManyToOne
    private Gestor gestor;

    // Plain Integer column, not a key or an association; setIdCarencia stores whatever it
    // receives.
    @Column(name = "CD_CARENCIA_ECV")
    private Integer idCarencia;

    // Primary key with no generator, so it must be assigned before the entity is persisted.
    @Column(name = "ID_ENCOVE_ECV")
    @Id
    private Integer idEnderecoCondicaoVencimento;

    public EnderecoCondicaoVencimento() {
        super();
    }

    public Integer getIdEnderecoCondicaoVencimento() {
        return this.idEnderecoCondicaoVencimento;
    }

    public void setIdEnderecoCondicaoVencimento(
            final Integer idEnderecoCondicaoVencimento) {
        this.idEnderecoCondicaoVencimento = idEnderecoCondicaoVencimento;
    }

    public CondicaoVencimento getCondicaoVencimento() {
        return this.condicaoVencimento;
    }

    public void setCondicaoVencimento(final CondicaoVencimento condicaoVencimento) {
        this.condicaoVencimento = condicaoVencimento;
    }

    public Date getDataInicial() {
        return this.dataInicial;
    }

    public void setDataInicial(final Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public Date getDataFinal() {
        return this.dataFinal;
    }

    public void setDataFinal(final Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public LojaEndereco getEndereco() {
        return this.endereco;
    }

    public void setEndereco(final LojaEndereco endereco) {
        this.endereco = endereco;
    }

    public Gestor getGestor() {
        return this.gestor;
    }

    public void setGestor(final Gestor gestor) {
        this.gestor = gestor;
    }

    public Integer getIdCarencia() {
        return this.idCarencia;
    }

    public void setIdCarencia(final Integer idCarencia) {
        this.idCarencia = idCarencia;
    }

    // 31-based fold over the seven fields with null counted as 0. Since every field has a public
    // setter, changing one while the instance sits in a hashed collection breaks later lookups.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (condicaoVencimento == null ? 0 : condicaoVencimento.hashCode());
        result = prime * result + (dataFinal == null ? 0 : dataFinal.hashCode());
        result = prime * result + (dataInicial == null ? 0 : dataInicial.hashCode());
        result = prime * result + (endereco == null ? 0 : endereco.hashCode());
        result = prime * result + (gestor == null ? 0 : gestor.hashCode());
        result = prime * result + (idCarencia == null ? 0 : idCarencia.hashCode());
        result = prime * result + (idEnderecoCondicaoVencimento == null ? 0 : idEnderecoCondicaoVencimento.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses getClass, so an instance of any subclass never equals a plain
        // EnderecoCondicaoVencimento.
        if (getClass() != obj.getClass())
            return false;
        EnderecoCondicaoVencimento other = (EnderecoCondicaoVencimento) obj;
        if (condicaoVencimento == null) {
            if (other.condicaoVencimento != null)
                return false;
        } else if (!condicaoVencimento.equals(other.condicaoVencimento))
            return false;
        if (dataFinal == null) {
            if (other.dataFinal != null)
                return false;
        } else if (!dataFinal.equals(other.dataFinal))
            return false;
        if (dataInicial == null) {
            if (other.dataInicial != null)
                return false;
        } else if (!dataInicial.equals(other.dataInicial))
            return false;
        if (endereco == null) {
            if (other.endereco != null)
                return false;
        } else if (!endereco.equals(other.endereco))
            return false;
        if (gestor == null) {
            if (other.gestor != null)
                return false;
        } else if (!gestor.equals(other.gestor))
            return false;
        if (idCarencia == null) {
            if (other.idCarencia != null)
                return false;
        } else if (!idCarencia.equals(other.idCarencia))
            return false;
        // The id is compared last, so two copies of the same row differ when any earlier loaded
        // field differs.
        if (idEnderecoCondicaoVencimento == null) {
            if (other.idEnderecoCondicaoVencimento != null)
                return false;
        } else if (!idEnderecoCondicaoVencimento.equals(other.idEnderecoCondicaoVencimento))
            return false;
        return true;
    }

}
