/*
 * Holds one aggregated receipt row that a native SQL query reads from Ecommerce_ZA_CAD and its
 * joined tables, mapped onto this entity through the ConsultaDadosCad result-set mapping. The two
 * public query strings share one select list whose aliases match the @Column names below, so the
 * provider fills each field by column label. They differ in the WHERE filter: one selects by order
 * id and the other by id_utilizacao_cad. The two flag columns are kept as raw strings and exposed
 * as booleans. equals and hashCode use the same field set and must be changed together.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Result row of the receipt queries over the ecommerce_za_cad table.
 * 
 */
@SqlResultSetMapping(
		   name="ConsultaDadosCad",
		   entities=
		      @EntityResult(entityClass=br.com.valvodex.model.tp04.ConsultaDadosCad.class)
		)

@Entity
public class ConsultaDadosCad implements Serializable {
	private static final long serialVersionUID = -8090282395703156951L;
	
	/**
	 * Receipt rows for one order, with the order id as the single bind parameter. Only rows whose
	 * dt_vencimento is still after SYSDATE and whose ID_STATUS_CAD equals 3 are kept. The price
	 * row is joined where lec.dt_criacao falls inside the price validity window, and a null bound
	 * counts as SYSDATE. Because qtd_duracao is also a grouping column, a group of 3 rows each
	 * holding 30 yields duracao 90 and quantidadeCartoes 3.
	 */
	public final static String SQL_COMPROVANTE_BY_PEDIDO = "select \n" + 
			"lec.FL_CANCELADO\n" + 
			",lec.FL_EXTENCAO\n" + 
			",lec.dt_processamento\n" + 
			",lec.id_utilizacao_cad\n" + 
			",lec.id_usuario as idUsuario\n" + 
			",ip.vl_precos_ipr as vlUnitario\n" + 
			",lec.DS_PLACA as placa\n" + 
			",lay.ds_area as regiao\n" + 
			",lay.ds_corredor as endereco\n" + 
			",sum(lec.qtd_duracao) as duracao\n" + 
			",nvl(lec.ID_TIPO_VEICULO,0) as tipoVeiculo\n" + 
			",count(lec.id_Ecommerce_cad) as quantidadeCartoes\n" + 
			",lec.CD_AUTORIZACAO_CAD as cd_autenticacao\n" + 
			",to_char(min(lec.DT_UTILIZACAO),'dd/MM/yyyy') as DT_ATIVACAO\n" + 
			",to_char(min(lec.DT_UTILIZACAO),'HH24:MI:SS') as HR_ATIVACAO\n" + 
			",to_char(max(lec.DT_VENCIMENTO),'HH24:MI:SS') as HR_VALIDADE\n" + 
			"from Ecommerce_ZA_CAD lec\n" + 
			"INNER JOIN log_ecommerce_pedido cdd ON (lec.id_log_ecommerce = cdd.id_log_ecommerce)\n" + 
			"INNER JOIN log_ecommerce_rpc lrp ON (lrp.id_log_ecommerce = lec.id_log_ecommerce)\n" + 
			"INNER JOIN insumo_preco ip ON (ip.id_insumo_ins = 798 AND nvl(ip.dt_prazoi_ipr, SYSDATE) <= lec.dt_criacao AND nvl(ip.dt_prazof_ipr, SYSDATE) >= lec.dt_criacao)\n" + 
			" LEFT JOIN ecommerce_za_localidade lay ON (lec.cd_area = lay.cd_area AND lec.cd_setor = lay.cd_setor AND lec.cd_face = lay.cd_face)\n" + 
			"where cdd.id_pedido=? and lec.dt_vencimento > SYSDATE and lec.ID_STATUS_CAD=3\n" + 
			"group by lec.dt_processamento,lec.FL_CANCELADO,lec.FL_EXTENCAO,lec.CD_AUTORIZACAO_CAD,lec.id_utilizacao_cad,lay.ds_area,lec.ID_TIPO_VEICULO,ip.vl_precos_ipr,lec.id_usuario,lec.DS_PLACA,lec.qtd_duracao,lay.ds_corredor";

