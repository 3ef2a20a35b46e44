/*
 * Holds the rules behind the period screen, working on the CompraVO purchase state taken from the
 * application. loadPeriodos builds the adapter from the period option list and gives it to the
 * fragment. A tap then reaches loadSelectedPeriodo, which finds the matching product in the period
 * map, stores it, navigates to the next step and then runs configurePeriodo. configurePeriodo
 * records the chosen period, tracks an analytics event, and either completes the product choice
 * when one usage type fits or rebuilds the usage option list for the next screen.
 */
package app.compra.periodo;

import android.app.Activity;

import analytics.AnalyticsTracker;

import br.com.solsaza.ecommerce.constantes.sptrans.TipoPeriodoSptrans;
import br.com.solsaza.ecommerce.sptrans.dto.ProdutoCompletoDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.valvodex.model.tp05.dto.RequestCompraPedidoEcommerceDTO;

import androidx.core.content.res.ResourcesCompat;

import compra.OpcaoCompra;

import java.util.HashMap;
import java.util.Iterator;

import tela.CompraTela;

public final class PeriodoPresenter implements PeriodoAdapter.PeriodoClickListener {
    private final String tag = PeriodoPresenter.class.getSimpleName();
    private PeriodoView view;
    private BaseApplication app;
    private CompraVO compra;
    /**
     * Response describing the latest configurePeriodo failure, set just before the matching
     * exception is thrown.
     */
    private ResponseVO lastResponse;
    private Activity activity;


    public PeriodoPresenter(PeriodoView view, BaseApplication app, Activity activity) {
        this.view = view;
        this.app = app;
        this.activity = activity;
        this.compra = app.getCompra();
    }

    /**
     * Throws RecargaException with code 9900 when the period list is null or empty. Otherwise it
     * passes this presenter as the row listener; the view must be a PeriodoFragment because of the
     * cast.
     */
    public void loadPeriodos() throws RecargaException {
        if ((compra.getListSourcePeriodo() == null) || (compra.getListSourcePeriodo().size() == 0)) {
            throw new RecargaException(new ResponseVO(9900, "Falha ao carregar periodos! Tente novamente!", -1));
        }

        // formar a tela organizando a lista populada
        PeriodoAdapter adapter = new PeriodoAdapter(compra.getListSourcePeriodo(), PeriodoPresenter.this);
        ((PeriodoFragment) view).setupList(adapter);
    }

