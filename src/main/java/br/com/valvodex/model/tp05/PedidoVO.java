/*
 * Carries one row of a native SQL order search: order status, total value, payment type, card type
 * and number, user contact data, bank details and dates. The query is built by appending one of
 * the WHERE fragments BY_CPF, BY_ID or BY_ID_CONTROLE to BUSCA_PEDIDO, and its column aliases are
 * mapped onto the fields through the PedidoVO result-set mapping. Getters clean up some values on
 * the way out (trimming, stripping non-digits, converting dates), and equals/hashCode tell rows
 * apart by order, payment type and card fields.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name="PedidoVO", entities={@EntityResult(entityClass=PedidoVO.class)})
public class PedidoVO implements Serializable {
	// Selects distinct rows across the order's payments and items, so an order with several items
	// or payment types can yield several rows with the same id. VALOR_PEDIDO is total plus fee
	// minus discount with each null read as 0, e.g. 100 + 10 - 5 = 105, or just 100 when fee and
	// discount are null. A null ID_UF_PRACA comes back as 1.
	public static String BUSCA_PEDIDO = " SELECT distinct eep.id_ecomerce_status_ped as STATUS_PEDIDO\n"
			+ " ,eep.ds_status_ped as DESCRICAO_STATUS\n "
			+ ",epd.id_ecomerce_pedido as id\n "
			+ ",(nvl(EPD.vl_total,0) + nvl(EPD.vl_taxa,0) - nvl(EPD.vl_desconto,0) )as VALOR_PEDIDO\n "
			+ ",etp.id_ecomerce_tipo_pagto as ID_TIPO_PGTO\n "
			+ ",EPI.Ds_Ddd_Fone as ID_TIPO_CARTAO\n "
			+ ",EPI.DS_NUMERO as NUMERO_CARTAO \n ,usu.id_ecomerce_usuario as id_ecomerce_usuario\n ,usu.ds_celular\n "
			+ ",usu.nm_usuario\n ,usu.cd_numcpf as CPF\n ,usu.ds_email as EMAIL\n ,epd.dt_pagto as Data_pagamento\n "
			+ ",epd.ID_TERMIN_TER as id_terminal\n ,b.agencia\n, b.conta\n, b.nome_banco\n, b.numero_banco\n, nvl(EPD.Id_Ecomerce_Uf_Praca,1) as ID_UF_PRACA\n, "
			+ "epd.dt_pedido\n, epd.ID_TRANSA_TRA as idTransacaoVenda\n "
			+ "FROM ECOMERCE_PEDIDO EPD \n LEFT JOIN ecomerce_usuario usu on(epd.id_ecomerce_usuario=usu.id_ecomerce_usuario) "
			+ "\n LEFT JOIN ECOMERCE_PEDIDO_USU_BANCO epu on(epd.ID_ECOMERCE_PEDIDO=epu.ID_ECOMERCE_PEDIDO) "
			+ "\n LEFT JOIN ECOMERCE_BANCO B on(B.ID_ECOMERCE_BANCO = epu.ID_ECOMERCE_BANCO)\n"
			+ " INNER JOIN ecomerce_status_ped eep on(eep.id_ecomerce_status_ped=epd.id_ecomerce_status_ped)\n"
			+ " INNER JOIN ECOMERCE_PEDIDO_PAGTO EPP ON (EPD.ID_ECOMERCE_PEDIDO =EPP.ID_ECOMERCE_PEDIDO) \n"
			+ " INNER JOIN ECOMERCE_TIPO_PAGTO ETP ON (EPP.ID_ECOMERCE_TIPO_PAGTO =ETP.ID_ECOMERCE_TIPO_PAGTO) \n"
			+ " INNER JOIN ECOMERCE_PEDIDO_ITEM EPI ON (EPI.ID_ECOMERCE_PEDIDO =EPD.ID_ECOMERCE_PEDIDO) ";

	// Each fragment takes two positional parameters: first the CPF, order id or control id, then
	// id_ecomerce_uf_praca. The filter on usu.FL_ATIVO='S' drops orders with no matching user, so
	// the left join to the user acts as an inner one.
	public static String BY_CPF = "\n where usu.FL_ATIVO='S' and usu.cd_numcpf=? and epd.id_ecomerce_uf_praca=? order by EPD.dt_pedido desc ";

	public static String BY_ID = "\n where usu.FL_ATIVO='S' and epd.id_ecomerce_pedido=? and epd.id_ecomerce_uf_praca=?";

	public static String BY_ID_CONTROLE = "\n where usu.FL_ATIVO='S' and EPD.id_controle_processamento=? and epd.id_ecomerce_uf_praca=? order by EPD.dt_pedido desc ";

	private static final long serialVersionUID = 2866025483701989335L;

	private @Column(name = "AGENCIA") String agencia;

	private @Column(name = "conta") String conta;

	private @Column(name = "CPF") String cpf;

	private @Column(name = "Data_pagamento") Date dataPagamento;

	private @Column(name = "dt_pedido") Date dataPedido;

	private @Column(name = "DESCRICAO_STATUS") String descricaoStatus;

	private @Column(name = "EMAIL") String email;

	// Filled from the alias id, which is epd.id_ecomerce_pedido.
	private @Column(name = "id") @Id long idPedido;

	private @Column(name = "STATUS_PEDIDO") Integer idStatusPedido;

	private @Column(name = "id_terminal") Long idTerminal;

	private @Column(name = "ID_TIPO_PGTO") int idTipoPagamento;

	private @Column(name = "idTransacaoVenda") Long idTransacaoVenda;

	private @Column(name = "ID_UF_PRACA") int idUfPraca;

	private @Column(name = "id_ecomerce_usuario") Long idUsuario;

	private @Column(name = "nome_banco") String nomeBanco;

	private @Column(name = "nm_usuario") String nomeUsuario;

	private @Column(name = "numero_banco") String numeroBanco;

	private @Column(name = "NUMERO_CARTAO") String numeroCartao;

	private @Column(name = "ds_celular") String telefone;

	private @Column(name = "ID_TIPO_CARTAO") String tipoCartao;

	private @Column(name = "VALOR_PEDIDO") Double valorPedido;

	public long getIdPedido() {
		return this.idPedido;
	}

	public void setIdPedido(long idPedido) {
		this.idPedido = idPedido;
	}

	public int getIdTipoPagamento() {
		return this.idTipoPagamento;
	}

	public void setIdTipoPagamento(int idTipoPagamento) {
		this.idTipoPagamento = idTipoPagamento;
	}

	// Returns "" for null and otherwise the trimmed value.
	public String getTipoCartao() {
		if (this.tipoCartao == null)
			return "";
		return this.tipoCartao.trim();
	}

	public void setTipoCartao(String tipoCartao) {
		this.tipoCartao = tipoCartao;
	}

	public String getNumeroCartao() {
		return this.numeroCartao;
	}

	public void setNumeroCartao(String numeroCartao) {
		this.numeroCartao = numeroCartao;
	}

	// Joins the trimmed card type and the raw number with one space, e.g. type " 11 " and number
	// "1234" give "11 1234"; a null number yields the text "null" after the space.
	public String getNumeroCartaoCompleto() {
		return getTipoCartao() + " " + this.numeroCartao;
	}

	public String getDescricaoStatus() {
		return this.descricaoStatus;
	}

	public void setDescricaoStatus(String descricaoStatus) {
		this.descricaoStatus = descricaoStatus;
	}

	public Integer getIdStatusPedido() {
		return this.idStatusPedido;
	}

	public void setIdStatusPedido(Integer idStatusPedido) {
		this.idStatusPedido = idStatusPedido;
	}

	public String getCpf() {
		if (this.cpf == null)
			return "";
		// The reluctant \D+? matches one non-digit at a time and replaceAll removes each, so
		// "123.456.789-09" becomes "12345678909"; null becomes "".
		return this.cpf.trim().replaceAll("\\D+?", "");
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public String getEmail() {
		if (this.email == null)
			return "";
		return this.email.trim();
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Date getDataPagamento() {
		return this.dataPagamento;
	}

	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}

	// Unboxes the stored Double, so a null value throws NullPointerException; the query's nvl
	// calls keep VALOR_PEDIDO from being null.
	public double getValorPedido() {
		return this.valorPedido.doubleValue();
	}

	public void setValorPedido(double valor) {
		this.valorPedido = Double.valueOf(valor);
	}

	public Long getIdUsuario() {
		return this.idUsuario;
	}

	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
	}

	public String getNomeUsuario() {
		return this.nomeUsuario;
	}

	public void setNomeUsuario(String nomeUsuario) {
		this.nomeUsuario = nomeUsuario;
	}

	public String getTelefone() {
		return this.telefone;
	}

	public void setTelefone(String celular) {
		this.telefone = celular;
	}

	public String getAgencia() {
		return this.agencia;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	public String getConta() {
		return this.conta;
	}

	public void setConta(String conta) {
		this.conta = conta;
	}

	public String getNomeBanco() {
		return this.nomeBanco;
	}

	public void setNomeBanco(String nomeBanco) {
		this.nomeBanco = nomeBanco;
	}

	public String getNumeroBanco() {
		return this.numeroBanco;
	}

	public void setNumeroBanco(String numeroBanco) {
		this.numeroBanco = numeroBanco;
	}

	// Boxed overload of setValorPedido; unlike the double one it accepts null, which
	// getValorPedido then cannot unbox.
	public void setValorPedido(Double valorPedido) {
		this.valorPedido = valorPedido;
	}

	public Long getIdTerminal() {
		return this.idTerminal;
	}

	public void setIdTerminal(Long idTerminal) {
		this.idTerminal = idTerminal;
	}

	public Long getIdTransacaoVenda() {
		return this.idTransacaoVenda;
	}

	public void setIdTransacaoVenda(Long idTransacaoVenda) {
		this.idTransacaoVenda = idTransacaoVenda;
	}

	public LocalDateTime getDataPedido() {
		if (this.dataPedido == null)
			return null;
		// Reads the stored instant in the system default zone, so the result depends on the zone
		// setting of the machine running it.
		return LocalDateTime.ofInstant(this.dataPedido.toInstant(), ZoneId.systemDefault());
	}

	public void setDataPedido(Date dataPedido) {
		this.dataPedido = dataPedido;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Folds the 64-bit id into 32 bits by XOR of its high and low halves, the same mix
		// Long.hashCode uses, then combines the same four fields equals compares.
		result = 31 * result + (int) (this.idPedido ^ this.idPedido >>> 32);
		result = 31 * result + this.idTipoPagamento;
		result = 31 * result + (this.numeroCartao == null ? 0 : this.numeroCartao.hashCode());
		result = 31 * result + (this.tipoCartao == null ? 0 : this.tipoCartao.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PedidoVO other = (PedidoVO) obj;
		if (this.idPedido != other.idPedido)
			return false;
		if (this.idTipoPagamento != other.idTipoPagamento)
			return false;
		if (this.numeroCartao == null) {
			if (other.numeroCartao != null)
				return false;
		} else if (!this.numeroCartao.equals(other.numeroCartao))
			return false;
		if (this.tipoCartao == null) {
			if (other.tipoCartao != null)
				return false;
		} else if (!this.tipoCartao.equals(other.tipoCartao))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "PedidoVO [idPedido=" + this.idPedido + ", idTipoPagamento=" + this.idTipoPagamento
				+ ", tipoCartao=" + this.tipoCartao + ", numeroCartao=" + this.numeroCartao + "]";
	}

	// Prints the CPF query as assembled, with both ? placeholders unfilled.
	public static void main(String[] args) {
		System.out.println(BUSCA_PEDIDO + BY_CPF);
	}
}
