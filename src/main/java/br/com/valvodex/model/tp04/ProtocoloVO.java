/*
 * Read-only row of a native query that lists care protocols for one CPF, with a composite text id,
 * registration date, protocol number and a computed status. BUSCA_PROTOCOLO_BY_CPF unions two
 * sources. The first is rows from analise_tecnica_outros with a status derived by a CASE. The
 * second is rows from analise_tecnica_atendimento that have no outros row with the same CPF and
 * protocol, labelled 'Atendimento em aberto'. The query has two positional ? markers, and both
 * must be bound to the same CPF. The outer ROWNUM filter caps the result at three rows.
 */
package br.com.valvodex.model.tp04;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

/**
 * Resultado da consulta de protocolos de atendimento por CPF.
 */

@Entity
@SqlResultSetMapping(name = "ProtocoloVO", entities = {@EntityResult(entityClass = ProtocoloVO.class)})
public class ProtocoloVO {

	// Built in SQL as '(' outros id ',' atendimento id ')', where each branch puts 0 in the other
	// slot: outros analysis 17 gives "(17,0)" and atendimento 9 gives "(0,9)". This keeps ids from
	// the two branches apart.
	@Column(name = "ID")
	@Id
	private String id;
	
	@Column(name = "dt_cadastro")
	private Date dataCadastro;
	
	// Inside the union, ORDER BY 2 refers to the second selected column, ID_ANALISE_ATENDIMENTO,
	// so atendimento rows sort ahead of outros rows, which carry 0. The outer ROWNUM <= 3 then
	// keeps the first three rows of that ordering.
	@Column(name = "nr_protocolo")
	private String protocolo;
	
	// The first matching WHEN wins. A diretoria-approved lote with a generated lote gives
	// 'Encaminhado ao Financeiro'. Diretoria approval plus supervisor approval with no lote
	// generated gives 'Em analise'. Any lote rejected by the diretoria, or a supervisor flag of
	// 'N', gives 'Reprovado'. Supervisor approval with a lote still undecided or no lote at all
	// gives 'Em analise', as does a null supervisor flag. Otherwise the status is null.
	@Column(name = "status")
	private String status;

	
	/**
	 * Sql para retornar os protocolos e seus status de um CPF.
	 * 
	 *  Caso seja necessário muda a quantidade de retorno basta trocar o numero  <= 3 dentro do Sql.
	 */
	
