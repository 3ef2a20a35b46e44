package br.com.solsaza.rpc.android.core.data.vo;

import android.os.Bundle;

import br.com.solsaza.rpc.android.core.iteractor.repository.database.RecargaDao;

/**
 * Shared recharge state. recargaDao is static and public, so it is shared independently of which
 * RecargaVO instance is in use.
 */
public class RecargaVO {
    public static RecargaDao recargaDao;
    protected Bundle saldoArgs;
    /**
     * Null until a transaction receipt is assigned.
     */
    public String reciboTransacao = null;

    private static RecargaVO recargaVO;

    /**
     * Método singleton para um objeto do tipo RecargaVO
     *
     * @return - Objeto do tipo RecargaVO
     */
    public static RecargaVO getInstance() {
        if (recargaVO == null) {
            recargaVO = new RecargaVO();
        }
        return recargaVO;
    }
}
