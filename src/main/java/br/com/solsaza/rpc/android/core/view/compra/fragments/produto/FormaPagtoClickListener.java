/*
 * Stateless back-button handler that always sends the purchase to the payment form step; the
 * private constructor leaves INSTANCE as the only object.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.produto;

import android.view.View;

import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;

public final class FormaPagtoClickListener
		implements
		View.OnClickListener
{
	public static final FormaPagtoClickListener INSTANCE = new FormaPagtoClickListener();


	@Override
	public void onClick(final View view)
	{
		CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_FORMA_PAGTO);
	}


	private FormaPagtoClickListener()
	{
		super();
	}

}
