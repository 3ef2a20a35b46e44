/*
 * Callbacks for turning NFC reading off or on, each receiving the switch's starting checked state.
 */
package br.com.solsaza.rpc.android.core.view.menu;

public interface DesligarNfcListener {

    /**
     * Desliga NFC.
     */

    void desligarNfc(boolean initialCheckedState);

    /**
     * Liga NFC.
     */

    void ligarNfc(boolean initialCheckedState);

}
