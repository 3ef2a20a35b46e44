/*
 * Binds a list of FormaPagamentoVO entries to rows of fragment_compra_pagamento_item and turns
 * each row's trash button into a deletion prompt. onCreateViewHolder inflates a row, and
 * PagamentoViewHolder looks up its four views once. onBindViewHolder fills those views and picks
 * one of two confirmation paths, depending on whether the entry has a favorecido. Both paths cast
 * the constructor's listener to ListaPgActivity, so that listener must be such an activity. Once
 * the user confirms, the row position goes back to that activity.
 */
package br.com.solsaza.rpc.android.core.view.pagamento;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;

import java.util.List;

public class FormaPagamentoAdapter extends RecyclerView.Adapter{

	private List<FormaPagamentoVO> formasPagamento;
	private PagamentoListener listener;
	/**
	 * Shared by all rows. It holds the label chosen by the latest onBindViewHolder call, and both
	 * dialogs read it later as their title text. When none of the three branches matches, it keeps
	 * its previous value, which starts empty.
	 */
	String descricaoPagamento = "";

	public FormaPagamentoAdapter(List<FormaPagamentoVO> formasPagamentoParam,
								 PagamentoListener listener) {
		super();
		// The list is kept by reference, so getItemCount and onBindViewHolder read whatever the
		// caller's list holds until setFormasPagamento replaces it.
		formasPagamento = formasPagamentoParam;
		this.listener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.fragment_compra_pagamento_item, parent, false);
		return new PagamentoViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

		// This cast holds because onCreateViewHolder only ever builds PagamentoViewHolder.
		PagamentoViewHolder viewHolder = (PagamentoViewHolder) holder;

		final FormaPagamentoVO formaPagamentoVO = formasPagamento.get(position);

		viewHolder.subtitulo.setText(formaPagamentoVO.getNumeroCartao());
		viewHolder.tipoPagamento.setText(formaPagamentoVO.getDescricaoForma());
		viewHolder.bandeira.setImageResource(formaPagamentoVO.getIdIcone());

		// The order of the checks sets priority: a method reporting both transfer and boleto gets
		// the transfer label.
		if (formaPagamentoVO.getFormaPagamentoEnum().isTransfer()){
			descricaoPagamento = "Pagamento Transferência";
		}else if (formaPagamentoVO.getFormaPagamentoEnum().isBoleto()){
			descricaoPagamento = "Pagamento Boleto";
		}else if (formaPagamentoVO.getFormaPagamentoEnum().isCreditCard()){
			descricaoPagamento = "Pagamento Cartão de Crédito";
		}

		//Se o favorecido for vazio a lixeira vai funcionar apagando o pagamento
		if (org.apache.commons.lang.b.b(formaPagamentoVO.getFavorecido())) {
			String numeroCartao = formaPagamentoVO.getNumeroCartao();
			viewHolder.lixeira.setOnClickListener(
					(View view) -> confirmarExclusaoPagamento(position, numeroCartao, view));
			// Only rows without a favorecido get a long-click handler on the trash button. Rows
			// with a favorecido get the click alone.
			viewHolder.lixeira.setOnLongClickListener(new PagamentoItemLongClickListener(viewHolder));
		} else {
			String favorecido = formaPagamentoVO.getFavorecido();
			String numeroCartao = formaPagamentoVO.getNumeroCartao();
			// For these rows the prompt shows both favorecido and card number, and confirming
			// calls confirmarExclusao instead of confirmarInativacao.
			viewHolder.lixeira.setOnClickListener((View view) -> {
				confirmarExclusaoFavorecido(position, numeroCartao, favorecido, view);
			});
		}
	}

	@Override
	public int getItemCount() {
		return formasPagamento.size();
	}

	public void setFormasPagamento(List<FormaPagamentoVO> formasPagamentoParam){
		formasPagamento = formasPagamentoParam;
		// Redraws every row, because the adapter is not told which entries changed.
		notifyDataSetChanged();
	}

	/**
	 * Declares no methods; it only types the constructor's listener, which the confirmation
	 * methods cast to ListaPgActivity.
	 */
	public interface PagamentoListener {
	}
	
	protected class PagamentoViewHolder extends RecyclerView.ViewHolder {
		AppCompatImageView bandeira;
		AppCompatImageButton lixeira;
		AppCompatTextView tipoPagamento;
		AppCompatTextView subtitulo;
		
		/**
		 * Looks up the four row views once per holder, so later binds reuse them without searching
		 * the layout again.
		 */
		protected PagamentoViewHolder(View viewParam) {
			super(viewParam);
			bandeira = (AppCompatImageView) viewParam.findViewById(R.id.image_bandeira_cartao_id);
			lixeira = (AppCompatImageButton) viewParam.findViewById(R.id.image_lixeira_id);
			tipoPagamento = (AppCompatTextView) viewParam.findViewById(R.id.text_tipo_pagamento_id);
			subtitulo = (AppCompatTextView) viewParam.findViewById(R.id.text_subtitulo_pagamento_id);
		}
	}

	/**
	 * Prompts deletion for a row without favorecido, and does nothing if
	 * RecargaUtils.isActivityValid rejects the activity. On confirm, the dialog callback passes
	 * the row position, view and dialog to confirmarInativacao. Any exception while building or
	 * showing the dialog is logged under the activity's class name, and no prompt appears.
	 * Example: card "1234" gives the message "Deseja excluir o pagamento 1234?".
	 */
	public void confirmarExclusaoPagamento(final int position, final String numeroCartao,
										   View viewItem) {
		ListaPgActivity activityParam;
		activityParam = (ListaPgActivity) listener;
		if (RecargaUtils.isActivityValid(activityParam)) {
			try {
				Dialog pppp = activityParam.alertPopupExcluirPagamento(
						activityParam,
						R.color.blue,
						activityParam.getString(R.string.label_ponto_certo_bilhete),
						descricaoPagamento,
						String.format("Deseja excluir o pagamento %s?", numeroCartao),
						(view, dialog) -> {
							activityParam.confirmarInativacao(position, view, dialog);
						});

				// Calls show only when the returned dialog is not already visible.
				if (!pppp.isShowing()) {
					pppp.show();
				}
			} catch (Exception e) {
				RecargaLog.logging(activityParam.getClass().getSimpleName(), "ERROR", e);
			}
		}
	}

	/**
	 * Follows the same flow as confirmarExclusaoPagamento, but the message puts the favorecido on
	 * the first line and the card number on the second. Confirmation is routed to
	 * confirmarExclusao.
	 */
	public void confirmarExclusaoFavorecido(final int position,
											final String numeroCartao, final String favorecido,
											View viewParent) {
		ListaPgActivity activityParam;
		activityParam = (ListaPgActivity)listener;
		if (RecargaUtils.isActivityValid(activityParam)) {
			try {
				Dialog pppp = activityParam.alertPopupExcluirPagamento(
						activityParam,
						R.color.blue,
						activityParam.getString(R.string.label_ponto_certo_bilhete),
						descricaoPagamento,
						String.format("Deseja excluir o pagamento %s?\n%s", favorecido, numeroCartao),
						(view, dialog) -> {
							activityParam.confirmarExclusao(position, view, dialog);
						});

				if (!pppp.isShowing()) {
					pppp.show();
				}
			} catch (Exception e) {
				RecargaLog.logging(activityParam.getClass().getSimpleName(), "ERROR", e);
			}
		}
	}
}
