/*
 * Maps one INSUMO_SERVICO row to a flat bean holding an Integer key, several Integer and Long id
 * columns, a set of String flag columns and a menu description. No JPA relationship is declared,
 * so every id is a bare number that callers must look up themselves. No accessor applies logic or
 * defaults. Because @Id sits on a field, JPA uses field access and reads and writes the columns
 * directly, so code added to a getter or setter runs only for application callers, never while the
 * provider loads or flushes the entity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * All fields are String, Integer or Long, all serializable, so a detached instance can be
 * serialized whole.
 */
@Entity
@Table( name = "INSUMO_SERVICO" )
public class TProduto implements Serializable {

	@Id
	@Column( name = "ID_INSSER_ISR" )
	private Integer idProduto;	

	/**
	 * ID_SERVIC_SER below is also the key column name in TServico, but the match is by value only;
	 * loading this entity never loads a TServico row.
	 */
	@Column( name = "ID_INSUMO_INS" )
	private Integer idInsumo;
	
	@Column( name = "ID_SERVIC_SER" )
	private Integer idServico;
	
	/**
	 * Each FL_ column here is mapped to a String with no converter or check, so the code that
	 * reads these fields decides which values are stored and what null means, not this class.
	 */
	@Column( name = "FL_GPAGAR_ISR" )
	private String gerarPagamento;

	@Column( name = "FL_GRECEB_ISR" )
	private String gerarRecebimento;

	@Column( name = "FL_GREEMB_ISR" )
	private String gerarReembolso;
	
	/**
	 * Shares its column name with TServico.idTipoBusca; the two are independent fields and nothing
	 * in either class keeps them equal.
	 */
	@Column( name = "ID_TIBUSR_TBS" )
	private Integer tipoBusca;
	
	@Column( name = "FL_VTERMI_ISR" )
	private String validarTerminal;
		
	@Column( name = "FL_VTRPEN_ISR" )
	private String validarPendencia;
	
	/**
	 * No length is declared, so schema generation, if used, applies the provider's default column
	 * length.
	 */
	@Column( name = "DS_DEMENU_ISR" )
	private String descricaoMenu;

	@Column( name = "FL_VTERAL_ISR" )
	private String validarTerminalAlocacao;

	@Column( name = "FL_VRESPR_ISR" )
	private String validarTerminalRestricaoProduto;
	
	@Column( name = "FL_VLIMVD_ISR" )
	private String validarLimiteVenda;

	@Column( name = "FL_VCMALO_ISR" )
	private String validarCartaoMestreAlocado;
	
	@Column( name = "FL_VCREDE_ISR" )
	private String validarCreditarEndereco;

	@Column( name = "FL_VDEBCP_ISR" )
	private String validarDebitarCartaoPortador;	
	
	@Column( name = "FL_AUTCON_ISR" )
	private String validarAutoConfirmar;
	
	@Column( name = "FL_VCRECP_ISR" )
	private String validarCreditarCartaoPortador;
	
	@Column( name = "FL_VDEBPO_ISR" )
	private String validarDebitarPortador;
	
	/**
	 * The movement ids come in four debit and credit pairs, for portador, cartao portador, cartao
	 * mestre and endereco, each mapped to Long. The validarDebitar and validarCreditar flags sit
	 * beside them, but nothing in this class ties a flag to an id.
	 */
	@Column( name = "ID_DEBMVT_TMP" )
	private Long idMovimentoDebitoPortador;
	
	@Column( name = "ID_CREMVT_TMP" )
	private Long idMovimentoCreditoPortador;	
	
	@Column( name = "FL_VCARTM_ISR" )
	private String validarCartaoMestre;
	
	@Column( name = "FL_VDEBEN_ISR" )
	private String validarDebitarEndereco;	
	
	@Column( name = "ID_DEBCPO_TMC" )
	private Long idMovimentoDebitoCartaoPortador;
	
	@Column( name = "ID_CRECPO_TMC" )
	private Long idMovimentoCreditoCartaoPortador;
	
	@Column( name = "FL_VCRECM_ISR" )
	private String validarCreditarCartaoMestre;	
	
	@Column( name = "FL_VDEBCM_ISR" )
	private String validarDebitarCartaoMestre;
	
	@Column( name = "ID_DEBCAM_TMC" )
	private Long idMovimentoDebitoCartaoMestre;
	
	@Column( name = "ID_CRECAM_TMC" )
	private Long idMovimentoCreditoCartaoMestre;
	
