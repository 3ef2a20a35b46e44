/*
 * JPA entity for the ATENDENTE_CELULA_ATENDIMENTO table. Each row assigns a UsuarioRPC to a
 * CelulaAtendimento from a start timestamp until an optional end timestamp. All the named queries
 * keep only rows whose dataTermino is null, treating those as the current assignments, and they
 * filter by cell, by the cell's gestor, by user id or by username. A separate native query picks,
 * inside one cell, the current attendant with the fewest open store links. Convenience getters
 * read through the two associations: those for the user throw when usuario is null, and those for
 * the cell return null.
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
import javax.persistence.PersistenceException;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@NamedQueries( { 
		@NamedQuery(	name = AtendenteCelulaAtendimento.FIND_ALL_BY_ID_CELULA,
						query = "Select l from AtendenteCelulaAtendimento l where l.celulaAtendimento.idCelulaAtendimento=:idCelulaAtendimento and  l.dataTermino is null"),
		@NamedQuery(	name = AtendenteCelulaAtendimento.FIND_ALL_BY_ID_GESTOR,
						query = "Select l from AtendenteCelulaAtendimento l where l.celulaAtendimento.gestor.idGestor=:idGestor and  l.dataTermino is null"),
		@NamedQuery(	name = AtendenteCelulaAtendimento.FIND_ATIVO_BY_ID_CELULA_ID_USUARIO,
						query = "Select l from AtendenteCelulaAtendimento l where l.celulaAtendimento.idCelulaAtendimento=:idCelulaAtendimento and l.usuario.idUsuario= :idUsuario and l.dataTermino is null"),
		@NamedQuery(	name = AtendenteCelulaAtendimento.FIND_ALL_USUARIO_BY_ATENDENTE,
						query="SELECT o FROM AtendenteCelulaAtendimento o,in(o.celulaAtendimento) celAtt WHERE o.dataTermino is null and celAtt.idCelulaAtendimento=:idCelulaAtendimento and celAtt.gestor.idGestor=:idGestor and  o.dataTermino is null"),
		@NamedQuery(	name = AtendenteCelulaAtendimento.FIND_ALL_BY_ID_GESTOR_ID_USUARIO,
						query="Select l from AtendenteCelulaAtendimento l where l.celulaAtendimento.gestor.idGestor=:idGestor and l.usuario.idUsuario= :idUsuario and l.dataTermino is null"),
		@NamedQuery(	name = AtendenteCelulaAtendimento.FIND_ALL_BY_ID_CELULA_ATENDIMENTO_LOGIN_ATIVO,
						query="Select l from AtendenteCelulaAtendimento l where l.celulaAtendimento.idCelulaAtendimento=:idCelulaAtendimento and l.usuario.username= :username and l.dataTermino is null")					
})
@Table(name = "ATENDENTE_CELULA_ATENDIMENTO")
public class AtendenteCelulaAtendimento implements Serializable, Cloneable {
	private static final long serialVersionUID = -4027793745305049468L;
	public static final String FIND_ALL_BY_ID_CELULA = "AtendenteCelulaAtendimento.findAllByIdCelula";
	public static final String FIND_ALL_BY_ID_CELULA_ATENDIMENTO_LOGIN_ATIVO = "AtendenteCelulaAtendimento.findAllByIdCelulaAtendimentoUsername";
	public static final String FIND_ALL_USUARIO_BY_ATENDENTE = "AtendenteCelulaAtendimento.findAllUsuarioByAtendente";
	public static final String FIND_ALL_BY_ID_GESTOR = "AtendenteCelulaAtendimento.findAllByIdGestor";
	public static final String FIND_ALL_BY_ID_GESTOR_ID_USUARIO = "AtendenteCelulaAtendimento.findAllByIdGestorIdUsuario";
	public static final String FIND_ATIVO_BY_ID_CELULA_ID_USUARIO = "AtendenteCelulaAtendimento.findAtivoByIdCelulaIdUsuario";
	
	// Positional parameter 1 is the cell id (ID_ATECEL_CAT). The inner query counts each current
	// attendant's store links that have no DT_TERMIN_LCA. Because of the (+) outer join, an
	// attendant with no open links still appears with a count of 0. Rows are sorted ascending by
	// that count before ROWNUM = 1 is applied one level up, so if A has 3 links and B has 0, B's
	// full row is returned. Among tied counts the pick is whichever row Oracle orders first, and a
	// cell with no current attendant yields no row.
	public static final String FIND_ATENDENTE_MENOR_CARGA_BY_ID_CELULA = "SELECT AC.* "
			+ " FROM ATENDENTE_CELULA_ATENDIMENTO AC, "
			+ " \t (SELECT * "
			+ "         FROM (SELECT ACA.ID_ATENDENTE_CELULA_ACA, "
			+ "                      COUNT(LCA.ID_LOJCEL_LCA) QT_LOJAS "
			+ "                 FROM ATENDENTE_CELULA_ATENDIMENTO ACA, "
			+ "                      (SELECT * "
			+ "                         FROM LOJA_CELULA_ATENDIMENTO LC "
			+ "                        WHERE LC.DT_TERMIN_LCA IS NULL) LCA "
			+ "                WHERE ACA.ID_ATENDENTE_CELULA_ACA = "
			+ "                      LCA.ID_ATENDENTE_CELULA_ACA(+) "
			+ "                  AND ACA.ID_ATECEL_CAT = ? "
			+ "                  AND ACA.DT_TERMIN_ATA IS NULL "
			+ "             GROUP BY ACA.ID_ATENDENTE_CELULA_ACA "
			+ "             ORDER BY QT_LOJAS) AUX "
			+ "       WHERE ROWNUM = 1) AUX2 WHERE AC.ID_ATENDENTE_CELULA_ACA = AUX2.ID_ATENDENTE_CELULA_ACA ";

	// allocationSize = 1 makes every persist draw the next value directly from
	// SQ_ID_ATENDENTE_CELULA_ACA, so ids map one-to-one onto sequence values.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_ATENDENTE_CELULA_ACA")
	@SequenceGenerator(name = "SQ_ID_ATENDENTE_CELULA_ACA", sequenceName = "SQ_ID_ATENDENTE_CELULA_ACA", allocationSize = 1)
	@Column(name = "ID_ATENDENTE_CELULA_ACA", nullable = false)
	private Integer idAtendenteCelula;

	@JoinColumn(name = "ID_ATECEL_CAT", nullable = false)
	@ManyToOne
	private CelulaAtendimento celulaAtendimento;

	@Column(name = "DT_INICIO_ATA", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)	
	private Date dataInicio;

	// A null value marks the assignment as current, which every query in this class relies on.
	// Setting it ends the assignment without deleting the row.
	@Column(name = "DT_TERMIN_ATA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataTermino;

	@JoinColumn(name = "ID_USUARI_USU", nullable = false)
	@ManyToOne
	private UsuarioRPC usuario;

	public Integer getIdAtendenteCelula() {
		return idAtendenteCelula;
	}

	public void setIdAtendenteCelula(Integer idAtendenteCelula) {
		this.idAtendenteCelula = idAtendenteCelula;
	}

	public CelulaAtendimento getCelulaAtendimento() {
		return celulaAtendimento;
	}

	public void setCelulaAtendimento(CelulaAtendimento celulaAtendimento) {
		this.celulaAtendimento = celulaAtendimento;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataTermino() {
		return dataTermino;
	}

	public void setDataTermino(Date dataTermino) {
		this.dataTermino = dataTermino;
	}

	public UsuarioRPC getUsuario() {
		return usuario;
	}

	public void setUsuario(UsuarioRPC usuario) {
		this.usuario = usuario;
	}
	
	
	
	// Unlike the cell getters, this throws PersistenceException instead of returning null when no
	// user is attached.
	public Integer getIdUsuario() {
		if(usuario == null){
			throw new PersistenceException("O usuario nao pode ser nulo");
		}
		return usuario.getIdUsuario();
	}

	// Returns null rather than failing when the cell is not set, so callers must handle a null
	// name.
	public String getNomeCelulaAtendimento(){		
		if(celulaAtendimento == null){
			return null;
		}
		return celulaAtendimento.getNomeCelulaAtendimento();		
	}

	public Integer getIdCelulaAtendimento(){
		if(celulaAtendimento == null){
			return null;
		}
		return celulaAtendimento.getIdCelulaAtendimento();
	}
	
	public String getNomeUsuario(){
		if(usuario == null){
			throw new PersistenceException("O usuario nao pode ser nulo");
		}
		return usuario.getNome();
	}

	// The id is part of the hash, so a new instance's hash changes once persist assigns the
	// sequence value. It should not sit in a hash-based collection across that step. The hash also
	// depends on the hashCode of CelulaAtendimento and UsuarioRPC.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((dataInicio == null) ? 0 : dataInicio.hashCode());
		result = prime * result
				+ ((dataTermino == null) ? 0 : dataTermino.hashCode());
		result = prime
				* result
				+ ((idAtendenteCelula == null) ? 0 : idAtendenteCelula
						.hashCode());
		result = prime
				* result
				+ ((celulaAtendimento == null) ? 0 : celulaAtendimento
						.hashCode());
		result = prime * result + ((usuario == null) ? 0 : usuario.hashCode());
		return result;
	}

	// Equality needs the id, both dates and both associated objects to match, with the
	// associations compared through their own equals.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AtendenteCelulaAtendimento other = (AtendenteCelulaAtendimento) obj;
		
		if (dataInicio == null) {
			if (other.dataInicio != null)
				return false;
		} else if (!dataInicio.equals(other.dataInicio))
			return false;
		if (dataTermino == null) {
			if (other.dataTermino != null)
				return false;
		} else if (!dataTermino.equals(other.dataTermino))
			return false;
		if (idAtendenteCelula == null) {
			if (other.idAtendenteCelula != null)
				return false;
		} else if (!idAtendenteCelula.equals(other.idAtendenteCelula))
			return false;
		if (celulaAtendimento == null) {
			if (other.celulaAtendimento != null)
				return false;
		} else if (!celulaAtendimento.equals(other.celulaAtendimento))
			return false;
		if (usuario == null) {
			if (other.usuario != null)
				return false;
		} else if (!usuario.equals(other.usuario))
			return false;
		return true;
	}

	// Reads usuario.getIdUsuario() directly, so usuario must be set before this is called.
	@Override
	public String toString() {
		return "br.com.valvodex.model.tp04.integracaoDeskSolution.AtendenteCelulaAtendimento[ID_ATENDENTE_CELULA_ACA="
				+ idAtendenteCelula + "ID_USUARI_USU=" + usuario.getIdUsuario() + "]" ;
	}
	
	// super.clone() is a shallow field copy. The clone shares the same CelulaAtendimento,
	// UsuarioRPC and Date objects, so mutating a returned Date changes both instances.
	@Override
	public AtendenteCelulaAtendimento clone() throws CloneNotSupportedException {
		AtendenteCelulaAtendimento ac = (AtendenteCelulaAtendimento) super.clone();
		return ac;
	}
}
