/*
 * Embeddable composite key holding two many-to-one references: the store address in column
 * ID_LOJAEN_LEN, and the operator Loja, whose ID_LOJALJ_LOJ is stored in column ID_OPERADORA.
 * equals and hashCode combine both references and hand each comparison to the LojaEndereco and
 * Loja classes themselves. The id-based constructor builds bare reference objects from raw ids.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class EnderecoOperadoraSinalPK implements Serializable {

    private static final long serialVersionUID = 4212853896811587553L;
    
    /**
     * Public fields, so code can change the key directly as well as through the setters.
     */
    @ManyToOne
    @JoinColumn(name="ID_LOJAEN_LEN", referencedColumnName="ID_LOJAEN_LEN")
    public LojaEndereco lojaEndereco;
    
    @ManyToOne
    @JoinColumn(name="ID_OPERADORA", referencedColumnName="ID_LOJALJ_LOJ")
    public Loja operadora;

    
    public EnderecoOperadoraSinalPK() {
    }

    
    public EnderecoOperadoraSinalPK(LojaEndereco lojaEndereco, Loja operadora) {
	this.lojaEndereco = lojaEndereco;
	this.operadora = operadora;
    }
    /**
     * Wraps raw ids in new LojaEndereco and Loja objects. The address id is narrowed to int, so it
     * must fit in int range; for example 4294967301 (2^32 + 5) becomes 5.
     */
    public EnderecoOperadoraSinalPK(long lojaEnderecoId, long operadoraId) {
	this.lojaEndereco = new LojaEndereco(
		new Long(lojaEnderecoId).intValue());
	this.operadora = new Loja(operadoraId);
    }
    /**
     * @return the lojaEndereco
     */
    public LojaEndereco getLojaEndereco() {
        return lojaEndereco;
    }
    /**
     * @param lojaEndereco the lojaEndereco to set
     */
    public void setLojaEndereco(LojaEndereco lojaEndereco) {
        this.lojaEndereco = lojaEndereco;
    }
    /**
     * @return the operadora
     */
    public Loja getOperadora() {
        return operadora;
    }
    /**
     * @param operadora the operadora to set
     */
    public void setOperadora(Loja operadora) {
        this.operadora = operadora;
    }




    @Override
    public int hashCode() {
	final int prime = 31;
	int result = 1;
	// Standard 31-based combination over both parts; a null part contributes 0, so a key with both
	// parts null hashes to 31 * 31 = 961.
	result = prime * result
		+ ((lojaEndereco == null) ? 0 : lojaEndereco.hashCode());
	result = prime * result
		+ ((operadora == null) ? 0 : operadora.hashCode());
	return result;
    }


    @Override
    public boolean equals(Object obj) {
	if (this == obj)
	    return true;
	if (obj == null)
	    return false;
	// Exact class match is required, so a subclass instance with the same parts is not equal.
	if (getClass() != obj.getClass())
	    return false;
	EnderecoOperadoraSinalPK other = (EnderecoOperadoraSinalPK) obj;
	if (lojaEndereco == null) {
	    if (other.lojaEndereco != null)
		return false;
	} else if (!lojaEndereco.equals(other.lojaEndereco))
	    return false;
	// Both parts must match, using null-to-null as equal, for the keys to be equal.
	if (operadora == null) {
	    if (other.operadora != null)
		return false;
	} else if (!operadora.equals(other.operadora))
	    return false;
	return true;
    }
}
