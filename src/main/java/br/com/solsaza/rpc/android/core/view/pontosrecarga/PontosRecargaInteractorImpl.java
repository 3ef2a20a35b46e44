/*
 * Fetches recharge points and turns the text reply into InfoPtsRecarga rows. fetchPontosRecarga
 * shows progress and posts the AcaoRequest to /atendimento/processo via RestClientWS on
 * AsyncTask's serial executor. Every callback first hides progress. Failure, error, a null reply,
 * a reply where b.b holds on descricaoAcao, and a GenerateSignatureException all end in the same
 * server-unavailable dialog. A good reply becomes rows that go to the activity if at least one is
 * built.
 */
package br.com.solsaza.rpc.android.core.view.pontosrecarga;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.mobileserver.atendimento.dto.AcaoRequest;
import br.com.solsaza.mobileserver.atendimento.dto.AcaoResponse;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;

import app.payment.model.ServerType;

import sdk.mobile.client.rest.core.api.ws.callback.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.b;

public class PontosRecargaInteractorImpl implements PontosRecargaInteractor {
    private static final String TAG = "i";

    private PontosRecargaView view;

    private RecargaSyncLock syncLock;

    public PontosRecargaInteractorImpl(PontosRecargaView view) {
        this.view = view;
        this.syncLock = new RecargaSyncLock();
    }

    /**
     * The view given to the constructor must be a PontosRecargaActivity: error and result calls
     * cast it, and any other ProgressView causes ClassCastException.
     */
    public void fetchPontosRecarga(Context context, AcaoRequest acaoRequest) {
        this.view.showProgress(true);
        try {
            // SERIAL_EXECUTOR runs tasks one at a time in submission order, so this request waits
            // behind other tasks on that executor.
            new RestClientWS<>(context, AcaoResponse.class, acaoRequest, "/atendimento/processo", ServerType.MOBILE_SERVER,
                    new ServiceCallback<AcaoResponse>() {

                        @Override
                        public void onFailure(AcaoResponse response) {
                            PontosRecargaInteractorImpl.this.view.showProgress(false);
                            ((PontosRecargaActivity) PontosRecargaInteractorImpl.this.view).showErrorDialog(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
                        }

                        @Override
                        public void onSuccess(AcaoResponse response) {
                            PontosRecargaInteractorImpl.this.view.showProgress(false);

                            if (null == response) {
                                ((PontosRecargaActivity) PontosRecargaInteractorImpl.this.view).showErrorDialog(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
                            } else if (b.b(response.descricaoAcao)) {
                                ((PontosRecargaActivity) PontosRecargaInteractorImpl.this.view).showErrorDialog(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));

                            } else {
                                // Records are split on CRLF first, then fields on a bare LF; the
                                // reverse order would break records apart.
                                String[] pontos = response.descricaoAcao.split("\r\n");
                                List<InfoPtsRecarga> itens = new ArrayList<>();

                                for (String ponto : pontos) {
                                    // Records for which b.c does not hold are skipped.
                                    if (b.c(ponto)) {
                                        InfoPtsRecarga info = new InfoPtsRecarga();
                                        // Each record needs three fields and a third field of at
                                        // least 12 characters. Example: fields N, E and a
                                        // 15-character third field keep indexes 11 to 13, giving
                                        // descricao as those 3 characters plus " - N" and endereco
                                        // as E.
                                        String[] atributo = ponto.split("\n");
                                        // descarta os 11 primeiros caracteres e o último do terceiro campo
                                        String label = atributo[2].substring(11, atributo[2].length() - 1);
                                        info.setDescricao(label + " - " + atributo[0]);
                                        info.setEndereco(atributo[1]);

                                        itens.add(info);
                                    }
                                }

                                // With no usable record the list stays unchanged and no error is
                                // shown.
                                if (itens.size() > 0) {
                                    ((PontosRecargaActivity) PontosRecargaInteractorImpl.this.view).showPontosRecarga(itens);
                                }
                            }
                        }

                        // Unlike onFailure, this path logs the throwable first.
                        @Override
                        public void onError(Throwable throwable, AcaoResponse acaoResponse) {
                            RecargaLog.logging(TAG, "recarga service: ", throwable);
                            PontosRecargaInteractorImpl.this.view.showProgress(false);
                            ((PontosRecargaActivity) PontosRecargaInteractorImpl.this.view).showErrorDialog(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
                        }

                        @Override
                        public void onProgress(Integer... values) {
                        }
                    }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        } catch (GenerateSignatureException pE) {
            // Caught around building and starting the request, so this cleanup runs before
            // fetchPontosRecarga returns.
            this.view.showProgress(false);
            RecargaLog.logging(TAG, "recarga service: ", pE);
            ((PontosRecargaActivity) PontosRecargaInteractorImpl.this.view).showErrorDialog(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }
}
