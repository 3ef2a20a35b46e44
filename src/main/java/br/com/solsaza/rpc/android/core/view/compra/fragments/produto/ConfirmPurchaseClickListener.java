/*
 * Second step of the student fee purchase: OK on the fee dialog opens a buy-or-back dialog with
 * the fee's confirmation message. Choosing buy hands the same fee to the fragment's
 * onTaxaConfirmed.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.produto;

import android.view.View;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.StudentFeeData;

public final class ConfirmPurchaseClickListener
		implements TaxaEstudanteDialog.OnOkListener
{

	public final ListaProdutoFragment fragment;
	public final StudentFeeData taxa;


	public ConfirmPurchaseClickListener(final ListaProdutoFragment fragment, final StudentFeeData taxa)
	{
		super();
		this.fragment = fragment;
		this.taxa = taxa;
	}


	@Override
	public void onClick(final View view)
	{
		TaxaEstudanteDialog.show(this.fragment.getActivity(), null,
				this.fragment.getString(R.string.bt_comprar),
				this.fragment.getString(R.string.bt_voltar),
				this.taxa.buildConfirmationMessage(),
				null,
				confirm -> this.fragment.onTaxaConfirmed(this.taxa, confirm), null);
	}
}
