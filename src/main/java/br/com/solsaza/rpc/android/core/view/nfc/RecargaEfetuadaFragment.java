/*
 * Top-up success screen built on SaldoFragment. It uses its own layout and hides the inherited
 * exit button and header. The receipt button opens ReciboFragment for the same balance record
 * inside the host NFCActivity. The purchase button and the Back key both clear the
 * credit-validation flag and return to HomeActivity.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import br.com.solsaza.rpc.android.core.data.vo.SaldoCartaoVO;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

public class RecargaEfetuadaFragment extends SaldoFragment {

    private String TAG = getClass().getSimpleName();

    /**
     * The record is assigned straight to the inherited field rather than passed through fragment
     * arguments.
     */
    public static SaldoFragment newInstance(final SaldoCartaoVO saldoCartaoVO) {
        SaldoFragment fragment = new RecargaEfetuadaFragment();
        fragment.saldoCartaoVO = saldoCartaoVO;
        return fragment;
    }

    @Override
    protected View getViewFragment(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_recarga_efetuada, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        v.findViewById(R.id.btn_default_sair_id).setVisibility(View.GONE);
        v.findViewById(R.id.text_header_default_id).setVisibility(View.GONE);

        // The cast requires this fragment to be hosted by NFCActivity.
        Button buttonRecibo = v.findViewById(R.id.bt_valida);
        buttonRecibo.setOnClickListener((View vw) -> {
            ReciboFragment fRecibo = ReciboFragment.newInstance(saldoCartaoVO);
            ((NFCActivity)getActivity()).openFragment(fRecibo, false);
        });

        Button buttonCompra = v.findViewById(R.id.bt_compra);
        buttonCompra.setOnClickListener((View vw) -> {
            onBackPressed();
        });

        return v;
    }

    @Override
    protected Class<? extends AppCompatActivity> getBackActivity() {
        return HomeActivity.class;
    }

    @Override
    public boolean onBackPressed() {
        // Clears the validation flag before leaving. Returning true tells the caller that Back was
        // handled here.
        mNfcVO.setValidarCredito(false);
        openActivity(getActivity(), HomeActivity.class, true, null);
        return true;
    }
}
