/*
 * Presents the payment methods stored on the application's shared purchase object and routes the
 * purchase flow once one is picked. The constructor zeroes the purchase values. loadPaymentForms
 * then turns each payment-method entry into a display item, with an icon and a detail line, and
 * hands the adapter to the fragment. When a row is tapped, selectPaymentForm records the choice on
 * the purchase and updates the summary header. It then either asks the fragment for a permission
 * or calls openNextScreen, which picks the next step from the sizes of the product, period and
 * usage maps.
 */
package checkout;

import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoCartaoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoPedidoDTO;
import br.com.solsaza.ecommerce.sptrans.dto.ConfiguracaoFormaPagamento;
import br.com.solsaza.ecommerce.sptrans.dto.ProdutoCompletoDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import analytics.AnalyticsTracker;

import compra.CompraLayout;

import dao.ActivationDao;

import enums.BancoEnum;
import enums.CardBrand;
import enums.CompraTela;
import enums.FormaPagamentoEnum;

import util.StringUtils;

/**
 * Acts as the adapter's item listener, so row taps from the list built in loadPaymentForms come
 * back here by position.
 */
public final class PaymentFormPresenter implements PaymentFormAdapter.ItemListener {

    private final String tag = PaymentFormPresenter.class.getSimpleName();
    private PaymentFormView view;
    private BaseApplication app = null;
    /**
     * The purchase held by the application; every change made here is seen by the rest of the
     * purchase flow.
     */
    private CompraVO compra = null;
    /**
     * Holds one PaymentForm per entry of compra.getListFormasPagamento(), in the same order, so
     * that a list position indexes both collections.
     */
    public ArrayList items;
    private PaymentFormAdapter adapter;
    /**
     * Filled from the DAO in loadPaymentForms and passed to every PaymentForm; it stays as it was
     * if the DAO lookup fails.
     */
    private HashSet activations;

    public PaymentFormPresenter(PaymentFormView view, BaseApplication app) {
        this.view = view;
        this.app = app;
        this.compra = app.getCompra();
        // Resets the recharge and total values on the shared purchase, so each opening of this
        // screen starts from zero; selectPaymentForm later uses the recharge value to set the
        // order value.
        compra.setValorRecarga(0);
        compra.setValorTotal(0);
    }

    /**
     * Builds the detail line for bank items from localized labels; for example, agency 1234 and
     * account 5678 give "<agency label>: 1234 <account label>: 5678".
     */
    private String formatAgencyAccount(FormaPagamentoVO item) {
        StringBuilder agenciaConta = new StringBuilder();
        agenciaConta.append(app.getString(R.string.lbl_agencia))
                    .append(": ")
                    .append(item.getAgencia())
                    .append(" ")
                    .append(app.getString(R.string.lbl_conta))
                    .append(": ")
                    .append(item.getConta());

        return agenciaConta.toString();
    }

