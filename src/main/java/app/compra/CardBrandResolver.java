/*
 * Maps a numeric card prefix to a CardBrand using the card ranges loaded with the user's
 * initialization data. The CardBrand enum pairs each brand with a card image and an icon drawable.
 * findBrand scans the ranges twice: first for a range that starts exactly at the value, then for
 * one that contains it. If neither pass matches, it falls back to GENERICO.
 */
package app.compra;

import br.com.solsaza.ecommerce.dto.RangeNumeroCartaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.IntervaloBinCartao;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;

import java.util.List;

public final class CardBrandResolver {
    /**
     * Taken from the user's initialization data when the resolver is built; findBrand does not
     * fetch it again.
     */
    private List<RangeNumeroCartaoDTO> cardRanges;

    public CardBrandResolver(BaseApplication application) {
        cardRanges = application.getUsuario().getDadosUsuarioInicializacao().rangesCartoes;
    }

    /**
     * value must be non-null, because both passes call equals or unbox it. An empty range list
     * returns GENERICO. Example: brand X covers 100–200 and is listed first, and brand Y's range
     * starts at 150. Then 150 gives Y from the first pass, 160 gives X from the second, and 99
     * gives GENERICO.
     */
    public final CardBrand findBrand(Integer value) {
        // Exact match on the range start wins over a match inside a range
        for (RangeNumeroCartaoDTO dto : cardRanges) {
            for (IntervaloBinCartao cartao : dto.getIntervalos()) {
                if (value.equals(cartao.getStart())) {
                    return CardBrand.fromName(dto.getBandeira());
                }
            }
        }
        for (RangeNumeroCartaoDTO dto : this.cardRanges) {
            for (IntervaloBinCartao cartao : dto.getIntervalos()) {
                // Both bounds are inclusive, so a value equal to getEnd() still matches.
                if (value.intValue() >= cartao.getStart().intValue() && value.intValue() <= cartao.getEnd().intValue()) {
                    return CardBrand.fromName(dto.getBandeira());
                }
            }
        }
        return CardBrand.GENERICO;
    }

    public enum CardBrand {
        VISA("visa", R.drawable.cartao_visa, R.drawable.ico_visa),
        MASTERCARD("mastercard", R.drawable.cartao_master, R.drawable.ico_master),
        ELO("elo", R.drawable.cartao_elo, R.drawable.ico_elo),
        GENERICO("generico", R.drawable.cartao_generico, R.drawable.ico_credito);

        private Integer cardImageRes;
        Integer iconRes;
        private String name;

        private CardBrand(String name, Integer cardImageRes, Integer iconRes) {
            this.name = name;
            this.cardImageRes = cardImageRes;
            this.iconRes = iconRes;
        }

        /**
         * Matching ignores case, so "VISA" and "visa" both give VISA. A null or unknown name gives
         * GENERICO instead of throwing, because equalsIgnoreCase(null) is false.
         */
        public static CardBrand fromName(String value) {
            for (CardBrand brand : values()) {
                if (brand.name.equalsIgnoreCase(value)) {
                    return brand;
                }
            }
            return GENERICO;
        }

        public final Integer getIconRes() {
            return this.iconRes;
        }

        public final Integer getCardImageRes() {
            return this.cardImageRes;
        }
    }
}
