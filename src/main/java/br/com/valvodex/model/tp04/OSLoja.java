/*
 * Persists one store service order from OS_LOJA, holding its order number, opening and conclusion
 * timestamps, a protocol id, and links to its type, status, store service cell and user. An order
 * counts as open while dataConclusaoOS is null: the named query FIND_ALL_OS_NAO_CONCLUIDA selects
 * exactly those rows, so setting a conclusion date removes the order from that query's results.
 * The class defines no equals or hashCode, so instances compare by identity, and clone gives a
 * shallow copy.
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
@Table(name = "OS_LOJA")
@NamedQueries({@NamedQuery(name = OSLoja.FIND_ALL_OS_NAO_CONCLUIDA, query = "Select l from OSLoja l where l.dataConclusaoOS IS NULL") })
public class OSLoja implements Serializable, Cloneable {

	private static final long serialVersionUID = 3193137256670742928L;

	// The annotation above registers the query under this constant, so any lookup that uses it
	// matches the registered name.
	public static final String FIND_ALL_OS_NAO_CONCLUIDA = "findAllOSNaoConcluida";

	// NOT NULL with date and time kept, so an order needs its opening moment before it is
	// inserted.
	@Column(name = "DT_ABERTURA_OLJ", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAbertura;

	// Null while the order is open; this is the column the named query tests with IS NULL.
	@Column(name = "DT_CONCLUSAO_OLJ")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataConclusaoOS;

	@Id
	@SequenceGenerator(name = "SQ_ID_OSLOJA_OLJ", sequenceName = "SQ_ID_OSLOJA_OLJ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_OSLOJA_OLJ")
	@Column(name = "ID_OSLOJA_OLJ", nullable = false)
	private Integer idOSLoja;

	// Stored as a plain integer column, not as a mapped association.
	@Column(name = "ID_PROTOCOLO")
	private Integer idProtocolo;

	// No nullable = false, so an order may exist without a store service cell.
	@JoinColumn(name = "ID_LOJCEL_LCA")
	@ManyToOne
	private LojaCelulaAtendimento lojaCelulaAtendimento;

	// Declared NOT NULL, so the order number must be set before persisting.
	@Column(name = "CD_NUMOSDESK_OLJ", nullable = false)
	private String numeroOSDeskSolution;

	// The status link is optional, unlike the type and user links below.
	@JoinColumn(name = "ID_STSOSD_SOD")
	@ManyToOne
	private StatusOsDesksolution statusOsDesk;

	@JoinColumn(name = "ID_TIPO_OS_DESK_TOD", nullable = false)
	@ManyToOne
	private TipoOSDesk tipoOSDesk;

	@JoinColumn(name = "ID_USUARI_USU", nullable = false)
	@ManyToOne
	private UsuarioRPC usuario;

	public Integer getIdOSLoja() {
		return idOSLoja;
	}

	public void setIdOSLoja(Integer idOSLoja) {
		this.idOSLoja = idOSLoja;
	}

	public LojaCelulaAtendimento getLojaCelulaAtendimento() {
		return lojaCelulaAtendimento;
	}

	public void setLojaCelulaAtendimento(LojaCelulaAtendimento lojaCelulaAtendimento) {
		this.lojaCelulaAtendimento = lojaCelulaAtendimento;
	}

	public String getNumeroOSDeskSolution() {
		return numeroOSDeskSolution;
	}

	public void setNumeroOSDeskSolution(String numeroOSDeskSolution) {
		this.numeroOSDeskSolution = numeroOSDeskSolution;
	}

	public Date getDataAbertura() {
		return dataAbertura;
	}

	public void setDataAbertura(Date dataAbertura) {
		this.dataAbertura = dataAbertura;
	}

	public Date getDataConclusaoOS() {
		return dataConclusaoOS;
	}

	public void setDataConclusaoOS(Date dataConclusaoOS) {
		this.dataConclusaoOS = dataConclusaoOS;
	}

	public TipoOSDesk getTipoOSDesk() {
		return tipoOSDesk;
	}

	public void setTipoOSDesk(TipoOSDesk tipoOSDesk) {
		this.tipoOSDesk = tipoOSDesk;
	}

	public Integer getIdProtocolo() {
		return idProtocolo;
	}

	public void setIdProtocolo(Integer idProtocolo) {
		this.idProtocolo = idProtocolo;
	}

	public UsuarioRPC getUsuario() {
		return usuario;
	}

	public void setUsuario(UsuarioRPC usuario) {
		this.usuario = usuario;
	}

	public StatusOsDesksolution getStatusOsDesk() {
		return statusOsDesk;
	}

	public void setStatusOsDesk(StatusOsDesksolution statusOsDesk) {
		this.statusOsDesk = statusOsDesk;
	}

	// Shows only the id and the order number, so no associated entity is loaded to print it.
	@Override
	public String toString() {
		return "br.com.valvodex.model.tp04.integracaoDeskSolution.OSLojaCelula[ID_OSLOJA_OLC=" + idOSLoja + ", CD_NUMOSDESK_OLC=" + numeroOSDeskSolution + "]";
	}
	
	// Shallow copy: the clone shares the same Date objects and associated entities with the
	// original.
	@Override
	public OSLoja clone() throws CloneNotSupportedException {
		return (OSLoja) super.clone();
	}

}
