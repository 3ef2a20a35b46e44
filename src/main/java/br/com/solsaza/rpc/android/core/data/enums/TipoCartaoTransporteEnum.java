/*
 * Maps transport card kinds to a numeric id, a drawable resource id, a prompt saying on which side
 * the card number is printed, and a TipoCartaoEnum category. getById turns a stored id back into a
 * constant.
 */
package br.com.solsaza.rpc.android.core.data.enums;

import br.com.solsaza.rpc.android.R;

public enum TipoCartaoTransporteEnum {

    COMUM(1, R.drawable.bt_verso_cartao1, "Digite o número localizado na frente", TipoCartaoEnum.OUTROS),
    ESTUDANTE(2, R.drawable.bt_verso_cartao2, "Digite o número localizado na frente", TipoCartaoEnum.TEMPORAL),
    ESPECIAL(3, R.drawable.bt_verso_cartao3, "Digite o número localizado no verso", TipoCartaoEnum.OUTROS),
    MAE_PAULISTA(4, R.drawable.bt_verso_cartao5, "Digite o número localizado no verso", TipoCartaoEnum.OUTROS),
    FIDELIDADE(5, R.drawable.bt_verso_cartao5, "Digite o número localizado no verso", TipoCartaoEnum.TEMPORAL),
    PERSONALIZADO_COM_FOTO(6, R.drawable.bt_verso_cartao1, "Digite o número localizado no verso", TipoCartaoEnum.OUTROS),
    PERSONALIZADO_SEM_FOTO(8, R.drawable.bt_verso_cartao5, "Digite o número localizado no verso", TipoCartaoEnum.OUTROS),

    /**
     * These ids repeat earlier ones: FACIL shares 5 with FIDELIDADE, and PROFESSOR shares 8 with
     * PERSONALIZADO_SEM_FOTO.
     */
    FACIL(5, R.drawable.bt_verso_cartao6, "Digite o número localizado no verso", TipoCartaoEnum.OUTROS),
    PROFESSOR(8, R.drawable.bt_verso_cartao1, "Digite o número localizado na frente", TipoCartaoEnum.TEMPORAL),
    ANONIMO(9, R.drawable.bt_verso_cartao5, "Digite o número localizado no verso", TipoCartaoEnum.ANONIMO),
    PRODATA(10, R.drawable.bt_verso_cartao1, "Digite o número localizado na frente", TipoCartaoEnum.OUTROS);

    private final int id;
    /**
     * Returns the same final id as getId().
     */
    public int id(){
        return id;
    }

    private final String mensagem;
    private final int idImagem;
    private final TipoCartaoEnum tipoCartaoEnum;

    TipoCartaoTransporteEnum(int id, int idImagem, String mensagem, TipoCartaoEnum tipoCartaoEnum) {
        this.id = id;
        this.mensagem = mensagem;
        this.idImagem = idImagem;
        this.tipoCartaoEnum = tipoCartaoEnum;
    }

    public int getId() {
        return id;
    }

    public int getIdImagem() {
        return idImagem;
    }

    public String getMensagem() {
        return mensagem;
    }

    public TipoCartaoEnum getTipoCartaoEnum() {
        return tipoCartaoEnum;
    }


    /**
     * Returns the first constant in declaration order with the given id, so 5 yields FIDELIDADE
     * and 8 yields PERSONALIZADO_SEM_FOTO, never FACIL or PROFESSOR. Any id without a match, such
     * as 7 or 0, falls back to COMUM instead of null.
     */
    public static TipoCartaoTransporteEnum getById(int idCartao) {
        for (TipoCartaoTransporteEnum tcte: TipoCartaoTransporteEnum.values()) {
            if (tcte.id == idCartao) {
                return tcte;
            }
        }
        return TipoCartaoTransporteEnum.COMUM;
    }
}