	/**
	 * Same select list, joins and grouping as SQL_COMPROVANTE_BY_PEDIDO, but filtered only by
	 * id_utilizacao_cad as the single bind parameter. It has no expiry or status filter, so
	 * expired rows are returned too.
	 */
	public final static String SQL_COMPROVANTE_VALOR = "select \n" + 
			"lec.FL_CANCELADO\n" + 
			",lec.FL_EXTENCAO\n" + 
			",lec.dt_processamento\n" + 
			",lec.id_utilizacao_cad\n" + 
			",lec.id_usuario as idUsuario\n" + 
			",ip.vl_precos_ipr as vlUnitario\n" + 
			",lec.DS_PLACA as placa\n" + 
			",lay.ds_area as regiao\n" + 
			",lay.ds_corredor as endereco\n" + 
			",sum(lec.qtd_duracao) as duracao\n" + 
			",nvl(lec.ID_TIPO_VEICULO,0) as tipoVeiculo\n" + 
			",count(lec.id_Ecommerce_cad) as quantidadeCartoes\n" + 
			",lec.CD_AUTORIZACAO_CAD as cd_autenticacao\n" + 
			",to_char(min(lec.DT_UTILIZACAO),'dd/MM/yyyy') as DT_ATIVACAO\n" + 
			",to_char(min(lec.DT_UTILIZACAO),'HH24:MI:SS') as HR_ATIVACAO\n" + 
			",to_char(max(lec.DT_VENCIMENTO),'HH24:MI:SS') as HR_VALIDADE\n" + 
			"from Ecommerce_ZA_CAD lec\n" + 
			"INNER JOIN log_ecommerce_pedido cdd ON (lec.id_log_ecommerce = cdd.id_log_ecommerce)\n" + 
			"INNER JOIN log_ecommerce_rpc lrp ON (lrp.id_log_ecommerce = lec.id_log_ecommerce)\n" + 
			"INNER JOIN insumo_preco ip ON (ip.id_insumo_ins = 798 AND nvl(ip.dt_prazoi_ipr, SYSDATE) <= lec.dt_criacao AND nvl(ip.dt_prazof_ipr, SYSDATE) >= lec.dt_criacao)\n" + 
			" LEFT JOIN ecommerce_za_localidade lay ON (lec.cd_area = lay.cd_area AND lec.cd_setor = lay.cd_setor AND lec.cd_face = lay.cd_face)\n" + 
			"where lec.id_utilizacao_cad=?\n" + 
			"group by lec.dt_processamento,lec.FL_CANCELADO,lec.FL_CANCELADO,lec.FL_EXTENCAO,lec.CD_AUTORIZACAO_CAD,lec.id_utilizacao_cad,lay.ds_area,lec.ID_TIPO_VEICULO,ip.vl_precos_ipr,lec.id_usuario,lec.DS_PLACA,lec.qtd_duracao,lay.ds_corredor";
	
	
	/**
	 * The shared select list on its own, with no FROM, joins or WHERE, so it cannot run without
	 * text appended after it.
	 */
	private final static String SELECT_CONSULTA_DADOS_CAD = "select \n" + 
			"lec.FL_CANCELADO\n" + 
			",lec.FL_EXTENCAO\n" + 
			",lec.dt_processamento\n" + 
			",lec.id_utilizacao_cad\n" + 
			",lec.id_usuario as idUsuario\n" + 
			",ip.vl_precos_ipr as vlUnitario\n" + 
			",lec.DS_PLACA as placa\n" + 
			",lay.ds_area as regiao\n" + 
			",lay.ds_corredor as endereco\n" + 
			",sum(lec.qtd_duracao) as duracao\n" + 
			",nvl(lec.ID_TIPO_VEICULO,0) as tipoVeiculo\n" + 
			",count(lec.id_Ecommerce_cad) as quantidadeCartoes\n" + 
			",lec.CD_AUTORIZACAO_CAD as cd_autenticacao\n" + 
			",to_char(min(lec.DT_UTILIZACAO),'dd/MM/yyyy') as DT_ATIVACAO\n" + 
			",to_char(min(lec.DT_UTILIZACAO),'HH24:MI:SS') as HR_ATIVACAO\n" + 
			",to_char(max(lec.DT_VENCIMENTO),'HH24:MI:SS') as HR_VALIDADE";
	
	
	/**
	 * Read from the unaliased dt_processamento column as a full date and time.
	 */
	@Column(name="dt_processamento")
	@Temporal(TemporalType.TIMESTAMP)
	public Date dataProcessamento;
	
