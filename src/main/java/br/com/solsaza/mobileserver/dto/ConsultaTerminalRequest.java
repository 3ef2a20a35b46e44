package br.com.solsaza.mobileserver.dto;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Device data sent when querying or registering a terminal. toString writes every field as JSON
 * through Gson.
 */
public class ConsultaTerminalRequest extends Request implements Serializable {

    private static final long serialVersionUID = 9144103715974763547L;

    public String imei;

    public Boolean flagSimCard; //Se true significa que o aparelho possui SIM CARD inserido

    public String gcmID; // ID do Google Cloud Messaging

    public Integer idSistemaOperacional;

    /**
     * The model fields default to an empty string so they are never null unless they are set to
     * null explicitly.
     */
    public String modeloDispositivo = ""; //Modelo do Dispositivo

    public String modeloComercial = ""; //Modelo comercial do dispositivo

    public String checksum;

    public String serialTerminal; //Serial Number do Terminal Móvel (IMEI)

    public String serialTerminalAntigo; //Serial Number do Terminal Móvel Antigo (IMEI)

    public String versaoAPP;

    public String versaoDLL;

    public String versaoOS;
    
    public Boolean flagPossuiNFC;
    
    public String campanha; //External ID da campanha que gerou a instalação

    /**
     * This defaults to 0L rather than null when the client does not send it.
     */
    public Long codigoControleSerial = 0L; //Código serial gerado pela plataforma de licenciamento

    // Credenciamento

    public long codigoTerminal;

    public String simCardLineNumber; // Telefone extraido do chip
    public String simCardSerialNumber; // IMSI extraido do Chip

    public String contador; //contador para ser usado quando ocorrer a resposta do contador ja existe

    public String nomeOperadora;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