    /**
     * Returns true in the several-usages branch, and in the single-usage branch only for period
     * type 1. Example: with user type 1, period 3 and products for usages 1 and 3, the map holds
     * two entries, so the usage list gets the bus and integration options and true is returned.
     */
    public boolean configurePeriodo(Integer position) throws RecargaException {
        final Integer ERROR_CODE = 9900;
        final Integer ERROR_STATUS = -1;
        final String ERRO_1 = "Falha ao carregar período!";

        boolean isFinishPeriodo = true;

        if (compra == null) {
            lastResponse = new ResponseVO(ERROR_CODE, ERRO_1, ERROR_STATUS);
            throw new RecargaException(lastResponse);
        }

        if ((compra.getListSourcePeriodo() == null) || (compra.getListSourcePeriodo().size() == 0)) {
            lastResponse = new ResponseVO(ERROR_CODE, ERRO_1, ERROR_STATUS);
            throw new RecargaException(lastResponse);
        }

        // An out-of-range position or a null option surfaces here and is wrapped in a
        // RecargaException.
        try {
            OpcaoCompra opcaoCompra = compra.getListSourcePeriodo().get(position);
            compra.setSelectedTipoPeriodo(opcaoCompra.getTipo());
        } catch (Exception e) {
            throw new RecargaException(e);
        }

        int tipoPeriodo = compra.getSelectedTipoPeriodo();
        String eventID = "";
        // Period types 1 to 4 choose the log line and the analytics event; any other type skips
        // logging and keeps the initial eventID.
        switch (tipoPeriodo) {
            case 1:
                RecargaLog.logging(tag, "####### PERIODO:Comum", null);
                eventID = "SET_VALOR_COMUM";
                break;
            case 2:
                RecargaLog.logging(tag, "####### PERIODO:Diário", null);
                eventID = "SET_VALOR_DIARIO";
                break;
            case 3:
                RecargaLog.logging(tag, "####### PERIODO:Semanal", null);
                eventID = "SET_VALOR_SEMANAL";
                break;
            case 4:
                RecargaLog.logging(tag, "####### PERIODO:Mensal", null);
                eventID = "SET_VALOR_MENSAL";
                break;
        }

        AnalyticsTracker.trackEvent(app, activity, eventID, null);

        // resetar os tipos de utilizacao
        // se somente houver uma utilização, a montagem da lista de opcao compra de utilizacao é ignorada
        compra.getUtilizacaoMap().clear();
        // montar/popular a lista de utilizacao contidas na lista de produto completo
        for (ProdutoCompletoDTO produtoCompletoDTO : compra.getListaProdutoCompleto()) {
            // The map is keyed by tipoUtilizacao, so when several products share the chosen user
            // type, period and usage, the last one in list order stays in the map.
            if ((produtoCompletoDTO.tipoUsuario == compra.getSelectedTipoUsuario())
                    && (produtoCompletoDTO.tipoPeriodo == compra.getSelectedTipoPeriodo())) {
                compra.getUtilizacaoMap().put(produtoCompletoDTO.tipoUtilizacao, produtoCompletoDTO);
            }
        }

        // The map size decides the path: a single matching usage is selected directly, while more
        // than one builds a choice list for the next screen.
        HashMap<Integer, ProdutoCompletoDTO> utilizacaoMap = compra.getUtilizacaoMap();
        // se tem somente uma utilizacao, nao monta a lista de selecao de utilizacao
        if (compra.getUtilizacaoMap().size() <= 0x1) {
            // marcar a opcao de onde utilizar
            compra.setSelectedTipoUtilizacao(compra.getUtilizacaoMap().keySet().iterator().next());

            // marcar produto correspondente ao tipo de período, usuário, utilização
            for (ProdutoCompletoDTO produto : compra.getListaProdutoCompleto()) {
                // Among products matching user type, period and usage, the first one flagged taxa
                // becomes the selected product; products without taxa are never chosen here.
                if ((produto.tipoUsuario == compra.getSelectedTipoUsuario())
                        && (produto.tipoPeriodo == compra.getSelectedTipoPeriodo())
                        && (produto.tipoUtilizacao == compra.getSelectedTipoUtilizacao())) {
                    if (produto.taxa) {
                        compra.setSelectedProduto(produto);
                        break;
                    }
                }
            }

            // requestCompraPedidoEcommerceDTO preencher com os dados do produto
            RequestCompraPedidoEcommerceDTO requestCompraPedidoEcommerceDTO = compra.getRequestCompraPedidoEcommerceDTO();
            // Only period type 1 completes the order request here. The product id and quantity 1
            // are written before the payment-form check, so they stay in the request even when
            // that check throws. Other period types return false.
            switch (compra.getSelectedTipoPeriodo()) {
                case 1:
                    requestCompraPedidoEcommerceDTO.idProduto = compra.getSelectedProduto().id;
                    requestCompraPedidoEcommerceDTO.quantidade = 0x1;
                    // verificar se já existe uma forma de pagamento selecionada
                    if ((compra.getSelectedFormaPagamento() == null)
                            || (compra.getSelectedFormaPagamento().getFormaPagamentoEnum() == null)) {
                        throw new RecargaException("Falha ao carregar periodos! Tente novamente!");
                    }
                    isFinishPeriodo = true;
                    break;
                default:
                    isFinishPeriodo = false;
                    break;
            }

        } else {
            // The usage option list is cleared first so that repeated selections do not pile up
            // options; options are then appended in the fixed order 1, 2, 3, whatever the map's
            // iteration order.
            compra.getListSourceUtilizacao().clear();
            // montar a lista de opcao compra de utilizacao
            if (utilizacaoMap.containsKey(1)) {
                compra.getListSourceUtilizacao().add(
                        new OpcaoCompra(
                                ResourcesCompat.getDrawable(app.getResources(), R.drawable.ico_compra_onibus, null),
                                1));
            }
            if (utilizacaoMap.containsKey(2)) {
                compra.getListSourceUtilizacao().add(
                        new OpcaoCompra(
                                ResourcesCompat.getDrawable(app.getResources(), R.drawable.ico_compra_metro, null),
                                2));
            }
            if (utilizacaoMap.containsKey(3)) {
                compra.getListSourceUtilizacao().add(
                        new OpcaoCompra(
                                ResourcesCompat.getDrawable(app.getResources(), R.drawable.ico_compra_integracao, null),
                                3));
            }
        }

        return isFinishPeriodo;
    }

