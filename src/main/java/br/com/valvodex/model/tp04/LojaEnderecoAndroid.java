/*
 * JPA entity mapped to LOJA_ENDERECO that holds one store address, with three native SQL queries
 * registered under the name constants below. The queries return pending survey addresses for a
 * user, a single address by id, and addresses inside a latitude/longitude box that belong to a
 * store with a manager and status. The address is tied read-only to its LojaAndroid through the
 * shared ID_LOJALJ_LOJ column, so the store key is written only through idLoja. Several getters
 * turn null into an empty string, and getDescricaoLojaEndereco and compareTo build on those
 * getters. Equality and hashing use the id plus the store and address fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.PostLoad;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Entidade LojaEndereco
 */

@Entity
@Table(name = "LOJA_ENDERECO")
@NamedNativeQueries(value = { @NamedNativeQuery(name = LojaEnderecoAndroid.FIND_ALL_BY_USUARIO, query = "select distinct len.* "
		+ "from resposta_pesquisa t  "
		+ "inner join pesquisa p on (p.id_pesquisa=t.id_pesquisa) "
		+ "inner join loja_endereco len on(t.id_lojaen_len=len.id_lojaen_len)"
		+ " where t.dt_preenc_rpq is null "
		+ "  and (t.dt_finalp_rpq > trunc(SYSDATE+1) or t.dt_finalp_rpq is null) "
		+ "and (t.DT_INICIO_RPQ < trunc(SYSDATE)) "
		+ "and t.id_usuari_usu=:idUsuario", resultClass = LojaEnderecoAndroid.class),
		@NamedNativeQuery(name = LojaEnderecoAndroid.FIND_LOJA_ENDERECO, query = "select distinct len.* "
				+ "from loja_endereco len "
				+ "where len.id_lojaen_len = :idLojaEndereco", resultClass = LojaEnderecoAndroid.class),
		@NamedNativeQuery(name = LojaEnderecoAndroid.FIND_BY_COORDENADAS, query = "SELECT LEN.*,LOJ.* "
                + " FROM LOJA_ENDERECO LEN,LOJA LOJ,GESTOR_LOJA GLO,GESTOR  GES, STATUS_LOJA STL "  
                + "WHERE GES.ID_GESTOR_GES = GLO.ID_GESTOR_GES  "
                + " AND LOJ.ID_GESLOJ_GLO = GLO.ID_GESLOJ_GLO  "
                + " AND LOJ.ID_LOJALJ_LOJ = LEN.ID_LOJALJ_LOJ  "
                + " AND STL.ID_STATUS_SLJ = GLO.ID_STATUS_SLJ  "
                + " AND LEN.CD_LATITU_LEN IS NOT NULL  "
                + " AND LEN.CD_LONGIT_LEN IS NOT NULL  "
                + " AND TO_NUMBER(LEN.CD_LATITU_LEN,'9999999999999999999.9999999999999999999') BETWEEN ? AND ?  "
                + " AND TO_NUMBER(LEN.CD_LONGIT_LEN,'9999999999999999999.9999999999999999999') BETWEEN  ? AND ?", resultClass = LojaEnderecoAndroid.class) })
public class LojaEnderecoAndroid implements Serializable, Comparable<LojaEnderecoAndroid> {
	
	// Query run with :idUsuario: returns each address once for that user's survey answers that are
	// still unfilled, that started before today's midnight, and that end after tomorrow's midnight
	// or have no end date; for example, an answer ending exactly at tomorrow's midnight is
	// excluded.
	public static final String FIND_ALL_BY_USUARIO = "LojaEnderecoAndroid.findAllByUsuario";
	public static final String FIND_LOJA_ENDERECO = "LojaEnderecoAndroid.findLojaEndereco";
	// Query with four positional parameters in order: latitude lower bound, latitude upper bound,
	// longitude lower bound, longitude upper bound. BETWEEN matches nothing if a lower bound is
	// greater than its upper bound, and rows with null coordinates are skipped before the text is
	// converted to a number.
	public static final String FIND_BY_COORDENADAS = "LojaEnderecoAndroid.findByCoordenadas";

