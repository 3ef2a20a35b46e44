/*
 * Binds each order to a list row: status text, a value in reais, the date, a product label chosen
 * by product type, the payment type, and three step icons plus a list icon and text color chosen
 * by status id. Each row gets click and long-click listeners that find the adapter's listener and
 * pass the row's adapter position to OrdersPresenter. The context for drawables and colors is
 * taken in onCreateViewHolder, so binding relies on a holder having been created first, which
 * RecyclerView does before binding.
 */
package orders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoGiftCardDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoTelefoniaDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoTransporteDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.utils.FormataData;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.ativacao.MaisListener;

import mascara.CpfMask;
import mascara.Mascara;

import enums.StatusPedido;

import java.util.List;
import java.util.Locale;

public final class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrderViewHolder> {
    /**
     * The same list instance the presenter stores, so positions agree between the two.
     */
    private List<DetalhePedidoDTO> orders;
    private OrderItemListener listener;
    /**
     * Null until onCreateViewHolder runs, then reused by every onBindViewHolder.
     */
    private Context context;

    public OrdersAdapter(List<DetalhePedidoDTO> orders, OrderItemListener orderItemListener) {
        this.orders = orders;
        this.listener = orderItemListener;
    }

    /**
     * Fills text fields first, then the product, payment and status visuals; a product error is
     * logged and binding continues.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        DetalhePedidoDTO pedido = orders.get(position);

        Locale ptBr = new Locale("pt", "BR");
        // Locale.setDefault changes the default for the whole process on every bind, not only for
        // this row.
        Locale.setDefault(ptBr);
        holder.valueText.setTextLocale(ptBr);

        holder.statusText.setText(String.valueOf(pedido.status));
        // intValue() converts valorTotal to an int before RecargaUtils.maskValores formats it, and
        // the result gets the "R$ " prefix.
        holder.valueText.setText(String.format("R$ %s", RecargaUtils.maskValores(pedido.valorTotal.intValue(), false)));
        holder.dateText.setText(FormataData.execute(pedido.dataPedido));
        try {
            // Transport and gift card products show nomeProduto, and telephony shows ddd plus
            // numero through the phone pattern; any other type leaves productText unchanged from
            // its last bind.
            if (pedido.produto instanceof ProdutoTransporteDTO) {
                ProdutoTransporteDTO produto = (ProdutoTransporteDTO) pedido.produto;
                holder.productText.setText(produto.nomeProduto);
            } else if (pedido.produto instanceof ProdutoTelefoniaDTO) {
                ProdutoTelefoniaDTO produto = (ProdutoTelefoniaDTO) pedido.produto;
                // The pattern has 11 N slots, which fit a two-digit ddd followed by a nine-digit
                // numero.
                Mascara mascara = new CpfMask("(NN) NNNNN-NNNN");
                holder.productText.setText(mascara.applyMask((produto.ddd.concat(produto.numero))));
            } else if (pedido.produto instanceof ProdutoGiftCardDTO) {
                ProdutoGiftCardDTO produto = (ProdutoGiftCardDTO) pedido.produto;
                holder.productText.setText(produto.nomeProduto);
            }
        } catch (Exception e) {
            // Product failures are printed and logged, and the rest of the row is still bound.
            e.printStackTrace();
            RecargaLog.logging(OrdersAdapter.class.getSimpleName(), "ERRO: ", e);
        }


        // The payment label comes from the order's pagamentoPedido tipo.
        holder.paymentText.setText(pedido.pagamentoPedido.getTipoPagamento());

        // Status ids map to visuals: 1 marks the first step done and 4 the first two, both in blue
        // with the waiting icon; 2, 6 and 11 show all steps green with the finished icon; 3 and 8
        // show all steps as errors in red with the cancelled icon; any other id changes no icon or
        // color.
        StatusPedido status = StatusPedido.fromId(pedido.idStatusPedido);
        if (status.getId() == 1) {

            holder.statusIcon1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_ok));
            holder.statusIcon2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_processando));
            holder.statusIcon3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_processando));
            holder.listIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_aguardando));

            holder.statusText.setTextColor(context.getResources().getColor(R.color.status_pedido_blue));
        } else if (status.getId() == 4) {
            holder.statusIcon1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_ok));
            holder.statusIcon2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_ok));
            holder.statusIcon3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_processando));
            holder.listIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_aguardando));

            holder.statusText.setTextColor(context.getResources().getColor(R.color.status_pedido_blue));
        } else if (status.getId() == 2 || status.getId() == 6) {
            holder.statusIcon1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_green));
            holder.statusIcon2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_green));
            holder.statusIcon3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_green));
            holder.listIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_finalizado));
            holder.statusText.setTextColor(context.getResources().getColor(R.color.status_pedido_green));
        } else if (status.getId() == 3 || status.getId() == 8) {
            holder.statusIcon1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_erro));
            holder.statusIcon2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_erro));
            holder.statusIcon3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_ped_erro));
            holder.listIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cancelado));
            holder.statusText.setTextColor(context.getResources().getColor(R.color.status_pedido_red));
        } else if (status.getId() == 11) {
            // Id 11 gets exactly the same visuals as ids 2 and 6.
            holder.statusIcon1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_green));
            holder.statusIcon2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_green));
            holder.statusIcon3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_green));
            holder.listIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_finalizado));
            holder.statusText.setTextColor(context.getResources().getColor(R.color.status_pedido_green));
        }
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Caches the parent's context for the drawable and color lookups in onBindViewHolder.
        context = parent.getContext();
        // Inflates without attaching, because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_pedido_item, parent, false);
        return new OrderViewHolder(view);
    }

    /**
     * Static accessor that the holder's click handlers and OrderLongClickListener use to reach the
     * owning adapter's listener.
     */
    static OrderItemListener getListener(OrdersAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        // Size of the list given at construction, since the adapter never replaces that list.
        return orders.size();
    }

