/*
 * Binds a list of order details into rows of activity_pedido_item for a RecyclerView.
 * onCreateViewHolder inflates a row and captures the parent context. onBindViewHolder fills the
 * status, value, date, product, payment type and the three-step status icons from one
 * DetalhePedidoDTO. The ViewHolder forwards taps and long presses, with the adapter position, to
 * the OnItemClickListener given to the constructor. setListaPedidos swaps the backing list and
 * forces a full rebind.
 */
package br.com.solsaza.rpc.android.core.view.pedido.lista;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoGiftCardDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoTelefoniaDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoTransporteDTO;
import br.com.solsaza.rpc.android.core.data.enums.StatusPedidoEnum;
import br.com.solsaza.rpc.android.core.data.vo.PedidoVO;
import br.com.solsaza.rpc.android.core.utils.FormataData;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.R;

import com.github.rtoshiro.util.format.SimpleMaskFormatter;

import java.util.List;
import java.util.Locale;

public class ListaPedidosAdapter extends RecyclerView.Adapter<ListaPedidosAdapter.ViewHolder> {
	
	private List<PedidoVO> mlistpedidos;
	private List<DetalhePedidoDTO> mListDetalhePedidoDTO;
	/**
	 * Set in onCreateViewHolder and read in onBindViewHolder to load drawables and colors;
	 * RecyclerView creates a holder before binding it, so this is filled by the time binding runs.
	 */
	private Context mParentContext;
	private OnItemClickListener mOnItemClickListener;
	
	// Define OnItemClickListener interface
	public interface OnItemClickListener {
		void setOnClickListener(View v, int position);
		void setOnLongClickListener(View v, int position);
	}