	@Column( name = "FL_VCREPO_ISR" )
	private String validarCreditarPortador;
	
	@Column( name = "ID_DEBLEN_LEM" )
	private Long idMovimentoDebitoEndereco;
	
	@Column( name = "ID_CRELEN_LEM" )
	private Long idMovimentoCreditoEndereco;
	
	/**
	 * Integer, while every other movement id here is Long; a new column should follow its database
	 * type rather than its neighbours.
	 */
	@Column( name = "ID_TIPMOV_TME" )
	private Integer idMovimentoEstoque;

	/**
	 * Accessors store and return references as given, so a column that is NULL or was never set
	 * reads back as null, and callers unboxing the Integer or Long getters into int or long must
	 * check for null first.
	 */
	public String getDescricaoMenu() {
		return descricaoMenu;
	}

	public void setDescricaoMenu(String descricaoMenu) {
		this.descricaoMenu = descricaoMenu;
	}

	public Integer getIdInsumo() {
		return idInsumo;
	}

	public void setIdInsumo(Integer idInsumo) {
		this.idInsumo = idInsumo;
	}

	public Integer getIdServico() {
		return idServico;
	}

	public void setIdServico(Integer idServico) {
		this.idServico = idServico;
	}

	/**
	 * Returns the raw flag string; compare it with equals, since == compares references and can
	 * fail for strings loaded by the provider.
	 */
	public String getGerarPagamento() {
		return gerarPagamento;
	}

	public void setGerarPagamento(String gerarPagamento) {
		this.gerarPagamento = gerarPagamento;
	}

	public String getGerarRecebimento() {
		return gerarRecebimento;
	}

	public void setGerarRecebimento(String gerarRecebimento) {
		this.gerarRecebimento = gerarRecebimento;
	}

	public String getGerarReembolso() {
		return gerarReembolso;
	}

	public void setGerarReembolso(String gerarReembolso) {
		this.gerarReembolso = gerarReembolso;
	}

	public Integer getIdProduto() {
		return idProduto;
	}

	public void setIdProduto(Integer idProduto) {
		this.idProduto = idProduto;
	}

	public Integer getTipoBusca() {
		return tipoBusca;
	}

	public void setTipoBusca(Integer tipoBusca) {
		this.tipoBusca = tipoBusca;
	}

	public String getValidarTerminal() {
		return validarTerminal;
	}

	public void setValidarTerminal(String validarTerminal) {
		this.validarTerminal = validarTerminal;
	}

	public String getValidarPendencia() {
		return validarPendencia;
	}

	public void setValidarPendencia(String validarPendencia) {
		this.validarPendencia = validarPendencia;
	}

	public String getValidarTerminalAlocacao() {
		return validarTerminalAlocacao;
	}

	public void setValidarTerminalAlocacao(String validarTerminalAlocacao) {
		this.validarTerminalAlocacao = validarTerminalAlocacao;
	}

	public String getValidarTerminalRestricaoProduto() {
		return validarTerminalRestricaoProduto;
	}

	public void setValidarTerminalRestricaoProduto(
			String validarTerminalRestricaoProduto) {
		this.validarTerminalRestricaoProduto = validarTerminalRestricaoProduto;
	}

	public String getValidarLimiteVenda() {
		return validarLimiteVenda;
	}

	public void setValidarLimiteVenda(String validarLimiteVenda) {
		this.validarLimiteVenda = validarLimiteVenda;
	}

	public String getValidarCartaoMestreAlocado() {
		return validarCartaoMestreAlocado;
	}

	public void setValidarCartaoMestreAlocado(String validarCartaoMestreAlocado) {
		this.validarCartaoMestreAlocado = validarCartaoMestreAlocado;
	}

	public String getValidarCreditarEndereco() {
		return validarCreditarEndereco;
	}

	public void setValidarCreditarEndereco(String validarCreditarEndereco) {
		this.validarCreditarEndereco = validarCreditarEndereco;
	}

	public String getValidarDebitarCartaoPortador() {
		return validarDebitarCartaoPortador;
	}

	public void setValidarDebitarCartaoPortador(String validarDebitarCartaoPortador) {
		this.validarDebitarCartaoPortador = validarDebitarCartaoPortador;
	}

	public String getValidarAutoConfirmar() {
		return validarAutoConfirmar;
	}

	public void setValidarAutoConfirmar(String validarAutoConfirmar) {
		this.validarAutoConfirmar = validarAutoConfirmar;
	}

	public String getValidarCreditarCartaoPortador() {
		return validarCreditarCartaoPortador;
	}

