/*
 * Maps one row of LISTA_VISITAS_CREDENCIADO: a visit tied to a user id, a GestorLoja, an optional
 * LojaEndereco and a TipoVisitaCredenciado, with planned and finished dates and an attendance id.
 * The key comes from sequence SQ_LISTA_VISITAS_CREDENCIADO when the entity is persisted. The user
 * id, gestor and address are set only through constructors and have no setters, while type, dates
 * and attendance id can change later. The three associations load eagerly with every visit.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.sql.Date;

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
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "LISTA_VISITAS_CREDENCIADO")
public class ListaVisitasCredenciado implements Serializable {

    private static final long serialVersionUID = 7232127698517956974L;

    @Column(name = "ID_VISITA")
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GENERATOR")
    @SequenceGenerator(name = "GENERATOR", sequenceName = "SQ_LISTA_VISITAS_CREDENCIADO", allocationSize = 1)
    @NotNull
    private Long idVisita;

    @Column(name = "ID_ECOMERCE_USUARIO")
    @NotNull
    private Long idEcomerceUsuario;

    @JoinColumn(name = "ID_GESLOJ_GLO")
    @ManyToOne(fetch = FetchType.EAGER)
    @NotNull
    private GestorLoja gestorLoja;

    @JoinColumn(name = "ID_LOJAEN_LEN")
    @ManyToOne(fetch = FetchType.EAGER)
    private LojaEndereco idLojaEndereco;

    /**
     * Joins on ID_TIPO_VISITA on both sides. It may be null when the three-argument constructor is
     * used.
     */
    @JoinColumn(name = "ID_TIPO_VISITA", referencedColumnName = "ID_TIPO_VISITA")
    @ManyToOne(fetch = FetchType.EAGER)
    private TipoVisitaCredenciado tipo;

    /**
     * java.sql.Date carries a date with no time-of-day part for these columns.
     */
    @Column(name = "DATA_PREVISTA")
    private Date dataPrevista;

    @Column(name = "DATA_ATEND_FINALIZADO")
    private Date dataAtendFinalizado;

    @Column(name = "ID_ATENDIMENTO")
    private Long idAtendimento;

    /**
     * Leaves every field null. It is package-private, so code outside this package must use the
     * public constructors.
     */
    ListaVisitasCredenciado() {

    }

    /**
     * Sets only the three fixed references. The type, the dates and the attendance id stay null
     * until their setters run, and idVisita stays null until persist.
     */
    public ListaVisitasCredenciado(final Long idEcomerceUsuario, final GestorLoja gestorLoja, final LojaEndereco idLojaEndereco) {
        this.idEcomerceUsuario = idEcomerceUsuario;
        this.gestorLoja = gestorLoja;
        this.idLojaEndereco = idLojaEndereco;
    }

    public ListaVisitasCredenciado(final Long idEcomerceUsuario, final GestorLoja gestorLoja, final LojaEndereco idLojaEndereco, final TipoVisitaCredenciado tipo, final Date dataPrevista, final Date dataAtendFinalizado,
                    final Long idAtendimento) {
        // Delegates to the three-argument constructor so the fixed fields are assigned in one
        // place, and then sets the optional ones.
        this(idEcomerceUsuario, gestorLoja, idLojaEndereco);
        this.tipo = tipo;
        this.dataPrevista = dataPrevista;
        this.dataAtendFinalizado = dataAtendFinalizado;
        this.idAtendimento = idAtendimento;
    }

    /**
     * @return the idVisita
     */
    public Long getIdVisita() {
        return this.idVisita;
    }

    /**
     * @return the idEcomerceUsuario
     */
    public Long getIdEcomerceUsuario() {
        return this.idEcomerceUsuario;
    }

    /**
     * @return the tipo
     */
    public TipoVisitaCredenciado getTipo() {
        return this.tipo;
    }

    /**
     * @param tipo
     *            the tipo to set
     */
    public void setTipo(final TipoVisitaCredenciado tipo) {
        this.tipo = tipo;
    }

    /**
     * @return the dataPrevista
     */
    public Date getDataPrevista() {
        return this.dataPrevista;
    }

    /**
     * @param dataPrevista
     *            the dataPrevista to set
     */
    public void setDataPrevista(final Date dataPrevista) {
        this.dataPrevista = dataPrevista;
    }

    /**
     * @return the dataAtendFinalizado
     */
    public Date getDataAtendFinalizado() {
        return this.dataAtendFinalizado;
    }

    /**
     * @param dataAtendFinalizado
     *            the dataAtendFinalizado to set
     */
    public void setDataAtendFinalizado(final Date dataAtendFinalizado) {
        this.dataAtendFinalizado = dataAtendFinalizado;
    }

    /**
     * @return the idAtendimento
     */
    public Long getIdAtendimento() {
        return this.idAtendimento;
    }

    /**
     * @param idAtendimento
     *            the idAtendimento to set
     */
    public void setIdAtendimento(final Long idAtendimento) {
        this.idAtendimento = idAtendimento;
    }

    /**
     * @return the gestorLoja
     */
    public GestorLoja getGestorLoja() {
        return this.gestorLoja;
    }

    /**
     * @return the idLojaEndereco
     */
    public LojaEndereco getIdLojaEndereco() {
        return this.idLojaEndereco;
    }

}
