/*
 * JPA entity for the BANCO table, describing one bank by number, name, active and bill flags, a
 * bill layout id and a logo image. Three named queries look a bank up by key or by bank number, or
 * list the rows whose flagBoleto is 'S'. Identity for equals and hashCode rests on idBanco alone,
 * which callers assign because no generator is declared.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "BANCO")
@NamedQueries({
    // Callers bind :idBanco, or :numeroBanco for the last query, with a Long matching the field
    // type. The middle query takes no parameter and filters on flagBoleto alone.
    @NamedQuery(name = "Banco.findByIdBanco", query = "SELECT b FROM Banco b WHERE b.idBanco = :idBanco"),
    @NamedQuery(name = "Banco.findByTodosBancos", query = "SELECT b FROM Banco b WHERE b.flagBoleto = 'S'"),
    @NamedQuery(name = "Banco.findByNumeroBanco", query = "SELECT b FROM Banco b WHERE b.numeroBanco = :numeroBanco")})
public class Banco implements Serializable {

    private static final long serialVersionUID = 641158910470581768L;
    
    @Column(name = "FL_ATIVOS_BAN")
    private Character flagAtivo;
    
    @Column(name = "FL_BOLETO_BAN")
    private Character flagBoleto;
    
    @Column(name = "ID_BOLETO_LAYOUT")
    private Long idBoletoLayout;
    
    // Lob marks a large binary column. The getter and setter pass the same array reference, so
    // edits to that array reach the entity.
    @Lob
    @Column(name = "LOGOTIPO")
    private byte[] logotipo;
    
    @Column(name = "NM_BANCOS_BAN")
    private String nomeBanco;
    
    @Column(name = "NR_BANCOS_BAN")
    private Long numeroBanco;
    
    @Id
    @Column(name = "ID_BANCOS_BAN", nullable = false)
    private Long idBanco;

    public Banco() {
    }

    // Builds an instance with only its key set, which is enough for equals and hashCode to treat
    // it as that bank.
    public Banco(Long idBanco) {
        this.idBanco = idBanco;
    }

    public Long getIdBanco() {
        return idBanco;
    }

    public void setIdBanco(Long idBanco) {
        this.idBanco = idBanco;
    }

    public String getNomeBanco() {
        return nomeBanco;
    }

    public void setNomeBanco(String nomeBanco) {
        this.nomeBanco = nomeBanco;
    }

    public Long getNumeroBanco() {
        return numeroBanco;
    }

    public void setNumeroBanco(Long numeroBanco) {
        this.numeroBanco = numeroBanco;
    }

    public Character getFlagAtivo() {
        return flagAtivo;
    }

    public void setFlagAtivo(Character flagAtivo) {
        this.flagAtivo = flagAtivo;
    }

    public byte[] getLogotipo() {
        return logotipo;
    }

    public void setLogotipo(byte[] logotipo) {
        this.logotipo = logotipo;
    }

    public Character getFlagBoleto() {
        return flagBoleto;
    }

    public void setFlagBoleto(Character flagBoleto) {
        this.flagBoleto = flagBoleto;
    }

    public Long getIdBoletoLayout() {
        return idBoletoLayout;
    }

    public void setIdBoletoLayout(Long idBoletoLayout) {
        this.idBoletoLayout = idBoletoLayout;
    }

    // Returns the key's Long hash narrowed to int, so idBanco 5 gives 5 and a null key gives 0.
    @Override
    public int hashCode() {
        Long hash = 0L;
        hash += (idBanco != null ? idBanco.hashCode() : 0);
        return hash.intValue();
    }

    @Override
    public boolean equals(Object object) {
        // Two instances without an id are considered equal
        if (!(object instanceof Banco)) {
            return false;
        }
        Banco other = (Banco) object;
        if ((this.idBanco == null && other.idBanco != null) || (this.idBanco != null && !this.idBanco.equals(other.idBanco))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.valvodex.model.tp04.financeiro[idBancosBan=" + idBanco + " ; nomeBanco=" + nomeBanco + "]";
    }

}
