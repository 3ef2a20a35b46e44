/*
 * Builds the payment-method list for the purchase flow from the shared CompraVO that the
 * application holds, and reacts when the user picks an entry. carregarFormasPagamento turns each
 * FormaPagamentoVO into a FormaPagtoItem, then wraps the items in a FormaPagtoAdapter and gives it
 * to the screen's RecyclerView. It must run before onItemClick, because a tapped position indexes
 * both formasPagamento and compra.getListFormasPagamento(), so the two lists must stay in the same
 * order. A selection is stored on the purchase and shown in the CompraViews summary. The flow then
 * either asks the fragment to check permissions for credit cards or routes through navigateNext.
 * The view is cast to ListaFormaPagtoFragment wherever the fragment is called, so it must be that
 * class.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoCartaoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoPedidoDTO;
import br.com.solsaza.ecommerce.sptrans.dto.ConfiguracaoFormaPagamento;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AtivacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraViews;

import app.payment.model.Bank;
import app.payment.model.CardBrand;
import app.payment.model.PaymentMethod;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;

import recarga.nfc.data.AtivacaoDao;

import app.analytics.Analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class FormaPagtoPresenterImpl implements FormaPagtoPresenter,
		FormaPagtoAdapter.FormaPagtoCallback {

	private final String tag = FormaPagtoPresenterImpl.class.getSimpleName();
	private FormaPagtoView view;
	/**
	 * Null until carregarFormasPagamento runs, then rebuilt on every call; onItemClick reads it by
	 * adapter position.
	 */
	public List<FormaPagtoItem> formasPagamento;

	private BaseApplication application;

	private CompraVO compra;

	private FormaPagtoAdapter adapter;
	/**
	 * Stays null when the DAO lookup fails on the first load, and each item is built with this
	 * same set.
	 */
	private Set<AtivacaoVO> ativacoes;

	/**
	 * The purchase is read once here, and its recharge and total values are reset to zero so
	 * amounts from an earlier pass through the flow are not carried into this selection.
	 */
	public FormaPagtoPresenterImpl(final FormaPagtoView view, final BaseApplication app) {
		this.view = view;
		this.application = app;
		compra = application.getCompra();
		compra.setValorRecarga(0);
		compra.setValorTotal(0);
	}

	@Override
	public void navigateNext() {
		// Without products there is no next screen to choose, so the failure is only logged and
		// the user stays here.
		if (compra.getProdutosMap() == null || compra.getProdutosMap().size() == 0) {
			RecargaLog.logging(FormaPagtoPresenterImpl.class.getSimpleName(),
					 "Falha ao carregar formas de pagamento! Lista de produtos não pode ser nula!", null);
			return;
		}

		// With exactly one product the product screen is skipped; for example, one product with
		// three periods goes to the period screen, while one product with one period goes straight
		// to the value screen.
		if(compra.getProdutosMap().size()==1) {
			Analytics.logEvent(application, CompraActivity.getInstance(), "TIPO_REC_COMUM", null);

			if (compra.getPeriodoMap().size() <= 1) {
				CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_VALOR_RECARGA);
			} else {
				CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PERIODO);
			}
		} else if(compra.getProdutosMap().size()>1) {
			CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PRODUTO);
		} else if(compra.getPeriodoMap().size()>1) {
			CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PERIODO);
		} else if(compra.getUtilizacaoMap().size()>1) {
			CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_ONDE_USAR);
		} else {
			CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_VALOR_RECARGA);
		}
	}

	@Override
	public void carregarFormasPagamento() throws RecargaException {
		if (application == null) {
			throw new RecargaException(new ResponseVO(
					9900, "Falha ao carregar formas de pagamento! Tente novamente!", -1
			));
		}

		if (compra == null) {
			throw new RecargaException(new ResponseVO(
					9900, "Falha ao carregar formas de pagamento! Tente novamente!", -1
			));
		}

		final HashMap<Integer, Integer> grupoPagamento = compra.getGrupoPagamentoMap();

		// The list is reset before the remaining checks, so a failed call leaves an empty list
		// instead of stale items.
		formasPagamento = new ArrayList<>();

		if (grupoPagamento == null || grupoPagamento.size() == 0) {
			throw new RecargaException(new ResponseVO(
					9900, "Falha ao carregar formas de pagamento!", -1
			));
		}

		final AtivacaoDao dao = AtivacaoDao.getInstance(application);

		// Failing to read activations does not stop the screen: it is logged and the items are
		// built with whatever ativacoes already holds.
		try {
			this.ativacoes = dao.findAll();
		} catch (final DAOException de) {
			RecargaLog.logging(tag, "Falha buscar ativações no banco de dados", de);
		}

		if (compra == null || compra.getListFormasPagamento() == null
				|| compra.getListFormasPagamento().size() == 0) {
			throw new RecargaException(new ResponseVO(
					9900, "Falha ao carregar formas de pagamento!", -1
			));
		}

		// The loop keeps the source order, which onItemClick and carregarFormaPagtoSelecionada
		// both depend on.
		for(final FormaPagamentoVO formaPagamentoVO : compra.getListFormasPagamento()) {
			// A method not yet used gets its enum's generic icon and a detail line built from its
			// minimum and maximum values.
			if(!formaPagamentoVO.isFormaPagamentoJaUtilizada()) {
				formaPagamentoVO.setIdIcone(formaPagamentoVO.getFormaPagamentoEnum().getIconRes());

				formaPagamentoVO.setDetalheFormaPagamento(
						application.getString(R.string.titulo_max_min_valor_bilhete,
								RecargaUtils.maskValores(
										(formaPagamentoVO.getValorMinimoFormaPagamento().intValue()),
										false),
								RecargaUtils.maskValores(
										formaPagamentoVO.getValorMaximoFormaPagamento().intValue(),
										false))
				);
			} else {
				// Saved methods get icons and details from their own data; ordinals not listed
				// here keep the icon and detail the VO already holds.
				switch (formaPagamentoVO.getFormaPagamentoEnum().ordinal()) {
					case 0: // cartão de crédito
						final CardBrand cardBrand = CardBrand.fromBandeira(formaPagamentoVO.getBandeira());
						formaPagamentoVO.setIdIcone(cardBrand.getIconRes());
						formaPagamentoVO.setDetalheFormaPagamento(formaPagamentoVO.getNumeroCartao());
						formaPagamentoVO.setDescricaoForma(formaPagamentoVO.getFormaPagamentoEnum().getLabel());
						break;
					case 2: // boleto bancário
						final PaymentMethod type = PaymentMethod.FORMA_PAGTO_BOLETO_BANCARIO;
						formaPagamentoVO.setIdIcone(type.getIconRes());
						formaPagamentoVO.setDetalheFormaPagamento(type.getLabel());
						break;
					case 3: // transferência bancária
						// An unknown bank code falls back to the generic transfer icon.
						final Bank bank = Bank.fromCode(formaPagamentoVO.getIdBanco());
						if (bank != null) {
							formaPagamentoVO.setIdIcone(bank.getIconRes());
						} else {
							formaPagamentoVO.setIdIcone(R.drawable.ico_transferencia);
						}

						// Gives a detail such as "<agency label>: <agência> <account label>:
						// <conta>".
						String detalhe = application.getString(R.string.lbl_agencia)
								+ ": " + formaPagamentoVO.getAgencia() + " "
								+ application.getString(R.string.lbl_conta) + ": "
								+ formaPagamentoVO.getConta();

						formaPagamentoVO.setDetalheFormaPagamento(detalhe);
						formaPagamentoVO.setDescricaoForma(formaPagamentoVO.getFormaPagamentoEnum().getLabel());
						break;
				}
			}

			// The drawable is resolved from whichever icon id the branches above left on the VO.
			Drawable logoCartao = ResourcesCompat.getDrawable(
					application.getResources(), formaPagamentoVO.getIdIcone(), null);

			FormaPagtoItem formaPagtoItem = new FormaPagtoItem(
					logoCartao,
					formaPagamentoVO.getDetalheFormaPagamento(),
					formaPagamentoVO.getIdGrupoPagamento(),
					formaPagamentoVO.getFormaPagamentoEnum().getLabel(),
					this.ativacoes,
					formaPagamentoVO.isFormaPagamentoJaUtilizada());

			formaPagtoItem.setPagtoType(formaPagamentoVO.getFormaPagamentoEnum());

			formasPagamento.add(formaPagtoItem);
		}

		// The adapter is always replaced, but it is attached only when there is something to show.
		adapter = new FormaPagtoAdapter(formasPagamento, this,
				AtivacaoDao.getInstance(application.getBaseContext()));

		if(formasPagamento != null && formasPagamento.size() > 0) {
			((ListaFormaPagtoFragment)view).setupRecycler(adapter);
		}
	}

	@Override
	public void onItemClick(View view, int position) {
		final FormaPagtoItem item = formasPagamento.get(position);

		// Credit card entries whose items carry activations open the complete-registration dialog
		// instead of being selected.
		if (item.getAtivacoes() != null && item.getAtivacoes().size() > 0
				&& PaymentMethod.fromCode(item.getIdItem()).equals(PaymentMethod.FORMA_PAGTO_CARTAO_CREDITO)) {
			((ListaFormaPagtoFragment)this.view).showCompleteCadastroDialog();
		} else {
			carregarFormaPagtoSelecionada(position);
		}
	}

	private void carregarFormaPagtoSelecionada(final int position) {
		final HashMap<Integer,
				ConfiguracaoFormaPagamento> formaPagamentoMap = compra.getFormaPagamentoMap();

		// Without the configuration map nothing is selected; the failure is only logged.
		if (formaPagamentoMap == null) {
			RecargaLog.logging(tag,
					"carregarFormaPagtoSelecionada: "
							+ "Falha ao carregar formas de pagamento! Lista de formas de pagamento não pode ser nula!",
					null);
		} else {
			// The same position indexes the purchase's own list, relying on the order built in
			// carregarFormasPagamento.
			final FormaPagamentoVO fp = compra.getListFormasPagamento().get(position);
			compra.setSelectedFormaPagamento(fp);

			try {
				// The order value is recomputed from the recharge value; a failure shows the
				// error, but the selection still goes on.
				compra.setValorPedido(String.valueOf(compra.getValorRecarga()), Boolean.FALSE);
			} catch (RecargaException re) {
				((ListaFormaPagtoFragment)view).showError(re, Boolean.FALSE);
			}

			String detalhe = null;
			PaymentMethod method = PaymentMethod.fromCode(fp.getIdGrupoPagamento());

			// A new method shows the generic icon and label of the PaymentMethod matching its
			// group id.
			if (!fp.isFormaPagamentoJaUtilizada()) {
				CompraViews.logoFormaPagtoImage.setImageResource(method.getIconRes());
				CompraViews.produtoFormaPagtoView.setText(method.getLabel());
			} else {
				if (compra.getSelectedFormaPagamento() != null) {
					// A transfer whose account passes org.apache.commons.lang.b.c is shown as
					// "Transferência <conta>"; any other saved method uses its stored detail.
					detalhe = (org.apache.commons.lang.b.c(compra.getSelectedFormaPagamento().getConta())
							&& method.isTransfer())
							? String.format("Transferência %s",
							compra.getSelectedFormaPagamento().getConta())
							: fp.getDetalheFormaPagamento();

					if (compra.getDetalhePedido() != null) {
						final DetalhePedidoDTO fatura = compra.getDetalhePedido();
						final PagamentoPedidoDTO payment = fatura.pagamentoPedido;

						// For card payments the chosen card number is copied into the order detail
						// so it matches the card now selected.
						if (payment instanceof PagamentoCartaoPedidoDTO) {
							PagamentoCartaoPedidoDTO ppcp = (PagamentoCartaoPedidoDTO) payment;
							ppcp.cartao = compra.getSelectedFormaPagamento().getNumeroCartao();

							fatura.pagamentoPedido = ppcp;
							compra.setDetalhePedido(fatura);
						}
					}
				}

				// The icon falls back to the method's generic one when the VO has no icon id.
				CompraViews.logoFormaPagtoImage.setImageResource((fp.getIdIcone() != null)
						? fp.getIdIcone() : method.getIconRes());
				CompraViews.produtoFormaPagtoView.setText((!org.apache.commons.lang.b.c(detalhe))
						? fp.getDescricaoForma()
						: detalhe);
			}

			// The enum is replaced with the one derived from the group id, so later steps see the
			// method for that code.
			compra.getSelectedFormaPagamento().setFormaPagamentoEnum(method);

			// Card payments wait on the fragment's permission check before going on; every other
			// method moves on at once.
			if (fp.getFormaPagamentoEnum().isCreditCard()) {
				((ListaFormaPagtoFragment)view).checkPermissions();
			} else {
				navigateNext();
			}
		}
	}
}
