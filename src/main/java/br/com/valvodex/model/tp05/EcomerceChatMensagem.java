/*
 * JPA entity for one chat message in a room, holding the text, a timestamp, a single-character
 * user flag and a sequence-generated id. It also exposes two default upload confirmation texts as
 * public constants.
 */
package br.com.valvodex.model.tp05;

import br.com.valvodex.model.util.LocalDateTimeConverter;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ECOMERCE_CHAT_MENSAGEM")
public class EcomerceChatMensagem {

	public static final String DEFAULT_MESSAGE_UPLOAD_CLIENT = "Arquivo recebido com Sucesso.";
	public static final String DEFAULT_MESSAGE_UPLOAD_OPERADOR = "Arquivo enviado com Sucesso.";

	@Column(name = "DT_MENSAGEM")
	@Convert(converter = LocalDateTimeConverter.class)
	private LocalDateTime dataMensagem;

	@Column(name = "FL_MENSAGEM_USUARIO")
	private char flMensagemUsuario;

	/**
	 * Ids come one at a time from SQ_ECOMERCE_CHAT_MENSAGEM because allocationSize is 1.
	 */
	@Column(name = "ID_MENSAGEM")
	@SequenceGenerator(allocationSize = 1, name = "GEN_ID_CHAT_MENSAGEM", sequenceName = "SQ_ECOMERCE_CHAT_MENSAGEM")
	@GeneratedValue(generator = "GEN_ID_CHAT_MENSAGEM", strategy = GenerationType.SEQUENCE)
	@Id
	private Long id;

	/**
	 * The room id is a Long here, while the attachment entity maps its room column as Integer.
	 */
	@Column(name = "ID_SALA")
	private Long idSala;

	@Column(name = "MENSAGEM")
	private String mensagem;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getIdSala() {
		return idSala;
	}

	public void setIdSala(Long idSala) {
		this.idSala = idSala;
	}

	public LocalDateTime getDataMensagem() {
		return dataMensagem;
	}

	public void setDataMensagem(LocalDateTime dataMensagem) {
		this.dataMensagem = dataMensagem;
	}

	public char getFlMensagemUsuario() {
		return flMensagemUsuario;
	}

	public void setFlMensagemUsuario(char flMensagemUsuario) {
		this.flMensagemUsuario = flMensagemUsuario;
	}

	public String getMensagem() {
		return mensagem;
	}

	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}

}
