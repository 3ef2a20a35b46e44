/*
 * Contract for showing an order status with a colour and an icon.
 */
package br.com.solsaza.rpc.android.core.view.resumo.helper;

public interface RenderStatus {
    void renderLayout(int color, int drawableIcon);
}
