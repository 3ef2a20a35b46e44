/*
 * Cancel counterpart of DialogConfirmClickListener: it dismisses the dialog before calling the
 * optional cancel listener, and with a null listener it only closes the dialog.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.produto;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogCancelClickListener
		implements View.OnClickListener
{

	public final AlertDialog dialog;
	public final ModalTaxaEstudante.OnClickListenerDois listener;


	public DialogCancelClickListener(final AlertDialog dialog, final ModalTaxaEstudante.OnClickListenerDois listener)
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
