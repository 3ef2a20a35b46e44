/*
 * Maps the single NFC_COMPATIVEL validation constant to integer 1, returned by getValues.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.saldo;

enum ValidacaoENUM {

    NFC_COMPATIVEL(1);

    private int values;

    public int getValues() {
        return values;
    }

    ValidacaoENUM(int values) {
        this.values = values;
    }
}
