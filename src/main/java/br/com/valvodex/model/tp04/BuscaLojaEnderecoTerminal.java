/*
 * Maps the rows of hand-written native SQL queries over the LOJA_ENDERECO_TERMINAL link table onto
 * this entity through the result-set mapping named "BuscaLojaEnderecoTerminal". The eight public
 * static query strings come in count/find pairs. Each pair filters either by one address
 * (:idLojaEndereco) or by every address of a store (:idLoja, joined through LOJA_ENDERECO), and
 * each has an _EM_USO variant that also requires FL_ATIVO_LET='S'. Every find query selects the
 * columns named by the @Column fields and the embedded key, plus a subquery aliased FABRICANTE.
 * Type, model and status come through LEFT JOINs, so a terminal that lacks any of them still
 * yields a row with nulls. Each count query repeats the FROM and WHERE of its find partner, so the
 * count equals that query's row count and the two can be used together for paging.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 *  Entidade a ser utilizada em buscas de segmentos de lojas associados à terminais.<br/>
 *  Atenção: não persistente.
 *
 */
@Entity
@SqlResultSetMapping(
    entities = {
        @EntityResult(entityClass = BuscaLojaEnderecoTerminal.class)
    },
    name = "BuscaLojaEnderecoTerminal"
)
public class BuscaLojaEnderecoTerminal implements Serializable {

    // Fixed serialization id for this Serializable class; a serialized instance can be read back
    // only by a class declaring this same value.
    private static final long serialVersionUID = -2757161041466907906L;
    
    /** Total de linhas para retornar todos os Terminal associados a loja */
    @SuppressWarnings("nls")
    public static String COUNT_ALL_BY_ID_LOJA_ENDERECO_TERMINAL = " "
        + "SELECT count(*) "
		+ "FROM LOJA_ENDERECO_TERMINAL LET,TERMINAL TERM "
		+ "LEFT JOIN TIPO_TERMINAL TIP ON(TIP.ID_TIPTER_TTR=TERM.ID_TIPTER_TTR) "
		+ "LEFT JOIN MODELO_TERMINAL MOD ON(MOD.ID_MODELO_MOD=TERM.ID_MODELO_MOD) "
		+ "LEFT JOIN STATUS_TERMINAL STT ON(STT.ID_STATUS_STR=TERM.ID_STATUS_STR) "
		+ "WHERE TERM.ID_TERMIN_TER=LET.ID_TERMIN_TER AND LET.ID_LOJAEN_LEN = :idLojaEndereco";
	
    /** Total de linhas para retornar todos os Terminal associados a loja em uso atualmente */
    @SuppressWarnings("nls")
    public static String COUNT_ALL_BY_ID_LOJA_ENDERECO_TERMINAL_EM_USO = " "
        + "SELECT count(*) "
        + "FROM LOJA_ENDERECO_TERMINAL LET,TERMINAL TERM "
        + "LEFT JOIN TIPO_TERMINAL TIP ON(TIP.ID_TIPTER_TTR=TERM.ID_TIPTER_TTR) "
        + "LEFT JOIN MODELO_TERMINAL MOD ON(MOD.ID_MODELO_MOD=TERM.ID_MODELO_MOD) "
        + "LEFT JOIN STATUS_TERMINAL STT ON(STT.ID_STATUS_STR=TERM.ID_STATUS_STR) "
        + "WHERE TERM.ID_TERMIN_TER=LET.ID_TERMIN_TER AND LET.ID_LOJAEN_LEN = :idLojaEndereco "
        +"AND FL_ATIVO_LET='S'";

    /** Total de TERMINAIS da LOJA. */
    @SuppressWarnings("nls")
    public static String COUNT_ALL_BY_ID_LOJA_TERMINAL = " "
        + "SELECT count(*) "
        + " FROM LOJA_ENDERECO LEN,LOJA_ENDERECO_TERMINAL LET,TERMINAL TERM "
        + "LEFT JOIN TIPO_TERMINAL TIP ON(TIP.ID_TIPTER_TTR=TERM.ID_TIPTER_TTR) "
        + "LEFT JOIN MODELO_TERMINAL MOD ON(MOD.ID_MODELO_MOD=TERM.ID_MODELO_MOD) "
        + "LEFT JOIN STATUS_TERMINAL STT ON(STT.ID_STATUS_STR=TERM.ID_STATUS_STR) "
        + "WHERE LEN.ID_LOJAEN_LEN = LET.ID_LOJAEN_LEN AND TERM.ID_TERMIN_TER=LET.ID_TERMIN_TER "
        +"AND LEN.ID_LOJALJ_LOJ = :idLoja";

