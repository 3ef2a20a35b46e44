/*
 * Catalogs the app variants the program can run as. Each constant carries network and application
 * ids, three display texts, a package name, four ticket-type ids, a sector code, a locality, an
 * NFC balance input id and two feature flags. Constants built with the six-argument constructor
 * leave the remaining fields at Java defaults (0, null, false). valuedOfByGeneralSector maps a
 * sector code back to a constant, and isProData classifies a constant by its current idAplicacao.
 * Three setters change fields on the shared enum singletons, so every later caller sees the
 * change, and it can alter what the lookups return.
 */
package br.com.solsaza.rpc.android.core.data.enums;

public enum TipoAplicacaoEnum {

    /**
     * Each row follows the fifteen-argument constructor order: idRede, idAplicacao, descricaoMenu,
     * descricaoApp, descricaoResumida, pacoteApp, ticket ids (comum, anônimo, estudante,
     * professor), generalSector, localidade, idInsumoServicoSaldoNFC, permiteValidarRecarga,
     * validaOnibus.
     */
    BU(1    , 4     , "Bilhete Único"       , "RECARGA_NFC"         , "BU"              , "br.com.solsaza.rpc.android"   , 1 , 3   , 2 , 4    , 0    , "São Paulo"  , (short) 0   , true, false),
    RECIFE(203 , 9     , "Recife"           , "RECARGA-NCF-RECIFE"  , "Recife"          , "br.com.solsaza.rpc.android.vem", 1 , 0   , 2 , 0    , 1    , "Recife"     , (short) 942 , true, true),
    MACEIO(228 , 11    , "Maceio"           , "RECARGA-NCF-MACEIO"  , "Maceio"          , "br.com.solsaza.rpc.android.bem.legal", 1 , 0   , 2 , 0    , 1    , "Maceió"     , (short) 840 , false, false),
    SUPER_APP(1    , 4      , "Super app"      , "RECARGA_NFC"         , "SuperApp"        , "br.com.solsaza.rpc.android.superApp"  , 1 , 3   , 2 , 4    , 0    , "São Paulo"  , (short) 0    , true, false),
    FLEX(1,33 , "FLEX", "RECARGA_NFC", "FLEX", "br.com.solsaza.rpc.android", 1 , 3   , 2 , 4    , 0    , "São Paulo"  , (short) 0   , true, false),
    /**
     * In the six-argument form the ticket ids, generalSector and idInsumoServicoSaldoNFC stay 0,
     * localidade stays null and both flags stay false, so a generalSector lookup treats this
     * constant as sector 0.
     */
    LOJA_VIRTUAL_BU_CONSULTOR(1    ,5, "LOJA VIRTUAL BU CONSULTOR", "LOJA VIRTUAL BU CONSULTOR", "ĦLOJA_VIRTUAL_BU_CONSULTOR", "br.com.solsaza.rpc.android"),
    NOSSO(11   , 7     , "Nosso"        , "RECARGA-NCF-NOSSO"   , "NOSSO"           , "br.com.solsaza.rpc.android.nosso"  , 500 , 500 , 900, 900  , 1, "São Paulo", (short) 0   , false, false),
    BOM(1   , 8     , "BOM"                 , "RECARGA-NCF-BOM"     , "BOM"             , "br.com.solsaza.rpc.android.bom"  , 500 , 500 , 900, 900   , 1, "São Paulo", (short) 0   , false, false),
    TEM(200   , 10     , "TEM"              , "RECARGA-NCF-TEM"     , "TEM"             , "br.com.solsaza.rpc.android.tem"  , 500 , 500 , 900, 900   , 6, "São Paulo", (short) 0   , false, false),
    LOJA_VIRTUAL_BU(1    ,12, "LOJA VIRTUAL BU", "LOJA VIRTUAL BU", "LOJA-VIRTUAL-BU", "br.com.solsaza.rpc.android.loja.virtual.bu"),
    CELULAR(1   , 21    , "CELULAR"     , "PONTOCERTO_CELULAR"  , "CELULAR"         , "br.com.solsaza.rpc.android.celular" , 500 , 500 , 900, 900   , 0, "São Paulo" , (short) 0   , false, false);

    private int idRede;
    private int idAplicacao;
    private String descricaoMenu;
    private String descricaoApp;
    private String descricaoResumida;
    private String pacoteApp;
    private int idBilheteComum;
    private int idBilheteAnonimo;
    private int idBilheteEstudante;
    private int idBilheteProfessor;
    private int generalSector;
    private String localidade;
    private short idInsumoServicoSaldoNFC;
    private boolean permiteValidarRecarga;
    private boolean validaOnibus;

    /**
     * Only RECIFE passes true for validaOnibus; every other constant reports false.
     */
    public boolean isValidaOnibus() {
        return this.validaOnibus;
    }

