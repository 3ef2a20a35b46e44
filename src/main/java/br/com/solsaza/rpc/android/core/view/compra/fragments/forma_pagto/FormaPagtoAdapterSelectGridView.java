/*
 * Mutable model for one payment method row in the payment method list, read by
 * ListaFormaPagtoAdapter when it binds a row. The constructor fills icon, detail, id, description,
 * activations and the already-used flag. formaPagamentoEnum, selected and inactive stay null or
 * false until their setters run. The adapter calls getFormaPagamentoEnum().isCartaoCredito() while
 * binding, so the enum must be set before the list is shown. auxIcon has no setter and is not set
 * by the constructor, so it stays null.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto;

import android.graphics.drawable.Drawable;

import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoEnum;
import br.com.solsaza.rpc.android.core.data.vo.AtivacaoVO;

import java.util.Set;

public class FormaPagtoAdapterSelectGridView {

    private Drawable icon;
    private FormaPagamentoEnum formaPagamentoEnum;
    private Drawable auxIcon;
    private String detalhe;
    private boolean selected;
    private int idItem;
    private String descricao;
    /**
     * Activation records that the adapter passes to AtivacaoModel to decide whether the email and
     * SMS checks are shown as done.
     */
    private Set<AtivacaoVO> ativacoes;
    private boolean inactive;

    /**
     * When true, the adapter hides the whole activation status block for this row.
     */
    private boolean jaUtilizada;

    /**
     * The arguments are stored as given, with no copying or null checks, so the caller's
     * activation set is shared with this object.
     */
    public FormaPagtoAdapterSelectGridView(Drawable icon, String detalhe, int idItem, String descricao,
                                           Set<AtivacaoVO> ativacoes, boolean jaUtilizada) {
        this.detalhe = detalhe;
        this.icon = icon;
        this.idItem = idItem;
        this.descricao = descricao;
        this.ativacoes = ativacoes;
        this.jaUtilizada = jaUtilizada;
    }

    public FormaPagamentoEnum getFormaPagamentoEnum() {
        return formaPagamentoEnum;
    }

    public void setFormaPagamentoEnum(FormaPagamentoEnum formaPagamentoEnum) {
        this.formaPagamentoEnum = formaPagamentoEnum;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Set by ListaFormaPagtoAdapter.setSelected, which clears every other item first so at most
     * one item is marked.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Drawable getAuxIcon() {
        return auxIcon;
    }

    public int getIdItem() {
        return idItem;
    }

    public void setIdItem(int idItem) {
        this.idItem = idItem;
    }

    public boolean isInactive() {
        return inactive;
    }

    public void setInactive(boolean inactive) {
        this.inactive = inactive;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Set<AtivacaoVO> getAtivacoes() {
        return ativacoes;
    }

    public void setAtivacoes(Set<AtivacaoVO> ativacoes) {
        this.ativacoes = ativacoes;
    }

    public String getDetalhe() {
        return detalhe;
    }

    public void setDetalhe(String detalhe) {
        this.detalhe = detalhe;
    }

    public boolean isJaUtilizada() {
        return jaUtilizada;
    }

    public void setJaUtilizada(boolean jaUtilizada) {
        this.jaUtilizada = jaUtilizada;
    }

    /**
     * Lists every field except formaPagamentoEnum.
     */
    @Override
    public String toString() {
        return "FormaPagtoAdapterSelectGridView{" +
                "icon=" + icon +
                ", auxIcon=" + auxIcon +
                ", detalhe='" + detalhe + '\'' +
                ", selected=" + selected +
                ", idItem=" + idItem +
                ", descricao='" + descricao + '\'' +
                ", ativacoes=" + ativacoes +
                ", inactive=" + inactive +
                ", jaUtilizada=" + jaUtilizada +
                '}';
    }
}
