/*
 * Presenter for the card balance list. It holds the view and the application, is the view's
 * presenter contract, and also takes row clicks as the adapter's OnItemClickListener. At present
 * getDetalhesSaldo only switches the view's progress indicator on.
 */
package br.com.solsaza.rpc.android.core.view.nfc.lista_saldo;

import android.content.Context;
import android.view.View;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.SaldoCartaoSPTransVO;

import java.util.List;

public class ListaSaldoPresenter implements ListaSaldoContract.Presenter, ListaSaldoAdapter.OnItemClickListener {

    /**
     * Not final: setView can swap in another view instance, for example after the view is
     * recreated.
     */
    private ListaSaldoContract.View mViewImpl;
    private ListaSaldoAdapter mListaSaldosAdapter;
    /**
     * Fixed for the presenter's lifetime, unlike the view reference.
     */
    private final BaseApplication mBaseApplication;

    public ListaSaldoPresenter(ListaSaldoContract.View viewImpl, BaseApplication baseApplication) {
        this.mViewImpl = viewImpl;
        this.mBaseApplication = baseApplication;
    }

    @Override
    public void getDetalhesSaldo(Context context) {

        // The only action taken here is to turn the progress indicator on.
        mViewImpl.showProgress(true);
    }

    @Override
    public void setView(ListaSaldoContract.View viewImpl) {
        this.mViewImpl = viewImpl;
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void setListaSaldos(List<SaldoCartaoSPTransVO> listSaldos) {
    }

    @Override
    public void setOnClickListener(View view, int position) {
    }

    @Override
    public void setOnLongClickListener(View view, int position) {

    }
}
