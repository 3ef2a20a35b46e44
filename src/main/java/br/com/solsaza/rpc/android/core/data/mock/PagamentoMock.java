/*
 * Supplies sample payment data: two saved cards, two bank accounts and a map from drawable
 * resource ids to a label. The two list methods are static and build a new list on each call.
 * getStringSparseArray is an instance method, so it needs a PagamentoMock object.
 */
package br.com.solsaza.rpc.android.core.data.mock;

import android.util.SparseArray;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoEnum;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.data.vo.PagamentoVO;

import java.util.ArrayList;
import java.util.List;

public class PagamentoMock {

    /*
     * Mock Cartão
     * */
    public static List<BilheteVO> getDadosCartao() {
        List<BilheteVO> lista = new ArrayList<>();

        // The two cards share every argument except the brand and the group id. One group id comes
        // from the debit payment form and the other from the credit one, each turned into a String
        // with String.valueOf.
        BilheteVO bilhete1 = new BilheteVO("337574", "Visa", "439354 ** ** ** 7382",
                String.valueOf(FormaPagamentoEnum.FORMA_PAGTO_CARTAO_DEBITO.getIdGrupoPagamento()), "N");
        BilheteVO bilhete2 = new BilheteVO("337574", "Elo", "439354 ** ** ** 7382",
                String.valueOf(FormaPagamentoEnum.FORMA_PAGTO_CARTAO_CREDITO.getIdGrupoPagamento()), "N");
        lista.add(bilhete1);
        lista.add(bilhete2);

        return lista;
    }

    /*
     * Mock Conta
     * */
    public static List<PagamentoVO> getDadosConta() {
        List<PagamentoVO> lista = new ArrayList<>();

        // Both accounts carry identical values, but they are separate objects, so the list still
        // holds two entries.
        PagamentoVO pagamentoVO1 = new PagamentoVO("001","0001", "87655432-1", "Teste rpc 2");
        PagamentoVO pagamentoVO2 = new PagamentoVO("001","0001", "87655432-1", "Teste rpc 2");
        lista.add(pagamentoVO1);
        lista.add(pagamentoVO2);

        return lista;
    }

    public SparseArray<String> getStringSparseArray() {
        SparseArray<String> spars = new SparseArray<>();
        spars.append(R.drawable.ico_visa, "Cartão mock");
        spars.append(R.drawable.ico_caixa, "Cartão mock");
        spars.append(R.drawable.ico_bradesco, "Cartão mock");
        spars.append(R.drawable.ico_elo, "Cartão mock");
        spars.append(R.drawable.ico_itau, "Cartão mock");
        spars.append(R.drawable.ico_visa, "Cartão mock");
        return spars;
    }


}