    /**
     * The minimal constructor used by the LOJA_VIRTUAL constants sets only ids, texts and package,
     * and relies on field defaults for the rest.
     */
    TipoAplicacaoEnum(
            int idRede,
            int idAplicacao,
            String descricaoMenu,
            String descricaoApp,
            String descricaoResumida,
            String pacoteApp
    ) {
        this.idRede = idRede;
        this.idAplicacao = idAplicacao;
        this.descricaoMenu = descricaoMenu;
        this.descricaoApp = descricaoApp;
        this.descricaoResumida = descricaoResumida;
        this.pacoteApp = pacoteApp;
    }

    TipoAplicacaoEnum(
            int idRede,
            int idAplicacao,
            String descricaoMenu,
            String descricaoApp,
            String descricaoResumida,
            String pacoteApp,
            int idBilheteComum,
            int idBilheteAnonimo,
            int idBilheteEstudante,
            int idBilheteProfessor,
            int generalSector,
            String localidade,
            short idInsumoServicoSaldoNFC,
            boolean permiteValidarRecarga,
            boolean validaOnibus
    ) {
        this.idRede                     = idRede;
        this.idAplicacao                = idAplicacao;
        this.descricaoMenu              = descricaoMenu;
        this.descricaoApp               = descricaoApp;
        this.descricaoResumida          = descricaoResumida;
        this.pacoteApp                  = pacoteApp;
        this.idBilheteComum             = idBilheteComum;
        this.idBilheteAnonimo           = idBilheteAnonimo;
        this.idBilheteEstudante         = idBilheteEstudante;
        this.idBilheteProfessor         = idBilheteProfessor;
        this.generalSector              = generalSector;
        this.localidade                 = localidade;
        this.idInsumoServicoSaldoNFC    = idInsumoServicoSaldoNFC;
        this.permiteValidarRecarga      = permiteValidarRecarga;
        this.validaOnibus               = validaOnibus;
    }

    public short getIdInsumoServicoSaldoNFC() {
        return idInsumoServicoSaldoNFC;
    }

    public int getIdRede() {
        return idRede;
    }

    public int getIdAplicacao() {
        return idAplicacao;
    }

    /**
     * Overwrites the id on the shared constant, which changes the isProData result for every
     * caller afterwards.
     */
    public void setIdAplicacao(int idAplicacao) {
        this.idAplicacao    = idAplicacao;
    }

    public String getDescricaoMenu() {
        return descricaoMenu;
    }

    public String getDescricaoApp() {
        return descricaoApp;
    }

    public String getDescricaoResumida() {
        return descricaoResumida;
    }

    public void setDescricaoResumida(String descricaoResumida) {
        this.descricaoResumida = descricaoResumida;
    }

    public String getPacoteApp() {
        return pacoteApp;
    }

    public void setPacoteApp(String pacoteApp) {
        this.pacoteApp = pacoteApp;
    }

    public int getIdBilheteComum() {
        return idBilheteComum;
    }

    public int getIdBilheteAnonimo() {
        return idBilheteAnonimo;
    }

    public int getIdBilheteEstudante() {
        return idBilheteEstudante;
    }

    public int getIdBilheteProfessor() {
        return idBilheteProfessor;
    }

    public int getGeneralSector() {
        return generalSector;
    }

    public void setGeneralSector(int generalSector) {
        this.generalSector = generalSector;
    }

    public String getLocalidade() {
        return localidade;
    }

    /**
     * Scans the constants in declaration order and returns the first whose generalSector equals
     * the argument, or null if none does. Because several constants share a code, the earliest
     * wins: 1 returns RECIFE rather than MACEIO, NOSSO or BOM, 0 returns BU, and 6 returns TEM. An
     * earlier setGeneralSector call changes these results.
     */
    public static TipoAplicacaoEnum valuedOfByGeneralSector(int generalSector) {
        for (TipoAplicacaoEnum tae : TipoAplicacaoEnum.values()) {
            if (tae.generalSector==generalSector) {
                return tae;
            }
        }
        return null;
    }

    /**
     * Reads idAplicacao through the getter, so setIdAplicacao takes effect. The ids 9 and 11
     * (RECIFE and MACEIO as declared) yield true, and any other value, 4 included, yields false.
     * The boxed Boolean returned here is never null.
     */
    public Boolean isProData() {
        switch (this.getIdAplicacao()) {
            case 4:
                return false;
            case 9:
            case 11:
                return true;
            default:
                return false;
        }
    }

    /**
     * True only for BU, RECIFE, SUPER_APP and FLEX; the constants built with six arguments report
     * false by default.
     */
    public boolean isPermiteValidarRecarga() {
        return this.permiteValidarRecarga;
    }
}
