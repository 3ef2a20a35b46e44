/*
 * Shows the recharge-type (product) step of the purchase flow and serves as the view for
 * ListaProdutoPresenter. On creation it reads the shared CompraVO from the application, adjusts
 * the purchase header and buttons held statically in CompraViewHolder, then creates the presenter
 * and asks it to load products; the presenter replies by handing back an adapter through
 * carregarRecycler. The other methods are callbacks the presenter uses to show student-fee modals
 * and error dialogs, or to move on, either by swapping fragments through
 * CompraActivity.loadFragment or by opening ProcessaCompraActivity.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.produto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseFragment;
import br.com.solsaza.rpc.android.core.view.DadosTaxaEstudante;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraViewHolder;
import br.com.solsaza.rpc.android.core.view.compra.processacompra.ProcessaCompraActivity;

import org.apache.commons.lang.StringUtils;

public class ListaProdutoFragment extends BaseFragment implements ListaProdutoContract.View {

	private final String TAG = this.getClass().getSimpleName();
	private BaseApplication 	mBaseApplication;
	private ListaProdutoViewHolder mViewHolder;
	private ListaProdutoContract.Presenter mPresenterImpl;

	private static CompraActivity compraActivity;
	private CompraVO mCompraVO;
	private RecyclerView mRecyclerProduto;

	@Nullable
	@Override
	public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		final android.view.View root = inflater.inflate(R.layout.fragment_compra_produto, container, false);
		// The cast holds only when the app's Application class is a BaseApplication.
		mBaseApplication = (BaseApplication) getActivity().getApplicationContext();
		mCompraVO = mBaseApplication.getCompraVO();
		// The purchase summary block stays hidden on this step.
		CompraViewHolder.includeResumoCompra.setVisibility(android.view.View.GONE);

		mRecyclerProduto = root.findViewById(R.id.rv_produto);
		// mRecyclerProduto must be found before the presenter runs, because carregarDadosProduto
		// calls carregarRecycler synchronously.
		mViewHolder = new ListaProdutoViewHolder(root);

		try {
			tratarCompraViewHolder();
			mPresenterImpl = new ListaProdutoPresenter(this, mBaseApplication, getActivity());
			// With a null or empty product list the presenter throws before building any adapter;
			// the catch only logs, so the list stays empty and no dialog is shown.
			mPresenterImpl.carregarDadosProduto();

		} catch (RecargaException e) {
			RecargaLog.logging(TAG, "onCreateView: Falha ao carregar produtos!", e);
		}

		return root;
	}

	/**
	 * Método para tratar componentes do CompraViewHolder
	 */
	private void tratarCompraViewHolder() {
		CompraViewHolder.tvTituloCompra.setText(getString(br.com.solsaza.rpc.android.R.string.label_tipo_recarga));
		CompraViewHolder.btContinuar.setVisibility(android.view.View.GONE);
		CompraViewHolder.btComoValidar.setVisibility(android.view.View.GONE);
		CompraViewHolder.btVoltar.setVisibility(android.view.View.VISIBLE);
		// Back returns to the payment-method step.
		CompraViewHolder.btVoltar.setOnClickListener(view -> CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_FORMA_PAGTO));
	}

	/**
	 * Método responsável por carregar recycler
	 * @param mListaProdutoAdapter
	 */
	@Override
	public void carregarRecycler(ListaProdutoAdapter mListaProdutoAdapter) {
		// A fresh vertical LinearLayoutManager is set on every call, before the adapter.
		mRecyclerProduto.setLayoutManager(new LinearLayoutManager(mBaseApplication));
		mRecyclerProduto.setAdapter(mListaProdutoAdapter);
	}

	/**
	 * Método exibir popup
	 * @param dadosTaxaEstudante
	 */
	@Override
	public void exibirModalTaxaEstudante(DadosTaxaEstudante dadosTaxaEstudante) {
		RecargaLog.logging(TAG, "$$$$ Valor taxa:"+ dadosTaxaEstudante.getValorTaxa(), null);

		// The single modal carries the fee value; its listener continues the flow by passing that
		// same value to selecionarFluxoTela, which stores it as the order value and routes by
		// payment method.
		ModalTaxaEstudante.execute(getActivity(), R.drawable.ico_estudante, null, null, null, dadosTaxaEstudante.getValorTaxa(), view -> {

			try {
				mPresenterImpl.selecionarFluxoTela(dadosTaxaEstudante.getValorTaxa());
			} catch (RecargaException e) {
				RecargaLog.logging(TAG, e.getMessage(), e);
				// Shows the exception's message when it has one, otherwise a fixed default text.
				dialogException(null, StringUtils.isNotEmpty(e.getMessage())? e.getMessage() : "Não foi possível carregar os dados da taxa estudante! Tente novamente!", getString(R.string.bt_ok_entendi), false, getActivity());
			}
		}, null);
	}

	/**
	 * Método exibir popup
	 * @param dadosTaxaEstudante
	 */
	@Override
	public void exibirModalTaxaEstudanteMaisConfirmacao(DadosTaxaEstudante dadosTaxaEstudante) {
		RecargaLog.logging(TAG, "$$$$ Valor taxa:"+ dadosTaxaEstudante.getValorTaxa(), null);
		// Two steps: this first modal's listener only opens a second modal with buy and back
		// labels and the full message.
		ModalTaxaEstudante.execute(getActivity(), R.drawable.ico_estudante, null, null, null, dadosTaxaEstudante.getValorTaxa(), viewEsquerda -> {
			// Only this second modal's listener continues to selecionarFluxoTela with the fee
			// value.
			ModalTaxaEstudante.execute(getActivity(), null, getString(R.string.bt_comprar), getString(R.string.bt_voltar), dadosTaxaEstudante.getMensageCompleta(), null, viewDireita -> {

				try {
					mPresenterImpl.selecionarFluxoTela(dadosTaxaEstudante.getValorTaxa());
				} catch (RecargaException e) {
					RecargaLog.logging(TAG, e.getMessage(), e);
					dialogException(null, StringUtils.isNotEmpty(e.getMessage())? e.getMessage() : "Não foi possível carregar os dados da taxa estudante! Tente novamente!", getString(R.string.bt_ok_entendi), false, getActivity());
				}
			}, null);
		}, null);
	}

	/**
	 * Método ir para tela de transferencia banco
	 */
	@Override
	public void irParaTelaTransferenciaBanco() {
		CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_TRANSF_BANCO);
	}

	/**
	 * Método ir para tela pix/transferencia
	 */
	@Override
	public void irParaTelaTransfPix() {
		CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_TRANSF);
	}

	/**
	 * Método responsável por exibir popup de validacao
	 */
    @Override
	public void exibirMsgValidacao() {
		// The message is filled with the selected payment method's description and its minimum
		// value formatted by maskValores.
		String mensagem = mBaseApplication.getString(R.string.erro_valor_minimo, mCompraVO.getSelectedFormaPagamento().getDescricaoForma(), RecargaUtils.maskValores(mCompraVO.getSelectedFormaPagamento().getValorMinimoFormaPagamento(), true));
		// The dialog offers choosing another payment method, with the listener supplied by
		// getListenerDialogCompraTaxaEstudante.
		dialogGenerico(getActivity(), mensagem, RecargaUtils.configMensagemDialogBold(14), null, null, getString(br.com.solsaza.rpc.android.R.string.lbl_escolher_outro_pagamento), getListenerDialogCompraTaxaEstudante());
	}

	/**
	 * Método responsável por exibir falha ao carregar produto
	 */
	@Override
	public void falhaAoCarregarProduto() {
		dialogException(null, getString(R.string.msg_falha_carregar_produtos), getString(R.string.bt_ok_entendi), true, getActivity());
	}

	/**
	 * Método ir para tela de cartão
	 */
	@Override
	public void irParaTelaCartao() {
		// Card payment goes to the card-details step.
		CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_CARTAO);
	}

	/**
	 * Método ir para processamento de compra
	 */
	@Override
	public void irParaTelaProcessaCompra() {
		// Leaves this activity's fragment flow for ProcessaCompraActivity.
		openActivity(getActivity(), ProcessaCompraActivity.class, true, null);
	}

	/**
	 * Método para start fragment de periodo
	 */
	@Override
	public void startFragmentPeriodo() {
		CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PERIODO);
	}

	/**
	 * Método para start fragment de valor recarga
	 */
	@Override
	public void startFragmentValorRecarga() {
		CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_VALOR_RECARGA);
	}

	@Override
	public void showProgress(boolean show) {
		// Delegates to BaseFragment unchanged.
		super.showProgress(show);
	}
}
