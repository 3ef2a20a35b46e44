/*
 * Shows the bank choice screen of the purchase flow. It takes the shared purchase data from the
 * application object, inflates the bank layout and hands the view to a holder that wires the two
 * navigation buttons. Back always returns to the recharge value screen. Continue leads to the
 * transfer screen but starts hidden.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.solsaza.ecommerce.sptrans.dto.Banco;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;

public class CompraBancoFragment extends Fragment {

    private BaseApplication mBaseApplication;
    private ViewHolder mViewHolder;
    private CompraVO mCompraVO;
    private Banco mBanco;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The cast needs the app's Application class to be BaseApplication, or it throws
        // ClassCastException. The activity is already attached when onCreateView runs.
        mBaseApplication = (BaseApplication) getActivity().getApplicationContext();
        mCompraVO = mBaseApplication.getCompraVO();
        View view = layoutInflater.inflate(R.layout.fragment_compra_banco, viewGroup,false);
        // The holder sets its listeners in its constructor, so the buttons respond as soon as this
        // view is returned.
        mViewHolder = new ViewHolder(view);

        return view;
    }

    private class ViewHolder {

        ImageView ivBancoBB;
        ImageView ivBancoBrad;
        ImageView ivBancoCaixa;
        ImageView ivBancoItau;
        ImageView ivBancoSant;

        TextView tvBancoBB;
        TextView tvBancoBrad;
        TextView tvBancoCaixa;
        TextView tvBancoItau;
        TextView tvBancoSant;

        Button btVoltar;
        Button btContinuar;

        ViewHolder(final View view) {

            btContinuar = view.findViewById(R.id.bt_continuar);
            // GONE hides the button and frees its layout space. Its click listener can only fire
            // once something makes it visible again.
            btContinuar.setVisibility(View.GONE);

            // Navigation goes through the static CompraActivity.loadFragment, keyed by a screen
            // enum, so this fragment keeps no reference to its host.
            btContinuar.setOnClickListener(view1 -> {
                CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_TRANSF);
            });

            btVoltar = view.findViewById(R.id.bt_resumo_voltar);
            btVoltar.setOnClickListener(view1 -> {
                CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_VALOR_RECARGA);
            });


        }
    }

}
