package br.com.solsaza.rpc.android.core.view.compra.fragments.bancos;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface BancoFragmentView extends BaseContract.BaseView {

}
