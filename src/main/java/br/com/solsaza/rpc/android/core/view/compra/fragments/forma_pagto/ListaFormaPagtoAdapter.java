/*
 * Binds a list of FormaPagtoAdapterSelectGridView items to RecyclerView rows, showing each payment
 * method's icon, description and detail plus four activation status icons. For credit card items
 * the icons are derived from the item's activation set through AtivacaoModel. For other items the
 * icons are hidden. Row clicks and long presses are passed with the adapter position to the
 * OnItemClickListener given to the constructor. Selection is stored on the items themselves
 * through setSelected.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.data.vo.AtivacaoVO;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtivacaoDaoImpl;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.progresso.AtivacaoModel;

import java.util.List;
import java.util.Set;

public class ListaFormaPagtoAdapter extends RecyclerView.Adapter<ListaFormaPagtoAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * The list is used as given, not copied, so changes made by the caller show up after the next
     * rebind.
     */
    private List<FormaPagtoAdapterSelectGridView> mLstSource;

    AtivacaoDaoImpl mAtivacaoDao;

    public ListaFormaPagtoAdapter(List<FormaPagtoAdapterSelectGridView> mLstSource,
                                  OnItemClickListener onItemClickListener, AtivacaoDaoImpl mAtivacaoDao) {
        this.mOnItemClickListener = onItemClickListener;
        this.mLstSource = mLstSource;
        this.mAtivacaoDao = mAtivacaoDao;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_recycler_item_forma_pagamento, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Clears the flag on every item, then sets it on one, so exactly one item is selected; an
     * out-of-range position throws from List.get after the flags are cleared. Only the models
     * change, and rows show it once they are rebound.
     */
    public void setSelected(int position) {
        for (FormaPagtoAdapterSelectGridView selected : this.mLstSource) {
            selected.setSelected(false);
        }
        mLstSource.get(position).setSelected(true);

    }

    public FormaPagtoAdapterSelectGridView getItem(int posicao) {
        return mLstSource.get(posicao);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FormaPagtoAdapterSelectGridView itemData = this.getItem(position);
        if (itemData != null) {
            holder.ivFormaPagto.setImageDrawable(itemData.getIcon());
            holder.tvFormaPagto.setText(itemData.getDescricao());
            holder.tvFormaPagtoDetalhes.setText(itemData.getDetalhe());
            AtivacaoModel ativacaoModel = new AtivacaoModel();
            Set<AtivacaoVO> ativacoes = itemData.getAtivacoes();

            // Needs a non-null payment method enum on every item, or binding throws.
            boolean isCad = itemData.getFormaPagamentoEnum().isCartaoCredito();
            boolean jaCad = itemData.isJaUtilizada();

            // An item already used hides its activation block; any other item shows it again,
            // which matters because rows are recycled.
            if (jaCad) {
                holder.mGrAtivacao.setVisibility(View.GONE);
            } else {
                holder.mGrAtivacao.setVisibility(View.VISIBLE);
            }

            if (isCad) {

                // Example for a credit card: email and SMS both active gives four ok icons; email
                // only gives ok email, not-ok SMS and captcha; SMS only gives ok SMS and captcha
                // and leaves the email icon as it was.
                boolean isVerificarEmail = ativacaoModel.verificaEmailAtivado(ativacoes);
                boolean isVerificarSms = ativacaoModel.verificaSmsAtivado(ativacoes);

                if (isVerificarSms && isVerificarEmail) {
                    checkEmail(holder, true);
                    checkSms(holder, true);
                    checkCaptcha(holder, true);
                    checkCadastro(holder, true);
                } else if (isVerificarEmail) {
                    checkEmail(holder, true);
                    checkSms(holder, false);
                    checkCaptcha(holder, false);
                } else if (isVerificarSms) {
                    checkSms(holder, true);
                    checkCaptcha(holder, true);
                }

                // The registration icon is set to ok for every credit card item, whichever branch
                // ran above.
                holder.ivStatusAtivacaoCadastro.setImageResource(R.drawable.ic_check_ok);

            } else {
                // Passing null hides each icon instead of choosing an ok or not-ok image.
                checkEmail(holder, null);
                checkSms(holder, null);
                checkCaptcha(holder, null);
                checkCadastro(holder, null);
            }
        }
    }

    /**
     * The four check methods share one rule: null hides the icon, true shows the ok image, false
     * shows the not-ok image.
     */
    private void checkEmail(ViewHolder holder, Boolean isVerificarEmail) {
        if (isVerificarEmail == null) {
            holder.ivStatusAtivacaoEmail.setVisibility(View.GONE);
            return;
        }
        int resourceCard = isVerificarEmail ? R.drawable.ic_check_ok : R.drawable.ic_check_nok;
        holder.ivStatusAtivacaoEmail.setImageResource(resourceCard);
    }

    private void checkCaptcha(ViewHolder holder, Boolean isVerificarCaptcha) {
        if (isVerificarCaptcha == null) {
            holder.ivStatusAtivacaoCaptcha.setVisibility(View.GONE);
            return;
        }
        int resourceCard = isVerificarCaptcha ? R.drawable.ic_check_ok : R.drawable.ic_check_nok;
        holder.ivStatusAtivacaoCaptcha.setImageResource(resourceCard);
    }

    private void checkSms(ViewHolder holder, Boolean isVerificarSms) {
        if (isVerificarSms == null) {
            holder.ivStatusAtivacaoSms.setVisibility(View.GONE);
            return;
        }
        int resourceSms = isVerificarSms ? R.drawable.ic_check_ok : R.drawable.ic_check_nok;
        holder.ivStatusAtivacaoSms.setImageResource(resourceSms);
    }

    private void checkCadastro(ViewHolder holder, Boolean isCad) {
        if (isCad == null) {
            holder.ivStatusAtivacaoCadastro.setVisibility(View.GONE);
            return;
        }
        int resourceCad = isCad ? R.drawable.ic_check_ok : R.drawable.ic_check_nok;
        holder.ivStatusAtivacaoCadastro.setImageResource(resourceCad);
    }


    @Override
    public int getItemCount() {
        return this.mLstSource.size();
    }


    /**
     * Looks up the row's views once, when the row is created, and attaches the click handlers that
     * forward to the adapter's listener.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ivFormaPagto;
        AppCompatTextView tvFormaPagto;
        AppCompatTextView tvFormaPagtoDetalhes;

        View mLineView;


        AppCompatImageView ivStatusAtivacaoCadastro;
        AppCompatImageView ivStatusAtivacaoEmail;
        AppCompatImageView ivStatusAtivacaoCaptcha;
        AppCompatImageView ivStatusAtivacaoSms;
        Group grAtivacao;
        ConstraintLayout mGrAtivacao;


        protected ViewHolder(View itemView) {
            super(itemView);
            ivFormaPagto = itemView.findViewById(R.id.iv_forma_pagto);
            tvFormaPagto = itemView.findViewById(R.id.tv_forma_pagto);
            tvFormaPagtoDetalhes = itemView.findViewById(R.id.tv_forma_pagto_detalhes);
            mLineView = itemView.findViewById(R.id.vw_line);
            ivStatusAtivacaoCadastro = itemView.findViewById(R.id.iv_st_ativacao_cad);
            ivStatusAtivacaoEmail = itemView.findViewById(R.id.iv_st_ativacao_email);
            ivStatusAtivacaoCaptcha = itemView.findViewById(R.id.iv_st_ativacao_captcha);
            ivStatusAtivacaoSms = itemView.findViewById(R.id.iv_st_ativacao_sms);
            // This layout is the activation block that onBindViewHolder shows or hides by the
            // item's already-used flag.
            mGrAtivacao = itemView.findViewById(R.id.constraintLayout79);


            itemView.setOnClickListener(v -> {
                // The position is read when the click happens, not when the row is created, so it
                // follows rows that were moved or recycled.
                mOnItemClickListener.setOnClickListener(v, getAdapterPosition());
            });

            itemView.setOnLongClickListener(v -> {
                mOnItemClickListener.setOnLongClickListener(v, getAdapterPosition());
                // Returning true consumes the long press so the plain click is not also delivered.
                return true;
            });

        }
    }


    /**
     * Implemented by the screen to react to a tap or a long press on a row, given its current
     * adapter position.
     */
    public interface OnItemClickListener {
        void setOnClickListener(View view, int position);

        void setOnLongClickListener(View view, int position);
    }
}
