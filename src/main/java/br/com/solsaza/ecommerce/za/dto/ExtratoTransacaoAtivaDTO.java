/*
 * Statement entry for an active transaction. To the base entry it adds a nickname, an extension
 * flag, a validity time, a duration, the plate, vehicle and address, a processing date and a
 * cancellation flag.
 */
package br.com.solsaza.ecommerce.za.dto;

public class ExtratoTransacaoAtivaDTO extends ExtratoTransacaoDTO {
    public String apelido;
    public boolean permiteExtencao;
    public String horaValidade;
    public Long duracao;
    public String placa;
    public String veiculo;
    public String endereco;
    public String dataProcessamento;
    public boolean cancelamento;

    /**
     * Repeats the parent's printed fields and adds plate, validity time, address and duration;
     * nickname, vehicle and both flags are not printed.
     */
    @Override
    public String toString() {
        return "ExtratoTransacaoAtivaDTO [idTransacao=" + idTransacao + ", tipoTransacao=" + tipoTransacao + ", descricaoTransacao=" + descricaoTransacao
                + ", status=" + status + ", dia=" + dia + ", hora=" + hora + ", formaPagamento=" + formaPagamento + ", quantidadeCartoes=" + quantidadeCartoes
                + ", valorUnitario=" + valorUnitario + ", valorTotal=" + valorTotal + ", codigoAutenticacao=" + codigoAutorizacao + ", placa=" + placa
                + ", horaValidade=" + horaValidade + ", endereco=" + endereco + ", duracao=" + duracao + "]";
    }
}
