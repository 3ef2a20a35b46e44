/*
 * One balance line: saldo and valorTotal are nullable Longs, while the service id, value type and
 * unit value are primitives. toString leaves out valorUnitario.
 */
package br.com.solsaza.ecommerce.za.dto;

public class DadosConsultarSaldoCAD 
{
	public Long saldo;
	public Long valorTotal;
	public int idInsumoServico;
    public int tipoValor;
    public long valorUnitario;

    @Override
    public String toString() {
        return "DadosConsultarSaldoCAD [saldo=" + saldo + ", valorTotal=" + valorTotal + ", idInsumoServico=" + idInsumoServico
                + ", tipoValor=" + tipoValor + "]";
    }

}
