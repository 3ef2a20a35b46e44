/*
 * Applies a status obtained by StatusPedidoCallback to its StatusProcessandoPedidoActivity. run
 * stores the status and the response's motivo in the shared purchase, rebuilds the summary, passes
 * the status to the helper, hides progress and marks polling as finished. It does all of this
 * through the activity's package static accessors.
 */
package br.com.solsaza.rpc.android.core.view.resumo.efetuado;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseConsultaPedidoLojaVirtualDTO;

import pedido.StatusPedido;

public final class StatusUpdateRunnable implements Runnable {
                public final StatusPedidoCallback owner;

                public final StatusPedido status;

                public final ResponseConsultaPedidoLojaVirtualDTO response;

                @Override
                public final void run() {
                    StatusPedidoCallback callback = this.owner;
                    StatusPedido novoStatus = this.status;
                    ResponseConsultaPedidoLojaVirtualDTO res = this.response;

                    // The purchase must be updated before refreshResumo, since fillResumo reads
                    // the motivo from it. markFinished comes last so that the polling loop stops
                    // after its current sleep.
                    StatusProcessandoPedidoActivity.getCompra(callback.statusActivity).setStatusPedido(novoStatus);
                    StatusProcessandoPedidoActivity.getCompra(callback.statusActivity).setMotivoCancel(res.motivo);
                    StatusProcessandoPedidoActivity.refreshResumo(callback.statusActivity, novoStatus);
                    StatusProcessandoPedidoActivity.getStatusHelper(callback.statusActivity).updateStatus(novoStatus);
                    callback.statusActivity.showProgress(false);
                    StatusProcessandoPedidoActivity.markFinished(callback.statusActivity);
                }

                public StatusUpdateRunnable(StatusPedidoCallback owner, StatusPedido status, ResponseConsultaPedidoLojaVirtualDTO response) {
                    this.owner = owner;
                    this.status = status;
                    this.response = response;
                }
            }
