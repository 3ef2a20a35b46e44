/*
 * JPA entity for an order row, with its items, payment, phase, status and reason mapped as
 * relations, plus native SQL strings that callers bind to count or look up orders. The monetary
 * getters convert the Double columns through BigDecimal with DECIMAL32 precision and treat a null
 * column as zero. The ...AsInt variants scale those results by 100 into an int.
 * getTempoMaximoProcessamentoFaseAtual combines the linked payment's type with the linked phase's
 * time limits and falls back to 15 when either is missing.
 */
package br.com.valvodex.model.tp05;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity(name="ecomerce_pedido")
@Table(name="ecomerce_pedido")
public class EcomercePedido
{
	/**
	 * Five positional parameters, in order: user id, card hash, window in seconds, payment type,
	 * and an order id to exclude. ?/24/60/60 turns seconds into a fraction of a day for Oracle
	 * date arithmetic, so 3600 gives 3600/86400 = 1/24 day, the last hour.
	 */
	public static final transient String COUNT_PEDIDOS_CONFIRMADOS_POR_TEMPO = "select count(1) "
	+" from ecomerce_pedido_pagto ec, "
	+"      ecomerce_pedido ep "
	+" where ep.id_ecomerce_pedido=ec.id_ecomerce_pedido "
	+" and ep.id_ecomerce_usuario=? "
	+" and ec.id_hash_cartao = ? "
	+" AND ep.dt_pedido >= sysdate-(?/24/60/60) "  //Quantidade de cartoes em um determinado periodo de tempo
	+" and ec.id_ecomerce_tipo_pagto = ? "
	+" and ep.id_ecomerce_pedido != ? "
	+" and ep.id_ecomerce_status_ped in (1,2,4,5,6,11) ";

	/**
	 * Parameters, in order: user id, excluded order id, item card number (ds_numero) and item
	 * insumo id. Since the item must also equal 958, rows match only when the fourth parameter is
	 * 958. The window starts at midnight 30 days before today.
	 */
	public static final transient String COUNT_PEDIDOS_CONFIRMADOS_TAXA = "select count(1) "
	+" from ecomerce_pedido_pagto ec, "
	+"      ecomerce_pedido ep, "
	+"      ecomerce_pedido_item pi "
	+" where ep.id_ecomerce_pedido=ec.id_ecomerce_pedido "
	+" and pi.id_ecomerce_pedido=ec.id_ecomerce_pedido "
	+" and ep.id_ecomerce_usuario=? "
	+" and ep.id_ecomerce_pedido != ? "
	+" and pi.ds_numero = ? "
	+" and pi.id_insser_isr = 958 " //Taxa de servico
	+" and pi.id_insser_isr = ? "
	+" and ep.id_ecomerce_status_ped in (2,4,5,6,11) "
	+" and ep.dt_pedido >= trunc(sysdate) - 30 ";

	/**
	 * Parameters are user id and card hash; unlike the other counts, this one has no time window.
	 */
	public static final transient String COUNT_PEDIDOS_CREDITOS_CONFIRMADOS = " select count(1) "
	+" from ecomerce_pedido_pagto ec, "
	+"      ecomerce_pedido ep, "
	+"      ecomerce_tipo_pagto et "
	+" where ep.id_ecomerce_pedido = ec.id_ecomerce_pedido "
	+" and et.id_ecomerce_tipo_pagto = ec.id_ecomerce_tipo_pagto "
	+" and ep.id_ecomerce_usuario = ? "
	+" and ec.id_hash_cartao = ? "
	+" and et.id_ecomerce_tipo_pagto_grupo=6 " //Credito
	+" and ep.id_ecomerce_status_ped in (2,5,6,11) ";

	/**
	 * Single parameter, the order id; as that is the primary key the result is 0 or 1.
	 */
	public static final transient String PEDIDO_CONFIRMADO_FINALIZADO_CANCELADO = " SELECT COUNT(1) "
	+" FROM ECOMERCE_PEDIDO P "
	+" WHERE P.ID_ECOMERCE_PEDIDO = ? "
	+"  AND P.ID_ECOMERCE_STATUS_PED IN (3, 5, 6, 11)";

