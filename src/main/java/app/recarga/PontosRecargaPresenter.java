/*
 * Sends an AcaoRequest to the mobile server's /atendimento/processo path and turns the reply into
 * PontoRecargaInfo entries for the view. sendRequest shows progress, builds a ResponseCallback and
 * runs a RestClientWS task on the serial executor, and every outcome hides progress again. Errors,
 * onNext, a null or empty reply and a signature failure all show the same error dialog, while a
 * non-empty parsed list goes to showPontos. The view must be a PontosRecargaActivity, because
 * results reach it only through casts to that class.
 */
package app.recarga;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.mobileserver.atendimento.dto.AcaoRequest;
import br.com.solsaza.mobileserver.atendimento.dto.AcaoResponse;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.pontosrecarga.PontosRecargaActivity;

import callback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import oracle.sql.g0_2;

import server.ServerType;

import util.TextUtil;

public final class PontosRecargaPresenter {
    public static final int DEFAULT_CODE = 0;

    private PontosRecargaView view;

    private g0_2 service;

    public PontosRecargaPresenter(PontosRecargaView view) {
        this.view = view;
        this.service = new g0_2();
    }

    public void sendRequest(Context context, AcaoRequest requestDTO) {
        // Progress is shown before the request is sent so that every outcome below, the catch
        // block included, can hide it.
        view.showProgress(true);

        try {
            ResponseCallback callback = new ResponseCallback() {
                @Override
                public void onStart() {
                    // Not in use.
                }
                @Override
                public void onError(Throwable exception, Object responseDTO) {
                    RecargaLog.logging("f", "recarga service: ", exception);
                    view.showProgress(false);
                    ((PontosRecargaActivity)view).showErrorDialog(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
                }

                @Override
                public void onNext(Object responseDTO) {
                    view.showProgress(false);
                    ((PontosRecargaActivity)view).showErrorDialog(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
                }

                @Override
                public void onSuccess(Object response) {
                    AcaoResponse responseDTO = (AcaoResponse) response;
                    view.showProgress(false);

                    if (responseDTO == null) {
                        ((PontosRecargaActivity)view).showErrorDialog(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
                    } else if (TextUtil.isEmpty(responseDTO.descricaoAcao)) {
                        ((PontosRecargaActivity)view).showErrorDialog(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
                    } else {
                        // Entries are separated by CRLF, and blank pieces, such as those between
                        // two CRLFs in a row, are skipped below.
                        String [] pontos = responseDTO.descricaoAcao.split("\r\n");
                        List<PontoRecargaInfo> listaDePontos = new ArrayList<>();
                        for (String aPonto : pontos) {
                            if (TextUtil.isNotEmpty(aPonto)) {
                                PontoRecargaInfo ponto = new PontoRecargaInfo();
                                // Each entry has three lines; the third one holds the distance text
                                String [] infoPonto = aPonto.split("\n");
                                // Keeps the third line minus its first 11 characters and its last
                                // one, then appends the first line. Example: a third line of 15
                                // characters keeps indices 11 to 13, which gives those three
                                // characters, then " - ", then the first line. An entry with fewer
                                // than three lines, or with a third line shorter than 12
                                // characters, throws here.
                                ponto.setDescricao(infoPonto[2].substring(11, infoPonto[2].length() - 1) + " - " + infoPonto[0]);
                                ponto.setEndereco(infoPonto[1]);
                                listaDePontos.add(ponto);
                            }
                        }
                        // If every entry is blank the list stays empty, and then nothing is shown
                        // and no error dialog appears.
                        if(listaDePontos.size() > 0) {
                            ((PontosRecargaActivity)view).showPontos(listaDePontos);
                        }
                    }
                }
            };
            // The catch below handles a GenerateSignatureException raised while the client is
            // built or started, and the empty AcaoRequest array is passed only as the execute
            // argument.
            new RestClientWS<>(context, AcaoResponse.class, requestDTO, "/atendimento/processo", ServerType.MOBILE_SERVER, callback)
                    .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new AcaoRequest[0]);
        } catch (GenerateSignatureException exception) {
            view.showProgress(false);
            RecargaLog.logging("f", "recarga service: ", exception);
            ((PontosRecargaActivity)view).showErrorDialog(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }
}
