/*
 * Shows a list of strings in a RecyclerView, one row per string, with rows inflated from
 * layout_recycler_item_forma_pagamento. onCreateViewHolder inflates a row and wraps it in a
 * ViewHolder that looks up its child views once by id. onBindViewHolder then puts the string for
 * that position into both text views. getItemCount ties the number of rows to the size of the list
 * given to the constructor. The private check helpers show a tri-state status per activation icon:
 * nothing shown for null, an ok icon for true and a not-ok icon for false.
 */
package br.com.solsaza.rpc.android.core.view.testactivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtivacaoDaoImpl;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto.FormaPagtoAdapterSelectGridView;

import java.util.List;

public class ListaFormaPagtoAdapter extends RecyclerView.Adapter<ListaFormaPagtoAdapter.ViewHolder> {

    private final String TAG = this.getClass().getSimpleName();
    private List<String> mListForma;
    private List<FormaPagtoAdapterSelectGridView> mLstSource;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    AtivacaoDaoImpl mAtivacaoDao;

    /**
     * The list is held by reference, so later changes to it appear only after the adapter is
     * notified; a null list makes getItemCount throw.
     */
    public ListaFormaPagtoAdapter(List<String> mListForma) {
        this.mListForma = mListForma;
    }

    @Override
    public ListaFormaPagtoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                int viewType) {
        // Overwritten on every row creation, so it holds the context of the parent that created
        // the most recent row.
        mContext = parent.getContext();
        // Passing parent with attachToRoot false lets the layout params from the XML apply while
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_item_forma_pagamento, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position comes from RecyclerView and is always below getItemCount, so get cannot go
        // past the end.
        String vo = mListForma.get(position);

        // The same string fills both the title and the details text, so a row for "Boleto" shows
        // "Boleto" twice.
        holder.tvFormaPagto.setText(vo);
        holder.tvFormaPagtoDetalhes.setText(vo);

    }

    /**
     * A null value hides the icon with GONE; a non-null value sets only the image resource and
     * leaves the visibility as it was.
     */
    private void checkEmail(ListaFormaPagtoAdapter.ViewHolder holder, Boolean checkEmail) {
        if (checkEmail == null) {
            holder.ivStatusAtivacaoEmail.setVisibility(View.GONE);

        } else {
            holder.ivStatusAtivacaoEmail.setImageResource(checkEmail ? R.drawable.ic_check_ok : R.drawable.ic_check_nok);
        }
    }

    /**
     * Same tri-state rule as checkEmail, applied to the captcha icon.
     */
    private void checkCaptcha(ListaFormaPagtoAdapter.ViewHolder holder, Boolean checkCaptcha) {
        if (checkCaptcha == null) {
            holder.ivStatusAtivacaoCaptcha.setVisibility(View.GONE);
        } else {
            holder.ivStatusAtivacaoCaptcha.setImageResource(checkCaptcha ? R.drawable.ic_check_ok : R.drawable.ic_check_nok);

        }
    }

    /**
     * Same tri-state rule as checkEmail, applied to the SMS icon.
     */
    private void checkSms(ListaFormaPagtoAdapter.ViewHolder holder, Boolean checkSms) {
        if (checkSms == null) {
            holder.ivStatusAtivacaoSms.setVisibility(View.GONE);
        } else {
            holder.ivStatusAtivacaoSms.setImageResource(checkSms ? R.drawable.ic_check_ok : R.drawable.ic_check_nok);
        }
    }

    /**
     * Same tri-state rule as checkEmail, applied to the registration icon.
     */
    private void checkCadastro(ListaFormaPagtoAdapter.ViewHolder holder, Boolean checkCadastro) {
        if (checkCadastro == null) {
            holder.ivStatusAtivacaoCadastro.setVisibility(View.GONE);
        } else {
            holder.ivStatusAtivacaoCadastro.setImageResource(checkCadastro ? R.drawable.ic_check_ok : R.drawable.ic_check_nok);
        }
    }


    @Override
    public int getItemCount() {
        // This count sets the range of positions passed to onBindViewHolder, from 0 to size minus
        // one.
        return mListForma.size();
    }


    protected class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView ivFormaPagto;
        AppCompatTextView tvFormaPagto;
        AppCompatTextView tvFormaPagtoDetalhes;
        View mLineView;
        AppCompatImageView ivStatusAtivacaoCadastro;
        AppCompatImageView ivStatusAtivacaoEmail;
        AppCompatImageView ivStatusAtivacaoSms;
        AppCompatImageView ivStatusAtivacaoCaptcha;
        ConstraintLayout mGrAtivacao;
        Group grAtivacao;

        protected ViewHolder(View itemView) {
            super(itemView);
            this.ivFormaPagto = itemView.findViewById(R.id.iv_forma_pagto);
            this.tvFormaPagto = itemView.findViewById(R.id.tv_forma_pagto);
            this.tvFormaPagtoDetalhes = itemView.findViewById(R.id.tv_forma_pagto_detalhes);
            this.mLineView = itemView.findViewById(R.id.view_line_id);

            this.ivStatusAtivacaoCadastro = itemView.findViewById(R.id.iv_st_ativacao_cad);
            this.ivStatusAtivacaoEmail = itemView.findViewById(R.id.iv_st_ativacao_email);
            this.ivStatusAtivacaoCaptcha = itemView.findViewById(R.id.iv_st_ativacao_captcha);
            this.ivStatusAtivacaoSms = itemView.findViewById(R.id.iv_st_ativacao_sms);
            // mGrAtivacao is found through the id constraintLayout79, while grAtivacao is never
            // assigned here.
            this.mGrAtivacao = itemView.findViewById(R.id.constraintLayout79);

        }
    }

    /**
     * Callback that receives the clicked view and its adapter position, for both short and long
     * clicks.
     */
    public interface OnItemClickListener {
        void setOnClickListener(View v, int position);

        void setOnLongClickListener(View v, int position);
    }
}
