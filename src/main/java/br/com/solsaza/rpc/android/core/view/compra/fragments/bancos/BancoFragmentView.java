package br.com.solsaza.rpc.android.core.view.compra.fragments.bancos;

import br.com.solsaza.rpc.android.core.view.BaseViewContract;

public interface BancoFragmentView extends BaseViewContract {

}