	public static final transient String sql_busca_by_hash = "select * from ecomerce_pedido ep where ep.id_ecomerce_usuario = ? and ep.ds_hash_pedido = ?";
	
	/**
	 * Returns one row for each payment whose token message matches, joined to its order.
	 */
	public static final transient String sql_busca_by_token = "select p.* "
	+" from ecomerce_token t, "
	+"      ecomerce_pedido_pagto g, "
	+"      ecomerce_pedido p "
	+" where t.id_token = g.id_token "
	+" and g.id_ecomerce_pedido = p.id_ecomerce_pedido "
	+" and t.DS_TOKEN_MSG = ? ";

	/**
	 * Treats the user's highest order id within the given UF praça as the last order; no row comes
	 * back when the user has none there, because max returns null.
	 */
	public static final transient String sql_ultimo_pedido = "select * from ecomerce_pedido ep where ep.id_ecomerce_pedido = "
	+"(select max(ep2.id_ecomerce_pedido) from ecomerce_pedido ep2 where ep2.id_ecomerce_usuario = ? and ep2.id_ecomerce_uf_praca = ?)";
	
	/**
	 * Uses named parameters (:idUsuario, :idGrupo, :ufPraca) instead of positional ones, so it
	 * must be bound by name.
	 */
	public static final transient String sql_ultimo_pedido_by_grupo_pgto = "select * from ecomerce_pedido ep where ep.id_ecomerce_pedido = " 
			+" (select max(ep2.id_ecomerce_pedido) from ecomerce_pedido ep2,ecomerce_pedido_pagto ec, ecomerce_tipo_pagto et, ecomerce_pedido_item pi "
			+" where  ep2.id_ecomerce_pedido = ec.id_ecomerce_pedido " 
			+" and pi.id_ecomerce_pedido = ep2.id_ecomerce_pedido " 
			+" and pi.id_insser_isr != 958" //NAO considerar taxa de servico
			+" and et.id_ecomerce_tipo_pagto = ec.id_ecomerce_tipo_pagto " 
			+" and ep2.id_ecomerce_usuario = :idUsuario "
			+" and et.id_ecomerce_tipo_pagto_grupo=:idGrupo  "  
			+" and ep2.id_ecomerce_status_ped in (2,5,6,11) " //NAO considerar pedidos cancelados, pendentes e em inicio de OT
			+" and ep2.id_ecomerce_uf_praca = :ufPraca) ";//somente UF PRACA, senao irA considerar um de cada.
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="dt_cancelado")
	public Date dataCancelamento;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="dt_pagto")
	public Date dataPagamento;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="dt_pedido")
	public Date dataPedido;
	
	@Column(name="DS_IP_ORIGEM")
	public String descIpOrigem;
	
	/**
	 * Supplies the per-payment-type time limits read by getTempoMaximoProcessamentoFaseAtual.
	 */
	@OneToOne
	@JoinColumn(name="id_fase", referencedColumnName = "id_fase")
	private EcomerceFasePedido ecomerceFasePedido;
	
	@Column(name="fl_compra_rapida")
	public String flagCompraRapida;

	@Column(name="ds_hash_pedido")
	public String hashPedido;

	@Column(name="ID_ECOMERCE_PEDIDO")
	@Id
	@SequenceGenerator(name="SEQ_ID_ECOMERCE_PEDIDO",sequenceName="SQ_ID_ECOMERCE_PEDIDO",allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="SEQ_ID_ECOMERCE_PEDIDO")
	public Long id;

	@Column(name="ID_ANDROID_APPLICATION")
	public Integer idAndroidApplication;

	@Column(name="id_controle_processamento")
	public Long idControleProcessamento;
	
	@Column(name="ID_ECOMERCE_PEDIDO_RELACIONADO")
	public Long idPedidoRelacionado;

	/**
	 * Still filtered on by sql_ultimo_pedido and sql_ultimo_pedido_by_grupo_pgto.
	 */
	@Deprecated
	@Column(name="id_ecomerce_uf_praca")
	public Integer idEcomerceUFPraca;

	@Column(name="id_lojaen_len")
	public Integer idEndereco;

	@Column(name="id_termin_ter")
	public Long idTerminal;

	@Column(name="id_transa_tra")
	public Long idTransacao;

	@Column(name="id_ecomerce_usuario")
	public Long idUsuario;

	@Column(name="ds_latitude")
	public String latitude;

	@Column(name="ds_longitude")
	public String longitude;

	@Column(name="ds_recibo")
	public String recibo;
	
	/**
	 * Stored as "S" or "N"; new instances default to "N".
	 */
	@Column(name="FL_VALIDAR_NFC")
	private String validarPorNFC = "N";

	@OneToOne
	@JoinColumn(name="id_ecomerce_status_ped", referencedColumnName = "id_ecomerce_status_ped")
	public EcomerceStatusPedido statusPedido;

	@Column(name="vl_desconto")
	public Double valorDesconto;

	@Column(name="vl_taxa")
	public Double valorTaxa;

	@Column(name="vl_taxa_conveniencia")
	public Double valorTaxaConveniencia;

	@Column(name="vl_total")
	public Double valorTotal;

	/**
	 * This side is the inverse one: the link is stored from EcomercePedidoItem.pedido, so each
	 * item needs pedido set to this order. Persisting the order also persists items added here.
	 */
	@OneToMany(cascade = CascadeType.PERSIST,fetch=FetchType.EAGER,mappedBy="pedido")
	public List<EcomercePedidoItem> listaItens=new ArrayList<EcomercePedidoItem>();
	
	@OneToMany(mappedBy="pedido")
	private final List<LogEcomercePedidoFase> listPedidoFase=new ArrayList<LogEcomercePedidoFase>();

	/**
	 * The payment owns the foreign key; every JPA operation on the order cascades to it.
	 */
	@OneToOne(cascade = CascadeType.ALL, mappedBy = "pedido")
	private EcomercePedidoPagamento ecomerceTipoPagamento;

	@OneToOne
	@JoinColumn(name="id_motivo", referencedColumnName = "id_motivo")
	private EcomercePedidoMotivo ecomercePedidoMotivo;
	
	/**
	 * Returns the time limit for the current phase according to the payment type, or 15 when the
	 * payment or phase is missing.
	 */
	public int getTempoMaximoProcessamentoFaseAtual(){
		
		int tempoMaximo = 15;
		try {
			
			// A null payment throws here, and a null phase throws at the matching assignment
			// below; the catch then leaves the default of 15 in place.
			boolean isTransferenciaOuPixOuVoucher = EcommerceConfiguracaoFormaPagamento.isTransferenciaoOuPix(this.ecomerceTipoPagamento.idTipoPagamento);
			
			boolean isBoleto = (EcommerceConfiguracaoFormaPagamento.isBoleto(this.ecomerceTipoPagamento.idTipoPagamento.intValue()));
			boolean isCartao = (EcommerceConfiguracaoFormaPagamento.isCartao(this.ecomerceTipoPagamento.idTipoPagamento));
			
			// The checks run in sequence, so if more than one is true the last one wins: card over
			// boleto over transfer/pix.
			if(isTransferenciaOuPixOuVoucher)
				tempoMaximo = this.ecomerceFasePedido.getTempoMaximoProcessamentoTransferenciaPix();
			
			if(isBoleto)
				tempoMaximo = this.ecomerceFasePedido.getTempoMaximoProcessamentoBoleto();
			
			if(isCartao)
				tempoMaximo = this.ecomerceFasePedido.getTempoMaximoProcessamentoCartao();

		} catch (Exception e) {
			// sem pagamento ou fase: mantem o tempo padrao
		}
		
		return tempoMaximo;
	}

	/**
	 * @return the ecomerceTipoPagamento
	 */
	public EcomercePedidoPagamento getEcomerceTipoPagamento() {
		return ecomerceTipoPagamento;
	}

	/**
	 * @return the ecomerceFasePedido
	 */
	public EcomerceFasePedido getEcomerceFasePedido() {
		return ecomerceFasePedido;
	}

	/**
	 * @return the ecomercePedidoMotivo
	 */
	public EcomercePedidoMotivo getEcomercePedidoMotivo() {
		return ecomercePedidoMotivo;
	}

	/**
	 * @param ecomerceTipoPagamento the ecomerceTipoPagamento to set
	 */
	public void setEcomerceTipoPagamento(EcomercePedidoPagamento ecomerceTipoPagamento) {
		this.ecomerceTipoPagamento = ecomerceTipoPagamento;
	}

	/**
	 * @param ecomerceFasePedido the ecomerceFasePedido to set
	 */
	public void setEcomerceFasePedido(EcomerceFasePedido ecomerceFasePedido) {
		this.ecomerceFasePedido = ecomerceFasePedido;
	}

	/**
	 * @param ecomercePedidoMotivo the ecomercePedidoMotivo to set
	 */
	public void setEcomercePedidoMotivo(EcomercePedidoMotivo ecomercePedidoMotivo) {
		this.ecomercePedidoMotivo = ecomercePedidoMotivo;
	}

	/**
	 * DECIMAL32 keeps 7 significant digits, so 1234.5678 becomes 1234.568 and the binary tail of a
	 * double such as 0.1 is dropped; null gives 0.0.
	 */
	public Double getValorTaxaConveniencia() {
		
		BigDecimal Z = new BigDecimal( valorTaxaConveniencia == null ? 0 : this.valorTaxaConveniencia,  MathContext.DECIMAL32 );
		return Z.doubleValue();
	}

	public int getValorTaxaConvenienciaAsInt() {
		// Scales by 100 and truncates toward zero: 3.5 gives 350.
		final BigDecimal Z = new BigDecimal( this.getValorTaxaConveniencia(), MathContext.DECIMAL32);
		final BigDecimal CEM = new BigDecimal(100, MathContext.DECIMAL32);
		return (Z.multiply(CEM).intValue());
	}

	/**
	 * Total plus convenience fee minus discount; valorTaxa is not included. Example: 100 + 2.5 -
	 * 10 = 92.5, with each null field counted as 0.
	 */
	public Double getValorComTaxa()
	{
		
		final BigDecimal Z = new BigDecimal(this.valorTotal==null? 0 : this.valorTotal, MathContext.DECIMAL32);
		
		final BigDecimal TAXA = new BigDecimal( this.valorTaxaConveniencia==null ? 0 : this.valorTaxaConveniencia, MathContext.DECIMAL32);
		
		final BigDecimal DESCONTO = new BigDecimal((this.valorDesconto==null? 0:this.valorDesconto), MathContext.DECIMAL32);
		
		return Z.add(TAXA).subtract(DESCONTO).doubleValue();
	}

	/**
	 * @return the listaItens
	 */
	public List<EcomercePedidoItem> getListaItens() {
		return listaItens;
	}


	/**
	 * Total minus discount without any fee: 100 - 10 = 90.
	 */
	public Double getValorSemTaxa()
	{
		final BigDecimal TOTAL = new BigDecimal ( valorTotal==null ? 0 : valorTotal, MathContext.DECIMAL32);
		
		final BigDecimal DESCONTO = new BigDecimal ( valorDesconto==null ? 0 : this.valorDesconto, MathContext.DECIMAL32);
		
		return TOTAL.subtract( DESCONTO ).doubleValue();
	}


	/**
	 * 92.345 times 100 is 9234.5, which intValue truncates to 9234.
	 */
	public int getValorSemTaxaAsInt() {
		final BigDecimal Z = new BigDecimal(this.getValorSemTaxa(), MathContext.DECIMAL32);
		final BigDecimal CEM = new BigDecimal(100, MathContext.DECIMAL32);
		return (Z.multiply(CEM).intValue());
	}	
	
	public int getValorComTaxaAsInt() {
		final BigDecimal Z = new BigDecimal(this.getValorComTaxa(), MathContext.DECIMAL32);
		final BigDecimal CEM = new BigDecimal(100, MathContext.DECIMAL32);
		return (Z.multiply(CEM).intValue());
	}
	
	/**
	 * Only "S" in any case counts as true; null or any other value gives false.
	 */
	public boolean validarPorNFC() {
		return "S".equalsIgnoreCase(this.validarPorNFC);
	}
	
	public void setValidarPorNFC(boolean validarPorNFC) {
		this.validarPorNFC = validarPorNFC ? "S" : "N";
	}
}