	private static final long serialVersionUID = 1493437390457580611L;
	
	// Plain SQL string, not registered as a named query, that reads the status description from
	// the gestor_loja row for :idLoja and for the manager id fixed in the string.
	public static final String FIND_STATUS_LOJA_ENDERECO_SQL = "select st_loja.ds_status_slj from status_loja st_loja, gestor_loja ge_loja where st_loja.id_status_slj = ge_loja.id_status_slj and ge_loja.id_gestor_ges = 9 and ge_loja.id_lojalj_loj =:idLoja";

	// Atributos.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_LOJAEN_LEN")
	@SequenceGenerator(sequenceName = "SQ_ID_LOJAEN_LEN", name = "SQ_ID_LOJAEN_LEN", allocationSize = 1)
	@Column(name = "ID_LOJAEN_LEN", nullable = true)
	private Integer idLojaEndereco;

	@Column(name = "DS_LOJAEN_LEN")
	private String descricao;

	@Column(name = "NM_LOGRAD_LEN")
	private String logradouro;

	// Shares ID_LOJALJ_LOJ with the loja relation below; because that join column is neither
	// insertable nor updatable, this field is what gets written, and setLoja alone does not change
	// the stored store key.
	@Column(name = "ID_LOJALJ_LOJ")
	private Long idLoja;

	@Column(name = "CD_NUMERO_LEN")
	private String numero;

	@Column(name = "DS_COMPLE_LEN")
	private String complemento;

	@Column(name = "DS_BAIRRO_LEN")
	private String bairro;

	@Column(name = "CD_NUMCEP_LEN")
	private String cep;

	@Column(name = "DS_CIDADE_LEN")
	private String cidade;

	@Column(name = "DS_ESTADO_LEN")
	private String estado;
	
	@Column(name = "DS_UFLJEN_LEN")
	private String uf;

	@Column(name = "FL_FATURA_LEN")
	private String flagFatura;
	
	@Column(name = "FL_ACESSINT_LEN")
	private String flagAcessoInternet;

	@Column(name = "FL_PREPAG_LEN")
	private String flagPrePago;

	// Coordinates are kept as text, and FIND_BY_COORDENADAS converts them with TO_NUMBER and a
	// decimal mask, so stored values must parse under that mask or the query fails on them.
	@Column(name = "CD_LATITU_LEN")
	private String latitude;

	@Column(name = "CD_LONGIT_LEN")
	private String longitude;
	
	@Column(name = "ID_TIPEND_TED")
	private Integer idTipoEndereco;
	
	@Column(name = "FL_ATIVAL_LEN")
	private String flagLojaEnderecoAtiva;

	@Column(name = "DS_OBS_ENDERECO_LEN")
	private String observacao;
	
	/**
	 * Atributo do relacionamento com a entidade LOJA
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ID_LOJALJ_LOJ", referencedColumnName = "ID_LOJALJ_LOJ", insertable = false, updatable = false)
	private LojaAndroid loja;
	

	// Construtores
	/**
	 * Construtor default
	 */
	public LojaEnderecoAndroid() {

	}

	/**
	 * Construtor com o identificador do endereço.
	 * 
	 * @param idLojaEndereco
	 *            identificador do endereço.
	 */
	public LojaEnderecoAndroid(Integer idLojaEndereco) {
		// Only the key is set; every other field stays null, which is enough for identity-based
		// lookups and comparisons through equals.
		this.idLojaEndereco = idLojaEndereco;
	}
	
	
	// Getters e Setters
	
	

	/**
	 * @return the latitude
	 */
	public String getLatitude() {
		return latitude;
	}

	/**
	 * @param latitude the latitude to set
	 */
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	/**
	 * @return the longitude
	 */
	public String getLongitude() {
		return longitude;
	}

