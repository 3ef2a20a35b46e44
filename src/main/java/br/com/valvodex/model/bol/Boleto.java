/*
 * Maps one row of PEDIDO_BOLETO_GERADO to a JPA entity keyed by the order id. Each row holds the
 * bank account, nosso número, dates, cedente, sacado details, typed line, barcode, status and
 * amounts of one generated boleto. The class only stores values: each field is set through the
 * full constructor or a setter and read back by a getter, with no derived state and no checks
 * between fields. String lengths are limited twice, by the @Column length in the mapping and by a
 * matching @Length constraint checked by Bean Validation. Five integer columns also carry
 * @NotNull.
 */
package br.com.valvodex.model.bol;

import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

/**
 * Extends AbstractEntidade but overrides only getIdentidade, so every other inherited method
 * behaves exactly as the base class defines it.
 */
@Entity
@Table(name="PEDIDO_BOLETO_GERADO")
public class Boleto extends AbstractEntidade {

	/**
	 * A fixed serial version keeps serialized instances readable across compatible changes to the
	 * field list.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The order id is the primary key, so the table holds at most one boleto row per order, and a
	 * second Boleto with the same idPedido refers to the same row rather than adding one.
	 */
	@Id
	@Column(name = "ID_PEDIDO_PED", nullable = false)
	private Integer idPedido;
	/**
	 * Has no length or null constraint; a null is stored as SQL NULL.
	 */
	@Column(name = "NR_NUMBAC_PBG")
	private Integer numeroBanco;
	@Column(name = "CD_AGENCI_PBG", length = 10)
	@Length(max = 10)
	@Valid
	private String agencia;
	@Column(name = "CD_DVAGEN_PBG", length = 5)
	@Length(max = 5)
	@Valid
	private String dvAgencia;
	@Column(name = "CD_NUMECC_PBG", length = 20)
	@Length(max = 20)
	private String contaCorrente;
	@Column(name = "CD_DVNMCC_PBG", length = 5)
	@Length(max = 5)
	@Valid
	private String dvContaCorrente;
	@Column(name = "CD_MOEDAS_PBG", length = 10)
	@Length(max = 10)
	@Valid
	private String codigoMoeda;
	@Column(name = "CD_CARTEI_PBG", length = 10)
	@Length(max = 10)
	@Valid
	private String carteira;
	/**
	 * The limits differ: nossoNumero accepts up to 50 characters but nossoNumeroCompleto only 30,
	 * so a 40-character value fits here yet fails validation there.
	 */
	@Column(name = "DS_NOSNUM_PBG", length = 50)
	@Length(max = 50)
	@Valid
	private String nossoNumero;
	@Column(name = "DS_DVNSNR_PBG", length = 5)
	@Length(max = 5)
	@Valid
	private String dvNossoNumero;
	/**
	 * LocalDateTime carries no zone or offset, so the stored dates have none either; callers must
	 * agree on which zone these values are in.
	 */
	@Column(name = "DT_VENCIM_PBG")
	private LocalDateTime dataVencimento;
	@Column(name = "DT_DOCUME_PBG")
	private LocalDateTime dataDocumento;
	@Column(name = "NM_CEDENT_PBG", length = 250)
	@Length(max = 250)
	@Valid
	private String cedente;
	@Column(name = "DS_INSTR1_PBG", length = 250)
	@Length(max = 250)
	@Valid
	private String instrucao1;
	@Column(name = "DS_INSTR2_PBG", length = 250)
	@Length(max = 250)
	@Valid
	private String instrucao2;
	@Column(name = "NM_SACADO_PBG", length = 250)
	@Length(max = 250)
	@Valid
	private String nomeSacado;
	@Column(name = "CD_CPFSAC_PBG", length = 20)
	@Length(max = 20)
	@Valid
	private String cpfSacado;
	@Column(name = "DS_ENDSAC_PBG", length = 250)
	@Length(max = 250)
	@Valid
	private String enderecoSacado;
	@Column(name = "CD_CEPSAC_PBG", length = 10)
	@Length(max = 10)
	@Valid
	private String cepSacado;
	@Column(name = "DS_BARSAC_PBG", length = 100)
	@Length(max = 100)
	@Valid
	private String bairroSacado;
	@Column(name = "DS_CIDSAC_PBG", length = 100)
	@Length(max = 100)
	@Valid
	private String cidadeSacado;
	@Column(name = "DS_UFSACA_PBG", length = 10)
	@Length(max = 10)
	@Valid
	private String ufSacado;
	/**
	 * linhaDigitavel and codigoBarras are stored as text of up to 150 characters each; nothing
	 * here computes them or checks them against the bank, account or nosso número fields.
	 */
	@Column(name = "CD_LINDIG_PBG", length = 150)
	@Length(max = 150)
	@Valid
	private String linhaDigitavel;
	@Column(name = "CD_CODBAR_PBG", length = 150)
	@Length(max = 150)
	@Valid
	private String codigoBarras;
	@Column(name = "NR_DOCUME_PBG", length = 50)
	@Length(max = 50)
	@Valid
	private String noDocumento;
	@Column(name = "CD_CPFCED_PBG", length = 20)
	@Length(max = 20)
	@Valid
	private String cpfCedente;
	@Column(name = "NR_EMPBAC_PBG", length = 20)
	@Length(max = 20)
	@Valid
	private String numeroEmpresaBanco;
	@Column(name = "DS_NSNRFN_PBG", length = 30)
	@Length(max = 30)
	@Valid
	private String nossoNumeroCompleto;
	@Column(name = "ID_STSBOL_PBG")
	@NotNull
	private Integer statusBoleto;
	@Column(name = "DT_GERBOL_PBG")
	private LocalDateTime dataGeracaoBoleto;
	/**
	 * totalBoleto and descontoBoleto are Integer, so amounts carry no fractional part; both must
	 * be non-null to pass validation.
	 */
	@Column(name = "VL_TOTBOL_PBG")
	@NotNull
	private Integer totalBoleto;
	/**
	 * idBoletoGerado and contasReceber are mapped as plain Integer columns, not as JPA
	 * relationships, so Hibernate loads them as numbers only; both must be non-null to pass
	 * validation.
	 */
	@Column(name = "ID_PEDBOL_PED")
	@NotNull
	private Integer idBoletoGerado;
	@Column(name = "ID_CRECEB_CRE")
	@NotNull
	private Integer contasReceber;
	@Column(name = "FL_TPALTE_PBG", length = 2)
	@Length(max = 2)
	@Valid
	private String tipoAltercao;
	@Column(name = "VL_DESCON_PBG")
	@NotNull
	private Integer descontoBoleto;

