/*
 * Binds FormaPagtoItem rows to a RecyclerView. onCreateViewHolder inflates a row, and its holder
 * wires the click and long-click listeners once; onBindViewHolder then fills the text and icons.
 * For credit card items it compares the item's activation ids with the email and SMS activation
 * priorities to pick check or cross icons, while other payment types hide all four status icons.
 * The constructor's callback reaches the click listeners through the inner holder class.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.AtivacaoVO;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtivacaoDao;
import br.com.solsaza.rpc.android.core.data.enums.AtivacaoEnum;

import java.util.List;
import java.util.Set;

public class FormaPagtoAdapter extends RecyclerView.Adapter {


    private List<FormaPagtoItem> items;

    /**
     * Package-private and read through each holder's getListener; the click listener casts it to
     * FormaPagtoPresenterImpl.
     */
    FormaPagtoCallback listener;

    public FormaPagtoAdapter(List<FormaPagtoItem> items, FormaPagtoCallback listener, AtivacaoDao ativacaoDao) {

        this.listener = listener;
        this.items = items;
    }


    /**
     * An inner class rather than a static one, so each holder can read the enclosing adapter's
     * listener.
     */
    protected class FormaPagtoViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView iconView;
        AppCompatTextView nameText;
        AppCompatTextView detailsText;
        AppCompatImageView cadastroIcon;
        AppCompatImageView emailIcon;
        AppCompatImageView captchaIcon;
        AppCompatImageView smsIcon;
        ConstraintLayout itemLayout;


        protected FormaPagtoViewHolder(View itemView) {

            super(itemView);
            iconView = (AppCompatImageView) itemView.findViewById(R.id.iv_forma_pagto);
            nameText = (AppCompatTextView) itemView.findViewById(R.id.tv_forma_pagto);
            detailsText = (AppCompatTextView) itemView.findViewById(R.id.tv_forma_pagto_detalhes);
            View lineView = (View) itemView.findViewById(R.id.vw_line);
            cadastroIcon = (AppCompatImageView) itemView.findViewById(R.id.iv_st_ativacao_cad);
            emailIcon = (AppCompatImageView) itemView.findViewById(R.id.iv_st_ativacao_email);
            captchaIcon = (AppCompatImageView) itemView.findViewById(R.id.iv_st_ativacao_captcha);
            smsIcon = (AppCompatImageView) itemView.findViewById(R.id.iv_st_ativacao_sms);
            // Only this inner layout is hidden for used items; the row view keeps its listeners.
            itemLayout = itemView.findViewById(R.id.constraintLayout79);


            // The listeners read the position at click time, so a recycled holder needs no
            // rebinding.
            itemView.setOnClickListener(new FormaPagtoClickListener(this));
            itemView.setOnLongClickListener(new FormaPagtoLongClickListener(this));
        }

        // Callback of the enclosing adapter, used by the row's click listeners.
        FormaPagtoCallback getListener() {
            return listener;
        }

    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever builds FormaPagtoViewHolder.
        FormaPagtoViewHolder viewHolder = (FormaPagtoViewHolder) holder;
        // Always true; it feeds only the branch where neither activation id is found.
        Boolean status = true;
        FormaPagtoItem item = items.get(position);


        if (item != null) {

            viewHolder.iconView.setImageDrawable(item.getIcon());
            viewHolder.nameText.setText(item.getDescricao());
            viewHolder.detailsText.setText(item.getDetalhe());
            Set<AtivacaoVO> ativacoes = item.getAtivacoes();
            // Throws if setPagtoType was never called on the item.
            boolean isCreditCard = item.getPagtoType().isCartaoCredito();
            boolean jaUtilizada = item.isJaUtilizada();


            // Visibility is set both ways because holders are reused for other items.
            if (jaUtilizada)
                viewHolder.itemLayout.setVisibility(View.GONE);
            else
                viewHolder.itemLayout.setVisibility(View.VISIBLE);




            if (isCreditCard) {
                boolean ativacaoEmailIsPendente = true;
                boolean ativacaoSmsIsPendente = true;

                // Each flag starts true and turns false once any activation's idErroAtivacao
                // equals that type's priority. Example: a set holding only the SMS priority leaves
                // the email flag true and the SMS flag false, so the second branch runs and gives
                // email a check and SMS and captcha crosses.
                for (AtivacaoVO ativacao : ativacoes) {
                    if (ativacao.getIdErroAtivacao() == AtivacaoEnum.ATIVACAO_EMAIL.getIdErro())
                        ativacaoEmailIsPendente = false;
                }

                for (AtivacaoVO ativacao : ativacoes) {
                    if (ativacao.getIdErroAtivacao() == AtivacaoEnum.ATIVACAO_SMS.getIdErro())
                        ativacaoSmsIsPendente = false;
                }

                // Neither id is present, so all four icons get the check.
                if (ativacaoSmsIsPendente && ativacaoEmailIsPendente) {
                    setEmailIcon(viewHolder, status);
                    setSmsIcon(viewHolder, status);

                    setCaptchaIcon(viewHolder, status);

                    setCadastroIcon(viewHolder, status);


                } else if (ativacaoEmailIsPendente) {
                    setEmailIcon(viewHolder, true);

                    setSmsIcon(viewHolder, false);

                    setCaptchaIcon(viewHolder, false);
                } else if (ativacaoSmsIsPendente) {
                    // Email id present, SMS id absent: SMS and captcha get the check and the email
                    // icon keeps its previous image. With both ids present, no branch runs.
                    setSmsIcon(viewHolder, true);

                    setCaptchaIcon(viewHolder, true);
                }

                // Runs for every credit card item, so the registration icon always ends as a
                // check.
                viewHolder.cadastroIcon.setImageResource(R.drawable.ic_check_ok);

            } else {
                // Items that are not credit cards hide all four icons.
                setEmailIcon(viewHolder, null);
                setSmsIcon(viewHolder, null);
                setCaptchaIcon(viewHolder, null);
                setCadastroIcon(viewHolder, null);
            }

        }
    }

    /**
     * null hides the icon; true or false only swaps the image and leaves visibility as it is. The
     * three helpers below follow the same rule.
     */
    private void setEmailIcon(FormaPagtoViewHolder viewHolder, Boolean status) {
        if (status == null)
            viewHolder.emailIcon.setVisibility(View.GONE);
        else {
            viewHolder.emailIcon.setImageResource(status ? R.drawable.ic_check_ok : R.drawable.ic_check_nok);
        }
    }


    private void setSmsIcon(FormaPagtoViewHolder viewHolder, Boolean status) {
        if (status == null)
            viewHolder.smsIcon.setVisibility(View.GONE);
        else {
            viewHolder.smsIcon.setImageResource(status ? R.drawable.ic_check_ok : R.drawable.ic_check_nok);
        }
    }

    private void setCaptchaIcon(FormaPagtoViewHolder viewHolder, Boolean status) {
        if (status == null)
            viewHolder.captchaIcon.setVisibility(View.GONE);
        else {
            viewHolder.captchaIcon.setImageResource(status ? R.drawable.ic_check_ok : R.drawable.ic_check_nok);
        }
    }

    private void setCadastroIcon(FormaPagtoViewHolder viewHolder, Boolean status) {
        if (status == null)
            viewHolder.cadastroIcon.setVisibility(View.GONE);
        else {
            viewHolder.cadastroIcon.setImageResource(status ? R.drawable.ic_check_ok : R.drawable.ic_check_nok);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_item_forma_pagamento, parent, false);
        return new FormaPagtoAdapter.FormaPagtoViewHolder(v);
    }


    /**
     * Empty, so the adapter knows nothing about its callback beyond this type.
     */
    public interface FormaPagtoCallback {
    }
}
