/*
 * Maps a MOVTO_PORTADOR_POSPAGO row with a date, a value, a text flag for invoicing, and ids for
 * fatura, loja, portador, produto and transaction item. These ids are kept as raw numbers, not
 * associations. The single named query selects rows by idTransacaoItem, and
 * FIND_BY_ID_TRANSACAO_ITEM repeats its name so callers can refer to it by constant. No entity
 * relationship is mapped, so loading or persisting this entity never loads or cascades to another
 * row.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the MOVTO_PORTADOR_POSPAGO database table.
 * 
 */
@Entity
@NamedQueries(value = { @NamedQuery(name = "MovimentoPortadorPosPago.findByIdTransacaoItem", query = "SELECT OBJECT(o) FROM MovimentoPortadorPosPago o WHERE o.idTransacaoItem = :idTransacaoItem") })
@Table(name = "MOVTO_PORTADOR_POSPAGO")
public class MovimentoPortadorPosPago implements Serializable {

	// This constant must stay identical to the name in @NamedQueries above, because
	// EntityManager.createNamedQuery rejects a name that is not declared.
	public static final String FIND_BY_ID_TRANSACAO_ITEM = "MovimentoPortadorPosPago.findByIdTransacaoItem";

	private static final long serialVersionUID = -5279917087670958910L;

	@Column(name = "DT_MOPOPO_MPO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataMovimento;

	// The flag is plain text with no conversion, so whatever the column holds passes through
	// unchanged.
	@Column(name = "FL_FATURA_MPO")
	private String existeFaturamento;

	// Since idFatura is a raw number with no join, this mapping does not check that the id exists
	// in another table.
	@Column(name = "ID_FATLOJ_FLO")
	private Integer idFatura;

	@Column(name = "ID_LOJALJ_LOJ")
	private Integer idLoja;

	// The id is an Integer here, while MovimentoPortador uses Long. One sequence value is used for
	// each insert, and the generation strategy is left to the provider's AUTO default.
	@Column(name = "ID_MOPOPO_MPO")
	@GeneratedValue(generator = "SQ_ID_MOPOPO_MPO")
	@Id
	@SequenceGenerator(allocationSize = 1, name = "SQ_ID_MOPOPO_MPO", sequenceName = "SQ_ID_MOPOPO_MPO")
	private Integer idMovimentoPortadorPospago;

	@Column(name = "ID_PORTAD_PRT")
	private Integer idPortador;

	@Column(name = "ID_INSSER_ISR")
	private Integer idProduto;

	@Column(name = "ID_TRAITE_TRI")
	private Long idTransacaoItem;

	// The value is a Double, so amounts are held in binary floating point and sums of them can
	// carry rounding differences.
	@Column(name = "VL_MOPOPO_MPO")
	private Double valorMovimentoPosPago;

	public Integer getIdMovimentoPortadorPospago() {
		return idMovimentoPortadorPospago;
	}

	public void setIdMovimentoPortadorPospago(Integer idMovimentoPortadorPospago) {
		this.idMovimentoPortadorPospago = idMovimentoPortadorPospago;
	}

	public Integer getIdPortador() {
		return idPortador;
	}

	public void setIdPortador(Integer idPortador) {
		this.idPortador = idPortador;
	}

	public Integer getIdProduto() {
		return idProduto;
	}

	public void setIdProduto(Integer idProduto) {
		this.idProduto = idProduto;
	}

	public Long getIdTransacaoItem() {
		return idTransacaoItem;
	}

	public void setIdTransacaoItem(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	public Integer getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(Integer idLoja) {
		this.idLoja = idLoja;
	}

	public Double getValorMovimentoPosPago() {
		return valorMovimentoPosPago;
	}

	public void setValorMovimentoPosPago(Double valorMovimentoPosPago) {
		this.valorMovimentoPosPago = valorMovimentoPosPago;
	}

	public String getExisteFaturamento() {
		return existeFaturamento;
	}

	public void setExisteFaturamento(String existeFaturamento) {
		this.existeFaturamento = existeFaturamento;
	}

	public Integer getIdFatura() {
		return idFatura;
	}

	public void setIdFatura(Integer idFatura) {
		this.idFatura = idFatura;
	}

	public Date getDataMovimento() {
		return dataMovimento;
	}

	public void setDataMovimento(Date dataMovimento) {
		this.dataMovimento = dataMovimento;
	}

}
