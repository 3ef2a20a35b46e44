/*
 * Shows the list of purchase periods inside the purchase activity. When the view is created, it
 * reads the shared CompraVO from the application, hides the purchase summary and sets the
 * activity's shared title and buttons. It then creates the presenter, which calls carregarRecycler
 * back within the same call with a ready adapter. Loading failures show a dialog, either from the
 * RecargaException caught here or from falhaPeriodo called by the presenter.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.periodo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.BaseFragment;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraViewHolder;

/**
 * Tela de lista de períodos - E-Commerce - Compra de Créditos {@link BaseFragment} .
 */

public class ListaPeriodoFragment extends BaseFragment implements ListaPeriodoContract.View {

    private final String TAG = getClass().getSimpleName();

    private BaseApplication mBaseApplication;
    private ListaPeriodoContract.Presenter mPresenterImpl;
    private ListaPeriodoViewHolder mViewHolder;
    private RecyclerView mRecyclerPeriodo;
    private CompraVO mCompraVO;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_compra_periodo, container, false);

        mBaseApplication = (BaseApplication) getActivity().getApplicationContext();
        mCompraVO = mBaseApplication.getCompraVO();
        // The RecyclerView must be found before the presenter runs, because carregarDadosPeriodo
        // calls carregarRecycler synchronously and that method uses this field.
        mRecyclerPeriodo = view.findViewById(R.id.rv_periodo);
        mViewHolder = new ListaPeriodoViewHolder(view);

        //Esconde o resumo de compra
        CompraViewHolder.includeResumoCompra.setVisibility(View.GONE);

        // The exception is thrown when the CompraVO period list is null or empty. The view is
        // still returned, with no adapter set and the error dialog shown.
        try {

            tratarCompraViewHolder();
            mPresenterImpl = new ListaPeriodoPresenter(this, mBaseApplication, getActivity());
            mPresenterImpl.carregarDadosPeriodo();

        } catch (RecargaException e) {
            dialogException(null, "Falha ao carregar períodos!",
                    getString(R.string.bt_ok_entendi), true, getActivity());
            RecargaLog
                    .logging(TAG, "onCreateView: Falha ao carregar periodos!", e);
        }

        return view;
    }

    /**
     * Configura o ViewHolder
     */
    private void tratarCompraViewHolder() {
        // CompraViewHolder fields are static and shared with the other purchase screens, so each
        // fragment sets the title and button visibility itself. Here Back returns to the
        // payment-method screen.
        CompraViewHolder.tvTituloCompra.setText(getString(br.com.solsaza.rpc.android.R.string.label_tipo_recarga)); // Tipo de Recarga
        CompraViewHolder.btContinuar.setVisibility(View.GONE);
        CompraViewHolder.btComoValidar.setVisibility(View.GONE);
        CompraViewHolder.btVoltar.setVisibility(View.VISIBLE);
        CompraViewHolder.btVoltar.setOnClickListener(view -> CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_FORMA_PAGTO));
    }

    @Override
    public void carregarRecycler(ListaPeriodoAdapter adapter) {
        mRecyclerPeriodo.setLayoutManager(new LinearLayoutManager(mBaseApplication));
        mRecyclerPeriodo.setAdapter(adapter);
    }

    @Override
    public void falhaPeriodo() {
        dialogException(null, "Não foi possível carregar os dados de período! Tente novamente!",
                getString(R.string.bt_ok_entendi), true, getActivity());
    }

    @Override
    public void showProgress(boolean showLoading) {
        // Progress is shown on the activity kept in the application's AplicacaoVO, not on
        // getActivity().
        BaseActivity activity = (BaseActivity) mBaseApplication.getAplicacaoVO().getActivity();
        activity.showProgress(showLoading);
    }
}
