/*
 * Order statuses known to the app, each with a local id, a short description, the id the server
 * sends as text, and a longer label for display. getByIdServer converts a server status number
 * into a constant, and the predicates group statuses as waiting, cancelled or completed for
 * callers.
 */
package br.com.solsaza.rpc.android.core.data.enums;

public enum  StatusPedidoEnum {

    STATUS_PEDIDO_AGUARDANDO_PAG(1, "Aguardando Pagamento", "1", "Aguardando Pagamento"),
    STATUS_PEDIDO_PAG_EFETUADO(2, "Pagamento efetuado", "2", "Pagamento confirmado.\nÉ OBRIGATÓRIO a validação da RECARGA para utilização."),
    STATUS_PEDIDO_CANCELADO(3, "Cancelado", "3", "CANCELADO!\nCaso tenha efetuado o pagamento\nentre em contato!"),
    STATUS_PEDIDO_PROCESSANDO(4, "Processando", "4", "Aguarde, estamos processando\nseu pagamento!"),
    STATUS_PEDIDO_RECARGA_DISP(5, "Recarga disponível", "5", "Recarga disponível"),
    STATUS_PEDIDO_FINALIZADO(6, "Finalizado", "6", "Pagamento confirmado.\nÉ OBRIGATÓRIO a validação da RECARGA para utilização."),
    STATUS_PEDIDO_RECARGA_N_REALIZADA(7, "Recarga não realizada", "7", "Recarga não realizada"),
    STATUS_PEDIDO_PAG_N_AUTORIZADO(8, "Pagamento não autorizado", "8", "Pagamento não autorizado"),
    STATUS_PEDIDO_EM_ESTORNO(9, "Em processo de estorno", "9", "Pedido em estorno"),
    STATUS_PEDIDO_PAG_DIVERGENTE(10, "Pagamento Divergente", "10", "Pagamento divergente"),
    STATUS_PEDIDO_RECARGA_REALIZADA(11, "Recarga Realizada", "11", "Recarga realizada!\nOs créditos foram transferidos para\no Bilhete Único com sucesso!"),
    STATUS_PEDIDO_CANCELADO_POR_TAXA(12, "Cancelado por Aumento de Tarifa", "12", "Cancelado por taxa")
    ;

    private int idStatusPedido;
    private String descStatusPedido;
    /**
     * Holds the same digits as idStatusPedido; getByIdServer compares it with String.valueOf of
     * the number it receives.
     */
    private String idStatusPedidoServer;
    private String descLabelStatusPedido;

    StatusPedidoEnum(int idStatusPedido, String descStatusPedido, String idStatusPedidoServer, String descLabelStatusPedido) {
        this.idStatusPedido = idStatusPedido;
        this.descStatusPedido = descStatusPedido;
        this.idStatusPedidoServer = idStatusPedidoServer;
        this.descLabelStatusPedido = descLabelStatusPedido;
    }

    public int getIdStatusPedido() {
        return idStatusPedido;
    }

    public void setIdStatusPedido(int idStatusPedido) {
        this.idStatusPedido = idStatusPedido;
    }

    public String getDescStatusPedido() {
        return descStatusPedido;
    }

    public void setDescStatusPedido(String descStatusPedido) {
        this.descStatusPedido = descStatusPedido;
    }

    public String getIdStatusPedidoServer() {
        return idStatusPedidoServer;
    }

    /**
     * Setters change the shared constant for the whole process, which also changes what
     * getByIdServer matches.
     */
    public void setIdStatusPedidoServer(String idStatusPedidoServer) {
        this.idStatusPedidoServer = idStatusPedidoServer;
    }

    public String getDescLabelStatusPedido() {
        return descLabelStatusPedido;
    }

    public void setDescLabelStatusPedido(String descLabelStatusPedido) {
        this.descLabelStatusPedido = descLabelStatusPedido;
    }

    /**
     * Zero or negative ids and any id without a match, for example 13, return
     * STATUS_PEDIDO_AGUARDANDO_PAG; 11 becomes "11" and matches STATUS_PEDIDO_RECARGA_REALIZADA.
     */
    public static StatusPedidoEnum getByIdServer(int idServer) {
        if(idServer <= 0) return STATUS_PEDIDO_AGUARDANDO_PAG;
        for(StatusPedidoEnum val : StatusPedidoEnum.values()) {
            if(val.idStatusPedidoServer.equalsIgnoreCase(String.valueOf(idServer))) return val;
        }
        return StatusPedidoEnum.STATUS_PEDIDO_AGUARDANDO_PAG;
    }

    /**
     * Processing counts as still waiting, so statuses 1 and 4 give true.
     */
    public boolean isAguardandoPagamento() {
        return this.equals(STATUS_PEDIDO_AGUARDANDO_PAG) || this.equals(STATUS_PEDIDO_PROCESSANDO);
    }

    /**
     * A refused payment (8) and a tariff cancellation (12) count as cancelled alongside 3.
     */
    public boolean isCancelado() {
        return this.equals(STATUS_PEDIDO_CANCELADO) || this.equals(STATUS_PEDIDO_PAG_N_AUTORIZADO) || this.equals(STATUS_PEDIDO_CANCELADO_POR_TAXA);
    }

    /**
     * Covers statuses 2, 5, 6 and 11; statuses 7, 9 and 10 fall in none of the three groups.
     */
    public boolean isConcluido() {
        return this.equals(STATUS_PEDIDO_PAG_EFETUADO) || this.equals(STATUS_PEDIDO_FINALIZADO) || this.equals(STATUS_PEDIDO_RECARGA_REALIZADA) || this.equals(STATUS_PEDIDO_RECARGA_DISP);
    }

    /**
     * Narrower than isConcluido: only status 2, not 6, even though both carry the same label.
     */
    public boolean isPago() {
        return this.equals(STATUS_PEDIDO_PAG_EFETUADO);
    }
}
