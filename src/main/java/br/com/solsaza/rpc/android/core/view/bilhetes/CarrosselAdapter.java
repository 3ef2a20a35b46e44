/*
 * Binds a list of card images to a RecyclerView, one image view per item, and sends taps and long
 * presses to a listener along with the item's card id. While binding, it also measures the drawn
 * width of the card image and stores it, so the hosting activity can read it later through
 * getLarguraImagem. The context is taken from the parent in onCreateViewHolder and reused when
 * loading drawables, so binding relies on a holder having been created first.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.data.vo.ImageGridVO;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.R;

import java.util.List;

public class CarrosselAdapter extends RecyclerView.Adapter<CarrosselAdapter.ViewHolder> {
	
	/**
	 * Each entry pairs a drawable resource id with the card id that is passed to the listener.
	 */
	private List<ImageGridVO> mListIdDrawable;
	private Context mContextParent;
	/**
	 * Starts at 0 and stays 0 until an item has gone through its first pre-draw. After that it
	 * holds the width from the most recent item to pre-draw.
	 */
	private int mLarguraImagem;
    private OnItemClickListener mOnClickListener;
    private final String TAG = "CarrosselAdapter";
	
	public CarrosselAdapter(List<ImageGridVO> listIdDrawable, OnItemClickListener onClickListener){
		this.mLarguraImagem = 0;
		this.mListIdDrawable = listIdDrawable;
		this.mOnClickListener = onClickListener;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

		// Saved for onBindViewHolder, which uses it to load drawables and to convert the measured
		// width.
		mContextParent = parent.getContext();
		
		View view = LayoutInflater.from(mContextParent)
	                .inflate(R.layout.fragment_compra_cartao_item, parent, false);
		return new ViewHolder(view);
	}

	/**
	 * Este metodo da classe adapter carrega a imagens, identifica o evento onClick dos botoes
	 * seta no view holder do recyler view os valores correspondentes para a imagem do cartao
	 * a ser exibido no fragment.
	 * @param holder
	 * @param position
	 */
	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

		final ImageGridVO imageGridVO =  mListIdDrawable.get(position);

		final int idDrawable = imageGridVO.getIdImagem();

		// The drawable comes from the resource id stored in the item for this position.
		final Drawable drawableCompat = ContextCompat.getDrawable(mContextParent, idDrawable);

		holder.mImageViewCartao.setImageDrawable(drawableCompat);

		// Width is known only after layout, so it is read just before drawing. Each bind adds a
		// new one-time listener.
		holder.mImageViewCartao.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener(){

			@Override
			public boolean onPreDraw(){

				// The listener removes itself right away, so each listener measures only once.
				// Returning true lets the frame draw.
				holder.mImageViewCartao.getViewTreeObserver().removeOnPreDrawListener(this);

				// The measured width in pixels goes through RecargaUtils.pxToDp before it is
				// stored.
				mLarguraImagem = RecargaUtils.pxToDp(mContextParent,holder.mImageViewCartao.getMeasuredWidth());

				return true;
			}
		});

		// Both the tap and the long press pass the card id, not the adapter position. Returning
		// true from the long press consumes it, so no click follows.
		holder.mImageViewCartao.setOnClickListener(v ->

			mOnClickListener.setOnClickListener(v, imageGridVO.getIdCartao())
		);

        holder.mImageViewCartao.setOnLongClickListener(v -> {

        	mOnClickListener.setOnLongClickListener(v, imageGridVO.getIdCartao());

            return true;
        });
	}
	
	@Override
	public int getItemCount() {
		// The item count is the size of the list handed in, which is read live, so the list must
		// not be null.
		return mListIdDrawable.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		AppCompatImageView mImageViewCartao;
		TextView textView;
		
		protected ViewHolder(final View viewItem) {
			
			super(viewItem);
			mImageViewCartao = viewItem.findViewById(R.id.image_view_card_id);
		}
	}

	/**
	 * Callers that read this before any item has pre-drawn get 0.
	 */
	public int getLarguraImagem(){

		return mLarguraImagem;
	}

    public interface OnItemClickListener {

        void setOnClickListener(View view, int index);

        void setOnLongClickListener(View view, int index);
    }
}
