/*
 * Fragment that acts as the view for the card balance list. On creation it inflates
 * activity_saldo, sets the header text and hides the exit button. It then creates a
 * ListaSaldoPresenter bound to itself and reports the NFC_SALDO event. Each time it resumes it
 * checks the network. The presenter later calls back to attach the adapter or report a failure.
 */
package br.com.solsaza.rpc.android.core.view.nfc.lista_saldo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.utils.IsNetworkAvailable;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseFragment;
import br.com.solsaza.rpc.android.core.view.R;

public class ListaSaldoFragment extends BaseFragment implements ListaSaldoContract.View{

    private ListaSaldoContract.Presenter mPresenterImpl;
    private BaseApplication mBaseApplication;
    private RecyclerView mRecyclerSaldo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mFragmentView = inflater.inflate(R.layout.activity_saldo, container, false);

        // Assumes the app's Application class is BaseApplication. Any other class makes this cast
        // throw ClassCastException.
        mBaseApplication = (BaseApplication) getActivity().getApplicationContext();
        AppCompatTextView btnSair = (AppCompatTextView)mFragmentView.findViewById(R.id.btn_default_sair_id);
        AppCompatTextView header = mFragmentView.findViewById(R.id.text_header_default_id);
        header.setText(getActivity().getString(br.com.solsaza.rpc.android.R.string.lbl_saldo_bilhete));
        // INVISIBLE hides the exit button but keeps its space, so the header layout does not
        // shift.
        btnSair.setVisibility(View.INVISIBLE);

        // Needs mBaseApplication, so it must come after the cast above.
        mPresenterImpl = new ListaSaldoPresenter(this, mBaseApplication);
        eventoOnCreate();
        return mFragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not just at creation, so going offline while the screen is in the
        // background still shows the no-connection snackbar on return.
        if (!IsNetworkAvailable.execute(getActivity())){
            showSnackbarSemConexao(getActivity(), true);
        }
    }

    @Override
    public void carregarRecycler(ListaSaldoAdapter saldoAdapter) {
        mRecyclerSaldo.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout on item updates.
        mRecyclerSaldo.setHasFixedSize(true);
        mRecyclerSaldo.setAdapter(saldoAdapter);
    }

    @Override
    public void showProgress(boolean showProgress) {
        super.showProgress(showProgress);
    }

    @Override
    public void listaSaldoVazio() {

    }

    @Override
    public void falhaBuscarDetalhesSaldo() {
        // The dialog is shown only while the host activity is still valid, which avoids showing it
        // on an activity that is finishing or gone.
        if (RecargaUtils.isActivityValid(getActivity())){
            dialogException(null, getString(br.com.solsaza.rpc.android.R.string.label_falha_buscar_pedidos), getString(R.string.bt_ok_entendi),true, getActivity());
        }
    }

    void eventoOnCreate() {
        // Sends the event key NFC_SALDO through ModeloPadraoEvento, with no extra data.
        ModeloPadraoEvento.execute(mBaseApplication, getActivity(), "NFC_SALDO", null);
    }

}
