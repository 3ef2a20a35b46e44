/*
 * Shows a list of notification records in a RecyclerView and keeps that list in step with the
 * database. onBindViewHolder fills each row from the list. removeItem deletes the record through
 * the DAO before dropping it from the list, and restoreItem inserts it back at its old position.
 * Both then send a position-based change notice, so the view animates only that row. updateList
 * swaps the whole list and redraws every row.
 */
package br.com.solsaza.rpc.android.core.view.menu.notificacao.newadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.data.vo.NotificacaoVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.NotificacaoDao;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.R;

import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificacaoViewHolder> {

    private final NotificacaoDao        mNotificacaoDao;
    private       NotificacaoViewHolder.OnItemClickListener mListener;
    /**
     * The constructor stores the caller's list reference, so changes made by removeItem and
     * restoreItem are visible to whoever passed the list in.
     */
    private       List<NotificacaoVO>   mListNotificacaoVO;
    private Context context;

    private static final String TAG = "NotificationListAdapter";

    public NotificationListAdapter(List<NotificacaoVO> list_not,
                                   NotificacaoViewHolder.OnItemClickListener listener,
                                   NotificacaoDao dao)
    {
        mListNotificacaoVO = list_not;
        mListener = listener;
        mNotificacaoDao = dao;
    }

    @NonNull
    @Override
    public NotificacaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_list_item, parent, false);
        return new NotificacaoViewHolder(listItem, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificacaoViewHolder holder, int position) {
        NotificacaoVO notVO = mListNotificacaoVO.get(position);
        holder.titulo.setText(notVO.getTitulo());
        holder.mensagem.setText(notVO.getMensagem());
        // The whole container view takes the click and reports this row's position to the
        // listener.
        holder.container.setOnClickListener(v -> mListener.onItemClick(v, position));

        if(notVO.isLida()) {
            holder.pin.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mListNotificacaoVO.size();
    }

    /**
     * Expects a valid index. The entry is read before the DAO call, so the list is shortened only
     * when the delete succeeds. A DAOException is logged and not rethrown.
     */
    public void removeItem(int position) {
        NotificacaoVO mo = mListNotificacaoVO.get(position);
        try {
            mNotificacaoDao.deleteById(mo);
            mListNotificacaoVO.remove(position);
        } catch (DAOException e) {
            RecargaLog.logging(TAG, "DAOExcetption", e);
        }
        // notify the item removed by position
        // to perform recycler view delete animations
        // NOTE: don't call notifyDataSetChanged()
        notifyItemRemoved(position);
    }

    /**
     * Counterpart of removeItem, used to undo a swipe. The record is written back through the DAO
     * first and is added to the list at position only if that insert did not throw.
     */
    public void restoreItem(NotificacaoVO item, int position) {
        try {
            mNotificacaoDao.insertNotificacao(item);
            mListNotificacaoVO.add(position, item);
        } catch (DAOException e) {
            e.printStackTrace();
        }
        // notify item added by position
        notifyItemInserted(position);
    }

    /**
     * Replaces the list reference outright, so later swipes act on the new list.
     * notifyDataSetChanged rebinds every visible row without item animations.
     */
    public void updateList(List<NotificacaoVO> mListNotificacaoVO) {
        this.mListNotificacaoVO = mListNotificacaoVO;
        notifyDataSetChanged();
    }

}
