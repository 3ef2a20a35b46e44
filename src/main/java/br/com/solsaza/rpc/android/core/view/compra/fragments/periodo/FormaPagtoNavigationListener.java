/*
 * A single stateless click listener that sends the purchase flow back to the payment-method step.
 * Its private constructor and the static INSTANCE mean one object is shared by every caller.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.periodo;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;

public final class FormaPagtoNavigationListener implements View.OnClickListener {
	public static final FormaPagtoNavigationListener INSTANCE;

	@Override
	public final void onClick(final View view) {
		int periodoIndex = ListaPeriodoFragment.PERIODO_INDEX;
		CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_FORMA_PAGTO);
	}

	private FormaPagtoNavigationListener() {
		//EMPTY CONSTRUCTOR
	}

	static {
		INSTANCE = new FormaPagtoNavigationListener();
	}
}
