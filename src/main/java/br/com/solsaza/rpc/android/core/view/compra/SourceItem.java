/*
 * Plain holder for the icon, numeric id, description and subtitle of a selectable item; the
 * subtitle is set only through its setter.
 */
package br.com.solsaza.rpc.android.core.view.compra;

import android.graphics.drawable.Drawable;

public class SourceItem {
  private Drawable icon;
  private int idItem;
  private String descricao;
  private String subtituloDesc;

  public SourceItem() {
  }

  public String getDescricao() {
    return descricao;
  }

  public Drawable getIcon() {
    return icon;
  }

  public int getIdItem() {
    return idItem;
  }

  public String getSubtituloDesc() {
    return subtituloDesc;
  }

  public void setSubtituloDesc(String str) {
    subtituloDesc = str;
  }

  @Override
  public String toString() {
    // auxIcon and ativacoes always print as null, and selected and inactive always print as false,
    // since this class holds no such fields.
    return "CompraAdapterImageSelectGridView{icon=" + icon + ", auxIcon=" + null + ", selected=" + false + ", idItem=" + idItem + ", descricao='" + descricao + '\'' + ", ativacoes=" + null + ", inactive=" + false + ", subtituloDesc='" + subtituloDesc + '\'' + '}';
  }

  public SourceItem(Drawable drawable, int idItem, String str) {
    icon = drawable;
    this.idItem = idItem;
    descricao = str;
  }

  /**
   * descricao stays null with this constructor.
   */
  public SourceItem(Drawable drawable, int idItem) {
    icon = drawable;
    this.idItem = idItem;
  }
}
