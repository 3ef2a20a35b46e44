/*
 * Read-only result entity for FIND_BY_GTV, bound through the mapping BuscaSangriasGTVMapping: the
 * query joins sangria operations to their items and to the payment-group table and returns one row
 * per item. The @Column names equal the raw, unaliased column names in the SELECT, which is how
 * the provider matches them, so column order in the query does not matter.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "BuscaSangriasGTVMapping", entities = { @EntityResult(entityClass = br.com.valvodex.model.tp04.BuscaSangriasGTV.class) })
public class BuscaSangriasGTV implements Serializable {
	
	// Keeps only items whose payment group has fl_dinheiro = 'S' and whose sangria operation
	// belongs to the collection bound as :idGTV; an item with no matching payment-group row is
	// excluded by the inner join.
	public static final String FIND_BY_GTV = "SELECT osi.id_opsait_ost , " +
            "  tos.id_terope_teo,"+
            " tos.id_teopsa_tos,"+
            "tos.id_sansta_sas,"+
            "osi.valor ,"+
            "osi.valor_apurado "+
            "FROM TERMINAL_OPERACAO_SANGRIA TOS "+
            "inner join "+
            "operacao_sangria_item osi "+
            "on "+
            "(osi.id_teopsa_tos=tos.id_teopsa_tos) "+
            "inner join "+
            "tipo_pagto_grupo_fechamento tpgf "+
            "on "+
            "( "+
            "tpgf.id_pagrfe_pgf=osi.id_pagrfe_pgf) "+
            "where "+
            "tpgf.fl_dinheiro = 'S' and tos.id_coleta_gtv = :idGTV ";
	
	private static final long serialVersionUID = 551305925250455782L;
	/*
	 *  id_opsait_ost
	 */
	@Id
	@Column(name = "id_opsait_ost")
	private Long idOperacaoSangriaItem;
	/*
	 *  id_terope_teo
	 *
	 */
	@Column(name = "id_terope_teo")
	private Long idTerminalOperacao;
	/*
	 *  id_teopsa_tos
	 */
	@Column(name = "id_teopsa_tos")
	private Long idTerminalOperacaoSangria;
	/*
	 *  id_sansta_sas
	 */
	@Column(name = "id_sansta_sas")
	private Integer idSangriaStatus;
	/*
	 * valor
	 */
	@Column(name = "valor")
	private Double valor;
	/*
	 * valor_apurado
	 */
	@Column(name = "valor_apurado")
	private Double valorApurado;
	
	
	public Long getIdTerminalOperacao() {
		return idTerminalOperacao;
	}
	
	public void setIdTerminalOperacao(Long idTerminalOperacao) {
		this.idTerminalOperacao = idTerminalOperacao;
	}
	
	public Long getIdTerminalOperacaoSangria() {
		return idTerminalOperacaoSangria;
	}
	
	public void setIdTerminalOperacaoSangria(Long idTerminalOperacaoSangria) {
		this.idTerminalOperacaoSangria = idTerminalOperacaoSangria;
	}
	
	public Integer getIdSangriaStatus() {
		return idSangriaStatus;
	}
	
	public void setIdSangriaStatus(Integer idSangriaStatus) {
		this.idSangriaStatus = idSangriaStatus;
	}
	
	// Double wrappers let a NULL valor or valor_apurado stay null instead of becoming 0.0, so
	// callers must check before unboxing.
	public Double getValor() {
		return valor;
	}
	
	public void setValor(Double valor) {
		this.valor = valor;
	}
	
	public Double getValorApurado() {
		return valorApurado;
	}
	
	public void setValorApurado(Double valorApurado) {
		this.valorApurado = valorApurado;
	}
    
	// The item id is the entity key; several items of one sangria share idTerminalOperacaoSangria
	// but keep distinct ids, so each row stays a separate instance.
	public Long getIdOperacaoSangriaItem() {
		return idOperacaoSangriaItem;
	}
    
	public void setIdOperacaoSangriaItem(Long idOperacaoSangriaItem) {
		this.idOperacaoSangriaItem = idOperacaoSangriaItem;
	}
	

	
}
