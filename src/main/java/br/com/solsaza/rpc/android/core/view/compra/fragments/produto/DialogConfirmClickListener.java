/*
 * Closes the given dialog first and then runs its OK listener only if one was given, so a null
 * listener makes the button a plain close.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.produto;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogConfirmClickListener
		implements View.OnClickListener
{

	public final AlertDialog dialog;
	public final ModalTaxaEstudante.OnClickListenerUm listener;


	public DialogConfirmClickListener(final AlertDialog dialog, final ModalTaxaEstudante.OnClickListenerUm listener)
	{
		super();
		this.dialog = dialog;
		this.listener = listener;
	}


	@Override
	public void onClick(final View view)
	{
		this.dialog.dismiss();
		if (this.listener != null)
		{
			this.listener.onClick(view);
		}
	}
}
