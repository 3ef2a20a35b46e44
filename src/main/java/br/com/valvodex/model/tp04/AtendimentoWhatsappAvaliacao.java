/*
 * Maps one row of atendimento_whatsapp_avaliacao to a mutable JPA entity. The row holds a numeric
 * grade, a start and end date, a protocol number and several foreign ids, all kept as plain Long
 * values rather than associations. Callers fill it through the setters, and the provider reads and
 * writes the fields directly because the mapping annotations sit on the fields.
 */
package br.com.valvodex.model.tp04;

import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "atendimento_whatsapp_avaliacao")
public class AtendimentoWhatsappAvaliacao {
	
	@Column(name = "dt_fim")
	private Date dataFim;
	@Column(name = "dt_inicio")
	private Date dataInicio;
	/**
	 * The key has no setter and is null until the first persist. On persist the provider draws it
	 * from SQ_ATEN_WHATS_AVALIACAO, and allocationSize 1 makes each new row take exactly one
	 * value.
	 */
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ATEND_WHATS_AVALIACAO")
	@Id
	@SequenceGenerator(name = "GEN_ATEND_WHATS_AVALIACAO", sequenceName = "SQ_ATEN_WHATS_AVALIACAO", allocationSize = 1)
	@Column(name="Id_avaliacao")
	private Long idAvaliacao;
	@Column(name="id_terminal_pedido")
	private Long idTerminalPedido;
	/**
	 * The field name drops one word of its column: it is stored in id_ultima_acao_resposta.
	 */
	@Column(name="id_ultima_acao_resposta")
	private Long idUltimaResposta;
	@Column(name="id_usuario")
	private Long idUsuario;
	@Column(name="id_terminal_atendimento")
	private Long idterminalAtendimento;
	@Column(name="nr_nota")
	private Double numeroNota;
	/**
	 * Held as BigInteger, so values outside the range of long still fit.
	 */
	@Column(name="id_protocolo")
	private BigInteger protocolo;
	
	
	public Long getIdAvaliacao() {
		return idAvaliacao;
	}
	public Double getNumeroNota() {
		return numeroNota;
	}
	public void setNumeroNota(Double numeroNota) {
		this.numeroNota = numeroNota;
	}
	public Long getIdUltimaResposta() {
		return idUltimaResposta;
	}
	public void setIdUltimaResposta(Long idUltimaResposta) {
		this.idUltimaResposta = idUltimaResposta;
	}
	public Long getIdterminalAtendimento() {
		return idterminalAtendimento;
	}
	public void setIdterminalAtendimento(Long idterminalAtendimento) {
		this.idterminalAtendimento = idterminalAtendimento;
	}
	public Long getIdTerminalPedido() {
		return idTerminalPedido;
	}
	public void setIdTerminalPedido(Long idTerminalPedido) {
		this.idTerminalPedido = idTerminalPedido;
	}
	public Long getIdUsuario() {
		return idUsuario;
	}
	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
	}
	public BigInteger getProtocolo() {
		return protocolo;
	}
	public void setProtocolo(BigInteger protocolo) {
		this.protocolo = protocolo;
	}
	/**
	 * Standalone entry point that prints 19, the number of characters in the literal; it touches
	 * no field of the entity.
	 */
	public static void main(String[] args) {
		String texto = "9223372036854775807";
		System.out.println(texto.length());
	}
	public Date getDataInicio() {
		return dataInicio;
	}
	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}
	public Date getDataFim() {
		return dataFim;
	}
	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}
	
}
