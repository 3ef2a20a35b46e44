/*
 * Builds the list of payment methods from the CompraVO held by BaseApplication, reacts to taps,
 * and routes to the next purchase screen. carregarDadosFormaPagto checks the purchase data, reads
 * the stored activations, formats each FormaPagamentoVO in place and wraps it into a
 * FormaPagtoAdapterSelectGridView for the adapter. A tap either shows the activation dialog or
 * records the method in CompraVO and the static CompraViewHolder summary. After that comes
 * requestReadPhoneState for cards, or carregaProximaTela, which picks the next fragment through
 * CompraActivity.loadFragment. A click position indexes both mSourceFormaPagamento and CompraVO's
 * method list. This works because the first list is built one entry per element of the second, in
 * the same order.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoCartaoPedidoDTO;
import br.com.solsaza.ecommerce.sptrans.dto.ProdutoCompletoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoCreditoEnum;
import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoBancoEnum;
import br.com.solsaza.rpc.android.core.data.vo.AtivacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.exception.DAOException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtivacaoDao;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtivacaoDaoImpl;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class ListaFormaPagtoPresenter implements ListaFormaPagtoContract.Presenter,ListaFormaPagtoAdapter.OnItemClickListener {

	private CompraVO mCompraVO;
	private final String TAG = getClass().getSimpleName();
	private ListaFormaPagtoContract.View mViewImpl;
	private ListaFormaPagtoAdapter mListaFormaPagtoAdapter;
	private BaseApplication mBaseApplication;
	/**
	 * Row models kept parallel to mCompraVO.getListFormasPagamento(). Each row holds the same
	 * ativacoes set.
	 */
	public List<FormaPagtoAdapterSelectGridView> mSourceFormaPagamento;
	private FormaPagamentoVO formPagSelect;
	/**
	 * Activations read from the local database during loading. This stays unset when the read
	 * fails.
	 */
	private Set<AtivacaoVO> ativacoes;

	public ListaFormaPagtoPresenter(ListaFormaPagtoContract.View mViewImpl, BaseApplication mBaseApplication) {

		this.mViewImpl = mViewImpl;
		this.mBaseApplication = mBaseApplication;
		// CompraVO is shared with the rest of the purchase flow. Building a presenter resets its
		// recharge and total values to zero, so setValoresResumo later sends "0" unless something
		// changes them in between.
		this.mCompraVO = this.mBaseApplication.getCompraVO();
		this.mCompraVO.setValorRecarga(0);
		this.mCompraVO.setValorTotal(0);
	}

	@Override
	public void unsubscribe() {
		
	}

	/* (non-Javadoc)
	 * @see br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto.ListaFormaPagtoContract.Presenter#carregarDadosFormaPagto()
	 */
	@Override
	public void carregarDadosFormaPagto() throws RecargaException {
		
		carregarFormaPagto();
		
		// The adapter receives the same activation DAO singleton that carregarFormaPagto reads
		// from.
		mListaFormaPagtoAdapter = new ListaFormaPagtoAdapter(mSourceFormaPagamento,this, AtivacaoDaoImpl.getInstance(mBaseApplication.getBaseContext()));
		
		// When carregarFormaPagto returns normally, the list has as many rows as CompraVO has
		// payment methods.
		if (mSourceFormaPagamento!= null && mSourceFormaPagamento.size() > 0) {
			mViewImpl.carregarRecycler(mListaFormaPagtoAdapter);
		}
	}

	/* (non-Javadoc)
	 * @see br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto.ListaFormaPagtoAdapter.OnItemClickListener#setOnClickListener(android.view.View, int)
	 */
	@Override
	public void setOnClickListener(View view, int position) {
		//Seleciona a linha clicada.
				
		FormaPagtoAdapterSelectGridView item = mSourceFormaPagamento.get(position);
		
		// A credit-card row is blocked when its activation set is non-empty. Every row carries the
		// same set, so any stored activation blocks every card row while other rows still proceed.
		// For example, with one stored activation, tapping a card row opens the dialog and tapping
		// a boleto row selects it.
		if (item.getAtivacoes() != null && item.getAtivacoes().size() > 0 &&
				FormaPagamentoEnum.getByIdGrupoPagamento(item.getIdItem()).equals(FormaPagamentoEnum.FORMA_PAGTO_CARTAO_CREDITO)) {
			
			exibirMensagemAtivacao();
			return;
			
		}
		
		// The same position is valid in CompraVO's method list, because the rows were built from
		// it in order.
		carregarFormaPagtoSelecionada(position);
		
		
	}

	/* (non-Javadoc)
	 * @see br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto.ListaFormaPagtoAdapter.OnItemClickListener#setOnLongClickListener(android.view.View, int)
	 */
	@Override
	public void setOnLongClickListener(View view, int position) {
		//Nada será implementado aqui.
		
	}

	private void exibirMensagemAtivacao(){
		
		mViewImpl.exibirMensagemAtivacao();
	}

	@Override
	public void setView(ListaFormaPagtoContract.View view) {
		this.mViewImpl = view;
	}

	
	/**
	 * Faz a carga das formas de pagamento.<br/>
	 * <br/>
	 * @throws RecargaException
	 */
	private void carregarFormaPagto() throws RecargaException{
		// Each failure below is thrown as a RecargaException. The fragment catches it in
		// onCreateView and shows the generic load-failure dialog.
		if (this.mBaseApplication == null){
			ResponseVO responseVO = new ResponseVO(9900, "Falha ao carregar formas de pagamento! Tente novamente!", -1);
			throw new RecargaException(responseVO);
		}
		
		if (this.mCompraVO == null){
			ResponseVO responseVO = new ResponseVO(9900, "Falha ao carregar formas de pagamento! Tente novamente!", -1);
			throw new RecargaException(responseVO);
		}
		
		// Only the group map's presence and size are checked. Its contents are not read in this
		// method.
		HashMap<Integer, Integer> grupoPagamentoMap = this.mCompraVO.getGrupoPagamentoMap();
		
		mSourceFormaPagamento= new ArrayList<FormaPagtoAdapterSelectGridView>();
		
		if (grupoPagamentoMap == null 
				|| grupoPagamentoMap.size() == 0) {
		
			ResponseVO responseVO = new ResponseVO(9900, "Falha ao carregar formas de pagamento!", -1);
			throw new RecargaException(responseVO);
		}else{

			AtivacaoDao ativacaoDao = AtivacaoDaoImpl.getInstance(mBaseApplication);
			try {
				// A database failure is only logged. Loading then continues, and the rows are
				// built with ativacoes left unset, so the click check sees no activation.
				ativacoes = ativacaoDao.getAtivacoes();
			} catch (DAOException e) {
				RecargaLog.logging(TAG,"Falha buscar ativações no banco de dados",e);
			}
			
			if (this.mCompraVO == null 
					|| this.mCompraVO.getListFormasPagamento() == null
					|| this.mCompraVO.getListFormasPagamento().size() == 0) {
				
				ResponseVO responseVO = new ResponseVO(9900, "Falha ao carregar formas de pagamento!", -1);
				throw new RecargaException(responseVO);
			}else{
				
				// Exactly one row is added per FormaPagamentoVO, in list order. This keeps the
				// position mapping between the two lists.
				for (FormaPagamentoVO formaPagamentoVO : this.mCompraVO.getListFormasPagamento()) {
					
					// Formatting must run before the icon lookup, because it is what sets idIcone
					// and the detail text on the VO.
					formatarDadosFormaPagamento(formaPagamentoVO);
					
					// The drawable is resolved from the application's resources using the icon id
					// just chosen by formatarDadosFormaPagamento.
					Drawable icone = ResourcesCompat.getDrawable(this.mBaseApplication.getResources(), formaPagamentoVO.getIdIcone(), null);
					
					FormaPagtoAdapterSelectGridView formaPagamentoSelectGridView = 
							new FormaPagtoAdapterSelectGridView(icone, formaPagamentoVO.getDetalheFormaPagamento(), 
									formaPagamentoVO.getIdGrupoPagamento(), formaPagamentoVO.getFormaPagamentoEnum().getDescricao(),
									ativacoes, formaPagamentoVO.isFormaPagamentoJaUtilizada());
		
					formaPagamentoSelectGridView.setFormaPagamentoEnum(formaPagamentoVO.getFormaPagamentoEnum());
					mSourceFormaPagamento.add(formaPagamentoSelectGridView);
					
				}
			}
		}
	}

	/**
	 * Formata detalhe da forma de pagamento.<br/>
	 * <br/>
	 * 
	 * @param formaPagamentoVO FormaPagamentoVO formato de pagamento
	 */
	private void formatarDadosFormaPagamento(FormaPagamentoVO formaPagamentoVO) {

		// A method not used before gets the icon from its enum and a min/max value text. A method
		// used before is formatted by its type from the stored card, bank or account data.
		if (!formaPagamentoVO.isFormaPagamentoJaUtilizada()) {
			
			formaPagamentoVO.setIdIcone(formaPagamentoVO.getFormaPagamentoEnum().getIdIcone());
			formaPagamentoVO.setDetalheFormaPagamento(getDetalheFormaPagamentoNUtilizada(formaPagamentoVO));
		} else {
		
			//Formata conforme o tipo da forma de pagamento já utilizada.
			switch (formaPagamentoVO.getFormaPagamentoEnum()) {
			
				case FORMA_PAGTO_CARTAO_CREDITO:
					
					// The icon follows the card brand, and the row detail becomes the stored card
					// number.
					formaPagamentoVO.setIdIcone(FormaPagamentoCreditoEnum.getByBandeira(formaPagamentoVO.getBandeira()).getIdIcone());
					formaPagamentoVO.setDetalheFormaPagamento(formaPagamentoVO.getNumeroCartao());
					formaPagamentoVO.setDescricaoForma(formaPagamentoVO.getFormaPagamentoEnum().getDescricao());
					break;
				case FORMA_PAGTO_TRANSFERENCIA:
					
					// When no TipoBancoEnum matches the bank id, the generic transfer icon is
					// used.
					TipoBancoEnum tipoBancoEnum = TipoBancoEnum.getByIdBancoOrCodigoBanco(formaPagamentoVO.getIdBanco());
					
					if (tipoBancoEnum != null){
						
						formaPagamentoVO.setIdIcone(tipoBancoEnum.getIdIcone());
					}else{
						
						formaPagamentoVO.setIdIcone(R.drawable.ico_transferencia);
					}
					
					formaPagamentoVO.setDetalheFormaPagamento(getDetalheTransferenciaUtilizada(formaPagamentoVO));
					formaPagamentoVO.setDescricaoForma(formaPagamentoVO.getFormaPagamentoEnum().getDescricao());
					break;
				case FORMA_PAGTO_PIX:
					
					formaPagamentoVO.setIdIcone(FormaPagamentoEnum.FORMA_PAGTO_PIX.getIdIcone());
					formaPagamentoVO.setDetalheFormaPagamento(FormaPagamentoEnum.FORMA_PAGTO_PIX.getDescricao());
					formaPagamentoVO.setDetalheFormaPagamento(getDetalheTransferenciaUtilizada(formaPagamentoVO));
					break;
				case FORMA_PAGTO_BOLETO_BANCARIO:
					
					formaPagamentoVO.setIdIcone(FormaPagamentoEnum.FORMA_PAGTO_BOLETO_BANCARIO.getIdIcone());
					formaPagamentoVO.setDetalheFormaPagamento(FormaPagamentoEnum.FORMA_PAGTO_BOLETO_BANCARIO.getDescricao());
					break;
				// Other types keep the icon, detail and description they arrived with.
				default:
					break;
			}
		}
	}

	/**
	 * Gera o detalha da transferência utilizada anteriormente.<br/>
	 * <br/>
	 * 
	 * @param formaPagamentoVO FormaPagamentoVO
	 * @return String com agência e conta
	 */
	private String getDetalheTransferenciaUtilizada(FormaPagamentoVO formaPagamentoVO){
		
		// The result reads "<agência label>: <agencia> <conta label>: <conta>". For example,
		// agency 1234 and account 56789 give "<agência label>: 1234 <conta label>: 56789".
		StringBuilder detalheFormaPagamento = new StringBuilder();
		detalheFormaPagamento.append(mBaseApplication.getString(br.com.solsaza.rpc.android.R.string.lbl_agencia)).append(": ");
		detalheFormaPagamento.append(formaPagamentoVO.getAgencia()).append(" ");
		detalheFormaPagamento.append(mBaseApplication.getString(br.com.solsaza.rpc.android.R.string.lbl_conta)).append(": ");
		detalheFormaPagamento.append(formaPagamentoVO.getConta());
		
		return detalheFormaPagamento.toString();
	}
	
	/**
	 * Detalhe da formapagamento que não foi utilizada anteriormente.<br/>
	 * <br/>
	 * @return String detalhe do formato de pagamento
	 */
	private String getDetalheFormaPagamentoNUtilizada(FormaPagamentoVO formaPagamentoVO){
		
		// The minimum and maximum are truncated to int, masked by RecargaUtils.maskValores, and
		// put into the titulo_max_min_valor_bilhete string. Both values must be non-null.
		return mBaseApplication.getString(R.string.titulo_max_min_valor_bilhete, 
				RecargaUtils.maskValores(formaPagamentoVO.getValorMinimoFormaPagamento().intValue(), false), 
				RecargaUtils.maskValores(formaPagamentoVO.getValorMaximoFormaPagamento().intValue(), false));
	}
	
	/**
	 * Carrega a forma de pagamento selecionada.<br/>
	 * <br/>
	 * @param position int posição do item selecionado.
	 */
	private void carregarFormaPagtoSelecionada(int position) {

		// When this guard fires, the tap is logged and otherwise ignored: nothing is selected and
		// the flow does not advance.
		if (mCompraVO.getFormaPagamentoMap() == null){
			
			RecargaLog.logging(TAG, "carregarFormaPagtoSelecionada: Falha ao carregar formas de pagamento! " +
					"Lista de formas de pagamento não pode ser nula!", null);
			return;
		}
		
		FormaPagamentoVO formaPagamentoVO = mCompraVO.getListFormasPagamento().get(position);
		
		// The selection must be stored before setResumoFormaPagto runs, because that method reads
		// and changes getSelectedFormaPagamento().
		mCompraVO.setSelectedFormaPagamento(formaPagamentoVO);
		
		if (formaPagamentoVO.isFormaPagamentoJaUtilizada()) {
			
			mCompraVO.setNomeFavorecido(formaPagamentoVO.getFavorecido());
		}
		
		setValoresResumo();
		setResumoFormaPagto(formaPagamentoVO);
		
		if (formaPagamentoVO.isFormaPagamentoJaUtilizada()) {
			
			mCompraVO.setNomeFavorecido(formaPagamentoVO.getFavorecido());
		}
		
		formPagSelect = formaPagamentoVO;
		
		// A card needs the phone-state permission first. The fragment either advances right away
		// when the permission is granted, or only requests it.
		if (formaPagamentoVO.getFormaPagamentoEnum().isCartaoCredito()) {
			mViewImpl.requestReadPhoneState();
		}else {
			carregaProximaTela();
		}
	}
	
	/* (non-Javadoc)
	 * @see br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto.ListaFormaPagtoContract.Presenter#carregaProximaTela()
	 */
	@Override
	public void carregaProximaTela() {
		
		// With no products, the flow stays on this screen and only a log line is written.
		if (mCompraVO.getProdutosMap() == null || mCompraVO.getProdutosMap().size() == 0){
			RecargaLog.logging(this.getClass().getSimpleName(), "Falha ao carregar formas de pagamento! " +
					"Lista de produtos não pode ser nula!", null);
			return;
		}
		
		if (mCompraVO.getProdutosMap().size() == 1) {
			Set<Integer> keys = mCompraVO.getProdutosMap().keySet();
			HashMap<Integer, ProdutoCompletoDTO> produtosMap = mCompraVO.getProdutosMap();
			// Only the first non-null key is checked, because the loop breaks after it. For one
			// product with taxa true, the product screen is loaded. With taxa false, routing falls
			// through to the period check.
			for (Integer key : keys) {
				if (null == key) {
					continue;
				}
				if (produtosMap.get(key).taxa) {
					CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PRODUTO);
					return;
				}
				break;
			}
			// Enviar evento para o Firebase
			eventoFirebase(CompraActivity.getmContext());
			
			// getPeriodoMap() must be non-null here. A map with 0 or 1 entries goes straight to
			// the recharge-value screen, while 2 or more go to the period screen.
			if (mCompraVO.getPeriodoMap().size() <= 1){
				
				CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_VALOR_RECARGA);
			}else {
				CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PERIODO);
			}
		}else if (mCompraVO.getProdutosMap().size() > 1) {
			
			// With two or more products, the product screen comes next regardless of the period
			// and usage maps.
			CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PRODUTO);
		}else if (mCompraVO.getPeriodoMap().size() > 1) {
			
			CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PERIODO);
		}else if (mCompraVO.getUtilizacaoMap().size() > 1) {
			
			CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_ONDE_USAR);
		}else {
			
			CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_VALOR_RECARGA);
		}
	}
	

	/**
	 * Seta o resumo da compra.
	 * 
	 * @param formPagamentoSelected FormaPagamentoVO forma de pagamento
	 */
	private void setResumoFormaPagto(FormaPagamentoVO formPagamentoSelected){
		
		// The enum is derived from the group id, not taken from the VO's own enum. It is written
		// back into the selected VO at the end of this method.
		FormaPagamentoEnum formPagamentoEnum = FormaPagamentoEnum.getByIdGrupoPagamento(formPagamentoSelected.getIdGrupoPagamento());
		
		String numeroCartao = null;
		
		if (formPagamentoSelected.isFormaPagamentoJaUtilizada()) {
			
			if (mCompraVO.getSelectedFormaPagamento() != null){
				
				// A reused transfer that has an account shows "Transferência <conta>". For
				// example, account 12345 gives "Transferência 12345". Anything else shows the
				// detail text set during formatting, such as the card number.
				if (StringUtils.isNotEmpty(mCompraVO.getSelectedFormaPagamento().getConta()) 
						&& formPagamentoEnum.isTransferencia()){
					
					numeroCartao = String.format("Transferência %s", mCompraVO.getSelectedFormaPagamento().getConta());
				}else{
					numeroCartao = formPagamentoSelected.getDetalheFormaPagamento();
				} 
				// Atualizar o número do cartão de crédito para adicionar no caso de cartão de crédito utilizado.
				if (mCompraVO.getDetalhePedido() != null){
					DetalhePedidoDTO detalhePedidoDTO = mCompraVO.getDetalhePedido();
					
					if( detalhePedidoDTO.pagamentoPedido  instanceof PagamentoCartaoPedidoDTO ){
						PagamentoCartaoPedidoDTO pagamentoCartaoPedidoDTO = (PagamentoCartaoPedidoDTO) detalhePedidoDTO.pagamentoPedido;
						pagamentoCartaoPedidoDTO.cartao = mCompraVO.getSelectedFormaPagamento().getNumeroCartao();
						detalhePedidoDTO.pagamentoPedido = pagamentoCartaoPedidoDTO;
						mCompraVO.setDetalhePedido(detalhePedidoDTO);
					}
				}
			}
			
			// The icon chosen during formatting is preferred. The enum's icon is used only when
			// idIcone is null.
			CompraViewHolder.ivLogoFormaPagamento.setImageResource(formPagamentoSelected !=  null && formPagamentoSelected.getIdIcone() != null ? 
					formPagamentoSelected.getIdIcone() : 
						formPagamentoEnum.getIdIcone());

			// When numeroCartao is null or empty, the summary shows the method's description
			// instead.
			CompraViewHolder.tvProdutoFormaPagamento.setText(!StringUtils.isNotEmpty(numeroCartao) ? 
					formPagamentoSelected.getDescricaoForma() : numeroCartao);
		}else{
			
			// A method not used before always shows its group enum's generic icon and description
			// in the summary.
			CompraViewHolder.ivLogoFormaPagamento.setImageResource(formPagamentoEnum.getIdIcone());
			CompraViewHolder.tvProdutoFormaPagamento.setText(formPagamentoEnum.getDescricao());
		}
		
		// The selected VO is the same object passed in, so this also updates
		// formPagamentoSelected's enum.
		mCompraVO.getSelectedFormaPagamento().setFormaPagamentoEnum(formPagamentoEnum);
	}
	
	/**
	 * Carrega os valores na tela de recarga
	 */
	private void setValoresResumo(){
		
		try {

			// The order value is rebuilt from the recharge value as a string. After the
			// constructor this is "0".
			mCompraVO.setValorPedido(String.valueOf(mCompraVO.getValorRecarga()), false);
		} catch (RecargaException e) {
			
			// A failure is shown without closing the screen, and the selection flow still
			// continues afterwards.
			mViewImpl.falhaAoCarregarDados(e, false);
		}
	}

	/**
	 * Envia evento para o Firebase 
	 */
	private void eventoFirebase(Activity inActivity){
		
		ModeloPadraoEvento.execute(mBaseApplication, inActivity, "TIPO_REC_COMUM", null);
	}
}
