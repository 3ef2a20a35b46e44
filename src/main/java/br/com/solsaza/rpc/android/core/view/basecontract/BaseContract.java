package br.com.solsaza.rpc.android.core.view.basecontract;

/**
 * Shared contracts that pair a view with its presenter.
 */
public interface BaseContract {

	/**
	 * Metodos genéricos da View
	 *
	 */
	interface BaseView {

		/**
		 * Este metodo exibe ou esconde o ProgressBar
		 * @param showProgress
		 */
		void showProgress(boolean showProgress);
	}


	/**
	 * Metodos basicos do Presenter
	 *
	 * @param <T>
	 */
	interface BasePresenter<T> {

		/**
		 * Gives the presenter the view it will update.
		 */
		void setView(T view);

		/**
		 * Ends whatever work the presenter has running, so it stops calling back into a view that
		 * is closing.
		 */
		void unsubscribe();
	}
}
