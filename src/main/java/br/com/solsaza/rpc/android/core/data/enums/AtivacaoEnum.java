/*
 * Maps numeric activation ids to a fixed set of activation modes, each carrying a transaction
 * status, an error id, a flag and a readable label. getById turns a stored or received id back
 * into one of these constants.
 */
package br.com.solsaza.rpc.android.core.data.enums;

public enum AtivacaoEnum {

    ATIVACAO_INATIVO(1l, 2, 0, 0, "Usuário inativo"),
    ATIVACAO_CADASTRO(2l, 1, 0, 0, "Ativação cadastro"),
    ATIVACAO_EMAIL(3l, 1, 2, 1, "Ativação por e-mail"),
    ATIVACAO_SMS(4l, 1, 1, 2, "Ativação por sms"),
    ATIVACAO_EMAIL_OU_SMS(5l, 1, 0, 3, "Ativação por e-mail ou sms"),
    ATIVACAO_EMAIL_E_SMS(6l, 1, 0, 4, "Ativação por e-mail e sms"),
    ATIVACAO_EXCECAO(7l, 1, -1, -1, "Ativação exceção")
    ;

    /**
     * Every constant except ATIVACAO_INATIVO is built with this status value; ATIVACAO_INATIVO
     * uses 2.
     */
    public static final int ID_STATUS_TRANSACAO_ATIVACAO = 1;
    private int statusTransacao = 0, idErro = 0, flagAtivacao = 0;
    /**
     * Public and reassignable, so getById compares against whatever value the constant holds at
     * call time.
     */
    public long idAtivacao;
    private String descricao;

    AtivacaoEnum(long idAtivacao, int statusTransacao, int idErro, int flagAtivacao, String descricao) {
        this.idAtivacao = idAtivacao;
        this.statusTransacao = statusTransacao;
        this.idErro = idErro;
        this.flagAtivacao = flagAtivacao;
        this.descricao = descricao;
    }

    /**
     * Linear scan over values(); an unknown id such as 9 yields ATIVACAO_EMAIL, never null.
     */
    public static AtivacaoEnum getById(long id) {
        for (AtivacaoEnum ae : values()) {
            if (ae.idAtivacao == id) return ae;
        }
        return ATIVACAO_EMAIL;
    }

    public long getIdAtivacao() {
        return idAtivacao;
    }

    public void setIdAtivacao(long idAtivacao) {
        this.idAtivacao = idAtivacao;
    }

    public int getStatusTransacao() {
        return statusTransacao;
    }

    public void setStatusTransacao(int statusTransacao) {
        this.statusTransacao = statusTransacao;
    }

    public int getIdErro() {
        return idErro;
    }

    public int getFlagAtivacao() {
        return flagAtivacao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