    /** Total de TERMINAIS da LOJA em uso. */
    @SuppressWarnings("nls")
    public static String COUNT_ALL_BY_ID_LOJA_TERMINAL_EM_USO = " "
        + "SELECT count(*) "
        + "FROM LOJA_ENDERECO LEN,LOJA_ENDERECO_TERMINAL LET,TERMINAL TERM "
        + "LEFT JOIN TIPO_TERMINAL TIP ON(TIP.ID_TIPTER_TTR=TERM.ID_TIPTER_TTR) "
        + "LEFT JOIN MODELO_TERMINAL MOD ON(MOD.ID_MODELO_MOD=TERM.ID_MODELO_MOD) "
        + "LEFT JOIN STATUS_TERMINAL STT ON(STT.ID_STATUS_STR=TERM.ID_STATUS_STR) "
        + "WHERE LEN.ID_LOJAEN_LEN = LET.ID_LOJAEN_LEN AND TERM.ID_TERMIN_TER=LET.ID_TERMIN_TER "
        +"AND LEN.ID_LOJALJ_LOJ = :idLoja "
        +"AND FL_ATIVO_LET='S'";
    
    /** Busca dos Terminal associados a loja */
    @SuppressWarnings("nls")
    public static String FIND_ALL_BY_ID_LOJA_ENDERECO_TERMINAL = " "
        + "SELECT LET.DT_INICIO_LET "
        + ",(SELECT MIN(F.NM_FABRIC_FAB) "
        + "   FROM PECA P, FABRICANTE F, TERMINAL_PECA TP "
        + " WHERE F.ID_FABRIC_FAB = P.ID_FABRIC_FAB "
        + "  AND TP.ID_PECAPE_PEC = P.ID_PECAPE_PEC "
        + "  AND P.ID_TIPPEC_TPE = 5 "
        + "  AND TP.ID_TERMIN_TER = TERM.ID_TERMIN_TER) FABRICANTE"
        +	", LET.ID_LOJAEN_LEN "
        	+ ",LET.ID_TERMIN_TER "
        	+ ",LET.FL_ATIVO_LET " 
        	+ " ,LET.DT_FINALS_LET " 
        	+ ", TIP.ID_TIPTER_TTR,TIP.DS_TIPTER_TTR" 
        	+ ",TERM.ID_SERIAL_TER,TERM.CD_VERPRO_TER" 
        	+ ", MOD.ID_MODELO_MOD,MOD.DS_MODELO_MOD" 
        	+ ",STT.ID_STATUS_STR,STT.DS_STATUS_STR,STT.DS_CORES_STR " 
    		+ "FROM LOJA_ENDERECO_TERMINAL LET,TERMINAL TERM "
    		+ "LEFT JOIN TIPO_TERMINAL TIP ON(TIP.ID_TIPTER_TTR=TERM.ID_TIPTER_TTR) "
    		+ "LEFT JOIN MODELO_TERMINAL MOD ON(MOD.ID_MODELO_MOD=TERM.ID_MODELO_MOD) "
    		+ "LEFT JOIN STATUS_TERMINAL STT ON(STT.ID_STATUS_STR=TERM.ID_STATUS_STR) "
    		+ "WHERE TERM.ID_TERMIN_TER=LET.ID_TERMIN_TER AND LET.ID_LOJAEN_LEN = :idLojaEndereco";
    
	/** Busca dos Terminal associados a loja em uso atualmente */
    @SuppressWarnings("nls")
    public static String FIND_ALL_BY_ID_LOJA_ENDERECO_TERMINAL_EM_USO = " "
        + "SELECT LET.DT_INICIO_LET "
        + ",(SELECT MIN(F.NM_FABRIC_FAB) "
        + "   FROM PECA P, FABRICANTE F, TERMINAL_PECA TP "
        + " WHERE F.ID_FABRIC_FAB = P.ID_FABRIC_FAB "
        + "  AND TP.ID_PECAPE_PEC = P.ID_PECAPE_PEC "
        + "  AND P.ID_TIPPEC_TPE = 5 "
        + "  AND TP.ID_TERMIN_TER = TERM.ID_TERMIN_TER) FABRICANTE"
        +	", LET.ID_LOJAEN_LEN "
    		+ ",LET.ID_TERMIN_TER "
    		+ ",LET.FL_ATIVO_LET " 
    		+ " ,LET.DT_FINALS_LET " 
    		+ ", TIP.ID_TIPTER_TTR,TIP.DS_TIPTER_TTR" 
    		+ ",TERM.ID_SERIAL_TER,TERM.CD_VERPRO_TER" 
    		+ ", MOD.ID_MODELO_MOD,MOD.DS_MODELO_MOD" 
    		+ ",STT.ID_STATUS_STR,STT.DS_STATUS_STR,STT.DS_CORES_STR " 

