/*
 * Maps one row of TIPO_PECA to a JPA entity and declares the named queries that look these rows
 * up. Rows can be found by id, by one of several single-character flags, by group, or by a name
 * match that optionally requires flags. The entity is linked to one GrupoTipoPeca and is the
 * inverse side of three one-to-many lists. Equality and hashing rest on the id alone, which the
 * caller assigns.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "TIPO_PECA")
@NamedQueries({
		// All queries read from the same entity. The name queries pass both the stored name and
		// the :nome parameter through the same translate mapping and then upper-case them, so the
		// comparison treats both sides alike. They match with like, so any wildcard must already
		// be in the caller's value. findPecaRelevanteByNome fixes the relevance flag to 'S'. The
		// constant-named variant instead takes both the principal and the relevance flags as
		// parameters.
		@NamedQuery(name = "TipoPeca.findAll", query = "SELECT r FROM TipoPeca r order by r.nome")
											,
		@NamedQuery(name = "TipoPeca.findByIdTipoPeca", query = "SELECT r FROM TipoPeca r WHERE r.idTipoPeca = :idTipoPeca")
											,
		@NamedQuery(name = "TipoPeca.findByFlagPecaRelevante", query = "SELECT r FROM TipoPeca r WHERE r.flagPecaRelevante = :flagPecaRelevante")
											,
		@NamedQuery(name = "TipoPeca.findPecaRelevanteByNome", query = "SELECT r FROM TipoPeca r WHERE upper(translate(r.nome,'\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd','aoAOuUaeiouAEIOUcAaaeiouCAEIOU')) like upper(translate(:nome,'\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd','aoAOuUaeiouAEIOUcAaaeiouCAEIOU')) and r.flagPecaRelevante ='S'"
				+ " order by r.nome")
											,
		@NamedQuery(name = "TipoPeca.findByNome", query = "SELECT r FROM TipoPeca r WHERE upper(translate(r.nome,'\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd','aoAOuUaeiouAEIOUcAaaeiouCAEIOU')) like upper(translate(:nome,'\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd','aoAOuUaeiouAEIOUcAaaeiouCAEIOU'))"
				+ " order by r.nome")
											,
		@NamedQuery(name = "TipoPeca.findByDescricaoResumida", query = "SELECT r FROM TipoPeca r WHERE r.descricaoResumida = :descricaoResumida")
											,
		@NamedQuery(name = "TipoPeca.findByFlagPecaConsumo", query = "SELECT r FROM TipoPeca r WHERE r.flagPecaConsumo = :flagPecaConsumo")
											,
		@NamedQuery(name = "TipoPeca.findByGrupoTipoPeca", query = "SELECT r FROM TipoPeca r WHERE r.grupoTipoPeca = :grupoTipoPeca")
											,
		@NamedQuery(name = TipoPeca.FIND_ALL_BY_FLAG_PECA_PRINCIPAL, query = "SELECT r FROM TipoPeca r WHERE r.flagPecaPrincipal = :flagPecaPrincipal")
											,
		@NamedQuery(name = TipoPeca.FIND_ALL_BY_FLAG_PECA_RELEVANTE_PRINCIPAL, query = "SELECT r FROM TipoPeca r WHERE r.flagPecaPrincipal = :flagPecaPrincipal and r.flagPecaRelevante = :flagPecaRelevante")
											,
		@NamedQuery(name = TipoPeca.FIND_ALL_BY_FLAG_PECA_RELEVANTE_PRINCIPAL_NOME, query = "SELECT r FROM TipoPeca r WHERE upper(translate(r.nome,'\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd','aoAOuUaeiouAEIOUcAaaeiouCAEIOU')) like upper(translate(:nome,'\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd','aoAOuUaeiouAEIOUcAaaeiouCAEIOU'))"
				+ " and r.flagPecaPrincipal = :flagPecaPrincipal and r.flagPecaRelevante = :flagPecaRelevante order by r.nome")
											,
		@NamedQuery(name = TipoPeca.FIND_ALL_BY_FLAG_PECA_RELEVANTE, query = "SELECT r FROM TipoPeca r WHERE r.flagPecaRelevante = :flagPecaRelevante")
						})
public class TipoPeca implements Serializable {
	// These constants are the names under which the matching queries are registered, so callers
	// and the annotations use the same string.
	public static final String FIND_ALL_BY_FLAG_PECA_PRINCIPAL = "TipoPeca.findAllByFlagPecaPrincipal";
	public static final String FIND_ALL_BY_FLAG_PECA_RELEVANTE = "TipoPeca.findAllByFlagPecaRelevante";
	public static final String FIND_ALL_BY_FLAG_PECA_RELEVANTE_PRINCIPAL = "TipoPeca.findAllByFlagPecaRelevantePrincipal";
	public static final String FIND_ALL_BY_FLAG_PECA_RELEVANTE_PRINCIPAL_NOME = "TipoPeca.findAllByFlagPecaRelevantePrincipalNome";
	private static final long serialVersionUID = 8371260477618029923L;

	// There is no generator, so the caller must set the id before persisting. It is also the only
	// input to equals and hashCode.
	@Id
	@Column(name = "ID_TIPPEC_TPE", nullable = false)
	private Integer idTipoPeca;

	// Declared not-null in the column mapping. The relevance-by-name query compares this flag with
	// 'S'.
	@Column(name = "FL_TIPREL_TPE", nullable = false)
	private Character flagPecaRelevante;

	@Column(name = "NM_TIPPEC_TPE")
	private String nome;
	@Column(name = "DS_NOMETE_TPE")
	private String descricaoResumida;
	@Column(name = "FL_CONSUM_TPE")
	private Character flagPecaConsumo;

	// Also declared not-null, but no constructor sets it, so it must be set before the row is
	// written.
	@Column(name = "FL_PECAOBRIGATORIA_TPE", nullable = false)
	private Character flagPecaObrigatoriaLayout;

	@Column(name = "FL_PECA_PRINCIPAL")
	private Character flagPecaPrincipal;

	@Column(name = "FL_PECA_RELEVANTE_POS")
	private Character flagPecaRelevantePos;

	// This is the owning side of the link to the group. Setting this field is what writes
	// ID_GRPTPE_GTP, and findByGrupoTipoPeca filters on it.
	@JoinColumn(name = "ID_GRPTPE_GTP", referencedColumnName = "ID_GRPTPE_GTP")
	@ManyToOne
	private GrupoTipoPeca grupoTipoPeca;

	// mappedBy makes the field tipoPeca in TerminalLayoutMontagem the owner of this link. Adding
	// to this list alone changes nothing in the database. The same holds for listMovimentoEstoque.
	@OneToMany(mappedBy = "tipoPeca")
	private List<TerminalLayoutMontagem> terminalLayoutMontagemCollection;

	@OneToMany(mappedBy = "tipoPeca")
	private List<MovimentoEstoque> listMovimentoEstoque;

	// With CascadeType.PERSIST, persisting this entity also persists new RequisicaoItemPeca
	// objects in the list. Each of those still needs its own tipoPeca set, because that side owns
	// the foreign key.
	@OneToMany(cascade = CascadeType.PERSIST, mappedBy = "tipoPeca")
	private List<RequisicaoItemPeca> requisicaoItemPecaCollection;

	// JPA needs the no-argument constructor to build instances when it loads rows.
	public TipoPeca() {
	}

	public TipoPeca(Integer idTipoPeca) {
		this.idTipoPeca = idTipoPeca;
	}

	// Sets the id and one of the two not-null flags. flagPecaObrigatoriaLayout is left null.
	public TipoPeca(Integer idTipoPeca, Character flagPecaRelevante) {
		this.idTipoPeca = idTipoPeca;
		this.flagPecaRelevante = flagPecaRelevante;
	}

	public Integer getIdTipoPeca() {
		return idTipoPeca;
	}

	public void setIdTipoPeca(Integer idTipoPeca) {
		this.idTipoPeca = idTipoPeca;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Character getFlagPecaRelevante() {
		return flagPecaRelevante;
	}

	public void setFlagPecaRelevante(Character flagPecaRelevante) {
		this.flagPecaRelevante = flagPecaRelevante;
	}

	public String getDescricaoResumida() {
		return descricaoResumida;
	}

	public void setDescricaoResumida(String descricaoResumida) {
		this.descricaoResumida = descricaoResumida;
	}

	public Character getFlagPecaConsumo() {
		return flagPecaConsumo;
	}

	public void setFlagPecaConsumo(Character flagPecaConsumo) {
		this.flagPecaConsumo = flagPecaConsumo;
	}

	public List<TerminalLayoutMontagem> getTerminalLayoutMontagemCollection() {
		return terminalLayoutMontagemCollection;
	}

	public void setTerminalLayoutMontagemCollection(List<TerminalLayoutMontagem> terminalLayoutMontagemCollection) {
		this.terminalLayoutMontagemCollection = terminalLayoutMontagemCollection;
	}

	public GrupoTipoPeca getGrupoTipoPeca() {
		return grupoTipoPeca;
	}

	public void setGrupoTipoPeca(GrupoTipoPeca grupoTipoPeca) {
		this.grupoTipoPeca = grupoTipoPeca;
	}

	public void setFlagPecaObrigatoriaLayout(Character flagPecaObrigatoriaLayout) {
		this.flagPecaObrigatoriaLayout = flagPecaObrigatoriaLayout;
	}

	public Character getFlagPecaObrigatoriaLayout() {
		return flagPecaObrigatoriaLayout;
	}

	public Character getFlagPecaPrincipal() {
		return flagPecaPrincipal;
	}

	public void setFlagPecaPrincipal(Character flagPecaPrincipal) {
		this.flagPecaPrincipal = flagPecaPrincipal;
	}

	public Character getFlagPecaRelevantePos() {
		return flagPecaRelevantePos;
	}

	public void setFlagPecaRelevantePos(Character flagPecaRelevantePos) {
		this.flagPecaRelevantePos = flagPecaRelevantePos;
	}

	public void setListMovimentoEstoque(List<MovimentoEstoque> listMovimentoEstoque) {
		this.listMovimentoEstoque = listMovimentoEstoque;
	}

	public List<MovimentoEstoque> getListMovimentoEstoque() {
		return listMovimentoEstoque;
	}

	public List<RequisicaoItemPeca> getRequisicaoItemPecaCollection() {
		return requisicaoItemPecaCollection;
	}

	public void setRequisicaoItemPecaCollection(List<RequisicaoItemPeca> requisicaoItemPecaCollection) {
		this.requisicaoItemPecaCollection = requisicaoItemPecaCollection;
	}

	// The hash comes only from the id, and a null id gives 0. It stays consistent with equals,
	// which also looks only at the id.
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (idTipoPeca != null ? idTipoPeca.hashCode() : 0);
		return hash;
	}

	// instanceof accepts subclasses. Two objects are equal when their ids are equal, whatever
	// their other fields hold: new TipoPeca(5) equals any TipoPeca with id 5. Two objects that
	// both have a null id also compare equal.
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof TipoPeca)) {
			return false;
		}
		TipoPeca other = (TipoPeca) object;
		if ((this.idTipoPeca == null && other.idTipoPeca != null) || (this.idTipoPeca != null && !this.idTipoPeca.equals(other.idTipoPeca))) {
			return false;
		}
		return true;
	}

	// Prints a fixed prefix followed by the id only.
	@Override
	public String toString() {
		return "br.com.solsaza.recarganfc.domain.TipoPeca[idTipoPeca=" + idTipoPeca + "]";
	}
}
