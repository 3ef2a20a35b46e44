/*
 * Maps one row of SERASA_ARQ_INFORMACIONAL. The row carries a CNPJ/CPF string, a contract number,
 * codigoErroSerasa, codigoMotivoBaixa, a tipoOperacao string, and the user and timestamp for both
 * inclusion and exclusion. It is tied to a SerasaArquivo row only by the plain numeric column
 * ID_SERARQ_SAQ. The class declares no association and does not override equals or hashCode, so
 * instances compare by object identity; its only behaviour beyond accessors is toString.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "SERASA_ARQ_INFORMACIONAL")
public class SerasaArquivoInformacional  implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * With allocationSize 1, each insert draws one value from SQ_ID_SEINFO_SAI, and the id is null
	 * before persist.
	 */
	@Id
	@Column(name="ID_SEINFO_SAI", nullable = false)
	@SequenceGenerator(name = "SQ_SERASA_ARQUIVO_INFORMACIONAL", sequenceName = "SQ_ID_SEINFO_SAI", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_SERASA_ARQUIVO_INFORMACIONAL")
	private Long idSerasaArquivoInformacional;

	/**
	 * Holds the SerasaArquivo primary key value as a raw Long rather than an association, so
	 * loading this row never loads the file, and nothing in this class checks that the referenced
	 * row exists.
	 */
	@Column(name="ID_SERARQ_SAQ")
	private Long idSerasaArquivo;

	/**
	 * Kept as a String, which preserves leading zeros that a numeric type would drop.
	 */
	@Column(name="NR_CNPCPF_SAI")
	private String  numeroCnpjCpf;

	@Column(name="NR_CONTRA_SAI")
	private Long  numeroContrato;  

	@Column(name="CD_SERERR_SAI")
	private Long  codigoErroSerasa;

	@Column(name="CD_MOTBAI_SAI")
	private Long  codigoMotivoBaixa;
	
	/**
	 * tipoOperacao is a free String; no constant or check in this class limits its values.
	 */
	@Column(name="CD_TIPOPE_SAI")
	private String  tipoOperacao;

	/**
	 * Inclusion and exclusion each pair a user name with a TIMESTAMP column, so both date and time
	 * are stored; any of the four may be null, since none is marked non-nullable.
	 */
	@Column(name="NM_USUINC_SAI")
	private String  usuarioInclusao;
	
	@Column(name="DT_INCINC_SAI")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataInclusao;

	@Column(name="NM_USUEXC_SAI")
	private String  usuarioExclusao;

	@Column(name="DT_EXCEXC_SAI")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataExclusao;

	public Long getIdSerasaArquivoInformacional() {
		return idSerasaArquivoInformacional;
	}

	public void setIdSerasaArquivoInformacional(Long idSerasaArquivoInformacional) {
		this.idSerasaArquivoInformacional = idSerasaArquivoInformacional;
	}

	public Long getIdSerasaArquivo() {
		return idSerasaArquivo;
	}

	public void setIdSerasaArquivo(Long idSerasaArquivo) {
		this.idSerasaArquivo = idSerasaArquivo;
	}

	public String getNumeroCnpjCpf() {
		return numeroCnpjCpf;
	}

	public void setNumeroCnpjCpf(String numeroCnpjCpf) {
		this.numeroCnpjCpf = numeroCnpjCpf;
	}

	public Long getNumeroContrato() {
		return numeroContrato;
	}

	public void setNumeroContrato(Long numeroContrato) {
		this.numeroContrato = numeroContrato;
	}

	public Long getCodigoErroSerasa() {
		return codigoErroSerasa;
	}

	public void setCodigoErroSerasa(Long codigoErroSerasa) {
		this.codigoErroSerasa = codigoErroSerasa;
	}

	public Long getCodigoMotivoBaixa() {
		return codigoMotivoBaixa;
	}

	public void setCodigoMotivoBaixa(Long codigoMotivoBaixa) {
		this.codigoMotivoBaixa = codigoMotivoBaixa;
	}

	public String getTipoOperacao() {
		return tipoOperacao;
	}

	public void setTipoOperacao(String tipoOperacao) {
		this.tipoOperacao = tipoOperacao;
	}

	public String getUsuarioInclusao() {
		return usuarioInclusao;
	}

	public void setUsuarioInclusao(String usuarioInclusao) {
		this.usuarioInclusao = usuarioInclusao;
	}

	public Date getDataInclusao() {
		return dataInclusao;
	}

	public void setDataInclusao(Date dataInclusao) {
		this.dataInclusao = dataInclusao;
	}

	public String getUsuarioExclusao() {
		return usuarioExclusao;
	}

	public void setUsuarioExclusao(String usuarioExclusao) {
		this.usuarioExclusao = usuarioExclusao;
	}

	public Date getDataExclusao() {
		return dataExclusao;
	}

	public void setDataExclusao(Date dataExclusao) {
		this.dataExclusao = dataExclusao;
	}

	/**
	 * Every field printed here is a basic column, so calling toString never triggers loading of
	 * related entities.
	 */
	@Override
	public String toString() {
		return "SerasaArquivoInformacional [idSerasaArquivoInformacional=" + idSerasaArquivoInformacional
				+ ", idSerasaArquivo=" + idSerasaArquivo + ", numeroCnpjCpf=" + numeroCnpjCpf + ", numeroContrato="
				+ numeroContrato + ", codigoErroSerasa=" + codigoErroSerasa + ", codigoMotivoBaixa=" + codigoMotivoBaixa
				+ ", tipoOperacao=" + tipoOperacao + ", usuarioInclusao=" + usuarioInclusao + ", dataInclusao="
				+ dataInclusao + ", usuarioExclusao=" + usuarioExclusao + ", dataExclusao=" + dataExclusao + "]";
	}

	
}
