/*
 * JPA entity mapped to table Acao, holding an action's name, date, one-character active flag and
 * plugin id, with the id drawn from sequence SQ_ACAO. The persistence provider uses the
 * package-private no-arg constructor, while application code uses the full constructor and the
 * accessors. It is plain Serializable, not an AbstractEntidade.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;
import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

/**
 * allocationSize 1 makes each insert fetch its id straight from SQ_ACAO instead of reserving a
 * block of values in memory.
 */
@SequenceGenerator(name = "SQ_ACAO", sequenceName = "SQ_ACAO", allocationSize = 1)
@Entity
@Table(name = "Acao")
public class Acao implements Serializable {

	private static final long serialVersionUID = 80681411246748836L;

	@Column(name = "ID_ACAO_ACA", nullable = false)
	@Id
	@GeneratedValue(generator = "SQ_ACAO", strategy = GenerationType.SEQUENCE)
	private Integer id;

	/**
	 * Bean validation rejects a null name or one over 200 characters before it reaches the NOT
	 * NULL column.
	 */
	@Column(name = "NM_ACAO_ACA", length = 200, nullable = false)
	@NotNull
	@Length(max = 200)
	private String NomeAcao;

	@Column(name = "DT_ACAO_ACA")
	private Date DataAcao;

	@Column(name = "FL_ATIVO_ACA", length = 1)
	@Length(max = 1)
	private String ativo;

	@Column(name = "ID_PLUGIN_PLG", length = 1)
	private Integer plugin;

	/**
	 * Hash is 31 * 1 + id, so id 5 gives 36 and a null id gives 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.intValue());
		return result;
	}

	@SuppressWarnings("unused")
	Acao() {
		// Vazio. Executado pela infraestrutura
	}

	public Acao(Integer id, String nomeAcao, Date dataAcao, String ativo, Integer plugin) {
		super();
		this.id = id;
		this.NomeAcao = nomeAcao;
		this.DataAcao = dataAcao;
		this.ativo = ativo;
		this.plugin = plugin;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNomeAcao() {
		return NomeAcao;
	}

	public void setNomeAcao(String nomeAcao) {
		this.NomeAcao = nomeAcao;
	}

	public Date getDataAcao() {
		return DataAcao;
	}

	public void setDataAcao(Date dataAcao) {
		DataAcao = dataAcao;
	}

	public String getativoRegra() {
		return ativo;
	}

	public void setativoRegra(String ativo) {
		this.ativo = ativo;
	}
}
