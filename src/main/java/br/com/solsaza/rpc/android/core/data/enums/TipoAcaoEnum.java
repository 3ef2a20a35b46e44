/*
 * Plain set of action kind constants with no fields or methods beyond those every Java enum has.
 */
package br.com.solsaza.rpc.android.core.data.enums;

public enum TipoAcaoEnum {

    ANEXO,
    DIGITAR,
    DIGITAR_IMAGEM,
    IMAGEM,
    LOCALIZACAO,
    LINK,
    MULTIPLA_ESCOLHA,
    NULO,
    STRING,
    IMAGEM_MULTIPLA,
    STRING_MULTIPLA,
    CLASSIFICACAO,
    PROCESSO,
    COMBO_BOX
}
