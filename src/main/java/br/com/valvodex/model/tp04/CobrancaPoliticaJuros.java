/*
 * Maps one row of COBRANCA_POLITICA_JUROS: the rate settings tied to a faixa id. They are a tax
 * type id, a value type code, a rate and a fine held as BigDecimal, and two S/N text flags for pro
 * rata and IGP-M correction. Unlike the other policy tables, its id comes from a database
 * sequence. It links to the faixa by a raw id rather than by an entity reference.
 */
package br.com.valvodex.model.tp04;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="COBRANCA_POLITICA_JUROS")
public class CobrancaPoliticaJuros {
	
	/**
	 * allocationSize 1 makes each insert read one fresh value from SQ_COBRANCA_POLITICA_JUROS.
	 */
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="GEN_COBRANCA_POLITICA_JUROS")
	@Id
	@SequenceGenerator(name="GEN_COBRANCA_POLITICA_JUROS", sequenceName="SQ_COBRANCA_POLITICA_JUROS", allocationSize = 1)
	@Column(name="id_cob_juros")
	private Long idCobrancaJuros;
	
	@Column(name="id_copofa_cpf")
	private Integer idFaixaValores;
	
	@Column(name="id_tiptax_tpx")
	private Integer idTipoTaxa;
	
	@Column(name="cd_tipo_valor")
	private Integer tipoValor;
	
	@Column(name="vl_taxa")
	private BigDecimal valorTaxa;
	
	@Column(name="vl_multa")
	private BigDecimal valorMulta;
		
	/**
	 * Stored as text; only the accessor methods turn these flags into booleans.
	 */
	@Column(name="fl_pro_rata")
	private String  flagProRata;
		
	@Column(name="fl_correcao_igpm")
	private String  flagCorrecaoIgpm;

	public Long getIdCobrancaJuros() {
		return idCobrancaJuros;
	}
	public void setIdCobrancaJuros(Long idCobrancaJuros) {
		this.idCobrancaJuros = idCobrancaJuros;
	}
	public BigDecimal getValorTaxa() {
		return valorTaxa;
	}
	public void setValorTaxa(BigDecimal valorTaxa) {
		this.valorTaxa = valorTaxa;
	}
	public Integer getIdTipoTaxa() {
		return idTipoTaxa;
	}
	public void setIdTipoTaxa(Integer idTipoTaxa) {
		this.idTipoTaxa = idTipoTaxa;
	}
	
	/**
	 * True only for "S" in either case; "N", null or any other text reads as false.
	 */
	public boolean getFlagCorrecaoIgpm() {
		return "S".equalsIgnoreCase(flagCorrecaoIgpm);
	}
	public void setFlagCorrecaoIgpm(boolean correcaoIgpm) {
		this.flagCorrecaoIgpm = ((correcaoIgpm)?"S":"N");
	}
	public boolean temProRata() {
		return "S".equalsIgnoreCase(flagProRata);
	}
	public Integer getTipoValor() {
		return tipoValor;
	}
	public void setTipoValor(Integer tipoValor) {
		this.tipoValor = tipoValor;
	}
	public Integer getIdFaixaValores() {
		return idFaixaValores;
	}
	public void setIdFaixaValores(Integer idFaixaValores) {
		this.idFaixaValores = idFaixaValores;
	}
	
	public BigDecimal getValorMulta() {
		return valorMulta;
	}
	
}
