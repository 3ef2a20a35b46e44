/*
 * One activation record inside ConsultarDadosAtivacaoResponse. It has the same fields as
 * AtivarCADResponse, but as a plain class with no parent DTO, no Serializable marker and no
 * toString.
 */
package br.com.solsaza.ecommerce.za.dto;

public class DadosAtivacaoCAD 
{
    public String dia;
    public String horaInicio;
    public String horaFim;
    public String codigoAutenticacao;
    public String idTransacao;
    public String dataProcessamento; 
    public Integer quantidadeCartoes;
    public long valorUnitario;
    public long valorTotal;
    public String endereco;
    public String regiao;
    public String placa;
    public boolean extencao;
    public boolean cancelamento;
}
