/*
 * Click handler that dispatches on an action code over a target held as a plain Object. Code 0
 * picks the next screen from HomeBilheteFormActivity according to the application type. Code 1,
 * used from CardPaymentFragment, relabels the shared purchase button and switches the purchase
 * flow to the card step. Any other code goes from ComoFuncionaActivity back to MenuMaisActivity.
 * Each code needs its own target type, or the cast fails on click.
 */
package ui.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.bilhetes.GridBilheteActivity;
import br.com.solsaza.rpc.android.core.view.bilhetes.formulario.HomeBilheteFormActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.menu.MenuMaisActivity;
import br.com.solsaza.rpc.android.core.view.menu.comofunciona.ComoFuncionaActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;

import enums.AplicacaoEnum;
import enums.CompraTela;

import java.util.Objects;

import layout.CompraLayout;

import payment.CardPaymentFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NFCActivity homeBilheteActivity = (HomeBilheteFormActivity) this.target;
                // BU opens the ticket grid, and RECIFE or MACEIO open HomeActivity; for any other
                // application type the click does nothing.
                if (homeBilheteActivity.mAplicacaoVO.getTipoAplicacaoEnum() == AplicacaoEnum.BU) {
                    homeBilheteActivity.openActivity(homeBilheteActivity, GridBilheteActivity.class, true, null);
                } else if (homeBilheteActivity.mAplicacaoVO.getTipoAplicacaoEnum() == AplicacaoEnum.RECIFE || homeBilheteActivity.mAplicacaoVO.getTipoAplicacaoEnum() == AplicacaoEnum.MACEIO) {
                    homeBilheteActivity.openActivity(homeBilheteActivity, HomeActivity.class, true, null);
                }
                break;
            case 1:
                // The fragment only supplies the string lookup, so it must be attached to resolve
                // R.string.continuar.
                Fragment cardFragment = (CardPaymentFragment) this.target;
                // CompraLayout.button and CompraActivity.showStep are reached statically, so this
                // changes shared static state rather than anything the fragment owns.
                CompraLayout.button.setText(cardFragment.getString(R.string.continuar));
                // The button label is set before the card step is shown.
                CompraActivity.showStep(CompraTela.COMPRA_TELA_CARTAO);
                break;
            default:
                NFCActivity comoFuncionaActivity = (ComoFuncionaActivity) this.target;
                // A null target fails here with NullPointerException before navigation is
                // attempted.
                Objects.requireNonNull(comoFuncionaActivity);
                comoFuncionaActivity.openActivity(comoFuncionaActivity, MenuMaisActivity.class, true, null);
        }
    }

    public ActionClickListener(Object target, int action) {
        this.action = action;

        this.target = target;
    }
}
