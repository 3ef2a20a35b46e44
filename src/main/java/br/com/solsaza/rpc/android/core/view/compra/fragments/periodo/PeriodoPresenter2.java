/*
 * Runs the period step of the purchase on the CompraVO taken from the application. loadPeriodos
 * wraps the purchase's period list in an adapter for the fragment. A tap on a row reaches
 * onPeriodoClick, which matches the period against the period map, stores product, usage and
 * period, and navigates on. It then runs selectPeriodo, which rebuilds the usage map and icon list
 * for the chosen user type and period. For a single usage it also picks the product and fills the
 * order request. Failures come out as RecargaException, which onPeriodoClick turns into an error
 * dialog.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.periodo;

import android.app.Activity;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import app.analytics.AnalyticsTracker;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.ecommerce.constantes.sptrans.TipoPeriodoSptrans;
import br.com.solsaza.ecommerce.sptrans.dto.ProdutoCompletoDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.SourceItem;
import br.com.valvodex.model.tp05.dto.RequestCompraPedidoEcommerceDTO;

import java.util.HashMap;

public class PeriodoPresenter2
		implements PeriodoPresenter, PeriodoAdapter.PeriodoItemListener
{

	/**
	 * Must be a ListaPeriodoFragment, since loadPeriodos and the error path of onPeriodoClick cast
	 * it.
	 */
	private PeriodoView		view;
	private PeriodoAdapter	periodoAdapter;

	private BaseApplication	application;
	private Activity		activity;

	/**
	 * Read once in the constructor and changed in place by every method here.
	 */
	private CompraVO		compra;

	private final String	tag				= PeriodoPresenter2.class.getSimpleName();
	/**
	 * Set to the failure response just before selectPeriodo throws on a missing purchase or period
	 * list.
	 */
	private ResponseVO		lastResponse	= null;


	public PeriodoPresenter2(final PeriodoView fragment, final BaseApplication application,
			final Activity activity)
	{
		this.view = fragment;
		this.application = application;
		this.activity = activity;
		this.compra = application.getCompra();
	}


	@Override
	public void loadPeriodos() throws RecargaException
	{
		// An empty list is treated like a missing one, so the adapter is never built with zero
		// rows.
		if (this.compra.getListSourcePeriodo() == null || this.compra.getListSourcePeriodo().size() == 0)
		{
			final ResponseVO response = new ResponseVO(9900, "Falha ao carregar periodos! Tente novamente!", -1);
			throw new RecargaException(response);
		}
		else
		{
			// The adapter gets this presenter as its item listener, so row taps come back to
			// onPeriodoClick.
			this.periodoAdapter = new PeriodoAdapter(this.compra.getListSourcePeriodo(), this);
			((ListaPeriodoFragment) this.view).setPeriodoAdapter(this.periodoAdapter);
		}
	}

	@Override
	public boolean selectPeriodo(final Integer position) throws RecargaException
	{
		String evento = "";
		boolean result = false;

		if (this.compra == null)
		{
			lastResponse = new ResponseVO(9900, "Falha ao carregar período!", -1);
			throw new RecargaException(lastResponse);
		}
		else if (this.compra.getListSourcePeriodo() == null || this.compra.getListSourcePeriodo().size() == 0)
		{
			lastResponse = new ResponseVO(9900, "Falha ao carregar período!", -1);
			throw new RecargaException(lastResponse);
		}
		else
		{
			try
			{
				// A position outside the list throws here and is rethrown wrapped in
				// RecargaException.
				this.compra.setSelectedTipoPeriodo(this.compra.getListSourcePeriodo().get(position).getCodigo());
			}
			catch (final Exception e)
			{
				throw new RecargaException(e);
			}

			// Codes 1 to 4 each pick an analytics event name; any other code logs nothing and
			// still tracks evento as initialised above.
			switch (this.compra.getSelectedTipoPeriodo())
			{
				case 1:
					RecargaLog.logging(tag, "####### PERIODO:Comum", null);
					evento = "SET_VALOR_COMUM";
				break;
				case 2:
					RecargaLog.logging(tag, "####### PERIODO:Diário", null);
					evento = "SET_VALOR_DIARIO";
				break;
				case 3:
					RecargaLog.logging(tag, "####### PERIODO:Semanal", null);
					evento = "SET_VALOR_SEMANAL";
				break;
				case 4:
					RecargaLog.logging(tag, "####### PERIODO:Mensal", null);
					evento = "SET_VALOR_MENSAL";
				break;
			}

			AnalyticsTracker.trackEvent(this.application, this.activity, evento, null);

			// Cleared first so usages of a previously chosen period never carry over.
			this.compra.getUtilizacaoMap().clear();

			// Keyed by tipoUtilizacao, so a later product with the same user type, period and
			// usage replaces an earlier one.
			for (final ProdutoCompletoDTO produtoCompletoDTO : this.compra.getListaProdutoCompleto())
			{
				if (produtoCompletoDTO.tipoUsuario == this.compra.getSelectedTipoUsuario()
						&& produtoCompletoDTO.tipoPeriodo == this.compra.getSelectedTipoPeriodo())
				{
					this.compra.getUtilizacaoMap().put(produtoCompletoDTO.tipoUtilizacao, produtoCompletoDTO);
				}
			}

			final HashMap<Integer, ProdutoCompletoDTO> map = compra.getUtilizacaoMap();

			// Several usages mean the user still has to choose, so the usage list is rebuilt in
			// the fixed order 1, 2, 3. For example keys {1, 3} give the bus icon with code 1
			// followed by the integration icon with code 3, and the method returns true.
			if (this.compra.getUtilizacaoMap().size() > 1)
			{
				this.compra.getListSourceUtilizacao().clear();

				if (map.containsKey(1))
				{
					this.compra.getListSourceUtilizacao().add(
							new SourceItem(ResourcesCompat.getDrawable(
									this.application.getResources(),
									R.drawable.ico_compra_onibus, null), 1));
				}
				if (map.containsKey(2))
				{
					this.compra.getListSourceUtilizacao().add(
							new SourceItem(
									ResourcesCompat.getDrawable(this.application.getResources(),
											R.drawable.ico_compra_metro,
											null), 2));
				}
				if (map.containsKey(3))
				{
					this.compra.getListSourceUtilizacao().add(
							new SourceItem(
									ResourcesCompat.getDrawable(this.application.getResources(),
											R.drawable.ico_compra_integracao,
											null), 3));
				}

				result = true;
			}
			else
			{
				// With zero or one usage the first key is taken directly; an empty map makes
				// next() throw NoSuchElementException, which is not wrapped in RecargaException.
				this.compra.setSelectedTipoUtilizacao(this.compra
						.getUtilizacaoMap().keySet().iterator().next());

				// The first product matching all three codes and flagged taxa wins; with no match
				// setSelectedProduto is not called.
				for (final ProdutoCompletoDTO produtoCompletoDTO : this.compra.getListaProdutoCompleto())
				{
					if (produtoCompletoDTO.tipoUsuario == this.compra.getSelectedTipoUsuario()
							&& produtoCompletoDTO.tipoPeriodo == this.compra.getSelectedTipoPeriodo()
							&& produtoCompletoDTO.tipoUtilizacao == this.compra.getSelectedTipoUtilizacao() && produtoCompletoDTO.taxa)
					{
						this.compra.setSelectedProduto(produtoCompletoDTO);
						break;
					}
				}

				final RequestCompraPedidoEcommerceDTO req = this.compra.getRequestCompraPedidoEcommerceDTO();

				// Only period code 1 fills the request, with the product id and quantity 1, and it
				// also requires a payment form with a known enum; other periods return false.
				if (this.compra.getSelectedTipoPeriodo() == 1)
				{
					req.idProduto = this.compra.getSelectedProduto().id;
					
					req.quantidade = 1;

					if (this.compra.getSelectedFormaPagamento() == null
							|| this.compra.getSelectedFormaPagamento().getFormaPagamentoEnum() == null)
					{
						throw new RecargaException("Falha ao carregar periodos! Tente novamente!");
					}

					result = true;
				}
				else
				{
					result = false;
				}
			}
		}
		// True when several usages were listed or a period-1 request was filled; onPeriodoClick
		// ignores the value.
		return result;
	}

	/**
	 *
	 * Listener de selecao de periodo.
	 */
	@Override
	public void onPeriodoClick(final View view, final int position)
	{
		try
		{
			final int tipoPeriodo = this.compra.getListSourcePeriodo().get(position).getCodigo();
			ProdutoCompletoDTO produtoCompletoSelecionado = null;

			final HashMap<Integer, ProdutoCompletoDTO> mapPeriodo = this.compra.getPeriodoMap();
			if (mapPeriodo != null)
			{
				// HashMap order is unspecified, so if several products share this period, which
				// one is picked is not fixed.
				for (final Integer key : mapPeriodo.keySet())
				{
					if (key != null
							&& mapPeriodo.get(key).tipoPeriodo.intValue() == tipoPeriodo)
					{
						produtoCompletoSelecionado = mapPeriodo.get(key);
						break;
					}
				}

				// With no matching product the flow falls back to the payment form step instead of
				// failing.
				if (produtoCompletoSelecionado == null)
				{
					RecargaLog
							.logging(getClass().getSimpleName(),
									"carregarPeriodoSelecionado: Falha ao carregar periodos! produtoCompletoSelecionado não pode ser nulo!",
									null);
					CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_FORMA_PAGTO);
				}
				else
				{
					this.compra.setSelectedProduto(produtoCompletoSelecionado);
					this.compra.setSelectedTipoUtilizacao(produtoCompletoSelecionado.tipoUtilizacao);
					this.compra.setSelectedTipoPeriodo(produtoCompletoSelecionado.tipoPeriodo);

					// A Monetário product goes to the recharge value screen as non-temporal; any
					// other period is temporal and goes to the where-to-use screen.
					if (produtoCompletoSelecionado.tipoPeriodo.equals(TipoPeriodoSptrans.Monetário
							.getTipoPeriodo()))
					{
						this.compra.setTemporal(false);

						CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_VALOR_RECARGA);
					}
					else
					{
						this.compra.setTemporal(true);

						CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_ONDE_USAR);
					}
				}

				// Runs after navigation in every branch and overwrites the selected period with
				// the list code; its exceptions still reach the catch below.
				this.selectPeriodo(position);
			}
			else
			{
				RecargaLog.logging(getClass().getSimpleName(),
						"Falha ao carregar periodo! Lista de periodos não pode ser nula!", null);
			}
		}
		catch (final Exception e)
		{
			// Every failure in this handler, checked or unchecked, ends as a log line plus a
			// dialog on the fragment.
			RecargaLog.logging(this.tag, "Falha ao tratar regras de período e utilização!", null);

			final ListaPeriodoFragment fragment = (ListaPeriodoFragment) this.view;

			fragment.showExceptionDialog("Não foi possível carregar os dados de período! Tente novamente!", fragment
					.getString(R.string.bt_ok_entendi), Boolean.TRUE, fragment.getActivity());
		}
	}
}
