/*
 * Activity that lists the user's saved payment methods and confirms their deletion. onCreate finds
 * the views through PagamentoHelper, asks ListaPgPresenter to search with the terminal,
 * application and user IDs, and attaches a PagamentoAdapter that starts empty. The presenter then
 * drives the screen through carregaDados, exibirRecyclerView, exibirMsgListaVazia and falha. Row
 * actions open a confirmation dialog, and its confirm button calls requestExcluir with that row's
 * position.
 */
package br.com.solsaza.rpc.android.core.view.pagamento;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestFormasPagamentoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.menu.MenuMaisActivity;

import java.util.ArrayList;
import java.util.List;

public class ListaPgActivity extends BaseActivity implements PagamentoAdapter.OnItemClickListener, ListaPgContract.View {

    private PagamentoAdapter mPagamentoAdapter;
    /**
     * Holds the views found in the window's decor view: header, exit button, list and empty-list
     * text.
     */
    private PagamentoHelper mPgHelper;
    private BaseApplication mBaseApplication;
    private ListaPgContract.Presenter mPresenterImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pagamentos);

        carregarBarraMenuInferior();
        mBaseApplication = (BaseApplication) getApplicationContext();
        // Built from the decor view after setContentView, so the helper's lookups find the views
        // of activity_pagamentos.
        mPgHelper = new PagamentoHelper(getWindow().getDecorView());
        mPresenterImpl = new ListaPgPresenter(this);
        mPgHelper.mTextHeader.setText(getString(br.com.solsaza.rpc.android.R.string.label_pagamento));
        mPgHelper.mBtnSair.setOnClickListener(view -> openActivity(ListaPgActivity.this, MenuMaisActivity.class, true, null));

        mPresenterImpl.buscarCadastrados(this, getDadosRequest(mBaseApplication));

        mPagamentoAdapter = new PagamentoAdapter(new ArrayList<>(), this);
        mPgHelper.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // False because the list grows and shrinks as items load or are deleted, and the
        // RecyclerView may need to resize.
        mPgHelper.mRecyclerView.setHasFixedSize(false);
        mPgHelper.mRecyclerView.setAdapter(mPagamentoAdapter);
        mPgHelper.eventosFireBase(mBaseApplication, this);
    }

    /**
     * Builds the search request from application state. getUsuarioVO must already hold the
     * initialization data, or the chain of getters throws before the request exists.
     */
    private RequestFormasPagamentoDTO getDadosRequest(BaseApplication baseApplication) {
        RequestFormasPagamentoDTO request = new RequestFormasPagamentoDTO();

        request.codigoTerminal = baseApplication.getIdTerminal();
        // The application ID comes from mAplicacaoVO, a field inherited from BaseActivity, not
        // from the BaseApplication argument.
        request.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        request.idUsuario = baseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getIdUsuario();

        return request;
    }

    //CONTRACT VIEW
    @Override
    public void infoNumeroFavorecidoDesc(int position, String titulo, String favorecido, String descricao) {
        // Shows the dialog only while the activity is valid, so no window is opened on a finishing
        // activity.
        if (RecargaUtils.isActivityValid(ListaPgActivity.this)){
            try {
                AlertDialog alertDialog = alertPopupExcluirPagamento(this, br.com.solsaza.rpc.android.R.color.blue, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), descricao,
                        String.format("Deseja excluir o pagamento %s?\n%s", favorecido, titulo), (view, dialogInterface) ->
                                mPresenterImpl.requestExcluir(ListaPgActivity.this, position, mBaseApplication.getIdTerminal(), mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getIdUsuario()));
                // The isShowing check keeps an already visible dialog from being shown again.
                if (!alertDialog.isShowing()) alertDialog.show();
            }catch (Exception e){
                RecargaLog.logging(getClass().getSimpleName(), "ERROR", e);
            }
        }
    }

    @Override
    public void infoNumeroDesc(int position, String titulo, String descricao) {
        if (RecargaUtils.isActivityValid(ListaPgActivity.this)){
            try {
                AlertDialog alertDialog = alertPopupExcluirPagamento(this, br.com.solsaza.rpc.android.R.color.blue, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), descricao,
                        String.format("Deseja excluir o pagamento %s?", titulo), (view, dialogInterface) ->
                                mPresenterImpl.requestExcluir(ListaPgActivity.this, position, mBaseApplication.getIdTerminal(), mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getIdUsuario()));
                if (!alertDialog.isShowing()) alertDialog.show();
            }catch (Exception e){
                RecargaLog.logging(getClass().getSimpleName(), "ERROR", e);
            }
        }
    }

    @Override
    public void carregaDados(List<FormaPagamentoVO> mList) {
        // Passes the loaded items to the adapter's adapterAddList.
        mPagamentoAdapter.adapterAddList(mList);
    }

    @Override
    public void exibirRecyclerView(boolean isLoad) {
        // GONE, not INVISIBLE, so the hidden list takes no space and the empty-list text can take
        // its place.
        if (isLoad){
            mPgHelper.mRecyclerView.setVisibility(View.VISIBLE);

        }
        else {
            mPgHelper.mRecyclerView.setVisibility(View.GONE);

        }
    }

    @Override
    public void exibirMsgListaVazia(boolean isLoad) {
        // For an empty list, shows the empty-list text and also a dialog whose button leaves for
        // MenuMaisActivity.
        if (isLoad){
            mPgHelper.mTextListaVazia.setVisibility(View.VISIBLE);
            if (RecargaUtils.isActivityValid(ListaPgActivity.this)){
                try {
                    AlertDialog alertDialog = dialogDefaultBasic(ListaPgActivity.this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                            getString(br.com.solsaza.rpc.android.R.string.lista_vazia_pgm_cadastrado), new OnClickSimpleDialog() {
                                @Override
                                public void onClickDialog(View view, DialogInterface dialogInterface) {
                                    openActivity(ListaPgActivity.this, MenuMaisActivity.class, true, null);
                                }
                            });
                    if (!alertDialog.isShowing()) alertDialog.show();
                }catch (Exception e){
                    RecargaLog.logging(getClass().getSimpleName(), "ERROR", e);
                }
            }
        }
        else
            mPgHelper.mTextListaVazia.setVisibility(View.GONE);
    }

    @Override
    public void falha(String msg) {
        if (RecargaUtils.isActivityValid(ListaPgActivity.this)){
            try {
                // The null listener gives a plain dialog with no follow-up action.
                AlertDialog alertDialog = dialogDefaultBasic(ListaPgActivity.this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), msg, null);
                if (!alertDialog.isShowing()) alertDialog.show();
            }catch (Exception e){
                RecargaLog.logging(getClass().getSimpleName(), "ERROR", e);
            }
        }
    }
}
