/*
 * Binds a list of ImageGridVO cards to rows of the item layout, each showing an image, a title, a
 * subtitle and a divider. Every row gets a CartaoClickListener that carries that row's card. The
 * Context used to load drawables is captured in onCreateViewHolder, which RecyclerView calls
 * before binding the holder it created, so onBindViewHolder can rely on it.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.SelecionarCartoes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.ImageGridVO;

import java.util.List;

public class CartoesAdapter extends RecyclerView.Adapter {
    /**
     * Package-private so CartaoClickListener can read it. The interface declares no methods, so
     * users cast the listener to the concrete activity.
     */
    CartaoSelectionListener listener;
    private Context context;
    private List<ImageGridVO> cartoes;

    CartoesAdapter(List<ImageGridVO> cartoes, CartaoSelectionListener listener){
        this.cartoes = cartoes;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return cartoes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns CartaoViewHolder.
        CartaoViewHolder holder = (CartaoViewHolder) viewHolder;
        ImageGridVO vo = cartoes.get(i);

        int idImageVector = vo.getIdImagem();
        Drawable drawable = ContextCompat.getDrawable(context, idImageVector);
        holder.image.setImageDrawable(drawable);
        holder.title.setText(vo.getTitulo());
        holder.subtitle.setText(vo.getSubTitulo());
        // A new listener is attached on every bind, replacing the previous card's listener when a
        // holder is recycled.
        holder.container.setOnClickListener(new CartaoClickListener(this, vo));

        // Only row 0 hides its divider. With SelecionarCartao's list, the Bilhete único row is the
        // one without it.
        if(i==0)
            holder.divider.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_selecinarcartao_item, parent, false);
        return new CartaoViewHolder(inflatedView);
    }

    /**
     * Marker type with no methods; implementing it is how an activity becomes the adapter's
     * listener.
     */
    public interface CartaoSelectionListener {}

    class CartaoViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView image;
        TextView title;
        TextView subtitle;
        View divider;
        ConstraintLayout container;

        public CartaoViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.imagem_selecionado_cartao_id);
            title = itemView.findViewById(R.id.titulo_selecione_cartao_id);
            subtitle = itemView.findViewById(R.id.sutTitulo_selecione_cartao_id);
            divider = itemView.findViewById(R.id.vw_line);
            container = itemView.findViewById(R.id.rl_item_tipo_pagto);
        }
    }
}
