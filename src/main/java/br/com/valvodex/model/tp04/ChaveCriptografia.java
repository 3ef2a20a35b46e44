/*
 * JPA entity for one row of CHAVE_CRIPTO: a key string stored under a name and an integer type,
 * with a creation timestamp and a second date. Both named queries filter by name and type. One
 * also requires an exact creation timestamp, and the other returns every match newest first.
 */
package br.com.valvodex.model.tp04;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CHAVE_CRIPTO")
@NamedQueries({
		// The dataCriacao parameter must equal the stored TIMESTAMP exactly, to the precision the
		// column keeps, or no row matches.
		@NamedQuery(name = ChaveCriptografia.FIND_BY_NOME_TIPO_DATA, query = "SELECT OBJECT(o) FROM ChaveCriptografia o WHERE o.nome = :nome AND o.dataCriacao = :dataCriacao AND o.tipo = :tipo"),
		@NamedQuery(name = ChaveCriptografia.FIND_BY_NOME_TIPO, query = "SELECT OBJECT(o) FROM ChaveCriptografia o WHERE o.nome = :nome AND o.tipo = :tipo ORDER BY o.dataCriacao DESC") })
public class ChaveCriptografia {

	public static final String FIND_BY_NOME_TIPO_DATA = "ChaveCriptografia.findByNomeTipoData";
	public static final String FIND_BY_NOME_TIPO = "ChaveCriptografia.findByNomeTipo";

	public ChaveCriptografia() {
		super();
	}

	@Column(name = "DATA_CRIACAO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCriacao;
	// The id is drawn from SQ_CHAVE_CRIPTO, one value per insert (allocationSize 1). It is null
	// before persist.
	@Id
	@Column(name = "ID_CHAVE_CRIPTO", nullable = true)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_CHAVE_CRIPTO")
	@SequenceGenerator(allocationSize = 1, name = "SQ_CHAVE_CRIPTO", sequenceName = "SQ_CHAVE_CRIPTO")
	private Integer idChave;

	@Column(name = "NOME")
	private String nome;
	@Column(name = "CHAVE")
	private String chave;
	// tipo is a primitive int, so a new instance holds 0 until it is set, and 0 is written on
	// insert if the setter is never called.
	@Column(name = "TIPO")
	private int tipo;
	@Column(name = "DATA_CHAVE_OPOSTA")
	private Date dataChaveOposta;

	public Integer getIdChave() {
		return idChave;
	}

	public void setIdChave(Integer idChave) {
		this.idChave = idChave;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public String getChave() {
		return chave;
	}

	public void setChave(String chave) {
		this.chave = chave;
	}

	public int getTipo() {
		return tipo;
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
	}

	public Date getDataChaveOposta() {
		return dataChaveOposta;
	}

	public void setDataChaveOposta(Date dataChaveOposta) {
		this.dataChaveOposta = dataChaveOposta;
	}
}
