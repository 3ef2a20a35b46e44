/*
 * Maps one row of GESTOR_LOJA_CONTRATO, which ties a store-manager link to a contract from a start
 * date. The row is identified by the embedded GestorLojaContratoPK and also carries the stored
 * contract file, its extension, dates, contract number and the editing user. Query text is kept in
 * public constants. Two of them are registered as named queries, so callers pass FIND_BY_LOJA or
 * FIND_BY_CONTRATO_UTILIZADO to the entity manager and bind the parameters each one names.
 * Equality and hashing use only the key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@NamedNativeQueries({
	// Native query whose rows are mapped onto this entity through resultClass. The caller must
	// bind both :idLoja and :idGestor.
	@NamedNativeQuery(name="GestorLojaContrato.findByLoja",
			 query = GestorLojaContrato.SQL_CONTRATO_BY_LOJA,
			 resultClass = GestorLojaContrato.class)
	}
)
@NamedQueries({
	
	@NamedQuery(name="GestorLojaContrato.findByContratoUtilizado",
			query =GestorLojaContrato.SQL_CONTRATO_UTILIZADO)
})
@Table(name="GESTOR_LOJA_CONTRATO")
public class GestorLojaContrato implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String FIND_BY_LOJA = "GestorLojaContrato.findByLoja";

	public static final String FIND_BY_CONTRATO_UTILIZADO = "GestorLojaContrato.findByContratoUtilizado";
	
	// Selects the links of one manager-store pair (:idGestorLoja) that are in force now. The start
	// date must be at or before SYSDATE, and NVL turns a missing dataTermino into SYSDATE + 1,
	// which always passes the end check. For example, a link that started yesterday with no end
	// date is included, and one starting tomorrow is not. SYSDATE and NVL are Oracle functions.
	public static final String SQL_CONTRATO_UTILIZADO="SELECT " + " OBJECT(GLC) " +
	" FROM GestorLojaContrato " +
	" GLC WHERE GLC.gestorLojaContratoPK.gestorLoja.idGestorLoja = :idGestorLoja"+
	" AND GLC.gestorLojaContratoPK.dataInicio <= SYSDATE AND NVL(GLC.dataTermino, SYSDATE + 1) >= SYSDATE";
	
	// Same filter without the start-date check. Links that have not started yet are returned as
	// long as they have not ended.
	public static final String SQL_CONTRATO_NAO_FINALIZADO = "SELECT " + " OBJECT(GLC) " +
			" FROM GestorLojaContrato" +
			" GLC WHERE GLC.gestorLojaContratoPK.gestorLoja.idGestorLoja = :idGestorLoja"+
			" AND NVL(GLC.dataTermino, SYSDATE + 1) >= SYSDATE";

	// Reaches the store and manager ids through GESTOR_LOJA, because GESTOR_LOJA_CONTRATO holds
	// only the link id. The LEFT JOINs keep contracts that have no interest-rate type, fine type
	// or financial index.
	public static final String SQL_CONTRATO_BY_LOJA = "SELECT * FROM GESTOR_LOJA_CONTRATO GLC \n" +
			 "JOIN GESTOR_LOJA GL ON (GL.ID_GESLOJ_GLO = GLC.ID_GESLOJ_GLO) \n" +
			 "JOIN CONTRATO C ON (C.ID_CONTRATO = GLC.ID_CONTRATO) \n" + 
			 "LEFT JOIN TIPO_TAXA TTJ ON (TTJ.ID_TIPTAX_TPX = C.ID_TIPO_TAXA_JUROS) \n" +
			 "LEFT JOIN TIPO_TAXA TTM ON (TTM.ID_TIPTAX_TPX = C.ID_TIPO_TAXA_MULTA) \n" + 
			 "LEFT JOIN TIPO_INDICE_FINANCEIRO TIF ON (TIF.ID_TIPO_INDICE = C.ID_TIPO_INDICE) \n" +
			 "WHERE GL.ID_LOJALJ_LOJ = :idLoja AND GL.ID_GESTOR_GES = :idGestor ";

	// Counts how many link rows point at one contract. Any result above zero means at least one
	// store-manager link uses it. Bind :idContrato.
	public static final String SQL_COUNT_BY_CONTRATO = "SELECT COUNT(*) " +
			 "FROM GESTOR_LOJA_CONTRATO GLC " + 
			 "WHERE GLC.ID_CONTRATO = :idContrato ";

	@Column(name="CARENCIA_ADICIONAL_EM_DIA")
	private Integer carenciaAdicionalEmDia;
	
	// Raw bytes of the contract file, mapped as a large object. extensaoArquivo holds the file
	// extension that goes with these bytes.
	@Column(name="COPIA_CONTRATO")
	@Lob
	private byte[] copiaContrato;
	
	@Column(name="DATA_RECEBIMENTO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataRecebimento;
	
	@Column(name="DATA_TERMINO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataTermino;
	
	@Column(name="EXTENSAO_ARQUIVO")
	private String extensaoArquivo;
	
	@EmbeddedId
	protected GestorLojaContratoPK gestorLojaContratoPK;
	
	// Writable copy of the editing user's id. usuarioEdicao below maps the same column.
	@Column(name="ID_USUARIO_EDICAO")
	private Integer idUsuarioEdicao;
	
	@Column(name="NUMERO_CONTRATO")
	private String numeroContrato;
	
	// Read-only view of ID_USUARIO_EDICAO, because insertable and updatable are false. Setting
	// usuarioEdicao alone does not change the stored value. Only idUsuarioEdicao is written.
	@JoinColumn(insertable=false, name="ID_USUARIO_EDICAO", referencedColumnName="ID_USUARI_USU", updatable=false)
	@ManyToOne
	private UsuarioRPC usuarioEdicao;
		
	public GestorLojaContratoPK getGestorLojaContratoPK() {
		return gestorLojaContratoPK;
	}

	public void setGestorLojaContratoPK(GestorLojaContratoPK gestorLojaContratoPK) {
		this.gestorLojaContratoPK = gestorLojaContratoPK;
	}

	public Integer getCarenciaAdicionalEmDia() {
		return carenciaAdicionalEmDia;
	}

	public void setCarenciaAdicionalEmDia(Integer carenciaAdicionalEmDia) {
		this.carenciaAdicionalEmDia = carenciaAdicionalEmDia;
	}

	public Date getDataRecebimento() {
		return dataRecebimento;
	}

	public void setDataRecebimento(Date dataRecebimento) {
		this.dataRecebimento = dataRecebimento;
	}

	public Date getDataTermino() {
		return dataTermino;
	}

	public void setDataTermino(Date dataTermino) {
		this.dataTermino = dataTermino;
	}
	
	public byte[] getCopiaContrato() {
		return copiaContrato;
	}

	public void setCopiaContrato(byte[] copiaContrato) {
		this.copiaContrato = copiaContrato;
	}
	

	public String getExtensaoArquivo() {
		return extensaoArquivo;
	}

	public void setExtensaoArquivo(String extensaoArquivo) {
		this.extensaoArquivo = extensaoArquivo;
	}

	public Integer getIdUsuarioEdicao() {
		return idUsuarioEdicao;
	}

	public void setIdUsuarioEdicao(Integer idUsuarioEdicao) {
		this.idUsuarioEdicao = idUsuarioEdicao;
	}

	public String getNumeroContrato() {
		return numeroContrato;
	}

	public void setNumeroContrato(String numeroContrato) {
		this.numeroContrato = numeroContrato;
	}

	public UsuarioRPC getUsuarioEdicao() {
		return usuarioEdicao;
	}

	public void setUsuarioEdicao(UsuarioRPC usuarioEdicao) {
		this.usuarioEdicao = usuarioEdicao;
	}

    // Hashes only the embedded key, so entities with equal keys share a hash whatever their other
    // fields hold. A null key gives 31*1+0 = 31.
    @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((gestorLojaContratoPK == null) ? 0 : gestorLojaContratoPK
						.hashCode());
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
		GestorLojaContrato other = (GestorLojaContrato) obj;
		// Two entities are equal exactly when their keys are equal, and two null keys also count
		// as equal. Other columns are ignored.
		if (gestorLojaContratoPK == null) {
			if (other.gestorLojaContratoPK != null)
				return false;
		} else if (!gestorLojaContratoPK.equals(other.gestorLojaContratoPK))
			return false;
		return true;
	}


	
	
}
