package br.com.valvodex.model.tp04.dto;

/**
 * Plain holder with no constructor logic. Every field is a nullable wrapper and stays null until
 * it is set.
 */
public class TarefasAgendadas {

    private Integer idTipoMensagem;

    private String descricaoTipoMensagem;

    private Integer ordem;

    private String complemento;

    /**
     * @return the idTipoMensagem
     */
    public Integer getIdTipoMensagem() {
        return idTipoMensagem;
    }

    /**
     * @param idTipoMensagem
     *            the idTipoMensagem to set
     */
    public void setIdTipoMensagem(Integer idTipoMensagem) {
        this.idTipoMensagem = idTipoMensagem;
    }

    /**
     * @return the descricaoTipoMensagem
     */
    public String getDescricaoTipoMensagem() {
        return descricaoTipoMensagem;
    }

    /**
     * @param descricaoTipoMensagem
     *            the descricaoTipoMensagem to set
     */
    public void setDescricaoTipoMensagem(String descricaoTipoMensagem) {
        this.descricaoTipoMensagem = descricaoTipoMensagem;
    }

    /**
     * @return the ordem
     */
    public Integer getOrdem() {
        return ordem;
    }

    /**
     * @param ordem
     *            the ordem to set
     */
    public void setOrdem(Integer ordem) {
        this.ordem = ordem;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

}
