/*
 * Maps an incoming product id to a second numeric code, and then to a label or a plan id string.
 * converterProdutoInsumoServico is the single translation table. buscaTipoProduto and
 * buscaPlanoTelemedicina both switch on its result, so a new product must be added to that table
 * first, or it lands in their default branches. The class holds no state and has only static
 * methods.
 */
package br.com.solsaza.ecommerce.helper;

public class ConversorServDigitais {
       
    /**
     * Converts the id before switching, so the cases here list converted codes and not raw ids;
     * for example, 823 becomes 2050 and then selects that case's label.
     */
    public static String buscaTipoProduto(Integer produtoId) {
        
        String tipoProduto;
        
        switch (ConversorServDigitais.converterProdutoInsumoServico(produtoId)) {
                case 2042: tipoProduto = "Google Play";            break;
                case 2047: tipoProduto = "Ifood";                  break;
                case 2049: tipoProduto = "Netflix";                break;
                case 2050: tipoProduto = "Spotify";                break;
                case 2051: tipoProduto = "Apple Store";            break;
                case 2052: tipoProduto = "Uber";                   break;
                case 2053: tipoProduto = "Playstation";            break;
                case 2054: tipoProduto = "Tv Pre Paga";            break;
                case 2055: tipoProduto = "Tv Pre Paga";            break;
                case 2056: tipoProduto = "Tv Pre Paga";            break;
                case 2057: tipoProduto = "Jogos";                  break;
                case 2058: tipoProduto = "Jogos";                  break;
                case 2059: tipoProduto = "Jogos";                  break;
                case 2060: tipoProduto = "Jogos";                  break;
                case 2061: tipoProduto = "Jogos";                  break;
                case 2063: tipoProduto = "Jogos";                  break;
                case 2064: tipoProduto = "Palpite Milhao";         break;
                case 2065: tipoProduto = "Sorteios";               break;
                case 2066: tipoProduto = "Sorteios";               break;
                case 2067: tipoProduto = "Sorteios";               break;
                case 2068: tipoProduto = "Tele Sena";              break;
                case 2069: tipoProduto = "Familhao";               break;
                case 2070: tipoProduto = "Plano Familia";          break;
                // Any code without a case, including the 0 returned for an unknown id, gets this
                // label, so an unmapped product is never reported as unknown.
                default:   tipoProduto = "Recarga Celular";        break;
        }
        
        return tipoProduto;
    }
    
    /**
     * Returns the converted code for a raw id, or 0 when no case matches. produtoId must not be
     * null, because the switch unboxes it and would throw NullPointerException.
     */
    public static Integer converterProdutoInsumoServico(Integer produtoId) {
        Integer prodId = 0;
        switch (produtoId) {
            case 815: prodId = 2042; break; //google play
            case 820: prodId = 2047; break; //ifood
            case 822: prodId = 2049; break; //netflix
            case 823: prodId = 2050; break; //spotify
            case 824: prodId = 2051; break; //apple store
            case 825: prodId = 2052; break; //uber
            case 826: prodId = 2053; break; //playstation
            case 827: prodId = 2054; break; //tv pre paga
            case 828: prodId = 2055; break; //tv pre paga
            case 829: prodId = 2056; break; //tv pre paga
            case 830: prodId = 2057; break; //jogos
            case 831: prodId = 2058; break; //jogos
            case 832: prodId = 2059; break; //jogos
            case 833: prodId = 2060; break; //jogos
            case 834: prodId = 2061; break; //jogos
            case 837: prodId = 2064; break; //palpite milhao
            case 841: prodId = 2068; break; //tele sena
            case 842: prodId = 2069; break; //familhão
            case 843: prodId = 2070; break; //plano familia
            case 836: prodId = 2063; break; //jogos
            case 838: prodId = 2065; break; // sorteios
            case 839: prodId = 2066; break; // sorteios
            case 840: prodId = 2067; break; // sorteios
            // Both 815 and 66 convert to 2042, so both raw ids get the same label and the default
            // plan id.
            case 66: prodId = 2042; break; //google play
        }
        return prodId;
    }
    
    /**
     * Returns one of two fixed plan id strings. The empty initial value is always replaced,
     * because the switch has a default branch.
     */
    public static String buscaPlanoTelemedicina(Integer produtoId) {
        String planoId = "";
        switch (ConversorServDigitais.converterProdutoInsumoServico(produtoId)) {
                case 2071: planoId = "68152F2E45AB50001D43BFDF"; break;
                // 2070 has no body and falls through into default, so it returns the same string
                // as every other unlisted code.
                case 2070:
                default: planoId = "68152CD745AB50001D43BFD6"; break; //plano familia DEFAULT
        }
        
        return planoId;
    }
}
