/*
 * Maps IMPORTACAO_STATUS, a lookup table of import states, and exposes five known states as
 * constants built in memory with fixed ids (0, 1, 3, 8, 9). The ids are set by hand rather than
 * drawn from a sequence. As a result, a constant compares equal through doEquals to the row loaded
 * with the same id. Hash and identity also derive from the id.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table( name = "IMPORTACAO_STATUS" )
public class ImportacaoStatus extends AbstractEntidade {

	private static final long serialVersionUID = -933246492200620943L;
	
	/**
	 * Created with new, so these instances start outside any persistence context; they serve as
	 * values to compare with or to refer to by id.
	 */
	public static final ImportacaoStatus INICIO_IMPORTACAO = new ImportacaoStatus( 0, "INICIO_IMPORTACAO");
	public static final ImportacaoStatus ARQUIVO_PROCESSADO_COM_ERRO = new ImportacaoStatus( 1, "ARQUIVO_PROCESSADO_COM_ERRO" );
	public static final ImportacaoStatus PROCESSANDO_ARQUIVO = new ImportacaoStatus( 3, "PROCESSANDO_ARQUIVO" );
	
	public static final ImportacaoStatus ARQUIVO_PROCESSADO_COM_SUCESSO = new ImportacaoStatus( 8, "ARQUIVO_PROCESSADO_COM_SUCESSO" );
	public static final ImportacaoStatus ARQUIVO_NAO_PROCESSADO_POR_ERROS = new ImportacaoStatus( 9, "ARQUIVO_NAO_PROCESSADO_POR_ERROS" );
	
	/**
	 * Package-private, so code outside this package creates statuses only through the two-argument
	 * constructor.
	 */
	ImportacaoStatus() {}
	
	public ImportacaoStatus( Integer id , String descricao )
	{
		this.id = id;
		this.descricao = descricao;
	}
	
	@Column(name="ID_IMPORT_IMP", nullable=false)
	@Id
	@NotNull
	private Integer id;
	
	/**
	 * The description is required and non-blank, capped at 80 characters both in validation and in
	 * the column length.
	 */
	@NotBlank
	@NotEmpty
	@Length(max=80)
	@Column(length=80, name="DS_IMPORT_IMP")
	private String descricao;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Override
	public List<?> getIdentidade() {		
		// For a status with id 8 this returns ["8"].
		return Arrays.asList(String.valueOf(id));
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		ImportacaoStatus lhs = (ImportacaoStatus) entidade;
		if(this.getId() == null || lhs.getId() == null)
			return false;
		
		return this.getId().equals(lhs.getId());
	}

	@Override
	public int hashCode() {
		int hashCode = super.hashCode() * 31;
		return hashCode + (this.id == null ? 0 : this.id);
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return ImportacaoStatus.class;
	}

}
