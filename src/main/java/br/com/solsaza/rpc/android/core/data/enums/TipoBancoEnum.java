/*
 * Lists five banks. For each it holds the input rules for the branch and account fields (lengths,
 * field types, masks, numeric flags), display names, an app package and web address for individual
 * and business customers, a three-digit code, the strings agenciaRpc, contaRpc and docRpc, and a
 * drawable icon id. The constructor stores all twenty values and the getters return them
 * unchanged. getByIdBancoOrCodigoBanco resolves an integer first against idBanco and then, through
 * getByCodigoBanco, against the numeric code, returning null when neither matches.
 */
package br.com.solsaza.rpc.android.core.data.enums;

import br.com.solsaza.rpc.android.R;

public enum  TipoBancoEnum {

    BANCOBRASIL(1   , 5 , 9 , 3 , 3 , "NNNN-N"  , "NNNNNNNN-N"   , true   , true  , "Banco do Brasil" ,"BANCO DO BRASIL", "br.com.bb.android",  "http://www.bb.com.br", null, null, "001" , "3344-8" , "41682-7"  , "04.235.110/0001-93", R.drawable.ico_b_brasil),
    SANTANDER(5     , 4 , 9 , 3 , 3 , "NNNN"    , "NNNNNNNN-N"   , true   , true  , "Santander"    , "SANTANDER", "com.santander.app", "https://www.santander.com.br/br/pessoa-fisica", "com.santandermovelempresarial.app", "https://www.santander.com.br/br/pessoa-juridica", "033" , "0119", "13-068445-6", "04.235.110/0001-93", R.drawable.ico_santander),
    BRADESCO(3      , 4 , 8 , 3 , 3 , "NNNN"    , "NNNNNNN-N"    , true  , true  , "Bradesco"       , "BRADESCO", "com.bradesco" , "http://banco.bradesco", null, null, "237" , "3394-4", "3.400-2"    , "04.235.110/0001-93", R.drawable.ico_bradesco),
    ITAU(4          , 4 , 6 , 3 , 3 , "NNNN"    , "NNNNN-N"      , true  , true  , "Itaú"            , "ITAÚ", "com.itau"         , "http://www.itau.com.br", null, null, "341", "0349" , "11000-7"  , "04.235.110/0001-93", R.drawable.ico_itau),
    CAIXA(2         , 4 , 12, 3 , 3 , "NNNN"    , "NNNNNNNNNNN-N", true  , true  , "Caixa Econômica" , "CAIXA", "br.com.gabba.Caixa",  "http://www.caixa.gov.br", null, null, "104", "1230", "1914-1"    , "04.235.110/0001-93", R.drawable.ico_caixa);

    private int idBanco;
    /**
     * lengthAgencia and lengthBanco equal the count of N placeholders in tipoMascaraAgencia and
     * tipoMascaraBanco. The first constant has 5 in "NNNN-N" and 9 in "NNNNNNNN-N", and the last
     * constant has 12 in its account mask. So lengthBanco sizes the account number, not the bank
     * code.
     */
    private int lengthAgencia;
    private int lengthBanco;
    private int tipoCampoAgencia;
    private int tipoCampoBanco;
    private String tipoMascaraAgencia;
    private String tipoMascaraBanco;
    private boolean isCampoNumericoAgencia;
    private boolean isCampoNumericoBanco;
    private String descricao;
    private String descricaoUpper;
    private String appPackagePF;
    private String urlBankPF;
    /**
     * appPackagePJ and urlBankPJ are set only on the constant with code "033"; every other
     * constant passes null, so callers of their getters must handle null.
     */
    private String appPackagePJ;
    private String urlBankPJ;
    /**
     * Every value must parse as an int. getByCodigoBanco calls Integer.parseInt on each code it
     * visits, and a non-numeric code would throw NumberFormatException.
     */
    private String codigoBanco;
    private String agenciaRpc;
    private String contaRpc;
    private String docRpc;
    private int idIcone;