	/**
	 * @param longitude the longitude to set
	 */
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * @return the flagPrePago
	 */
	public String getFlagPrePago() {
		// Unlike getFlagAcessoInternet, a null prepaid flag is returned as an empty string, so
		// callers can compare it without a null check.
		return flagPrePago == null? "": flagPrePago;
	}

	/**
	 * @param flagPrePago the flagPrePago to set
	 */
	public void setFlagPrePago(String flagPrePago) {
		this.flagPrePago = flagPrePago;
	}

	/**
	 * @return the flagAcessoInternet
	 */
	public String getFlagAcessoInternet() {
		return flagAcessoInternet;
	}

	/**
	 * @param flagAcessoInternet the flagAcessoInternet to set
	 */
	public void setFlagAcessoInternet(String flagAcessoInternet) {
		this.flagAcessoInternet = flagAcessoInternet;
	}
	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Long getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(Long idLoja) {
		this.idLoja = idLoja;
	}

	public String getDescricao() {
		// Descricao, logradouro, numero, complemento, cep, cidade and estado all return "" for
		// null, while bairro, uf, observacao and most flags return the raw value.
		return descricao == null ? "" : descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getLogradouro() {
		return logradouro == null ? "" : logradouro;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	public String getNumero() {
		return numero == null ? "" : numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getComplemento() {
		return complemento == null ? "" : complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public String getCep() {
		return cep == null ? "" : cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public String getCidade() {
		return cidade == null ? "" : cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public String getEstado() {
		return estado == null ? "" : estado;
	}
	
	/**
	 * @return the loja
	 */
	public LojaAndroid getLoja() {
		return loja;
	}

	/**
	 * @param loja the loja to set
	 */
	public void setLoja(LojaAndroid loja) {
		this.loja = loja;
	}
	
	public String getDescricaoLojaEndereco() {
		// Builds a one-line address from the raw fields, and parts that are null or only
		// whitespace are skipped. For example, "Rua A", "10", "Sala 2" and "Matriz" give "Rua A ,
		// 10-Sala 2(Matriz)", and with no number the result is "Rua A-Sala 2(Matriz)".
		String s = this.logradouro == null ? "" : this.logradouro;
		
		if (this.numero != null && !"".equals(this.numero.trim())) {
			s = s + " , " + this.numero;
		}
		
		if (this.complemento != null && !"".equals(this.complemento.trim())) {
			s = s + "-" + this.complemento;
		}
		
		if (this.descricao != null && !"".equals(this.descricao.trim())) {
			s = s + "(" + this.descricao + ")";
		}
		
		return s;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getBairro() {
		return bairro;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public String getFlagFatura() {
		return flagFatura;
	}

	public void setFlagFatura(String flagFatura) {
		this.flagFatura = flagFatura;
	}

	public Integer getIdTipoEndereco() {
		return idTipoEndereco;
	}


	public void setIdTipoEndereco(Integer idTipoEndereco) {
		this.idTipoEndereco = idTipoEndereco;
	}


	/**
	 * @return the flagLojaEnderecoAtiva
	 */
	public String getFlagLojaEnderecoAtiva() {
		return flagLojaEnderecoAtiva;
	}


	/**
	 * @param flagLojaEnderecoAtiva the flagLojaEnderecoAtiva to set
	 */
	public void setFlagLojaEnderecoAtiva(String flagLojaEnderecoAtiva) {
		this.flagLojaEnderecoAtiva = flagLojaEnderecoAtiva;
	}

	/**
	 * @return the uf
	 */
	public String getUf() {
		return uf;
	}

	/**
	 * @param uf the uf to set
	 */
	public void setUf(String uf) {
		this.uf = uf;
	}

	/**
	 * @return the observacao
	 */
	public String getObservacao() {
		return observacao;
	}

	/**
	 * @param observacao the observacao to set
	 */
	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	@Override
	public int hashCode() {
		// Mixes the same eleven fields that equals compares, in a fixed order with multiplier 31,
		// keeping the two consistent; a null id hashes as 0, so the value changes once the
		// sequence assigns the id.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((idLojaEndereco == null) ? 0 : idLojaEndereco.hashCode());
		result = prime * result
				+ ((idLoja == null) ? 0 : idLoja.hashCode());
		result = prime * result
				+ ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result
				+ ((logradouro == null) ? 0 : logradouro.hashCode());
		result = prime * result + ((numero == null) ? 0 : numero.hashCode());
		result = prime * result
				+ ((complemento == null) ? 0 : complemento.hashCode());
		result = prime * result + ((cep == null) ? 0 : cep.hashCode());
		result = prime * result + ((cidade == null) ? 0 : cidade.hashCode());
		result = prime * result + ((estado == null) ? 0 : estado.hashCode());
		result = prime * result + ((bairro == null) ? 0 : bairro.hashCode());
		result = prime * result + ((flagFatura == null) ? 0 : flagFatura.hashCode());	
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Fields are compared one by one; the first mismatch returns false, and two nulls in the
		// same field count as equal.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact runtime class must match, so an instance of a subclass is never equal to a
		// plain LojaEnderecoAndroid.
		if (getClass() != obj.getClass())
			return false;
		LojaEnderecoAndroid other = (LojaEnderecoAndroid) obj;
		if (idLojaEndereco == null) {
			if (other.idLojaEndereco != null)
				return false;
		} else if (!idLojaEndereco.equals(other.idLojaEndereco))
			return false;
		
		if (idLoja == null) {
			if (other.idLoja != null)
				return false;
		} else if (!idLoja.equals(other.idLoja))
			return false;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (logradouro == null) {
			if (other.logradouro != null)
				return false;
		} else if (!logradouro.equals(other.logradouro))
			return false;
		if (numero == null) {
			if (other.numero != null)
				return false;
		} else if (!numero.equals(other.numero))
			return false;
		if (complemento == null) {
			if (other.complemento != null)
				return false;
		} else if (!complemento.equals(other.complemento))
			return false;
		if (cep == null) {
			if (other.cep != null)
				return false;
		} else if (!cep.equals(other.cep))
			return false;
		if (cidade == null) {
			if (other.cidade != null)
				return false;
		} else if (!cidade.equals(other.cidade))
			return false;
		if (estado == null) {
			if (other.estado != null)
				return false;
		} else if (!estado.equals(other.estado))
			return false;
		if (bairro == null) {
			if (other.bairro != null)
				return false;
		} else if (!bairro.equals(other.bairro))
			return false;	
		if (flagFatura == null) {
			if (other.flagFatura != null)
				return false;
		} else if (!flagFatura.equals(other.flagFatura))
			return false;
		
		return true;
	}

	@Override
	public String toString() {
		// Shows only the key, for example br.com.valvodex.model.tp04.LojaEnderecoAndroid[12], or
		// [null] before the entity is persisted.
		return LojaEnderecoAndroid.class.getCanonicalName() + "[" + idLojaEndereco + "]";
	}

	@Override
	public int compareTo(LojaEnderecoAndroid o) {
		LojaEnderecoAndroid le1 = o;
		
		// Uses the getters, which map a null street to "", and a null argument throws
		// NullPointerException here.
		if (le1.getLogradouro() == null && this.getLogradouro() == null) {
			return 0;
		}
		
		// Orders by case-sensitive String order of the street, with the sign clamped to -1, 0 or
		// 1; for example, "Avenida" against "Rua" gives -1, and two addresses on the same street
		// compare as 0 even when equals is false.
		int save = this.getLogradouro().compareTo(le1.getLogradouro());

		if (save > 0) {
			return 1;
		} else if (save == 0) {
			return 0;
		} else {
			return -1;
		}
	}
	
	// Callback that JPA invokes after an entity is loaded; its body is empty, so loading has no
	// side effect here.
	@PostLoad
	public void postLoad() {

	}
}
