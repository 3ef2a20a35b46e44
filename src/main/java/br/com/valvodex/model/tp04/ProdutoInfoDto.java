/*
 * Carries one product line for a store address and gestor: the limit value, the insumo name, an
 * optional service description and a reimbursement taxa. Both query constants share the same
 * columns and filters and differ only in how DS_SERVIC_SER is filled. Rows are mapped through the
 * SqlResultSetMapping of the same name, and the built ID_PRODUTO_INFO gives each row its @Id.
 * Equality is value based over five of the fields.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "ProdutoInfoDto", entities = { @EntityResult(entityClass = br.com.valvodex.model.tp04.ProdutoInfoDto.class) })
public class ProdutoInfoDto {

	// The id joins address, insumo and reimbursement item: 10, 25 and 7 give [10,25,7]. With no
	// CRI match, Oracle turns ''||null into null and NVL yields [10,25,NULL]. For ID_TIPTAX_TTX 2
	// the value is multiplied by 0.01 (5 becomes 0.05), while 1 or any other value passes through
	// unchanged. Oracle reads '' as null, so servico stays null here.
	@SuppressWarnings("nls")
	public static final String LISTA_PRODUTO_INFO_BY_ENDERECO_E_GESTOR = " SELECT '['||EIS.ID_LOJAEN_LEN||','||INS.ID_INSSER_ISR||','||NVL(''||CRI.ID_CONCMI_CRI,'NULL')||']' AS ID_PRODUTO_INFO, "
			+ " EIS.VL_VLIMVD_EIS,INS.DS_DEMENU_ISR,'' DS_SERVIC_SER, CRI.ID_TIPTAX_TTX, CASE CRI.ID_TIPTAX_TTX "
			+ " WHEN 1 THEN CRI.VL_TAXASER_CCI WHEN 2 THEN CRI.VL_TAXASER_CCI * 0.01 ELSE CRI.VL_TAXASER_CCI END AS VL_TAXASER_CCI "
			+ "FROM  ENDERECO_INSUMO_SERVICO EIS, INSUMO_SERVICO  INS LEFT JOIN CONDICAO_REEMBOLSO_ITEM CRI "
			+ "ON(CRI.ID_CONCOM_CRE = 1 AND CRI.ID_INSSER_ISR=INS.ID_INSSER_ISR) " + "WHERE EIS.ID_INSSER_ISR = INS.ID_INSSER_ISR" + "    AND INS.ID_GESTOR_GES = :idGestor"
			+ "    AND EIS.ID_LOJAEN_LEN = :idLojaEndereco" + "    AND NOT EXISTS " + " (SELECT 'x'" + "        FROM ENDERECO_CONDICAO_REEMBOLSO ECR"
			+ "                     WHERE ECR.ID_LOJAEN_LEN = :idLojaEndereco"
			+ "                \t   AND ECR.ID_INSSER_ISR = INS.ID_INSSER_ISR"
			+ "            AND NVL(ECR.DT_FIMECR_ECR, SYSDATE + 1) > SYSDATE" + "\t   AND ECR.DT_INICIO_ECR < SYSDATE)";

	@Id
	@Column(name = "ID_PRODUTO_INFO")
	private String idProdutoInfo;

	@Column(name = "DS_DEMENU_ISR")
	private String nome;

	@Column(name = "DS_SERVIC_SER")
	private String servico;

	@Column(name = "VL_VLIMVD_EIS")
	private Double valorLimite;

	@Column(name = "ID_TIPTAX_TTX")
	private Integer tipoTaxa;

	@Column(name = "VL_TAXASER_CCI")
	private Double valorTaxa;

	// Adds an inner join to SERVICO for the description, so an insumo without a matching servico
	// is left out. The NOT EXISTS, shared with the query above, drops an insumo that has an
	// ENDERECO_CONDICAO_REEMBOLSO row for this address begun before SYSDATE whose end is null or
	// later; NVL treats a null end as SYSDATE + 1.
	@SuppressWarnings("nls")
	public static final String LISTA_PRODUTO_INFO_DESCRICAO_SERVICO_BY_ENDERECO_E_GESTOR = " SELECT '['||EIS.ID_LOJAEN_LEN||','||INS.ID_INSSER_ISR||','||NVL(''||CRI.ID_CONCMI_CRI,'NULL')||']' AS ID_PRODUTO_INFO, "
			+ " EIS.VL_VLIMVD_EIS,INS.DS_DEMENU_ISR,SER.DS_SERVIC_SER, CRI.ID_TIPTAX_TTX, CASE CRI.ID_TIPTAX_TTX "
			+ " WHEN 1 THEN CRI.VL_TAXASER_CCI WHEN 2 THEN CRI.VL_TAXASER_CCI * 0.01 ELSE CRI.VL_TAXASER_CCI END AS VL_TAXASER_CCI "
			+ "FROM  ENDERECO_INSUMO_SERVICO EIS,SERVICO SER, INSUMO_SERVICO  INS LEFT JOIN CONDICAO_REEMBOLSO_ITEM CRI "
			+ "ON(CRI.ID_CONCOM_CRE = 1 AND CRI.ID_INSSER_ISR=INS.ID_INSSER_ISR) " + "WHERE EIS.ID_INSSER_ISR = INS.ID_INSSER_ISR"
			+ "    AND INS.ID_SERVIC_SER = SER.ID_SERVIC_SER" + "    AND INS.ID_GESTOR_GES = :idGestor" + "    AND EIS.ID_LOJAEN_LEN = :idLojaEndereco" + "    AND NOT EXISTS "
			+ " (SELECT 'x'" + "        FROM ENDERECO_CONDICAO_REEMBOLSO ECR" + "                     WHERE ECR.ID_LOJAEN_LEN = :idLojaEndereco"
			+ "                \t   AND ECR.ID_INSSER_ISR = INS.ID_INSSER_ISR"
			+ "            AND NVL(ECR.DT_FIMECR_ECR, SYSDATE + 1) > SYSDATE" + "\t   AND ECR.DT_INICIO_ECR < SYSDATE)";

	public String getIdProdutoInfo() {
		return idProdutoInfo;
	}

	public String getNome() {
		return nome;
	}

	public Double getValorLimite() {
		return valorLimite;
	}

	public Integer getTipoTaxa() {
		return tipoTaxa;
	}

	public Double getValorTaxa() {
		return valorTaxa;
	}

	public String getServico() {
		return servico;
	}

	public void setServico(final String servico) {
		this.servico = servico;
	}

	// Uses the same five fields as equals and leaves servico out. With all five null the result is
	// 31^5 = 28629151.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idProdutoInfo == null) ? 0 : idProdutoInfo.hashCode());
		result = prime * result + ((nome == null) ? 0 : nome.hashCode());
		result = prime * result + ((tipoTaxa == null) ? 0 : tipoTaxa.hashCode());
		result = prime * result + ((valorLimite == null) ? 0 : valorLimite.hashCode());
		result = prime * result + ((valorTaxa == null) ? 0 : valorTaxa.hashCode());
		return result;
	}

	// The exact getClass match makes subclass instances unequal. Two rows that differ only in
	// servico compare equal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final ProdutoInfoDto other = (ProdutoInfoDto) obj;
		if (idProdutoInfo == null) {
			if (other.idProdutoInfo != null) {
				return false;
			}
		} else if (!idProdutoInfo.equals(other.idProdutoInfo)) {
			return false;
		}
		if (nome == null) {
			if (other.nome != null) {
				return false;
			}
		} else if (!nome.equals(other.nome)) {
			return false;
		}
		if (tipoTaxa == null) {
			if (other.tipoTaxa != null) {
				return false;
			}
		} else if (!tipoTaxa.equals(other.tipoTaxa)) {
			return false;
		}
		if (valorLimite == null) {
			if (other.valorLimite != null) {
				return false;
			}
		} else if (!valorLimite.equals(other.valorLimite)) {
			return false;
		}
		if (valorTaxa == null) {
			return other.valorTaxa == null;
		} else {
			return valorTaxa.equals(other.valorTaxa);
		}
	}

}
