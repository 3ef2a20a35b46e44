/*
 * Holds one row of a native query that joins PRODATA_INSUMO_SERVICO with its insumo_servico
 * description, the open insumo_servico_taxa row and a second insumo_servico row for the estorno
 * description. The entity has no @Table and is filled through the SqlResultSetMapping of the same
 * name. Each query constant below must therefore return a column for every @Column name and for
 * the embedded key. Callers pick a query constant, bind its named parameters and read the result
 * through the getters. getCodigoAplicacao and getIdRede read through the embedded key rather than
 * through fields of their own.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "ProdataInsumoServicoVO", entities = { @EntityResult(entityClass = br.com.valvodex.model.tp04.ProdataInsumoServicoVO.class) })
public class ProdataInsumoServicoVO implements Serializable {

	private static final long serialVersionUID = -2284763298529451546L;

	@Column(name = "DESCRICAO")
	private String descricao;

	@Column(name = "DESCRICAOESTORNO")
	private String descricaoEstorno;

	@Column(name = "FLAG_CONSULTA_COTA")
	private String flagConsultaCota;

	// Filled from fl_destax_isr of insumo_servico, not from a PRODATA_INSUMO_SERVICO column.
	@Column(name = "FL_DESTAX_ISR")
	private String flagConsultaValor;

	// This field and idTipoTaxa come from a left join, so both stay null when the insumo has no
	// taxa row with a null dt_final_ist.
	@Column(name = "VL_INSTAX_IST")
	private Double valorTaxa;

	@Column(name = "ID_TIPTAX_TPX")
	private Integer idTipoTaxa;

	@Column(name = "VL_TARIFA")
	private Double valorTarifa;

	@Column(name = "FL_TIPO_CARGA")
	private String tipoCarga;

	@Column(name = "ID_INSUMO_SERVICO_LISTA")
	private Integer idInsumoServicoLista;

	@Column(name = "ID_INSUMO_SERVICO_WEB")
	private Integer idInsumoServicoWeb;

	@Column(name = "INSUMO_SERVICO_ESTORNO")
	private Long insumoServicoEstorno;

	// Every query in this class selects the literal 'N' for this column.
	@Column(name = "FL_ENDERECO_INSUMO")
	private String flInsumoServico;

	@EmbeddedId
	private ProdataInsumoServicoPk primaryKey;

	// Looks up by list id alone. The left joins keep the row even when no open taxa row exists,
	// leaving the taxa columns null.
	@SuppressWarnings("nls")
	public static final String FIND_BY_INSUMO_SERVICO_LISTA = "select  pis.id_rede, pis.codigo_aplicacao, pis.insumo_servico, pis.insumo_servico_estorno, ins.ds_demenu_isr descricao,\n" + "insEstorno.ds_demenu_isr descricaoEstorno, pis.flag_consulta_cota, pis.VL_TARIFA, pis.FL_TIPO_CARGA, ins.fl_destax_isr, ist.id_tiptax_tpx, ist.vl_instax_ist, pis.id_insumo_servico_lista, pis.id_insumo_servico_web,\n"
			+ "'N' as FL_ENDERECO_INSUMO from PRODATA_INSUMO_SERVICO pis\n" + "join insumo_servico ins on(ins.id_insser_isr = pis.insumo_servico)\n"
			+ "left join insumo_servico_taxa ist on(ist.id_insser_isr = ins.id_insser_isr and ist.dt_final_ist is null)\n"
			+ "left join insumo_servico insEstorno on(insEstorno.id_insser_isr = pis.insumo_servico)\n" + "where pis.id_insumo_servico_lista = :idInsumoServicoLista";

	// Returns the same columns as the other queries, but written with Oracle (+) outer joins. The
	// (+) on ist.dt_final_ist keeps the open-taxa filter inside the outer join, so an insumo
	// without open taxa still comes back once. :idProduto is matched against
	// id_insumo_servico_web.
	@SuppressWarnings("nls")
	public static final String FIND_INSUMO_SERVICO_BY_REDE_AND_INSUMO_SERVICO = "SELECT pis.id_rede, pis.codigo_aplicacao,\r\n"
			+ "pis.insumo_servico, pis.insumo_servico_estorno,  ise.ds_demenu_isr descricao,\r\n"
			+ " isst.ds_demenu_isr descricaoestorno, pis.flag_consulta_cota, pis.vl_tarifa,  pis.fl_tipo_carga, ise.fl_destax_isr, ist.id_tiptax_tpx, ist.vl_instax_ist, pis.id_insumo_servico_lista,\r\n"
			+ " pis.id_insumo_servico_web, 'N' AS fl_endereco_insumo FROM prodata_insumo_servico pis, insumo_servico ise, insumo_servico_taxa ist, insumo_servico isst WHERE pis.insumo_servico = ise.id_insser_isr\r\n"
			+ " AND pis.insumo_servico_estorno = isst.id_insser_isr (+) AND ise.id_insser_isr = ist.id_insser_isr (+) AND ist.dt_final_ist (+) is null AND pis.id_rede = :idRede \r\n"
			+ " AND pis.id_insumo_servico_web = :idProduto";

	// Keeps only insumos linked by endereco_insumo_servico to the store address of :idTerminal,
	// where the loja_endereco_terminal row must have a null dt_finals_let. If the terminal has no
	// such row, the result is empty.
	@SuppressWarnings("nls")
	public static final String FIND_NSUMO_SERVICO_SALDO_ECOMMERCE_BY_APLICACAO = "select  pis.id_rede, pis.codigo_aplicacao, pis.insumo_servico, pis.insumo_servico_estorno, ins.ds_demenu_isr descricao,\n"
			+ "insEstorno.ds_demenu_isr descricaoEstorno, pis.flag_consulta_cota, pis.VL_TARIFA, pis.FL_TIPO_CARGA, ins.fl_destax_isr, ist.id_tiptax_tpx, ist.vl_instax_ist, pis.id_insumo_servico_lista, pis.id_insumo_servico_web,\n"
			+ "'N' as FL_ENDERECO_INSUMO from PRODATA_INSUMO_SERVICO pis\n" + "join insumo_servico ins on(ins.id_insser_isr = pis.insumo_servico)\n"
			+ "join loja_endereco_terminal let on let.id_termin_ter = :idTerminal and let.dt_finals_let is null\n"
			+ "join endereco_insumo_servico eis on(eis.id_insser_isr=pis.insumo_servico and eis.id_lojaen_len = let.id_lojaen_len)\n"
			+ "left join insumo_servico_taxa ist on(ist.id_insser_isr = ins.id_insser_isr and ist.dt_final_ist is null)\n"
			+ "left join insumo_servico insEstorno on(insEstorno.id_insser_isr = pis.insumo_servico)\n" + "where pis.codigo_aplicacao = :idAplicacao and pis.id_rede = :idRede";

	// Works like the saldo query, but the address is bound directly as :idLojaEndereco, and rows
	// without id_insumo_servico_web are dropped.
	@SuppressWarnings("nls")
	public static final String FIND_NSUMO_SERVICO_VENDA_ECOMMERCE_BY_APLICACAO = "select  pis.id_rede, pis.codigo_aplicacao, pis.insumo_servico, pis.insumo_servico_estorno, ins.ds_demenu_isr descricao,\n"
			+ "insEstorno.ds_demenu_isr descricaoEstorno, pis.flag_consulta_cota, pis.VL_TARIFA, pis.FL_TIPO_CARGA, ins.fl_destax_isr, ist.id_tiptax_tpx, ist.vl_instax_ist, pis.id_insumo_servico_lista, pis.id_insumo_servico_web,\n"
			+ "'N' as FL_ENDERECO_INSUMO from PRODATA_INSUMO_SERVICO pis\n" + "join insumo_servico ins on(ins.id_insser_isr = pis.insumo_servico)\n"
			+ "join endereco_insumo_servico eis on(eis.id_insser_isr=pis.insumo_servico and eis.id_lojaen_len = :idLojaEndereco)\n"
			+ "left join insumo_servico_taxa ist on(ist.id_insser_isr = ins.id_insser_isr and ist.dt_final_ist is null)\n"
			+ "left join insumo_servico insEstorno on(insEstorno.id_insser_isr = pis.insumo_servico)\n"
			+ "where pis.codigo_aplicacao = :idAplicacao and pis.id_rede = :idRede and pis.id_insumo_servico_web is not null";

	public ProdataInsumoServicoPk getPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(final ProdataInsumoServicoPk primaryKey) {
		this.primaryKey = primaryKey;
	}

	public Long getInsumoServicoEstorno() {
		return insumoServicoEstorno;
	}

	// True only when the column holds S in either case; null or any other value gives false.
	public Boolean getInsumoExist() {
		return "S".equalsIgnoreCase(flInsumoServico); //$NON-NLS-1$
	}

	// Delegates to the embedded key, so the key must be set before this method or getIdRede is
	// called, or a NullPointerException follows.
	public Long getCodigoAplicacao() {
		return primaryKey.getCodigoAplicacao();
	}

	public Long getIdRede() {
		return primaryKey.getIdRede();
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(final String descricao) {
		this.descricao = descricao;
	}

	public String getDescricaoEstorno() {
		return descricaoEstorno;
	}

	public void setDescricaoEstorno(final String descricaoEstorno) {
		this.descricaoEstorno = descricaoEstorno;
	}

	public String getFlagConsultaCota() {
		return flagConsultaCota;
	}

	public void setFlagConsultaCota(final String flagConsultaCota) {
		this.flagConsultaCota = flagConsultaCota;
	}

	public String getFlagConsultaValor() {
		return flagConsultaValor;
	}

	public void setFlagConsultaValor(final String flagConsultaValor) {
		this.flagConsultaValor = flagConsultaValor;
	}

	public Double getValorTaxa() {
		return valorTaxa;
	}

	public void setValorTaxa(final Double valorTaxa) {
		this.valorTaxa = valorTaxa;
	}

	public Integer getIdTipoTaxa() {
		return idTipoTaxa;
	}

	public void setIdTipoTaxa(final Integer idTipoTaxa) {
		this.idTipoTaxa = idTipoTaxa;
	}

	public Double getValorTarifa() {
		return valorTarifa;
	}

	public void setValorTarifa(final Double valorTarifa) {
		this.valorTarifa = valorTarifa;
	}

	public String getTipoCarga() {
		return tipoCarga;
	}

	public void setTipoCarga(final String tipoCarga) {
		this.tipoCarga = tipoCarga;
	}

	public Integer getIdInsumoServicoLista() {
		return idInsumoServicoLista;
	}

	public void setIdInsumoServicoLista(final Integer idInsumoServicoLista) {
		this.idInsumoServicoLista = idInsumoServicoLista;
	}

	public void setInsumoServicoEstorno(final Long insumoServicoEstorno) {
		this.insumoServicoEstorno = insumoServicoEstorno;
	}

	public Integer getIdInsumoServicoWeb() {
		return idInsumoServicoWeb;
	}

	public void setIdInsumoServicoWeb(final Integer idInsumoServicoWeb) {
		this.idInsumoServicoWeb = idInsumoServicoWeb;
	}

	// True only for a flagConsultaCota of N in either case; null yields false.
	public boolean deveEmbutirTaxa() {
		return "N".equalsIgnoreCase(this.getFlagConsultaCota());
	}

}
