/*
 * Drives the bank list using the banks held in the shared CompraVO. carregarDadosBanco wraps that
 * list in an adapter, with this presenter as click listener, and gives it to the view; it throws
 * RecargaException when the list is null or empty. A row click resolves the item's id against
 * CompraVO's bank map, stores the match as the selected bank and updates the shared payment
 * summary header. It then moves to the transfer screen, or reports failure to the view when no
 * bank matches.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.bancos;

import android.view.View;

import br.com.solsaza.ecommerce.sptrans.dto.Banco;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoBancoEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraAdapterImageSelectGridView;
import br.com.solsaza.rpc.android.core.view.compra.CompraViewHolder;

import java.util.HashMap;

public class ListaBancoPresenter implements ListaBancoContract.Presenter, ListaBancoAdapter.OnItemClickListener {

    private final String TAG = getClass().getSimpleName();

    private ListaBancoContract.View mViewImpl;
    private BaseApplication mBaseApplication;
    private CompraVO mCompraVO;
    private ListaBancoAdapter mListaBancoAdapter;

    public ListaBancoPresenter(ListaBancoContract.View viewImpl, BaseApplication baseApplication) {
        this.mViewImpl = viewImpl;
        this.mBaseApplication = baseApplication;
        // The CompraVO reference is captured once here, and every later read and write goes
        // through it.
        this.mCompraVO = baseApplication.getCompraVO();
    }

    @Override
    public void setView(ListaBancoContract.View view) {
    }

    @Override
    public void carregarDadosBanco() throws RecargaException {
        // A null list and an empty list both take the exception path, which the fragment turns
        // into a dialog.
        if (mCompraVO.getListSourceBanco() != null && mCompraVO.getListSourceBanco().size() > 0) {

            mListaBancoAdapter = new ListaBancoAdapter(mBaseApplication,
                                                       mCompraVO.getListSourceBanco(), this);

            mViewImpl.carregarRecycler(mListaBancoAdapter);
        } else {
            ResponseVO responseVO = new ResponseVO(9900, "Falha ao carregar bancos! Tente novamente!", -1);
            throw new RecargaException(responseVO);
        }
    }

    @Override
    public void setOnClickListener(View v, int position) {
        // Long clicks are ignored; only a plain click selects a bank.
        carregarBancoSelecionado(position);
    }

    @Override
    public void setOnLongClickListener(View v, int position) {
    }

    public void carregarBancoSelecionado(int idx) {
        // idx is the adapter position, and it indexes the same list the adapter was built from in
        // carregarDadosBanco.
        int idBanco = ((CompraAdapterImageSelectGridView) mCompraVO.getListSourceBanco().get(idx)).getIdItem();
        Banco bancoCompletoSelecionado = null;
        // The map's keys are not compared with the item id; matching uses each Banco's id field
        // instead.
        HashMap<Integer, Banco> mapScBanco = mCompraVO.getBancoMap();

        if (mapScBanco == null) {
            RecargaLog.logging(getClass().getSimpleName(), "carregarBancoSelecionado: " +
                    "Falha ao carregar banco! Lista de bancos não pode ser nula!", null);
            return;
        }

        // Linear scan over the map, stopping at the first bank whose id equals the clicked item's
        // id; null keys are skipped. For example, a clicked id of 7 selects whichever entry's
        // Banco.id is 7, whatever its key.
        for (Integer codBanco: mapScBanco.keySet()) {
            if (codBanco != null && mapScBanco.get(codBanco).id.intValue() == idBanco) {
                bancoCompletoSelecionado = mapScBanco.get(codBanco);
                break;
            }
        }

        if (bancoCompletoSelecionado != null) {
            mCompraVO.setSelectedBanco(bancoCompletoSelecionado);
            // A bank known to TipoBancoEnum gets its own icon and description in the summary; any
            // other bank falls back to the generic transfer icon and label.
            TipoBancoEnum tipoBancoEnum = TipoBancoEnum
                    .getByIdBancoOrCodigoBanco(mCompraVO.getSelectedBanco().id);
            if (tipoBancoEnum != null) {
                CompraViewHolder.ivLogoFormaPagamento.setImageResource(tipoBancoEnum.getIdIcone());
                CompraViewHolder.tvProdutoFormaPagamento.setText(tipoBancoEnum.getDescricao());
            } else {
                CompraViewHolder.ivLogoFormaPagamento.setImageResource(R.drawable.ico_transferencia);
                CompraViewHolder.tvProdutoFormaPagamento
                        .setText(mBaseApplication.getString(R.string.tipo_pag_transferencia));
            }

            // Navigation happens only after the selected bank is stored in CompraVO, so the
            // transfer screen finds it set.
            CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_TRANSF);
        } else {
            RecargaLog.logging(getClass().getSimpleName(), "carregarBancoSelecionado: Falha ao " +
                    "carregar bancos! bancoCompletoSelecionado não pode ser nula!", null);
            // Passing null makes the fragment show its default failure message.
            mViewImpl.falhaCarregarBanco(null);
        }
    }

    @Override
    public void unsubscribe() {
    }

}
