package br.com.solsaza.rpc.android.core.recycler.notificacao;

import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.NotificacaoVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*****************************************************************************************************************************
Classe responsável pela construção da lista de notificações (e seus items)
*****************************************************************************************************************************/
public class NotificaoAdapter extends  RecyclerView.Adapter{

    /**
     * The list is shared with the caller; removals here change the caller's list too.
     */
    List<NotificacaoVO> lstSource;

    // Lista de controle para mapear os items que estarão suscetíveis a serem removidos/expurgados
    List<NotificacaoVO> itemsPendingRemoval;

    /**
     * Nothing in this class reads or writes this field.
     */
    int lastInsertedIndex;

    // Indica se a ação de <Desfazer> estará ativa ou não
    boolean undoOn;

    // Tempo a ser aguardado pelo usuário para decidir fazer a ação de <Desfazer> em um item ou não
    private static final int PENDING_REMOVAL_TIMEOUT = 1500; // 1.5sec

    /**
     * Created with no explicit Looper, so it uses the looper of the thread that builds the
     * adapter, and delayed removals run there.
     */
    private Handler handler = new Handler(); // handler for running delayed runnables

    // Mapeamento de interações associadas a items que estarão suscetíveis a serem removidos/expurgados
    HashMap<NotificacaoVO, Runnable> pendingRunnables;

    /**
     * The empty list built here is replaced at once by the given list, so the caller's list is
     * used directly.
     */
    public NotificaoAdapter(List<NotificacaoVO> lstSource, OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
        this.pendingRunnables = new HashMap<>();
        this.lstSource = new ArrayList<>();
        this.itemsPendingRemoval = new ArrayList<>();

        this.lstSource = lstSource;

        // Undo is on from the start and nothing here turns it off.
        undoOn = true;
    }

