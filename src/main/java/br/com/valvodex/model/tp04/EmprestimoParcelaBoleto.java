/*
 * Maps EMPRESTIMO_PARCELA_BOLETO, tying one bank movement and one parcel payment part through two
 * one-to-one foreign keys, with a timestamp and a sequence-generated id. equals and hashCode are
 * not overridden, so instances compare by object identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the EMPRESTIMO_PARCELA_BOLETO database table.
 * 
 */
@Entity
@Table(name="EMPRESTIMO_PARCELA_BOLETO")
public class EmprestimoParcelaBoleto implements Serializable {

	private static final long serialVersionUID = 8131532301741308038L;

	/**
	 * Foreign key ID_MOVBAN_MVB; the one-to-one mapping makes each row point at a single
	 * MovimentoBanco.
	 */
	@JoinColumn(name="ID_MOVBAN_MVB", referencedColumnName="ID_MOVBAN_MVB")
    @OneToOne
    private MovimentoBanco movimentoBanco;
    
	/**
	 * TIMESTAMP keeps both the date and the time of day when stored.
	 */
	@Column(name="DT_EMPABO_EPB")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataEmprestimoParcelaBoleto;

	/**
	 * Taken from SQ_ID_EMPABO_EPB on persist, one value per insert; null until then.
	 */
	@Column(name="ID_EMPABO_EPB", nullable=false)
	@Id
	@SequenceGenerator(name="InvSeq", allocationSize=1, sequenceName="SQ_ID_EMPABO_EPB")
	@GeneratedValue(generator="InvSeq")
	private Long idEmprestimoParcelaBoleto;    

	/**
	 * The local column ID_PARTE_PARCELA differs in name from the key it references, ID_PAPAPA_PPP
	 * in ParcelaPartePagamento's table.
	 */
	@JoinColumn(name="ID_PARTE_PARCELA", referencedColumnName="ID_PAPAPA_PPP")
	@OneToOne
	private ParcelaPartePagamento parcelaPartePagamento;

	
	public Long getIdEmprestimoParcelaBoleto() {
		return idEmprestimoParcelaBoleto;
	}

	public void setIdEmprestimoParcelaBoleto(Long idEmprestimoParcelaBoleto) {
		this.idEmprestimoParcelaBoleto = idEmprestimoParcelaBoleto;
	}

	public MovimentoBanco getMovimentoBanco() {
		return movimentoBanco;
	}

	public void setMovimentoBanco(MovimentoBanco movimentoBanco) {
		this.movimentoBanco = movimentoBanco;
	}
	
	public Date getDataEmprestimoParcelaBoleto() {
		return dataEmprestimoParcelaBoleto;
	}

	public void setDataEmprestimoParcelaBoleto(Date dataEmprestimoParcelaBoleto) {
		this.dataEmprestimoParcelaBoleto = dataEmprestimoParcelaBoleto;
	}

	public ParcelaPartePagamento getParcelaPartePagamento() {
		return parcelaPartePagamento;
	}

	public void setParcelaPartePagamento(ParcelaPartePagamento parcelaPartePagamento) {
		this.parcelaPartePagamento = parcelaPartePagamento;
	}    
	
	
	
	

}
