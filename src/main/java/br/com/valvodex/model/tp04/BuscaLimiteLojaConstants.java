/*
 * Holds two native Oracle queries that find, for one manager and date range, each store address
 * and insumo-service whose sales exceeded its limit minus a percentage, plus a main that prints
 * them with sample values. Both group transaction items by address, insumo-service and
 * manager-store link and sum unit price times quantity. They differ only in where the reported
 * daily limit comes from.
 */
package br.com.valvodex.model.tp04;

public class BuscaLimiteLojaConstants {

	/**
	 * Builds a text key for each group because the grouped rows lack a single id column; address
	 * 10, insumo-service 20 and manager-store 30 give [10,20,30].
	 */
	private static final String ID_BUSCA = "'['||T.ID_LOJAEN_LEN||','|| TI.ID_INSSER_ISR||','|| GL.ID_GESLOJ_GLO||']' as ID_BUSCA";
	
	/**
	 * Each part after the street is added only when its column is not null, so street Rua A,
	 * number 12, no complement and description Loja 1 give Rua A,12(Loja 1).
	 */
	private static final String DESCRICAO_ENDERECO = " NVL(NM_LOGRAD_LEN, '') || NVL2(CD_NUMERO_LEN, (',' || CD_NUMERO_LEN),'') || NVL2(DS_COMPLE_LEN, ('-' || DS_COMPLE_LEN), '') || NVL2(DS_LOJAEN_LEN, ('(' || DS_LOJAEN_LEN || ')'), '')";

	/**
	 * Correlated on the group's insumo-service and address. With VL_VLIMVD_EIS 1000 and
	 * :percentual 20 it yields 1000 - 1000 * 0.2 = 800, and HAVING keeps the group only when its
	 * total is above 800.
	 */
	private static final String CONDICAO_LIMITE_PORCENTAGEM = " (SELECT (VL_VLIMVD_EIS) -(VL_VLIMVD_EIS *(:percentual/100)) " + 
			 "  FROM ENDERECO_INSUMO_SERVICO WHERE (ID_INSSER_ISR = TI.ID_INSSER_ISR AND ID_LOJAEN_LEN = T.ID_LOJAEN_LEN))";
	
	/**
	 * Counts only transactions with a status other than 0 and insumo-services flagged S. Both
	 * :idGestor places take the same bound value, so the store link and the insumo-service belong
	 * to one manager. MIN picks one value for the columns outside GROUP BY, and the reported limit
	 * is VL_LIMITE_GLO.
	 */
	public static final String SQL_BUSCA_LIMITE_VENDA_NAO_USA_TITULO = "" + 
			"SELECT " + ID_BUSCA  + ", T.ID_LOJAEN_LEN ID_LOJA_ENDERECO,"
				+ " MIN(LOJA.NM_RAZAOL_LOJ) NOME_LOJA, MIN(SER.DS_SERVIC_SER) SERVICO, MIN(INS.NM_INSUMO_INS) INSUMO, MIN("+ DESCRICAO_ENDERECO + ") AS ENDERECO, TI.ID_INSSER_ISR,"
				+ " MIN(GL.VL_LIMITE_GLO) AS VALOR_LIMITE_DIARIO,"
				+ " SUM(TI.VL_UNITAR_TRI * TI.QT_TRAITE_TRI) TOTAL" + 
			 " FROM" +
			 " TRANSACAO      T," +
			 "   TRANSACAO_ITEM TI," +
			 "   INSUMO_SERVICO INSSER," +
			 "   INSUMO         INS," +
			 "   SERVICO        SER," +
			 "   LOJA_ENDERECO  ENDERECO," +
			 "   LOJA           LOJA," +
			 "   GESTOR_LOJA    GL"+ 
			 " WHERE (TI.ID_TRANSA_TRA = T.ID_TRANSA_TRA)" +
			 " AND (INSSER.ID_INSSER_ISR = TI.ID_INSSER_ISR)" +
			 " AND (INS.ID_INSUMO_INS = INSSER.ID_INSUMO_INS)" +
			 " AND (SER.ID_SERVIC_SER = INSSER.ID_SERVIC_SER)" +
			 " AND (ENDERECO.ID_LOJAEN_LEN = T.ID_LOJAEN_LEN)" +
			 " AND (GL.ID_LOJALJ_LOJ = ENDERECO.ID_LOJALJ_LOJ)" +
			 " AND (GL.ID_LOJALJ_LOJ = LOJA.ID_LOJALJ_LOJ)" +
			 
