/*
 * Holds what one payment row displays: icon, description, detail text, pending activations and
 * whether the method was already used.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto;

import android.graphics.drawable.Drawable;

import br.com.solsaza.rpc.android.core.data.vo.AtivacaoVO;
import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoEnum;

import java.util.Set;

public class FormaPagtoItem {

    /**
     * Not set by the constructor; setPagtoType must be called before the item is bound, because
     * the adapter calls isCreditCard on it.
     */
    private FormaPagamentoEnum pagtoType;
    private String detalhe;
    private Drawable icon;
    private int idItem;
    private String descricao;
    /**
     * Iterated by the adapter for credit card items, so it must not be null for those.
     */
    private Set<AtivacaoVO> ativacoes;
    /**
     * When true, the adapter hides the row's inner layout.
     */
    private boolean jaUtilizada;


    public FormaPagtoItem(Drawable icon, String detalhe, int idItem, String descricao, Set<AtivacaoVO> ativacoesPendentes, boolean jaUtilizada) {
        this.detalhe = detalhe;
        this.icon = icon;
        this.idItem = idItem;
        this.descricao = descricao;
        this.ativacoes = ativacoesPendentes;
        this.jaUtilizada = jaUtilizada;

    }

    public Set<AtivacaoVO> getAtivacoes() {
        return ativacoes;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getDetalhe() {
        return detalhe;
    }

    public FormaPagamentoEnum getPagtoType() {
        return pagtoType;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getIdItem() {
        return idItem;
    }

    public boolean isJaUtilizada() {
        return jaUtilizada;
    }

    public void setPagtoType(FormaPagamentoEnum pagtoType) {
        this.pagtoType = pagtoType;
    }

    @Override
    public String toString() {
        // The output is labelled FormaPagtoAdapterSelectGridView and prints fixed null and false
        // values for auxIcon, selected and inactive, which have no fields here.
        return "FormaPagtoAdapterSelectGridView{" +
                "icon=" + icon +
                ", auxIcon=" + null +
                ", detalhe='" + detalhe + '\'' +
                ", selected=" + false +
                ", idItem=" + idItem +
                ", descricao='" + descricao + '\'' +
                ", ativacoes=" + ativacoes +
                ", inactive=" + false +
                ", jaUtilizada=" + jaUtilizada +
                '}';
    }
}
