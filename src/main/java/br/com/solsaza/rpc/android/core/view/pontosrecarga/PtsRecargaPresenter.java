/*
 * Sends the recharge points request through PtsRecargaService and turns the answer into
 * InfoPtsRecarga entries for the view. The progress indicator is turned on before the call and off
 * in each outcome. These outcomes are success, cancel, error and a GenerateSignatureException
 * thrown while starting the request. Any failure, and any null or empty answer, reaches the view
 * as falhaConexaoServidor with the same server-unavailable message.
 */
package br.com.solsaza.rpc.android.core.view.pontosrecarga;

import android.content.Context;

import br.com.solsaza.mobileserver.atendimento.dto.AcaoRequest;
import br.com.solsaza.mobileserver.atendimento.dto.AcaoResponse;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PtsRecargaPresenter implements PtsRecargaContract.Presenter {

    private static final String TAG = "PtsRecargaPresenter";

    private PtsRecargaContract.View mViewImpl;
    private PtsRecargaService mPtsRecargaService;

    public PtsRecargaPresenter(PtsRecargaContract.View view) {
        this.mViewImpl = view;
        mPtsRecargaService = new PtsRecargaService();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void setView(PtsRecargaContract.View view) {
        this.mViewImpl = view;
    }

    @Override
    public void setDadosRequest(Context context, AcaoRequest acaoRequest) {
        // Turned on before the call so that the success, cancel and error callbacks and the catch
        // below each turn it off again.
        mViewImpl.showProgress(true);
        try {
            mPtsRecargaService.requestPtsRecarga(context, acaoRequest, new CallbackTask<AcaoResponse>() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void onProgress(Integer... values) {

                }

                @Override
                public void onPostResponse() {

                }

                @Override
                public void onSuccess(AcaoResponse resposta) throws RecargaException, ClassNotFoundException, PersistenceException {
                    mViewImpl.showProgress(false);
                    // Null and empty answers are both treated as a server failure rather than as
                    // an empty list.
                    if (resposta == null) {
                        mViewImpl.falhaConexaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                        return;
                    }
                    if (StringUtils.isEmpty(resposta.descricaoAcao)) {
                        mViewImpl.falhaConexaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                        return;
                    }

                    // Entries are separated by CRLF, and each entry holds its fields on lines
                    // split by LF. String.split drops trailing empty pieces, and empty pieces
                    // between separators are skipped below.
                    String[] bp = resposta.descricaoAcao.split("\r\n");
                    List<InfoPtsRecarga> listPtsRecarga = new ArrayList<>();
                    for (String pts : bp) {
                        if (StringUtils.isNotEmpty(pts)) {
                            InfoPtsRecarga infoPtsRecarga = new InfoPtsRecarga();
                            // Each entry needs at least three lines and a third line of at least
                            // 12 characters, or the indexing below throws. For the entry
                            // "Loja\nRua 1\nABCDEFGHIJK250 mZ", the third line loses its first 11
                            // characters and its last one, giving "250 m". That is joined with the
                            // first line to give "250 m - Loja", and the second line, "Rua 1",
                            // becomes the address.
                            String[] tokens = pts.split("\n");
                            String descricao = tokens[2];
                            descricao = descricao.substring(11, descricao.length() - 1);
                            descricao += " - " + tokens[0];
                            infoPtsRecarga.setDescricao(descricao);
                            infoPtsRecarga.setEndereco(tokens[1]);
                            listPtsRecarga.add(infoPtsRecarga);
                        }
                    }
                    // Only a non-empty parsed list replaces the recycler contents; if every piece
                    // was empty, listaPtsRecargaVazio is called.
                    if (listPtsRecarga.size() > 0) {
                        mViewImpl.updateRecycler(listPtsRecarga);
                        return;
                    }
                    mViewImpl.listaPtsRecargaVazio();
                }

                @Override
                public void onCancel(AcaoResponse resposta) {
                    mViewImpl.showProgress(false);
                    mViewImpl.falhaConexaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                }

                // Errors are logged before the view is updated; the partial response is ignored.
                @Override
                public void onError(Throwable e, AcaoResponse resposta) throws RecargaException {
                    RecargaLog.logging(TAG, "recarga service: ", e);
                    mViewImpl.showProgress(false);
                    mViewImpl.falhaConexaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                }
            });
        } catch (GenerateSignatureException ge) {
            // A signature failure while starting the request ends the same way as a server error,
            // so the progress indicator does not stay on.
            mViewImpl.showProgress(false);
            RecargaLog.logging(TAG, "recarga service: ", ge);
            mViewImpl.falhaConexaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }
}
