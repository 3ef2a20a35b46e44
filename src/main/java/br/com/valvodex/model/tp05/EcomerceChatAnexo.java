/*
 * JPA entity recording a chat room attachment: the room id, when the file was attached and its
 * stored path. It has plain accessors and no behaviour of its own.
 */
package br.com.valvodex.model.tp05;

import br.com.valvodex.model.util.LocalDateTimeConverter;

import java.io.Serializable;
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
@Table(name = "ECOMERCE_CHAT_ANEXO")
public class EcomerceChatAnexo implements Serializable{

	private static final long serialVersionUID = -6709955471324396322L;

	@Id
	@Column(name = "ID_ECOMERCE_CHAT_ANEXO")
	@SequenceGenerator(allocationSize = 1, name = "GEN_ID_CHAT_ANEXO", sequenceName = "SQ_ECOMERCE_CHAT_ANEXO")
	@GeneratedValue(generator = "GEN_ID_CHAT_ANEXO", strategy = GenerationType.SEQUENCE)
	private Long id;

	/**
	 * Mapped as non-nullable, so idSala must be set before the row is written.
	 */
	@Column(name = "id_sala", nullable = false)
	private Integer idSala;

	/**
	 * LocalDateTimeConverter translates the LocalDateTime to and from the column's database type.
	 */
	@Column(name = "dt_anexo")
	@Convert(converter = LocalDateTimeConverter.class)
	private LocalDateTime dataAnexo;

	@Column(name = "path_img")
	private String caminhoArquivo;

	/**
	 * Public no-argument constructor required by JPA.
	 */
	public EcomerceChatAnexo() {
	}

	public EcomerceChatAnexo(Long id, Integer idSala, LocalDateTime dataAnexo, String caminhoArquivo) {
		super();
		this.id = id;
		this.idSala = idSala;
		this.dataAnexo = dataAnexo;
		this.caminhoArquivo = caminhoArquivo;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getIdSala() {
		return idSala;
	}

	public void setIdSala(Integer idSala) {
		this.idSala = idSala;
	}

	public LocalDateTime getDataAnexo() {
		return dataAnexo;
	}

	public void setDataAnexo(LocalDateTime dataAnexo) {
		this.dataAnexo = dataAnexo;
	}

	public String getCaminhoArquivo() {
		return caminhoArquivo;
	}

	public void setCaminhoArquivo(String caminhoArquivo) {
		this.caminhoArquivo = caminhoArquivo;
	}

}
