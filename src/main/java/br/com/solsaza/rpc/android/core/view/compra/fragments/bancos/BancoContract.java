package br.com.solsaza.rpc.android.core.view.compra.fragments.bancos;

public interface BancoContract {

}
