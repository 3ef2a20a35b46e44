/*
 * JPA entity for one row of TERMINAL_OPERACAO, recording when a terminal was opened and closed,
 * which users did each, and the opening and closing sequence numbers. The row points to its
 * terminal and store address only through raw numeric ids, with no relationship mapping. A row
 * counts as open while dataFechamento is null, and both named queries select open rows, one by
 * terminal and one by opening user.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Both queries treat a row as open only while dataFechamento is null, so setting a closing date is
 * what removes a row from their results. Nothing here limits each terminal or user to one open
 * row, and the queries return every match.
 */
@NamedQueries({
    @NamedQuery(name = TerminalOperacao.FIND_BY_TERMINAL_ABERTO, query = "SELECT SFT FROM TerminalOperacao SFT WHERE SFT.idTerminal= :idTerminal AND SFT.dataFechamento IS NULL"),
    @NamedQuery(name = TerminalOperacao.FIND_BY_USUARIO_LOGADO, query = "SELECT SFT FROM TerminalOperacao SFT WHERE SFT.idUsuarioAbertura= :idUsuarioAbertura  AND SFT.dataFechamento IS NULL ") })
@Entity
@Table(name = "TERMINAL_OPERACAO")
public class TerminalOperacao implements Serializable {

	// The annotation above uses these constants as the query names, so callers can pass the same
	// constants to createNamedQuery and the names cannot drift apart.
	public static final String FIND_BY_TERMINAL_ABERTO = "TerminalOperacao.findByTerminalAberto";
	public static final String FIND_BY_USUARIO_LOGADO = "TerminalOperacao.findByUsuarioLogado";

	private static final long serialVersionUID = -4451113617828084809L;
	
	// TIMESTAMP keeps the time of day as well as the date.
	@Column(name="DT_ABERTURA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAbertura;
	// Stays null until the operation is closed, and both named queries filter on that null.
	@Column(name="DT_FECHAMENTO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataFechamento;
	// These ids are plain columns, not associations, so the provider never loads or checks the
	// rows they refer to.
	@Column(name="ID_LOJAEN_LEN")
	private Long idLojaEndereco;
	@Column(name="ID_TESTOP_TSO")
	private Integer idStatusOperacao;
	@Column(name=" ID_TERMIN_TER")
	private Integer idTerminal;
	// The key comes from sequence SQ_ID_TEROPE_TEO, and allocationSize=1 makes the provider take
	// one sequence value per insert instead of caching a block.
	@Id
	@SequenceGenerator(name="InvSeq", allocationSize=1, sequenceName="SQ_ID_TEROPE_TEO")
	@GeneratedValue(generator="InvSeq")
	@Column(name="ID_TEROPE_TEO", nullable=false)
	private Long idTerminalOperacao;
	@Column(name="ID_USUARIO_ABERTURA")
	private Integer idUsuarioAbertura;
	@Column(name="ID_USUARIO_FECHAMENTO")
	private Integer idUsuarioFechamento;
	// Nothing in this class fills the opening and closing sequence numbers; they are stored only
	// as set through the setters.
	@Column(name="CD_SEQUEN_ABERTURA")
	private Long sequencialAbertura;
	@Column(name="CD_SEQUEN_FECHAMENTO")
	private Long sequencialFechamento;

	public Long getIdTerminalOperacao() {
		return idTerminalOperacao;
	}

	public void setIdTerminalOperacao(Long idTerminalOperacao) {
		this.idTerminalOperacao = idTerminalOperacao;
	}

	public Integer getIdTerminal() {
		return idTerminal;
	}

	public void setIdTerminal(Integer idTerminal) {
		this.idTerminal = idTerminal;
	}

	public Integer getIdStatusOperacao() {
		return idStatusOperacao;
	}

	public void setIdStatusOperacao(Integer idStatusOperacao) {
		this.idStatusOperacao = idStatusOperacao;
	}

	public Date getDataAbertura() {
		return dataAbertura;
	}

	public void setDataAbertura(Date dataAbertura) {
		this.dataAbertura = dataAbertura;
	}

	public Date getDataFechamento() {
		return dataFechamento;
	}

	public void setDataFechamento(Date dataFechamento) {
		this.dataFechamento = dataFechamento;
	}

	public Integer getIdUsuarioAbertura() {
		return idUsuarioAbertura;
	}

	public void setIdUsuarioAbertura(Integer idUsuarioAbertura) {
		this.idUsuarioAbertura = idUsuarioAbertura;
	}

	public Integer getIdUsuarioFechamento() {
		return idUsuarioFechamento;
	}

	public void setIdUsuarioFechamento(Integer idUsuarioFechamento) {
		this.idUsuarioFechamento = idUsuarioFechamento;
	}

	public Long getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Long idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Long getSequencialAbertura() {
		return sequencialAbertura;
	}

	public void setSequencialAbertura(Long sequencialAbertura) {
		this.sequencialAbertura = sequencialAbertura;
	}

	public Long getSequencialFechamento() {
		return sequencialFechamento;
	}

	public void setSequencialFechamento(Long sequencialFechamento) {
		this.sequencialFechamento = sequencialFechamento;
	}

}
