/*
 * JPA entity for MOVTO_CONTACORRENTE_PENDENTE, a current-account movement that waits on a status.
 * It records its creating and releasing users, store, Gestor, type, amount and two descriptions.
 * Four named queries select rows by Gestor, store, creator, date or status, and each name is kept
 * in a public constant for callers. Identity rests only on the sequence-generated key.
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

/**
 * The persistent class for the MOVTO_CONTACORRENTE_PENDENTE database table.
 * 
 */
@Entity
@NamedQueries({
		// Returns rows with status id 1 for :idGestor, but only when that Gestor is linked to
		// :idUsuario in GestorGerente. If the user has no such link, the subquery excludes the
		// Gestor and the list is empty.
		@NamedQuery(name = MovimentoContaCorrentePendente.FIND_LISTA_MOVTO_PENDENTE_EM_ABERTO, query = "SELECT MCP FROM MovimentoContaCorrentePendente MCP WHERE MCP.status.id = 1 AND "
				+ "MCP.gestor.idGestor=:idGestor AND "
				+ "MCP.gestor.idGestor IN (SELECT GG.id.gestor.idGestor FROM GestorGerente GG WHERE GG.id.usuario.idUsuario = :idUsuario)"),
		@NamedQuery(name = MovimentoContaCorrentePendente.FIND_LISTA_MOVTO_PENDENTE_EM_ABERTO_BY_LOJA_GESTOR, query = "SELECT MCP FROM MovimentoContaCorrentePendente MCP "
				+ "WHERE MCP.status.id = 1 AND MCP.lojaEndereco.idLoja = :idLoja AND MCP.gestor.idGestor = :idGestor"),
		@NamedQuery(name = MovimentoContaCorrentePendente.FIND_BY_ID_USUARIO_E_DATA_STATUS, query = "SELECT MCP FROM MovimentoContaCorrentePendente MCP WHERE "
				+ "MCP.gestor.idGestor=:idGestor AND MCP.usuarioCriacao.idUsuario = :idUsuarioCriador AND MCP.dataMovimento > :dataMovimento AND MCP.status.id =:idStatus"),
		@NamedQuery(name = MovimentoContaCorrentePendente.FIND_BY_ID_USUARIO_E_DATA, query = "SELECT MCP FROM MovimentoContaCorrentePendente MCP WHERE "
				+ "MCP.gestor.idGestor=:idGestor AND MCP.usuarioCriacao.idUsuario = :idUsuarioCriador AND MCP.dataMovimento > :dataMovimento") })
@Table(name = "MOVTO_CONTACORRENTE_PENDENTE")
public class MovimentoContaCorrentePendente implements Serializable {

	// These constants also name the queries in the annotations above, so changing one value
	// renames both the query and the lookup key.
	public static final String FIND_BY_ID_USUARIO_E_DATA = "MovimentoContaCorrentePendente.FindAllByIdUsuarioEData";

	public static final String FIND_BY_ID_USUARIO_E_DATA_STATUS = "MovimentoContaCorrentePendente.FindAllByIdUsuarioEDataStatus";

	public static final String FIND_LISTA_MOVTO_PENDENTE_EM_ABERTO = "MovimentoContaCorrentePendente.FindAllMovtoPendenteEmAberto";

	public static final String FIND_LISTA_MOVTO_PENDENTE_EM_ABERTO_BY_LOJA_GESTOR = "MovimentoContaCorrentePendente.FindAllMovtoPendenteEmAbertoByLojaGestor";

	private static final long serialVersionUID = 1L;

	// Stored as a timestamp, which the date queries compare including the time of day.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DT_MVCOPE_MCP")
	private Date dataMovimento;

	@Column(name = "DS_GERENT_MCP")
	private String descricaoGerente;

	@Column(name = "DS_MVCOPE_MCP")
	private String descricaoOperador;

	@ManyToOne
	@JoinColumn(name = "ID_GESTOR_GES")
	private Gestor gestor;

	// The generator name has one scope across the persistence unit, so it must not be reused
	// elsewhere for a different sequence. allocationSize 1 takes one value of SQ_ID_MVCOPE_MCP per
	// insert.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQUENCE_GENERATOR")
	@Column(name = "ID_MVCOPE_MCP")
	@SequenceGenerator(name = "SEQUENCE_GENERATOR", allocationSize = 1, sequenceName = "SQ_ID_MVCOPE_MCP")
	private Long id;

