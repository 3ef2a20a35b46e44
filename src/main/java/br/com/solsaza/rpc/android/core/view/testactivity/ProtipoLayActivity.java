/*
 * Activity that, as soon as it is created, sets the splash layout and shows a generic
 * purchase-confirmation dialog filled with fixed values. The message comes from the
 * lbl_msg_confirma_compra string, formatted with the os array and rendered as HTML. The dialog has
 * bt_comprar and bt_voltar labels. Of the listener callbacks, only the second one does anything:
 * it closes every dialog.
 */
package br.com.solsaza.rpc.android.core.view.testactivity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.utils.ConfiguraParamDialogGenerico;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.compra.processacompra.ProcessaCompraPresenter;
import br.com.solsaza.rpc.android.core.view.compra.processacompra.ProcessaCompraViewHolder;

public class ProtipoLayActivity extends BaseActivity {

    public final String TAG = this.getClass().getSimpleName();
    public BaseApplication mBaseApplication;
    private ProcessaCompraViewHolder mProcessaCompraViewHolder;
    private ProcessaCompraPresenter mProcessaCompraPresenterImpl;
    private boolean continuaComprando = true;
    private CompraVO mCompraVO;

    private RecyclerView mRecyclerFormaPagto;
    private ListaFormaPagtoAdapter mListaFormaPagtoAdapter;

    private BilheteVO mBilheteVO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        // The elements fill the format arguments of lbl_msg_confirma_compra in order: two amounts,
        // a nickname, a card type, then brand and number. Changing the order or the count shifts
        // what each placeholder shows.
        Object[] os = {
                "R$ " + "0,00",
                "R$ " + "0,00",
                "apelido cartão",
                "cartao de crédito",
                "" + "Master Card" + ", " + "123456",
        };
        // Built with 14f as its only non-null argument and passed to the dialog below.
        ConfiguraParamDialogGenerico configuraParamDialogGenerico = new ConfiguraParamDialogGenerico(null, 14f, null);

        // Of the three button labels, the middle one is null, and the trailing false is passed
        // through to BaseActivity.
        dialogGenerico(
                ProtipoLayActivity.this,
                null,
                null,
                null,
                Html.fromHtml(getString(R.string.lbl_msg_confirma_compra, os)),
                configuraParamDialogGenerico,
                null,
                null,
                null,
                getString(R.string.bt_comprar),
                null,
                getString(R.string.bt_voltar),
                new BaseActivity.OnClickListener() {

                    @Override
                    public void onClickBtnUmListener(View view) {
                    }

                    @Override
                    public void onClickBtnDoisListener(View view) {
                        // Closes every open dialog, not only this one.
                        dismissAllDialog();
                    }

                    @Override
                    public void onClickBtnTresListener(View view) {
                    }

                }, false);

    }

    /**
     * Returns this instance typed as Activity.
     */
    public Activity getActivity() {
        return this;
    }


}
