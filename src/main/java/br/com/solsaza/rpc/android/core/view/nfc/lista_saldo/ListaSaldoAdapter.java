/*
 * Adapter for a RecyclerView of card balance items held as SaldoCartaoSPTransVO objects. Each row
 * is inflated from the activity_pedido_item layout, and a ViewHolder keeps that row's status
 * images, divider and text views. Clicks and long clicks on a row go to one OnItemClickListener
 * with the row's adapter position. ListaSaldoPresenter implements that listener.
 */
package br.com.solsaza.rpc.android.core.view.nfc.lista_saldo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.data.vo.SaldoCartaoSPTransVO;
import br.com.solsaza.rpc.android.core.view.R;

import java.util.List;

public class ListaSaldoAdapter extends RecyclerView.Adapter<ListaSaldoAdapter.ViewHolder> {

    /**
     * Items for the rows.
     */
    private List<SaldoCartaoSPTransVO> mListSaldos;
    /**
     * Set again from the parent on every onCreateViewHolder call, so it holds the RecyclerView's
     * context.
     */
    private Context mParentContext;
    private OnItemClickListener mOnItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mParentContext = parent.getContext();
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still gives the row the right layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_pedido_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Inner (non-static) class, so its click lambdas can read the adapter's mOnItemClickListener.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder{

        AppCompatImageView mImageStatusUm,mImageStatusDois,mImageStatusTres;
        AppCompatTextView mTextViewStatus, mTextViewValor, mTextViewData;
        View mLineView;



        protected ViewHolder(View itemView) {
            super(itemView);
            this.mImageStatusUm = (AppCompatImageView)itemView.findViewById(R.id.iv_status_1);
            this.mImageStatusDois = (AppCompatImageView)itemView.findViewById(R.id.iv_status_2);
            this.mImageStatusTres = (AppCompatImageView)itemView.findViewById(R.id.iv_status_3);
            this.mLineView = itemView.findViewById(R.id.view_line_id);

            this.mTextViewStatus = (AppCompatTextView)itemView.findViewById(R.id.tv_status_ped);
            this.mTextViewValor = (AppCompatTextView)itemView.findViewById(R.id.tv_valor_ped);
            this.mTextViewData = (AppCompatTextView)itemView.findViewById(R.id.tv_data_ped);

            //EVENTOS DE CLICK
            itemView.setOnClickListener(view -> mOnItemClickListener.setOnClickListener(view, getAdapterPosition()));
            // Returning true consumes the long press, so the same gesture does not also trigger
            // the plain click handler. getAdapterPosition can be RecyclerView.NO_POSITION (-1)
            // while an update is pending.
            itemView.setOnLongClickListener(view -> {
                mOnItemClickListener.setOnLongClickListener(view, getAdapterPosition());
                return true;
            });
        }
    }

    /**
     * Receiver for row gestures. Both methods get the clicked view and its adapter position.
     */
    public interface OnItemClickListener {
        void setOnClickListener(View view, int position);
        void setOnLongClickListener(View view, int position);
    }
}