    /**
     * A non-static inner class, so each holder can reach the adapter that created it through
     * getOuter.
     */
    public final class OrderViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView listIcon;
        AppCompatImageView statusIcon1;
        AppCompatImageView statusIcon2;
        AppCompatImageView statusIcon3;
        AppCompatTextView statusText;
        AppCompatTextView valueText;
        AppCompatTextView dateText;
        View divider;
        AppCompatTextView productText;
        AppCompatTextView paymentText;


        protected OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            ConstraintLayout constraintLayout = itemView.findViewById(R.id.constraintLayout30);
            listIcon = itemView.findViewById(R.id.ic_listapedido);
            statusIcon1 = itemView.findViewById(R.id.iv_status_1);
            statusIcon2 = itemView.findViewById(R.id.iv_status_2);
            statusIcon3 = itemView.findViewById(R.id.iv_status_3);
            divider = itemView.findViewById(R.id.view_line_id);
            statusText = itemView.findViewById(R.id.tv_status_ped);
            valueText = itemView.findViewById(R.id.tv_valor_ped);
            dateText = itemView.findViewById(R.id.tv_data_ped);
            productText = itemView.findViewById(R.id.tv_produto_ped);
            paymentText = itemView.findViewById(R.id.tv_forma_pagto_ped);

            // Clicks are handed to MaisListener along with this holder and the value 2.
            itemView.setOnClickListener(new MaisListener(OrderViewHolder.this, 2));
            // Long clicks go to OrderLongClickListener, which consumes them.
            itemView.setOnLongClickListener(new OrderLongClickListener(this));
        }

        // Click handler invoked through MaisListener
        public static void onItemClick(OrderViewHolder holder, View view) {
            // Casts the owning adapter's listener to OrdersPresenter, so the listener must be that
            // presenter.
            OrderItemListener listener = OrdersAdapter.getListener(holder.getOuter());
            // Uses the row's current adapter position, which OrdersPresenter uses to index its
            // order list.
            int adapterPosition = holder.getAdapterPosition();
            ((OrdersPresenter) listener).onItemClick(adapterPosition);
        }

        /**
         * Exposes the enclosing adapter instance to the static handlers that only hold a holder.
         */
        OrdersAdapter getOuter() {
            return OrdersAdapter.this;
        }
    }

    /**
     * Declares no methods, so callers cast it to OrdersPresenter to reach onItemClick and
     * onItemLongClick.
     */
    public interface OrderItemListener {
    }


}
