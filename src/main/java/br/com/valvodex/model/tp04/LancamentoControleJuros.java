/*
 * JPA entity for LANCAMENTO_CONTROLE_JUROS, a header that ties a Contrato, a GestorLoja and two
 * StatusLoja values, one at the start and one at the end, to a set of LancamentoControleJurosItem
 * rows and to timestamps for start, end, last correction and last processing. Dates are kept as
 * java.util.Date for the mapping and converted to LocalDate on demand in the JVM's default zone.
 * getProximaCorrecaoMonetaria builds on those conversions to place the next correction 30 days
 * after the last one, or after the start. Identity rests on the primitive sequence id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "LANCAMENTO_CONTROLE_JUROS")
public class LancamentoControleJuros implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Native SQL, written against table and column names rather than entity fields, counting the
	 * rows of one contract; the caller binds idContrato and reads a single numeric result.
	 */
	public static final String SQL_COUNT_BY_CONTRATO = "SELECT COUNT(*) FROM LANCAMENTO_CONTROLE_JUROS LCJ WHERE LCJ.ID_CONTRATO = :idContrato ";

	@ManyToOne
	@JoinColumn(name = "ID_CONTRATO")
	private Contrato contrato;

	@Column(name = "DATA_INICIO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataInicio;

	@Column(name = "DATA_TERMINO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataTermino;

	@Column(name = "DATA_ULTIMA_CORRECAO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataUltimaCorrecao;

	@Column(name = "DATA_ULTIMO_PROCESSAMENTO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataUltimoProcessamento;

	@Column(name = "FLAG_MULTA")
	private String flagMulta;

	@ManyToOne
	@JoinColumn(name = "ID_GESLOJ_GLO")
	private GestorLoja gestorLoja;

	/**
	 * The id is a primitive long, so a new instance holds 0 until the sequence value is assigned
	 * on persist.
	 */
	@Id
	@Column(name = "ID_LACTO_CONTROLE_JUROS")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GENERATOR")
	@SequenceGenerator(name = "GENERATOR", sequenceName = "SQ_ID_LACTO_CONTROLE_JUROS", allocationSize = 1)
	private long idLactoControleJuros;

	/**
	 * The item side owns the foreign key through its lactoControleJuros field; adding an item to
	 * this set alone writes nothing, so the item's setLactoControleJuros must also point here.
	 */
	@OneToMany(mappedBy = "lactoControleJuros")
	private Set<LancamentoControleJurosItem> lancamentoControleJurosItemCollection;

	@ManyToOne
	@JoinColumn(name = "ID_STATUS_LOJA_INICIO")
	private StatusLoja statusLojaInicio;

	@ManyToOne
	@JoinColumn(name = "ID_STATUS_LOJA_TERMINO")
	private StatusLoja statusLojaTermino;

	public long getIdLactoControleJuros() {
		return idLactoControleJuros;
	}

	public void setIdLactoControleJuros(long idLactoControleJuros) {
		this.idLactoControleJuros = idLactoControleJuros;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataTermino() {
		return dataTermino;
	}

	public void setDataTermino(Date dataTermino) {
		this.dataTermino = dataTermino;
	}

	public Date getDataUltimoProcessamento() {
		return dataUltimoProcessamento;
	}

	/**
	 * Retorna a {@link #dataUltimoProcessamento} como {@link LocalDate}
	 */
	public LocalDate getDataUltimoProcessamentoAsLocalDate() {
		if (this.dataUltimoProcessamento == null)
			return null;

		// The conversion uses ZoneId.systemDefault(), so the resulting day depends on the JVM time
		// zone; a timestamp a few minutes after midnight in one zone can fall on the previous day
		// in a zone further west.
		return this.dataUltimoProcessamento.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}

	public void setDataUltimoProcessamento(Date dataUltimoProcessamento) {
		this.dataUltimoProcessamento = dataUltimoProcessamento;
	}

	public String getFlagMulta() {
		return flagMulta;
	}

	public void setFlagMulta(String flagMulta) {
		this.flagMulta = flagMulta;
	}

	public Date getDataUltimaCorrecao() {
		return dataUltimaCorrecao;
	}

	/**
	 * Retorna a {@link #dataUltimaCorrecao} como {@link LocalDate}
	 */
	public LocalDate getDataUltimaCorrecaoAsLocalDate() {
		if (this.dataUltimaCorrecao == null)
			return null;

		return this.dataUltimaCorrecao.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}

	public void setDataUltimaCorrecao(Date dataUltimaCorrecao) {
		this.dataUltimaCorrecao = dataUltimaCorrecao;
	}

	public Contrato getContrato() {
		return contrato;
	}

	public void setContrato(Contrato contrato) {
		this.contrato = contrato;
	}

	public GestorLoja getGestorLoja() {
		return gestorLoja;
	}

	public void setGestorLoja(GestorLoja gestorLoja) {
		this.gestorLoja = gestorLoja;
	}

	public StatusLoja getStatusLojaInicio() {
		return statusLojaInicio;
	}

	public void setStatusLojaInicio(StatusLoja statusLojaInicio) {
		this.statusLojaInicio = statusLojaInicio;
	}

	public StatusLoja getStatusLojaTermino() {
		return statusLojaTermino;
	}

	public void setStatusLojaTermino(StatusLoja statusLojaTermino) {
		this.statusLojaTermino = statusLojaTermino;
	}

	public Set<LancamentoControleJurosItem> getLancamentoControleJurosItemCollection() {
		return lancamentoControleJurosItemCollection;
	}

	public void setLancamentoControleJurosItemCollection(Set<LancamentoControleJurosItem> lancamentoControleJurosItemCollection) {
		this.lancamentoControleJurosItemCollection = lancamentoControleJurosItemCollection;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into an int by xoring its high and low halves, then adds it to the
		// seed 31 * 1; id 5 gives 31 + 5 = 36.
		result = prime * result + (int) (idLactoControleJuros ^ (idLactoControleJuros >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing with getClass means an instance of a subclass never equals an instance of this
		// class, while all unsaved instances, each with id 0, equal one another.
		if (getClass() != obj.getClass())
			return false;
		LancamentoControleJuros other = (LancamentoControleJuros) obj;
		if (idLactoControleJuros != other.idLactoControleJuros)
			return false;
		return true;
	}

	/**
	 * Retorna a {@link #dataInicio} como {@link LocalDate}
	 */
	public LocalDate getDataInicioAsLocalDate() {
		if (this.dataInicio == null)
			return null;

		return this.dataInicio.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}

	/**
	 * Retorna a data em que deverá ocorrer a próxima correção monetária
	 *
	 * Exemplo: corrigido em 04/11 (dataUltimaCorrecao) deverá ser corrigido
	 * novamente em 30 dias, ou seja, 04/12
	 *
	 * @return Data da próxima correção monetária, se data da última correção é nula,
	 * desconsidera e usa a data de início mais 30 dias
	 */
	public LocalDate getProximaCorrecaoMonetaria() {
		// The last-correction date wins when it is set; otherwise the start date is used. If both
		// are null, dataBase is null and plusDays throws NullPointerException, so dataInicio must
		// be set before calling.
		LocalDate dataBase = this.getDataUltimaCorrecaoAsLocalDate() == null ? this.getDataInicioAsLocalDate()
		    : this.getDataUltimaCorrecaoAsLocalDate();

		// Adds 30 calendar days rather than one month: from day 15 of a 31-day month the result is
		// day 14 of the next month.
		return dataBase.plusDays(30L);
	}
}
