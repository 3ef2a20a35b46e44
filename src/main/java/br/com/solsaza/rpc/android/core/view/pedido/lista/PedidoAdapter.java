/*
 * Binds each order to a list row showing its status text, total in reais, formatted date and three
 * status icons. onCreateViewHolder inflates the row layout and captures the parent's Context.
 * onBindViewHolder uses that Context to load the icon drawables, so binding depends on a holder
 * having been created first. The view holder looks up the row's views once and attaches the click
 * and long-click handlers. The adapter keeps the list and listener passed in by the presenter.
 */
package br.com.solsaza.rpc.android.core.view.pedido.lista;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.utils.FormataData;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;

import br.com.solsaza.rpc.android.core.data.enums.StatusPedidoEnum;

import android.view.LayoutInflater;

import java.util.List;
import java.util.Locale;

public class PedidoAdapter extends RecyclerView.Adapter {

	/**
	 * Shared with the presenter, which reads clicked items from this same list by position.
	 */
	private List<DetalhePedidoDTO> orders;
	/**
	 * Null until the first onCreateViewHolder call.
	 */
	private Context context;
	PedidoItemListener listener;

	public PedidoAdapter(List<DetalhePedidoDTO> orders,
						 PedidoItemListener listener) {
		this.orders = orders;
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return orders.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		PedidoViewHolder itemHolder = (PedidoViewHolder) holder;
		DetalhePedidoDTO dto = orders.get(position);

		// Locale.setDefault changes the default locale for the whole process, not just this row's
		// text.
		Locale localeBR = new Locale("pt", "BR");
		Locale.setDefault(localeBR);
		itemHolder.valueText.setTextLocale(localeBR);

		itemHolder.statusText.setText(String.valueOf(dto.status));
		// The total is truncated to an int before masking, and the masked text is prefixed with
		// R$.
		String valueOrderMask = RecargaUtils.maskValores(dto.valorTotal.intValue(), false);
		itemHolder.valueText.setText(String.format("R$ %s", valueOrderMask));
		String orderDateMask = FormataData.execute(dto.dataPedido);
		itemHolder.dateText.setText(orderDateMask);

		// The status code decides how many of the three icons show done, processing or error.
		StatusPedidoEnum orderStatus = StatusPedidoEnum.getByIdServer(dto.idStatusPedido);

		// Code 1 marks one step done and two processing; 4 marks two done; 2, 6 and 11 mark all
		// three done; 3 and 8 mark two done and the third as error.
		if (orderStatus.getIdStatusPedido() == 1) {
			itemHolder.statusIcon1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_ok));
			itemHolder.statusIcon2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_processando));
			itemHolder.statusIcon3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_processando));

		} else if (orderStatus.getIdStatusPedido() == 4) {
			itemHolder.statusIcon1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_ok));
			itemHolder.statusIcon2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_ok));
			itemHolder.statusIcon3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_processando));

		} else if (orderStatus.getIdStatusPedido() == 2 || orderStatus.getIdStatusPedido() == 6) {
			itemHolder.statusIcon1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_ok));
			itemHolder.statusIcon2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_ok));
			itemHolder.statusIcon3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_ok));

		} else if (orderStatus.getIdStatusPedido() == 3 || orderStatus.getIdStatusPedido() == 8) {
			itemHolder.statusIcon1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_ok));
			itemHolder.statusIcon2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_ok));
			itemHolder.statusIcon3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_erro));

		} else if (orderStatus.getIdStatusPedido() == 11) {
			itemHolder.statusIcon1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_ok));
			itemHolder.statusIcon2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_ok));
			itemHolder.statusIcon3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_ok));
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Captured here for onBindViewHolder's drawable lookups; RecyclerView creates a holder
		// before it binds one.
		this.context = parent.getContext();
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_pedido_item,
				parent, false);
		final PedidoViewHolder vh = new PedidoViewHolder(view);

		return vh;
	}

	/**
	 * Declares no methods here; the presenter implements it and passes itself in as the listener.
	 */
	public interface PedidoItemListener {
	}

	/**
	 * Caches the row's views so binding does not search the layout again on every bind.
	 */
	protected class PedidoViewHolder extends RecyclerView.ViewHolder {

		AppCompatImageView statusIcon1;
		AppCompatImageView statusIcon2;
		AppCompatImageView statusIcon3;
		AppCompatTextView statusText;
		AppCompatTextView valueText;
		AppCompatTextView dateText;

		protected PedidoViewHolder(View itemView) {
			super(itemView);

			this.statusIcon1 = (AppCompatImageView) itemView.findViewById(R.id.iv_status_1);
			this.statusIcon2 = (AppCompatImageView) itemView.findViewById(R.id.iv_status_2);
			this.statusIcon3 = (AppCompatImageView) itemView.findViewById(R.id.iv_status_3);
			itemView.findViewById(R.id.view_line_id);
			this.statusText = (AppCompatTextView) itemView.findViewById(R.id.tv_status_ped);
			this.valueText = (AppCompatTextView) itemView.findViewById(R.id.tv_valor_ped);
			this.dateText = (AppCompatTextView) itemView.findViewById(R.id.tv_data_ped);

			// Attaches click and long-click handlers built around this holder.
			itemView.setOnClickListener(new PedidoItemClickListener(this));
			itemView.setOnLongClickListener(new PedidoItemLongClickListener(this));
		}

	}
}