	/**
	 * Raw flag text from FL_CANCELADO, read as a boolean through getCancelamento.
	 */
	@Column(name="FL_CANCELADO")
	private String cancelamento;
	
	@Column(name="FL_EXTENCAO")
	private String extencao;
	
	/**
	 * Entity identity for mapped rows. It is also the value SQL_COMPROVANTE_VALOR filters on.
	 */
	@Column(name="id_utilizacao_cad")
	@Id
	public long idUtilizacao;

	/**
	 * Mapped by the query alias, not the table column, so renaming an alias in the SQL breaks the
	 * mapping.
	 */
	@Column(name="idUsuario")
	public long idUsuario;

	/**
	 * Unit price from the insumo_preco row valid at the row's creation date.
	 */
	@Column(name="vlUnitario")
	public Double vlUnitario;
	
	@Column(name="placa")
	public String placa;
	
	@Column(name="regiao")
	public String regiao;
	
	@Column(name="endereco")
	public String endereco;
	
	/**
	 * Holds sum(qtd_duracao), a number in the SQL, received here as text.
	 */
	@Column(name="duracao")
	public String duracao;

	/**
	 * Holds count(id_Ecommerce_cad) for the group.
	 */
	@Column(name="quantidadeCartoes")
	public Integer quantidadeCartoes;
	
	/**
	 * Earliest DT_UTILIZACAO formatted by the database as dd/MM/yyyy text, not a Date.
	 */
	@Column(name="DT_ATIVACAO")
	public String dataAtivacao;       

	/**
	 * Time part, HH24:MI:SS, of the same earliest DT_UTILIZACAO.
	 */
	@Column(name="HR_ATIVACAO")
	public String horaAtivacao;       
	
	/**
	 * Time part of the latest DT_VENCIMENTO in the group; the date part is not selected.
	 */
	@Column(name="HR_VALIDADE")
	public String horaValidade;       

	@Column(name="cd_autenticacao")
	public String cdAutenticacao;
	
	
	/**
	 * Returns true only when the trimmed flag equals "S" in either case, so " s " gives true,
	 * while "N" and null give false.
	 */
	public boolean getCancelamento() {
		if(cancelamento==null) {
			return false;
		}
		return "S".equalsIgnoreCase(cancelamento.trim());
	}

	/**
	 * Stores the boolean back as "S" or "N", the form the getter reads.
	 */
	public void setCancelamento(boolean cancelamento) {
		this.cancelamento = cancelamento?"S":"N";
	}

	/**
	 * Same rule as getCancelamento, applied to FL_EXTENCAO: null gives false.
	 */
	public boolean getExtencao() {
		if(extencao==null) {
			return false;
		}
		return "S".equalsIgnoreCase(extencao.trim());
	}

	public void setExtencao(boolean extencao) {
		this.extencao = extencao?"S":"N";
	}
	
