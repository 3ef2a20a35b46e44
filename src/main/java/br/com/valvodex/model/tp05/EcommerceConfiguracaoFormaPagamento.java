/*
 * Represents one payment method as offered under a payment-group configuration, loaded by native
 * SQL. The constants join payment method, payment group and group configuration, and the result
 * set mapping builds an instance from each row by matching the selected column aliases to the
 * @Column names. After loading, callers attach convenience-fee state that is never persisted: the
 * amount, the charge and embed flags, and the fee brackets. Static predicates classify integer
 * payment codes into card kinds and brands, while the instance predicates test this row's group or
 * method id.
 */
package br.com.valvodex.model.tp05;

import br.com.valvodex.model.tp05.dto.TaxaConvenienciaFaixaDTO;

import java.io.Serializable;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@SqlResultSetMapping(
			name = "EcommerceConfiguracaoFormaPagamentoDTO", 
				entities = @EntityResult(entityClass = EcommerceConfiguracaoFormaPagamento.class)
	)
public class EcommerceConfiguracaoFormaPagamento implements Serializable {

	private static final long serialVersionUID = 439675927319288462L;

	/**
	 * Parameters in order are the payment method id, id_rede and the user profile id; rows match
	 * only if they are tied to that profile and to no qualification or user.
	 */
	public static final String sql_Por_ID_E_Por_Perfil = 
			 "select ecgp.id_ecommerce_cfg_grupo_pagto, egp.id_ecommerce_grupo_pagamento, efp.id_ecommerce_forma_pagamento,\n"
			+"ecgp.vl_minimo, ecgp.vl_maximo, ecgp.vl_maximo_estudante, egp.cd_ordem ordem_grupo, efp.cd_ordem ordem_forma,\n"
			+"egp.ds_descricao nome_grupo, efp.ds_descricao nome_forma, efp.ds_mensagem_informativa, ecgp.dt_taxa_usuario, ecgp.dt_taxa_embutida, ecgp.id_perfil_usuario, efp.ds_icone \n"
			+"from ecommerce_forma_pagamento efp\n"
			+"join ecommerce_grupo_pagamento egp on egp.id_ecommerce_grupo_pagamento= efp.id_ecommerce_grupo_pagamento\n"
			+"join ecommerce_cfg_grupo_pagamento ecgp on ecgp.id_ecommerce_grupo_pagamento = egp.id_ecommerce_grupo_pagamento\n"
			+"where egp.fl_ativo = 'S' and efp.fl_ativo = 'S' and ecgp.fl_ativo = 'S' and egp.fl_visivel = 'S' and efp.id_ecommerce_forma_pagamento = ?\n"
			+"and ecgp.id_rede = ? and ecgp.id_perfil_usuario = ? and ecgp.id_ecommerce_usuario_qualif is null and ecgp.id_usuario is null"
			;
	
	/**
	 * Parameters are the payment method id, id_rede and the qualification id; the user and profile
	 * columns must be null.
	 */
	public static final String sql_Por_ID_E_Por_Qualificacao = 
				 "select ecgp.id_ecommerce_cfg_grupo_pagto, egp.id_ecommerce_grupo_pagamento, efp.id_ecommerce_forma_pagamento,\n"
				+"ecgp.vl_minimo, ecgp.vl_maximo, ecgp.vl_maximo_estudante, egp.cd_ordem ordem_grupo, efp.cd_ordem ordem_forma,\n"
				+"egp.ds_descricao nome_grupo, efp.ds_descricao nome_forma, efp.ds_mensagem_informativa, ecgp.dt_taxa_usuario, ecgp.dt_taxa_embutida, ecgp.id_perfil_usuario, efp.ds_icone \n"
				+"from ecommerce_forma_pagamento efp\n"
				+"join ecommerce_grupo_pagamento egp on egp.id_ecommerce_grupo_pagamento= efp.id_ecommerce_grupo_pagamento\n"
				+"join ecommerce_cfg_grupo_pagamento ecgp on ecgp.id_ecommerce_grupo_pagamento = egp.id_ecommerce_grupo_pagamento\n"
				+"where egp.fl_ativo = 'S' and efp.fl_ativo = 'S' and ecgp.fl_ativo = 'S' and egp.fl_visivel = 'S' and efp.id_ecommerce_forma_pagamento = ?\n"
				+"and ecgp.id_rede = ? and ecgp.id_ecommerce_usuario_qualif = ? and ecgp.id_usuario is null and ecgp.id_perfil_usuario is null"
				;
	
