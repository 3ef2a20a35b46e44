package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the TIPO_PAGTO_ARQUIVO_PROCESSADO database table.
 * 
 */
@Entity
@NamedQueries({ 
		// Looks up the row recorded for one line of one file, so callers can tell whether that
		// line was already processed. The query name constant differs from the criteria it filters
		// on; refer to it only through the constant.
		@NamedQuery(name = TipoPagamentoArquivoProcessado.FIND_BY_NOME_ARQUIVO_LINHA, query = "SELECT t from TipoPagamentoArquivoProcessado t WHERE "
				+ " t.nomeArquivo = :nomeArquivo AND t.linhaArquivo = :linhaArquivo ")
})
@Table(name = "TIPO_PAGTO_ARQUIVO_PROCESSADO")
public class TipoPagamentoArquivoProcessado implements Serializable {
	public static final String FIND_BY_NOME_ARQUIVO_LINHA = "TipoPagamentoArquivoProcessado.findByNomeArquivo";

	private static final long serialVersionUID = -6623341597621368640L;

	@Column(name = "FL_CONCILIADO")
	private String flConciliado;

	@Column(name = "ID_LEMVTO_LEM")
	private Long idMovto;

	// Key comes from SQ_ID_TP_PAGTO_ARQUIVO one value per insert, since allocationSize is 1; it
	// must match the sequence increment in the database.
	@Column(name = "ID_TP_PAGTO_ARQUIVO")
	@GeneratedValue(generator = "TpapSeq")
	@Id
	@SequenceGenerator(allocationSize = 1, name = "TpapSeq", sequenceName = "SQ_ID_TP_PAGTO_ARQUIVO")
	private Long idTPArqProcessado;

	@Column(name = "ID_TIPO_PAGTO_GESTOR")
	private Long idTipoPagtoGestor;

	// Together with nomeArquivo this identifies a source line; the named query matches both
	// exactly, so a null here never matches.
	@Column(name = "CD_LINHA_ARQUIVO")
	private Integer linhaArquivo;

	@Column(name = "DS_NOME_ARQUIVO")
	private String nomeArquivo;

	@Column(name = "DS_OBSERVACAO")
	private String observacao;

	// Stored as Double, so amounts compared for equality elsewhere can miss by rounding.
	@Column(name = "VALOR")
	private Double valor;

	public Long getIdTPArqProcessado() {
		return idTPArqProcessado;
	}

	public void setIdTPArqProcessado(Long idTPArqProcessado) {
		this.idTPArqProcessado = idTPArqProcessado;
	}

	public Long getIdTipoPagtoGestor() {
		return this.idTipoPagtoGestor;
	}

	public void setIdTipoPagtoGestor(Long idTipoPagtoGestor) {
		this.idTipoPagtoGestor = idTipoPagtoGestor;
	}

	public String getNomeArquivo() {
		return this.nomeArquivo;
	}

	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}

	public Integer getLinhaArquivo() {
		return linhaArquivo;
	}

	public void setLinhaArquivo(Integer linhaArquivo) {
		this.linhaArquivo = linhaArquivo;
	}

	public Long getIdMovto() {
		return idMovto;
	}

	public void setIdMovto(Long idMovto) {
		this.idMovto = idMovto;
	}

	public String getFlConciliado() {
		return flConciliado;
	}

	public void setFlConciliado(String flConciliado) {
		this.flConciliado = flConciliado;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public Double getValor() {
		return valor;
	}

}