            + "FROM LOJA_ENDERECO_TERMINAL LET,TERMINAL TERM "
            + "LEFT JOIN TIPO_TERMINAL TIP ON(TIP.ID_TIPTER_TTR=TERM.ID_TIPTER_TTR) "
            + "LEFT JOIN MODELO_TERMINAL MOD ON(MOD.ID_MODELO_MOD=TERM.ID_MODELO_MOD) "
            + "LEFT JOIN STATUS_TERMINAL STT ON(STT.ID_STATUS_STR=TERM.ID_STATUS_STR) "
            + "WHERE TERM.ID_TERMIN_TER=LET.ID_TERMIN_TER AND LET.ID_LOJAEN_LEN = :idLojaEndereco "
            +"AND FL_ATIVO_LET='S'" ;

	/** Busca dos Terminal associados a loja */
    @SuppressWarnings("nls")
    public static String FIND_ALL_BY_ID_LOJA_TERMINAL = " "
        +"SELECT "
        + "LET.DT_INICIO_LET " 
        + ",(SELECT MIN(F.NM_FABRIC_FAB) " 
        + "   FROM PECA P, FABRICANTE F, TERMINAL_PECA TP "
        + " WHERE F.ID_FABRIC_FAB = P.ID_FABRIC_FAB "
        + "  AND TP.ID_PECAPE_PEC = P.ID_PECAPE_PEC "
        + "  AND P.ID_TIPPEC_TPE = 5 "
        + "  AND TP.ID_TERMIN_TER = TERM.ID_TERMIN_TER) FABRICANTE" 
        +	", LET.ID_LOJAEN_LEN "
        	+ ",LET.ID_TERMIN_TER "
        	+ ",LET.FL_ATIVO_LET " 
        	+ " ,LET.DT_FINALS_LET " 
        	+ ", TIP.ID_TIPTER_TTR,TIP.DS_TIPTER_TTR" 
        	+ ",TERM.ID_SERIAL_TER,TERM.CD_VERPRO_TER" 
        	+ ", MOD.ID_MODELO_MOD,MOD.DS_MODELO_MOD" 
        	+ ",STT.ID_STATUS_STR,STT.DS_STATUS_STR,STT.DS_CORES_STR " 
    		+ "FROM LOJA_ENDERECO LEN,LOJA_ENDERECO_TERMINAL LET,TERMINAL TERM "
    		+ "LEFT JOIN TIPO_TERMINAL TIP ON(TIP.ID_TIPTER_TTR=TERM.ID_TIPTER_TTR) "
    		+ "LEFT JOIN MODELO_TERMINAL MOD ON(MOD.ID_MODELO_MOD=TERM.ID_MODELO_MOD) "
    		+ "LEFT JOIN STATUS_TERMINAL STT ON(STT.ID_STATUS_STR=TERM.ID_STATUS_STR) "
    		+ "WHERE LEN.ID_LOJAEN_LEN = LET.ID_LOJAEN_LEN AND TERM.ID_TERMIN_TER=LET.ID_TERMIN_TER "
    		+"AND LEN.ID_LOJALJ_LOJ = :idLoja";
    
    /** Busca dos Terminal associados a loja em uso atualmente */
    @SuppressWarnings("nls")
    public static String FIND_ALL_BY_ID_LOJA_TERMINAL_EM_USO = " "
        +"SELECT "
        
