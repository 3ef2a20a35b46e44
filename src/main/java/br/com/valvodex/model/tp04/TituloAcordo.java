/*
 * Maps a row of TITULO_ACORDO to an entity that holds an agreement's dates and amounts, with links
 * to its Titulo, bank movement, status and user. Three named queries, looked up by the string
 * constants below, fetch agreements by title id, by bank movement id, or only the active ones of a
 * title. The id comes from the SQ_ID_TITACO_TIA sequence when the entity is persisted. The rest is
 * plain getters and setters, with equals and hashCode built from field values.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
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
@Table(name = "TITULO_ACORDO")
@NamedQueries({
		// The first and third queries both bind :idTitulo and reach it through the titulo
		// association, so they join to Titulo. The third also keeps only rows whose status has
		// flagAcordoStatusAtivo equal to 'S'.
		@NamedQuery(name = TituloAcordo.FIND_ALL_BY_ID_TITULO, query = "SELECT ta FROM TituloAcordo ta WHERE ta.titulo.idTitulo = :idTitulo"),
		@NamedQuery(name = TituloAcordo.FIND_BY_ID_MOVTOBANCO, query = " SELECT ta  FROM TituloAcordo ta WHERE ta.movtoBanco.idMovimentoBanco= :idMovtoBanco"),
		@NamedQuery(name = TituloAcordo.FIND_ACORDO_ATIVO_BY_ID_TITULO, query = "SELECT ta FROM TituloAcordo ta WHERE ta.titulo.idTitulo = :idTitulo and ta.statusAcordo.flagAcordoStatusAtivo = 'S'") })
public class TituloAcordo implements Serializable {

	// Both the annotations above and callers refer to these names, so changing a value here keeps
	// them in step. Each string must stay unique among the persistence unit's named queries.
	public static final String FIND_ALL_BY_ID_TITULO = "TituloAcordo.findAllByIdTitulo";
	public static final String FIND_BY_ID_MOVTOBANCO = "TituloAcordo.findByMovtoBanco";
	public static final String FIND_ACORDO_ATIVO_BY_ID_TITULO = "TituloAcordo.findAcordoAtivoByIdTitulo";
	
	
	// Fixed so that serialized instances still deserialize after compatible changes to the class.
	private static final long serialVersionUID = 5115161961718420915L;

	// Colunas
	@Column(name = "DT_TITACO_TIA")
	@Temporal(TemporalType.DATE)
	private Date dataCriacaoAcordo;

	// TemporalType.DATE keeps only the calendar day for all three date fields, so any time of day
	// set here is not stored and reads back as midnight.
	@Column(name = "DT_DATPAG_TIA")
	@Temporal(TemporalType.DATE)
	private Date dataPagamento;

	@Column(name = "DT_VENCIM_TIA")
	@Temporal(TemporalType.DATE)
	private Date dataVencimento;

	// With allocationSize 1, each persisted agreement draws exactly one value from
	// SQ_ID_TITACO_TIA, and the id stays null until persist.
	@Id
	@GeneratedValue(generator = "InvSeq")
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_TITACO_TIA", allocationSize = 1)
	@Column(name = "ID_TITACO_TIA", nullable = false)
	private Long idTituloAcordo;

	// The amounts are nullable Doubles compared with Double.equals, under which 0.0 and -0.0
	// differ. valorAcordo is the one amount left out of equals and hashCode.
	@Column(name = "VL_TITACO_TIA")
	private Double valorAcordo;

	@Column(name = "VL_DESCON_TIA")
	private Double valorDesconto;

	@Column(name = "VL_JUROS_TIA")
	private Double valorJuros;

	@Column(name = "VL_VLRPAG_TIA")
	private Double valorPago;

	// Tabelas associadas

	@JoinColumn(name = "ID_MOVBAN_MVB", referencedColumnName = "ID_MOVBAN_MVB")
	@ManyToOne
	private MovimentoBanco movtoBanco;

	// This association drives the active-agreement query through its flagAcordoStatusAtivo, and it
	// is not part of equals or hashCode.
	@JoinColumn(name = "ID_STSACO_STS", referencedColumnName = "ID_STSACO_STS")
	@ManyToOne
	private StatusAcordo statusAcordo;

	@JoinColumn(name = "ID_TITULO_TIT", referencedColumnName = "ID_TITULO_TIT")
	@ManyToOne
	private Titulo titulo;

	@JoinColumn(name = "ID_USUARI_USU", referencedColumnName = "ID_USUARI_USU")
	@ManyToOne
	private UsuarioRPC usuario;

	// getters and setter

	public Long getIdTituloAcordo() {
		return idTituloAcordo;
	}

	public void setIdTituloAcordo(Long idTituloAcordo) {
		this.idTituloAcordo = idTituloAcordo;
	}

	public Titulo getTitulo() {
		return titulo;
	}

	public void setTitulo(Titulo titulo) {
		this.titulo = titulo;
	}

	public Date getDataCriacaoAcordo() {
		return dataCriacaoAcordo;
	}

	public void setDataCriacaoAcordo(Date dataCriacaoAcordo) {
		this.dataCriacaoAcordo = dataCriacaoAcordo;
	}

	public UsuarioRPC getUsuario() {
		return usuario;
	}

	public void setUsuario(UsuarioRPC usuario) {
		this.usuario = usuario;
	}

	public MovimentoBanco getMovtoBanco() {
		return movtoBanco;
	}

	public void setMovtoBanco(MovimentoBanco movtoBanco) {
		this.movtoBanco = movtoBanco;
	}
	
	public Double getValorJuros() {
		return valorJuros;
	}

	public void setValorJuros(Double valorJuros) {
		this.valorJuros = valorJuros;
	}

	public Double getValorDesconto() {
		return valorDesconto;
	}

	public void setValorDesconto(Double valorDesconto) {
		this.valorDesconto = valorDesconto;
	}

	public Double getValorPago() {
		return valorPago;
	}

	public void setValorPago(Double valorPago) {
		this.valorPago = valorPago;
	}

	public Date getDataVencimento() {
		return dataVencimento;
	}

	public void setDataVencimento(Date dataVencimento) {
		this.dataVencimento = dataVencimento;
	}

	public Date getDataPagamento() {
		return dataPagamento;
	}

	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}

	public StatusAcordo getStatusAcordo() {
		return statusAcordo;
	}

	public void setStatusAcordo(StatusAcordo statusAcordo) {
		this.statusAcordo = statusAcordo;
	}

	public Double getValorAcordo() {
		return valorAcordo;
	}

	public void setValorAcordo(Double valorAcordo) {
		this.valorAcordo = valorAcordo;
	}

	// Starts from 1 and folds in ten fields with multiplier 31, counting a null as 0; int
	// arithmetic wraps on overflow. Every included field is mutable and the id is assigned at
	// persist, so the hash changes then. An instance kept in a hash-based collection must be
	// removed and re-added around such changes.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataCriacaoAcordo == null) ? 0 : dataCriacaoAcordo.hashCode());
		result = prime * result + ((dataPagamento == null) ? 0 : dataPagamento.hashCode());
		result = prime * result + ((dataVencimento == null) ? 0 : dataVencimento.hashCode());
		result = prime * result + ((idTituloAcordo == null) ? 0 : idTituloAcordo.hashCode());
		result = prime * result + ((movtoBanco == null) ? 0 : movtoBanco.hashCode());
		result = prime * result + ((titulo == null) ? 0 : titulo.hashCode());
		result = prime * result + ((usuario == null) ? 0 : usuario.hashCode());
		result = prime * result + ((valorDesconto == null) ? 0 : valorDesconto.hashCode());
		result = prime * result + ((valorJuros == null) ? 0 : valorJuros.hashCode());
		result = prime * result + ((valorPago == null) ? 0 : valorPago.hashCode());
		return result;
	}

	// Two agreements are equal only when they are the same class and all ten compared fields
	// match, with two nulls counting as equal. Related entities are compared by their own equals.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass is used rather than instanceof, so an instance of a subclass never equals a
		// plain TituloAcordo.
		if (getClass() != obj.getClass())
			return false;
		TituloAcordo other = (TituloAcordo) obj;
		if (dataCriacaoAcordo == null) {
			if (other.dataCriacaoAcordo != null)
				return false;
		} else if (!dataCriacaoAcordo.equals(other.dataCriacaoAcordo))
			return false;
		if (dataPagamento == null) {
			if (other.dataPagamento != null)
				return false;
		} else if (!dataPagamento.equals(other.dataPagamento))
			return false;
		if (dataVencimento == null) {
			if (other.dataVencimento != null)
				return false;
		} else if (!dataVencimento.equals(other.dataVencimento))
			return false;
		if (idTituloAcordo == null) {
			if (other.idTituloAcordo != null)
				return false;
		} else if (!idTituloAcordo.equals(other.idTituloAcordo))
			return false;
		if (movtoBanco == null) {
			if (other.movtoBanco != null)
				return false;
		} else if (!movtoBanco.equals(other.movtoBanco))
			return false;
		if (titulo == null) {
			if (other.titulo != null)
				return false;
		} else if (!titulo.equals(other.titulo))
			return false;
		if (usuario == null) {
			if (other.usuario != null)
				return false;
		} else if (!usuario.equals(other.usuario))
			return false;
		if (valorDesconto == null) {
			if (other.valorDesconto != null)
				return false;
		} else if (!valorDesconto.equals(other.valorDesconto))
			return false;
		if (valorJuros == null) {
			if (other.valorJuros != null)
				return false;
		} else if (!valorJuros.equals(other.valorJuros))
			return false;
		if (valorPago == null) {
			if (other.valorPago != null)
				return false;
		} else if (!valorPago.equals(other.valorPago))
			return false;
		return true;
	}

}
