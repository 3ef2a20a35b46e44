/*
 * Maps one row of either native query below onto a plain entity-result object: a caller runs
 * sql_by_codigo or sql_by_id with the "SptransWebInsumoServico" result-set mapping and gets one
 * instance per active row. Both queries bind the card-version id first and then the product code
 * or the row id. Both return the same columns, whose names must match the @Column names on the
 * fields. Three transient Cittapag ids can be filled afterwards through setVendaViaCittapag. Once
 * they are filled, the sale and recharge getters return them in place of the mapped ids, and the
 * taxa flag sends both to the fee id.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Transient;

@Entity
@SqlResultSetMapping(name = "SptransWebInsumoServico", entities = { @EntityResult(entityClass = SptransWebInsumoServicoDTO.class) })
public class SptransWebInsumoServicoDTO {

	// The first parameter is the card-version id used in the sptrans_tipo_cartao join, and the
	// second is cd_produto. The three inner joins drop any row whose period, user or usage type
	// has no match. The left joins keep the row when there is no match, which leaves vl_recarga
	// null. The price join takes only price rows with a null dt_prazof_ipr, and nvl turns a
	// missing price into 0. When more than one such price row exists, the product row comes back
	// once per price row.
	public static final String sql_by_codigo = "select swis.id_sptrans_web_insumo_servico, swis.cd_produto, swis.ds_descricao, swis.ds_descricao_cliente, swis.id_tipo_periodo, swis.id_tipo_usuario, swis.id_tipo_utilizacao,\n"
			+ " swis.id_tipo_carga, swis.id_insumo_servico_venda, swis.id_insumo_servico_recarga, stc.vl_recarga, swis.id_sptrans_web_relacionado, swis.id_insumo_servico_pago_depois, nvl(precoPagoDepois.Vl_Precos_Ipr, 0) precoPagoDepois\n"
			+ " ,swis.ID_INSUMO_SERVICO_CREDENC, swis.fl_temporal_sptrans, swis.fl_taxa, swis.vl_maximo \n"
			+ " from sptrans_web_insumo_servico swis\n"
			+ " join sptrans_tipo_periodo stp on stp.id_tipo_periodo = swis.id_tipo_periodo\n"
			+ " join sptrans_tipo_usuario stus on stus.id_tipo_usuario = swis.id_tipo_usuario\n"
			+ " join sptrans_tipo_utilizacao stu on stu.id_tipo_utilizacao = swis.id_tipo_utilizacao\n"
			+ " left join sptrans_tipo_cartao stc on stc.id_tipo_carga = swis.id_tipo_carga and stc.id_spt_tipo_cartao_versao = ?\n"
			+ " left join insumo_servico insumoPagoDepois on insumoPagoDepois.Id_Insser_Isr = swis.id_insumo_servico_pago_depois \n"
			+ " left join insumo_preco precoPagoDepois on precoPagoDepois.Id_Insumo_Ins = insumoPagoDepois.Id_Insumo_Ins and precoPagoDepois.dt_prazof_ipr is null\n"
			+ " where swis.cd_produto = ? and swis.fl_ativo = 'S'";

	// Uses the same columns and joins as sql_by_codigo, so any change to the select list must be
	// made in both. The only difference is that the second parameter filters on the primary key.
	public static final String sql_by_id = "select swis.id_sptrans_web_insumo_servico, swis.cd_produto, swis.ds_descricao, swis.ds_descricao_cliente, swis.id_tipo_periodo, swis.id_tipo_usuario, swis.id_tipo_utilizacao,\n"
			+ "swis.id_tipo_carga, swis.id_insumo_servico_venda, swis.id_insumo_servico_recarga, stc.vl_recarga, swis.id_sptrans_web_relacionado, swis.id_insumo_servico_pago_depois, nvl(precoPagoDepois.Vl_Precos_Ipr, 0) precoPagoDepois\n"
			+ " ,swis.ID_INSUMO_SERVICO_CREDENC, swis.fl_temporal_sptrans, swis.fl_taxa, swis.vl_maximo \n"
			+ "from sptrans_web_insumo_servico swis\n"
			+ "join sptrans_tipo_periodo stp on stp.id_tipo_periodo = swis.id_tipo_periodo\n"
			+ "join sptrans_tipo_usuario stus on stus.id_tipo_usuario = swis.id_tipo_usuario\n"
			+ "join sptrans_tipo_utilizacao stu on stu.id_tipo_utilizacao = swis.id_tipo_utilizacao\n"
			+ "left join sptrans_tipo_cartao stc on stc.id_tipo_carga = swis.id_tipo_carga and stc.id_spt_tipo_cartao_versao = ?\n"
			+ "left join insumo_servico insumoPagoDepois on insumoPagoDepois.Id_Insser_Isr = swis.id_insumo_servico_pago_depois\n"
			+ "left join insumo_preco precoPagoDepois on precoPagoDepois.Id_Insumo_Ins = insumoPagoDepois.Id_Insumo_Ins and precoPagoDepois.dt_prazof_ipr is null\n"
			+ "where swis.ID_sptrans_web_insumo_servico = ? and swis.fl_ativo = 'S'";

	// This column must be in every row that the mapping reads, since it is the entity id.
	@Id
	@Column(name = "id_sptrans_web_insumo_servico")
	private Integer id;

	@Column(name = "cd_produto")
	private Integer codigoProduto;

	@Column(name = "ds_descricao")
	private String descricao;

	@Column(name = "ds_descricao_cliente")
	private String descricaoCliente;

	@Column(name = "id_tipo_periodo")
	private Integer idTipoPeriodo;

	@Column(name = "id_tipo_usuario")
	private Integer idTipoUsuario;

	@Column(name = "id_tipo_carga")
	private Integer idTipoCarga;

	@Column(name = "id_tipo_utilizacao")
	private Integer idTipoUtilizacao;

	@Column(name = "id_insumo_servico_venda")
	private Integer idInsumoServicoVenda;

	@Column(name = "id_insumo_servico_recarga")
	private Integer idInsumoServicoRecarga;
	
	@Column(name = "ID_INSUMO_SERVICO_CREDENC")
	private Integer idInsumoServicoCredenciado;

	// Filled from the left-joined card table, so it is null when no card type matches both the
	// carga type and the bound version.
	@Column(name = "vl_recarga")
	private Double valorCarga;

	@Column(name = "id_sptrans_web_relacionado")
	private Integer idRelacionado;

	@Column(name = "id_insumo_servico_pago_depois")
	private Integer idInsumoServicoPagoDepois;
	
	// Reads the query alias, not a table column; because of nvl it is 0 rather than null when the
	// pay-later service has no open price.
	@Column(name = "precoPagoDepois")
	private Double precoPagoDepois;
	
	// Read only through temporal(); 'S' in either case means true, and any other value, including
	// null, means false.
	@Column(name = "fl_temporal_sptrans")
	private String temporal;
	
	// Read through taxa(), which applies the same 'S' rule; when true, it redirects both Cittapag
	// getters to the fee id.
	@Column(name = "fl_taxa")
	private String taxa;
	
	@Column(name = "vl_maximo")
	private Double valorMaximo;

	// The three transient fields are never loaded from the query; they stay null until
	// setVendaViaCittapag or their own setters fill them.
	@Transient
	private transient Integer idInsumoServicoVendaCittapag;
	
	@Transient
	private transient Integer idInsumoServicoRecargaCittapag;
	
	@Transient
	private transient Integer idInsumoServicoTaxaCittapag;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getCodigoProduto() {
		return codigoProduto;
	}

	public void setCodigoProduto(Integer codigoProduto) {
		this.codigoProduto = codigoProduto;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Integer getIdTipoPeriodo() {
		return idTipoPeriodo;
	}

	public void setIdTipoPeriodo(Integer idTipoPeriodo) {
		this.idTipoPeriodo = idTipoPeriodo;
	}

	public Integer getIdTipoUsuario() {
		return idTipoUsuario;
	}

	public void setIdTipoUsuario(Integer idTipoUsuario) {
		this.idTipoUsuario = idTipoUsuario;
	}

	public Integer getIdTipoCarga() {
		return idTipoCarga;
	}

	public void setIdTipoCarga(Integer idTipoCarga) {
		this.idTipoCarga = idTipoCarga;
	}

	public Integer getIdTipoUtilizacao() {
		return idTipoUtilizacao;
	}

	public void setIdTipoUtilizacao(Integer idTipoUtilizacao) {
		this.idTipoUtilizacao = idTipoUtilizacao;
	}

	// Returns the resolved Cittapag id when there is one, and otherwise the mapped column. For
	// example, with taxa 'S', fee id 7 and mapped id 3, the Cittapag getter returns 7, so this
	// returns 7. With taxa 'S' and a null fee id, it returns 3 even when a Cittapag sale id was
	// set.
	public Integer getIdInsumoServicoVenda() {
		// se tiver id do cittapag então deve venda o serviço de venda no
		// cittapag
		if (getIdInsumoServicoVendaCittapag() != null) {
			return getIdInsumoServicoVendaCittapag();
		}
		return idInsumoServicoVenda;
	}

	public void setIdInsumoServicoVenda(Integer idInsumoServicoVenda) {
		this.idInsumoServicoVenda = idInsumoServicoVenda;
	}

	// Follows the same rule as getIdInsumoServicoVenda, using the recharge ids: a non-null
	// Cittapag result wins, and otherwise the mapped recharge column is returned.
	public Integer getIdInsumoServicoRecarga() {
		// se tiver id do cittapag então deve recarga o serviço de recarga no
		// cittapag
		if (getIdInsumoServicoRecargaCittapag() != null) {
			return getIdInsumoServicoRecargaCittapag();
		}
		return idInsumoServicoRecarga;
	}

	public void setIdInsumoServicoRecarga(Integer idInsumoServicoRecarga) {
		this.idInsumoServicoRecarga = idInsumoServicoRecarga;
	}

	public Double getValorCarga() {
		return valorCarga;
	}

	public void setValorCarga(Double valorCarga) {
		this.valorCarga = valorCarga;
	}

	public Integer getIdRelacionado() {
		return idRelacionado;
	}

	public void setIdRelacionado(Integer idRelacionado) {
		this.idRelacionado = idRelacionado;
	}

	public String getDescricaoCliente() {
		return descricaoCliente;
	}

	public void setDescricaoCliente(String descricaoCliente) {
		this.descricaoCliente = descricaoCliente;
	}

	public Integer getIdInsumoServicoPagoDepois() {
		return idInsumoServicoPagoDepois;
	}

	public void setIdInsumoServicoPagoDepois(Integer idInsumoServicoPagoDepois) {
		this.idInsumoServicoPagoDepois = idInsumoServicoPagoDepois;
	}

	public Double getPrecoPagoDepois() {
		return precoPagoDepois;
	}

	public void setPrecoPagoDepois(Double precoPagoDepois) {
		this.precoPagoDepois = precoPagoDepois;
	}

	public Integer getIdInsumoServicoCredenciado() {
		return idInsumoServicoCredenciado;
	}

	public void setIdInsumoServicoCredenciado(Integer idInsumoServicoCredenciado) {
		this.idInsumoServicoCredenciado = idInsumoServicoCredenciado;
	}

	public boolean temporal() {
		// Calling equalsIgnoreCase on the literal keeps a null flag from throwing and makes it
		// count as false.
		return "S".equalsIgnoreCase(temporal);
	}

	public boolean taxa() {
		return "S".equalsIgnoreCase(taxa);
	}

	public Double getValorMaximo() {
		return valorMaximo;
	}

	public void setValorMaximo(Double valorMaximo) {
		this.valorMaximo = valorMaximo;
	}

	public Integer getIdInsumoServicoVendaCittapag() {
		// For a taxa product, the fee id replaces the stored Cittapag sale id, even when the fee
		// id is null.
		if (taxa()) {
			return getIdInsumoServicoTaxaCittapag();
		}
		return idInsumoServicoVendaCittapag;
	}

	public void setIdInsumoServicoVendaCittapag(Integer idInsumoServicoVendaCittapag) {
		this.idInsumoServicoVendaCittapag = idInsumoServicoVendaCittapag;
	}

	public Integer getIdInsumoServicoRecargaCittapag() {
		// Applies the same taxa override as the sale getter, so for a taxa product sale and
		// recharge resolve to the same fee id.
		if (taxa()) {
			return getIdInsumoServicoTaxaCittapag();
		}
		return idInsumoServicoRecargaCittapag;
	}

	public void setIdInsumoServicoRecargaCittapag(Integer idInsumoServicoRecargaCittapag) {
		this.idInsumoServicoRecargaCittapag = idInsumoServicoRecargaCittapag;
	}

	public Integer getIdInsumoServicoTaxaCittapag() {
		return idInsumoServicoTaxaCittapag;
	}

	public void setIdInsumoServicoTaxaCittapag(Integer idInsumoServicoTaxaCittapag) {
		this.idInsumoServicoTaxaCittapag = idInsumoServicoTaxaCittapag;
	}
	
	// Stores one Cittapag id as both the sale id and the recharge id, and stores the fee id
	// separately. The taxa flag then decides which of them the getters return. The three setters
	// are plain stores, so their order has no effect.
	public void setVendaViaCittapag(Integer idInsumoServicoCittapag, Integer idInsumoServicoTaxa) {
		setIdInsumoServicoRecargaCittapag(idInsumoServicoCittapag);
		setIdInsumoServicoVendaCittapag(idInsumoServicoCittapag);
		setIdInsumoServicoTaxaCittapag(idInsumoServicoTaxa);
	}

}
