/*
 * Maps each single-character code stored in InsumoTipo.tipo to a constant. getByTipo scans
 * values() in declaration order and returns null for any character without a constant, lowercase
 * letters included.
 */
package br.com.valvodex.model.bol;

public enum InsumoTipoEnum {
    PAPEL_P('P'),
    CARTAO_C('C'),
    ELETRONICO_E('E'),
    REPASSE_R('R'),
    SUBSTITUICAO_X('X'),
    ACESSORIOS_A('A'),
    MERCHANDISING_M('M'),
    TERMINAIS_T('T');

    private char tipo;

    private InsumoTipoEnum(char c) {
        this.tipo = c;
    }

    public static InsumoTipoEnum getByTipo(char tipo) {

        for (InsumoTipoEnum ite : values()) {
            if (ite.tipo == tipo) {
                return ite;
            }
        }

        return null;
    }

}
