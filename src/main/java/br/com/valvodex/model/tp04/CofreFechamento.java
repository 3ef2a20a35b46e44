/*
 * Maps one row of COFRE_FECHAMENTO: a closing of a cofre for a local de estoque, with when it
 * closed and the closing user. It also records when the deposit was released and when the apuração
 * was closed, each with its user id. All three timestamps keep both date and time. The release
 * date and the apuração columns are nullable, so a row can be saved without them. The class
 * defines no equals or hashCode, so instances compare by object identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="COFRE_FECHAMENTO")
public class CofreFechamento implements Serializable {
	private static final long serialVersionUID = 416865155497096470L;

	@Column(name="DATA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataFechamento;
	
	@Column(name="DATA_LIB_DEPOSITO", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataLiberacaoDeposito;
	
	/**
	 * With allocationSize 1, each insert draws a single value from SQ_ID_COFRE_FECHAMENTO rather
	 * than reserving a block.
	 */
	@Id
	@Column(name = "ID_COFRE_FECHAMENTO", nullable = false)
    @GeneratedValue(generator = "InvSeq")
    @SequenceGenerator(name =  "InvSeq", sequenceName = "SQ_ID_COFRE_FECHAMENTO", allocationSize = 1)
	private Long idFechamentoCofre;
	
	@Column(name="ID_ESTLOC_ELC")
	private Integer idLocalEstoque;
	
	/**
	 * User ids have mixed types: Long here and for the apuração user, but Integer for
	 * ID_USUARI_USU, so they need converting before being compared or swapped.
	 */
	@Column(name="ID_USU_LIB_DEPOSITO")
	private Long idUsuarioLiberacaoDeposito;
	
	@Column(name="ID_USUARI_USU")
	private Integer idUsuario;
	
	
	
	@Column(name="DATA_FEC_APURACAO", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataFechamentoApuracao;
	
	@Column(name="ID_USU_FEC_APURACAO", nullable = true)
	private Long idUsuarioFechamentoApuracao;

	
	
	public Date getDataFechamentoApuracao() {
		return dataFechamentoApuracao;
	}

	public void setDataFechamentoApuracao(Date dataFechamentoApuracao) {
		this.dataFechamentoApuracao = dataFechamentoApuracao;
	}

	
	public Long getIdUsuarioFechamentoApuracao() {
		return idUsuarioFechamentoApuracao;
	}

	public void setIdUsuarioFechamentoApuracao(Long idUsuarioFechamentoApuracao) {
		this.idUsuarioFechamentoApuracao = idUsuarioFechamentoApuracao;
	}

	public Long getIdFechamentoCofre() {
		return idFechamentoCofre;
	}

	public void setIdFechamentoCofre(Long idFechamentoCofre) {
		this.idFechamentoCofre = idFechamentoCofre;
	}

	public Integer getIdLocalEstoque() {
		return idLocalEstoque;
	}

	public void setIdLocalEstoque(Integer idLocalEstoque) {
		this.idLocalEstoque = idLocalEstoque;
	}

	public Date getDataFechamento() {
		return dataFechamento;
	}

	public void setDataFechamento(Date dataFechamento) {
		this.dataFechamento = dataFechamento;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Date getDataLiberacaoDeposito() {
		return dataLiberacaoDeposito;
	}

	public void setDataLiberacaoDeposito(Date dataLiberacaoDeposito) {
		this.dataLiberacaoDeposito = dataLiberacaoDeposito;
	}

	public Long getIdUsuarioLiberacaoDeposito() {
		return idUsuarioLiberacaoDeposito;
	}

	public void setIdUsuarioLiberacaoDeposito(Long idUsuarioLiberacaoDeposito) {
		this.idUsuarioLiberacaoDeposito = idUsuarioLiberacaoDeposito;
	}

	
	
}