	public void setValidarCreditarCartaoPortador(
			String validarCreditarCartaoPortador) {
		this.validarCreditarCartaoPortador = validarCreditarCartaoPortador;
	}

	public String getValidarDebitarPortador() {
		return validarDebitarPortador;
	}

	public void setValidarDebitarPortador(String validarDebitarPortador) {
		this.validarDebitarPortador = validarDebitarPortador;
	}

	public Long getIdMovimentoDebitoPortador() {
		return idMovimentoDebitoPortador;
	}

	public void setIdMovimentoDebitoPortador(Long idMovimentoDebitoPortador) {
		this.idMovimentoDebitoPortador = idMovimentoDebitoPortador;
	}

	public Long getIdMovimentoCreditoPortador() {
		return idMovimentoCreditoPortador;
	}

	public void setIdMovimentoCreditoPortador(Long idMovimentoCreditoPortador) {
		this.idMovimentoCreditoPortador = idMovimentoCreditoPortador;
	}

	public String getValidarCartaoMestre() {
		return validarCartaoMestre;
	}

	public void setValidarCartaoMestre(String validarCartaoMestre) {
		this.validarCartaoMestre = validarCartaoMestre;
	}

	public String getValidarDebitarEndereco() {
		return validarDebitarEndereco;
	}

	public void setValidarDebitarEndereco(String validarDebitarEndereco) {
		this.validarDebitarEndereco = validarDebitarEndereco;
	}

	public Long getIdMovimentoDebitoCartaoPortador() {
		return idMovimentoDebitoCartaoPortador;
	}

	public void setIdMovimentoDebitoCartaoPortador(
			Long idMovimentoDebitoCartaoPortador) {
		this.idMovimentoDebitoCartaoPortador = idMovimentoDebitoCartaoPortador;
	}

	public Long getIdMovimentoCreditoCartaoPortador() {
		return idMovimentoCreditoCartaoPortador;
	}

	public void setIdMovimentoCreditoCartaoPortador(
			Long idMovimentoCreditoCartaoPortador) {
		this.idMovimentoCreditoCartaoPortador = idMovimentoCreditoCartaoPortador;
	}

	public String getValidarCreditarCartaoMestre() {
		return validarCreditarCartaoMestre;
	}

	public void setValidarCreditarCartaoMestre(
			String validarCreditarCartaoMestre) {
		this.validarCreditarCartaoMestre = validarCreditarCartaoMestre;
	}

	public String getValidarDebitarCartaoMestre() {
		return validarDebitarCartaoMestre;
	}

	public void setValidarDebitarCartaoMestre(String validarDebitarCartaoMestre) {
		this.validarDebitarCartaoMestre = validarDebitarCartaoMestre;
	}

	public Long getIdMovimentoDebitoCartaoMestre() {
		return idMovimentoDebitoCartaoMestre;
	}

	public void setIdMovimentoDebitoCartaoMestre(
			Long idMovimentoDebitoCartaoMestre) {
		this.idMovimentoDebitoCartaoMestre = idMovimentoDebitoCartaoMestre;
	}

	public Long getIdMovimentoCreditoCartaoMestre() {
		return idMovimentoCreditoCartaoMestre;
	}

	public void setIdMovimentoCreditoCartaoMestre(
			Long idMovimentoCreditoCartaoMestre) {
		this.idMovimentoCreditoCartaoMestre = idMovimentoCreditoCartaoMestre;
	}

	public String getValidarCreditarPortador() {
		return validarCreditarPortador;
	}

	public void setValidarCreditarPortador(String validarCreditarPortador) {
		this.validarCreditarPortador = validarCreditarPortador;
	}

	public Long getIdMovimentoDebitoEndereco() {
		return idMovimentoDebitoEndereco;
	}

	public void setIdMovimentoDebitoEndereco(Long idMovimentoDebitoEndereco) {
		this.idMovimentoDebitoEndereco = idMovimentoDebitoEndereco;
	}

	public Long getIdMovimentoCreditoEndereco() {
		return idMovimentoCreditoEndereco;
	}

	public void setIdMovimentoCreditoEndereco(Long idMovimentoCreditoEndereco) {
		this.idMovimentoCreditoEndereco = idMovimentoCreditoEndereco;
	}

	public Integer getIdMovimentoEstoque() {
		return idMovimentoEstoque;
	}

	public void setIdMovimentoEstoque(Integer idMovimentoEstoque) {
		this.idMovimentoEstoque = idMovimentoEstoque;
	}
	
}
