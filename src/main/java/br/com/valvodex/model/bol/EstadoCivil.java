/*
 * Marital statuses, each with the single-character code given to its constructor.
 */
package br.com.valvodex.model.bol;

public enum EstadoCivil {

    CASADO('2'), DESQUITADO('3'), DIVORCIADO('4'), SOLTEIRO('1'), VIUVO('5');

    private Character codigo;

    private EstadoCivil(Character codigo) {
        this.codigo = codigo;
    }

    public Character getCodigo() {
        return codigo;
    }
}