	/**
	 * JPA instantiates the entity through this no-argument constructor before filling the fields
	 * from the row, so it must stay public or protected.
	 */
	public Boleto(){

	}

	public Boleto(Integer idPedido, Integer numeroBanco, String agencia, String dvAgencia, String contaCorrente,
			String dvContaCorrente, String codigoMoeda, String carteira, String nossoNumero, String dvNossoNumero,
			LocalDateTime dataVencimento, LocalDateTime dataDocumento, String cedente, String instrucao1,
			String instrucao2, String nomeSacado, String cpfSacado, String enderecoSacado, String cepSacado,
			String bairroSacado, String cidadeSacado, String ufSacado, String linhaDigitavel, String codigoBarras,
			String noDocumento, String cpfCedente, String numeroEmpresaBanco, String nossoNumeroCompleto,
			Integer statusBoleto, LocalDateTime dataGeracaoBoleto, Integer totalBoleto, Integer idBoletoGerado,
			Integer contasReceber, String tipoAltercao, Integer descontoBoleto) {
		this.idPedido = idPedido;
		this.numeroBanco = numeroBanco;
		this.agencia = agencia;
		this.dvAgencia = dvAgencia;
		this.contaCorrente = contaCorrente;
		this.dvContaCorrente = dvContaCorrente;
		this.codigoMoeda = codigoMoeda;
		this.carteira = carteira;
		this.nossoNumero = nossoNumero;
		this.dvNossoNumero = dvNossoNumero;
		this.dataVencimento = dataVencimento;
		this.dataDocumento = dataDocumento;
		this.cedente = cedente;
		this.instrucao1 = instrucao1;
		this.instrucao2 = instrucao2;
		this.nomeSacado = nomeSacado;
		this.cpfSacado = cpfSacado;
		this.enderecoSacado = enderecoSacado;
		this.cepSacado = cepSacado;
		this.bairroSacado = bairroSacado;
		this.cidadeSacado = cidadeSacado;
		this.ufSacado = ufSacado;
		this.linhaDigitavel = linhaDigitavel;
		this.codigoBarras = codigoBarras;
		this.noDocumento = noDocumento;
		this.cpfCedente = cpfCedente;
		this.numeroEmpresaBanco = numeroEmpresaBanco;
		this.nossoNumeroCompleto = nossoNumeroCompleto;
		this.statusBoleto = statusBoleto;
		this.dataGeracaoBoleto = dataGeracaoBoleto;
		this.totalBoleto = totalBoleto;
		this.idBoletoGerado = idBoletoGerado;
		this.contasReceber = contasReceber;
		this.tipoAltercao = tipoAltercao;
		this.descontoBoleto = descontoBoleto;
	}
	
