/*
 * Maps a parent-child link between two parts, with start and end timestamps, an active flag and
 * the users who created and finished it. Two named queries return active links, meaning those
 * whose flagAtiva is 'S', for a given parent or for a given child. Callers pass the part id as
 * idPeca and look the queries up through the two string constants. Unlike Peca, equality compares
 * the dates, the flag, the id and both parts, so the result changes whenever any of them changes.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PECA_ITEM")
@NamedQueries({
        // Both queries bind one parameter, :idPeca, against the part's id through the pecaPai or
        // pecaFilha path. Only 'S' counts as active, so any other flag value, including null, is
        // excluded.
        @NamedQuery(name = "PecaLayoutItem.findAllAtivoByIdPecaPai",
                query = "Select pi from PecaItem pi where pi.pecaPai.idPeca = :idPeca and pi.flagAtiva = 'S'"),
        @NamedQuery(name = "PecaLayoutItem.findAtivoByIdPecaFilha",
                query = "Select pi from PecaItem pi where pi.pecaFilha.idPeca = :idPeca and pi.flagAtiva = 'S'")})
public class PecaItem implements Serializable {

    private static final long serialVersionUID = 643240252316071059L;

    // These constants must match the names in @NamedQuery exactly, because a lookup with an
    // undeclared name fails at runtime; rename both together.
    public static final String FIND_ALL_ATIVO_BY_ID_PECA_PAI = "PecaLayoutItem.findAllAtivoByIdPecaPai";
    public static final String FIND_ATIVO_BY_ID_PECA_FILHA = "PecaLayoutItem.findAtivoByIdPecaFilha";

    // The start time is declared non-nullable in the mapping, so every row needs one; TIMESTAMP
    // keeps the time of day.
    @Column(name = "DT_INICIO", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInicio;

    // Nullable; nothing in this class ties dataTermino to flagAtiva, so setting one leaves the
    // other unchanged.
    @Column(name = "DT_TERMINAL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataTermino;

    @Column(name = "FL_ATIVA")
    private String flagAtiva;

    // allocationSize 1 draws one value from SQ_ID_PECITE_PIT per insert; the id is null until
    // persist.
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_PECITE_PIT")
    @SequenceGenerator(allocationSize = 1, sequenceName = "SQ_ID_PECITE_PIT", name = "SQ_ID_PECITE_PIT")
    @Column(name = "ID_PECITE_PIT", nullable = false)
    private Integer idPecaItem;

    // Both links point at Peca's ID_PECAPE_PEC column and are declared non-nullable, so a row
    // needs both a parent and a child; many-to-one links are fetched eagerly by default.
    @ManyToOne()
    @JoinColumn(name = "ID_PECA_FILHA", referencedColumnName = "ID_PECAPE_PEC", nullable = false)
    private Peca pecaFilha;

    @ManyToOne()
    @JoinColumn(name = "ID_PECA_PAI", referencedColumnName = "ID_PECAPE_PEC", nullable = false)
    private Peca pecaPai;

    // The creating and finishing users take no part in equals or hashCode.
    @Column(name = "ID_USUARIO_CADASTRO")
    private UsuarioRPC usuarioCadastro;

    @Column(name = "ID_USUARIO_FINALIZACAO")
    private UsuarioRPC usuarioFinalizar;

    /**
     * @return the idPecaItem
     */
    public Integer getIdPecaItem() {
        return this.idPecaItem;
    }

    /**
     * @param idPecaItem
     *            the idPecaItem to set
     */
    public void setIdPecaItem(final Integer idPecaItem) {
        this.idPecaItem = idPecaItem;
    }

    /**
     * @return the pecaPai
     */
    public Peca getPecaPai() {
        return this.pecaPai;
    }

    /**
     * @param pecaPai
     *            the pecaPai to set
     */
    public void setPecaPai(final Peca pecaPai) {
        this.pecaPai = pecaPai;
    }

    /**
     * @return the pecaFilha
     */
    public Peca getPecaFilha() {
        return this.pecaFilha;
    }

    /**
     * @param pecaFilha
     *            the pecaFilha to set
     */
    public void setPecaFilha(final Peca pecaFilha) {
        this.pecaFilha = pecaFilha;
    }

    /**
     * @return the dataInicio
     */
    public Date getDataInicio() {
        return this.dataInicio;
    }

    /**
     * @param dataInicio
     *            the dataInicio to set
     */
    public void setDataInicio(final Date dataInicio) {
        this.dataInicio = dataInicio;
    }

    /**
     * @return the dataFim
     */
    public Date getDataTermino() {
        return this.dataTermino;
    }

    /**
     * @param dataFim
     *            the dataFim to set
     */
    public void setDataTermino(final Date dataFim) {
        this.dataTermino = dataFim;
    }

    /**
     * @return the ativa
     */
    public String getFlagAtiva() {
        return this.flagAtiva;
    }

    /**
     * @param ativa
     *            the ativa to set
     */
    public void setFlagAtiva(final String ativa) {
        this.flagAtiva = ativa;
    }

    /**
     * @return the usuarioCadastro
     */
    public UsuarioRPC getUsuarioCadastro() {
        return this.usuarioCadastro;
    }

    /**
     * @param usuarioCadastro
     *            the usuarioCadastro to set
     */
    public void setUsuarioCadastro(final UsuarioRPC usuarioCadastro) {
        this.usuarioCadastro = usuarioCadastro;
    }

    /**
     * @return the usuarioFinalizar
     */
    public UsuarioRPC getUsuarioFinalizar() {
        return this.usuarioFinalizar;
    }

    /**
     * @param usuarioFinalizar
     *            the usuarioFinalizar to set
     */
    public void setUsuarioFinalizar(final UsuarioRPC usuarioFinalizar) {
        this.usuarioFinalizar = usuarioFinalizar;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Folds six fields in order with the multiplier 31, counting null as 0. With every field
        // null the result is 31^6 = 887503681. With only idPecaItem = 7 the steps run 31, 961,
        // 29791, 923528, 28629368, 887510408. Larger values wrap around in int arithmetic.
        final int prime = 31;
        int result = 1;
        result = prime * result + (this.dataInicio == null ? 0 : this.dataInicio.hashCode());
        result = prime * result + (this.dataTermino == null ? 0 : this.dataTermino.hashCode());
        // flagAtiva and dataTermino feed the hash, so changing them while the item is in a
        // hash-based collection leaves it filed under its old hash, and lookups then miss it.
        result = prime * result + (this.flagAtiva == null ? 0 : this.flagAtiva.hashCode());
        result = prime * result + (this.idPecaItem == null ? 0 : this.idPecaItem.hashCode());
        // Part hashes come from Peca, which hashes only its id, so two part objects with the same
        // id contribute the same value.
        result = prime * result + (this.pecaFilha == null ? 0 : this.pecaFilha.hashCode());
        result = prime * result + (this.pecaPai == null ? 0 : this.pecaPai.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass means a subclass instance never equals a PecaItem, unlike Peca, which
        // uses instanceof.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final PecaItem other = (PecaItem) obj;
        // Each pair of fields matches when both are null or when they are equal by equals; the
        // first mismatch returns false.
        if (this.dataInicio == null) {
            if (other.dataInicio != null) {
                return false;
            }
        } else if (!this.dataInicio.equals(other.dataInicio)) {
            return false;
        }
        if (this.dataTermino == null) {
            if (other.dataTermino != null) {
                return false;
            }
        } else if (!this.dataTermino.equals(other.dataTermino)) {
            return false;
        }
        if (this.flagAtiva == null) {
            if (other.flagAtiva != null) {
                return false;
            }
        } else if (!this.flagAtiva.equals(other.flagAtiva)) {
            return false;
        }
        if (this.idPecaItem == null) {
            if (other.idPecaItem != null) {
                return false;
            }
        } else if (!this.idPecaItem.equals(other.idPecaItem)) {
            return false;
        }
        // Parts are compared through Peca.equals, that is by id only, so a stub Peca with the
        // right id matches a fully loaded one.
        if (this.pecaFilha == null) {
            if (other.pecaFilha != null) {
                return false;
            }
        } else if (!this.pecaFilha.equals(other.pecaFilha)) {
            return false;
        }
        if (this.pecaPai == null) {
            if (other.pecaPai != null) {
                return false;
            }
        } else if (!this.pecaPai.equals(other.pecaPai)) {
            return false;
        }
        return true;
    }

}
