/*
 * Drives bank selection for the purchase stored on the application. loadBanks checks the
 * purchase's source list and hands an adapter over it to the fragment. selectBank maps a tapped
 * row's option id to a Banco in the purchase's map, stores it as the selected bank, updates the
 * shared payment icon and name, and advances the flow to the transfer step. If no match is found
 * it logs and shows a dialog; if the map is null it only logs.
 */
package app.bank;

import br.com.solsaza.ecommerce.sptrans.dto.Banco;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;

import java.util.Collection;
import java.util.HashMap;

import compra.CompraLayout;
import compra.OpcaoCompra;
import enums.BancoEnum;
import enums.CompraTela;
import util.StringUtils;

public final class BankController implements BankAdapter.BankSelectionListener {
    private BankSelectionView view;
    private BaseApplication app;
    /**
     * Read once from the application when the controller is built.
     */
    private CompraVO purchase;

    public BankController(BankSelectionView view, BaseApplication app) {
        this.view = view;
        this.app = app;
        this.purchase = app.getCompra();
    }

    /**
     * Load banks.
     *
     * @throws RecargaException if the bank list is empty.
     */
    public final void loadBanks() throws RecargaException {
        // A null list and an empty list both fail the same way.
        if (purchase.getListSourceBanco() == null || purchase.getListSourceBanco().size() == 0) {
            ResponseVO response = new ResponseVO(9900, "Falha ao carregar bancos! Tente novamente!", -1);
            throw new RecargaException(response);
        }

        // Passing this as the listener routes row taps back to selectBank.
        BankAdapter adapter = new BankAdapter(purchase.getListSourceBanco(), this);
        ((BankFragment) view).setupList(adapter);
    }

    /**
     * Selects a bank on the list.
     *
     * @param position Bank position in the list.
     */
    public final void selectBank(final int position) {
        // The position indexes the same list the adapter shows, so row and option line up.
        final int bankId = ((OpcaoCompra) purchase.getListSourceBanco().get(position)).getId();
        final HashMap<Integer, Banco> bancoMap = purchase.getBancoMap();
        // A null map only logs, with no dialog, and the screen stays on the list.
        if (bancoMap != null) {
            Banco bank = null;
            // Linear scan matching by Banco.id rather than by key; the first match wins, e.g.
            // bankId 3 with entries {10: id 7, 12: id 3} selects the value under key 12. Null keys
            // are skipped; values must be non-null.
            final Collection<Integer> keys = bancoMap.keySet();
            for (final Integer key : keys) {
                if (key != null && bancoMap.get(key).id == bankId) {
                    bank = bancoMap.get(key);
                    break;
                }
            }

            if (bank != null) {
                this.purchase.setSelectedBanco(bank);
                // An id with no BancoEnum returns null and takes the generic transfer branch.
                final BancoEnum bancoEnum = BancoEnum.fromId(purchase.getSelectedBanco().id);
                if (bancoEnum != null) {
                    CompraLayout.paymentIcon.setImageResource(bancoEnum.getIcon());
                    CompraLayout.paymentName.setText(bancoEnum.getName());
                } else {
                    // Banco sem enum conhecido: usa ícone e texto genéricos de transferência
                    CompraLayout.paymentIcon.setImageResource(R.drawable.ico_transferencia);
                    CompraLayout.paymentName.setText(app.getString(R.string.tipo_pag_transferencia));
                }
                // The flow advances only when a bank was matched.
                CompraActivity.showStep(CompraTela.COMPRA_TELA_TRANSF);
            } else {
                // Caso de erro
                RecargaLog.logging(BankController.class.getSimpleName(), "carregarBancoSelecionado: Falha ao carregar bancos! bancoCompletoSelecionado não pode ser nula!", null);
                BankFragment f = ((BankFragment) view);
                f.showMessageDialog(!StringUtils.isNotEmpty(null) ? f.getString(R.string.msg_falha_carregar_dados_banco) : null, f.getString(R.string.bt_ok_entendi), Boolean.FALSE, f.getActivity());
            }
        } else {
            // Caso de erro
            RecargaLog.logging(BankController.class.getSimpleName(), "carregarBancoSelecionado: Falha ao carregar banco! Lista de bancos não pode ser nula!", null);
        }
    }
}
