/*
 * Provides fixed purchase options: products with their drawable icons, a period and three credit
 * cards. Each single-item getter builds a new VO on every call, and each list getter assembles
 * those VOs in a fixed order. Callers can therefore change the returned objects without affecting
 * later calls. The class keeps no state of its own and depends only on the generated R drawables
 * and FormaPagamentoCreditoEnum.
 */
package br.com.solsaza.rpc.android.core.data.mock;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoCreditoEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraCartaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraPeriodoVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraProdutoVO;

import java.util.ArrayList;
import java.util.List;

public class CompraMock {

    public static CompraProdutoVO getCompraProdutoModelComum(){

        CompraProdutoVO compraProdutoVO = new CompraProdutoVO();

        // Product id 1 matches the idProduto 1L set in getCompraPeriodoModel; one setter is given
        // an int literal and the other a long literal.
        compraProdutoVO.setIdProduto(1);
        compraProdutoVO.setDescricao("Comum");
        compraProdutoVO.setIdIcone(R.drawable.ico_comum);

        return compraProdutoVO;
    }

    public static List<CompraProdutoVO> getListaCompraProdutoModel(){

        // Only the Comum product is listed; getCompraProdutoModelEstudante can be called directly
        // but is not part of this list.
        List<CompraProdutoVO> listaCompraProdutoVO = new ArrayList<>();

        listaCompraProdutoVO.add(getCompraProdutoModelComum());

        return listaCompraProdutoVO;

    }

    public static CompraProdutoVO getCompraProdutoModelEstudante(){

        CompraProdutoVO compraProdutoVO = new CompraProdutoVO();

        compraProdutoVO.setIdProduto(2);
        compraProdutoVO.setDescricao("Estudante");
        compraProdutoVO.setIdIcone(R.drawable.ico_estudante);

        return compraProdutoVO;
    }

    public static List<CompraPeriodoVO> getListaCompraPeriodoModel(){

      List<CompraPeriodoVO> compraPeriodoVOS = new ArrayList<>();
      compraPeriodoVOS.add(getCompraPeriodoModel());

      return compraPeriodoVOS;

    }

    public static CompraPeriodoVO getCompraPeriodoModel(){

        CompraPeriodoVO compraPeriodoVO = new CompraPeriodoVO();


        // Only the product id is set; every other field keeps whatever the CompraPeriodoVO
        // constructor leaves.
        compraPeriodoVO.setIdProduto(1L);

        return compraPeriodoVO;
    }

    public static List<CompraCartaoVO> getListaCompraCartaoCredito(){

        List<CompraCartaoVO> cartoes = new ArrayList<>();

        // Cards are added in a fixed order, so index 0 is always the card whose number starts with
        // 4444, followed by 5555 and then 3333.
        cartoes.add(getCompraCartaoModelVisa());
        cartoes.add(getCompraCartaoModelMaster());
        cartoes.add(getCompraCartaoModelElo());

        return cartoes;
    }

    public static CompraCartaoVO getCompraCartaoModelVisa(){

        CompraCartaoVO compraCartaoVO = new CompraCartaoVO();

        // The number is stored already masked, with only its first and last four digits visible;
        // the CVV, name, expiry and token strings are identical in all three card builders.
        compraCartaoVO.setNumeroCartaoCredito("4444.XXXX.XXXX.9991");
        compraCartaoVO.setCvvCartaoCredito("030");
        compraCartaoVO.setNomeCartaoCredito("JOAO EXEMPLO");
        // The save-card choice is passed as the String "N", not as a boolean.
        compraCartaoVO.setSalvaCartaoCredito("N");
        compraCartaoVO.setValidadeCartaoCredito("03/2027");
        compraCartaoVO.setTokenCartaoCredito("1r1r1r1r1r1r1r1r1r11r1");
        compraCartaoVO.setFormaPagamentoCreditoEnum(FormaPagamentoCreditoEnum.FORMA_PAGTO_CARTAO_VISA);

        return compraCartaoVO;

    }

    public static CompraCartaoVO getCompraCartaoModelMaster(){

        CompraCartaoVO compraCartaoVO = new CompraCartaoVO();

        compraCartaoVO.setNumeroCartaoCredito("5555.XXXX.XXXX.9991");
        compraCartaoVO.setCvvCartaoCredito("030");
        compraCartaoVO.setNomeCartaoCredito("JOAO EXEMPLO");
        compraCartaoVO.setSalvaCartaoCredito("N");
        compraCartaoVO.setValidadeCartaoCredito("03/2027");
        compraCartaoVO.setTokenCartaoCredito("1r1r1r1r1r1r1r1r1r11r1");
        compraCartaoVO.setFormaPagamentoCreditoEnum(FormaPagamentoCreditoEnum.FORMA_PAGTO_CARTAO_VISA);

        return compraCartaoVO;

    }

    public static CompraCartaoVO getCompraCartaoModelElo(){

        CompraCartaoVO compraCartaoVO = new CompraCartaoVO();

        compraCartaoVO.setNumeroCartaoCredito("3333.XXXX.XXXX.9991");
        compraCartaoVO.setCvvCartaoCredito("030");
        compraCartaoVO.setNomeCartaoCredito("JOAO EXEMPLO");
        compraCartaoVO.setSalvaCartaoCredito("N");
        compraCartaoVO.setValidadeCartaoCredito("03/2027");
        compraCartaoVO.setTokenCartaoCredito("1r1r1r1r1r1r1r1r1r11r1");
        compraCartaoVO.setFormaPagamentoCreditoEnum(FormaPagamentoCreditoEnum.FORMA_PAGTO_CARTAO_VISA);

        return compraCartaoVO;

    }

}