	/**
	 * Parameters are the payment method id and id_rede; only rows whose qualification, user and
	 * profile are all null match.
	 */
	public static final String sql_Por_ID_E_Por_Rede = 
			 "select ecgp.id_ecommerce_cfg_grupo_pagto, egp.id_ecommerce_grupo_pagamento, efp.id_ecommerce_forma_pagamento,\n"
			+"ecgp.vl_minimo, ecgp.vl_maximo, ecgp.vl_maximo_estudante, egp.cd_ordem ordem_grupo, efp.cd_ordem ordem_forma,\n"
			+"egp.ds_descricao nome_grupo, efp.ds_descricao nome_forma, efp.ds_mensagem_informativa, ecgp.dt_taxa_usuario, ecgp.dt_taxa_embutida, ecgp.id_perfil_usuario, efp.ds_icone \n"
			+"from ecommerce_forma_pagamento efp\n"
			+"join ecommerce_grupo_pagamento egp on egp.id_ecommerce_grupo_pagamento= efp.id_ecommerce_grupo_pagamento\n"
			+"join ecommerce_cfg_grupo_pagamento ecgp on ecgp.id_ecommerce_grupo_pagamento = egp.id_ecommerce_grupo_pagamento\n"
			+"where egp.fl_ativo = 'S' and efp.fl_ativo = 'S' and ecgp.fl_ativo = 'S' and egp.fl_visivel = 'S' and efp.id_ecommerce_forma_pagamento = ?\n"
			+"and ecgp.id_rede = ? and ecgp.id_ecommerce_usuario_qualif is null and ecgp.id_usuario is null and ecgp.id_perfil_usuario is null"
			;
	
	/**
	 * Parameters are the payment method id, id_rede and the user id; the qualification and profile
	 * columns must be null.
	 */
	public static final String sql_Por_ID_E_Por_Usuario = 
				"select ecgp.id_ecommerce_cfg_grupo_pagto, egp.id_ecommerce_grupo_pagamento, efp.id_ecommerce_forma_pagamento,\n"
			+"ecgp.vl_minimo, ecgp.vl_maximo, ecgp.vl_maximo_estudante, egp.cd_ordem ordem_grupo, efp.cd_ordem ordem_forma,\n"
			+"egp.ds_descricao nome_grupo, efp.ds_descricao nome_forma, efp.ds_mensagem_informativa, ecgp.dt_taxa_usuario, ecgp.dt_taxa_embutida, ecgp.id_perfil_usuario, efp.ds_icone \n"
			+"from ecommerce_forma_pagamento efp\n"
			+"join ecommerce_grupo_pagamento egp on egp.id_ecommerce_grupo_pagamento= efp.id_ecommerce_grupo_pagamento\n"
			+"join ecommerce_cfg_grupo_pagamento ecgp on ecgp.id_ecommerce_grupo_pagamento = egp.id_ecommerce_grupo_pagamento\n"
			+"where egp.fl_ativo = 'S' and efp.fl_ativo = 'S' and ecgp.fl_ativo = 'S' and egp.fl_visivel = 'S' and efp.id_ecommerce_forma_pagamento = ?\n"
			+"and ecgp.id_rede = ? and ecgp.id_ecommerce_usuario_qualif is null and ecgp.id_usuario = ? and ecgp.id_perfil_usuario is null"
			;
	
	/**
	 * Applies only the active and visible filters and binds no parameters; the trailing space and
	 * line break let further conditions or sql_ordenacao be appended directly.
	 */
	public static final String sql_geral = 
				 "select ecgp.id_ecommerce_cfg_grupo_pagto, egp.id_ecommerce_grupo_pagamento, efp.id_ecommerce_forma_pagamento,\n"
				+"ecgp.vl_minimo, ecgp.vl_maximo, ecgp.vl_maximo_estudante, egp.cd_ordem ordem_grupo, efp.cd_ordem ordem_forma,\n"
				+"egp.ds_descricao nome_grupo, efp.ds_descricao nome_forma, efp.ds_mensagem_informativa, ecgp.dt_taxa_usuario, ecgp.dt_taxa_embutida, ecgp.id_perfil_usuario, efp.ds_icone \n"
				+"from ecommerce_forma_pagamento efp\n"
				+"join ecommerce_grupo_pagamento egp on egp.id_ecommerce_grupo_pagamento= efp.id_ecommerce_grupo_pagamento\n"
				+"join ecommerce_cfg_grupo_pagamento ecgp on ecgp.id_ecommerce_grupo_pagamento = egp.id_ecommerce_grupo_pagamento\n"
				+"where egp.fl_ativo = 'S' and efp.fl_ativo = 'S' and ecgp.fl_ativo = 'S' and egp.fl_visivel = 'S' \n"
			;
	
