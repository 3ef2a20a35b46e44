/*
 * Holds one line of a user's statement, read through the native query in SQL_EXTRATO_POR_USUARIO
 * and mapped by the CADUsuarioExtratoDTO result set mapping, which matches each field to the query
 * column named in its annotation. The query unions two kinds of rows, each tagged in
 * tipo_Transacao. Type 1 describes a single use, with plate, times, status and location. Type 2
 * groups creations into a purchase, with a card count and a total. The caller binds six positional
 * parameters: start date, end date and user id for the first branch, then the same three for the
 * second. Results come back sorted by data_transacao.
 */
package br.com.valvodex.model.tp04;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SqlResultSetMapping(name="CADUsuarioExtratoDTO",entities={@EntityResult(entityClass=ConsultaUsuarioExtratoDTO.class)})
public class ConsultaUsuarioExtratoDTO {
	
	// Both branches price each row from insumo_preco entries for a fixed input id whose validity
	// window covers dt_criacao; nvl treats a missing bound as SYSDATE. The first branch keeps only
	// id_status_cad above 2 and left-joins the location, so rows without a matching area, sector
	// and face still appear with a null endereco. UNION, not UNION ALL, drops identical rows. The
	// second branch groups by dt_criacao among other columns, so min(dt_criacao) equals each
	// group's own time. Three rows at unit price 2.00 in one group give quantidadeCartoes 3 and
	// vlTotal 6.00.
	public static final String SQL_EXTRATO_POR_USUARIO = 
			" select * from ( " +
			"select 1 as tipo_Transacao " +
			",'('|| ecad.id_utilizacao_cad||','||ecad.id_ecommerce_cad||')' as pk " +
			",to_char(ecad.dt_processamento, 'dd/MM/yyyy HH24:MI')  as dt_processamento " +
			",ecad.id_utilizacao_cad as id_Transacao_Ativa " +
			",ecad.fl_cancelado as fl_cancelado " +
			",ecad.FL_EXTENCAO as FL_EXTENCAO " +
			",null as produto " +
			",ecad.id_transacao_cad as id_transacao_desbloqueio " +
			",null as id_pedido " +
			",null as id_transacao_rpc " +
			",ecad.id_tipo_veiculo as id_tipo_veiculo " +
			",ecad.dt_utilizacao as data_transacao " +
			",to_char(ecad.dt_utilizacao, 'dd/MM/yyyy') as dia " +
			",ip.vl_precos_ipr as vlUnitario " +
			",1 as quantidadeCartoes " +
			",ip.vl_precos_ipr as vlTotal " +
			",ep.id_tipo_forma_pagamento as forma_pgto " +
			",ecad.ds_placa as placa " +
			",to_char(ecad.dt_utilizacao, 'HH24:MI:SS') as hr_inicio,to_char(ecad.dt_vencimento, 'HH24:MI:SS') as hr_fim " +
			",ecad.cd_autorizacao_cad as cd_autorizacao " +
			",ecad.id_status_cad as status " +
			",ezl.ds_corredor as endereco " +
			",ecad.qtd_duracao as duracao  " +
			"from log_ecommerce le " +
			"inner join ecommerce_za_cad ecad on (le.id_log_ecommerce = ecad.id_log_ecommerce) " +
			"inner join log_ecommerce_rpc lrp on (lrp.id_log_ecommerce = le.id_log_ecommerce) " +
			"INNER JOIN insumo_preco ip ON (ip.id_insumo_ins = 798 AND nvl(ip.dt_prazoi_ipr, SYSDATE) <= ecad.dt_criacao AND nvl(ip.dt_prazof_ipr, SYSDATE) >= ecad.dt_criacao) " +
			"inner join log_ecommerce_pedido ep on (le.id_log_ecommerce = ep.id_log_ecommerce) " +
			"left join ecommerce_za_localidade ezl on(ecad.cd_area=ezl.cd_area and ecad.cd_setor=ezl.cd_setor and ecad.cd_face=ezl.cd_face) " +  
			"where ecad.dt_utilizacao >= ?  and ecad.dt_utilizacao <= ?  and ecad.id_usuario=?  and ecad.id_status_cad > 2 " +
			
			"union " +
			
