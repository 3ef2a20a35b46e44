/*
 * Shows a list of purchase options as rows with an icon and title. Each row's holder attaches
 * click and long-click listeners that reach back through getAdapter and the static getListener to
 * the selection listener that BankController implements.
 */
package app.bank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.R;

import java.util.List;

import compra.OpcaoCompra;

public final class BankAdapter extends RecyclerView.Adapter {
    private BankSelectionListener listener;
    /**
     * Stored as passed and read directly by getItemCount and onBindViewHolder, so it must not be
     * null.
     */
    private List<OpcaoCompra> banks;

    /**
     * Declares no methods; the click listener casts the instance to BankController to call
     * selectBank.
     */
    public interface BankSelectionListener {
    }

    /**
     * Non-static so that getAdapter can return the enclosing adapter instance.
     */
    final class BankViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView title;
        View divider;
        AppCompatImageView icon;

        protected BankViewHolder(View view) {
            super(view);
            this.icon = (AppCompatImageView) view.findViewById(R.id.iv_banco);
            this.title = (AppCompatTextView) view.findViewById(R.id.titulo_id);
            this.divider = view.findViewById(R.id.vw_line);
            // Listeners are attached once per holder, not per bind, so they read the current
            // adapter position when tapped.
            view.setOnClickListener(new BankItemClickListener(this));
            view.setOnLongClickListener(new BankItemLongClickListener(this));
        }

        // Adapter that owns this holder, used by the item listeners.
        BankAdapter getAdapter() {
            return BankAdapter.this;
        }
    }

    /**
     * Raw list; elements are cast to OpcaoCompra only when a row is bound.
     */
    public BankAdapter(List banks, BankSelectionListener listener) {
        this.listener = listener;
        this.banks = banks;
    }

    @Override
    public final int getItemCount() {
        return this.banks.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BankViewHolder bankViewHolder = (BankViewHolder) holder;
        OpcaoCompra item = (OpcaoCompra) this.banks.get(i);
        // A null entry skips binding, so the row keeps the icon and title it last showed.
        if (item != null) {
            bankViewHolder.icon.setImageDrawable(item.getIcon());
            bankViewHolder.title.setText(item.getTitle());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new BankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_compra_banco_item, parent, false));
    }

    /**
     * Static accessor used by the row listeners in this package.
     */
    static BankSelectionListener getListener(BankAdapter adapter) {
        return adapter.listener;
    }
}
