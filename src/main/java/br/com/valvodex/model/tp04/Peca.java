/*
 * Maps a part with its serial and complementary codes, its entry date and the id of the user who
 * registered it. It also links to the part's status, type, stock location, manufacturer and
 * invoice, and to the terminal assignments that point back to it. Identity rests only on the
 * generated idPeca: equals and hashCode ignore every other field, so a Peca built with just an id
 * matches a loaded one with the same id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PECA")
public class Peca implements Serializable {

	private static final long serialVersionUID = -4574379978328987263L;

	/**
	 * A sequence with allocationSize 1 assigns idPeca on persist; until then the id is null, which
	 * equals and hashCode treat as a value of its own.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_PECAPE_PEC")
	@SequenceGenerator(allocationSize = 1, sequenceName = "SQ_ID_PECAPE_PEC", name = "SQ_ID_PECAPE_PEC")
	@Column(name = "ID_PECAPE_PEC")
	private Integer idPeca;

	@Column(name = "CD_SERIEP_PEC")
	private String codigoSerie;

	/**
	 * DATE drops the time of day, so only the calendar day of entry is kept.
	 */
	@Column(name = "DT_ENTSIS_PEC")
	@Temporal(TemporalType.DATE)
	private Date dataEntrada;

	/**
	 * This is a primitive int, so an unset user id reads as 0 rather than null.
	 */
	@Column(name = "ID_USUARI_USU")
	private int codigoUsuario;

	/**
	 * TerminalPeca owns the foreign key through its peca field, so changing this list alone writes
	 * nothing unless each TerminalPeca also points here. Only persist cascades, and the list is
	 * loaded on first access, which needs an open persistence context.
	 */
	@OneToMany(cascade = CascadeType.PERSIST, fetch = FetchType.LAZY, mappedBy = "peca")
	private List<TerminalPeca> terminalPecaCollection;

	/**
	 * JPA loads many-to-one links eagerly by default, so the status, type, stock location,
	 * manufacturer and invoice are fetched together with the part.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_STAPEC_SPE", referencedColumnName = "ID_STAPEC_SPE")
	private StatusPeca statusPeca;

	@ManyToOne
	@JoinColumn(name = "ID_TIPPEC_TPE", referencedColumnName = "ID_TIPPEC_TPE")
	private TipoPeca tipoPeca;

	@ManyToOne
	@JoinColumn(name = "ID_ESTLOC_ELC", referencedColumnName = "ID_ESTLOC_ELC")
	private EstoqueLocal estoqueLocal;

	@ManyToOne
	@JoinColumn(name = "ID_FABRIC_FAB", referencedColumnName = "ID_FABRIC_FAB")
	private Fabricante fabricante;

	@ManyToOne
	@JoinColumn(name = "ID_NOTFIS_NFS")
	private NotaFiscalPeca notaFiscalPeca;

	public Peca() {
	}

	public Peca(Integer idPeca) {
		this.idPeca = idPeca;
	}

	/**
	 * Leaves idPeca, cdComplePec and notaFiscalPeca unset; the id is generated on persist.
	 */
	public Peca(String codigoSerie, int codigoUsuario, Date dataEntrada, StatusPeca statusPeca, TipoPeca tipoPeca,
			EstoqueLocal estoqueLocal, Fabricante fabricante, List<TerminalPeca> terminalPecaCollection) {
		this.codigoSerie = codigoSerie;
		this.dataEntrada = dataEntrada;
		this.codigoUsuario = codigoUsuario;
		this.statusPeca = statusPeca;
		this.tipoPeca = tipoPeca;
		this.estoqueLocal = estoqueLocal;
		this.fabricante = fabricante;
		this.terminalPecaCollection = terminalPecaCollection;
	}

	public Integer getIdPeca() {
		return idPeca;
	}

	public void setIdPeca(Integer idPeca) {
		this.idPeca = idPeca;
	}

	public String getCodigoSerie() {
		return codigoSerie;
	}

	public void setCodigoSerie(String codigoSerie) {
		this.codigoSerie = codigoSerie;
	}

	/**
	 * This field is mapped even though it is declared among the methods, because mapping reads
	 * fields wherever they sit in the class.
	 */
	@Column(name = "CD_COMPLE_PEC")
	private String cdComplePec;

	public String getCdComplePec() {
		return cdComplePec;
	}

	public void setCdComplePec(String cdComplePec) {
		this.cdComplePec = cdComplePec;
	}

	public Date getDataEntrada() {
		return dataEntrada;
	}

	public void setDataEntrada(Date dataEntrada) {
		this.dataEntrada = dataEntrada;
	}

	public List<TerminalPeca> getTerminalPecaCollection() {
		return terminalPecaCollection;
	}

	public void setTerminalPecaCollection(List<TerminalPeca> terminalPecaCollection) {
		this.terminalPecaCollection = terminalPecaCollection;
	}

	public void setTipoPeca(TipoPeca tipoPeca) {
		this.tipoPeca = tipoPeca;
	}

	public TipoPeca getTipoPeca() {
		return tipoPeca;
	}

	public EstoqueLocal getEstoqueLocal() {
		return estoqueLocal;
	}

	public void setEstoqueLocal(EstoqueLocal estoqueLocal) {
		this.estoqueLocal = estoqueLocal;
	}

	public StatusPeca getStatusPeca() {
		return statusPeca;
	}

	public void setStatusPeca(StatusPeca statusPeca) {
		this.statusPeca = statusPeca;
	}

	public int getCodigoUsuario() {
		return codigoUsuario;
	}

	public void setCodigoUsuario(int codigoUsuario) {
		this.codigoUsuario = codigoUsuario;
	}

	public Fabricante getFabricante() {
		return fabricante;
	}

	public void setFabricante(Fabricante fabricante) {
		this.fabricante = fabricante;
	}

	public NotaFiscalPeca getNotaFiscalPeca() {
		return notaFiscalPeca;
	}

	public void setNotaFiscalPeca(NotaFiscalPeca notaFiscalPeca) {
		this.notaFiscalPeca = notaFiscalPeca;
	}

	@Override
	public int hashCode() {
		// The hash is the id's hash, or 0 while the id is null, so all unsaved parts share one
		// bucket.
		int hash = 0;
		hash += (idPeca != null ? idPeca.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// instanceof also accepts subclass instances and returns false for null.
		if (!(object instanceof Peca)) {
			return false;
		}
		Peca other = (Peca) object;
		// Two parts are equal when both ids are null or when the ids are equal. For example, new
		// Peca(5) equals any Peca with id 5, and two unsaved parts are equal to each other.
		if ((this.idPeca == null && other.idPeca != null) || (this.idPeca != null && !this.idPeca.equals(other.idPeca))) {
			return false;
		}
		return true;
	}

}