    /**
     * Chooses the next purchase step; when there are no products it only logs, and the user stays
     * on this screen.
     */
    public void openNextScreen() {
        if (this.compra.getProdutosMap() == null || this.compra.getProdutosMap().size() == 0) {
            RecargaLog.logging(PaymentFormPresenter.class.getSimpleName(), "Falha ao carregar formas de pagamento! Lista de produtos não pode ser nula!", null);
            return;
        }

        // With exactly one product, its taxa flag decides between the product screen and the
        // value/period path.
        if (this.compra.getProdutosMap().size() == 1) {
            boolean existeTaxa = false;
            HashMap<Integer, ProdutoCompletoDTO> produtos = this.compra.getProdutosMap();
            // Reads the flag of the first non-null key and stops; if every key is null, existeTaxa
            // stays false.
            for (Integer chave : produtos.keySet()) {
                if (chave == null) {
                    continue;
                }
                existeTaxa = produtos.get(chave).taxa;
                break;
            }
            if (existeTaxa) {
                CompraActivity.showStep(CompraTela.COMPRA_TELA_PRODUTO);
            } else {
                CompraActivity activity = CompraActivity.getInstance();
                AnalyticsTracker.trackEvent(app, activity, "TIPO_REC_COMUM", null);

                // One period or none goes straight to the recharge value screen; with two or more,
                // the user picks a period first. For example, a single product with taxa false and
                // two periods leads to the period screen.
                if (this.compra.getPeriodoMap().size() <= 1) {
                    CompraActivity.showStep(CompraTela.COMPRA_TELA_VALOR_RECARGA);
                } else {
                    CompraActivity.showStep(CompraTela.COMPRA_TELA_PERIODO);
                }
            }

            return;
        }
        if (this.compra.getProdutosMap().size() > 1) {
            CompraActivity.showStep(CompraTela.COMPRA_TELA_PRODUTO);
            return;
        }
        if (this.compra.getPeriodoMap().size() > 1) {
            CompraActivity.showStep(CompraTela.COMPRA_TELA_PERIODO);
            return;
        }
        if (this.compra.getUtilizacaoMap().size() > 1) {
            CompraActivity.showStep(CompraTela.COMPRA_TELA_ONDE_USAR);
        } else {
            CompraActivity.showStep(CompraTela.COMPRA_TELA_VALOR_RECARGA);
        }
    }
    /**
     * Rebuilds items from the purchase's payment-method list. It throws RecargaException with code
     * 9900 when the app, the purchase, the payment group map or the method list is missing or
     * empty.
     */
    public void loadPaymentForms() throws RecargaException {
        if (null == this.app) {
            throw new RecargaException(
                    new ResponseVO( 9900
                                  , "Falha ao carregar formas de pagamento! Tente novamente!"
                                  , -1
                    )
            );
        }

        if (null == this.compra) {
            throw new RecargaException(
                    new ResponseVO( 9900
                                  , "Falha ao carregar formas de pagamento! Tente novamente!"
                                  , -1
                    )
            );
        }

        HashMap<Integer, Integer> procuct = compra.getGrupoPagamentoMap();
        // Replaced before the checks below, so a failed load leaves an empty list rather than the
        // previous rows.
        this.items = new ArrayList();

        if (procuct == null || procuct.size() == 0) {
            throw new RecargaException(
                    new ResponseVO( 9900
                                  , "Falha ao carregar formas de pagamento!"
                                  , -1
                    )
            );
        }

        ActivationDao activationDao = ActivationDao.getInstance(app);
        Drawable drawable;
        // A DAO failure is only logged, so the list is still built, with activations left as
        // before (possibly null).
        try {
            activations = (HashSet) activationDao.findActivations();
        } catch (DAOException e) {
            RecargaLog.logging(tag, "Falha buscar ativações no banco de dados", e);
        }
		if (null == compra || null == compra.getListFormasPagamento() || compra.getListFormasPagamento()
				  .size() == 0) {
            throw new RecargaException(
                    new ResponseVO( 9900
                                  , "Falha ao carregar formas de pagamento!"
                                  , -1
                    )
            );
        }
        for (FormaPagamentoVO item : compra.getListFormasPagamento()) {
            // For a method that has never been used, the icon comes from its enum and the detail
            // shows the allowed minimum and maximum, each masked from its integer value.
            if (!item.isFormaPagamentoJaUtilizada()) {
                item.setIdIcone(item.getFormaPagamentoEnum().getIconeId());
                item.setDetalheFormaPagamento(app.getString(
                          R.string.titulo_max_min_valor_bilhete
                        , RecargaUtils.maskValores(item.getValorMinimoFormaPagamento().intValue(), false)
                        , RecargaUtils.maskValores(item.getValorMaximoFormaPagamento().intValue(), false)
                    )
                );
            } else {
                // Saved methods are handled by the enum ordinal: 0 uses the card brand icon and
                // the card number, 2 uses the boleto enum, 3 uses the bank icon and
                // agency/account, and 4 uses the pix enum. Any other ordinal keeps the icon and
                // detail already on the item.
                switch (item.getFormaPagamentoEnum().ordinal()) {
                    case 0:
                        item.setIdIcone(CardBrand.fromBandeira(item.getBandeira()).getIconeId());
                        item.setDetalheFormaPagamento(item.getNumeroCartao());
                        item.setDescricaoForma(item.getFormaPagamentoEnum().getDescricao());
                        break;
                    case 2:
                        FormaPagamentoEnum boleto = FormaPagamentoEnum.FORMA_PAGTO_BOLETO_BANCARIO;
                        item.setIdIcone(boleto.getIconeId());
                        item.setDetalheFormaPagamento(boleto.getDescricao());
                        break;
                    case 3:
                        BancoEnum banco = BancoEnum.fromId(item.getIdBanco());
                        if (null != banco) {
                            item.setIdIcone(banco.getIconeId());
                        } else {
                            item.setIdIcone(R.drawable.ico_transferencia);
                        }
                        item.setDetalheFormaPagamento(formatAgencyAccount(item));
                        item.setDescricaoForma(item.getFormaPagamentoEnum().getDescricao());
                        break;
                    case 4:
                        FormaPagamentoEnum pix = FormaPagamentoEnum.FORMA_PAGTO_PIX;
                        item.setIdIcone(pix.getIconeId());
                        item.setDetalheFormaPagamento(pix.getDescricao());
                        item.setDetalheFormaPagamento(formatAgencyAccount(item));
                        break;
                }
            }
            // The icon id set above must be a valid drawable resource, because it is resolved here
            // for every item.
            drawable = ResourcesCompat.getDrawable(
                      app.getResources()
                    , item.getIdIcone()
                   , null
            );

            PaymentForm payment = new PaymentForm(
                      drawable
                    , item.getDetalheFormaPagamento()
                    , item.getIdGrupoPagamento()
                    , item.getFormaPagamentoEnum().getDescricao()
                    , activations
                    , item.isFormaPagamentoJaUtilizada()
            );
            payment.setStatus(item.getFormaPagamentoEnum());
            this.items.add(payment);
        }
        final ArrayList listaItens = this.items;
        ActivationDao.getInstance(app.getBaseContext());
        // The adapter reports row taps to this presenter through selectPaymentForm; it is attached
        // to the view only when at least one item exists.
        this.adapter = new PaymentFormAdapter(listaItens, this);
        if (this.items != null && this.items.size() > 0) {
            PaymentFormView paymentFormView = this.view;
            PaymentFormAdapter paymentFormAdapter = this.adapter;
            ( (PaymentFormFragment) paymentFormView ).setAdapter( paymentFormAdapter);
        }
    }

