/*
 * An adapter for a RecyclerView that shows one row per ImageGridVO, with an image, a title and a
 * subtitle. Tapping a row passes the item's card id to the OnItemClickListener given to the
 * constructor. The list is used by reference, and rows are bound by position in list order.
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

import br.com.solsaza.rpc.android.core.data.vo.ImageGridVO;
import br.com.solsaza.rpc.android.core.view.R;

import java.util.List;

public class SelecionarCartaoAdapter extends RecyclerView.Adapter<SelecionarCartaoAdapter.ViewHolder> {
    private Context mParentContext;
    private List<ImageGridVO> mListIdDrawable;
    private OnItemClickListener mOnClickListener;

    /**
     * The long-press method is part of the contract, but this adapter only wires the short tap.
     */
    public interface OnItemClickListener {
        void setOnClickListener(View view, int id);
        void setOnLongClickListener(View view, int id);
    }

    SelecionarCartaoAdapter(List<ImageGridVO> listIdDrawable, OnItemClickListener onItemClickListener){
        this.mListIdDrawable = listIdDrawable;
        this.mOnClickListener = onItemClickListener;
    }

    @Override
    public SelecionarCartaoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is saved here because onBindViewHolder needs it to load drawables.
        // RecyclerView creates a holder before it binds one, so the context is set before it is
        // used.
        this.mParentContext = parent.getContext();
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.activity_selecinarcartao_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelecionarCartaoAdapter.ViewHolder holder, final int position) {
        // The row looks up its drawable resource and text from the item at this position.
        final ImageGridVO imageGrid = mListIdDrawable.get(position);
        int idDrawable = imageGrid.getIdImagem();
        Drawable imagemDrawable = ContextCompat.getDrawable(mParentContext, idDrawable);
        holder.mImageEhFavorito.setImageDrawable(imagemDrawable);

        holder.mTitulo.setText(imageGrid.getTitulo());
        holder.mSubTitulo.setText(imageGrid.getSubTitulo());

        // A new listener is attached on every bind, so a recycled row always reports the card id
        // of the item it currently shows.
        holder.mConstraint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.setOnClickListener(v, imageGrid.getIdCartao());
            }
        });

        // esconde a linha do primeiro elemento do grid de cartoes
        if(position == 0){
            holder.mLinha.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mListIdDrawable.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        AppCompatImageView mImageEhFavorito;
        TextView mTitulo;
        TextView mSubTitulo;
        View mLinha;
        ConstraintLayout mConstraint;

        /**
         * Each view id must exist in activity_selecinarcartao_item, otherwise the matching field
         * stays null and binding fails.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mImageEhFavorito = itemView.findViewById(R.id.imagem_selecionado_cartao_id);
            mTitulo = itemView.findViewById(R.id.titulo_selecione_cartao_id);
            mSubTitulo = itemView.findViewById(R.id.sutTitulo_selecione_cartao_id);
            mLinha = itemView.findViewById(R.id.vw_line);
            mConstraint = itemView.findViewById(R.id.rl_item_tipo_pagto);
        }
    }
}
