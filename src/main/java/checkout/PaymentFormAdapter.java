/*
 * Binds PaymentForm items to RecyclerView rows, showing icon, title and detail plus four
 * activation status icons. Those icons depend on the item's FormaPagamentoEnum status and on
 * AtivacaoErrorChecker results over its activations. Each PaymentViewHolder attaches
 * ProfileClickListener to row clicks and ItemLongClickListener to long presses. notifyItemClick
 * reaches the outer adapter's ItemListener, casts it to PaymentFormPresenter and selects the
 * position.
 */
package checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.progresso.AtivacaoErrorChecker;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.AtivacaoVO;
import ui.listeners.ProfileClickListener;

import java.util.List;
import java.util.Set;

public final class PaymentFormAdapter extends RecyclerView.Adapter {

    /**
     * Raw list from the constructor; every element must be a PaymentForm, or reading it in
     * onBindViewHolder throws ClassCastException.
     */
    private List<PaymentForm> items;
    /**
     * Read by the view holder and the long-click listener through getListener; notifyItemClick
     * requires it to be a PaymentFormPresenter.
     */
    private ItemListener listener;

    public PaymentFormAdapter(List items, ItemListener listener) {
        super();
        this.listener = listener;
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        PaymentViewHolder cvh = (PaymentViewHolder) holder;

        PaymentForm item = items.get(position);

        // A null entry leaves the recycled row's views as they were.
        if (item != null) {

            cvh.iconView.setImageDrawable(item.getIcon());
            cvh.titleView.setText(item.getDescription());
            cvh.detailsView.setText(item.getDetail());

            AtivacaoErrorChecker helper = new AtivacaoErrorChecker();
            Set<AtivacaoVO> ativacoes = item.getActivations();
            // The item's status must be set before binding, because isActive is called on it
            // directly.
            boolean active = item.getStatus().isActive();

            if (item.isAlreadyUsed())
            	cvh.container.setVisibility(View.GONE);
            else
            	cvh.container.setVisibility(View.VISIBLE);

            if (active) {

                boolean emailHasError = helper.hasNoEmailError(ativacoes);
                boolean smsHasError = helper.hasNoSmsError(ativacoes);

                // True is drawn as ic_check_ok and false as ic_check_nok. Example: both checks
                // true gives four OK icons; only the email check true gives OK email and NOK sms
                // and captcha; only the sms check true gives OK sms and captcha and leaves email
                // untouched.
                if (smsHasError && emailHasError) {
                    bindEmailStatus(cvh, true);
                    bindSmsStatus(cvh, true);
                    bindCaptchaStatus(cvh, true);
                    bindCadastroStatus(cvh, true);
                } else if (emailHasError) {
                    bindEmailStatus(cvh, true);
                    bindSmsStatus(cvh, false);
                    bindCaptchaStatus(cvh, false);
                } else if (smsHasError) {
                    bindSmsStatus(cvh, true);
                    bindCaptchaStatus(cvh, true);
                }

                // In the active branch the registration icon always ends up OK, overriding any
                // value set above.
                cvh.cadastroStatusView.setImageResource(R.drawable.ic_check_ok);

            } else {
                // An inactive status hides all four status icons.
                bindEmailStatus(cvh, null);
                bindSmsStatus(cvh, null);
                bindCaptchaStatus(cvh, null);
                bindCadastroStatus(cvh, null);
            }

        }

    }

    /**
     * Null hides the icon with GONE; true or false changes only the drawable and leaves visibility
     * as it is. The three bind methods below follow the same rule for their own views.
     */
    private void bindCaptchaStatus(PaymentViewHolder cvh, Boolean noError) {
        if (noError == null)
            cvh.captchaStatusView.setVisibility(View.GONE);
        else
            cvh.captchaStatusView.setImageResource((noError ? R.drawable.ic_check_ok : R.drawable.ic_check_nok));
    }

    private void bindSmsStatus(PaymentViewHolder cvh, Boolean noError) {
        if (noError == null)
            cvh.smsStatusView.setVisibility(View.GONE);
        else
            cvh.smsStatusView.setImageResource((noError ? R.drawable.ic_check_ok : R.drawable.ic_check_nok));
    }

    private void bindEmailStatus(PaymentViewHolder cvh, Boolean noError) {
        if (noError == null)
            cvh.emailStatusView.setVisibility(View.GONE);
        else
            cvh.emailStatusView.setImageResource((noError ? R.drawable.ic_check_ok : R.drawable.ic_check_nok));
    }

    private void bindCadastroStatus(PaymentViewHolder cvh, Boolean noError) {
        if (noError == null)
            cvh.cadastroStatusView.setVisibility(View.GONE);
        else
            cvh.cadastroStatusView.setImageResource((noError ? R.drawable.ic_check_ok : R.drawable.ic_check_nok));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_recycler_item_forma_pagamento, parent, false);
        return new PaymentViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class PaymentViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView iconView;
        AppCompatTextView titleView;
        AppCompatTextView detailsView;

        View lineView;

        AppCompatImageView cadastroStatusView;
        AppCompatImageView emailStatusView;
        AppCompatImageView captchaStatusView;
        AppCompatImageView smsStatusView;

        ConstraintLayout container;

        /**
         * Looks up all row views once so binding does not search the tree again, and attaches both
         * listeners to the whole row.
         */
        protected PaymentViewHolder(View itemView) {
            super(itemView);

            iconView = (AppCompatImageView) itemView.findViewById(R.id.iv_forma_pagto);
            titleView = (AppCompatTextView) itemView.findViewById(R.id.tv_forma_pagto);
            detailsView = (AppCompatTextView) itemView.findViewById(R.id.tv_forma_pagto_detalhes);

            lineView = itemView.findViewById(R.id.vw_line);

            cadastroStatusView = (AppCompatImageView) itemView.findViewById(R.id.iv_st_ativacao_cad);
            emailStatusView =  (AppCompatImageView) itemView.findViewById(R.id.iv_st_ativacao_email);
            captchaStatusView = (AppCompatImageView) itemView.findViewById(R.id.iv_st_ativacao_captcha);
            smsStatusView = (AppCompatImageView) itemView.findViewById(R.id.iv_st_ativacao_sms);

            container = itemView.findViewById(R.id.constraintLayout79);

            itemView.setOnClickListener(new ProfileClickListener(this, 1));
            itemView.setOnLongClickListener(new ItemLongClickListener(this));
        }

        /**
         * Static entry for row clicks. getAdapterPosition returns RecyclerView.NO_POSITION (-1) if
         * the row is no longer bound, and that value is passed on unchanged.
         */
        public static void notifyItemClick(PaymentViewHolder viewHolder, View view) {
        	ItemListener listener = PaymentFormAdapter.getListener(viewHolder.getOuterAdapter());
            int pos = viewHolder.getAdapterPosition();

                // the listener is the presenter, which handles the selection
                ((PaymentFormPresenter) listener).selectPaymentForm(pos);
        }
		
		/**
		 * Lets the static helpers and ItemLongClickListener reach the adapter that created this
		 * holder.
		 */
		PaymentFormAdapter getOuterAdapter() {
        	return PaymentFormAdapter.this;
        }

    }
    
    static ItemListener getListener(PaymentFormAdapter adapter) {
		return adapter.listener;
	}

	public interface ItemListener {
	}
}