	public Integer getIdPedido() {
		return idPedido;
	}
	public void setIdPedido(Integer idPedido) {
		this.idPedido = idPedido;
	}
	public Integer getNumeroBanco() {
		return numeroBanco;
	}
	public void setNumeroBanco(Integer numeroBanco) {
		this.numeroBanco = numeroBanco;
	}
	public String getAgencia() {
		return agencia;
	}
	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}
	public String getDvAgencia() {
		return dvAgencia;
	}
	public void setDvAgencia(String dvAgencia) {
		this.dvAgencia = dvAgencia;
	}
	public String getContaCorrente() {
		return contaCorrente;
	}
	public void setContaCorrente(String contaCorrente) {
		this.contaCorrente = contaCorrente;
	}
	public String getDvContaCorrente() {
		return dvContaCorrente;
	}
	public void setDvContaCorrente(String dvContaCorrente) {
		this.dvContaCorrente = dvContaCorrente;
	}
	public String getCodigoMoeda() {
		return codigoMoeda;
	}
	public void setCodigoMoeda(String codigoMoeda) {
		this.codigoMoeda = codigoMoeda;
	}
	public String getCarteira() {
		return carteira;
	}
	public void setCarteira(String carteira) {
		this.carteira = carteira;
	}
	public String getNossoNumero() {
		return nossoNumero;
	}
	public void setNossoNumero(String nossoNumero) {
		this.nossoNumero = nossoNumero;
	}
	public String getDvNossoNumero() {
		return dvNossoNumero;
	}
	public void setDvNossoNumero(String dvNossoNumero) {
		this.dvNossoNumero = dvNossoNumero;
	}
	public LocalDateTime getDataVencimento() {
		return dataVencimento;
	}
	public void setDataVencimento(LocalDateTime dataVencimento) {
		this.dataVencimento = dataVencimento;
	}
	public LocalDateTime getDataDocumento() {
		return dataDocumento;
	}
	public void setDataDocumento(LocalDateTime dataDocumento) {
		this.dataDocumento = dataDocumento;
	}
	public String getCedente() {
		return cedente;
	}
	public void setCedente(String cedente) {
		this.cedente = cedente;
	}
	public String getInstrucao1() {
		return instrucao1;
	}
	public void setInstrucao1(String instrucao1) {
		this.instrucao1 = instrucao1;
	}
	public String getInstrucao2() {
		return instrucao2;
	}
	public void setInstrucao2(String instrucao2) {
		this.instrucao2 = instrucao2;
	}
	public String getNomeSacado() {
		return nomeSacado;
	}
	public void setNomeSacado(String nomeSacado) {
		this.nomeSacado = nomeSacado;
	}
	public String getCpfSacado() {
		return cpfSacado;
	}
	public void setCpfSacado(String cpfSacado) {
		this.cpfSacado = cpfSacado;
	}
	public String getEnderecoSacado() {
		return enderecoSacado;
	}
	public void setEnderecoSacado(String enderecoSacado) {
		this.enderecoSacado = enderecoSacado;
	}
	public String getCepSacado() {
		return cepSacado;
	}
	public void setCepSacado(String cepSacado) {
		this.cepSacado = cepSacado;
	}
	public String getBairroSacado() {
		return bairroSacado;
	}
	public void setBairroSacado(String bairroSacado) {
		this.bairroSacado = bairroSacado;
	}
	public String getCidadeSacado() {
		return cidadeSacado;
	}
	public void setCidadeSacado(String cidadeSacado) {
		this.cidadeSacado = cidadeSacado;
	}
	public String getUfSacado() {
		return ufSacado;
	}
	public void setUfSacado(String ufSacado) {
		this.ufSacado = ufSacado;
	}
	public String getLinhaDigitavel() {
		return linhaDigitavel;
	}
	public void setLinhaDigitavel(String linhaDigitavel) {
		this.linhaDigitavel = linhaDigitavel;
	}
	public String getCodigoBarras() {
		return codigoBarras;
	}
	public void setCodigoBarras(String codigoBarras) {
		this.codigoBarras = codigoBarras;
	}
	public String getNoDocumento() {
		return noDocumento;
	}
	public void setNoDocumento(String noDocumento) {
		this.noDocumento = noDocumento;
	}
	public String getCpfCedente() {
		return cpfCedente;
	}
	public void setCpfCedente(String cpfCedente) {
		this.cpfCedente = cpfCedente;
	}
	public String getNumeroEmpresaBanco() {
		return numeroEmpresaBanco;
	}
	public void setNumeroEmpresaBanco(String numeroEmpresaBanco) {
		this.numeroEmpresaBanco = numeroEmpresaBanco;
	}
	public String getNossoNumeroCompleto() {
		return nossoNumeroCompleto;
	}
	public void setNossoNumeroCompleto(String nossoNumeroCompleto) {
		this.nossoNumeroCompleto = nossoNumeroCompleto;
	}
	public Integer getStatusBoleto() {
		return statusBoleto;
	}
	public void setStatusBoleto(Integer statusBoleto) {
		this.statusBoleto = statusBoleto;
	}
	public LocalDateTime getDataGeracaoBoleto() {
		return dataGeracaoBoleto;
	}
	public void setDataGeracaoBoleto(LocalDateTime dataGeracaoBoleto) {
		this.dataGeracaoBoleto = dataGeracaoBoleto;
	}
	public Integer getTotalBoleto() {
		return totalBoleto;
	}
	public void setTotalBoleto(Integer totalBoleto) {
		this.totalBoleto = totalBoleto;
	}
	public Integer getIdBoletoGerado() {
		return idBoletoGerado;
	}
	public void setIdBoletoGerado(Integer idBoletoGerado) {
		this.idBoletoGerado = idBoletoGerado;
	}
	public Integer getContasReceber() {
		return contasReceber;
	}
	public void setContasReceber(Integer contasReceber) {
		this.contasReceber = contasReceber;
	}
	public String getTipoAltercao() {
		return tipoAltercao;
	}
	public void setTipoAltercao(String tipoAltercao) {
		this.tipoAltercao = tipoAltercao;
	}
	public Integer getDescontoBoleto() {
		return descontoBoleto;
	}
	public void setDescontoBoleto(Integer descontoBoleto) {
		this.descontoBoleto = descontoBoleto;
	}
	

	/**
	 * Supplies no identity list: the result is null, unlike Campanha, which builds one from its
	 * key and names, so callers must handle null for this entity.
	 */
	@Override
	public List<?> getIdentidade() {
		return null;
	}
}
