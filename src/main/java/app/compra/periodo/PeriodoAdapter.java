/*
 * Binds a list of OpcaoCompra period options into RecyclerView rows, each showing an icon, a title
 * and an optional subtitle. Every row holder attaches a click handler and a long-click handler.
 * Those handlers reach back through the holder to its enclosing adapter and, via getListener, to
 * the PeriodoClickListener given at construction; for a click, that listener is cast to
 * PeriodoPresenter. The list is held by reference, so the row count and contents follow whatever
 * list the caller supplied.
 */
package app.compra.periodo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.R;

import compra.OpcaoCompra;

import java.util.List;

import util.StringUtils;

public final class PeriodoAdapter extends RecyclerView.Adapter {
    private PeriodoClickListener listener;
    private List<OpcaoCompra> periodos;

    public interface PeriodoClickListener {
    }

    public PeriodoAdapter(List<OpcaoCompra> list, PeriodoClickListener listener) {
        this.listener = listener;
        this.periodos = list;
    }

    /**
     * Package-level accessor that lets ItemClickListener and ItemLongClickListener read the
     * private listener through a holder's adapter.
     */
    static PeriodoClickListener getListener(PeriodoAdapter adapter) {
        return adapter.listener;
    }

    final class PeriodoViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView icon;
        AppCompatTextView title;
        View divider;
        AppCompatTextView subtitle;

        protected PeriodoViewHolder(View itemView) {
            super(itemView);
            icon = (AppCompatImageView) itemView.findViewById(R.id.iv_produto);
            title = (AppCompatTextView) itemView.findViewById(R.id.tv_produto);
            divider = itemView.findViewById(R.id.vw_line);
            subtitle = (AppCompatTextView) itemView.findViewById(R.id.tv_subtitulo_id);

            // Listeners are attached once per holder, not on every bind, so they resolve the row
            // through getAdapterPosition at click time rather than capturing a position.
            itemView.setOnClickListener(new ItemClickListener(PeriodoViewHolder.this));
            itemView.setOnLongClickListener(new ItemLongClickListener(PeriodoViewHolder.this));
        }

        // adapter ao qual este holder pertence
        PeriodoAdapter getPeriodoAdapter() {
            return PeriodoAdapter.this;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_compra_produto_item, parent, false);
        PeriodoAdapter.PeriodoViewHolder viewHolder = new PeriodoAdapter.PeriodoViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PeriodoViewHolder viewHolder = (PeriodoViewHolder) holder;

        OpcaoCompra opcaoCompra = this.periodos.get(position);
        if (opcaoCompra != null) {
            viewHolder.icon.setImageDrawable(opcaoCompra.getIcone());
            viewHolder.title.setText(opcaoCompra.getTitulo());
            // The subtitle is cleared explicitly when empty so that a recycled row never keeps the
            // subtitle of an option bound earlier.
            if (StringUtils.isNotEmpty(opcaoCompra.getSubtitulo()))
                viewHolder.subtitle.setText(opcaoCompra.getSubtitulo());
            else
                viewHolder.subtitle.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return this.periodos.size();
    }
}