	public static String BUSCA_PROTOCOLO_BY_CPF =
			"SELECT '('||(aux.ID_ANALISE_OUTROS || ',' || aux.ID_ANALISE_ATENDIMENTO)||')' as ID,\n"+
			 " aux.nr_protocolo, \n" +
			" aux.dt_cadastro,\n" +
			" aux.status \n"+
			" FROM (\n"+
			" SELECT nvl(a.id_analise_tecnica,0) ID_ANALISE_OUTROS, 0 as ID_ANALISE_ATENDIMENTO, a.nr_protocolo, a.dt_cadastro, CASE\n" +
			"   WHEN (\n"+             
			" SELECT COUNT(1) FROM analise_tecnica_lote l, analise_tecnica_pedido p\n"+
			" WHERE  p.id_pedido = l.id_pedido\n"+
			" AND    a.id_analise_tecnica = l.id_analise_tecnica\n"+
			" AND   l.fl_aprovado_diretoria = 'S'                          \n"+
			"      AND     p.id_usuario_lote IS NOT NULL\n"+
			"         AND   p.dt_geracao_lote IS NOT NULL\n"+
			"        ) > 0 THEN 'Encaminhado ao Financeiro'\n"+
			"       WHEN (\n"+
			"           SELECT COUNT(1) FROM analise_tecnica_lote l, analise_tecnica_pedido p\n"+
			"          WHERE  p.id_pedido = l.id_pedido\n"+
			"           AND    a.id_analise_tecnica = l.id_analise_tecnica\n"+
			"          AND   l.fl_aprovado_diretoria = 'S'\n"+
			"         AND   p.ID_SUPERVISOR_APROVACAO IS NOT NULL\n"+
			"          AND     p.DT_APROVACAO_SUPERVISOR IS NOT NULL\n"+
			"           AND     p.id_usuario_lote IS NULL\n"+
			"          AND   p.dt_geracao_lote IS NULL\n"+
			"         ) > 0 THEN 'Em analise'\n"+
			"     WHEN (\n"+
			"       SELECT COUNT(1) FROM analise_tecnica_lote l, analise_tecnica_pedido p\n"+
			"         WHERE  p.id_pedido = l.id_pedido\n"+
			"        AND    a.id_analise_tecnica = l.id_analise_tecnica\n"+
			"          AND    l.fl_aprovado_diretoria = 'N'\n"+
			"        ) > 0 THEN 'Reprovado'\n"+
			"        WHEN a.fl_aprovacao_supervisor = 'N' THEN 'Reprovado'\n"+
			"        WHEN (\n"+
			"         SELECT COUNT(1)\n"+
			"        FROM   analise_tecnica_outros aa\n"+
			"       WHERE  a.id_analise_tecnica = aa.id_analise_tecnica\n"+
			"       AND    aa.fl_aprovacao_supervisor = 'S'\n"+
			"       AND    aa.dt_aprovacao_supervisor IS NOT NULL\n"+
		    "       AND    aa.id_usuario_supervisor IS NOT NULL\n"+ 
			"       AND    EXISTS (\n"+
			"              SELECT 'x'\n"+
			"              FROM   analise_tecnica_lote l\n"+
			"             WHERE  l.id_analise_tecnica = aa.id_analise_tecnica\n"+
			"              AND    l.fl_aprovado_diretoria IS NULL\n"+
			"       )\n"+
			"    ) > 0 THEN 'Em analise'\n"+
			"   WHEN (\n"+
			"   SELECT COUNT(1)\n"+
			"   FROM   analise_tecnica_outros aa\n"+
			"  WHERE  a.id_analise_tecnica = aa.id_analise_tecnica\n"+
			"  AND    aa.fl_aprovacao_supervisor = 'S'\n"+
			"  AND    aa.dt_aprovacao_supervisor IS NOT NULL\n"+
		    "  AND    aa.id_usuario_supervisor IS NOT NULL\n"+  
			"  AND    NOT EXISTS (\n"+
			" SELECT 'x'\n"+
			" FROM   analise_tecnica_lote l\n"+
			" WHERE  l.id_analise_tecnica = aa.id_analise_tecnica\n"+
			" )\n"+
			"   ) > 0 THEN 'Em analise'\n"+
			" WHEN (\n"+
			" NVL2(a.fl_aprovacao_supervisor, 0, 1)\n"+
			"   ) > 0 THEN 'Em analise'\n"+
			"    END STATUS  FROM analise_tecnica_outros a WHERE a.nr_cpf = ?\n"+
			"   UNION\n"+
			"  SELECT 0 as ID_ANALISE_OUTROS, b.id_analise_tecnica as ID_ANALISE_ATENDIMENTO, b.nr_protocolo, b.dt_cadastro, 'Atendimento em aberto'\n"+
			"  FROM   analise_tecnica_atendimento b WHERE b.nr_cpf = ?\n"+
			" AND    NOT EXISTS (\n"+
			   	" SELECT 'x'\n"+
			   	" FROM   analise_tecnica_outros o\n"+
			   	" WHERE  o.nr_cpf = b.nr_cpf\n"+
				" AND    o.nr_protocolo = b.nr_protocolo\n"+
			" )\n"+
			" ORDER BY 2 DESC\n"+
			" ) aux WHERE ROWNUM <= 3";

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProtocolo() {
		return protocolo;
	}

	public void setProtocolo(String protocolo) {
		this.protocolo = protocolo;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "ProtocoloVO [id=" + id + ", protocolo=" + protocolo + ", dataCadastro=" + dataCadastro + ", status=" + status + "]";
	}
	
	// Prints the assembled SQL text to standard output, which shows the line breaks the "\n"
	// pieces add; it does not touch the database.
	public static void main(String[] args){
		System.out.println(BUSCA_PROTOCOLO_BY_CPF);
	}
}
