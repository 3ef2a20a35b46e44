/*
 * Lists the three login methods. Each has a numeric id, a label, the same id as a string, and the
 * key name keyUsuarioSharedPref for its user entry.
 */
package br.com.solsaza.rpc.android.core.data.enums;

public enum TipoLoginEnum {

    LOGIN_COMUM(0, "Login", "0", "ID_USUARIO"),
    LOGIN_FACEBOOK(1, "Login Facebook", "1", "ID_USUARIO_FACE"),
    LOGIN_GOOGLE(2, "Login Google", "2", "ID_USUARIO_GOOGLE");

    private int id;
    private String descricao;
    /**
     * These two fields are public and not final, so code can read or reassign them directly
     * without the getters.
     */
    public String idRedeSocial;
    public String keyUsuarioSharedPref;

    TipoLoginEnum(int id, String descricao, String idRedeSocial, String keyUsuarioSharedPref) {
        this.id = id;
        this.descricao = descricao;
        this.idRedeSocial = idRedeSocial;
        this.keyUsuarioSharedPref = keyUsuarioSharedPref;
    }

    public int getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getIdRedeSocial() {
        return idRedeSocial;
    }

    public String getKeyUsuarioSharedPref() {
        return keyUsuarioSharedPref;
    }
}
