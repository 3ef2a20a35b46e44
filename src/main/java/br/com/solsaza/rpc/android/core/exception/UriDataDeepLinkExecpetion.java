package br.com.solsaza.rpc.android.core.exception;

public class UriDataDeepLinkExecpetion extends Exception {
	public UriDataDeepLinkExecpetion() {
		super();
	}

	public UriDataDeepLinkExecpetion(String message) {
		super("instância getDescFormaPagamentoPedido está nulo");
	}
}
