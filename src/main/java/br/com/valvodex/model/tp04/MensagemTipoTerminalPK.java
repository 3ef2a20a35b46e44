/*
 * Composite key embedded in MensagemTipoTerminal, made of a many-to-one reference to TipoMensagem
 * and a non-null terminal-type number. Its equals and hashCode combine both parts, so two keys
 * match only when they point to equal TipoMensagem objects and carry the same terminal type.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class MensagemTipoTerminalPK implements Serializable {

	private static final long serialVersionUID = 6304039253055370126L;
    
    /**
     * Stored as column ID_MESSAGE-style join ID_MENSAGEM, which points at TipoMensagem's
     * ID_TIPMEN_MSG column.
     */
    @JoinColumn(name = "ID_MENSAGEM", referencedColumnName = "ID_TIPMEN_MSG")
    @ManyToOne
    private TipoMensagem tipoMensagem;
    
    /**
     * A primitive long with nullable = false, so an unset key holds 0 rather than null.
     */
    @Column(name = "TIPO_TERMINAL", nullable = false)
    private long tipoTerminal;

    public MensagemTipoTerminalPK() {
    }

    public MensagemTipoTerminalPK(TipoMensagem tipoMensagem, long tipoTerminal) {
        this.tipoMensagem = tipoMensagem;
        this.tipoTerminal = tipoTerminal;
    }

    public TipoMensagem getTipoMensagem() {
        return tipoMensagem;
    }

    public void setTipoMensagem(TipoMensagem tipoMensagem) {
        this.tipoMensagem = tipoMensagem;
    }

    public long getTipoTerminal() {
        return tipoTerminal;
    }

    public void setTipoTerminal(long tipoTerminal) {
        this.tipoTerminal = tipoTerminal;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((tipoMensagem == null) ? 0 : tipoMensagem.hashCode());
        // Folds the 64-bit value into an int by XORing its high and low halves. For example,
        // tipoTerminal 5 gives 5, so the result is 31 * (31 + hash of tipoMensagem) + 5.
        result = prime * result + (int) (tipoTerminal ^ (tipoTerminal >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares exact runtime classes, so an instance of a subclass never equals a plain
        // MensagemTipoTerminalPK.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MensagemTipoTerminalPK other = (MensagemTipoTerminalPK) obj;
        // A null message matches only a null message; otherwise equality is delegated to
        // TipoMensagem's equals.
        if (tipoMensagem == null) {
            if (other.tipoMensagem != null) {
                return false;
            }
        } else if (!tipoMensagem.equals(other.tipoMensagem)) {
            return false;
        }
        if (tipoTerminal != other.tipoTerminal) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.scom.domain.core.MensagemTipoTerminalVersaoPK[idMensagem=" + tipoMensagem.toString() + ", tipoTerminal=" + tipoTerminal + "]";
    }

}
