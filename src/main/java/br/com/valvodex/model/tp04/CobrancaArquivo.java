/*
 * Maps a row of COBRANCA_ARQUIVO: one file with its name, type, creation timestamp and daily
 * counter. FIND_MAIOR_CONTADOR_DIA returns the highest counter already used for a type on a given
 * day, which a caller can use to number the next file.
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity(name="COBRANCA_ARQUIVO")
public class CobrancaArquivo implements Serializable{

	private static final long serialVersionUID = 2257017960918397256L;

	/**
	 * Values of the tipo column, matched through :id_cobranca_tipo_arquivo in
	 * FIND_MAIOR_CONTADOR_DIA.
	 */
	public static final Integer TIPO_ARQUIVO_REMESSA_1 = 1;
	public static final Integer TIPO_ARQUIVO_BAIXA_PAGAMENTO = 3;

	/**
	 * trunc on both sides compares calendar days, so any time of day on the same date matches. MAX
	 * over no rows yields NULL, so the first file of a type on a day gets null rather than 0; with
	 * counters 1 and 2 already used it returns 2.
	 */
	public static final String FIND_MAIOR_CONTADOR_DIA = "select MAX(coa.cd_contador) from cobranca_arquivo coa where trunc(coa.dt_criacao) = trunc(:dt_criacao) and coa.id_cobranca_tipo_arquivo = :id_cobranca_tipo_arquivo";
	
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="SQ_ID_COBRANCA_ARQUIVO")
	@SequenceGenerator(allocationSize=1,name="SQ_ID_COBRANCA_ARQUIVO",sequenceName="SQ_ID_COBRANCA_ARQUIVO")
	@Column(name="ID_COBRANCA_ARQUIVO")
	public Integer idArquivo;

	@Column(name="NM_ARQUIVO")
	public String nome;

	@Column(name="ID_COBRANCA_TIPO_ARQUIVO")
	public Integer tipo;

	@Column(name="DT_CRIACAO")
	@Temporal(TemporalType.TIMESTAMP)
	public Date dataCriacao;

	/**
	 * Counter within one type and one day; FIND_MAIOR_CONTADOR_DIA returns its maximum.
	 */
	@Column(name="CD_CONTADOR")
	public Integer contator;

	public Integer getIdArquivo() {
		return idArquivo;
	}

	public void setIdArquivo(final Integer idArquivo) {
		this.idArquivo = idArquivo;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(final String nome) {
		this.nome = nome;
	}

	public Integer getTipo() {
		return tipo;
	}

	public void setTipo(final Integer tipo) {
		this.tipo = tipo;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(final Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public Integer getContator() {
		return contator;
	}

	public void setContator(final Integer contator) {
		this.contator = contator;
	}
	
}
