/*
 * Describes each purchase screen: its id, a title, flags for a purchase text, a continue button, a
 * back button and a summary, and the Fragment to display. getById resolves a screen id to its
 * entry and falls back to the payment-method list. Ids 0 to 8 follow declaration order, the same
 * numbering as CompraEnum.
 */
package br.com.solsaza.rpc.android.core.data.enums;

import androidx.fragment.app.Fragment;

import br.com.solsaza.rpc.android.core.view.compra.fragments.CompraCartaoFragment;
import br.com.solsaza.rpc.android.core.view.compra.fragments.CompraRenroMexFragment;
import br.com.solsaza.rpc.android.core.view.compra.fragments.bancos.ListaBancoFragment;
import br.com.solsaza.rpc.android.core.view.compra.fragments.cvv.CompraCartaoCvvFragment;
import br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto.ListaFormaPagtoFragment;
import br.com.solsaza.rpc.android.core.view.compra.fragments.periodo.ListaPeriodoFragment;
import br.com.solsaza.rpc.android.core.view.compra.fragments.produto.ListaProdutoFragment;
import br.com.solsaza.rpc.android.core.view.compra.fragments.transferencia.CompraTransferenciaFragment;
import br.com.solsaza.rpc.android.core.view.compra.fragments.valorrecarga.CompraValorRecargaFragment;

public enum CompraTelaFragmentEnum {

    /**
     * Argument order is id, title, showTextComprar, showBtContinuar, showBtVoltar, showResumo,
     * fragment, so showTextComprar comes before showBtContinuar here, unlike the field order. Only
     * COMPRA_TELA_CARTAO_CVV sets showTextComprar, and every screen shows the back button.
     */
    COMPRA_TELA_FORMA_PAGTO(0, "Formas de Pagamento", false,false, true, false, new ListaFormaPagtoFragment()),
    COMPRA_TELA_PRODUTO(1, "Produto", false,false, true, false, new ListaProdutoFragment()),
    COMPRA_TELA_PERIODO(2, "Período", false,false, true, false, new ListaPeriodoFragment()),
    /**
     * From this screen on every entry shows the summary; continue is shown on screens 3, 4, 6, 7
     * and 8 but hidden on the list screens 0, 1, 2 and 5.
     */
    COMPRA_TELA_ONDE_USAR(3, "Onde Usar", false,true, true, true, new CompraRenroMexFragment()),
    COMPRA_TELA_VALOR_RECARGA(4, "Valor", false,true, true, true, new CompraValorRecargaFragment()),
    COMPRA_TELA_TRANSF_BANCO(5, "Transfêrencia > Banco", false,false, true, true, new ListaBancoFragment()),
    COMPRA_TELA_TRANSF(6, "Transfêrencia", false,true, true, true, new CompraTransferenciaFragment()),
    COMPRA_TELA_CARTAO(7, "Cartão", false,true, true, true, new CompraCartaoFragment()),
    COMPRA_TELA_CARTAO_CVV(8, "Cartão > CVV", true,true, true, true, new CompraCartaoCvvFragment());

    private int idTelaCompra;
    private String descricao;
    private boolean showBtContinuar;
    private boolean showBtVoltar;
    private boolean showResumo;
    /**
     * Each constant holds one Fragment instance, created when the enum class is first initialised,
     * so getFragment returns the same object on every call for the life of the process.
     */
    private Fragment fragment;
    private boolean showTextComprar;

    /**
     * Linear scan; an id outside 0 to 8, for example -1, returns COMPRA_TELA_FORMA_PAGTO, the
     * first screen, rather than null.
     */
    public static  CompraTelaFragmentEnum getById(int id) {
        for(CompraTelaFragmentEnum val : values()) {
            if (val.idTelaCompra == id) return val;
        }
        return COMPRA_TELA_FORMA_PAGTO;
    }

    CompraTelaFragmentEnum(int idTelaCompra, String descricao, boolean showTextComprar, boolean showBtContinuar, boolean showBtVoltar, boolean showResumo, Fragment fragment) {
        this.idTelaCompra = idTelaCompra;
        this.descricao = descricao;
        this.showBtContinuar = showBtContinuar;
        this.showBtVoltar = showBtVoltar;
        this.showResumo = showResumo;
        this.fragment = fragment;
        this.showTextComprar = showTextComprar;
    }

    public boolean isShowTextComprar() {
        return showTextComprar;
    }

    public void setShowTextComprar(boolean showTextComprar) {
        this.showTextComprar = showTextComprar;
    }

    public int getIdTelaCompra() {
        return idTelaCompra;
    }

    public void setIdTelaCompra(int idTelaCompra) {
        this.idTelaCompra = idTelaCompra;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public boolean isShowBtContinuar() {
        return showBtContinuar;
    }

    public void setShowBtContinuar(boolean showBtContinuar) {
        this.showBtContinuar = showBtContinuar;
    }

    public boolean isShowBtVoltar() {
        return showBtVoltar;
    }

    public void setShowBtVoltar(boolean showBtVoltar) {
        this.showBtVoltar = showBtVoltar;
    }

    public boolean isShowResumo() {
        return showResumo;
    }

    public void setShowResumo(boolean showResumo) {
        this.showResumo = showResumo;
    }

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * Replacing the fragment changes it for every later getById or getFragment caller, since the
     * constant is shared.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