			 " AND GL.ID_GESTOR_GES = :idGestor" +
			 " AND INSSER.ID_GESTOR_GES= :idGestor" +
			 " AND T.ID_STATRA_STR <> 0" +
			 
			 
			 " AND INSSER.FL_VLIMVD_ISR = 'S'" +
			 " AND T.DT_TRANSA_TRA BETWEEN :dataInicio AND :dataFim" +
			 " GROUP BY T.ID_LOJAEN_LEN, TI.ID_INSSER_ISR, GL.ID_GESLOJ_GLO" +
			 " HAVING SUM(TI.VL_UNITAR_TRI * TI.QT_TRAITE_TRI) >"+ CONDICAO_LIMITE_PORCENTAGEM;
	
	/**
	 * The reported limit comes from GESTOR_LOJA_AUXILIAR through an outer join, so a link without
	 * an auxiliary row still qualifies and reports a null limit; the filtering threshold matches
	 * the query above.
	 */
	public static String SQL_BUSCA_LIMITE_VENDA_USA_TITULO = "" + 
			"SELECT " + ID_BUSCA  + ", T.ID_LOJAEN_LEN ID_LOJA_ENDERECO,"
				+ " MIN(LOJA.NM_RAZAOL_LOJ) NOME_LOJA, MIN(SER.DS_SERVIC_SER) SERVICO, MIN(INS.NM_INSUMO_INS) INSUMO, MIN("+ DESCRICAO_ENDERECO + ") AS ENDERECO, TI.ID_INSSER_ISR,"
				+ " MIN(GLA.VL_LIMTOT_GLA) AS VALOR_LIMITE_DIARIO,"
				+ " SUM(TI.VL_UNITAR_TRI * TI.QT_TRAITE_TRI) TOTAL" + 
			 " FROM" +
			 " TRANSACAO      T," +
			 "   TRANSACAO_ITEM TI," +
			 "   INSUMO_SERVICO INSSER," +
			 "   INSUMO         INS," +
			 "   SERVICO        SER," +
			 "   LOJA_ENDERECO  ENDERECO," +
			 "   LOJA           LOJA," +
			 "   GESTOR_LOJA    GL,"+
			 "   GESTOR_LOJA_AUXILIAR    GLA"+
			 " WHERE (TI.ID_TRANSA_TRA = T.ID_TRANSA_TRA)" +
			 " AND (INSSER.ID_INSSER_ISR = TI.ID_INSSER_ISR)" +
			 " AND (INS.ID_INSUMO_INS = INSSER.ID_INSUMO_INS)" +
			 " AND (SER.ID_SERVIC_SER = INSSER.ID_SERVIC_SER)" +
			 " AND (ENDERECO.ID_LOJAEN_LEN = T.ID_LOJAEN_LEN)" +
			 " AND (GL.ID_LOJALJ_LOJ = ENDERECO.ID_LOJALJ_LOJ)" +
			 " AND (GL.ID_LOJALJ_LOJ = LOJA.ID_LOJALJ_LOJ)" +
			 " AND GL.ID_GESLOJ_GLO  =GLA.ID_GESLOJ_GLO(+)" +
			 " AND GL.ID_GESTOR_GES = :idGestor" +
			 " AND INSSER.ID_GESTOR_GES= :idGestor" +
			 " AND T.ID_STATRA_STR <> 0" +
			 
			 
			 " AND INSSER.FL_VLIMVD_ISR = 'S'" +
			 " AND T.DT_TRANSA_TRA BETWEEN :dataInicio AND :dataFim" +
			 " GROUP BY T.ID_LOJAEN_LEN, TI.ID_INSSER_ISR, GL.ID_GESLOJ_GLO" +
			 " HAVING SUM(TI.VL_UNITAR_TRI * TI.QT_TRAITE_TRI) >"+ CONDICAO_LIMITE_PORCENTAGEM;
	
	/**
	 * Puts literal values in place of the named parameters and prints both queries joined by a
	 * semicolon. Here :percentual becomes 0.20, so a limit of 1000 gives 1000 - 1000 * 0.002 =
	 * 998.
	 */
	public static void main(String[] args)
	{
		String sqlNaoUsaTitulo = SQL_BUSCA_LIMITE_VENDA_NAO_USA_TITULO.replaceAll(":idGestor", "9").replaceAll(":dataInicio", "TRUNC(SYSDATE-1)").replaceAll(":dataFim", "TRUNC(SYSDATE)").replaceAll(":percentual", "0.20");
		String sqlUsaTitulo = SQL_BUSCA_LIMITE_VENDA_USA_TITULO.replaceAll(":idGestor", "9").replaceAll(":dataInicio", "TRUNC(SYSDATE-1)").replaceAll(":dataFim", "TRUNC(SYSDATE)").replaceAll(":percentual", "0.20");
		
		System.out.println(sqlNaoUsaTitulo + ";" + sqlUsaTitulo);
	}

}
