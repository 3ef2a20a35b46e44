/*
 * Join entity that ties one transaction id (id_transa_tra) to an ArquivoExportacao. It has the
 * same structure as ArquivoExportacaoCupom, except that here the id also has a setter.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="ARQUIVO_EXPORTACAO_DETALHE")
public class ArquivoExportacaoDetalhe {


	/**
	 * The value normally comes from SQ_id_arq_exp_detalhe on persist; the setter can override it
	 * before that.
	 */
	@Column(name="id_arq_exp_detalhe")
	@Id
	@SequenceGenerator(name="genIdArquivoExportacaoDetalhe", sequenceName = "SQ_id_arq_exp_detalhe")
	@GeneratedValue(generator = "genIdArquivoExportacaoDetalhe", strategy = GenerationType.SEQUENCE)
	private long idArquivoExportacaoDetalhe;
	
	/**
	 * No cascade is declared, so the export file must be persisted or managed first, or persisting
	 * this row fails.
	 */
	@ManyToOne
	@JoinColumn(name="id_arq_exportacao")
	private ArquivoExportacao arquivo;
	


	/**
	 * Held as a primitive long, so an unset transaction id is 0, not null.
	 */
	@Column(name="id_transa_tra")
	private long idTransacao;

	public long getIdArquivoExportacaoDetalhe() {
		return idArquivoExportacaoDetalhe;
	}

	/**
	 * @param idArquivoExportacaoDetalhe the idArquivoExportacaoDetalhe to set
	 */
	public void setIdArquivoExportacaoDetalhe(long idArquivoExportacaoDetalhe) {
		this.idArquivoExportacaoDetalhe = idArquivoExportacaoDetalhe;
	}

	/**
	 * @return the arquivo
	 */
	public ArquivoExportacao getArquivo() {
		return arquivo;
	}

	/**
	 * @param arquivo the arquivo to set
	 */
	public void setArquivo(ArquivoExportacao arquivo) {
		this.arquivo = arquivo;
	}

	public long getIdTransacao() {
		return idTransacao;
	}

	/**
	 * @param idTransacao the idTransacao to set
	 */
	public void setIdTransacao(long idTransacao) {
		this.idTransacao = idTransacao;
	} 
	

}
