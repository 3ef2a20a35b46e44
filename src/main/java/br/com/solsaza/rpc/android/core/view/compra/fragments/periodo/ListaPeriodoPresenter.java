/*
 * Turns a tap on a period into purchase state on the shared CompraVO and moves the purchase flow
 * to the next screen. carregarDadosPeriodo builds the adapter from the CompraVO period list, with
 * this presenter as click listener, and hands it to the view. A click finds the matching product
 * in the period map, stores its product, usage type and period type, and picks the amount-entry or
 * where-to-use screen. Then carregarPeriodoUtilizacao logs an analytics event and rebuilds the
 * usage options for that period. A failure anywhere in that click path ends in the view's
 * falhaPeriodo dialog.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.periodo;

import android.app.Activity;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import br.com.solsaza.ecommerce.constantes.sptrans.TipoPeriodoSptrans;
import br.com.solsaza.ecommerce.sptrans.dto.ProdutoCompletoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraAdapterImageSelectGridView;
import br.com.valvodex.model.tp05.dto.RequestCompraPedidoEcommerceDTO;

import java.util.HashMap;

/**
 * Presenter
 * Para a tela {@link BaseFragment} E-Commerce - Compra de Créditos!
 */
public class ListaPeriodoPresenter implements ListaPeriodoContract.Presenter, ListaPeriodoAdapter.OnItemClickListener {

    private final String TAG = getClass().getSimpleName();

    private ListaPeriodoContract.View mViewImpl;
    private BaseApplication mBaseApplication;
    private ListaPeriodoAdapter mListaPeriodoAdapter;
    private CompraVO mCompraVO;
    private Activity activity;
    private ResponseVO mResponseVO;

    //Construtor
    public ListaPeriodoPresenter(ListaPeriodoContract.View view,
                                 BaseApplication baseApplication, Activity activity) {
        this.mViewImpl = view;
        this.mBaseApplication = baseApplication;
        this.activity = activity;
        this.mCompraVO = baseApplication.getCompraVO();
    }

    @Override
    public void carregarDadosPeriodo() throws RecargaException {
        // Null and empty lists are rejected with code 9900, so the fragment shows its error dialog
        // instead of an empty list.
        if (mCompraVO.getListSourcePeriodo() == null || mCompraVO.getListSourcePeriodo().size() == 0) {
            ResponseVO responseVO = new ResponseVO(9900,
                    "Falha ao carregar periodos! Tente novamente!", -1);
            throw new RecargaException(responseVO);
        }

        mListaPeriodoAdapter = new ListaPeriodoAdapter(mCompraVO.getListSourcePeriodo(), this);
        mViewImpl.carregarRecycler(mListaPeriodoAdapter);
    }

    @Override
    public void setOnClickListener(View view, int position) {
        carregarPeriodoSelecionado(position);
    }

    @Override
    public void setOnLongClickListener(View view, int position) {
        // Método não implementado, para seguir padrão de recycler!
    }

    /**
     * Atribui o valor de perido selecionado!
     */
    public void carregarPeriodoSelecionado(int position) {
        try {
            // The clicked item's idItem is used as the period type and compared with each
            // product's tipoPeriodo.
            int tipoPeriodoSelecionado = mCompraVO.getListSourcePeriodo().get(position).getIdItem();
            HashMap<Integer, ProdutoCompletoDTO> perido = mCompraVO.getPeriodoMap();
            ProdutoCompletoDTO produtoSelecionado = null;

            if (perido != null) {
                // Takes the first map entry whose product has that period type, skipping null
                // keys. HashMap iteration order is not defined, so when several products share a
                // period type, which one is chosen is not fixed.
                for (Integer id : perido.keySet()) {
                    if (id != null && perido.get(id).tipoPeriodo.intValue() == tipoPeriodoSelecionado) {
                        produtoSelecionado = perido.get(id);
                        break;
                    }
                }

                // When no product matches, the flow goes back to the payment-method screen, and
                // carregarPeriodoUtilizacao below still runs.
                if (produtoSelecionado == null) {
                    RecargaLog
                            .logging(getClass().getSimpleName(), "carregarPeriodoSelecionado: " +
                                    "Falha ao carregar periodos! produtoCompletoSelecionado não pode ser nulo!", null);
                    CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_FORMA_PAGTO);
                } else {

                    mCompraVO.setSelectedProduto(produtoSelecionado);
                    mCompraVO.setSelectedTipoUtilizacao(produtoSelecionado.tipoUtilizacao);
                    mCompraVO.setSelectedTipoPeriodo(produtoSelecionado.tipoPeriodo);

                    // A monetary period means the user enters an amount next. Any other period is
                    // time-based and goes to the where-to-use screen. setTemporal records which
                    // case applies.
                    if (produtoSelecionado.tipoPeriodo.equals(TipoPeriodoSptrans.Monetário.getTipoPeriodo())) {

                        mCompraVO.setTemporal(false);
                        CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_VALOR_RECARGA);

                    } else {

                        mCompraVO.setTemporal(true);
                        CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_ONDE_USAR);
                    }
                }

