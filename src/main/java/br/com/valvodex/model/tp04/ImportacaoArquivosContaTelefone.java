/*
 * Maps one row of IMP_ARQ_CONTA_TELEFONE, recording an imported file by name with its import
 * timestamp and a one-character success flag; the key comes from a database sequence. A named
 * query looks rows up by exact file name. Equality and hashing use only the key and the file name,
 * and clone gives a shallow copy.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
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

/**
 * The query matches nomeArquivo exactly against the parameter nomeArquivo, which must be bound
 * before it runs. The column is not declared unique, so one name can return several rows.
 */
@NamedQueries(value = { @NamedQuery(name = ImportacaoArquivosContaTelefone.FIND_BY_NOME_ARQUIVO, query = "Select l from ImportacaoArquivosContaTelefone l where l.nomeArquivo=:nomeArquivo") })
@Table(name = "IMP_ARQ_CONTA_TELEFONE")
@Entity
public class ImportacaoArquivosContaTelefone implements Serializable, Cloneable {
    private static final long serialVersionUID = -1792517572826581376L;
    // Serves both as the query name in the annotation above and as the key callers pass to
    // createNamedQuery, so the two stay in step.
    public static final String FIND_BY_NOME_ARQUIVO = "importacaoArquivosContaTelefone.findByNomeArquivo";
    
    @Column(name = "DT_IMPORT_ACT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataImportacao;
    
    @Column(name = "FL_IMPSUC_ACT", nullable = false)
    private char flagImportadoComSucesso;
    
    // allocationSize 1 makes the provider fetch one sequence value for each new row, and the field
    // stays null until the entity is persisted.
    @Column(name = "ID_ARCTTL_ACT", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_ARCTTL_ACT")
    @Id
    @SequenceGenerator(name = "SQ_ID_ARCTTL_ACT", sequenceName = "SQ_ID_ARCTTL_ACT", allocationSize = 1)
    private Integer idImportacaoArquivosContaTelefone;
    
    @Column(name = "NM_ARQUIV_ACT", nullable = false)
    private String nomeArquivo;
    
    public Integer getIdImportacaoArquivosContaTelefone() {
        return idImportacaoArquivosContaTelefone;
    }

    public void setIdImportacaoArquivosContaTelefone(Integer idImportacaoArquivosContaTelefone) {
        this.idImportacaoArquivosContaTelefone = idImportacaoArquivosContaTelefone;
    }

    public String getNomeArquivo() {
        return nomeArquivo;
    }

    public void setNomeArquivo(String nomeArquivo) {
        this.nomeArquivo = nomeArquivo;
    }

    public Date getDataImportacao() {
        return dataImportacao;
    }

    public void setDataImportacao(Date dataImportacao) {
        this.dataImportacao = dataImportacao;
    }
    
    public char getFlagImportadoComSucesso() {
		return flagImportadoComSucesso;
	}

	public void setFlagImportadoComSucesso(char flagImportadoComSucesso) {
		this.flagImportadoComSucesso = flagImportadoComSucesso;
	}

	@Override
    public int hashCode() {
	final int prime = 31;
	int result = 1;
	// The key is null before persist and set afterwards, so an instance's hash changes once it is
	// saved. For a null key and a null name, the result is 31 * (31 * 1 + 0) + 0 = 961.
	result = prime * result + ((idImportacaoArquivosContaTelefone == null) ? 0 : idImportacaoArquivosContaTelefone.hashCode());
	result = prime * result + ((nomeArquivo == null) ? 0 : nomeArquivo.hashCode());
	return result;
    }

    @Override
    public boolean equals(Object obj) {
	if (this == obj)
	    return true;
	if (obj == null)
	    return false;
	if (getClass() != obj.getClass())
	    return false;
	ImportacaoArquivosContaTelefone other = (ImportacaoArquivosContaTelefone) obj;
	if (idImportacaoArquivosContaTelefone == null) {
	    if (other.idImportacaoArquivosContaTelefone != null)
		return false;
	} else if (!idImportacaoArquivosContaTelefone.equals(other.idImportacaoArquivosContaTelefone))
	    return false;
	if (nomeArquivo == null) {
	    if (other.nomeArquivo != null)
		return false;
	} else if (!nomeArquivo.equals(other.nomeArquivo))
	    return false;
	return true;
    }

    @Override
    public String toString() {
	// Includes the key, file name and import date but not the success flag. The class name prefix
	// is a fixed literal rather than getClass().getName().
	return "br.com.solsaza.rpc.domain.core.ImportacaoArquivosContaTelefone[idImportacaoArquivosContaTelefone=" + idImportacaoArquivosContaTelefone+" ; nomeArquivo= "+nomeArquivo+" ; dataImportacao: "+dataImportacao+"]";
    }

    @Override
    public ImportacaoArquivosContaTelefone clone() throws CloneNotSupportedException {
        // Object.clone copies each field, so the copy shares the same Date object. With the same
        // key and name, the copy is equal to the original.
        return (ImportacaoArquivosContaTelefone) super.clone();
    }
}
