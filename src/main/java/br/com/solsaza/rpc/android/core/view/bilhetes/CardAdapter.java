/*
 * Binds a list of ImageGridVO entries to card image views and routes taps and long presses back to
 * GridBilheteActivity. onCreateViewHolder stores the parent's context, which onBindViewHolder then
 * uses to load drawables, so binding relies on a holder having been created first. Each bind
 * registers a PreDrawWidthListener that records the measured image width, which the activity reads
 * through getWidthDp.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.ImageGridVO;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference. getItemCount and binding read it directly.
     */
    private List<ImageGridVO> items = null;
    /**
     * Set in onCreateViewHolder and null until then. Both onBindViewHolder and
     * PreDrawWidthListener depend on it.
     */
    Context context;

    /**
     * Declares no methods, so the adapter casts its listener to GridBilheteActivity. Any other
     * implementation fails that cast on the first tap.
     */
    public interface CardActionListener {
    }

    /**
     * Card width in dp. It is 0 until the first pre-draw, and every measured card then overwrites
     * it, so it holds the latest measurement.
     */
    int width = 0;
    private CardActionListener listener;

    public CardAdapter(List<ImageGridVO> pItems,  CardActionListener pListener) {
        items =  pItems;
        listener = pListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        CardViewHolder holder = (CardViewHolder) viewHolder;

        ImageGridVO imageItemVO = items.get(i);

        Drawable recurso = ContextCompat.getDrawable(context, imageItemVO.getIdImagem());
        holder.imageView.setImageDrawable(recurso);

        ViewTreeObserver vto = holder.imageView.getViewTreeObserver();
        // A fresh listener is added on every bind. Each one unregisters itself after a single
        // pre-draw.
        vto.addOnPreDrawListener(new PreDrawWidthListener(this, holder));

        // Sends the entry's card id, not its position, so entries that share an id open the same
        // form.
        holder.imageView.setOnClickListener(v -> ((GridBilheteActivity) listener).onCardClick(v, imageItemVO.getIdCartao()));

        holder.imageView.setOnLongClickListener(new CardLongClickListener(this, imageItemVO));
    }

    public boolean onCardLongClick(ImageGridVO imageItem, View v) {

        ((GridBilheteActivity) listener).onCardLongClick(v, imageItem.getIdCartao());
        // Always true, so the long press is consumed and no plain click follows it.
        return true;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup pViewGroup, int pViewType) {
        // The context is captured here because the constructor does not receive one.
        context = pViewGroup.getContext();
        View lView = LayoutInflater.from(context).inflate(R.layout.fragment_compra_cartao_item, pViewGroup, false);
        return new CardViewHolder(lView);
    }

    class CardViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView imageView;

        protected CardViewHolder(View pView) {
            super(pView);
            imageView = pView.findViewById(R.id.image_view_card_id);
        }
    }


    public int getWidthDp() {
        return width;
    }
}