	/**
	 * Keeps the given list by reference, so changes the caller later makes to it show up on the
	 * next bind or notify; the listener receives the click and long-click callbacks from every
	 * row.
	 */
	public ListaPedidosAdapter(List<DetalhePedidoDTO> pListDetalhePedidoDTO, OnItemClickListener pOnItemClickListener) {
		mListDetalhePedidoDTO = pListDetalhePedidoDTO;
		mOnItemClickListener = pOnItemClickListener;

	}
	
	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		mParentContext = parent.getContext();
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.activity_pedido_item, parent, false);
		return new ViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
		DetalhePedidoDTO detalhePedidoDTO = mListDetalhePedidoDTO.get(position);

		// Sets the process-wide default locale to pt-BR on every bind, so any later default-locale
		// formatting in the app also uses Brazilian conventions; the value view is given the same
		// locale explicitly.
		Locale ptBr = new Locale("pt", "BR");
		Locale.setDefault(ptBr);
		
		holder.mTextViewStatus.setText(String.valueOf(detalhePedidoDTO.status));
		holder.mTextViewValor.setTextLocale(ptBr);
		// The total is passed to RecargaUtils.maskValores as its int value, and the result is
		// prefixed with "R$ ".
		holder.mTextViewValor.setText(String.format("R$ %s", (RecargaUtils.maskValores(detalhePedidoDTO.valorTotal.intValue(), false))));
		holder.mTextViewData.setText(FormataData.execute(detalhePedidoDTO.dataPedido));

		// Only the product line depends on the concrete product type. Any exception while reading
		// it, such as a null ddd, is printed and logged, and the product text keeps whatever the
		// recycled row showed before; a product of any other type also leaves it unchanged.
		try {
			
			if(detalhePedidoDTO.produto instanceof ProdutoTransporteDTO){
				ProdutoTransporteDTO produtoTransporteDTO = (ProdutoTransporteDTO)detalhePedidoDTO.produto;
				
				String nomeProduto = produtoTransporteDTO.nomeProduto;
				holder.mTextViewProduto.setText(nomeProduto);
				
			}else if(detalhePedidoDTO.produto instanceof ProdutoTelefoniaDTO){
				ProdutoTelefoniaDTO produtoTelefoniaDTO = (ProdutoTelefoniaDTO)detalhePedidoDTO.produto;
				String regex = "(NN) NNNNN-NNNN"; //mascara
				SimpleMaskFormatter maskFormatter = new SimpleMaskFormatter(regex);
				
				// The area code and number are joined and shaped by the mask, where each N takes
				// one digit: "11" and "912345678" give "(11) 91234-5678".
				String phone = produtoTelefoniaDTO.ddd.concat(produtoTelefoniaDTO.numero);
				
				holder.mTextViewProduto.setText(maskFormatter.format(phone));
				
			}else if(detalhePedidoDTO.produto instanceof ProdutoGiftCardDTO){
				ProdutoGiftCardDTO produtoGiftCardDTO = (ProdutoGiftCardDTO)detalhePedidoDTO.produto;
				
				String nomeProduto = produtoGiftCardDTO.nomeProduto;
				holder.mTextViewProduto.setText(nomeProduto);
				
			}

		}catch (Exception e){
			e.printStackTrace();
			RecargaLog.logging(getClass().getSimpleName(), "ERRO: ", e);
		}
		
		
		holder.mTextViewFormaPagto.setText(detalhePedidoDTO.pagamentoPedido.getTipoPagamento());
		
		// The server status id is mapped to the enum, and the enum's own id picks the three step
		// icons, the list icon and the status text color. Id 1 shows one completed step and id 4
		// shows two, both in blue; ids 2, 6 and 11 show all steps green as finished; ids 3 and 8
		// show all steps as errors in red. Any other id sets none of these, so a recycled row
		// keeps the icons and color of the order it showed before.
		StatusPedidoEnum byIdServer = StatusPedidoEnum.getByIdServer(detalhePedidoDTO.idStatusPedido);
		
		if (byIdServer.getIdStatusPedido() == 1){
			holder.mImageStatusUm.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_status_ped_ok));
			holder.mImageStatusDois.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_status_ped_processando));
			holder.mImageStatusTres.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_status_ped_processando));

			holder.icoListaPedido.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_aguardando));
			holder.mTextViewStatus.setTextColor(mParentContext.getResources().getColor(br.com.solsaza.rpc.android.R.color.status_pedido_blue));

		}else if (byIdServer.getIdStatusPedido() == 4) {
			holder.mImageStatusUm.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_status_ped_ok));
			holder.mImageStatusDois.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_status_ped_ok));
			holder.mImageStatusTres.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_status_ped_processando));
			
			holder.icoListaPedido.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_aguardando));
			holder.mTextViewStatus.setTextColor(mParentContext.getResources().getColor(br.com.solsaza.rpc.android.R.color.status_pedido_blue));
		}
		else if (byIdServer.getIdStatusPedido() ==  2 || byIdServer.getIdStatusPedido() == 6){
			holder.mImageStatusUm.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_status_green));
			holder.mImageStatusDois.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_status_green));
			holder.mImageStatusTres.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_status_green));

			holder.icoListaPedido.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_finalizado));
			holder.mTextViewStatus.setTextColor(mParentContext.getResources().getColor(br.com.solsaza.rpc.android.R.color.status_pedido_green));
			
		}else if (byIdServer.getIdStatusPedido() == 3 || byIdServer.getIdStatusPedido() == 8){
			
			

			holder.mImageStatusUm.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_status_ped_erro));
			holder.mImageStatusDois.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_status_ped_erro));
			holder.mImageStatusTres.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_status_ped_erro));

			holder.icoListaPedido.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_cancelado));
			holder.mTextViewStatus.setTextColor(mParentContext.getResources().getColor(br.com.solsaza.rpc.android.R.color.status_pedido_red));
			
		} else if (byIdServer.getIdStatusPedido() == 11){
			
			holder.mImageStatusUm.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_status_green));
			holder.mImageStatusDois.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_status_green));
			holder.mImageStatusTres.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_status_green));

			holder.icoListaPedido.setImageDrawable(ContextCompat.getDrawable(mParentContext, R.drawable.ic_finalizado));
			holder.mTextViewStatus.setTextColor(mParentContext.getResources().getColor(br.com.solsaza.rpc.android.R.color.status_pedido_green));
			
		}
		
		
	}
	
	
	@Override
	public int getItemCount() {
		return mListDetalhePedidoDTO.size();
	}

	/**
	 * Replaces the list reference and calls notifyDataSetChanged, which rebinds every visible row
	 * because no finer-grained change is reported.
	 */
	public void setListaPedidos(List<DetalhePedidoDTO> pListDetalhePedidoDTO) {
		mListDetalhePedidoDTO = pListDetalhePedidoDTO;
		notifyDataSetChanged();
	}

	protected class ViewHolder extends RecyclerView.ViewHolder {
		
		AppCompatImageView icoListaPedido;
		AppCompatImageView mImageStatusUm;
		AppCompatImageView mImageStatusDois;
		AppCompatImageView mImageStatusTres;
		View mLineView;
		AppCompatTextView mTextViewStatus;
		AppCompatTextView mTextViewValor;
		AppCompatTextView mTextViewData;
		AppCompatTextView mTextViewProduto;
		AppCompatTextView mTextViewFormaPagto;
		ConstraintLayout constraintLayoutGeral;
		
		protected ViewHolder(@NonNull View itemView) {
			super(itemView);
			constraintLayoutGeral = itemView.findViewById(R.id.constraintLayout30);
			icoListaPedido = itemView.findViewById(R.id.ic_listapedido);
			mImageStatusUm = itemView.findViewById(R.id.iv_status_1);
			mImageStatusDois = itemView.findViewById(R.id.iv_status_2);
			mImageStatusTres = itemView.findViewById(R.id.iv_status_3);
			
			mLineView = itemView.findViewById(R.id.view_line_id);
			
			mTextViewStatus = itemView.findViewById(R.id.tv_status_ped);
			mTextViewValor = itemView.findViewById(R.id.tv_valor_ped);
			mTextViewData = itemView.findViewById(R.id.tv_data_ped);
			mTextViewProduto = itemView.findViewById(R.id.tv_produto_ped);
			mTextViewFormaPagto = itemView.findViewById(R.id.tv_forma_pagto_ped);
			
			// getAdapterPosition is read at click time, not at bind time, so it reflects moves and
			// inserts made since the row was bound; RecyclerView returns NO_POSITION (-1) while
			// the item is being removed.
			View.OnClickListener onClickListener = view -> mOnItemClickListener.setOnClickListener(view, getAdapterPosition());
			itemView.setOnClickListener(onClickListener);
			
			View.OnLongClickListener onLongClickListener = view -> {
				// Returning true consumes the long press, so the plain click listener does not
				// also fire for the same gesture.
				mOnItemClickListener.setOnLongClickListener(view, getAdapterPosition());
				return true;
			};

			itemView.setOnLongClickListener(onLongClickListener);
			
		}
	}
}
