/*
 * Maps ARQUIVO_PROCESSADO_DETALHE, where each row holds the text value of one named field on one
 * line of a processed file, keyed by a sequence value. The parent link is a plain number in
 * ID_ARQUIVO_PROCESSADO, the same column name as ArquivoProcessado's key. Because of that, JPA
 * performs no join, and nothing in this class checks that the parent exists. The named query
 * fetches the entry for one processing, line and field name.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ARQUIVO_PROCESSADO_DETALHE")
@NamedQueries({
	// All three parameters must be bound. If the same field was stored twice for one line,
	// getSingleResult on this query throws NonUniqueResultException.
	@NamedQuery(name = ArquivoProcessadoDetalhe.FIND_BY_PROCESSAMENTO_LINHA_CAMPO, query = "SELECT  t " + 
																			" FROM ArquivoProcessadoDetalhe t " + 
																			" WHERE t.idArquivoProcessado= :idArquivoProcessado"+
																			" AND t.numeroLinha=:numeroLinha"+
																			" AND t.nomeCampo= :nomeCampo"),
	
})
public class ArquivoProcessadoDetalhe implements Serializable {
	
	public static final String FIND_BY_PROCESSAMENTO_LINHA_CAMPO = "ArquivoProcessadoDetalhe.findByProcessamentoLinhaCampo"; 
	
	private static final long serialVersionUID = -5630559839636063144L;
	
	
	@Id
	@Column(name="ID_PROCESSA_DETALHE" , nullable=false)
	@SequenceGenerator(name="InvSeq", sequenceName="SQ_ID_PROCESSA_DETALHE", allocationSize=1)
	@GeneratedValue(generator="InvSeq")
	private Long idProcessamentoDetalhe; 
	
	@Column(name="ID_ARQUIVO_PROCESSADO")
	private Long idArquivoProcessado;
	
	// Together with idArquivoProcessado and nomeCampo, this line number is what the named query
	// uses to locate a single value.
	@Column(name="NUMERO_LINHA")
	private Integer numeroLinha;
	
	@Column(name="NOME_CAMPO")
	private String nomeCampo;
	
	// Every field is kept as text whatever its meaning in the file, so callers convert the value
	// after reading it.
	@Column(name="VALOR")
	private String valor; 

	@Column(name="ID_ARQUIVO_LAYOUT")
	private Long idAqruivoLayout;

	public Long getIdArquivoProcessado() {
		return idArquivoProcessado;
	}

	public void setIdArquivoProcessado(Long idArquivoProcessado) {
		this.idArquivoProcessado = idArquivoProcessado;
	}

	public Integer getNumeroLinha() {
		return numeroLinha;
	}

	public void setNumeroLinha(Integer numeroLinha) {
		this.numeroLinha = numeroLinha;
	}

	public String getNomeCampo() {
		return nomeCampo;
	}

	public void setNomeCampo(String nomeCampo) {
		this.nomeCampo = nomeCampo;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public Long getIdAqruivoLayout() {
		return idAqruivoLayout;
	}

	public void setIdAqruivoLayout(Long idAqruivoLayout) {
		this.idAqruivoLayout = idAqruivoLayout;
	}

	public Long getIdProcessamentoDetalhe() {
		return idProcessamentoDetalhe;
	}

	public void setIdProcessamentoDetalhe(Long idProcessamentoDetalhe) {
		this.idProcessamentoDetalhe = idProcessamentoDetalhe;
	}
	
}
