/*
 * Represents a transport card, or through a second constructor a token and payment-method record,
 * and lets Android move it between components as a Parcelable. The parse methods turn
 * CartaoTransporteDTO records into new instances and derive the card type enum from the DTO's
 * string id. writeToParcel and the Parcel constructor handle five fields in one fixed order, so a
 * field added to one must be added to the other at the same position.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.solsaza.rpc.android.core.data.enums.TipoCartaoTransporteEnum;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class BilheteVO implements Parcelable {
    private String numeroCartao;
    /**
     * Every instance starts at 100. The value is not written to a Parcel, so an instance recreated
     * from one reads 100 again.
     */
    private int saldoCredenciado = 100;
    private String descricaoProduto;
    private TipoCartaoTransporteEnum tipoCartaoTransporteEnum;
    private String idTipoCartao;
    private String apelido;
    private Boolean principal;

    private String tokenId;
    private String bandeira;
    private String idFormaPagamento;
    private String flagValidado;

    public BilheteVO() {
    }

    /**
     * Returns a new instance and leaves this one untouched. A null or empty idTipoCartao gives
     * COMUM; otherwise the id is parsed as an int, so "3" goes to getById(3), while a non-numeric
     * id such as "x" throws NumberFormatException.
     */
    public BilheteVO parseCartaoDTOtoVO(CartaoTransporteDTO cartaoTransporteDTO) {
        BilheteVO bilheteVO = new BilheteVO();
        bilheteVO.setNumeroCartao(cartaoTransporteDTO.numeroCartao);
        bilheteVO.setIdTipoCartao(cartaoTransporteDTO.idTipoCartao);
        bilheteVO.setApelido(cartaoTransporteDTO.apelido);
        bilheteVO.setPrincipal(cartaoTransporteDTO.principal);

        bilheteVO.setTipoCartaoTransporteEnum(!StringUtils.isEmpty(cartaoTransporteDTO.idTipoCartao)
                ? TipoCartaoTransporteEnum.getById(Integer.parseInt(cartaoTransporteDTO.idTipoCartao))
                : TipoCartaoTransporteEnum.COMUM);

        return bilheteVO;
    }

    /**
     * Maps each DTO, in input order, through parseCartaoDTOtoVO into a new list. An empty input
     * gives an empty list, and a single non-numeric idTipoCartao stops the whole conversion.
     */
    public List<BilheteVO> parseListCartaoDTOtoListVO(List<CartaoTransporteDTO> lstCartaoDTO) {
        List<BilheteVO> lstBilhetes = new ArrayList<>();

        if (lstCartaoDTO.size() > 0) {
            for (CartaoTransporteDTO cartaoDTO : lstCartaoDTO) {
                lstBilhetes.add(this.parseCartaoDTOtoVO(cartaoDTO));
            }
        }

        return lstBilhetes;
    }

    public int getSaldoCredenciado() {
        return saldoCredenciado;
    }

    public void setSaldoCredenciado(int saldoCredenciado) {
        this.saldoCredenciado = saldoCredenciado;
    }

    public String getNumeroCartao() {
        return numeroCartao;
    }

    public void setNumeroCartao(String numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    public TipoCartaoTransporteEnum getTipoCartaoTransporteEnum() {
        return tipoCartaoTransporteEnum;
    }

    public void setTipoCartaoTransporteEnum(TipoCartaoTransporteEnum tipoCartaoTransporteEnum) {
        this.tipoCartaoTransporteEnum = tipoCartaoTransporteEnum;
    }

    public String getIdTipoCartao() {
        return idTipoCartao;
    }

    public void setIdTipoCartao(String idTipoCartao) {
        this.idTipoCartao = idTipoCartao;
    }

    public String getApelido() {
        return apelido;
    }

    public void setApelido(String apelido) {
        this.apelido = apelido;
    }

    public Boolean getPrincipal() {
        return principal;
    }

    public void setPrincipal(Boolean principal) {
        this.principal = principal;
    }

    public String getDescricaoProduto() {
        return descricaoProduto;
    }

    public void setDescricaoProduto(String descricaoProduto) {
        this.descricaoProduto = descricaoProduto;
    }

    public String getIdFormaPagamento() {
        return idFormaPagamento;
    }

    /**
     * Puts creditNumber in numeroCartao, the same field the transport-card paths use; type,
     * nickname and principal stay null.
     */
    public BilheteVO(String tokenId, String bandeira, String creditNumber, String idFormaPagamento, String flagValidado) {
        this.tokenId = tokenId;
        this.bandeira = bandeira;
        this.numeroCartao = creditNumber;
        this.idFormaPagamento = idFormaPagamento;
        this.flagValidado = flagValidado;
    }

    public BilheteVO(String numeroCartao, String idTipoCartao, String apelido, Boolean principal, TipoCartaoTransporteEnum tipoCartaoTransporteEnum) {
        this.numeroCartao = numeroCartao;
        this.idTipoCartao = idTipoCartao;
        this.apelido = apelido;
        this.principal = principal;
        this.tipoCartaoTransporteEnum = tipoCartaoTransporteEnum;
    }

    /**
     * Reads three strings, the principal value and the enum ordinal in the order writeToParcel
     * writes them. readValue keeps a null principal as null, and -1 restores a null type. Any
     * other number indexes values(), so reordering the enum constants changes how existing parcels
     * decode.
     */
    protected BilheteVO(Parcel in) {
        this.numeroCartao = in.readString();
        this.idTipoCartao = in.readString();
        this.apelido = in.readString();
        this.principal = (Boolean) in.readValue(Boolean.class.getClassLoader());
        int tmpTipoCartaoTransporteEnum = in.readInt();
        this.tipoCartaoTransporteEnum = tmpTipoCartaoTransporteEnum == -1 ? null : TipoCartaoTransporteEnum.values()[tmpTipoCartaoTransporteEnum];
    }

    /**
     * Lets Android rebuild single instances and arrays through the protected constructor.
     */
    public static final Creator<BilheteVO> CREATOR = new Creator<BilheteVO>() {
        @Override
        public BilheteVO createFromParcel(Parcel source) {
            return new BilheteVO(source);
        }

        @Override
        public BilheteVO[] newArray(int size) {
            return new BilheteVO[size];
        }
    };

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getBandeira() {
        return bandeira;
    }

    public void setBandeira(String bandeira) {
        this.bandeira = bandeira;
    }

    public void setIdFormaPagamento(String idFormaPagamento) {
        this.idFormaPagamento = idFormaPagamento;
    }

    public String getFlagValidado() {
        return flagValidado;
    }

    public void setFlagValidado(String flagValidado) {
        this.flagValidado = flagValidado;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these five fields are written; saldoCredenciado, descricaoProduto and the token
        // fields are left out.
        dest.writeString(this.numeroCartao);
        dest.writeString(this.idTipoCartao);
        dest.writeString(this.apelido);
        dest.writeValue(this.principal);
        // A null type is written as -1, which no ordinal can be; otherwise the ordinal is written,
        // such as 0 for the first constant.
        dest.writeInt(this.tipoCartaoTransporteEnum == null ? -1 : this.tipoCartaoTransporteEnum.ordinal());
    }

    @Override
    public String toString() {
        // Prints the transport-card fields only.
        return "BilheteVO{" +
                "numeroCartao='" + numeroCartao + '\'' +
                ", saldoCredenciado=" + saldoCredenciado +
                ", tipoCartaoTransporteEnum=" + tipoCartaoTransporteEnum +
                ", idTipoCartao='" + idTipoCartao + '\'' +
                ", apelido='" + apelido + '\'' +
                ", principal=" + principal +
                '}';
    }
}
