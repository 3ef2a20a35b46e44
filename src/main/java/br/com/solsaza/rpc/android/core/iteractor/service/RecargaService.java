package br.com.solsaza.rpc.android.core.iteractor.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import br.com.solsaza.rpc.android.core.data.enums.TipoBancoEnum;
import br.com.solsaza.rpc.android.core.data.vo.RecargaVO;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;

/**
 * RecargaService, classe nativa responsável pela inicialização dos serviços
 * necessários para estabelecer a recarga, como abrir o app ou site do banco
 * de preferência do usuário.
 */

public class RecargaService {

    /**
     * Never assigned in the shown code, so startIntentBank hits the catch and returns false unless
     * context is set elsewhere.
     */
    private Context context;
    private RecargaVO recargaVO;


    public RecargaService(RecargaVO recargaVO) {
        this.recargaVO = recargaVO;
    }

    /**
     * Método responsável pela abertura do APP do Banco
     * caso tenha o APP, senão abre o SITE do Banco
     */
    public boolean startIntentBank(TipoBancoEnum bancoEnum, boolean isPessoaJuridica) {

        try {

            // The PJ (business) or PF (personal) package and URL are picked by the same flag.
            String appPackage = isPessoaJuridica ? bancoEnum.getAppPackagePJ() : bancoEnum.getAppPackagePF();
            String urlBank = isPessoaJuridica ? bancoEnum.getUrlBankPJ() : bancoEnum.getUrlBankPF();

            PackageManager manager = context.getPackageManager();
            Intent i = manager.getLaunchIntentForPackage(appPackage);
            // A null launch intent means the bank app is not installed, so the bank site is opened
            // in a browser.
            if (i != null) {
                this.context.startActivity(i);
                RecargaLog.logging(
                        getClass().getSimpleName(),
                        "[" + this.getClass().getSimpleName() + "] App do banco executado!", null);

                return true;
            }

            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(urlBank));
            this.context.startActivity(intent);
            RecargaLog.logging(
                    getClass().getSimpleName(),
                    "[" + this.getClass().getSimpleName() + "] Site do banco executado!", null);

            // Returns true once an activity is started, whether the app or the site; false only on
            // an exception.
            return true;
        } catch (Exception e) {
            RecargaLog.logging(
                    getClass().getSimpleName(),
                    "[" + this.getClass().getSimpleName() + "] Falha na execução de APP / SITE do banco", e);
        }

        return false;
    }

}
