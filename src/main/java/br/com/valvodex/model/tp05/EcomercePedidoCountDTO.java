/*
 * Builds native SQL that counts orders and sums their VL_TOTAL, keeping only orders whose payment
 * type is in the same group as :idTipoPagamento and whose items belong to an insumo with
 * application code :cdAplicacao. getQuery appends a status filter and a day window to the shared
 * select. The window depends on the flag: payment date for paid orders, order date otherwise. Each
 * query result fills quantidade and valor. by_usuario and by_terminal are public fragments that
 * begin with AND, so they can be appended after getQuery's result.
 */
package br.com.valvodex.model.tp05;

public class EcomercePedidoCountDTO {
	
	public static final String by_usuario = " AND P.ID_ECOMERCE_USUARIO = :idUsuario";
    public static final String by_terminal = " AND P.ID_TERMIN_TER = :idTerminal";
	private static final String by_dt_pagto = " AND P.DT_PAGTO > SYSDATE - :qtDias";
	private static final String by_dt_pedido = " AND P.DT_PEDIDO > SYSDATE - :qtDias";
	private static final String by_pagos = " AND P.ID_ECOMERCE_STATUS_PED NOT IN (1, 3, 8)";	// PENDENTE, CANCELADO E EXPIRADO
	
	public Integer quantidade;
	public Double valor;
	
	/**
	 * The join to TP2 widens the match to the whole payment group: binding one type id includes
	 * every type that shares its group. The rows are per item, so an order with two matching items
	 * is counted and summed twice. NVL makes the sum 0 when nothing matches.
	 */
	private static final String select  = " SELECT COUNT(*) AS QUANTIDADE, NVL(SUM(P.VL_TOTAL),0) AS VALOR "
		+ " FROM ECOMERCE_PEDIDO P, " 
		+ "                                                                      ECOMERCE_PEDIDO_ITEM PI, "
		+ "                                                                ECOMERCE_PEDIDO_PAGTO PP, "
		+ "                                                               ECOMERCE_TIPO_PAGTO TP, "
		+ "                                                                 ECOMERCE_TIPO_PAGTO TP2, "
		+ "                                                                INSUMO_SERVICO ISS, "
		+ "                                                                     INSUMO I "
		+ "                                                           WHERE P.ID_ECOMERCE_PEDIDO = PI.ID_ECOMERCE_PEDIDO "
		+ "                                      AND PP.ID_ECOMERCE_PEDIDO = P.ID_ECOMERCE_PEDIDO "
		+ "                                        AND PP.ID_ECOMERCE_TIPO_PAGTO = TP.ID_ECOMERCE_TIPO_PAGTO "
		+ "                               AND PI.ID_INSSER_ISR = ISS.ID_INSSER_ISR "
		+ "                                                AND ISS.ID_INSUMO_INS = I.ID_INSUMO_INS "
		+ "                                                 AND TP2.ID_ECOMERCE_TIPO_PAGTO_GRUPO = TP.ID_ECOMERCE_TIPO_PAGTO_GRUPO "
		+ "                  AND TP2.ID_ECOMERCE_TIPO_PAGTO = :idTipoPagamento "
		+ "                                       AND I.CD_APLICACAO = :cdAplicacao                                                       ";
	/**
	 * With pagos true, statuses 1, 3 and 8 are excluded and the window is on DT_PAGTO; otherwise
	 * every status counts and the window is on DT_PEDIDO. :qtDias is in days from the current
	 * instant, so 7 means the last 168 hours, not from midnight.
	 */
	public static String getQuery(boolean pagos) {
		if (pagos)
			return select + by_pagos + by_dt_pagto;
		return select + by_dt_pedido;
	}
	
}
