/*
 * Pairs a message type id with its text. The only constructor requires both values, so there is no
 * no-argument construction; the setters can change either value afterwards.
 */
package br.com.valvodex.model.tp04.dto;

public class TipoMensagemDescricaoDTO {

    private String tipoMensagem;
    private Integer idTipoMensagem;

    public String getTipoMensagem() {
        return tipoMensagem;
    }

    public void setTipoMensagem(String tipoMensagem) {
        this.tipoMensagem = tipoMensagem;
    }

    public Integer getIdTipoMensagem() {
        return idTipoMensagem;
    }

    public void setIdTipoMensagem(Integer idTipoMensagem) {
        this.idTipoMensagem = idTipoMensagem;
    }

    public TipoMensagemDescricaoDTO(String tipoMensagem, Integer idTipoMensagem) {
        this.tipoMensagem = tipoMensagem;
        this.idTipoMensagem = idTipoMensagem;
    }

}
