/*
 * Binds the purchase's bank sources to list rows, each showing an icon and a name. Each row holder
 * attaches its own click and long-press listeners once, and these reach BancoPresenter through the
 * adapter's clickCallback field. Row positions index directly into the same list that
 * BancoPresenter reads on a click, so both must see the same list.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.bancos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.compra.SourceItem;

import java.util.List;

public class BancoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-private so the row listeners can read it, and BancoItemClickListener casts it to
     * BancoPresenter.
     */
    BancoItemCallback clickCallback;
    private List<SourceItem> bancos;

    public BancoAdapter(BaseApplication app, List<SourceItem> bancos, BancoAdapter.BancoItemCallback itemCallback) {
        this.clickCallback = itemCallback;
        this.bancos = bancos;
    }

    @Override
    public int getItemCount() {
        return this.bancos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BancoViewHolder holder = (BancoViewHolder) viewHolder;
        // A null entry is not bound, so the holder keeps whatever its views already show.
        SourceItem item = bancos.get(position);
        if(item != null) {
            holder.icon.setImageDrawable(item.getIcon());
            holder.title.setText(item.getDescricao());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View convertView = inflater.inflate(R.layout.fragment_compra_banco_item, parent, false);
        return new BancoViewHolder(convertView);
    }

    /**
     * Declares no methods and only types the callback that the row listeners cast.
     */
    public interface BancoItemCallback { }

    class BancoViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, reached by the item listeners
        final BancoAdapter bancoAdapter = BancoAdapter.this;
        AppCompatImageView icon;
        AppCompatTextView title;

        protected BancoViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_banco);
            title = view.findViewById(R.id.titulo_id);

            View line = view.findViewById(R.id.vw_line);
            // These listeners are made once per holder and reused when the holder is rebound to
            // another position.
            view.setOnClickListener(new BancoItemClickListener(this));
            view.setOnLongClickListener(new BancoItemLongClickListener(this));
        }
    }
}