	/**
	 * Combines the same fields that equals compares, each step multiplying by 31.
	 * dataProcessamento and the two flag strings are left out of both methods.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((SQL_COMPROVANTE_VALOR == null) ? 0 : SQL_COMPROVANTE_VALOR.hashCode());
		result = prime * result + ((cdAutenticacao == null) ? 0 : cdAutenticacao.hashCode());
		result = prime * result + ((dataAtivacao == null) ? 0 : dataAtivacao.hashCode());
		result = prime * result + ((duracao == null) ? 0 : duracao.hashCode());
		result = prime * result + ((endereco == null) ? 0 : endereco.hashCode());
		result = prime * result + ((horaAtivacao == null) ? 0 : horaAtivacao.hashCode());
		result = prime * result + ((horaValidade == null) ? 0 : horaValidade.hashCode());
		// Folds the long into an int by XOR of its high and low 32 bits. For idUsuario 4294967297,
		// that is 0x100000001 XOR 1, which is 0x100000000 and casts to 0.
		result = prime * result + (int)(idUsuario ^ (idUsuario >>> 32));
		result = prime * result + (int)(idUtilizacao ^ (idUtilizacao >>> 32));
		result = prime * result + ((placa == null) ? 0 : placa.hashCode());
		result = prime * result + ((quantidadeCartoes == null) ? 0 : quantidadeCartoes.hashCode());
		result = prime * result + ((regiao == null) ? 0 : regiao.hashCode());
		result = prime * result + ((vlUnitario == null) ? 0 : vlUnitario.hashCode());
		return result;
	}

	/**
	 * Fields are compared one by one. A null field equals only another null field.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class check, so an instance of a subclass never equals an instance of this class.
		if (getClass() != obj.getClass())
			return false;
		ConsultaDadosCad other = (ConsultaDadosCad) obj;
		if (SQL_COMPROVANTE_VALOR == null) {
			if (other.SQL_COMPROVANTE_VALOR != null)
				return false;
		} else if (!SQL_COMPROVANTE_VALOR.equals(other.SQL_COMPROVANTE_VALOR))
			return false;
		if (cdAutenticacao == null) {
			if (other.cdAutenticacao != null)
				return false;
		} else if (!cdAutenticacao.equals(other.cdAutenticacao))
			return false;
		if (dataAtivacao == null) {
			if (other.dataAtivacao != null)
				return false;
		} else if (!dataAtivacao.equals(other.dataAtivacao))
			return false;
		if (duracao == null) {
			if (other.duracao != null)
				return false;
		} else if (!duracao.equals(other.duracao))
			return false;
		if (endereco == null) {
			if (other.endereco != null)
				return false;
		} else if (!endereco.equals(other.endereco))
			return false;
		if (horaAtivacao == null) {
			if (other.horaAtivacao != null)
				return false;
		} else if (!horaAtivacao.equals(other.horaAtivacao))
			return false;
		if (horaValidade == null) {
			if (other.horaValidade != null)
				return false;
		} else if (!horaValidade.equals(other.horaValidade))
			return false;
		if (idUsuario != other.idUsuario)
			return false;
		if (idUtilizacao != other.idUtilizacao)
			return false;
		if (placa == null) {
			if (other.placa != null)
				return false;
		} else if (!placa.equals(other.placa))
			return false;
		if (quantidadeCartoes == null) {
			if (other.quantidadeCartoes != null)
				return false;
		} else if (!quantidadeCartoes.equals(other.quantidadeCartoes))
			return false;
		if (regiao == null) {
			if (other.regiao != null)
				return false;
		} else if (!regiao.equals(other.regiao))
			return false;
		if (vlUnitario == null) {
			if (other.vlUnitario != null)
				return false;
		} else if (!vlUnitario.equals(other.vlUnitario))
			return false;
		return true;
	}


	/**
	 * Lists the mapped fields except dataProcessamento and the two flags.
	 */
	@Override
	public String toString() {
		return "ConsultaDadosCad [SQL_COMPROVANTE_PEDIDO_VALOR=" + SQL_COMPROVANTE_VALOR + ", idUtilizacao="
				+ idUtilizacao + ", idUsuario=" + idUsuario + ", vlUnitario=" + vlUnitario + ", placa=" + placa
				+ ", regiao=" + regiao + ", endereco=" + endereco + ", duracao=" + duracao + ", quantidadeCartoes="
				+ quantidadeCartoes + ", dataAtivacao=" + dataAtivacao + ", horaAtivacao=" + horaAtivacao
				+ ", horaValidade=" + horaValidade + ", cdAutenticacao=" + cdAutenticacao + "]";
	}

	/**
	 * Prints the text of the by-order query to standard output.
	 */
	public static void main(String[] args) {
		System.out.println(SQL_COMPROVANTE_BY_PEDIDO);
	}
}
