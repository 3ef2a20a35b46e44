/*
 * Binds FormaPagamentoVO items to RecyclerView rows that show a number or label, a method
 * description and an icon, and wires each row's trash button to an OnItemClickListener. Which
 * callback a row uses depends on whether the item has a favorecido. Items without one report
 * position, number and a payment-kind text; items with one also report the favorecido. The list is
 * held by reference and replaced as a whole by adapterAddList, which redraws every row.
 */
package br.com.solsaza.rpc.android.core.view.pagamento;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.view.R;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PagamentoAdapter extends RecyclerView.Adapter<PagamentoAdapter.ViewHolder> {

    /**
     * Held by reference and not copied; positions passed to the listener index into this list.
     */
    private List<FormaPagamentoVO> mFormasPagamentoVO;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Scratch value rewritten on each bind, so it holds the text of whichever row was bound last.
     */
    String descPgm = "";

    /**
     * Receives trash-button taps; codigoPosition is the adapter position at the time the row was
     * bound.
     */
    public interface OnItemClickListener {
        void infoNumeroDesc(int codigoPosition, String numerCartao, String descricao);

        void infoNumeroFavorecidoDesc(int codigoPosition, String numerCartao, String numeroFavorecido, String descricao);
    }

    public PagamentoAdapter(List<FormaPagamentoVO> formasPagamentoVO, OnItemClickListener onItemClickListener) {
        this.mFormasPagamentoVO = formasPagamentoVO;
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_compra_pagamento_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        FormaPagamentoVO formaPagamentoVO = mFormasPagamentoVO.get(position);

        holder.mTextSubtituloPagamento.setText(formaPagamentoVO.getNumeroCartao());
        holder.mTextTipoPagamento.setText(formaPagamentoVO.getDescricaoForma());
        // getIdIcone is used directly as a drawable resource id.
        holder.mImageBandeiraCartao.setImageResource(formaPagamentoVO.getIdIcone());

        // Only the transfer, boleto and credit-card kinds assign descPgm.
        if (formaPagamentoVO.getFormaPagamentoEnum().isTransferencia()) {
            descPgm = "Pagamento Transferência";
        } else if (formaPagamentoVO.getFormaPagamentoEnum().isBoleto()){
            descPgm = "Pagamento Boleto";
        } else if (formaPagamentoVO.getFormaPagamentoEnum().isCartaoCredito()) {
            descPgm = "Pagamento Cartão de Crédito";
        }

        // The field is overwritten by each bind; keep this item's value for its listeners
        final String descricaoPgm = descPgm;

        // StringUtils.isEmpty treats null and empty alike. Card items built by ListaPgPresenter
        // set no favorecido, while account items do.
        if (StringUtils.isEmpty(formaPagamentoVO.getFavorecido())) {
            final String numeroPgm = formaPagamentoVO.getNumeroCartao();
            holder.mImageBtnLixeira.setOnClickListener(v -> mOnItemClickListener.infoNumeroDesc(position, numeroPgm, descricaoPgm));
            // A long press is forwarded as a click, so it has the same effect as a tap.
            holder.mImageBtnLixeira.setOnLongClickListener(v -> {
                holder.mImageBtnLixeira.performClick();
                return true;
            });
        } else {
            final String numeroFavorecido = formaPagamentoVO.getFavorecido();
            final String numeroPgm = formaPagamentoVO.getNumeroCartao();

            holder.mImageBtnLixeira.setOnClickListener(v -> mOnItemClickListener.infoNumeroFavorecidoDesc(position, numeroPgm, numeroFavorecido, descricaoPgm));
        }
    }

    @Override
    public int getItemCount() {
        return mFormasPagamentoVO.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView mImageBandeiraCartao;
        AppCompatImageButton mImageBtnLixeira;
        AppCompatTextView mTextTipoPagamento;
        AppCompatTextView mTextSubtituloPagamento;

        protected ViewHolder(final View itemView) {
            super(itemView);
            mImageBandeiraCartao = (AppCompatImageView) itemView.findViewById(R.id.image_bandeira_cartao_id);
            mImageBtnLixeira = (AppCompatImageButton) itemView.findViewById(R.id.image_lixeira_id);
            mTextTipoPagamento = (AppCompatTextView) itemView.findViewById(R.id.text_tipo_pagamento_id);
            mTextSubtituloPagamento = (AppCompatTextView) itemView.findViewById(R.id.text_subtitulo_pagamento_id);
        }
    }

    /**
     * Swaps the list reference, and notifyDataSetChanged redraws every row because the whole list
     * may differ.
     */
    public void adapterAddList (List<FormaPagamentoVO> lista){
        mFormasPagamentoVO = lista;
        notifyDataSetChanged();
    }
}
