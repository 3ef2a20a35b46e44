/*
 * Empty marker type that MenuMaisActivity implements and hands to MenuAdapter.
 */
package br.com.solsaza.rpc.android.core.view.menu;

public interface MenuView {
}