    /**
     * Handles a row tap. The position must be valid for both items and the purchase's method list,
     * since both are indexed with it.
     */
    public void selectPaymentForm(int position) {
        final PaymentForm paymentForm = (PaymentForm) this.items.get(position);

        // A credit card tap while any activation exists stops here and shows the
        // complete-registration dialog instead of selecting the card.
        if (paymentForm.getActivations() != null && paymentForm.getActivations().size() > 0 &&
                  FormaPagamentoEnum.fromId(paymentForm.getItemId()).equals(FormaPagamentoEnum.FORMA_PAGTO_CARTAO_CREDITO)) {
            PaymentFormFragment paymentFormFragment = (PaymentFormFragment) this.view;
            paymentFormFragment.showCompleteRegistrationDialog();
            return;
        }

        HashMap<Integer, ConfiguracaoFormaPagamento> configuracaoFormaPagamento = this.compra.getFormaPagamentoMap();

        // Without the payment configuration map, nothing is selected and the flow stays put.
        if (configuracaoFormaPagamento == null) {
            RecargaLog.logging(this.tag, "carregarFormaPagtoSelecionada: " +
                      "Falha ao carregar formas de pagamento! Lista de formas de " +
                      "pagamento não pode ser nula!", null);
            return;
        }

        FormaPagamentoVO formaPagamentoVO =
                (FormaPagamentoVO) compra.getListFormasPagamento().get(position);

        compra.setSelectedFormaPagamento(formaPagamentoVO);

        if (formaPagamentoVO.isFormaPagamentoJaUtilizada()){
            compra.setNomeFavorecido(formaPagamentoVO.getFavorecido());
        }

        // Sets the order value from the recharge value, which is zero unless it has been set since
        // the constructor ran; on failure an error dialog is shown, but the selection goes on.
        try {
            compra.setValorPedido(String.valueOf(compra.getValorRecarga()), false);
        } catch (RecargaException e) {
            PaymentFormFragment paymentFormFragment = (PaymentFormFragment) this.view;
            paymentFormFragment.showErrorDialog(e);
        }

        FormaPagamentoEnum pagamentoSelecionado = FormaPagamentoEnum.fromId(formaPagamentoVO.getIdGrupoPagamento());
        if(formaPagamentoVO.isFormaPagamentoJaUtilizada()) {
        	String descricaoFormaPagamentoUtilizado = null;
        	
        	if(compra.getSelectedFormaPagamento() != null) {
	        	// A saved transfer with an account is shown as "Transferência <account>"; other
	        	// saved methods show the detail built in loadPaymentForms.
	        	if(StringUtils.isNotEmpty(compra.getSelectedFormaPagamento().getConta()) && pagamentoSelecionado.isTransferencia()) {
	        		descricaoFormaPagamentoUtilizado = String.format("Transferência %s", compra.getSelectedFormaPagamento().getConta());
	        	} else {
	        		descricaoFormaPagamentoUtilizado = formaPagamentoVO.getDetalheFormaPagamento();
	        	}
	        	
	        	DetalhePedidoDTO detalhePedido = compra.getDetalhePedido();
	        	
	        	if(detalhePedido != null) {
	        		PagamentoPedidoDTO paymentPedido = detalhePedido.pagamentoPedido;
	        		// Only a card payment on the order detail gets the selected card number copied
	        		// into it.
	        		if(paymentPedido instanceof PagamentoCartaoPedidoDTO) {
	        			((PagamentoCartaoPedidoDTO) paymentPedido).cartao = compra.getSelectedFormaPagamento().getNumeroCartao();
	        			detalhePedido.pagamentoPedido = paymentPedido;
	        			compra.setDetalhePedido(detalhePedido);
	        		}
	        	}
        	}
            // Prefers the item's own icon, and falls back to the enum icon when the item has none.
            CompraLayout.iconeFormaPagamento.setImageResource(formaPagamentoVO.getIdIcone() != null ? formaPagamentoVO.getIdIcone() : pagamentoSelecionado.getIconeId());
            // Uses the item's descricaoForma when the computed description is empty.
            CompraLayout.descricaoFormaPagamento.setText(!StringUtils.isNotEmpty(descricaoFormaPagamentoUtilizado) ? formaPagamentoVO.getDescricaoForma() : descricaoFormaPagamentoUtilizado);
        }else {
        	CompraLayout.iconeFormaPagamento.setImageResource(pagamentoSelecionado.getIconeId());
            CompraLayout.descricaoFormaPagamento.setText(pagamentoSelecionado.getDescricao());
        }

        // Stores on the selected method the enum derived from its payment group id, replacing the
        // enum it had.
        compra.getSelectedFormaPagamento().setFormaPagamentoEnum(pagamentoSelecionado);

        if(formaPagamentoVO.isFormaPagamentoJaUtilizada()){
            compra.setNomeFavorecido(formaPagamentoVO.getFavorecido());
        }

        // Methods that need a permission hand control to the fragment; the rest move on to the
        // next purchase step at once.
        if (formaPagamentoVO.getFormaPagamentoEnum().requiresPermission()) {
            PaymentFormFragment paymentFormFragment = (PaymentFormFragment) this.view;
            paymentFormFragment.requestPermission();
        } else {
            this.openNextScreen();
        }
    }

}
