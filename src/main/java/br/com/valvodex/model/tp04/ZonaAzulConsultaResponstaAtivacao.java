/*
 * Entity that receives the native query row describing one activation result. Its getters turn
 * dataProcessamento into display strings in the JVM default time zone: day, start time, end time
 * and full timestamp. The end time uses the per-card duration times the number of cards. Every
 * date getter needs dataProcessamento set and fails with NullPointerException when it is null.
 */
package br.com.valvodex.model.tp04;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Native queries refer to this mapping by name, so their result columns must use the names
 * annotated below.
 */
@Entity
@SqlResultSetMapping(name = "ZonaAzulConsultaResponstaAtivacao", entities = { @EntityResult(entityClass = ZonaAzulConsultaResponstaAtivacao.class) })
public class ZonaAzulConsultaResponstaAtivacao {

	public static final String PARAM_ID_TRANSACAO = "ID_TRANSA_TRA";

	@Column(name = "CD_AUTENTICACAO")
	private String cdAutenticacao;

	// Minutes per card, multiplied by quantidadeCartoes in getHoraFim.
	@Column(name = "DURACAO")
	private int duracao;

	@Column(name = "PLACA")
	private String placa;

	@Id
	@Column(name = "ID_CONSULTA")
	private Long idConsulta;

	@Column(name = "DATA_PROCESSAMENTO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataProcessamento;

	@Column(name = "QUANTIDADE_CARTOES")
	private int quantidadeCartoes;

	@Column(name = "VALOR_UNITARIO")
	private Double valorUnitario;

	@Column(name = "VALOR_TOTAL")
	private Double valorTotal;

	@Column(name = "ID_ATIVACAO_ANTERIOR")
	private Integer idAtivacaoAnterior;

	@Column(name = "extencao")
	private String extencao;

	
	// Formats the processing date only, as dd/MM/yyyy, after shifting it to the system default
	// zone.
	public String getDia() {
		
		String horaInicio = dataProcessamento.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
				.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
		return horaInicio;
	}

	public String getHoraInicio() {

		String horaInicio = dataProcessamento.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
				.format(DateTimeFormatter.ofPattern("HH:mm"));
		return horaInicio;
	}

	// End = start + duracao * quantidadeCartoes minutes, returned as HH:mm only; e.g. processed at
	// 14:50 with duracao 60 and 2 cards gives 120 minutes, so "16:50", while 23:30 plus 60 minutes
	// gives "00:30" with no date change shown.
	public String getHoraFim() {
		int duracaoAtiva = duracao * quantidadeCartoes;
		String horaInicio = dataProcessamento.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
				.plusMinutes(duracaoAtiva).format(DateTimeFormatter.ofPattern("HH:mm"));
		return horaInicio;
	}

	// Returns a formatted String, dd/MM/yyyy HH:mm, although the setter takes a Date, so callers
	// cannot read the raw Date back.
	public String getDataProcessamento() {
		String data = dataProcessamento.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
				.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"));
		return data;
	}

	public Long getIdConsulta() {
		return idConsulta;
	}

	public String getCdAutenticacao() {
		return cdAutenticacao;
	}

	public void setCdAutenticacao(String cdAutenticacao) {
		this.cdAutenticacao = cdAutenticacao;
	}

	public void setDuracao(int duracao) {
		this.duracao = duracao;
	}

	public void setQuantidadeCartoes(int quantidadeCartoes) {
		this.quantidadeCartoes = quantidadeCartoes;
	}

	public String getPlaca() {
		return placa;
	}

	public void setPlaca(String placa) {
		this.placa = placa;
	}

	public int getQuantidadeCartoes() {
		return quantidadeCartoes;
	}

	public Double getValorUnitario() {
		return valorUnitario;
	}

	public void setValorUnitario(Double valorUnitario) {
		this.valorUnitario = valorUnitario;
	}

	public Double getValorTotal() {
		return valorTotal;
	}

	public void setValorTotal(Double valorTotal) {
		this.valorTotal = valorTotal;
	}

	// Maps a null column to 0, so callers cannot tell no previous activation from an id of 0.
	public int getIdAtivacaoAnterior() {
		return idAtivacaoAnterior == null ? 0 : idAtivacaoAnterior;
	}

	public void setIdAtivacaoAnterior(Integer idAtivacaoAnterior) {
		this.idAtivacaoAnterior = idAtivacaoAnterior;
	}

	public String getExtencao() {
		return extencao;
	}

	public void setExtencao(String extencao) {
		this.extencao = extencao;
	}


	public void setDataProcessamento(Date dataProcessamento) {
		this.dataProcessamento = dataProcessamento;
	}
	
	public int getDuracao() {
		return duracao;
	}

	public static void main(String[] args) {
	}

}
