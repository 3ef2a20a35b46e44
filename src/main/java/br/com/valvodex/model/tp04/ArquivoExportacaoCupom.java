/*
 * Join entity that ties one refund coupon id to an ArquivoExportacao. Many rows can point to the
 * same export file through the id_arq_exportacao foreign key.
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
@Table(name="ARQUIVO_EXPORTACAO_CUPOM")
public class ArquivoExportacaoCupom {


	/**
	 * There is no setter; the id is assigned only from the SQ_id_arq_exp_cupom sequence when the
	 * row is persisted.
	 */
	@Column(name="id_arq_exp_cupom")
	@Id
	@SequenceGenerator(name="genIdArquivoExportacaoCupom", sequenceName = "SQ_id_arq_exp_cupom")
	@GeneratedValue(generator = "genIdArquivoExportacaoCupom", strategy = GenerationType.SEQUENCE)
	private long idArquivoExportacaoCupom;
	
	/**
	 * No cascade is declared, so the referenced ArquivoExportacao has to be persisted or already
	 * managed before this row is persisted.
	 */
	@ManyToOne
	@JoinColumn(name="id_arq_exportacao")
	private ArquivoExportacao arquivo;
	


	/**
	 * Held as a primitive long, so an unset coupon id is 0, not null.
	 */
	@Column(name="id_cupom_reembolso")
	private long idCupomReeembolso;

	/**
	 * @return the idArquivoExportacaoCupom
	 */
	public long getIdArquivoExportacaoCupom() {
		return idArquivoExportacaoCupom;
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

	public long getIdCupomReeembolso() {
		return idCupomReeembolso;
	}

	/**
	 * @param idCupomReeembolso the idCupomReeembolso to set
	 */
	public void setIdCupomReeembolso(long idCupomReeembolso) {
		this.idCupomReeembolso = idCupomReeembolso;
	} 
	

}
