/*
 * Names NFC states by numeric id and by text label, with two lookups that behave differently on
 * unknown input.
 */
package br.com.solsaza.rpc.android.core.data.enums;

public enum StatusNFCEnum {

    NFC_OK(0, "NFC_OK"),
    NFC_TESTE(1, "NFC_TESTE"),
    SEM_NFC(2, "SEM_NFC"),
    STATUS_NFC(3, "SEM_NFC");

    private Integer id;
    private String descStatusNFC;

    /**
     * Only ids 0, 1 and 2 are mapped; any other id, including STATUS_NFC's own 3, returns null.
     */
    public static StatusNFCEnum getStatus(int id){
        switch (id){
            case 0:
                return NFC_OK;
            case 1:
                return NFC_TESTE;
            case 2:
                return SEM_NFC;
            default:
                return null;
        }
    }

    StatusNFCEnum(Integer id, String descStatusNFC) {
        this.id = id;
        this.descStatusNFC = descStatusNFC;
    }

    /**
     * Exact, case-sensitive label match; STATUS_NFC shares SEM_NFC's label and comes later, so
     * this scan never returns it, and an unmatched label gives NFC_TESTE.
     */
    public static StatusNFCEnum getByDescricao(String descricao) {
        for(StatusNFCEnum snfce : values()) {
            if (snfce.getDescStatusNFC().equals(descricao)) {
                return snfce;
            }
        }
        return NFC_TESTE;
    }

    public Integer getId() {
        return id;
    }

    public String getDescStatusNFC() {
        return descStatusNFC;
    }

    public boolean isNfc() {
        return equals(NFC_OK) || equals(NFC_TESTE);
    }
}