        + "LET.DT_INICIO_LET " 
        + ",(SELECT MIN(F.NM_FABRIC_FAB) " 
        + "   FROM PECA P, FABRICANTE F, TERMINAL_PECA TP "
        + " WHERE F.ID_FABRIC_FAB = P.ID_FABRIC_FAB "
        + "  AND TP.ID_PECAPE_PEC = P.ID_PECAPE_PEC "
        + "  AND P.ID_TIPPEC_TPE = 5 "
        + "  AND TP.ID_TERMIN_TER = TERM.ID_TERMIN_TER) FABRICANTE" 
            +	", LET.ID_LOJAEN_LEN "
        	+ ",LET.ID_TERMIN_TER "
        	+ ",LET.FL_ATIVO_LET " 
        	+ " ,LET.DT_FINALS_LET " 
        	+ ", TIP.ID_TIPTER_TTR,TIP.DS_TIPTER_TTR" 
        	+ ",TERM.ID_SERIAL_TER,TERM.CD_VERPRO_TER" 
        	+ ", MOD.ID_MODELO_MOD,MOD.DS_MODELO_MOD" 
        	+ ",STT.ID_STATUS_STR,STT.DS_STATUS_STR,STT.DS_CORES_STR " 
    		+ "FROM LOJA_ENDERECO LEN,LOJA_ENDERECO_TERMINAL LET,TERMINAL TERM "
    		+ "LEFT JOIN TIPO_TERMINAL TIP ON(TIP.ID_TIPTER_TTR=TERM.ID_TIPTER_TTR) "
    		+ "LEFT JOIN MODELO_TERMINAL MOD ON(MOD.ID_MODELO_MOD=TERM.ID_MODELO_MOD) "
    		+ "LEFT JOIN STATUS_TERMINAL STT ON(STT.ID_STATUS_STR=TERM.ID_STATUS_STR) "
    		+ "WHERE LEN.ID_LOJAEN_LEN = LET.ID_LOJAEN_LEN AND TERM.ID_TERMIN_TER=LET.ID_TERMIN_TER "
    		+"AND LEN.ID_LOJALJ_LOJ = :idLoja "
            +"AND FL_ATIVO_LET='S'";

	/** Chave Primaria. */
    @EmbeddedId
    private BuscaLojaEnderecoTerminalPk primaryKey;

    /** Indicador de terminal ativo */
    @Column(name = "FL_ATIVO_LET")
    private String ativo;

    /** ID do Tipo do Terminal. */
    @Column(name = "ID_TIPTER_TTR")
    private Integer idTipoTerminal;

    /** Descrição do Tipo do Terminal. */
    @Column(name = "DS_TIPTER_TTR")
    private String descricaoTipoTerminal;

    /** Serial Terminal. */
    @Column(name = "ID_SERIAL_TER")
    private String serial;

    /** Versão Aplicativo Terminal. */
    @Column(name = "CD_VERPRO_TER")
    private String versao;

    /** ID Modelo terminal */
    @Column(name = "ID_MODELO_MOD")
    private Integer idModeloTerminal;

    /** Descrição do Modelo do Terminal. */
    @Column(name = "DS_MODELO_MOD")
    private String descricaoModeloTerminal;

    /** Data Final banco */
    @Column(name = "DT_FINALS_LET")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFinal;

    /** Atributo de identificar o status do Terminal */
    @Column(name = "ID_STATUS_STR")
    private String idStatusTerminal;

    /** Descrição do Status do Terminal */
    @Column(name = "DS_STATUS_STR")
    private String descricaoStatus;
    /** Cor Status do Terminal */
    @Column(name = "DS_CORES_STR")
    private String corStatus;
    /** Operadora que o chip pertence */
    @Column(name = "FABRICANTE")
    private String operadora;

    /** @return chave primaria */
    public BuscaLojaEnderecoTerminalPk getPrimaryKey() {
        // The key is built from ID_LOJAEN_LEN, ID_TERMIN_TER and DT_INICIO_LET, which every find
        // query selects from LET, so each result row gets its own key value.
        return this.primaryKey;
    }

    /** @param primaryKey chave primaria */
    public void setPrimaryKey(final BuscaLojaEnderecoTerminalPk primaryKey) {
        this.primaryKey = primaryKey;
    }

    /** @return Indicador de terminal ativo */
    public String getAtivo() {
        // Holds the raw FL_ATIVO_LET value; rows from the _EM_USO queries always carry 'S' because
        // those queries filter on it, while the other queries return whatever value is stored.
        return this.ativo;
    }

    /** @param ativo Indicador de terminal ativo */
    public void setAtivo(final String ativo) {
        this.ativo=ativo ;
    }

    /** @return ID do Tipo do Terminal. */
    public Integer getIdTipoTerminal() {
        // Read through the LEFT JOIN on TIPO_TERMINAL, so this and the type description are null
        // when the terminal's type id matches no row there.
        return this.idTipoTerminal;
    }

