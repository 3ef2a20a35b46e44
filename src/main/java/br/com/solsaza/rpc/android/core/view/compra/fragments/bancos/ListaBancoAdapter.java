/*
 * Binds a list of CompraAdapterImageSelectGridView items to rows built from the bank item layout,
 * showing each item's icon and description. Row clicks and long clicks are forwarded, with the
 * row's adapter position, to the OnItemClickListener given at construction. The adapter keeps the
 * caller's list by reference rather than copying it, and setSelected changes the selection flags
 * on those same items.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.bancos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.compra.CompraAdapterImageSelectGridView;

import java.util.List;

public class ListaBancoAdapter extends RecyclerView.Adapter<ListaBancoAdapter.ViewHolder> {

    private final String TAG = getClass().getSimpleName();

    private BaseApplication mBaseApplication;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Every position used by getItem, getItemCount and onBindViewHolder indexes this list. It is
     * the same instance the constructor received, so the caller and the adapter share it.
     */
    private List<CompraAdapterImageSelectGridView> mLstSource;

    public interface OnItemClickListener {
        void setOnClickListener(View v, int position);

        void setOnLongClickListener(View v, int position);
    }

    public ListaBancoAdapter(BaseApplication baseApplication,
                             List<CompraAdapterImageSelectGridView> lstSource,
                             OnItemClickListener onItemClickListener) {
        mBaseApplication = baseApplication;
        mOnItemClickListener = onItemClickListener;
        mLstSource = lstSource;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView ivBanco;
        AppCompatTextView tvDescricaoBanco;
        View mLineView;

        protected ViewHolder(View v) {
            super(v);

            ivBanco = (AppCompatImageView) v.findViewById(R.id.iv_banco);
            tvDescricaoBanco = (AppCompatTextView) v.findViewById(R.id.titulo_id);
            mLineView = v.findViewById(R.id.vw_line);

            // getAdapterPosition may be RecyclerView.NO_POSITION (-1) while an update is pending,
            // and that value is passed on to the listener unchanged.
            v.setOnClickListener(view -> mOnItemClickListener.setOnClickListener(view, getAdapterPosition()));
            v.setOnLongClickListener(view -> {
                mOnItemClickListener.setOnLongClickListener(view, getAdapterPosition());
                // Returning true consumes the long press, so Android does not also deliver a
                // regular click for the same touch.
                return true;
            });
        }
    }

    @Override
    public ListaBancoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.fragment_compra_banco_item, parent, false);
        ListaBancoAdapter.ViewHolder vh = new ListaBancoAdapter.ViewHolder(v);
        return vh;
    }

    /**
     * Clears the flag on every item, then sets it on idx alone. For example, with four items and
     * idx 2, only item 2 ends up selected. An out-of-range idx throws only after all flags have
     * been cleared. Nothing here notifies the RecyclerView, so rows already bound are not redrawn
     * by this call.
     */
    public void setSelected(int idx) {
        for (CompraAdapterImageSelectGridView item : mLstSource) {
            item.setSelected(false);
        }

        mLstSource.get(idx).setSelected(true);
    }

    public CompraAdapterImageSelectGridView getItem(int index) {
        return mLstSource.get(index);
    }

    @Override
    public void onBindViewHolder(ListaBancoAdapter.ViewHolder holder, int position) {
        CompraAdapterImageSelectGridView item = getItem(position);
        // A null entry skips binding, so the holder keeps whatever it last displayed.
        if (item != null) {
            holder.ivBanco.setImageDrawable(item.getIcon());
            holder.tvDescricaoBanco.setText(item.getDescricao());
        }
    }

    @Override
    public int getItemCount() {
        return mLstSource.size();
    }
}
