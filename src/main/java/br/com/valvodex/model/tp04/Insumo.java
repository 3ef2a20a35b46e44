/*
 * Maps one row of the INSUMO table to a JPA entity keyed by idInsumo. Scalar columns are held as
 * plain fields, and three many-to-one links to InsumoGrupo, Loja and TipoLojaEnderecoMovto are
 * fetched lazily. The InsumoServico collection is owned by the other side through its idInsumo
 * field, so this class only mirrors it. equals and hashCode rest solely on idInsumo, so the id
 * should be set before instances go into hash-based collections and not changed while they are
 * there.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The persistent class for the insumo database table.
 * 
 */
@Entity
@Table(name = "INSUMO")
public class Insumo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "CD_KEYCOD_INS")
	private Integer codigoChave;

	@Column(name = "CD_MODIEX_INS")
	private Integer codigoModi;

	@Column(name = "CD_RESUMI_INS")
	private String codigoResumido;

	@Column(name = "FL_ENTREGA_INS")
	private String entrega;

	@Column(name = "FL_ESTAUX_INS")
	private String estoque;

	/**
	 * Marked LAZY, so the group need not be read together with the insumo; column ID_INSGRP_IGR
	 * holds its key.
	 */
	@JoinColumn(name = "ID_INSGRP_IGR")
	@ManyToOne(fetch = FetchType.LAZY)
	private InsumoGrupo grupo;

	@Column(name = "CD_APLICACAO")
	private Integer idAplicacao;

	@Column(name = "CD_CARENC_INS")
	private Integer idCarEnc;

	@Column(name = "ID_CUPOM_REEMBOLSO_TIPO_CRT")
	private Long idCupomReembolsoTipo;

	@Column(name = "ID_MOVTO_ESTORNO_ENTREGA")
	private Integer idMovEstEntr;

	@Column(name = "ID_TIPCAR_TCR")
	private Integer idTipoCar;

	@Column(name = "ID_MOVTO_ESTORNO_REEMBOLSO")
	private Integer idmovtEstReemb;

	@JoinColumn(name = "ID_LOJALJ_LOJ")
	@ManyToOne(fetch = FetchType.LAZY)
	private Loja loja;

	@Column(name = "QT_MAXIMO_INS")
	private Integer maximo;

	@Column(name = "QT_MINIMO_INS")
	private Integer minimo;

	@Column(name = "FL_MOVEST_INS")
	private String movimentaEstoque;

	@Column(name = "NM_RECMEN_INS")
	private String nome;

	@Column(name = "NM_INSEXT_INS")
	private String nomeExtenso;

	/**
	 * mappedBy makes InsumoServico's idInsumo field the owner of the foreign key, so adding to
	 * this list alone writes no link. The PERSIST cascade carries only persist operations to the
	 * elements, not merges or removals.
	 */
	@OneToMany(cascade = CascadeType.PERSIST, mappedBy = "idInsumo")
	private List<InsumoServico> produtos;

	@Column(name = "FL_QTDDEC_INS")
	private String qtDec;

	@Column(name = "QT_MAXLOT_INS")
	private Integer qtMax;

	@Column(name = "FL_SLDNEG_INS")
	private String saldoNegocio;

	@JoinColumn(name = "ID_TLEMVT_TLM")
	@ManyToOne(fetch = FetchType.LAZY)
	private TipoLojaEnderecoMovto tipoLojaEnderecoMovto;

	/**
	 * Primary key; equals and hashCode read only this field.
	 */
	@Column(name = "ID_INSUMO_INS")
	@Id
	private Integer idInsumo;

	@Column(name = "NM_INSUMO_INS")
	private String descricao;

	/**
	 * No-argument constructor for the persistence provider. Its package visibility means callers
	 * outside this package must supply an id and a description through the public constructor.
	 */
	Insumo() {
	};

	public Insumo(Integer idInsumo, String descricao) {
		super();
		this.idInsumo = idInsumo;
		this.descricao = descricao;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison means an instance of any subclass never equals a plain Insumo,
		// even with the same id.
		if (getClass() != obj.getClass())
			return false;
		Insumo other = (Insumo) obj;

		// Two instances whose idInsumo are both null count as equal, as do any two with equal ids;
		// every other field is ignored.
		if (idInsumo == null) {
			if (other.idInsumo != null)
				return false;
		} else if (!idInsumo.equals(other.idInsumo))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		// With seed 1 and multiplier 31, id 5 gives 31 + 5 = 36 and a null id gives 31, consistent
		// with equals treating null ids alike.
		result = prime * result + ((idInsumo == null) ? 0 : idInsumo.hashCode());

		return result;
	}

	public Integer getIdInsumo() {
		return idInsumo;
	}

	public void setIdInsumo(Integer idInsumo) {
		this.idInsumo = idInsumo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getCodigoResumido() {
		return codigoResumido;
	}

	public void setCodigoResumido(final String codigoResumido) {
		this.codigoResumido = codigoResumido;
	}

	public String getSaldoNegocio() {
		return saldoNegocio;
	}

	public void setSaldoNegocio(final String saldoNegocio) {
		this.saldoNegocio = saldoNegocio;
	}

	public InsumoGrupo getGrupo() {
		return grupo;
	}

	public void setGrupo(final InsumoGrupo grupo) {
		this.grupo = grupo;
	}

	public Integer getCodigoChave() {
		return codigoChave;
	}

	public void setCodigoChave(final Integer codigoChave) {
		this.codigoChave = codigoChave;
	}

	public Integer getCodigoModi() {
		return codigoModi;
	}

	public void setCodigoModi(final Integer codigoModi) {
		this.codigoModi = codigoModi;
	}

	public String getEstoque() {
		return estoque;
	}

	public void setEstoque(final String estoque) {
		this.estoque = estoque;
	}

	public Integer getMinimo() {
		return minimo;
	}

	public void setMinimo(final Integer minimo) {
		this.minimo = minimo;
	}

	public Integer getMaximo() {
		return maximo;
	}

	public void setMaximo(final Integer maximo) {
		this.maximo = maximo;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getMovimentaEstoque() {
		return movimentaEstoque;
	}

	public void setMovimentaEstoque(final String movimentaEstoque) {
		this.movimentaEstoque = movimentaEstoque;
	}

	public String getQtDec() {
		return qtDec;
	}

	public void setQtDec(String qtDec) {
		this.qtDec = qtDec;
	}

	public Integer getIdTipoCar() {
		return idTipoCar;
	}

	public void setIdTipoCar(final Integer idTipoCar) {
		this.idTipoCar = idTipoCar;
	}

	public Integer getIdCarEnc() {
		return idCarEnc;
	}

	public void setIdCarEnc(Integer idCarEnc) {
		this.idCarEnc = idCarEnc;
	}

	public Integer getQtMax() {
		return qtMax;
	}

	public void setQtMax(Integer qtMax) {
		this.qtMax = qtMax;
	}

	public String getNomeExtenso() {
		return nomeExtenso;
	}

	public void setNomeExtenso(String nomeExtenso) {
		this.nomeExtenso = nomeExtenso;
	}

	public String getEntrega() {
		return entrega;
	}

	public void setEntrega(String entrega) {
		this.entrega = entrega;
	}

	public Integer getIdMovEstEntr() {
		return idMovEstEntr;
	}

	public void setIdMovEstEntr(Integer idMovEstEntr) {
		this.idMovEstEntr = idMovEstEntr;
	}

	public Integer getIdmovtEstReemb() {
		return idmovtEstReemb;
	}

	public void setIdmovtEstReemb(Integer idmovtEstReemb) {
		this.idmovtEstReemb = idmovtEstReemb;
	}

	public Integer getIdAplicacao() {
		return idAplicacao;
	}

	public void setIdAplicacao(Integer idAplicacao) {
		this.idAplicacao = idAplicacao;
	}

	/**
	 * Returns the list reference held in the field, so changes made through it alter the entity's
	 * collection directly.
	 */
	public List<InsumoServico> getProdutos() {
		return this.produtos;
	}

	/**
	 * Stores the caller's list as is. Because the other side owns the relation, each InsumoServico
	 * must also point back to this insumo for the link to be persisted.
	 */
	public void setProdutos(final List<InsumoServico> produtos) {
		this.produtos = produtos;
	}

	public Loja getLoja() {
		return loja;
	}

	public void setLoja(final Loja loja) {
		this.loja = loja;
	}

	public TipoLojaEnderecoMovto getTipoLojaEnderecoMovto() {
		return this.tipoLojaEnderecoMovto;
	}

	public void setTipoLojaEnderecoMovto(
			final TipoLojaEnderecoMovto tipoLojaEnderecoMovto) {
		this.tipoLojaEnderecoMovto = tipoLojaEnderecoMovto;
	}

	public Long getIdCupomReembolsoTipo() {
		return idCupomReembolsoTipo;
	}

	public void setIdCupomReembolsoTipo(final Long idCupomReembolsoTipo) {
		this.idCupomReembolsoTipo = idCupomReembolsoTipo;
	}

}