    @Override
    public int getItemViewType(int position) {

        // 0 means unread and 1 means read; onBindViewHolder shows the pin only for type 0.
        int retorno = 0;

        NotificacaoVO data = lstSource.get(position);
        if (data.isLida())
            retorno = 1;

        return retorno;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TestViewHolder viewHolder = (TestViewHolder) holder;
        final NotificacaoVO item = lstSource.get(position);

        // A pending row hides its content and shows only the undo button; a click on the container
        // cancels the delayed removal.
        if (itemsPendingRemoval.contains(item)) {
            // we need to show the "undo" state of the row
            ((TestViewHolder)holder).itemView.setBackgroundColor(Color.RED);
            ((TestViewHolder)holder).titulo.setVisibility(View.GONE);
            ((TestViewHolder)holder).mensagem.setVisibility(View.GONE);
            ((TestViewHolder)holder).pin.setVisibility(View.GONE);
            ((TestViewHolder)holder).data.setVisibility(View.GONE);
            ((TestViewHolder)holder).undoButton.setVisibility(View.VISIBLE);

            ((TestViewHolder)holder).container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // user wants to undo the removal, let's cancel the pending task
                    Runnable pendingRemovalRunnable = pendingRunnables.get(item);
                    // The runnable may already be gone if removal ran, so the null check avoids
                    // cancelling nothing.
                    pendingRunnables.remove(item);
                    if (pendingRemovalRunnable != null) handler.removeCallbacks(pendingRemovalRunnable);
                    // Taking the item off the pending list makes the next bind draw it in normal
                    // state again.
                    itemsPendingRemoval.remove(item);
                    // this will rebind the row in "normal" state
                    notifyDataSetChanged();
                }
            });
        } else {
            ((TestViewHolder)holder).itemView.setBackgroundColor(Color.WHITE);
            ((TestViewHolder)holder).titulo.setVisibility(View.VISIBLE);
            ((TestViewHolder)holder).titulo.setText(item.getTitulo());

            ((TestViewHolder)holder).mensagem.setVisibility(View.VISIBLE);
            ((TestViewHolder)holder).mensagem.setText(item.getMensagem());

            ((TestViewHolder)holder).data.setVisibility(View.VISIBLE);
            ((TestViewHolder)holder).data.setText(item.getData());

            // Read rows hide the pin; their background stays white either way.
            if (getItemViewType(position) == 0) {
                ((TestViewHolder)holder).pin.setVisibility(View.VISIBLE);
            }
            else {
                ((TestViewHolder)holder).pin.setVisibility(View.GONE);
                ((TestViewHolder)holder).itemView.setBackgroundColor(Color.WHITE);
            }

            ((TestViewHolder)holder).undoButton.setVisibility(View.GONE);
            ((TestViewHolder)holder).undoButton.setOnClickListener(null);
            ((TestViewHolder)holder).container.setOnClickListener(null);

            ((TestViewHolder)holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the holder's current adapter position, not the bound position, so a
                    // click still reports the right index after rows move.
                    mOnItemClickListener.onItemClick(viewHolder.itemView, viewHolder.getAdapterPosition());
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return lstSource.size();
    }

    public boolean isUndoOn() {
        return undoOn;
    }

    /*************************************************************************************************************************
     * Ao clicar para remover o item da lista (habilita o botão <desfazer>, para expurgar)
     *************************************************************************************************************************/
    public void pendingRemoval(int position) {
        // A negative position, as from a holder no longer in the adapter, is ignored.
        if (position < 0)
            return;

        final NotificacaoVO item = lstSource.get(position);

        // A repeat swipe on an item that is already pending posts no second timer.
        if (!itemsPendingRemoval.contains(item)) {
            itemsPendingRemoval.add(item);
            // this will redraw row in "undo" state
            notifyItemChanged(position);
            // let's create, store and post a runnable to remove the item
            Runnable pendingRemovalRunnable = new Runnable() {
                @Override
                public void run() {
                    // The index is looked up when the timer fires because rows before it may have
                    // been removed during the 1500 ms wait; if the item is gone, indexOf gives -1
                    // and remove returns without doing anything.
                    remove(lstSource.indexOf(item));
                }
            };
            // After 1500 ms with no undo, the item is removed from the list.
            handler.postDelayed(pendingRemovalRunnable, PENDING_REMOVAL_TIMEOUT);
            pendingRunnables.put(item, pendingRemovalRunnable);
        }
    }

    /*************************************************************************************************************************
     * Expurga o item selecionado da lista
     *************************************************************************************************************************/
    public void remove(int position) {
        // Positions outside 0 to size-1 are ignored, so a stale index from a timer does nothing.
        if (lstSource.size() - 1 < position || position < 0)
            return;

        NotificacaoVO item = lstSource.get(position);
        // Clears the pending flag so the item is not treated as pending again.
        if (itemsPendingRemoval.contains(item)) {
            itemsPendingRemoval.remove(item);
        }
        if (lstSource.contains(item)) {
            lstSource.remove(position);
            notifyItemRemoved(position);
        }
    }

    /*************************************************************************************************************************
     * Verifica se um item está em uma posição da lista que poderá ser expurgado
     *************************************************************************************************************************/
    public boolean isPendingRemoval(int position) {
        if (position < 0)
            return false;

        // No upper-bound check: a position at or past the size throws.
        NotificacaoVO item = lstSource.get(position);
        return itemsPendingRemoval.contains(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All view types share one layout; the type only changes what is shown during bind.
        return new TestViewHolder(parent, mOnItemClickListener);
    }

    /*************************************************************************************************************************
     * Atributos e componentes que irão constar na tela, para cada item da lista de notificações
     *************************************************************************************************************************/
    class TestViewHolder extends RecyclerView.ViewHolder
    {
        AppCompatTextView titulo, mensagem, undoButton, data;
        AppCompatImageView pin;
        RelativeLayout container;

        TestViewHolder(ViewGroup vg, final OnItemClickListener listener) {
            super(LayoutInflater.from(vg.getContext()).inflate(R.layout.item_list_notificacao, vg, false));
            this.titulo = (AppCompatTextView) itemView.findViewById(R.id.tv_titulo_notificacao);
            this.mensagem = (AppCompatTextView) itemView.findViewById(R.id.tv_mensagem_notificacao);
            this.pin = (AppCompatImageView) itemView.findViewById(R.id.notificacao_pin);
            this.undoButton = (AppCompatTextView) itemView.findViewById(R.id.undo_button);
            this.container = (RelativeLayout) itemView.findViewById(R.id.rl_container_notificacao);
            this.data = (AppCompatTextView) itemView.findViewById(R.id.tv_data_notification);

            // This click listener is replaced in onBindViewHolder by one that calls the adapter's
            // listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(itemView, getAdapterPosition());
                }
            });
        }
    }

    /*************************************************************************************************************************
     * Variáveis para controle de cliques em items da lista de notificações
     *************************************************************************************************************************/
    OnItemClickListener mOnItemClickListener;

}
