/*
 * Read-only JPA entity that receives rows of a native query through the result-set mapping named
 * BuscaMobileBoletoGerar; the persistence provider fills its fields from the columns named in
 * @Column, and it offers getters only. equals and hashCode use all five columns rather than just
 * the id, so two instances are equal only when every value matches.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "BuscaMobileBoletoGerar", entities = { @EntityResult(entityClass = BuscaMobileBoletoGerar.class) })
public class BuscaMobileBoletoGerar implements Serializable {


	private static final long serialVersionUID = -1889583316648998465L;

	// Rows with the same id_loja_endereco can resolve to one managed instance within a persistence
	// context, so a second row with that value is read back as the first one.
	@Id
	@Column(name = "id_loja_endereco")
	private Long idLojaEndereco;

	@Column(name = "id_loja")
	private Long idLoja;

	// Primitive double, so it starts at 0.0 and is hashed and compared through its bit pattern
	// below.
	@Column(name = "saldo")
	private double saldo;

	@Column(name = "id_gestor")
	private Long idGestor;

	@Column(name = "DATA_PAGAMENTO")
	private Date dataPagamento;

	
	
	
	public Long getIdLojaEndereco() {
		return idLojaEndereco;
	}



	public Long getIdLoja() {
		return idLoja;
	}



	public double getSaldo() {
		return saldo;
	}


	public Long getIdGestor() {
		return idGestor;
	}
	


	public Date getDataPagamento() {
		return dataPagamento;
	}



	// Folds each field into the result with the usual multiply-by-31 pattern; a null field adds 0,
	// and saldo's 64 bits are folded to 32 by XOR of the high and low halves.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataPagamento == null) ? 0 : dataPagamento.hashCode());
		result = prime * result + ((idGestor == null) ? 0 : idGestor.hashCode());
		result = prime * result + ((idLoja == null) ? 0 : idLoja.hashCode());
		result = prime * result + ((idLojaEndereco == null) ? 0 : idLojaEndereco.hashCode());
		long temp;
		temp = Double.doubleToLongBits(saldo);
		result = prime * result + (int) (temp ^ (temp >>> 32));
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
		BuscaMobileBoletoGerar other = (BuscaMobileBoletoGerar) obj;
		if (dataPagamento == null) {
			if (other.dataPagamento != null)
				return false;
		} else if (!dataPagamento.equals(other.dataPagamento))
			return false;
		if (idGestor == null) {
			if (other.idGestor != null)
				return false;
		} else if (!idGestor.equals(other.idGestor))
			return false;
		if (idLoja == null) {
			if (other.idLoja != null)
				return false;
		} else if (!idLoja.equals(other.idLoja))
			return false;
		if (idLojaEndereco == null) {
			if (other.idLojaEndereco != null)
				return false;
		} else if (!idLojaEndereco.equals(other.idLojaEndereco))
			return false;
		// Comparing bits makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which keeps equals
		// consistent with hashCode.
		if (Double.doubleToLongBits(saldo) != Double.doubleToLongBits(other.saldo))
			return false;
		return true;
	}

}
