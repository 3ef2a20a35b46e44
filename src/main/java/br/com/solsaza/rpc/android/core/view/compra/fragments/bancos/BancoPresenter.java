/*
 * Drives the bank list step: it checks that the purchase has bank sources, builds the adapter for
 * ListaBancoFragment and handles row taps. A tap maps the row to a bank id and finds the matching
 * Banco in the purchase's bank map. It then stores that bank as selected, updates the payment
 * summary views and moves to the transfer step. All purchase state lives in the application's
 * CompraVO, which the constructor reads once.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.bancos;

import android.view.View;

import br.com.solsaza.ecommerce.sptrans.dto.Banco;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraViews;

import app.payment.model.Bank;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;

import org.apache.commons.lang.StringUtils;

import java.util.HashMap;

public class BancoPresenter implements BancoContract, BancoAdapter.BancoItemCallback {
    private BancoAdapter adapter;
    private BancoFragmentView view;
    private BaseApplication app;
    /**
     * Holds the source list, the bank map and the selected bank that this presenter reads and
     * writes.
     */
    private CompraVO compra;

    public BancoPresenter(BancoFragmentView view, BaseApplication application) {
        this.view = view;
        this.app = application;
        compra = application.getCompra();
    }

    /**
     * A null or empty source list throws a RecargaException carrying 9900 and -1, which
     * ListaBancoFragment catches and shows as a dialog.
     */
    public void loadBancos() throws RecargaException {
        if (compra.getListSourceBanco()== null || compra.getListSourceBanco().size() == 0) {
            ResponseVO responseVO =
                        new ResponseVO(
                                Integer.valueOf(9900),
                                "Falha ao carregar bancos! Tente novamente!", Integer.valueOf(-1));
            throw new RecargaException(responseVO);
        }

        // The view must be a ListaBancoFragment, since it is cast to one to receive the adapter.
        adapter = new BancoAdapter(app, compra.getListSourceBanco(), this);
        ((ListaBancoFragment)view).showAdapter(adapter);
    }

    public void onBancoClick(View view, int position) {
        // The position indexes the same list the adapter shows, so position 2 gives the id of the
        // third row.
        int bancoID = compra.getListSourceBanco().get(position).getId();

        Banco bancoSelected = null;

        HashMap<Integer, Banco> bancos = compra.getBancoMap();

        if (bancos != null) {
            // The map is scanned for a value whose id equals the row's id, because the keys are
            // not used for lookup. Null keys are skipped and the first match wins.
            for (Integer key : bancos.keySet()) {
                if (key != null && bancos.get(key).id.intValue() == bancoID) {
                    bancoSelected = bancos.get(key);
                    break;
                }
            }

            if (bancoSelected != null) {
                compra.setSelectedBanco(bancoSelected);
                // A known bank code supplies its own icon and full name, and an unknown code falls
                // back to the generic transfer icon and label.
                Bank selectedBank = Bank.fromCode(compra.getSelectedBanco().id);
                if(selectedBank != null) {
                    CompraViews.logoFormaPagtoImage.setImageResource(selectedBank.getIconRes());
                    CompraViews.produtoFormaPagtoView.setText(selectedBank.getFullName());
                }
                else {
                    CompraViews.logoFormaPagtoImage.setImageResource(R.drawable.ico_transferencia);
                    CompraViews.produtoFormaPagtoView.setText(app.getString(R.string.tipo_pag_transferencia));
                }
                CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_TRANSF);
            } else {
                RecargaLog.logging(BancoPresenter.class.getSimpleName(), "carregarBancoSelecionado: Falha ao carregar bancos! bancoCompletoSelecionado não pode ser nula!",
                                        null);
                ((ListaBancoFragment) this.view)
                        .showExceptionDialog(
                                !StringUtils.c(null)
                                        ? ((ListaBancoFragment) this.view)
                                                .getString(
                                                        R.string
                                                                .msg_falha_carregar_dados_banco)
                                        : null,
                                ((ListaBancoFragment) this.view)
                                        .getString(R.string.bt_ok_entendi),
                                false,
                                ((ListaBancoFragment) this.view).getActivity());
                return;
            }
        }
        else {

            // With no bank map only a log entry is written, so the user sees no dialog and the
            // screen stays put.
            RecargaLog.logging(BancoPresenter.class.getSimpleName(), "carregarBancoSelecionado: Falha ao carregar banco! Lista de bancos não pode ser nula!",
                                    null);
        }

    }
}