			"select 2 as tipo_Transacao " +
			",'('|| ecad.id_transacao_cad||',0'||')' as pk " +
			",null as dt_processamento " +
			",ecad.id_transacao_cad as id_Transacao_Ativa " +
			",'N' as fl_cancelado " +
			",'N' as FL_EXTENCAO " +
			",isr.ds_demenu_isr as produto " +
			",ecad.id_transacao_cad as id_transacao_desbloqueio " +
			",ep.id_pedido as id_pedido " +
			",lrp.id_transacao as id_transacao_rpc " +
			",null as id_tipo_veiculo " +
			",ecad.dt_criacao as data_transacao " +
			",to_char(min(ecad.dt_criacao), 'dd/MM/yyyy') as dia " +
			",ip.vl_precos_ipr as vlUnitario " +
			",count(*) as quantidadeCartoes " +
			",sum(ip.vl_precos_ipr) as vlTotal " +
			",ep.id_tipo_forma_pagamento as forma_pgto " +
			",null as placa " +
			",to_char(min(ecad.dt_criacao), 'HH24:MI:SS') as hr_inicio " +
			",null as hr_fim " +
			",ecad.CD_AUTORIZACAO_PED as cd_autorizacao " +
			",null as status " +
			",null as endereco " +
			",null as duracao " +
			"from log_ecommerce le " +
			"inner join ecommerce_za_cad ecad on (le.id_log_ecommerce = ecad.id_log_ecommerce) " +
			"inner join log_ecommerce_rpc lrp on (lrp.id_log_ecommerce = le.id_log_ecommerce) " +
			"INNER JOIN insumo_preco ip ON (ip.id_insumo_ins = 798 AND nvl(ip.dt_prazoi_ipr, SYSDATE) <= ecad.dt_criacao AND nvl(ip.dt_prazof_ipr, SYSDATE) >= ecad.dt_criacao) " +
			"inner join insumo_servico isr on (ip.id_insumo_ins = isr.id_insumo_ins) " +
			"inner join log_ecommerce_pedido ep on (le.id_log_ecommerce = ep.id_log_ecommerce) " +
			"where ecad.dt_criacao >= ? and ecad.dt_criacao <= ? and ecad.id_usuario=? " +  
			"group by ecad.id_transacao_cad,ecad.id_transacao_cad,isr.ds_demenu_isr,ecad.id_transacao_cad,ep.id_pedido,lrp.id_transacao,ecad.dt_criacao,ip.vl_precos_ipr,ep.id_tipo_forma_pagamento,ecad.cd_autorizacao_ped" +
			") aux order by aux.data_transacao"
			;
			
	
	// Built in the query as "(utilizacao,ecommerce)" for type 1, e.g. "(15,7)", and
	// "(transacao,0)" for type 2, e.g. "(42,0)". The provider treats result rows with the same pk
	// as the same instance.
	@Id
	@Column(name="pk")
	public String pk;

	@Column(name="fl_cancelado")
	public String cancelamento;

	@Column(name="dt_processamento")
	public String dataProcessamento;
		
	@Column(name="id_Transacao_Ativa")
	public Long idTransacaoExtrato;
	
	@Column(name="FL_EXTENCAO")
	public String extencao;
	
	@Column(name="produto")
	public String produto;
	
	@Column(name="id_transacao_desbloqueio")
	public Long idTransacaoDesbloqueio;
	
	@Column(name="id_pedido")
	public Long idPedido;
	
	@Column(name="id_transacao_rpc")
	public Long idTransacaoRpc;
	
	@Column(name="id_tipo_veiculo")
	public Integer tipoVeiculo;
	
	// Text formatted as dd/MM/yyyy, while dataTransacao keeps the full timestamp used for sorting.
	@Column(name="dia")
	public String dia;

	@Column(name="data_transacao")
	@Temporal(TemporalType.TIMESTAMP)
	public Date dataTransacao;
	
	@Column(name="vlUnitario")
	public Double valorUnitario;
	
	// Always 1 for type 1 rows; for type 2 it is the count of grouped rows.
	@Column(name="quantidadeCartoes")
	public long quantidadeCartoes;

	@Column(name="vlTotal")
	public Double valorTotal;

	@Column(name="forma_pgto")
	public long formaPagamento;
	
	@Column(name="placa")
	public String placa;
	
	@Column(name="hr_inicio")
	public String horaInicio;
	
	@Column(name="hr_fim")
	public String horaFim;
	
	@Column(name="cd_autorizacao")
	public String cdAutorizacao;
	
	@Column(name="status")
	public Integer status;
	
	@Column(name="endereco")
	public String endereco;
	
	@Column(name="duracao")
	public Long duracao;
	
	// 1 or 2, telling which branch of the union produced the row, which decides which other fields
	// are null.
	@Column(name="tipo_Transacao")
	public long tipoTransacao;

	// Prints the query text to standard output so it can be read or run by hand.
	public static void main(String[] args) {
		System.out.println(SQL_EXTRATO_POR_USUARIO);
	}

}
