/*
 * Maps a card BIN to a brand and its images, using the BIN ranges that come with the signed-in
 * user's initialization data. The list is read once in the constructor, so the application must
 * already hold a user with that data when the resolver is built.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import br.com.solsaza.ecommerce.dto.RangeNumeroCartaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.IntervaloBinCartao;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;

import java.util.List;

public class CardBrandResolver {

    private List<RangeNumeroCartaoDTO> rangesCartao;

    public CardBrandResolver(BaseApplication mBaseApplication){
        this.rangesCartao = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().rangesCartoes;
    }

    /**
     * Two passes: an exact match on a range's start wins over any range that merely contains the
     * BIN, even one listed earlier. For example, with an elo range 400000–499999 listed before a
     * visa range starting at 438935, BIN 438935 returns VISA from the first pass, while 450000
     * falls to the second pass and returns ELO. No match, or an empty list, gives GENERICO; bin
     * must be non-null.
     */
    public CardBrand findCardBrand(Integer bin) {
        for (RangeNumeroCartaoDTO rangeCartao : this.rangesCartao) {
            for (IntervaloBinCartao intervalo : rangeCartao.getIntervalos()) {
                if (bin.equals(intervalo.getStart())) {
                    return CardBrand.fromCode(rangeCartao.getBandeira());
                }
            }
        }

        for (RangeNumeroCartaoDTO rangeCartao : this.rangesCartao) {
            for (IntervaloBinCartao intervalo : rangeCartao.getIntervalos()) {
                if (bin >= intervalo.getStart() && bin <= intervalo.getEnd()) {
                    return CardBrand.fromCode(rangeCartao.getBandeira());
                }
            }
        }

        return CardBrand.GENERICO;
    }

    public enum CardBrand {
        VISA("visa", R.drawable.cartao_visa, R.drawable.ico_visa),

        MASTERCARD("mastercard", R.drawable.cartao_master, R.drawable.ico_master),

        ELO("elo", R.drawable.cartao_elo, R.drawable.ico_elo),

        GENERICO("generico", R.drawable.cartao_generico, R.drawable.ico_credito)
        ;

        private Integer cardImage;
        Integer icon;
        private String code;

        CardBrand(String code, Integer cardImage, Integer icon) {
            this.code = code;
            this.cardImage = cardImage;
            this.icon = icon;
        }

        /**
         * Matches code ignoring case; an unknown or null code returns GENERICO.
         */
        public static CardBrand fromCode(String code) {
            for (CardBrand type : values()) {
                if (type.code.equalsIgnoreCase(code)) {
                    return type;
                }
            }
            return GENERICO;
        }

        public Integer getIcon() {
            return icon;
        }

        public Integer getCardImage() {
            return this.cardImage;
        }
    }

}