                // Runs after loadFragment has been called, so the usage list and the selected
                // product it sets are filled during the same click handling.
                carregarPeriodoUtilizacao(position);

            } else {
                RecargaLog
                        .logging(getClass().getSimpleName(), "Falha ao carregar periodo! Lista de periodos não pode ser nula!", null);
            }


        } catch (Exception e) {
            // Catches every exception, including RecargaException from carregarPeriodoUtilizacao
            // and index errors from an invalid position. It logs a fixed message without the
            // exception and shows the failure dialog.
            RecargaLog
                    .logging(TAG, "Falha ao tratar regras de período e utilização!", null);
            mViewImpl.falhaPeriodo();
        }
    }

    /**
     * Atribui o tipo de período selecionado.
     *
     * @param position item da lista
     */
    public boolean carregarPeriodoUtilizacao(Integer position) throws Exception {

        // This guard and the next both throw RecargaException with code 9900. The caller's catch
        // turns them into the failure dialog.
        if (mCompraVO == null) {
            mResponseVO = new ResponseVO(9900, "Falha ao carregar período!", -1);
            throw new RecargaException(mResponseVO);
        }

        if (mCompraVO.getListSourcePeriodo() == null || mCompraVO.getListSourcePeriodo().size() == 0) {
            mResponseVO = new ResponseVO(9900, "Falha ao carregar período!", -1);
            throw new RecargaException(mResponseVO);
        }

        try {
            // Replaces the period type taken from the product with the clicked item's idItem. An
            // out-of-range position is wrapped in a RecargaException.
            mCompraVO.setSelectedTipoPeriodo(mCompraVO.getListSourcePeriodo()
                    .get(position).getIdItem());
        } catch (Exception e) {
            throw new RecargaException(e);
        }

        String eventoNome = "";
        // Period types 1 to 4 map to the event names below; for example, 3 gives
        // SET_VALOR_SEMANAL. Any other value keeps eventoNome as initialised, and eventoFirebase
        // is still called with it.
        switch (mCompraVO.getSelectedTipoPeriodo()) {
            case 1:
                RecargaLog
                        .logging(TAG, "####### PERIODO:Comum", null);
                eventoNome = "SET_VALOR_COMUM";
                break;
            case 2:
                RecargaLog
                        .logging(TAG, "####### PERIODO:Diário", null);
                eventoNome = "SET_VALOR_DIARIO";
                break;
            case 3:
                RecargaLog
                        .logging(TAG, "####### PERIODO:Semanal", null);
                eventoNome = "SET_VALOR_SEMANAL";
                break;
            case 4:
                RecargaLog
                        .logging(TAG, "####### PERIODO:Mensal", null);
                eventoNome = "SET_VALOR_MENSAL";
                break;
            default:
                break;
        }
        eventoFirebase(eventoNome);

        // Utilizacao
        mCompraVO.getUtilizacaoMap().clear();

        //Monta a lista de utilizacao do periodo selecionado
        for (ProdutoCompletoDTO produtoCompleto : mCompraVO.getListaProdutoCompleto()) {

            // Keeps products whose user type and period type match the selection, keyed by
            // tipoUtilizacao, so a later product with the same usage type replaces an earlier one.
            // Example: user type 1 and period 4, with products for usage 1 and 2, give a map of
            // two entries.
            if (produtoCompleto.tipoUsuario.intValue() == mCompraVO.getSelectedTipoUsuario() &&
                    produtoCompleto.tipoPeriodo.intValue() == mCompraVO.getSelectedTipoPeriodo()) {

                mCompraVO.getUtilizacaoMap().put(produtoCompleto.tipoUtilizacao, produtoCompleto);

            }
        }

        HashMap<Integer, ProdutoCompletoDTO> utilizacao = mCompraVO.getUtilizacaoMap();

        //Carrega lista com Utilizacao
        if (mCompraVO.getUtilizacaoMap().size() > 1) {
            mCompraVO.getListSourceUtilizacao().clear();

            if (utilizacao.containsKey(1)) {
                mCompraVO.getListSourceUtilizacao().add(new CompraAdapterImageSelectGridView(
                        ResourcesCompat.getDrawable(mBaseApplication.getResources(), R.drawable.ico_compra_onibus, null),
                        1));
            }

            if (utilizacao.containsKey(2)) {
                mCompraVO.getListSourceUtilizacao().add(new CompraAdapterImageSelectGridView(
                        ResourcesCompat.getDrawable(mBaseApplication.getResources(), R.drawable.ico_compra_metro, null),
                        2));
            }

            if (utilizacao.containsKey(3)) {
                mCompraVO.getListSourceUtilizacao().add(new CompraAdapterImageSelectGridView(
                        ResourcesCompat.getDrawable(mBaseApplication.getResources(), R.drawable.ico_compra_integracao, null),
                        3));
            }

            return true;
        }
        //Pula tela, se houver so um tipo de utilizacao
        mCompraVO.setSelectedTipoUtilizacao(mCompraVO.getUtilizacaoMap().keySet().iterator().next());

        // Picks the first product matching user, period and usage type whose taxa flag is set.
        // Without a match, the product selected earlier stays in CompraVO.
        for (ProdutoCompletoDTO produtoCompleto : mCompraVO.getListaProdutoCompleto()) {

            if (produtoCompleto.tipoUsuario.intValue() == mCompraVO.getSelectedTipoUsuario() &&
                    produtoCompleto.tipoPeriodo.intValue() == mCompraVO.getSelectedTipoPeriodo() &&
                    produtoCompleto.tipoUtilizacao.intValue() == mCompraVO.getSelectedTipoUtilizacao() &&
                    produtoCompleto.taxa) {
                mCompraVO.setSelectedProduto(produtoCompleto);
                break;
            }
        }

        //Set produto
        RequestCompraPedidoEcommerceDTO requestCompraPedidoEcommerceDTO = mCompraVO.getRequestCompraPedidoEcommerceDTO();

        // Only period type 1 fills the order request here, with quantity 1. It returns true when a
        // payment form is set and throws otherwise. All other periods return false.
        if (mCompraVO.getSelectedTipoPeriodo() == 1) {
            requestCompraPedidoEcommerceDTO.idProduto = mCompraVO.getSelectedProduto().id;
            requestCompraPedidoEcommerceDTO.quantidade = 1;

            if (mCompraVO.getSelectedFormaPagamento() != null && mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum() != null) {
                return true;
            } else {
                throw new RecargaException("Falha ao carregar periodos! Tente novamente!");
            }
        } else { //Demais periodos
            return false;
        }
    }

    /**
     * Sends the named event through ModeloPadraoEvento, together with the application and
     * activity.
     */
    private void eventoFirebase(String tipoPeriodo) {
        ModeloPadraoEvento.execute(mBaseApplication, activity, tipoPeriodo, null);
    }

    @Override public void setView(ListaPeriodoContract.View view) {
        //Método não implementado
    }

    @Override
    public void unsubscribe() {
        //Método não implementado
    }

}
