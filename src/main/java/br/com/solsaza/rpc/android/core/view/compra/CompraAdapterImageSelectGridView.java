/*
 * Mutable data holder for one selectable image cell in a purchase grid. It carries the main icon,
 * an optional auxiliary icon, an id, a description and subtitle, selection and inactive flags, a
 * set of AtivacaoVO, and six category flags. It has no logic beyond getters, setters and toString;
 * callers set and read the fields directly.
 */
package br.com.solsaza.rpc.android.core.view.compra;

import android.graphics.drawable.Drawable;

import br.com.solsaza.rpc.android.core.data.vo.AtivacaoVO;

import java.util.Set;

public class CompraAdapterImageSelectGridView {

    private Drawable icon;
    private Drawable auxIcon;

    /**
     * The constructors that mention it set it to false, which is also the default for the
     * constructors that do not.
     */
    private boolean selected;
    /**
     * Stays 0 for the no-arg and icon-only constructors unless setIdItem is called.
     */
    private int idItem;
    private String descricao;

    private Set<AtivacaoVO> ativacoes;
    /**
     * Set only by the constructor that also takes auxIcon, or by setInactive; it is false
     * otherwise.
     */
    private boolean inactive;
    private String subtituloDesc;

    /**
     * No constructor sets these six flags, so they start false and change only through their
     * setters.
     */
    private boolean isProfessor;
    private boolean isComum;
    private boolean isEstudante;
    private boolean isSemanal;
    private boolean isDiario;
    private boolean isMensal;

    public CompraAdapterImageSelectGridView() {
    }

    public CompraAdapterImageSelectGridView(Drawable icon) {
        this.icon = icon;
        this.selected = false;

    }

    /**
     * Leaves selected at its default false and ativacoes at null.
     */
    public CompraAdapterImageSelectGridView(Drawable icon, int idItem, String descricao) {
        this.icon = icon;
        this.idItem = idItem;
        this.descricao = descricao;
    }

    public CompraAdapterImageSelectGridView(Drawable icon, int id) {
        this.icon = icon;
        this.selected = false;
        this.idItem = id;
    }

    public CompraAdapterImageSelectGridView(Drawable icon, int id, String descricao, Set<AtivacaoVO> ativacoes) {
        this.icon = icon;
        this.selected = false;
        this.idItem = id;
        this.descricao = descricao;

        // Goes through the setter, which stores the given set reference as is.
        this.setAtivacoes(ativacoes);
    }

    public CompraAdapterImageSelectGridView(Drawable icon, Drawable auxIcon, int id, boolean inactive) {
        this.auxIcon = auxIcon;
        this.icon = icon;
        this.selected = false;
        this.idItem = id;
        this.inactive = inactive;
    }

    public boolean isProfessor() {
        return isProfessor;
    }

    public void setProfessor(boolean professor) {
        isProfessor = professor;
    }

    public boolean isComum() {
        return isComum;
    }

    public void setComum(boolean comum) {
        isComum = comum;
    }

    public boolean isEstudante() {
        return isEstudante;
    }

    public void setEstudante(boolean estudante) {
        isEstudante = estudante;
    }

    public boolean isSemanal() {
        return isSemanal;
    }

    public void setSemanal(boolean semanal) {
        isSemanal = semanal;
    }

    public boolean isDiario() {
        return isDiario;
    }

    public void setDiario(boolean diario) {
        isDiario = diario;
    }

    public boolean isMensal() {
        return isMensal;
    }

    public void setMensal(boolean mensal) {
        isMensal = mensal;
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

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * There is no setter, so auxIcon is only ever filled by the four-argument constructor with
     * inactive; it is null otherwise.
     */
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

    public String getSubtituloDesc() {
        return subtituloDesc;
    }

    public void setSubtituloDesc(String subtituloDesc) {
        this.subtituloDesc = subtituloDesc;
    }

    /**
     * Leaves out the six category flags and concatenates icon, auxIcon and ativacoes through their
     * own toString.
     */
    @Override
    public String toString() {
        return "CompraAdapterImageSelectGridView{" +
                "icon=" + icon +
                ", auxIcon=" + auxIcon +
                ", selected=" + selected +
                ", idItem=" + idItem +
                ", descricao='" + descricao + '\'' +
                ", ativacoes=" + ativacoes +
                ", inactive=" + inactive +
                ", subtituloDesc='" + subtituloDesc + '\'' +
                '}';
    }
}