	/**
	 * Sorts by group order, then by method order within the group, the same values selected as
	 * ordem_grupo and ordem_forma.
	 */
	public static final String sql_ordenacao = "order by egp.cd_ordem, efp.cd_ordem";

	/**
	 * Set to true by setTaxaConveniencia and cleared by zerarTaxa.
	 */
	@Transient
	private boolean cobrarTaxa;

	@Column(name ="nome_forma")
	public String descricaoForma;

	@Column(name ="nome_grupo")
	public String descricaoGrupo;

	@Column(name = "DT_TAXA_EMBUTIDA")
	@Temporal(TemporalType.DATE)
	private Date dtTaxaEmbutida;

	@Column(name = "DT_TAXA_USUARIO")
	@Temporal(TemporalType.DATE)
	private Date dtTaxaUsuario;

	@Transient
	private boolean embutirTaxa;

	@Column(name="DS_ICONE")
	private String icone;

	@Column(name ="id_ecommerce_cfg_grupo_pagto")
	public Integer idConfiguracaoFormaPagamento;

	/**
	 * The entity identity is the payment method id, not the configuration id.
	 */
	@Column(name ="id_ecommerce_forma_pagamento")
	@Id
	public Integer idFormaPagamento;

	@Column(name ="id_ecommerce_grupo_pagamento")
	public Integer idGrupoFormaPagamento;

	@Column(name = "ID_PERFIL_USUARIO")
	public Integer idPerfilUsuario;

	@Column(name ="ds_mensagem_informativa")
	public String mensagemInformativa;

	@Column(name ="ordem_forma")
	public Integer ordenacaoForma;

	@Column(name ="ordem_grupo")
	public Integer ordenacaoGrupo;	

	/**
	 * Also marked transient, so Java serialization drops it as it does valorTaxaConveniencia;
	 * after deserializing, both are null, while cobrarTaxa and embutirTaxa keep their values.
	 */
	@Transient
	private transient List<TaxaConvenienciaFaixaDTO> taxaConvenienciaFaixa;

	@Column(name ="vl_maximo")
	public Double valorMaximo;

	@Column(name ="vl_maximo_estudante")
	public Double valorMaximoEstudante;

	@Column(name = "vl_minimo")
	public Double valorMinimo;

	@Transient
	private transient Double valorTaxaConveniencia;	

	/**
	 * Package-private, so only this package and the persistence provider create instances.
	 */
	EcommerceConfiguracaoFormaPagamento() {}

	public boolean isCobrarTaxa() {
		return this.cobrarTaxa;
	}

	public void setCobrarTaxa(boolean cobrarTaxa) {
		this.cobrarTaxa = cobrarTaxa;
	}	

