/*
 * Drives the product step: builds the adapter from CompraVO's product list and, on a row tap,
 * resolves the chosen product, stores it in CompraVO and picks the next screen. A tap runs
 * setOnClickListener, then CompraService.carregarPeriodo, then tratarTaxaEstudante, which either
 * shows a student-fee modal or opens the period or recharge-value step; the modal then calls back
 * selecionarFluxoTela, which routes by payment method. All state lives in the application's shared
 * CompraVO, fetched once at construction, so earlier steps must already have filled the product
 * list, the product map and the selected payment method.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.produto;

import android.app.Activity;
import android.util.Log;

import br.com.solsaza.ecommerce.sptrans.dto.Banco;
import br.com.solsaza.ecommerce.sptrans.dto.ProdutoCompletoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.TipoBancoEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.service.CompraService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.DadosTaxaEstudante;
import br.com.solsaza.rpc.android.core.view.compra.CompraAdapterImageSelectGridView;

import java.util.HashMap;

public class ListaProdutoPresenter implements ListaProdutoContract.Presenter, ListaProdutoAdapter.OnItemClickListener   {

	private final String TAG = this.getClass().getSimpleName();
	private ListaProdutoContract.View 			mViewImpl;
	private BaseApplication 					mBaseApplication;
	private Activity activity;
	private CompraVO mCompraVO;
	private CompraService mCompraService;

	private ListaProdutoAdapter 				mListaProdutoAdapter;

	public ListaProdutoPresenter(ListaProdutoContract.View viewImpl, BaseApplication baseApplication, Activity activity) {
		this.mViewImpl = viewImpl;
		this.mBaseApplication = baseApplication;
		this.activity = activity;
		this.mCompraVO = mBaseApplication.getCompraVO();
		this.mCompraService = new CompraService(mBaseApplication);
	}

	@Override
	public void carregarDadosProduto() throws RecargaException {

		// A null or empty list becomes a RecargaException with code 9900 and no adapter is
		// created.
		if (mCompraVO.getListSourceProduto() == null || mCompraVO.getListSourceProduto().size() == 0){
			ResponseVO responseVO = new ResponseVO(9900, "Falha ao carregar produtos! Tente novamente!", -1);
			throw new RecargaException(responseVO);
		}

		// The presenter passes itself as the row listener, so taps come back to
		// setOnClickListener.
		mListaProdutoAdapter = new ListaProdutoAdapter(mBaseApplication, mCompraVO.getListSourceProduto(), this);
		mViewImpl.carregarRecycler(mListaProdutoAdapter);
	}

	/**
	 * Does nothing; the view is fixed by the constructor.
	 */
	@Override
	public void setView(ListaProdutoContract.View mViewImpl) {

	}

	@Override
	public void unsubscribe() {

	}

	/**
	 * Método responsável por carregar produto e chamar próxima tela
	 * @param view
	 * @param position
	 */
	@Override
	public void setOnClickListener(android.view.View view, int position) {

		Log.d("Produto", "produtoCompletoSelecionado.descricao");
		// Indexes the same list the adapter shows, so position must be a valid row index.
		CompraAdapterImageSelectGridView produtoCompletoSelecionado = mCompraVO.getListSourceProduto().get(position);
		// The item's id is used as the user-type id and matched against
		// ProdutoCompletoDTO.tipoUsuario below.
		int tipoUsuarioId = produtoCompletoSelecionado.getIdItem();

		//Setar o tipoUsuario id em compraVO
		mCompraVO.setSelectedTipoUsuario(tipoUsuarioId);
		// The user type is already stored in CompraVO at this point, so it stays set even when the
		// lookup below fails and returns.
		ProdutoCompletoDTO selectedProduto = null;
		HashMap<Integer, ProdutoCompletoDTO> produtosMap = mCompraVO.getProdutosMap();

		if (produtosMap == null){
			RecargaLog.logging(this.getClass().getSimpleName(), "carregarProdutoSelecionado: Falha ao carregar produto! Lista de produtos não pode ser nula!", null);
			return;
		}

		// Takes the first match in HashMap iteration order; if keys 3 and 7 both have tipoUsuario
		// 2, which one is chosen is not defined.
		for (Integer produtoKey : produtosMap.keySet()) {
			if (produtoKey != null && produtosMap.get(produtoKey).tipoUsuario == tipoUsuarioId) {
				selectedProduto = produtosMap.get(produtoKey);
				break;
			}
		}

		if (selectedProduto == null){
			RecargaLog.logging(this.getClass().getSimpleName(), "carregarProdutoSelecionado: Falha ao carregar produtos! ProdutoCompleto não pode ser nulo!", null);
			return;
		}

		mCompraVO.setSelectedProduto(selectedProduto);

		boolean hasPeriodo;
		try {
			// The boolean says whether the period step applies; on failure this only logs and
			// returns, with no dialog for the user.
			hasPeriodo = mCompraService.carregarPeriodo();

		} catch (RecargaException e) {
			RecargaLog.logging(this.getClass().getSimpleName(), "carregarProdutoSelecionado: Falha ao carregar período!", null);
			return;
		}

		tratarTaxaEstudante(hasPeriodo);
	}

	/**
	 * Método para tratar taxa estudante
	 */
	private void tratarTaxaEstudante(boolean hasPeriodo) {

		try {
			FormaPagamentoVO formaPagamentoVO = mCompraVO.getSelectedFormaPagamento();

			// A missing payment method is turned into a RecargaException so the catch below shows
			// the failure dialog.
			if (formaPagamentoVO == null) {
				throw new RecargaException("Não foi possível carregar os dados da forma de pagamento. Tente novamente!");
			}

			/*
			 * classificar o tipo de recarga
			 */
			if (mCompraVO.isProdSelecionadoEstudanteOuProfessor(mBaseApplication.getAplicacaoVO())){
				eventoFirebase("TIPO_REC_ESTU");
			} else {
				eventoFirebase("TIPO_REC_COMUM");
			}

			// The fee path needs both the product's taxa flag and a student or teacher product.
			if (mCompraVO.getSelectedProduto().taxa && mCompraVO.isProdSelecionadoEstudanteOuProfessor(mBaseApplication.getAplicacaoVO())) {

				/*
				 * Setar o valor do pedido com o valor do produto selecionado.
				 */
				mCompraVO.setValorPedido(String.valueOf(mCompraVO.getSelectedProduto().valor), true);

				DadosTaxaEstudante dadosTaxaEstudante = new DadosTaxaEstudante(
						mCompraVO.getSelectedProduto().valor,
						mBaseApplication.getBilheteVO().getApelido(),
						mCompraVO.getValorTaxa(),
						mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().getDescricao(),
						mCompraVO.getSelectedFormaPagamento().getNumeroCartao());

				// Card payments get the two-step confirmation modal; other methods get the single
				// modal.
				if (formaPagamentoVO != null
						&& formaPagamentoVO.getFormaPagamentoEnum() != null
						&& formaPagamentoVO.getFormaPagamentoEnum().isCartaoPagamento()) {
					mViewImpl.exibirModalTaxaEstudanteMaisConfirmacao(dadosTaxaEstudante);
				} else {
					mViewImpl.exibirModalTaxaEstudante(dadosTaxaEstudante);
				}
				eventoFirebase("TIPO_REC_ESTU_TAXA");
				// Returning here leaves navigation to the modal's listener; the period and value
				// steps are skipped.
				return;
			}

			// The period step needs both a true carregarPeriodo result and a non-empty product
			// list.
			if (hasPeriodo && mCompraVO.getListSourceProduto() != null && mCompraVO.getListSourceProduto().size() > 0) {
				mViewImpl.startFragmentPeriodo();
				return;
			}

			mViewImpl.startFragmentValorRecarga();

		} catch (RecargaException e) {
			RecargaLog.logging(TAG, e.getMessage(), e);
			// Any RecargaException in this method ends in the product-load failure dialog.
			mViewImpl.falhaAoCarregarProduto();
		}
	}

	/**
	 * Método para selecionar o fluxo de tela
	 * @param formatarValor
	 */
	@Override
	public void selecionarFluxoTela(String formatarValor) throws RecargaException {

		FormaPagamentoVO formaPagamentoVO = mCompraVO.getSelectedFormaPagamento();

		// Routing below tests these flags in order, transfer, card, boleto, then pix, and the
		// first true one wins.
		boolean isTipoCartao = formaPagamentoVO.getFormaPagamentoEnum().isCartaoCredito();
		boolean isTipoTransferencia = formaPagamentoVO.getFormaPagamentoEnum().isTransferencia();
		boolean isTipoBoleto = formaPagamentoVO.getFormaPagamentoEnum().isBoleto();
		boolean isPix = formaPagamentoVO.getFormaPagamentoEnum().isPix();

		// Integer.parseInt throws NumberFormatException, which is unchecked and not the declared
		// RecargaException, when the unmasked text is empty or not a number.
		Integer valor = Integer.parseInt(RecargaUtils.unmaskNumber(formatarValor));

		// The order value is replaced by the given text before any routing.
		mCompraVO.setValorPedido(formatarValor, true);

		// An already used payment method goes straight to processing; for transfer, the Banco is
		// first rebuilt from the data stored on the method.
		if (formaPagamentoVO.isFormaPagamentoJaUtilizada()) {

			if (isTipoTransferencia) {
				Banco banco = new Banco();
				TipoBancoEnum tipoBanco = TipoBancoEnum.getByIdBancoOrCodigoBanco(formaPagamentoVO.getIdBanco());
				if (tipoBanco != null) {
					banco.id = tipoBanco.getIdBanco();
					// The bank code is stored as text and parsed to an int here.
					banco.numeroBanco = Integer.parseInt(tipoBanco.getCodigoBanco());
				} else {
					RecargaLog.logging(TAG, "Falha ao carregar dados do banco!", null);
					mViewImpl.falhaAoCarregarProduto();
				}
				banco.agencia = formaPagamentoVO.getAgencia();
				banco.conta = formaPagamentoVO.getConta();
				mCompraVO.setSelectedBanco(banco);
			}

			mViewImpl.irParaTelaProcessaCompra();
			return;
		}

		if (isTipoTransferencia) {
			mViewImpl.irParaTelaTransferenciaBanco();
			return;
		}

		if (isTipoCartao) {
			mViewImpl.irParaTelaCartao();
			return;
		}

		if (isTipoBoleto) {
			// Boleto requires the unmasked amount to reach the method's minimum; below it, the
			// validation dialog is shown instead.
			if (valor < mCompraVO.getSelectedFormaPagamento().getValorMinimoFormaPagamento()) {
				mViewImpl.exibirMsgValidacao();
				return;
			}

			mViewImpl.irParaTelaProcessaCompra();
			return;
		}

		// When no flag is true, nothing happens and the screen stays as it is.
		if (isPix) {
			mViewImpl.irParaTelaTransfPix();
		}
	}

	/**
	 * Long presses are ignored.
	 */
	@Override
	public void setOnLongClickListener(android.view.View view, int position) {

	}

	/**
	 * Método para chamar evento
	 * @param tipoRecarga
	 */
	private void eventoFirebase(String tipoRecarga) {
		// Sends the event named by tipoRecarga together with the application and activity.
		ModeloPadraoEvento.execute(mBaseApplication, this.activity, tipoRecarga, null);
	}
}