    /**
     * Carregar o período selecionado
     */
    public void loadSelectedPeriodo(int position) {
        // Everything, including configurePeriodo, runs inside this try, so any failure ends in a
        // log line and an alert instead of reaching the click handler.
        try {
            OpcaoCompra selectedPeriodo = compra.getListSourcePeriodo().get(position);
            int selected = selectedPeriodo.getTipo();

            HashMap<Integer, ProdutoCompletoDTO> periodoMap = compra.getPeriodoMap();
            if (periodoMap != null) {

                ProdutoCompletoDTO produtoCompletoSelecionado = null;
                Integer key = null;
                // Scans the period map and keeps the first entry whose tipoPeriodo equals the
                // tapped option's tipo; with several matches, which one wins depends on HashMap
                // iteration order.
                Iterator iterator = periodoMap.keySet().iterator();

                while (iterator.hasNext()) {
                    key = (Integer) iterator.next();
                    if (key != null) {
                        if (periodoMap.get(key).tipoPeriodo == selected) {
                            produtoCompletoSelecionado = periodoMap.get(key);
                            break;
                        }
                    }
                }

                // If no product matches the tapped period, the flow goes to the payment-form step,
                // and configurePeriodo still runs below.
                if (produtoCompletoSelecionado == null) {
                    RecargaLog.logging(PeriodoPresenter.class.getSimpleName(), "carregarPeriodoSelecionado: Falha ao carregar periodos! produtoCompletoSelecionado não pode ser nulo!", null);
                    CompraActivity.showStep(CompraTela.COMPRA_TELA_FORMA_PAGTO);
                } else {
                    // The selection is stored before navigating. configurePeriodo, which runs
                    // after navigation, overwrites the selected period type from the option list
                    // and, when one usage fits, may replace the selected product and usage.
                    compra.setSelectedProduto(produtoCompletoSelecionado);
                    compra.setSelectedTipoUtilizacao(produtoCompletoSelecionado.tipoUtilizacao);
                    compra.setSelectedTipoPeriodo(produtoCompletoSelecionado.tipoPeriodo);

                    // Monetário periods are marked non-temporal and go to the recharge-value step;
                    // every other period is temporal and goes to the where-to-use step.
                    if (produtoCompletoSelecionado.tipoPeriodo.equals(TipoPeriodoSptrans.Monetário.getTipoPeriodo())) {
                        compra.setTemporal(false);
                        CompraActivity.showStep(CompraTela.COMPRA_TELA_VALOR_RECARGA);
                    } else {
                        compra.setTemporal(true);
                        CompraActivity.showStep(CompraTela.COMPRA_TELA_ONDE_USAR);
                    }
                }
                // chamar a regra de negocio pro periodo escolhido
                configurePeriodo(position);
            } else {
                // A null period map only logs; no navigation or alert follows.
                RecargaLog.logging(PeriodoPresenter.class.getSimpleName(), "Falha ao carregar periodo! Lista de periodos não pode ser nula!", null);
            }
        } catch (Exception e) {
            RecargaLog.logging(this.tag, "Falha ao tratar regras de período e utilização!", null);
            ((PeriodoFragment) view).showAlert("Não foi possível carregar os dados de período! Tente novamente!",
                    ((PeriodoFragment) view).getString(R.string.bt_ok_entendi), true, ((PeriodoFragment) view).getActivity());
        }
    }
}
