/*
 * Helpers that edit in-memory lists of transport cards by card number, comparing numbers without
 * regard to case and acting only on the first match. deleteCartao works on the card list held in
 * the application's user data, update rewrites an entry of a list passed in, and delete works on
 * the static listBilhetes shared by every caller.
 */
package br.com.solsaza.rpc.android.core.view.home;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;

import java.util.ArrayList;
import java.util.List;

public final class HomeAction {
    // LISTA DE BILHETES
    public static List<BilheteVO> listBilhetes = new ArrayList<>();

    public static List<CartaoTransporteDTO> deleteCartao(BaseApplication mBaseApplication, CartaoTransporteDTO dto) {
        List<CartaoTransporteDTO> listaTokens = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().listaCartoes;

        // With no stored list the method returns a new empty list; that list is not written back
        // to the user data.
        if (listaTokens == null) {
            listaTokens = new ArrayList<>();
        }

        // Breaks after the first removal, so a second card with the same number stays in the list.
        for (int i = 0; i < listaTokens.size(); i++) {
            if (listaTokens.get(i).numeroCartao.equalsIgnoreCase(dto.numeroCartao)) {
                listaTokens.remove(i);
                break;
            }
        }

        return listaTokens;
    }

    public void create() {}

    public static List<CartaoTransporteDTO> update(BilheteVO bilheteVO, List<CartaoTransporteDTO> mListCartaoTransporteDTO) {
        // VERIFICO SE O ITEM JÁ EXISTE NA LISTA E EFETUO A ALTERAÇÃO
        for (int i = 0; i < mListCartaoTransporteDTO.size(); i++) {
            // A fresh DTO is built on each pass but stored only on a match; it takes just the
            // number, nickname, principal flag and card type from the VO, and its other fields
            // keep whatever a new CartaoTransporteDTO holds.
            CartaoTransporteDTO cartao = new CartaoTransporteDTO();

            if (mListCartaoTransporteDTO.get(i).numeroCartao != null &&
                    mListCartaoTransporteDTO.get(i).numeroCartao.equalsIgnoreCase(bilheteVO.getNumeroCartao())) {
                cartao.numeroCartao = bilheteVO.getNumeroCartao();
                cartao.apelido = bilheteVO.getApelido();
                cartao.principal = bilheteVO.getPrincipal();
                cartao.idTipoCartao = bilheteVO.getIdTipoCartao();

                mListCartaoTransporteDTO.set(i,cartao);

                break;
            }
        }

        return mListCartaoTransporteDTO;
    }

    public static boolean delete(BilheteVO cartao) {
        boolean excluirItem = false;

        for (int i = 0; i < listBilhetes.size(); i++) {
            if (listBilhetes.get(i).getNumeroCartao().equalsIgnoreCase(cartao.getNumeroCartao())) {
                listBilhetes.remove(i);
                excluirItem = true;
                break;
            }
        }

        // Returns true only when a card with the same number, ignoring case, was found and
        // removed.
        if (!excluirItem) {
            // SE NÃO TIVER NA LISTA
            return false;
        }

        return true;
    }
}