    /** @param idTipoTerminal ID do Tipo do Terminal. */
    public void setIdTipoTerminal(final Integer idTipoTerminal) {
        this.idTipoTerminal = idTipoTerminal;
    }

    /** @return Descrição do Tipo do Terminal. */
    public String getDescricaoTipoTerminal() {
        return this.descricaoTipoTerminal;
    }

    /** @param descricaoTipoTerminal Descrição do Tipo do Terminal */
    public void setDescricaoTipoTerminal(final String descricaoTipoTerminal) {
        this.descricaoTipoTerminal = descricaoTipoTerminal;
    }

    /** @return serial terminal */
    public String getSerial() {
        // Taken directly from TERMINAL, which is inner-joined to LET, so it is filled whenever the
        // column itself holds a value.
        return this.serial;
    }

    /** @param serial serial terminal */
    public void setSerial(final String serial) {
        this.serial = serial;
    }

    /** @return Versão Aplicativo. */
    public String getVersao() {
        return this.versao;
    }

    /** @param versao Versão Aplicativo */
    public void setVersao(final String versao) {
        this.versao = versao;
    }

    /** @return ID Modelo Terminal. */
    public Integer getIdModeloTerminal() {
        // Read through the LEFT JOIN on MODELO_TERMINAL, so it is null for a terminal whose model
        // id matches no row there; the same applies to the model description.
        return idModeloTerminal;
    }

    /** @param idModeloTerminal ID Modelo Terminal. */
    public void setIdModeloTerminal(Integer idModeloTerminal) {
        this.idModeloTerminal = idModeloTerminal;
    }

    /** @return Descrição Modelo Terminal. */
    public String getDescricaoModeloTerminal() {
        return descricaoModeloTerminal;
    }

    /** @param descricaoModeloTerminal Descrição Modelo Terminal. */
    public void setDescricaoModeloTerminal(String descricaoModeloTerminal) {
        this.descricaoModeloTerminal = descricaoModeloTerminal;
    }

    /** @return Data Final */
    public Date getDataFinal() {
        // Returns the entity's own Date instance, so a caller that changes it also changes this
        // entity's equals and hashCode results.
        return dataFinal;
    }

    /** @param dataFinal Data Final */
    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    /** @return ID do Status de Terminal. */
    public String getIdStatusTerminal() {
        // Read through the LEFT JOIN on STATUS_TERMINAL, so the id, description and colour are all
        // null together when no status row matches.
        return idStatusTerminal;
    }

    /** @param idStatusTerminal ID do Status de Terminal */
    public void setIdStatusTerminal(String idStatusTerminal) {
        this.idStatusTerminal = idStatusTerminal;
    }

    /** @return Descrição do Status de Terminal */
    public String getDescricaoStatus() {
        return descricaoStatus;
    }

    /** @param descricaoStatus Descrição do Status de Terminal */
    public void setDescricaoStatus(String descricaoStatus) {
        this.descricaoStatus = descricaoStatus;
    }

    /** @return cor do Status de Terminal */
    public String getCorStatus() {
        // Falls back to "black" when no colour was loaded, for example when the status LEFT JOIN
        // found nothing. equals and hashCode use the raw field, so an entity holding null and one
        // holding "black" differ even though this getter returns the same text for both.
        if (this.corStatus == null){
            return "black";
        }else{
            return corStatus;
        }
    }

    /** @param corStatus cor do Status de Terminal */
    public void setCorStatus(String corStatus) {
        this.corStatus = corStatus;
    }
    
    /** @return Operadora que o chip pertence */
    public String getOperadora() {
        // Filled from the FABRICANTE subquery, which takes MIN of the manufacturer names over this
        // terminal's parts with ID_TIPPEC_TPE = 5. It is null when the terminal has no such part.
        // When there are several, it is the name that sorts first in the database's ordering.
        return operadora;
    }

    /** @param operadora Operadora que o chip pertence */
    public void setOperadora(String operadora) {
        this.operadora = operadora;
    }

    /** @return Chave registro. */
    public String getKeyValue() {
        // Gives null while no key is set; otherwise it returns the key's text, such as
        // "idLojaEndereco:7,idTerminal3,dataInicio:" followed by the date.
        if (this.primaryKey == null) {
            return null;
        } else {
            return this.primaryKey.toString();
        }
    }

