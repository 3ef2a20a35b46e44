/*
 * Maps one row of a credit-order detail report onto an entity that is filled only by the two named
 * native queries declared on it, since it names no table of its own. Each row joins a
 * store-address movement with its credit order item, the card holder, that holder's card in the
 * requested status, the service description and the movement type. Identity comes from the
 * embedded PedidoCreditoDetalhesPK, which holds the item id and card id, and equals and hashCode
 * use only that key. The other fields are plain column values and are set through the setters or
 * by the JPA provider.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;

@Entity
@NamedNativeQueries({
		// Filters movements by manager, store address, a list of movement type ids bound to :tipo,
		// and one calendar day. TRUNC drops the time of day, so a movement at any hour of the
		// given day matches :data. The card join is on status and holder only, so a holder with
		// two cards in that status produces two rows for the same item, told apart by the card id
		// in the key.
		@NamedNativeQuery(name = PedidoCreditoDetalhes.BUSCAR_DETALHES, query = "select pi.id_pecrit_pci, pi.id_pedcre_pec, ptd.nm_portad_prt "
				+ ", ptd.cd_numcpf_prt, pcvf.id_cartao_cvf, isrv.ds_demenu_isr, m.dt_lemvto_lem, m.id_tlemvt_tlm, tlem.ds_tlemvt_tlm, pi.vl_pecrit_pci "
				+ "from loja_endereco_mvto m  "
				+ "join pedido_credito_item pi on pi.id_mvtoin_pmi = m.id_lemvto_lem  "
				+ "join portador ptd on ptd.id_portad_prt = pi.id_portad_prt "
				+ "join portador_cartao_vf pcvf on pcvf.fl_ativop_pcv = :status and pcvf.id_portad_prt = ptd.id_portad_prt "
				+ "join insumo_servico isrv on isrv.id_insser_isr = pi.id_insser_isr "
				+ "join tipo_loja_endereco_mvto tlem on tlem.id_tlemvt_tlm = m.id_tlemvt_tlm "
				+ "where m.id_gestor_ges = :idGestor and m.id_lojaen_len = :idLojaEndereco and m.id_tlemvt_tlm in (:tipo) and TRUNC(m.dt_lemvto_lem) = :data", resultClass = PedidoCreditoDetalhes.class),
		@NamedNativeQuery(name = PedidoCreditoDetalhes.BUSCAR_DETALHES_POR_PEDIDO, query = "SELECT pi.id_pecrit_pci, pi.id_pedcre_pec,"
				+ " ptd.nm_portad_prt, ptd.cd_numcpf_prt, pcvf.id_cartao_cvf, isrv.ds_demenu_isr, m.dt_lemvto_lem, m.id_tlemvt_tlm,"
				+ " tlem.ds_tlemvt_tlm, pi.vl_pecrit_pci FROM loja_endereco_mvto m "
				+ "JOIN pedido_credito_item pi ON pi.id_mvtoin_pmi = m.id_lemvto_lem "
				+ "JOIN portador ptd ON ptd.id_portad_prt = pi.id_portad_prt "
				+ "JOIN portador_cartao_vf pcvf ON pcvf.fl_ativop_pcv = :status "
				+ "AND pcvf.id_portad_prt = ptd.id_portad_prt "
				+ "JOIN insumo_servico isrv ON isrv.id_insser_isr = pi.id_insser_isr "
				+ "JOIN tipo_loja_endereco_mvto tlem ON tlem.id_tlemvt_tlm = m.id_tlemvt_tlm "
				+ "WHERE pi.id_pedcre_pec = :idPedido", resultClass = PedidoCreditoDetalhes.class) })
public final class PedidoCreditoDetalhes implements Serializable {

	// Callers pass this constant to the entity manager. The string value, not the constant's name,
	// is what the query is registered under.
	public static final String BUSCAR_DETALHES = "PedidoCreditoDetalhes.findByCriteria";

	public static final String BUSCAR_DETALHES_POR_PEDIDO = "PedidoCreditoDetalhes.findByCriteriaPorPedido";

	private static final long serialVersionUID = 1L;

	@Column(name = "dt_lemvto_lem")
	private Date dataMovimento;

	@Column(name = "ds_demenu_isr")
	private String descricaoProduto;

	@Column(name = "ds_tlemvt_tlm")
	private String descricaoTipoMovimentacao;

	// Although named as an address movement id, this field maps id_tlemvt_tlm, the movement type
	// id. The first query filters :tipo on this same column.
	@Column(name = "id_tlemvt_tlm")
	private Long idEnderecoMovimento;

	@Column(name = "id_pedcre_pec")
	private Long idPedido;

	@Column(name = "nm_portad_prt")
	private String nomePortador;

	@Column(name = "cd_numcpf_prt")
	private String numeroCpf;

	// Holds the item id and card id together, because one item can appear once per active card of
	// its holder.
	@EmbeddedId
	private PedidoCreditoDetalhesPK pk;

	@Column(name = "vl_pecrit_pci")
	private Double valor;

	public PedidoCreditoDetalhes() {
		super();
	}

	// Only the key is compared, so two rows with the same item and card are equal even when their
	// other columns differ. Two instances with a null key are also equal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		PedidoCreditoDetalhes other = (PedidoCreditoDetalhes) obj;
		if (pk == null) {
			if (other.pk != null) {
				return false;
			}
		} else if (!pk.equals(other.pk)) {
			return false;
		}
		return true;
	}

	public Date getDataMovimento() {
		return dataMovimento;
	}

	public String getDescricaoProduto() {
		return descricaoProduto;
	}

	public String getDescricaoTipoMovimentacao() {
		return descricaoTipoMovimentacao;
	}

	public Long getIdEnderecoMovimento() {
		return idEnderecoMovimento;
	}

	public Long getIdPedido() {
		return idPedido;
	}

	public String getNomePortador() {
		return nomePortador;
	}

	public String getNumeroCpf() {
		return numeroCpf;
	}

	public PedidoCreditoDetalhesPK getPk() {
		return pk;
	}

	public Double getValor() {
		return valor;
	}

	// Uses only the key, matching equals. A null key gives 31 * 1 + 0 = 31.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((pk == null) ? 0 : pk.hashCode());
		return result;
	}

	public void setDataMovimento(Date dataMovimento) {
		this.dataMovimento = dataMovimento;
	}

	public void setDescricaoProduto(String descricaoProduto) {
		this.descricaoProduto = descricaoProduto;
	}

	public void setDescricaoTipoMovimentacao(String descricaoTipoMovimentacao) {
		this.descricaoTipoMovimentacao = descricaoTipoMovimentacao;
	}

	public void setIdEnderecoMovimento(Long idEnderecoMovimento) {
		this.idEnderecoMovimento = idEnderecoMovimento;
	}

	public void setIdPedido(Long idPedido) {
		this.idPedido = idPedido;
	}

	public void setNomePortador(String nomePortador) {
		this.nomePortador = nomePortador;
	}

	public void setNumeroCpf(String numeroCpf) {
		this.numeroCpf = numeroCpf;
	}

	public void setPk(PedidoCreditoDetalhesPK pk) {
		this.pk = pk;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}
	
}
