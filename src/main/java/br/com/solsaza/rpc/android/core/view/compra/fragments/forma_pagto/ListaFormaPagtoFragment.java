/*
 * Shows the payment-method step of the purchase flow. When the view is created it hides the
 * purchase summary and sets up the shared header, with title "Pagamento" and only the back button
 * visible. It then sends a "SET_PAGAMENTO" event and builds a ListaFormaPagtoPresenter, which
 * fills the list. The presenter calls back through the contract: carregarRecycler attaches the
 * list, exibirMensagemAtivacao offers to complete registration for a card, falhaAoCarregarDados
 * reports errors, and requestReadPhoneState gates the next screen on the phone permission. The
 * header and summary widgets are static fields of CompraViewHolder, shared with the presenter and
 * with the other purchase screens.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.BaseFragment;
import br.com.solsaza.rpc.android.core.view.GetPermissions;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.ativacao.AtivacaoActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraViewHolder;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

public class ListaFormaPagtoFragment extends BaseFragment implements ListaFormaPagtoContract.View {

	private final String TAG = getClass().getSimpleName();
	private ListaFormaPagtoContract.Presenter mPresenterImpl;
	private ListaFormaPagtoViewHolder mViewHolder;
	private RecyclerView mRecyclerFormaPagto;
	private BaseApplication mBaseApplication;
	/**
	 * Static, so it is shared by every instance of this fragment. It is overwritten only when the
	 * application's current activity is a CompraActivity; otherwise it keeps whatever an earlier
	 * instance stored.
	 */
	private static CompraActivity mCompraActivity;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			
		// Inflate ou layout do fragment
		View view = inflater.inflate(R.layout.fragment_compra_forma_pagto, container, false);
		
		// Only RecargaException is caught here, and it is what the presenter throws when the
		// payment data is missing. The view is still returned in that case, with an empty list
		// behind the error dialog.
		try {
			
			// This must be set before the presenter is built and before carregarRecycler runs,
			// because both use it.
			mBaseApplication = (BaseApplication) getActivity().getApplicationContext();
			
			if (mBaseApplication.getAplicacaoVO().getActivity() instanceof CompraActivity) {
				mCompraActivity = (CompraActivity) mBaseApplication.getAplicacaoVO().getActivity();
			}
			// The summary strip stays hidden on this screen. The presenter fills its logo and text
			// only when a method is chosen.
			CompraViewHolder.includeResumoCompra.setVisibility(View.GONE);
			
			// Pega a referência da grid do layout
			mRecyclerFormaPagto = (RecyclerView) view.findViewById(R.id.recycler_forma_pagto);

			tratarCompraViewHolder();
			eventoOnCreate();
			
			// The presenter is created only after the RecyclerView reference is taken, because
			// carregarDadosFormaPagto calls carregarRecycler back synchronously, and that method
			// uses mRecyclerFormaPagto.
			mPresenterImpl = new ListaFormaPagtoPresenter(this,mBaseApplication);
			
			mPresenterImpl.carregarDadosFormaPagto();
			
		}catch (RecargaException re){
			
			RecargaLog.logging(TAG, "onCreateView: Falha ao carregar formas de pagamento!", re);
			dialogException(getString(R.string.msg_ops),getString(R.string.falha_carregar_formas_pagto),
					getString(R.string.bt_ok_entendi),false,getActivity());
		}
		
		return view;
	}
	
	
	/**
	 * Configura o título e os botões do cabeçalho da compra.
	 */
	private void tratarCompraViewHolder(){
		
		CompraViewHolder.tvTituloCompra.setText("Pagamento");
		CompraViewHolder.btContinuar.setVisibility(View.GONE);
		CompraViewHolder.btComoValidar.setVisibility(View.GONE);
		CompraViewHolder.btVoltar.setVisibility(View.VISIBLE);
		// Back does not pop the fragment. It opens HomeActivity and finishes the hosting activity,
		// which ends the whole purchase flow.
		CompraViewHolder.btVoltar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					
					Intent irHome = new Intent(getActivity(),HomeActivity.class);
					getActivity().startActivity(irHome);
					getActivity().finish();
				} catch (Exception e) {
					RecargaLog.logging(TAG, e.getMessage(),e);
				}
			}
		});
	}

	@Override
	public void showProgress(boolean showD) {
		super.showProgress(showD);
	}

	/* (non-Javadoc)
	 * @see br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto.ListaFormaPagtoContract.View#carregarRecycler(ListaFormaPagtoAdapter)
	 */
	@Override
	public void carregarRecycler(ListaFormaPagtoAdapter mListaFormaPagtoAdapter) {
		// The layout manager is built with the application context, not the activity.
		mRecyclerFormaPagto.setLayoutManager(new LinearLayoutManager(mBaseApplication));
		mRecyclerFormaPagto.setAdapter(mListaFormaPagtoAdapter);
	}

	/* (non-Javadoc)
	 * @see br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto.ListaFormaPagtoContract.View#exibirMensagemAtivacao()
	 */
	@Override
	public void exibirMensagemAtivacao() {
		
		AplicacaoVO aplicacaoVO = mBaseApplication.getAplicacaoVO();
		BaseActivity inBaseActivity =  (BaseActivity)getActivity();
		
		// The dialog is shown only when the host activity passes isActivityValid. Otherwise
		// nothing is shown and no event is sent.
		if(RecargaUtils.isActivityValid(inBaseActivity)){
			try {
				
				// Button one opens AtivacaoActivity and finishes the current activity. Button two
				// only closes the dialog, so the user stays on the list to pick another method.
				// Button three does nothing.
				inBaseActivity.dialogGenerico(aplicacaoVO.getActivity(), null, getString(R.string.msg_ops), null, 
						Html.fromHtml(getString(br.com.solsaza.rpc.android.R.string.msg_complete_cadastro_cartao_credito)), null, null, null, 
						null, getString(br.com.solsaza.rpc.android.R.string.lbl_completar_cadastro), getString(br.com.solsaza.rpc.android.R.string.lbl_mudar_pagamento), null,
						new BaseActivity.OnClickListener() {
					
					@Override
					public void onClickBtnUmListener(View view) {
						try {
							
							Intent irTelaFinalizarAtivacao = new Intent(getActivity(),AtivacaoActivity.class);
							getActivity().startActivity(irTelaFinalizarAtivacao);
							getActivity().finish();
						} catch (Exception e) {
							
						}
					}
					
					@Override
					public void onClickBtnTresListener(View view) {
						// Nada faz.
					}
					
					@Override
					public void onClickBtnDoisListener(View view) {
						
						// The dialog is held in the static BaseActivity.alertGeneric. It is
						// dismissed only when it exists and is still showing.
						if (BaseActivity.alertGeneric != null){
							if (BaseActivity.alertGeneric.isShowing()){
								BaseActivity.alertGeneric.dismiss();
							}	
						}
					}
				},false);
				// Enviar evento para o Firebase
				eventoCompleteCadastro();
			} catch (Exception e) {
				RecargaLog.logging(TAG, e.getMessage(),e);
			}
		}
	}

	/* (non-Javadoc)
	 * @see br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto.ListaFormaPagtoContract.View#falhaAoCarregarDados(br.com.solsaza.rpc.android.core.exception.RecargaException, boolean)
	 */
	@Override
	public void falhaAoCarregarDados(RecargaException re, boolean fecharTelaAoOk) {
		
		RecargaLog.logging(TAG, re.getMessage(),re);
		// No title is passed, and the exception's own message is the dialog text. fecharTelaAoOk
		// comes from the presenter; setValoresResumo passes false, so the screen stays open after
		// OK.
		dialogException(null ,re.getMessage(),getString(R.string.bt_ok_entendi),fecharTelaAoOk,getActivity());
	}

	/* (non-Javadoc)
	 * @see br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto.ListaFormaPagtoContract.View#requestReadPhoneState()
	 */
	@Override
	public void requestReadPhoneState() {
		// If the permission is already granted, the flow advances at once through the presenter.
		// If not, this method only issues the permission request and does not advance on its own.
		if (ContextCompat.checkSelfPermission(getContext(), GetPermissions.permissionReadPhone[0]) != PackageManager.PERMISSION_GRANTED) {
			if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), GetPermissions.permissionReadPhone[0])) {
				ActivityCompat.requestPermissions(getActivity(), GetPermissions.permissionReadPhone, 616);
			} else {
				ActivityCompat.requestPermissions(getActivity(), GetPermissions.permissionReadPhone, 616);
			}
		} else {
			// Permissão já concedida: segue para a próxima tela
			mPresenterImpl.carregaProximaTela();
		}
	}

	private void eventoCompleteCadastro(){
		
		// This analytics event is sent each time the registration-completion dialog is shown.
		ModeloPadraoEvento.execute(mBaseApplication, getActivity(), "COMPLETE_CADASTRO", null);
	}

	private void eventoOnCreate(){

		// This analytics event is sent once per view creation, before the presenter loads any
		// data.
		ModeloPadraoEvento.execute(mBaseApplication, getActivity(), "SET_PAGAMENTO", null);
	}
}
