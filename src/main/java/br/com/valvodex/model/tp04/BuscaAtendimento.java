/*
 * Maps ATENDIMENTO rows into a JPA entity that native SQL queries fill through the
 * BuscaAtendimento result-set mapping, and keeps those queries as string constants. Every query
 * except FIND_ALL_SCAN filters by store through :idLoja. Each query selects ATE.* plus a NOME
 * column that feeds operador. The variants differ by optional contact and manager filters and by
 * date window: the undated ones return the ten newest rows, those with only :datInicio take rows
 * strictly after it, and those with :datFim use an inclusive BETWEEN. FIND_ALL_SCAN picks rows
 * whose reason has FL_SCAN_AMT = 'S', whose store, address and contact are set, and which have no
 * ATENDIMENTO_SCAN entry, capped by :numeroProcessos. The getDescricao methods turn the linked
 * Contato, AtendimentoMotivo and call-type flag into display text, giving null when the source is
 * null.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SqlResultSetMapping(name = "BuscaAtendimento", entities = {@EntityResult(entityClass = BuscaAtendimento.class)})
public class BuscaAtendimento implements Serializable {

	private static final long serialVersionUID = -1573142910790234362L;
	// Oracle assigns ROWNUM before ORDER BY at the same query level, so the sort runs in the inner
	// subquery and the outer rownum<11 then keeps at most the 10 newest registrations of the
	// store.
	public static final String FIND_BY_LOJA = "SELECT * FROM (SELECT ATE.*,'' as NOME FROM ATENDIMENTO ATE WHERE " ////
			+ " ate.ID_LOJALJ_LOJ=:idLoja " //// 
			+ " order by " //// 
			+ " ATE.DT_REGISTRO_ATE DESC) WHERE " //// 
			+ " rownum<11";

	// Same newest-ten pattern narrowed to one contact, so both :idLoja and :idContato must be
	// bound.
	public static final String FIND_BY_CONTATO = "SELECT * FROM (SELECT ATE.*,'' as NOME FROM ATENDIMENTO ATE WHERE " ////
			+ "ate.ID_LOJALJ_LOJ=:idLoja " //// 
			+ "and ate.id_contat_cnt=:idContato " //// 
			+ " order by " //// 
			+ " ATE.DT_REGISTRO_ATE DESC)" //// 
			+ " WHERE " //// 
			+ " rownum<11";

	// Has no ORDER BY and no row cap, so it returns every matching row of the store and manager
	// registered strictly after :datInicio, in whatever order the database yields.
	public static final String FIND_BY_LOJA_DATA_INICIO_GESTOR = "SELECT ATE.*,'' as NOME " + //// 
			"FROM ATENDIMENTO ATE " //// 
			+ " WHERE " //// 
			+ " ate.ID_LOJALJ_LOJ=:idLoja " //// 
			+ "AND ate.ID_GESTOR_GES=:idGestor " //// 
			+ "AND ate.DT_REGISTRO_ATE > :datInicio ";

	// Same strict start-date filter without the manager, so a row stamped exactly at :datInicio is
	// left out.
	public static final String FIND_BY_LOJA_DATA_INICIO = "SELECT ATE.*,'' as NOME " + //// 
			"FROM ATENDIMENTO ATE " //// 
			+ " WHERE " //// 
			+ " ate.ID_LOJALJ_LOJ=:idLoja " //// 
			+ " AND ate.DT_REGISTRO_ATE > :datInicio ";

	// BETWEEN includes both ends, so a row stamped exactly at :datInicio or :datFim is returned,
	// unlike the strict > of the start-only variants.
	public static final String FIND_BY_LOJA_DATA_GESTOR = "SELECT ATE.*,'' as NOME " + //// 
			"FROM ATENDIMENTO ATE " //// 
			+ " WHERE " //// 
			+ " ate.ID_LOJALJ_LOJ=:idLoja " //// 
			+ "AND ate.ID_GESTOR_GES=:idGestor " //// 
			+ "AND ate.DT_REGISTRO_ATE between :datInicio and :datFim ";

	// Store-wide inclusive date window, with no manager filter and no row cap.
	public static final String FIND_BY_LOJA_DATA = "SELECT ATE.*,'' as NOME " + //// 
			"FROM ATENDIMENTO ATE " //// 
			+ " WHERE " //// 
			+ " ate.ID_LOJALJ_LOJ=:idLoja " //// 
			+ " AND ate.DT_REGISTRO_ATE between :datInicio and :datFim ";

	// Combines contact, manager and a strict start date, so :idLoja, :idContato, :idGestor and
	// :datInicio must all be bound.
	public static final String FIND_BY_CONTATO_DATA_INICIO_GESTOR = "SELECT ATE.*,'' as NOME " + //// 
			"FROM ATENDIMENTO ATE" //// 
			+ " WHERE " //// 
			+ " ate.ID_LOJALJ_LOJ=:idLoja " //// 
			+ "AND ate.id_contat_cnt=:idContato " //// 
			+ "AND ate.ID_GESTOR_GES=:idGestor " //// 
			+ "AND ate.DT_REGISTRO_ATE > :datInicio";

	// Contact and strict start date without the manager filter.
	public static final String FIND_BY_CONTATO_DATA_INICIO = "SELECT ATE.*,'' as NOME " + //// 
			"FROM ATENDIMENTO ATE" //// 
			+ " WHERE " //// 
			+ " ate.ID_LOJALJ_LOJ=:idLoja " //// 
			+ "AND ate.id_contat_cnt=:idContato " //// 
			+ " AND ate.DT_REGISTRO_ATE > :datInicio";

	// Contact and manager with the inclusive BETWEEN window, so it needs both :datInicio and
	// :datFim.
	public static final String FIND_BY_CONTATO_DATA_GESTOR = "SELECT ATE.*,'' as NOME " + //// 
			"FROM ATENDIMENTO ATE" //// 
			+ " WHERE " //// 
			+ " ate.ID_LOJALJ_LOJ=:idLoja " //// 
			+ "AND ate.id_contat_cnt=:idContato " //// 
			+ "AND ate.ID_GESTOR_GES=:idGestor " //// 
			+ "AND ate.DT_REGISTRO_ATE between :datInicio and :datFim ";

	// Contact with the inclusive window and no manager filter, uncapped and unordered.
	public static final String FIND_BY_CONTATO_DATA = "SELECT ATE.*,'' as NOME " + //// 
			"FROM ATENDIMENTO ATE" //// 
			+ " WHERE " //// 
			+ " ate.ID_LOJALJ_LOJ=:idLoja " //// 
			+ "AND ate.id_contat_cnt=:idContato " //// 
			+ "AND ate.DT_REGISTRO_ATE between :datInicio and :datFim ";

	// Gives the ten newest rows of the store handled by one manager, using the same order-inside,
	// rownum-outside nesting as FIND_BY_LOJA.
	public static final String FIND_BY_LOJA_GESTOR = "SELECT * FROM (SELECT ATE.*,'' as NOME FROM ATENDIMENTO ATE WHERE " //// 
			+ " ate.ID_LOJALJ_LOJ=:idLoja " //// 
			+ "and ate.ID_GESTOR_GES=:idGestor " //// 
			+ "order by " //// 
			+ " ATE.DT_REGISTRO_ATE DESC)" //// 
			+ " WHERE " //// 
			+ " rownum<11";

	// Gives the ten newest rows for the store, contact and manager together, with the same nesting
	// so the cap applies after sorting.
	public static final String FIND_BY_CONTATO_GESTOR = "SELECT * FROM (SELECT ATE.*,'' as NOME FROM ATENDIMENTO ATE WHERE " //// 
			+ "ate.ID_LOJALJ_LOJ=:idLoja " //// 
			+ "and ate.id_contat_cnt=:idContato " //// 
			+ "AND ate.ID_GESTOR_GES=:idGestor " //// 
			+ "order by " //// 
			+ " ATE.DT_REGISTRO_ATE DESC) " //// 
			+ "WHERE " //// 
			+ " rownum<11";

	// Atendimentos com motivo de SCAN que ainda não constam em ATENDIMENTO_SCAN
	public static final String FIND_ALL_SCAN = "" //// 
			+ "SELECT ATD.*,'' AS NOME " //// 
			+ " FROM ATENDIMENTO ATD, ATENDIMENTO_MOTIVO ATS " //// 
			+ "WHERE ATD.ID_MOTIVO_AMT = ATS.ID_MOTIVO_AMT " //// 
			+ "   AND ATS.FL_SCAN_AMT = 'S' " //// 
			+ " AND ATD.ID_LOJALJ_LOJ IS NOT NULL " //// 
			+ " AND ATD.ID_LOJAEN_LEN IS NOT NULL " //// 
			+ " AND ATD.ID_CONTAT_CNT IS NOT NULL " //// 
			+ " AND NOT EXISTS (" //// 
			+ "SELECT 'X' " //// 
			+ "         FROM ATENDIMENTO_SCAN ATS1 " //// 
			+ "        WHERE ATS1.ID_ATEND_ATE = ATD.ID_ATEND_ATE)" //// 
			+ "\tAND ATD.DT_REGISTRO_ATE between :datInicio AND :datFim " //// 
			+ " AND ROWNUM < :numeroProcessos";

	// Taken from ID_ATEND_ATE; toString prints it, and JPA tells loaded instances apart by it.
	@Id
	@Column(name = "ID_ATEND_ATE", nullable = true)
	private Long primaryKey;

	@Column(name = "ID_USUARIO_CAU")
	private Integer idUsuarioCa;

	@Column(name = "ID_LOJALJ_LOJ")
	private Long idLoja;

	@Column(name = "ID_LOJAEN_LEN")
	private Integer idLojaEndereco;

	@Column(name = "ID_GESTOR_GES")
	private Integer idGestor;

	// Contato
	@JoinColumn(name = "ID_CONTAT_CNT")
	@ManyToOne(fetch = FetchType.LAZY)
	private Contato contato;

	@Column(name = "DT_REGISTRO_ATE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataRegistro;

	@Column(name = "FL_ATIREC_ATE")
	private Character flagTipoLigacao;

	@Column(name = "FL_COMPLETA_ATE")
	private Character flagCompletado;

	@Lob
	@Column(name = "CL_COMEN_ATE")
	private String comentario;

	// A ManyToOne without a fetch setting is eager under JPA, so getDescricaoMotivo normally finds
	// the AtendimentoMotivo already loaded.
	@JoinColumn(name = "ID_MOTIVO_AMT")
	@ManyToOne
	private AtendimentoMotivo motivo;

	// Marked non-null in the mapping, so a row persisted through this entity must carry registro
	// text.
	@Lob
	@Column(name = "CL_REGISTRO_ATE", nullable = false)
	private String registro;

	// Filled only from the NOME column that each query adds. Because it is neither insertable nor
	// updatable, setOperador changes the object alone and never the table.
	@Column(insertable = false, name = "Nome", updatable = false)
	private String operador;

	@Column(name = "DT_DURACAO_ATE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date duracao;

	@Column(name = "Fl_Objetivo_ate")
	private Character flagObjetivo;

	public void setPrimaryKey(final Long primaryKey) {
		this.primaryKey = primaryKey;
	}

	public void setContato(final Contato contato) {
		this.contato = contato;
	}

	public void setOperador(final String operador) {
		this.operador = operador;
	}

	public void setFlagObjetivo(final Character flagObjetivo) {
		this.flagObjetivo = flagObjetivo;
	}

	public void setDataRegistro(final Date dataRegistro) {
		this.dataRegistro = dataRegistro;
	}

	public void setComentario(final String comentario) {
		this.comentario = comentario;
	}

	public void setMotivo(final AtendimentoMotivo motivo) {
		this.motivo = motivo;
	}

	public void setFlagTipoLigacao(final Character flagTipoLigacao) {
		this.flagTipoLigacao = flagTipoLigacao;
	}

	public void setDuracao(final Date duracao) {
		this.duracao = duracao;
	}

	public void setFlagCompletado(final Character flagCompletado) {
		this.flagCompletado = flagCompletado;
	}

	public void setRegistro(final String registro) {
		this.registro = registro;
	}

	public Long getPrimaryKey() {
		return primaryKey;
	}

	public String getOperador() {
		return operador;
	}

	public String getRegistro() {
		return registro;
	}

	public Contato getContato() {
		return contato;
	}

	public Character getFlagObjetivo() {
		return flagObjetivo;
	}

	public Date getDataRegistro() {
		return dataRegistro;
	}

	public String getComentario() {
		return comentario;
	}

	public AtendimentoMotivo getMotivo() {
		return motivo;
	}

	public Character getFlagTipoLigacao() {
		return flagTipoLigacao;
	}

	public Date getDuracao() {
		return duracao;
	}

	public Character getFlagCompletado() {
		return flagCompletado;
	}
	
	// Reading the name of the lazily fetched Contato may need the persistence context that loaded
	// this row to still be open.
	public String getDescricaoContato() {
		if (contato == null) {
			return null;
		}
		return contato.getNome();
	}
	
	// Every non-null flag yields its own character as a one-letter string: 'R' gives "R", 'A'
	// gives "A", and 'X' falls to the last branch and gives "X".
	public String getDescricaoTipoLigacao() {
		if (flagTipoLigacao == null) {
			return null;
		}
		// The comparison unboxes the Character, and the null check above keeps that from throwing
		// NullPointerException.
		if (flagTipoLigacao == 'R') {
			return "R";
		} else if (flagTipoLigacao == 'A') {
			return "A";
		} else {
			return "" + flagTipoLigacao;
		}		
	}
	
	// Gives null when no AtendimentoMotivo is linked, otherwise that reason's own descricao.
	public String getDescricaoMotivo() {
		if (motivo == null) {
			return null;
		}
		return motivo.getDescricao(); 
	}

	public Integer getIdUsuarioCa() {
		return idUsuarioCa;
	}

	public void setIdUsuarioCa(Integer idUsuarioCa) {
		this.idUsuarioCa = idUsuarioCa;
	}

	public Long getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(Long idLoja) {
		this.idLoja = idLoja;
	}

	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Integer getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(Integer idGestor) {
		this.idGestor = idGestor;
	}

	@Override
	public String toString() {
		// With primaryKey 42 this gives "br.com.valvodex.model.tp04.BuscaAtendimento[42]", and
		// with no key it prints "[null]".
		return BuscaAtendimento.class.getCanonicalName() + "[" + this.primaryKey + "]";
	}
}
