/*
 * Adapts a list of NotificacaoVO to notification rows, binding title, message and read state, and
 * sending taps to the listener's presenter. The item list is state that several methods change.
 * removeAt and restoreItem change it only after the matching NotificacaoDao call succeeds, so the
 * list never holds a change the database refused. updateList swaps in a whole new list and redraws
 * every row.
 */
package br.com.solsaza.rpc.android.core.view.menu.notificacao.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.NotificacaoVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.menu.notificacao.NotificacaoItemListener;

import common.util.view.layout.LayoutUtils;

import recarga.nfc.data.NotificacaoDao;

import java.util.List;

public class NotificacaoAdapter extends RecyclerView.Adapter {

    private static final String TAG = "c";
    /**
     * This must be a NotificacaoItemListener at runtime, because onItemClicked casts it to reach
     * its presenter. Any other implementation throws ClassCastException on the first tap.
     */
    private NotificacaoViewHolder.NotificacaoActionListener listener;
    private List<NotificacaoVO> items;
    private final NotificacaoDao dao;


    public NotificacaoAdapter(List<NotificacaoVO> items, NotificacaoViewHolder.NotificacaoActionListener listener, NotificacaoDao dao) {
        this.items = items;
        this.listener = listener;
        this.dao = dao;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final NotificacaoViewHolder notificacaoViewHolder = (NotificacaoViewHolder) holder;
        NotificacaoVO item = items.get(position);
        notificacaoViewHolder.titleView.setText(item.getTitulo());
        notificacaoViewHolder.messageView.setText(item.getMensagem());
        // The position is captured when the row is bound, so the tap reports the index the row had
        // at that moment.
        notificacaoViewHolder.container.setOnClickListener(view -> onItemClicked(position, view));

        // Read notifications hide the pin; this branch has no else.
        if (item.isLida()) {
            notificacaoViewHolder.pinView.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutUtils.inflate(parent, R.layout.notification_list_item, parent, false);
        return new NotificacaoViewHolder(view);
    }

    public void onItemClicked(int position, View view) {
        ((NotificacaoItemListener) listener).presenter.onItemClick(view, position);

    }

    /**
     * Deletes from the DAO before touching the list. If the delete throws DAOException, the item
     * stays in items and the error is only logged under TAG.
     */
    public void removeAt(int position) {
        final NotificacaoVO itemToRemove = items.get(position);

        try {
            dao.deleteById(itemToRemove);
            items.remove(position);
        } catch (DAOException e) {
            RecargaLog.logging(TAG, "DAOExcetption", e);
        }

        notifyItemRemoved(position);

    }

    /**
     * Mirror of removeAt: inserts into the DAO first and adds to items only if that insert
     * succeeds. The position must lie between 0 and items.size(), or List.add throws.
     */
    public void restoreItem(NotificacaoVO item, int position) {

        try {
            dao.insert(item);
            items.add(position, item);
        } catch (DAOException e) {
            e.printStackTrace();
        }

        notifyItemInserted(position);

    }

    /**
     * Replaces the reference, not the contents, so later removeAt and restoreItem edit the
     * caller's new list.
     */
    public void updateList(List<NotificacaoVO> notificacaoVOs) {
        items = notificacaoVOs;
        notifyDataSetChanged();
    }


}