	/**
	 * The conversion goes through getTime rather than toInstant, because a java.sql.Date throws on
	 * toInstant; the day is read in the system default zone, the same zone the setter uses.
	 */
	public LocalDate getDtTaxaEmbutida() {
		if (this.dtTaxaEmbutida != null) {            
			return Instant.ofEpochMilli(this.dtTaxaEmbutida.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
		}
		return null;		
	}

	/**
	 * Stores midnight at the start of d in the system default zone; a null d throws
	 * NullPointerException, whereas the getter returns null for a missing date.
	 */
	public void setDtTaxaEmbutida(LocalDate d) {
		this.dtTaxaEmbutida = Date.from(d.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	public LocalDate getDtTaxaUsuario() {
		if (this.dtTaxaUsuario != null) {            
			return Instant.ofEpochMilli(this.dtTaxaUsuario.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
		}
		return null;
	}

	public void setDtTaxaUsuario(LocalDate d) {
		this.dtTaxaUsuario = Date.from(d.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	/**
	 * Null until setTaxaConveniencia or zerarTaxa has been called.
	 */
	public Double valorTaxaConveniencia() {
		return this.valorTaxaConveniencia;
	}

	/**
	 * Resets every fee field at once: the amount becomes 0.0, both flags become false and the
	 * bracket list becomes null.
	 */
	public void zerarTaxa() {
		this.valorTaxaConveniencia = Double.valueOf(0.0D);
		this.cobrarTaxa = false;
		this.embutirTaxa = false;
		this.taxaConvenienciaFaixa = null;
	}

	public boolean isEmbutirTaxa() {
		return this.embutirTaxa;
	}
	
	public void setEmbutirTaxa(boolean embutirTaxa) {
		this.embutirTaxa = embutirTaxa;
	}
	
	/**
	 * The instance checks unbox this row's group id and throw NullPointerException when it is
	 * null; here transfer is group 5, boleto 3, debit 4 and pix 8, while the static methods with
	 * the same names test other codes, such as 14 for isPix.
	 */
	public boolean isTransferencia() {
		return this.idGrupoFormaPagamento.intValue() == 5;
	}
	
	public boolean isBoleto() {
		return this.idGrupoFormaPagamento.intValue() == 3;
	}
	
	public boolean isDebito() {
		return this.idGrupoFormaPagamento.intValue() == 4;
	}

	public boolean isPix() { return this.idGrupoFormaPagamento.intValue() == 8; }

	public String getIcone() {
		return this.icone;
	}

	public void setIcone(String icone) {
		this.icone = icone;
	}

	/**
	 * Tests the payment method id rather than the group id, against the same code 13 as the static
	 * isPagoDepois.
	 */
	public boolean isPagoDepois() {
		return this.idFormaPagamento.intValue() == 13;
	}

	/**
	 * The argument goes to the static code tests, so the result is true only for 8, 3 or 14; for
	 * example, 14 passes isPix.
	 */
	public static boolean isTransferenciaoOuBoletoOuPix(int idGrupoFormaPagamento) {
		return (isTransferencia(idGrupoFormaPagamento) || isBoleto(idGrupoFormaPagamento) || isPix(idGrupoFormaPagamento));
	}
	
	public static boolean isTransferenciaoOuPix(int idGrupoFormaPagamento) {
		return (isTransferencia(idGrupoFormaPagamento) || isPix(idGrupoFormaPagamento));
	}
	
	/**
	 * True only for the six card codes 5, 6, 9, 10, 11 and 12; for example, 10 fails isDebito but
	 * passes isCredito.
	 */
	public static boolean isCartao(int idGrupoFormaPagamento) {
		return (isDebito(idGrupoFormaPagamento) || isCredito(idGrupoFormaPagamento));
	}

	/**
	 * Turns cobrarTaxa on but leaves embutirTaxa and the bracket list untouched.
	 */
	public void setTaxaConveniencia(double taxaConveniencia) {
		this.valorTaxaConveniencia = Double.valueOf(taxaConveniencia);
		this.cobrarTaxa = true;
	}
	
	public List<TaxaConvenienciaFaixaDTO> getTaxaConvenienciaFaixa() {
		return this.taxaConvenienciaFaixa;
	}

	public void setTaxaConvenienciaFaixa(List<TaxaConvenienciaFaixaDTO> faixas) {
		this.taxaConvenienciaFaixa = faixas;
	}	
	
	public static boolean isBoleto(int formaPagamento) {
		return formaPagamento == 3;
	}

	/**
	 * Each card code pairs a kind with a brand test: 5, 6 and 11 are debit and 10, 9 and 12 are
	 * credit, while 5 and 10 pass isVisa, 6 and 9 pass isMasterCard, and 11 and 12 pass isElo.
	 */
	public static boolean isCredito(int formaPagamento) {
		return formaPagamento == 9 || formaPagamento == 10 || formaPagamento == 12;
	}

	public static boolean isDebito(int formaPagamento) {
		return formaPagamento == 6 || formaPagamento == 5 || formaPagamento == 11;
	}

	public static boolean isElo(int formaPagamento) {
		return formaPagamento == 11 || formaPagamento == 12;
	}

	public static boolean isMasterCard(int formaPagamento) {
		return formaPagamento == 6 || formaPagamento == 9;
	}
	
	public static boolean isPagoDepois(int formaPagamento) {
		return formaPagamento == 13;
	}

	public static boolean isPix(int formaPagamento) { return formaPagamento == 14; }

	public static boolean isTransferencia(int formaPagamento) {
		return formaPagamento == 8;
	}

	public static boolean isVisa(int formaPagamento) {
		return formaPagamento == 5 || formaPagamento == 10;
	}
}