	@Override
    public int hashCode() {
        // Combines twelve fields with the usual 31-multiplier scheme, result = 31 * result +
        // fieldHash, starting from 1. A null field adds 0, and int overflow wraps silently. These
        // are the same twelve fields that equals compares, which keeps equal objects at equal
        // hashes. operadora is left out of both.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((ativo == null) ? 0 : ativo.hashCode());
        result = prime * result + ((corStatus == null) ? 0 : corStatus.hashCode());
        result = prime * result + ((dataFinal == null) ? 0 : dataFinal.hashCode());
        result = prime * result + ((descricaoModeloTerminal == null) ? 0 : descricaoModeloTerminal.hashCode());
        result = prime * result + ((descricaoStatus == null) ? 0 : descricaoStatus.hashCode());
        result = prime * result + ((descricaoTipoTerminal == null) ? 0 : descricaoTipoTerminal.hashCode());
        result = prime * result + ((idModeloTerminal == null) ? 0 : idModeloTerminal.hashCode());
        result = prime * result + ((idStatusTerminal == null) ? 0 : idStatusTerminal.hashCode());
        result = prime * result + ((idTipoTerminal == null) ? 0 : idTipoTerminal.hashCode());
        // Delegates to the key's own hashCode, which mixes its three columns in the same way.
        result = prime * result + ((primaryKey == null) ? 0 : primaryKey.hashCode());
        result = prime * result + ((serial == null) ? 0 : serial.hashCode());
        result = prime * result + ((versao == null) ? 0 : versao.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the same twelve fields as hashCode, each in a null-safe way. Two nulls count as
        // equal; null against a value does not.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same runtime class rather than using instanceof, so an instance of a
        // subclass is never equal to an instance of this class.
        if (getClass() != obj.getClass())
            return false;
        // This cast cannot fail, because the class check above has already passed.
        BuscaLojaEnderecoTerminal other = (BuscaLojaEnderecoTerminal) obj;
        if (ativo == null) {
            if (other.ativo != null)
                return false;
        } else if (!ativo.equals(other.ativo))
            return false;
        // Uses the raw colour field, not getCorStatus, so the "black" default plays no part in
        // equality.
        if (corStatus == null) {
            if (other.corStatus != null)
                return false;
        } else if (!corStatus.equals(other.corStatus))
            return false;
        if (dataFinal == null) {
            if (other.dataFinal != null)
                return false;
        } else if (!dataFinal.equals(other.dataFinal))
            return false;
        if (descricaoModeloTerminal == null) {
            if (other.descricaoModeloTerminal != null)
                return false;
        } else if (!descricaoModeloTerminal.equals(other.descricaoModeloTerminal))
            return false;
        if (descricaoStatus == null) {
            if (other.descricaoStatus != null)
                return false;
        } else if (!descricaoStatus.equals(other.descricaoStatus))
            return false;
        if (descricaoTipoTerminal == null) {
            if (other.descricaoTipoTerminal != null)
                return false;
        } else if (!descricaoTipoTerminal.equals(other.descricaoTipoTerminal))
            return false;
        if (idModeloTerminal == null) {
            if (other.idModeloTerminal != null)
                return false;
        } else if (!idModeloTerminal.equals(other.idModeloTerminal))
            return false;
        if (idStatusTerminal == null) {
            if (other.idStatusTerminal != null)
                return false;
        } else if (!idStatusTerminal.equals(other.idStatusTerminal))
            return false;
        if (idTipoTerminal == null) {
            if (other.idTipoTerminal != null)
                return false;
        } else if (!idTipoTerminal.equals(other.idTipoTerminal))
            return false;
        // Delegates to the key's equals, which compares address id, terminal id and start date.
        if (primaryKey == null) {
            if (other.primaryKey != null)
                return false;
        } else if (!primaryKey.equals(other.primaryKey))
            return false;
        if (serial == null) {
            if (other.serial != null)
                return false;
        } else if (!serial.equals(other.serial))
            return false;
        if (versao == null) {
            if (other.versao != null)
                return false;
        } else if (!versao.equals(other.versao))
            return false;
        // Reached only when every one of the twelve compared fields matched.
        return true;
    }

	/** @return String com a identificação da entidade */
	@Override
	public String toString() {
		// Prints only the canonical class name and the key in brackets. A null key prints as
		// "null" through StringBuilder.append(Object), so the result is
		// "br.com.valvodex.model.tp04.BuscaLojaEnderecoTerminal[null]".
		StringBuilder s = new StringBuilder();
		s.append(BuscaLojaEnderecoTerminal.class.getCanonicalName());
		s.append("[");
		s.append(this.primaryKey);
		s.append("]");
		return (s.toString());
	}
}
