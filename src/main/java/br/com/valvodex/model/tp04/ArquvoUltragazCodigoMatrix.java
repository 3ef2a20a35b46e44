/*
 * Read-only result row mapping one store of a network to a four-character slice of its document
 * number and an external code. It is produced by the native query SQL_CODIGO_MATRIX_ULTRAGAZ
 * through the result-set mapping "ArquvoUltragazCodigoMatrixMapping". All columns are neither
 * insertable nor updatable.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity 
@SqlResultSetMapping(entities = { @EntityResult(entityClass = ArquvoUltragazCodigoMatrix.class)}, name = "ArquvoUltragazCodigoMatrixMapping") 
public class ArquvoUltragazCodigoMatrix implements Serializable{
	private static final long serialVersionUID = -1701027457268136513L;
	
	
	// SUBSTR(…, 9, 4) takes characters 9 to 12, so "12345678000199" yields "0001". The (+) outer
	// join keeps stores with no GESTOR_LOJA_AUXILIAR row, and NVL then supplies '000000' as their
	// CFD. The subquery is compared with =, so it must return at most one ID_LOJALJ_LOJ for
	// :idRede; if it returns more, Oracle raises an error, and if it returns none, the result is
	// empty. ROWNUM again gives a per-execution row number as id.
	public static final String SQL_CODIGO_MATRIX_ULTRAGAZ = "select   ROWNUM as id, FILIAL,CFD from ("+
		"select SUBSTR(NR_CNPCPF_LOJ, 9, 4) FILIAL,  "+
	    "NVL(GLA.CD_CODEXT_GLA, '000000') CFD  "+
				"from LOJA L, GESTOR_LOJA_AUXILIAR GLA  "+ 
			"where GLA.ID_GESLOJ_GLO(+) = L.ID_GESLOJ_GLO  "+
					"and L.ID_LOJALJ_LOJ =  (select ID_LOJALJ_LOJ from REDE_LOJA where ID_REDELJ_RED = :idRede)) aux";
		
		// Row position from ROWNUM, not a stable key.
		@Id		
		@Column(name = "id",nullable = false, insertable = false,updatable = false)
		private String id;	
		@Column(name = "filial",nullable = false, insertable = false,updatable = false)
		private String filial;
		@Column(name = "cfd",nullable = false, insertable = false,updatable = false)
		private String cfd;
		
		public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public String getFilial() {
			return filial;
		}
		public void setFilial(String filial) {
			this.filial = filial;
		}
		public String getCfd() {
			return cfd;
		}
		public void setCfd(String cfd) {
			this.cfd = cfd;
		}
		// Hash and equality cover id, filial and cfd, so rows from different executions match only
		// if the row positions also coincide.
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((cfd == null) ? 0 : cfd.hashCode());
			result = prime * result + ((filial == null) ? 0 : filial.hashCode());
			result = prime * result + ((id == null) ? 0 : id.hashCode());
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
			ArquvoUltragazCodigoMatrix other = (ArquvoUltragazCodigoMatrix) obj;
			if (cfd == null) {
				if (other.cfd != null)
					return false;
			} else if (!cfd.equals(other.cfd))
				return false;
			if (filial == null) {
				if (other.filial != null)
					return false;
			} else if (!filial.equals(other.filial))
				return false;
			if (id == null) {
				if (other.id != null)
					return false;
			} else if (!id.equals(other.id))
				return false;
			return true;
		}
		
		
		
}
