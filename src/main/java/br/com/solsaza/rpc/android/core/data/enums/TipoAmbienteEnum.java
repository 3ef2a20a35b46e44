/*
 * Defines the server environments the app can target, each with an id, a display name, the build
 * type name that selects it, and base addresses for the app server and the online store server.
 * getByBuildType picks the environment for a given build type.
 */
package br.com.solsaza.rpc.android.core.data.enums;

public enum  TipoAmbienteEnum {

    /**
     * Ids 0 to 3 follow declaration order; DESENVOLVIMENTO and PRE share the same store address.
     */
    HOMOLOGACAO(0, "HOMOLOGAÇÃO", "homologacao", "https://203.0.113.19:6443", "http://homolog-credenciado.servico.example/lojavirtual_homol"),
    DESENVOLVIMENTO(1, "DESENVOLVIMENTO", "desenvolvimento", "https://bilbo-desenv.servico.example:8443", "http://pre-loja.servico.example"),
    PRE(2, "PRÉ-PRODUÇÃO", "pre", "https://pre.mobile.servico.example:8087", "http://pre-loja.servico.example"),
    PRODUCAO(3, "PRODUÇÃO", "release", "https://m.app.servico.example:50096", "https://lojavirtual.servico.example");

    private int id;
    private String descricao;
    private String buildType;
    private String urlServidor;
    private String urlServidorLojaVirtual;

    TipoAmbienteEnum(int id, String descricao, String buildType, String urlServidor, String urlServidorLojaVirtual) {
        this.id = id;
        this.descricao = descricao;
        this.buildType = buildType;
        this.urlServidor = urlServidor;
        this.urlServidorLojaVirtual = urlServidorLojaVirtual;
    }

    public int getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getBuildType() {
        return buildType;
    }

    public String getUrlServidor() {
        return urlServidor;
    }

    public String getUrlServidorLojaVirtual() {
        return urlServidorLojaVirtual;
    }

    /**
     * Exact, case-sensitive comparison; any unknown or null build type, for example "debug", falls
     * back to PRODUCAO rather than null.
     */
    public static TipoAmbienteEnum getByBuildType(String buildType) {
        for(TipoAmbienteEnum val : TipoAmbienteEnum.values()) {
            if(val.getBuildType().equals(buildType)) return val;
        }
        return PRODUCAO;
    }

}
