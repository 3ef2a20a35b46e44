/*
 * Maps an order status to a colour resource and an icon resource, then passes both to the
 * RenderStatus callback given in the constructor. The caller calls initVerificarStatus once per
 * status. The pair is chosen in a switch and kept in instance fields. Statuses the switch does not
 * list leave those fields unchanged before the callback runs.
 */
package br.com.solsaza.rpc.android.core.view.resumo.helper;

import androidx.lifecycle.LifecycleObserver;

import br.com.solsaza.rpc.android.core.data.enums.StatusPedidoEnum;
import br.com.solsaza.rpc.android.core.view.R;

public class StatusPedidoHelper implements LifecycleObserver {
    /**
     * Last chosen resource ids. They start at 0 and persist between calls, so a status that hits
     * the default branch re-renders the previous pair, or 0/0 on the first call.
     */
    int color = 0;
    int drawableIcon = 0;


    private RenderStatus mRenderStatus;

    public StatusPedidoHelper(RenderStatus renderStatus){
        this.mRenderStatus = renderStatus;
    }

    public void initVerificarStatus(StatusPedidoEnum statusPedidoEnum) {

        // A null status makes this switch throw NullPointerException before the callback is
        // reached. Groups are green with ico_ok for finished, paid or recharged, yellow for
        // awaiting payment or processing, and red for cancelled or refused.
        switch (statusPedidoEnum) {

            case STATUS_PEDIDO_FINALIZADO:
            case STATUS_PEDIDO_PAG_EFETUADO:
            case STATUS_PEDIDO_RECARGA_REALIZADA:
            case STATUS_PEDIDO_RECARGA_DISP:
                this.color = br.com.solsaza.rpc.android.R.color.verde;
                this.drawableIcon = R.drawable.ico_ok;
                break;
            case STATUS_PEDIDO_AGUARDANDO_PAG:
            case STATUS_PEDIDO_PROCESSANDO:
                this.color = br.com.solsaza.rpc.android.R.color.amarelo;
                this.drawableIcon = R.drawable.ico_aguardando;
                break;
            case STATUS_PEDIDO_CANCELADO:
            case STATUS_PEDIDO_PAG_N_AUTORIZADO:
            case STATUS_PEDIDO_CANCELADO_POR_TAXA:
                this.color = br.com.solsaza.rpc.android.R.color.vermelho;
                this.drawableIcon = R.drawable.ico_cancelado;
                break;
            default:
                break;
        }

        // The callback runs in every non-throwing case, including the default one.
        mRenderStatus.renderLayout(this.color, this.drawableIcon);
    }

}
