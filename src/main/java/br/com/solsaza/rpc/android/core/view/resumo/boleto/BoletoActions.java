/*
 * Empty contract type under which the activity holds its presenter.
 */
package br.com.solsaza.rpc.android.core.view.resumo.boleto;

/**
 * Declares no methods, so callers must cast to BoletoPresenter.
 */
public interface BoletoActions {
}
