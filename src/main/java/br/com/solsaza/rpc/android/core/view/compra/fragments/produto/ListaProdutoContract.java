package br.com.solsaza.rpc.android.core.view.compra.fragments.produto;

import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.view.DadosTaxaEstudante;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

/**
 * Links the product list screen to its presenter.
 */
public interface ListaProdutoContract {


	/**
	 * Screen side: shows the list and the student fee dialogs and moves on to the next step of the
	 * purchase.
	 */
	public interface View extends BaseContract.BaseView {

		/**
		 * Carregar recycler
		 * @param listaProdutoAdapter
		 */
		void carregarRecycler(ListaProdutoAdapter listaProdutoAdapter);

		/**
		 * Método exibir popup
		 * @param dadosTaxaEstudante
		 */
		void exibirModalTaxaEstudante(DadosTaxaEstudante dadosTaxaEstudante);
		/**
		 * Método exibir popup
		 * @param dadosTaxaEstudante
		 */
		void exibirModalTaxaEstudanteMaisConfirmacao(DadosTaxaEstudante dadosTaxaEstudante);

		/**
		 * Método ir para tela de cartão
		 */
		void irParaTelaCartao();

		/**
		 * Método ir para processamento de compra
		 */
		void irParaTelaProcessaCompra();

		/**
		 * Método ir para tela de transferencia banco
		 */
		void irParaTelaTransferenciaBanco();

		/**
		 * Método ir para tela pix/transferencia
		 */
		void irParaTelaTransfPix();

		/**
		 * Método responsável por exibir popup de validacao
		 */
		void exibirMsgValidacao();

        /**
         * Método responsável por exibir falha ao carregar produto
         */
        void falhaAoCarregarProduto();

		/**
		 * Método para start fragment de periodo
		 */
		void startFragmentPeriodo();

		/**
		 * Método para start fragment de valor recarga
		 */
		void startFragmentValorRecarga();
	}


	/**
	 * Presenter side: checks the product list and chooses the next screen from the selected
	 * payment method.
	 */
	public interface Presenter extends BaseContract.BasePresenter<ListaProdutoContract.View> {

		/**
		 * Método responsável por carregar produtos
		 */
		void carregarDadosProduto() throws RecargaException;

		/**
		 * Método para selecionar fluxo de tela
		 */
		void selecionarFluxoTela(String formatarValor) throws RecargaException;
	}
}
