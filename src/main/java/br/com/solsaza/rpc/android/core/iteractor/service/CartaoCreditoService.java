/*
 * Finds a card brand for a card's leading number, given as an Integer, by searching the brand
 * ranges held in the user's initialization data, and maps the brand name to BandeiraCartao with
 * its drawable ids. The ranges are read once in the constructor, so an existing instance does not
 * see later changes to that data.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import br.com.solsaza.ecommerce.dto.RangeNumeroCartaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.IntervaloBinCartao;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;

import java.util.List;

public class CartaoCreditoService {

    private List<RangeNumeroCartaoDTO> ranges;

    public CartaoCreditoService(BaseApplication mBaseApplication){
        ranges = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().rangesCartoes;
    }

    /**
     * An exact match on an interval start wins over any range that merely contains the number.
     * With one brand covering 4000 to 4999 listed first and another whose interval starts at 4011,
     * the input 4011 returns the second brand and 4050 returns the first. A null startCard throws
     * NullPointerException as soon as one interval is checked.
     */
    public BandeiraCartao getBandeiraByNumeroCartao(Integer startCard){

        for (RangeNumeroCartaoDTO range: ranges) {
            for (IntervaloBinCartao intervalo: range.getIntervalos()){

               if (startCard.equals(intervalo.getStart())){
                   return BandeiraCartao.findByName(range.getBandeira());
               }
            }
        }

        for (RangeNumeroCartaoDTO range: ranges) {
            for (IntervaloBinCartao intervalo: range.getIntervalos()){

                if (startCard >= intervalo.getStart() && startCard <= intervalo.getEnd()){
                    return BandeiraCartao.findByName(range.getBandeira());
                }
            }
        }

        return BandeiraCartao.GENERICO;
    }

    public enum BandeiraCartao {
        VISA("visa", R.drawable.cartao_visa, R.drawable.ico_visa),
        MASTERCARD("mastercard", R.drawable.cartao_master, R.drawable.ico_master),
        ELO ("elo", R.drawable.cartao_elo, R.drawable.ico_elo),
        GENERICO ("generico", R.drawable.cartao_generico, R.drawable.ico_credito);

        private String bandeira;
        private Integer idImagem;
        Integer icoBandeira;

        private BandeiraCartao(final String bandeira, final Integer idImagem, final Integer icoBandeira) {
            this.bandeira = bandeira;
            this.idImagem = idImagem;
            this.icoBandeira = icoBandeira;

        }

        public Integer getIcoBandeira() {
            return icoBandeira;
        }

        public void setIcoBandeira(Integer icoBandeira) {
            this.icoBandeira = icoBandeira;
        }

        public String getBandeira() {
            return bandeira;
        }

        public Integer getIdImagem() {
            return idImagem;
        }

        /**
         * Names are compared ignoring case, and a name that matches no constant, null included,
         * yields GENERICO.
         */
        public static BandeiraCartao findByName(String nome){
            for (BandeiraCartao bandeira: values()) {
                if (bandeira.getBandeira().equalsIgnoreCase(nome)){
                    return bandeira;
                }
            }
            return GENERICO;
        }
    }
}
