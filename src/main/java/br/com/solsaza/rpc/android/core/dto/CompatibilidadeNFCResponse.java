/*
 * Reply to the NFC compatibility report; compatibilityCallback treats statusTransacao 0, the
 * default, as success and any other value as failure.
 */
package br.com.solsaza.rpc.android.core.dto;

import java.io.Serializable;

public class CompatibilidadeNFCResponse implements Serializable {

    private static final long serialVersionUID = 8209032460167867188L;

    public String descricaoErro;
    public int statusTransacao = 0;
    public String id;

    @Override
    public String toString() {
        return "CompatibilidadeNFCResponse [descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao + ", id=" + id + "]";
    }
}
