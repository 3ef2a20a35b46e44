/*
 * Supplies three fixed transport cards as BilheteVO objects and, through parseBilheteVOtoDTO, as
 * CartaoTransporteDTO objects. Each card getter builds a new instance, stores it in the static
 * field bilhete and returns it. Both list methods call the getters in the same order (the
 * favourite card first, then the two non-favourites), so the same index refers to the same card in
 * the VO list and the DTO list.
 */
package br.com.solsaza.rpc.android.core.data.mock;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.solsaza.rpc.android.core.data.enums.TipoCartaoTransporteEnum;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;

import java.util.ArrayList;
import java.util.List;

public class BilheteMock {

    /**
     * Overwritten by every card getter, so it only holds the card built last; bilheteDTO is never
     * written here because parseBilheteVOtoDTO uses a local of the same name.
     */
    static BilheteVO bilhete;
    static CartaoTransporteDTO bilheteDTO;

    public static BilheteVO getBilhete59Favorito() {

        bilhete = new BilheteVO();

        bilhete.setApelido("TestCard_01");
        bilhete.setIdTipoCartao("96");
        bilhete.setNumeroCartao("440548404");
        bilhete.setPrincipal(true);
        bilhete.setTipoCartaoTransporteEnum(TipoCartaoTransporteEnum.FIDELIDADE);

        return bilhete;
    }

    public  static BilheteVO getBilhete59NaoFavorito() {

        bilhete = new BilheteVO();

        bilhete.setApelido("TestCard_02");
        bilhete.setIdTipoCartao("59");
        bilhete.setNumeroCartao("288267129");
        bilhete.setPrincipal(false);
        bilhete.setTipoCartaoTransporteEnum(TipoCartaoTransporteEnum.COMUM);

        return bilhete;
    }

    public static BilheteVO getBilhete110NaoFavorito(){

        bilhete = new BilheteVO();

        bilhete.setApelido("TestCard_03");
        bilhete.setIdTipoCartao("110");
        bilhete.setNumeroCartao("585905114");
        bilhete.setPrincipal(false);
        bilhete.setTipoCartaoTransporteEnum(TipoCartaoTransporteEnum.PERSONALIZADO_COM_FOTO);

        return bilhete;
    }

    /**
     * Copies nickname, card type id, number and principal flag only; the TipoCartaoTransporteEnum
     * value set on the VO is not carried into the DTO.
     */
    public static CartaoTransporteDTO parseBilheteVOtoDTO(BilheteVO bilheteVO) {

        CartaoTransporteDTO bilheteDTO = new CartaoTransporteDTO();

        bilheteDTO.apelido = bilheteVO.getApelido();
        bilheteDTO.idTipoCartao = bilheteVO.getIdTipoCartao();
        bilheteDTO.numeroCartao = bilheteVO.getNumeroCartao();
        bilheteDTO.principal = bilheteVO.getPrincipal();

        return bilheteDTO;

    }

    //listas
    public static List<CartaoTransporteDTO> getListaBilhetesDTO() {

        // Each call builds new VO objects, so these DTOs share no objects with a list returned by
        // getListaBilhetesVO.
        List<CartaoTransporteDTO> bilhetes = new ArrayList<>();
        bilhetes.add(parseBilheteVOtoDTO(getBilhete59Favorito()));
        bilhetes.add(parseBilheteVOtoDTO(getBilhete59NaoFavorito()));
        bilhetes.add(parseBilheteVOtoDTO(getBilhete110NaoFavorito()));

        return bilhetes;

    }

    public static List<BilheteVO> getListaBilhetesVO() {

        List<BilheteVO> bilhetes = new ArrayList<>();
        bilhetes.add(getBilhete59Favorito());
        bilhetes.add(getBilhete59NaoFavorito());
        bilhetes.add(getBilhete110NaoFavorito());

        return bilhetes;

    }
}