    TipoBancoEnum(int idBanco,
                  int lengthAgencia,
                  int lengthBanco,
                  int tipoCampoAgencia,
                  int tipoCampoBanco,
                  String tipoMascaraAgencia,
                  String tipoMascaraBanco,
                  boolean isCampoNumericoAgencia,
                  boolean isCampoNumericoBanco,
                  String descricao,
                  String descricaoUpper,
                  String appPackagePF,
                  String urlBankPF,
                  String appPackagePJ,
                  String urlBankPJ,
                  String codigoBanco,
                  String agenciaRpc,
                  String contaRpc,
                  String docRpc,
                  int idIcone) {
        this.idBanco                = idBanco;
        this.lengthAgencia          = lengthAgencia;
        this.lengthBanco            = lengthBanco;
        this.tipoCampoAgencia       = tipoCampoAgencia;
        this.tipoCampoBanco         = tipoCampoBanco;
        this.tipoMascaraAgencia     = tipoMascaraAgencia;
        this.tipoMascaraBanco       = tipoMascaraBanco;
        this.isCampoNumericoAgencia = isCampoNumericoAgencia;
        this.isCampoNumericoBanco   = isCampoNumericoBanco;
        this.descricao              = descricao;
        this.descricaoUpper         = descricaoUpper;
        this.appPackagePF           = appPackagePF;
        this.urlBankPF              = urlBankPF;
        this.appPackagePJ           = appPackagePJ;
        this.urlBankPJ              = urlBankPJ;
        this.codigoBanco            = codigoBanco;
        this.agenciaRpc             = agenciaRpc;
        this.contaRpc               = contaRpc;
        this.docRpc                 = docRpc;
        this.idIcone                = idIcone;
    }

    public String getDescricaoUpper() {
        return descricaoUpper;
    }

    public int getLengthAgencia() {
        return lengthAgencia;
    }

    public int getLengthBanco() {
        return lengthBanco;
    }

    public int getTipoCampoAgencia() {
        return tipoCampoAgencia;
    }

    public int getTipoCampoBanco() {
        return tipoCampoBanco;
    }

    public String getTipoMascaraBanco() {
        return tipoMascaraBanco;
    }

    public String getTipoMascaraAgencia() {
        return tipoMascaraAgencia;
    }

    public int getIdBanco() {
        return idBanco;
    }

    public boolean isCampoNumericoAgencia() {
        return isCampoNumericoAgencia;
    }

    public boolean isCampoNumericoBanco() {
        return isCampoNumericoBanco;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getCodigoBanco() {
        return codigoBanco;
    }

    public String getAppPackagePF() {
        return appPackagePF;
    }

    public String getUrlBankPF() {
        return urlBankPF;
    }

    public String getAppPackagePJ() {
        return appPackagePJ;
    }

    public String getUrlBankPJ() {
        return urlBankPJ;
    }

    public String getAgenciaRpc() {
        return agenciaRpc;
    }

    public String getContaRpc() {
        return contaRpc;
    }

    public String getDocRpc() {
        return docRpc;
    }

    public int getIdIcone() {
        return idIcone;
    }

    /**
     * Tries idBanco first and the numeric code second, so the ids 1 to 5 win over any code. For
     * example, 33 matches no id, then "033" parses to 33 and that constant is returned. 237 and
     * 104 resolve by code, while 3 resolves by id to the constant whose idBanco is 3. Returns null
     * when both passes fail.
     */
    public static TipoBancoEnum getByIdBancoOrCodigoBanco(int idBanco) {
        for (TipoBancoEnum tbe : TipoBancoEnum.values()) {
            if (tbe.getIdBanco()==idBanco) {
                return tbe;
            }
        }

        // Reached only when no idBanco matches; an unmatched code leaves byCodigoBanco null, and
        // the final return passes that null on.
        TipoBancoEnum byCodigoBanco = getByCodigoBanco(idBanco);
        if (byCodigoBanco != null) {
            return byCodigoBanco;
        }

        return null;
    }

    /**
     * A linear scan in declaration order that compares each parsed code with the argument and
     * returns the first match or null. The five codes are distinct, so at most one constant can
     * match.
     */
    public static TipoBancoEnum getByCodigoBanco(int codigoBanco) {
        for (TipoBancoEnum tbe : TipoBancoEnum.values()) {
            // os códigos têm zeros à esquerda ("033"), por isso a comparação é numérica
            if (Integer.parseInt(tbe.getCodigoBanco()) == codigoBanco) {
                return tbe;
            }
        }

        return null;
    }
}
