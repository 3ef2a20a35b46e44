/*
 * Maps each row of a native report query to a read-only entity. The query lists holidays for the
 * requested months and classifies each one as municipal, state or national. For each holiday it
 * also counts the store addresses in that holiday's area that had qualifying transactions in the
 * last 30 days. The query text is in SQL_CONSULTA_PROXIMOS_FERIADOS and needs the :meses parameter
 * bound. FeriadoReportMapping turns the result columns into these fields, and the class itself
 * only carries those values through getters, setters, equals and hashCode.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@SqlResultSetMapping(name = "FeriadoReportMapping", entities = { @EntityResult(entityClass = FeriadoReportDTO.class) })
@Entity
public class FeriadoReportDTO implements Serializable {

	// The inner union keeps municipal holidays only for localities whose CEP range contains some
	// store address, and keeps national or state holidays only when the state is null or has a
	// store address. The three counting subqueries each require a different null pattern of ESTADO
	// and ID_MUNICIPIO, and their sum becomes qtdeEnderecoTransacao30d. A transaction qualifies
	// when it is within sysdate - 30 and its insumo_servico row has a null
	// ID_COMPENSARCREDITO_TLM. Oracle assigns rownum before the outer ORDER BY (month, day, then
	// count descending), so idProximoFeriado does not follow display order.
	public static final String SQL_CONSULTA_PROXIMOS_FERIADOS = "SELECT rownum as idProximoFeriado, B.MES, B.DIA, B.FERIADO, CASE WHEN ID_MUNICIPIO IS NOT NULL THEN 'MUNICIPAL' WHEN ESTADO IS NOT NULL THEN 'ESTADUAL' ELSE 'NACIONAL' END AS tipoFeriado, CASE WHEN ID_MUNICIPIO IS NOT NULL THEN B.MUNICIPIO WHEN ESTADO IS NOT NULL THEN B.ESTADO ELSE 'Todo Terrotorio Nacional' END AS localizacao, QT_END_COM_TRANSACAO_ULT_30D_1 + QT_END_COM_TRANSACAO_ULT_30D_2 + QT_END_COM_TRANSACAO_ULT_30D_3 AS qtdeEnderecoTransacao30d FROM ( SELECT A.*, (SELECT COUNT(*) FROM LOJA_ENDERECO LE WHERE ESTADO IS NOT NULL AND LE.DS_ESTADO_LEN = ESTADO AND EXISTS (select * from rp_transacao_loja_endereco re join insumo_servico iss on (iss.id_insser_isr = re.id_insser_isr and iss.ID_COMPENSARCREDITO_TLM IS NULL) where re.dt_transa_tra > sysdate - 30 and re.id_lojaen_len = le.id_lojaen_len)) AS QT_END_COM_TRANSACAO_ULT_30D_1, (SELECT COUNT(*) FROM LOJA_ENDERECO LE JOIN LOG_FAIXA_LOCALIDADE LFC ON (LE.CD_NUMCEP_LEN BETWEEN LFC.LOC_CEP_INI AND LFC.LOC_CEP_FIM) WHERE ID_MUNICIPIO IS NOT NULL AND LFC.LOC_NU = ID_MUNICIPIO AND EXISTS (select * from rp_transacao_loja_endereco re join insumo_servico iss on (iss.id_insser_isr = re.id_insser_isr and iss.ID_COMPENSARCREDITO_TLM IS NULL) where re.dt_transa_tra > sysdate - 30 and re.id_lojaen_len = le.id_lojaen_len)) AS QT_END_COM_TRANSACAO_ULT_30D_2, (SELECT COUNT(DISTINCT RE.ID_LOJAEN_LEN) FROM RP_TRANSACAO_LOJA_ENDERECO RE join insumo_servico iss on (iss.id_insser_isr = re.id_insser_isr and iss.ID_COMPENSARCREDITO_TLM IS NULL)  WHERE ESTADO IS NULL AND ID_MUNICIPIO IS NULL AND re.dt_transa_tra > sysdate - 30) AS QT_END_COM_TRANSACAO_ULT_30D_3 FROM ( select FM.VL_MESMUN_FMU AS mes, FM.VL_DIAMUN_FMU AS DIA, FM.NM_FERIAD_FMU AS feriado, LL.LOC_NO || ' - ' || LL.UFE_SG AS MUNICIPIO, LL.LOC_NU AS ID_MUNICIPIO, '' AS estado from feriado_municipal FM LEFT JOIN LOG_LOCALIDADE LL ON (LL.LOC_NU = FM.ID_MUNICI_MUN) where exists (select * from loja_endereco le join log_faixa_localidade lfc on (le.cd_numcep_len between lfc.loc_cep_ini and lfc.loc_cep_fim) where lfc.loc_nu = ll.loc_nu) UNION select f.vl_mesfer_fer, f.vl_diafer_fer, f.ds_feriad_fer, '', NULL, f.cd_estado_fer from jloja_adm.feriado f where (f.cd_estado_fer is null or exists (select * from loja_endereco le where le.ds_estado_len = f.cd_estado_fer))) A WHERE MES IN(:meses)) B ORDER BY 2,3,7 DESC";
	private static final long serialVersionUID = -1889401615309354399L;

	@Column(insertable = false, name = "dia", nullable = false, updatable = false)
	private int dia;

	@Column(insertable = false, name = "feriado", nullable = false, updatable = false)
	private String feriado;

	// Works as @Id only because rownum is unique within one query result; the same holiday can get
	// a different id in another run.
	@Column(insertable = false, name = "idProximoFeriado", nullable = false, updatable = false)
	@Id
	private int idProximoFeriado;

	@Column(insertable = false, name = "localizacao", nullable = false, updatable = false)
	private String localizacao;

	@Column(insertable = false, name = "mes", nullable = false, updatable = false)
	private int mes;

	@Column(insertable = false, name = "qtdeEnderecoTransacao30d", nullable = false, updatable = false)
	private int qtdeEnderecoTransacao30d;

	@Column(insertable = false, name = "tipoFeriado", nullable = false, updatable = false)
	private String tipoFeriado;

	public void setIdProximoFeriado(int idProximoFeriado) {
		this.idProximoFeriado = idProximoFeriado;
	}

	public int getIdProximoFeriado() {
		return idProximoFeriado;
	}

	public int getDia() {
		return dia;
	}

	public void setDia(int dia) {
		this.dia = dia;
	}

	public int getMes() {
		return mes;
	}

	public void setMes(int mes) {
		this.mes = mes;
	}

	public String getFeriado() {
		return feriado;
	}

	public void setFeriado(String feriado) {
		this.feriado = feriado;
	}

	public String getTipoFeriado() {
		return tipoFeriado;
	}

	public void setTipoFeriado(String tipoFeriado) {
		this.tipoFeriado = tipoFeriado;
	}

	public String getLocalizacao() {
		return localizacao;
	}

	public void setLocalizacao(String localizacao) {
		this.localizacao = localizacao;
	}

	// Exposes qtdeEnderecoTransacao30d under a different property name; since the annotations sit
	// on fields, JPA loads the field directly and renaming these methods does not affect the
	// mapping.
	public int getQtdeEnderecos() {
		return qtdeEnderecoTransacao30d;
	}

	public void setQtdeEnderecos(int qtdeEnderecoTransacao30d) {
		this.qtdeEnderecoTransacao30d = qtdeEnderecoTransacao30d;
	}

	// Combines all seven fields, including the rownum-based id, so rows with identical content
	// from two runs can still hash differently.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + dia;
		result = prime * result + ((feriado == null) ? 0 : feriado.hashCode());
		result = prime * result + idProximoFeriado;
		result = prime * result + ((localizacao == null) ? 0 : localizacao.hashCode());
		result = prime * result + mes;
		result = prime * result + qtdeEnderecoTransacao30d;
		result = prime * result + ((tipoFeriado == null) ? 0 : tipoFeriado.hashCode());
		return result;
	}

	// Compares the same seven fields as hashCode, and treats two null strings as equal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FeriadoReportDTO other = (FeriadoReportDTO) obj;
		if (dia != other.dia)
			return false;
		if (feriado == null) {
			if (other.feriado != null)
				return false;
		} else if (!feriado.equals(other.feriado))
			return false;
		if (idProximoFeriado != other.idProximoFeriado)
			return false;
		if (localizacao == null) {
			if (other.localizacao != null)
				return false;
		} else if (!localizacao.equals(other.localizacao))
			return false;
		if (mes != other.mes)
			return false;
		if (qtdeEnderecoTransacao30d != other.qtdeEnderecoTransacao30d)
			return false;
		if (tipoFeriado == null) {
			if (other.tipoFeriado != null)
				return false;
		} else if (!tipoFeriado.equals(other.tipoFeriado))
			return false;
		return true;
	}

}
