/*
 * Shows the bank-choice step of the purchase flow. onCreateView inflates the layout and reads the
 * application-wide AplicacaoVO and CompraVO. It then reconfigures the shared static
 * CompraViewHolder header and creates the presenter, which synchronously calls back
 * carregarRecycler with a ready adapter. A RecargaException from loading becomes an error dialog,
 * and the bank-selection event fires afterwards whether or not loading failed. Progress display is
 * delegated to the activity stored in AplicacaoVO.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.bancos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.BaseFragment;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraViewHolder;

import org.apache.commons.lang.StringUtils;

public class ListaBancoFragment extends BaseFragment implements ListaBancoContract.View {

    private final String TAG = getClass().getSimpleName();

    private AplicacaoVO mAplicacaoVO;
    private BaseApplication mBaseApplication;
    private ListaBancoContract.Presenter mPresenterImpl;
    private RecyclerView mRecyclerBanco;
    private CompraVO mCompraVO;

    private ListaBancoViewHolder mViewHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_compra_banco, container, false);

        // The cast requires the app's Application class to be BaseApplication. getActivity is used
        // here while the fragment is attached during view creation.
        mBaseApplication = (BaseApplication) getActivity().getApplicationContext();
        mAplicacaoVO = mBaseApplication.getAplicacaoVO();
        mCompraVO = mBaseApplication.getCompraVO();

        // Atribui componente para a variavel
        mRecyclerBanco = (RecyclerView) v.findViewById(R.id.rv_banco);

        mViewHolder = new ListaBancoViewHolder(v);
        // CompraViewHolder fields are static and shared by the purchase screens, so each fragment
        // resets them. This one shows the purchase summary include.
        CompraViewHolder.includeResumoCompra.setVisibility(View.VISIBLE);

        tratarCompraViewHolder();

        // The presenter calls carregarRecycler inside carregarDadosBanco. That is why
        // mRecyclerBanco must already be assigned above before this block runs.
        try {
            mPresenterImpl = new ListaBancoPresenter(this, mBaseApplication);
            mPresenterImpl.carregarDadosBanco();
        } catch (RecargaException e) {
            dialogException(getString(R.string.msg_ops), "Falha ao carregar lista de bancos. Tente novamente!",
                    getString(R.string.bt_ok_entendi), true, getActivity());
        }

        // The catch does not return, so this event fires after both a successful load and a failed
        // one.
        mViewHolder.eventoOnCreate(mBaseApplication, getActivity());

        // Retorna o layout do recyclerview de banco
        return v;
    }

    private void tratarCompraViewHolder() {
        // Sets the header title to the payment screen text and hides the validation and continue
        // buttons, which this step does not use.
        CompraViewHolder.tvTituloCompra.setText(getString(R.string.tela_compra_pagamento));
        CompraViewHolder.btComoValidar.setVisibility(View.GONE);
        CompraViewHolder.btContinuar.setVisibility(View.GONE);

        // Trata acao acionada no botao voltar da tela
        CompraViewHolder.btVoltar.setOnClickListener(view -> {
            // Back returns the purchase flow to the recharge value screen through the static
            // loadFragment.
            CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_VALOR_RECARGA);
        });
    }

    /**
     * Carrega as informações no Layout a partir do adapter recebido
     * 
     * @param adapter
     */
    @Override
    public void carregarRecycler(ListaBancoAdapter adapter) {
        // Atribui o layout a ser usado no componentes de lista
        mRecyclerBanco.setLayoutManager(new LinearLayoutManager(mBaseApplication));

        // Atribui a fonte de dados nos componentes de lista (ListView ou
        // RecyclerView)
        mRecyclerBanco.setAdapter(adapter);
    }

    /**
     * A null or empty message falls back to msg_falha_carregar_dados_banco. The presenter always
     * passes null, so that default text is what appears, with no title.
     */
    @Override
    public void falhaCarregarBanco(String mensagem) {
        // Retorna as informaccoes para informar no dialog existente da Activity
        dialogException(null, (StringUtils.isNotEmpty(mensagem))?
                        mensagem : getString(R.string.msg_falha_carregar_dados_banco),
                        getString(R.string.bt_ok_entendi), false, getActivity());
    }

    @Override
    public void showProgress(boolean show) {
        // Uses the activity stored in AplicacaoVO rather than getActivity(), and that activity
        // must be a BaseActivity for the cast to succeed.
        BaseActivity activity = (BaseActivity) mBaseApplication.getAplicacaoVO().getActivity();
        activity.showProgress(show);
    }

}
