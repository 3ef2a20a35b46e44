/*
 * JPA entity for the bank details a user supplies on an order: bank id, payee, branch, account,
 * CPF/CNPJ and operation. It is linked one-to-one to EcomercePedido. Its ids come from a sequence.
 * The native query picks the single row with the highest id for a user.
 */
package br.com.valvodex.model.tp05;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity(name = "ecomerce_pedido_usu_banco")
@Table(name = "ecomerce_pedido_usu_banco")
public class EcomercePedidoUsuarioBanco {

	
	/**
	 * The subquery finds the largest id among the user's rows, and the outer query returns only
	 * that row. A user with no rows yields an empty result. The one parameter is the user id.
	 */
	public final static transient String sql = "" +
			"select * from ecomerce_pedido_usu_banco epub " + 
			"where epub.id_ecomerce_pedido_usu_banco = " +
			"(select max(epub2.id_ecomerce_pedido_usu_banco) from ecomerce_pedido_usu_banco epub2 " + 
			"where epub2.id_ecomerce_usuario = ?)";

	@Id
	@Column(name = "ID_ECOMERCE_PEDIDO_USU_BANCO")
	@SequenceGenerator(name = "SEQ_ID_ECO_PEDIDO_USU_BANCO", sequenceName = "SQ_ID_ECO_PEDIDO_USU_BANCO", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_ECO_PEDIDO_USU_BANCO")
	public Integer id;
	
	/**
	 * With cascade PERSIST, saving a new record also persists a new linked order.
	 */
	@JoinColumn(name = "id_ecomerce_pedido")
    @OneToOne(cascade = CascadeType.PERSIST)
	public EcomercePedido pedido;
	
	@Column(name = "id_ecomerce_banco")
	public Integer idEcomerceBanco;
	
	@Column(name = "id_ecomerce_usuario")
	public Long idEcomerceUsuario;
	
	@Column(name = "favorecido")
	public String favorecido;
	
	@Column(name = "agencia")
	public String agencia;
	
	@Column(name = "conta")
	public String conta;
	
	@Column(name = "cpf_cnpj")
	public String cpfCNPJ;
	
	@Column(name = "operacao")
	public String operacao;

	/**
	 * Concatenates every field. For pedido this relies on EcomercePedido's own toString.
	 */
	@Override
	public String toString() {
		return "EcomercePedidoUsuarioBanco [id=" + id + ", pedido=" + pedido + ", idEcomerceBanco=" + idEcomerceBanco
				+ ", idEcomerceUsuario=" + idEcomerceUsuario + ", favorecido=" + favorecido + ", agencia=" + agencia
				+ ", conta=" + conta + ", cpfCNPJ=" + cpfCNPJ + ", operacao=" + operacao + "]";
	}
	
}