	// A plain numeric column, not a relation, so the provider neither joins it nor loads an entity
	// for it.
	@Column(name = "ID_LEMVTO_LEM")
	private Long idLojaEnderecoMovto;

	@ManyToOne
	@JoinColumn(name = "ID_LOJAEN_LEN")
	private LojaEndereco lojaEndereco;

	// The queries read status.id, and the value 1 selects the rows they treat as open.
	@ManyToOne
	@JoinColumn(name = "ID_MOCOST_MCS")
	private MovimentoContaCorrenteStatus status;

	@ManyToOne
	@JoinColumn(name = "ID_TLEMVT_TLM")
	private TipoLojaEnderecoMovto tipoLojaEnderecoMovto;

	// Creator and releaser both point to UsuarioRPC through separate columns, and the releaser may
	// be null while no release is recorded.
	@ManyToOne
	@JoinColumn(name = "ID_USUCRI_MCP")
	private UsuarioRPC usuarioCriacao;

	@ManyToOne
	@JoinColumn(name = "ID_USULIB_MCP")
	private UsuarioRPC usuarioLiberacao;

	@Column(name = "VL_MVCOPE_MCP")
	private Double valorMovimento;

	public MovimentoContaCorrentePendente() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Gestor getGestor() {
		return gestor;
	}

	public void setGestor(Gestor gestor) {
		this.gestor = gestor;
	}

	public LojaEndereco getLojaEndereco() {
		return this.lojaEndereco;
	}

	public void setLojaEndereco(LojaEndereco lojaEndereco) {
		this.lojaEndereco = lojaEndereco;
	}

	public TipoLojaEnderecoMovto getTipoLojaEnderecoMovto() {
		return this.tipoLojaEnderecoMovto;
	}

	public void setTipoLojaEnderecoMovto(TipoLojaEnderecoMovto tipoLojaEnderecoMovto) {
		this.tipoLojaEnderecoMovto = tipoLojaEnderecoMovto;
	}

	public Double getValorMovimento() {
		return this.valorMovimento;
	}

	public void setValorMovimento(Double valorMovimento) {
		this.valorMovimento = valorMovimento;
	}

	public UsuarioRPC getUsuarioCriacao() {
		return this.usuarioCriacao;
	}

	public void setUsuarioCriacao(UsuarioRPC usuarioCriacao) {
		this.usuarioCriacao = usuarioCriacao;
	}

	public UsuarioRPC getUsuarioLiberacao() {
		return this.usuarioLiberacao;
	}

	public void setUsuarioLiberacao(UsuarioRPC usuarioLiberacao) {
		this.usuarioLiberacao = usuarioLiberacao;
	}

	public Date getDataMovimento() {
		return this.dataMovimento;
	}

	public void setDataMovimento(Date dataMovimento) {
		this.dataMovimento = dataMovimento;
	}

	public String getDescricaoOperador() {
		return this.descricaoOperador;
	}

	public void setDescricaoOperador(String descricaoOperador) {
		this.descricaoOperador = descricaoOperador;
	}

	public String getDescricaoGerente() {
		return descricaoGerente;
	}

	public void setDescricaoGerente(String descricaoGerente) {
		this.descricaoGerente = descricaoGerente;
	}

	public Long getIdLojaEnderecoMovto() {
		return idLojaEnderecoMovto;
	}

	public void setIdLojaEnderecoMovto(Long idLojaEnderecoMovto) {
		this.idLojaEnderecoMovto = idLojaEnderecoMovto;
	}

	public MovimentoContaCorrenteStatus getStatus() {
		return status;
	}

	public void setStatus(MovimentoContaCorrenteStatus status) {
		this.status = status;
	}

	// Hashes only the key. Every unsaved instance, whose id is null, gets 31 * 1 + 0 = 31.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		MovimentoContaCorrentePendente other = (MovimentoContaCorrentePendente) obj;
		// Two instances whose keys are both null are equal, even when all their other fields
		// differ.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

}
