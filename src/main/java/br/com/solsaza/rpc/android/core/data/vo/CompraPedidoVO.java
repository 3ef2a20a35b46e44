/*
 * Collects the fields of a purchase order request: order id, hashes, quantity, amounts, location
 * and a fast-purchase flag. All of them are passed through setters without checks. hash starts as
 * an empty string and quantidade as 1; every other field is null until set.
 */
package br.com.solsaza.rpc.android.core.data.vo;

public class CompraPedidoVO {
    private Long idPedido;
    private String hash = "";
    /**
     * Defaults to 1, so an order for one item needs no setter call; as an Integer it also accepts
     * setQuantidade(null).
     */
    private Integer quantidade = 1;
    private Integer valor;
    private Integer valorTaxaConveniencia;
    /**
     * Stored as given; nothing here computes it from valor and valorTaxaConveniencia, so callers
     * keep the three consistent.
     */
    private Integer valorTotal;
    private String hashSessao;
    /**
     * Latitude and longitude are strings, so any number formatting is up to the caller.
     */
    private String latitude;
    private String longitude;
    private String hashPedido;
    private String compraRapida;


    public Long getIdPedido() {
        return idPedido;
    }

    public void setIdPedido(Long idPedido) {
        this.idPedido = idPedido;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public Integer getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Integer quantidade) {
        this.quantidade = quantidade;
    }

    public Integer getValor() {
        return valor;
    }

    public void setValor(Integer valor) {
        this.valor = valor;
    }

    public Integer getValorTaxaConveniencia() {
        return valorTaxaConveniencia;
    }

    public void setValorTaxaConveniencia(Integer valorTaxaConveniencia) {
        this.valorTaxaConveniencia = valorTaxaConveniencia;
    }

    public String getHashSessao() {
        return hashSessao;
    }

    public void setHashSessao(String hashSessao) {
        this.hashSessao = hashSessao;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getHashPedido() {
        return hashPedido;
    }

    public void setHashPedido(String hashPedido) {
        this.hashPedido = hashPedido;
    }

    public String getCompraRapida() {
        return compraRapida;
    }

    public void setCompraRapida(String compraRapida) {
        this.compraRapida = compraRapida;
    }

    public Integer getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Integer valorTotal) {
        this.valorTotal = valorTotal;
    }
}
