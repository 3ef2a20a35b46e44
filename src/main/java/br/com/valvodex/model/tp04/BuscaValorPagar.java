/*
 * Serializable, cloneable carrier for the amount owed for one store address and manager pair,
 * together with two native SQL texts that produce rows of that shape. Each query returns the
 * columns ID, ID_GESTOR_GES, ID_LOJAEN_LEN and VL_PAGGES_PAG, which match the fields id, idGestor,
 * idLojaEndereco and saldoPagar. Equality, hashing and cloning cover all four fields, and the
 * balance can be read either as stored or with its sign flipped.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class BuscaValorPagar implements Serializable, Cloneable {

	private static final long serialVersionUID = -5484271641119327589L;
	
    /**
     * Produces one row per GESTOR row. Each row gets a fresh sequence value as ID, repeats the
     * bound :idLojaEndereco, and takes the balance from GET_SALDO_PAGAMENTO_GESTOR at SYSDATE,
     * with NVL turning a null result into 0.
     */
    public static final String FIND_ALL_BY_LOJA_ENDERECO = "SELECT SQ_BUSCA_VL_BOLETO.NEXTVAL ID,       GES.ID_GESTOR_GES,       :idLojaEndereco ID_LOJAEN_LEN,       NVL(GET_SALDO_PAGAMENTO_GESTOR(:idLojaEndereco,                                      GES.ID_GESTOR_GES,                                      SYSDATE),           0) VL_PAGGES_PAG  FROM GESTOR GES";
    
    /**
     * Same columns as above but for a single manager: selecting from DUAL yields exactly one row,
     * and :idGestor is echoed back as ID_GESTOR_GES.
     */
    public static final String FIND_BY_GESTOR_LOJA_ENDERECO = "SELECT SQ_BUSCA_VL_BOLETO.NEXTVAL ID,       :idGestor ID_GESTOR_GES,       :idLojaEndereco ID_LOJAEN_LEN,       NVL(GET_SALDO_PAGAMENTO_GESTOR(:idLojaEndereco, :idGestor, SYSDATE), 0) VL_PAGGES_PAG  FROM DUAL";

	private Integer id;

	private Integer idGestor;
	
	private Integer idLojaEndereco;
	
	private Double saldoPagar;

	public BuscaValorPagar() {
		super();
	}
	
	/**
	 * Compara os objetos que são do mesmo tipo classe <b>BuscaValorPagar</b>.
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BuscaValorPagar other = (BuscaValorPagar) obj;
		if (idGestor == null) {
			if (other.idGestor != null)
				return false;
		} else if (!idGestor.equals(other.idGestor))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (idLojaEndereco == null) {
			if (other.idLojaEndereco != null)
				return false;
		} else if (!idLojaEndereco.equals(other.idLojaEndereco))
			return false;
		if (saldoPagar == null) {
			if (other.saldoPagar != null)
				return false;
		} else if (!saldoPagar.equals(other.saldoPagar))
			return false;
		return true;
	}

	/**
	 * Calcula o hashCode de um objeto .
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idGestor == null) ? 0 : idGestor.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((idLojaEndereco == null) ? 0 : idLojaEndereco.hashCode());
		result = prime * result + ((saldoPagar == null) ? 0 : saldoPagar.hashCode());
		return result;
	}

	/**
	 * Retorna o objeto convertido para formato String.
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The labels reuse the query column aliases so the output can be matched against query
		// results; id is not printed.
		return new StringBuilder("br.com.valvodex.model.tp04.financeiro.BuscaValorPagar[ID_LOJAEN_LEN=").append(idLojaEndereco).append("; ID_GESTOR_GES=")
				.append(idGestor).append("; VL_PAGGES_PAG=").append(saldoPagar).append("]").toString();
	}

	/**
	 * Clona o objeto.
	 * 
	 * @see java.lang.Object#clone()
	 */
	@Override
	public BuscaValorPagar clone() throws CloneNotSupportedException {
		// Shallow copy through Object.clone. The fields are immutable wrapper types, so the copy
		// shares no mutable state with the original.
		return (BuscaValorPagar) super.clone();
	}

	public Integer getId() {
		return id;
	}

	public Integer getIdGestor() {
		return idGestor;
	}

	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	@Deprecated
	public Double getSaldoPagar() {
		return saldoPagar;
	}
	/**
	 * @return Retorna o saldo a pagar com o sinal invertido
	 */
	public Double getSaldoPagarPositivo() {
		// Multiplies by -1, so a stored -150.0 returns 150.0 and a stored 150.0 returns -150.0.
		// Unboxing a null saldoPagar throws NullPointerException.
		return saldoPagar * -1;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIdGestor(Integer idGestor) {
		this.idGestor = idGestor;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public void setSaldoPagar(Double saldoPagar) {
		this.saldoPagar = saldoPagar;
	}

}
