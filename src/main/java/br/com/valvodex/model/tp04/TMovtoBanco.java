/*
 * Maps one row of the RPCMovtoBanco table: a bank document with its number, type, movement, due
 * and payment dates, billed and paid amounts, and a return file name and sequence. Bank, manager,
 * store address and user appear only as id columns, so nothing else is loaded with it. There are
 * two constructors. The no-argument one serves the persistence provider, and the other seeds only
 * the primary key, leaving every other field null until set.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "RPCMovtoBanco")
public class TMovtoBanco implements Serializable {
	@Column(name = "ID_BANCOS_BAN")
	private Integer codigoBanco;	
	@Column(name = "ID_GESTOR_GES")
	private Integer codigoGestor;
	@Column(name = "ID_LOJAEN_LEN")
	private Long codigoLojaEndereco;
	/**
	 * Not generated. Set it through the one-argument constructor or setCodigoMovimentoBanco before
	 * persisting.
	 */
	@Column(name = "ID_MOVBAN_MVB")
	@Id
	private Long codigoMovimentoBanco;
	@Column(name = "ID_TIPBOL_TIB")
	private Long codigoTipoDocumento;
	/**
	 * All three dates use TIMESTAMP and keep the time of day. Comparing dataPagamento with
	 * dataVencimento therefore compares instants, not calendar days: a payment at 10:00 on the due
	 * date is later than a due date stored at midnight.
	 */
	@Column(name = "DT_MOVBAN_MVB")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataMovimento;	
	@Column(name = "DT_PAGTOM_MVB")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataPagamento;	
	@Column(name = "DT_VENCIM_MVB")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataVencimento;	
	/**
	 * Stored as given; the mapping sets no length, so the column definition decides what fits.
	 */
	@Column(name = "NM_ARQRET_MVB")
	private String nomeArquivoRetorno;	
	@Column(name = "NR_DOCUME_MVB")
	private Long numeroDocumento;
	@Column(name = "CD_SEARRE_MVB")
	private Long sequenciaRetorno;	
	@Column(name = "ID_USUARI_USU")
	private Long usuario;	
	/**
	 * Kept separate from valorPagamento, and nothing in the entity relates the two. A payment that
	 * differs from the billed value is saved as is, and either may be null.
	 */
	@Column(name = "VL_MOVBAN_MVB")
	private Double valorMovimento;
	@Column(name = "VL_PAGTOM_MVB")
	private Double valorPagamento;
	
	public Integer getCodigoBanco() {
		return this.codigoBanco;
	}

	public void setCodigoBanco(Integer codigoBanco) {
		this.codigoBanco = codigoBanco;
	}

	public Integer getCodigoGestor() {
		return this.codigoGestor;
	}

	public void setCodigoGestor(Integer codigoGestor) {
		this.codigoGestor = codigoGestor;
	}

	public Long getCodigoLojaEndereco() {
		return this.codigoLojaEndereco;
	}

	public void setCodigoLojaEndereco(Long codigoLojaEndereco) {
		this.codigoLojaEndereco = codigoLojaEndereco;
	}
	
	public Long getCodigoMovimentoBanco() {
		return this.codigoMovimentoBanco;
	}

	public void setCodigoMovimentoBanco(Long codigoMovimentoBanco) {
		this.codigoMovimentoBanco = codigoMovimentoBanco;
	}

	public Long getCodigoTipoDocumento() {
		return this.codigoTipoDocumento;
	}

	public void setCodigoTipoDocumento(Long codigoTipoDocumento) {
		this.codigoTipoDocumento = codigoTipoDocumento;
	}
	
    public Date getDataMovimento() {
		return this.dataMovimento;
	}

	public void setDataMovimento(Date dataMovimento) {
		this.dataMovimento = dataMovimento;
	}
	
	public Date getDataPagamento() {
		return this.dataPagamento;
	}

	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}

    public Date getDataVencimento() {
		return this.dataVencimento;
	}

	public void setDataVencimento(Date dataVencimento) {
		this.dataVencimento = dataVencimento;
	}
	
	public String getNomeArquivoRetorno() {
		return this.nomeArquivoRetorno;
	}

	public void setNomeArquivoRetorno(String nomeArquivoRetorno) {
		this.nomeArquivoRetorno = nomeArquivoRetorno;
	}
	
    public Long getNumeroDocumento() {
		return this.numeroDocumento;
	}

	public void setNumeroDocumento(Long numeroDocumento) {
		this.numeroDocumento = numeroDocumento;
	}
	
    public Long getSequenciaRetorno() {
		return this.sequenciaRetorno;
	}

	public void setSequenciaRetorno(Long sequenciaRetorno) {
		this.sequenciaRetorno = sequenciaRetorno;
	}
	
    public Double getValorMovimento() {
		return this.valorMovimento;
	}

	public void setValorMovimento(Double valorMovimento) {
		this.valorMovimento = valorMovimento;
	}

	public Double getValorPagamento() {
		return this.valorPagamento;
	}

	public void setValorPagamento(Double valorPagamento) {
		this.valorPagamento = valorPagamento;
	}

	public Long getUsuario() {
		return this.usuario;
	}

	public void setUsuario(Long usuario) {
		this.usuario = usuario;
	}
	
	/**
	 * Only the key is set, through its setter, so any logic added there also applies. Dates,
	 * amounts and references stay null until assigned.
	 */
	public TMovtoBanco(Long codigoMovimentoBanco) {
		super();
		setCodigoMovimentoBanco(codigoMovimentoBanco);
	}

	/**
	 * JPA needs a no-argument constructor. Declaring the key constructor removes the implicit one,
	 * so this one must stay.
	 */
	public TMovtoBanco() {
		super();
	}
}
