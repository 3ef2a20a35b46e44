/*
 * Holds one contact row for a search: its id, name, birthday text, decision-maker, active and sex
 * flags, and store id. Each field is tagged with the column it reads, and the class has only
 * getters and setters.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;

/**
 * Não utilizar a anotação de @Entity nessa classe.
 *
 */
public class BuscaContato {

	/**
	 * Since the class is kept out of entity mapping, the persistence provider does not apply this
	 * sequence generator, so the id is whatever setIdContato stores.
	 */
	@Id
	@Column(name = "ID_CONTAT_CNT")
	@SequenceGenerator(name = "SQ_CONTATO", sequenceName = "SQ_CONTATO", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_CONTATO")
	private Integer idContato;
	
	@Column(name = "NM_CONTAT_CNT")
	private String nome;

	/**
	 * The birthday is kept as raw text, and nothing here parses or checks its format.
	 */
	@Column(name = "DS_ANIVER_CNT")
	private String dataAniversario;
	
	@Column(name = "FL_DECISO_CNT")
	private String decisor;
	
	@Column(name = "FL_ATIVOS_CNT")
	private String statusContato;
	
	@Column(name = "FL_SEXOMF_CNT")
	private String sexo;

	@Column(name = "ID_LOJALJ_LOJ")
	private Long idLoja;

	public Integer getIdContato() {
		return idContato;
	}

	public void setIdContato(Integer idContato) {
		this.idContato = idContato;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getDataAniversario() {
		return dataAniversario;
	}

	public void setDataAniversario(String dataAniversario) {
		this.dataAniversario = dataAniversario;
	}

	public String getDecisor() {
		return decisor;
	}

	public void setDecisor(String decisor) {
		this.decisor = decisor;
	}

	public String getStatusContato() {
		return statusContato;
	}

	public void setStatusContato(String statusContato) {
		this.statusContato = statusContato;
	}

	public String getSexo() {
		return sexo;
	}

	public void setSexo(String sexo) {
		this.sexo = sexo;
	}

	public Long getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(Long idLoja) {
		this.idLoja = idLoja;
	}
	
	
	

}
