/*
 * Maps one row of SERASA_ARQUIVO. The row holds a file name and timestamp, a counter, a
 * return-file name and timestamp, two flag strings, five per-file counts and a type id, plus a
 * many-to-many list of SerasaPefinResposta rows read through the join table SERASA_ARQUIVO_ERRO.
 * Two native SQL strings are kept as constants for callers to run against the same table, and both
 * filter on type id 1, the value of TIPO_ARQUIVO_REMESSA. equals and hashCode rest only on the
 * generated primary key, so an instance's hash changes when persisting assigns the id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "SERASA_ARQUIVO")
public class SerasaArquivo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * These are the values for idTipoArquivo; the queries below hard-code 1 instead of referencing
	 * TIPO_ARQUIVO_REMESSA, so changing this constant leaves the queries as they are.
	 */
	public static final int TIPO_ARQUIVO_REMESSA = 1;
	public static final int TIPO_ARQUIVO_REMESSA_INFORMACIONAL = 2;
	
	/**
	 * The native query binds the named parameter numeroRemessa against CD_SERARQ_SAQ, the contador
	 * column, and keeps only type 1 rows; ordering by primary key descending puts the highest id
	 * first when several rows share the same counter.
	 */
	public static final String SQL_BUSCA_ARQUIVO_BY_NUMERO_REMESSA = "SELECT SA.* FROM SERASA_ARQUIVO SA "
			+ "WHERE SA.CD_SERARQ_SAQ = :numeroRemessa AND SA.ID_SEARTP_SAT = 1 ORDER BY SA.ID_SERARQ_SAQ DESC";
	/**
	 * Returns the largest contador among type 1 rows whose FL_RETOKA_SAQ equals 'S'; when no row
	 * matches, SQL MAX yields NULL, so the caller receives null rather than 0.
	 */
	public static final String FIND_MAIOR_CONTADOR = "select MAX(sa.cd_serarq_saq) from serasa_arquivo sa where sa.fl_retoka_saq = 'S' and sa.id_seartp_sat = 1";
	

	/**
	 * With allocationSize 1, each insert takes exactly one value from SQ_ID_SERARQ_SAQ, and the id
	 * stays null until the entity is persisted.
	 */
	@Id
	@Column(name="ID_SERARQ_SAQ", nullable = false)
	@SequenceGenerator(name = "SQ_SERASA_ARQUIVO", sequenceName = "SQ_ID_SERARQ_SAQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_SERASA_ARQUIVO")
	private Long idSerasaArquivo;

	@Column(name = "NM_SERARQ_SAQ")
	private String nomeArquivo;

	@Column(name="DT_SERARQ_SAQ")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataArquivo;

	/**
	 * Primitive long, so a new instance holds 0 until set; both queries above read this column as
	 * the remittance number.
	 */
	@Column(name="CD_SERARQ_SAQ")
	private long contador;

	@Column(name="NM_ARQRET_SAQ")
	private String nomeArquivoRetorno;

	@Column(name="DT_ARQRET_SAQ")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataArquivoRetorno;

	@Column(name="FL_RETOKA_SAQ")
	private String flagRetornoOK;

	@Column(name="FL_ERRVER_SAQ")
	private String flagErroVerificado;
	
	@Column(name="QT_ARQINC_SAQ")
	private Long quantidadeInclusaoEnviada;

	@Column(name="QT_ARQEXC_SAQ")
	private Long quantidadeExclusaoEnviada;

	@Column(name="QT_ERRINC_SAQ")
	private Long quantidadeInclusaoComErro;

	@Column(name="QT_ERREXC_SAQ")
	private Long quantidadeExclusaoComErro;
	
	@Column(name="QT_ARQESP_SAQ")
	private Long quantidadeCondicaoEspecialEnviada;
	
	/**
	 * Primitive int, so a new instance holds 0, which matches neither TIPO_ARQUIVO constant; both
	 * queries only see rows where this is 1.
	 */
	@Column(name = "ID_SEARTP_SAT")
	private int idTipoArquivo;

	/**
	 * Owning side of the link: each row in SERASA_ARQUIVO_ERRO pairs this file's ID_SERARQ_SAQ
	 * with the target's ID_SEPERE_SPR, and JPA's default lazy fetch for many-to-many loads the
	 * list on first access.
	 */
	@ManyToMany
	@JoinTable(
			name = "SERASA_ARQUIVO_ERRO",
			joinColumns = {
					@JoinColumn(name = "ID_SERARQ_SAQ")
			},
			inverseJoinColumns = {
			@JoinColumn(name = "ID_SEPERE_SPR")
	}
	)
	private List<SerasaPefinResposta> respostaSerasa;

	public Long getIdSerasaArquivo() {
		return idSerasaArquivo;
	}

	public void setIdSerasaArquivo(Long idSerasaArquivo) {
		this.idSerasaArquivo = idSerasaArquivo;
	}

	public String getNomeArquivo() {
		return nomeArquivo;
	}

	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}

	public Date getDataArquivo() {
		return dataArquivo;
	}

	public void setDataArquivo(Date dataArquivo) {
		this.dataArquivo = dataArquivo;
	}

	public long getContador() {
		return contador;
	}

	public void setContador(long contador) {
		this.contador = contador;
	}

	public String getNomeArquivoRetorno() {
		return nomeArquivoRetorno;
	}

	public void setNomeArquivoRetorno(String nomeArquivoRetorno) {
		this.nomeArquivoRetorno = nomeArquivoRetorno;
	}

	public Date getDataArquivoRetorno() {
		return dataArquivoRetorno;
	}

	public void setDataArquivoRetorno(Date dataArquivoRetorno) {
		this.dataArquivoRetorno = dataArquivoRetorno;
	}

	public String getFlagRetornoOK() {
		return flagRetornoOK;
	}

	public void setFlagRetornoOK(String flagRetornoOK) {
		this.flagRetornoOK = flagRetornoOK;
	}

	public String getFlagErroVerificado() {
		return flagErroVerificado;
	}

	public void setFlagErroVerificado(String flagErroVerificado) {
		this.flagErroVerificado = flagErroVerificado;
	}

	public List<SerasaPefinResposta> getRespostaSerasa() {
		return respostaSerasa;
	}

	public void setRespostaSerasa(List<SerasaPefinResposta> respostaSerasa) {
		this.respostaSerasa = respostaSerasa;
	}

	public Long getQuantidadeInclusaoEnviada() {
		return quantidadeInclusaoEnviada;
	}

	public void setQuantidadeInclusaoEnviada(Long quantidadeInclusaoEnviada) {
		this.quantidadeInclusaoEnviada = quantidadeInclusaoEnviada;
	}

	public Long getQuantidadeExclusaoEnviada() {
		return quantidadeExclusaoEnviada;
	}

	public void setQuantidadeExclusaoEnviada(Long quantidadeExclusaoEnviada) {
		this.quantidadeExclusaoEnviada = quantidadeExclusaoEnviada;
	}

	public Long getQuantidadeInclusaoComErro() {
		return quantidadeInclusaoComErro;
	}

	public void setQuantidadeInclusaoComErro(Long quantidadeInclusaoComErro) {
		this.quantidadeInclusaoComErro = quantidadeInclusaoComErro;
	}

	public Long getQuantidadeExclusaoComErro() {
		return quantidadeExclusaoComErro;
	}

	public void setQuantidadeExclusaoComErro(Long quantidadeExclusaoComErro) {
		this.quantidadeExclusaoComErro = quantidadeExclusaoComErro;
	}

	public Long getQuantidadeCondicaoEspecialEnviada() {
		return quantidadeCondicaoEspecialEnviada;
	}

	public void setQuantidadeCondicaoEspecialEnviada(Long quantidadeCondicaoEspecialEnviada) {
		this.quantidadeCondicaoEspecialEnviada = quantidadeCondicaoEspecialEnviada;
	}

	public int getIdTipoArquivo() {
		return idTipoArquivo;
	}

	public void setIdTipoArquivo(int idTipoArquivo) {
		this.idTipoArquivo = idTipoArquivo;
	}

	/**
	 * Only the id feeds the hash: a null id gives 31, and id 5 gives 31*1 + 5 = 36.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idSerasaArquivo == null) ? 0 : idSerasaArquivo.hashCode());
		return result;
	}

	/**
	 * Requires the exact same runtime class, so a subclass instance never equals one of this
	 * class; two instances whose ids are both null compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SerasaArquivo other = (SerasaArquivo) obj;
		if (idSerasaArquivo == null) {
			if (other.idSerasaArquivo != null)
				return false;
		} else if (!idSerasaArquivo.equals(other.idSerasaArquivo))
			return false;
		return true;
	}

	/**
	 * Concatenating respostaSerasa calls the list's toString, which touches the lazily fetched
	 * collection, so the entity needs an open persistence context or an already loaded list when
	 * this runs.
	 */
	@Override
	public String toString() {
		return "SerasaArquivo [idSerasaArquivo=" + idSerasaArquivo + ", nomeArquivo=" + nomeArquivo + ", dataArquivo="
				+ dataArquivo + ", contador=" + contador + ", nomeArquivoRetorno=" + nomeArquivoRetorno
				+ ", dataArquivoRetorno=" + dataArquivoRetorno + ", flagRetornoOK=" + flagRetornoOK
				+ ", flagErroVerificado=" + flagErroVerificado + ", quantidadeInclusaoEnviada="
				+ quantidadeInclusaoEnviada + ", quantidadeExclusaoEnviada=" + quantidadeExclusaoEnviada
				+ ", quantidadeInclusaoComErro=" + quantidadeInclusaoComErro + ", quantidadeExclusaoComErro="
				+ quantidadeExclusaoComErro + ", respostaSerasa=" + respostaSerasa + ", quantidadeCondicaoEspecialEnviada="
				+ quantidadeCondicaoEspecialEnviada + ", idTipoArquivo=" + idTipoArquivo + "]";
	}

}
