/*
 * Maps TERMINAL_INBOX, messages held per terminal under a composite key of message type and
 * terminal id, so a terminal has at most one row per message type. The named query lists one
 * terminal's rows ordered by CD_IORDEM_TMI. FIND_CAD_IMP_BOL_TER is a native SQL insert that fills
 * inboxes in bulk. Equality uses only the key, which the embedded PK compares field by field.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "TERMINAL_INBOX")
@NamedQueries(@NamedQuery(name = "TerminalInbox.findAllByIdTerminal", query = "SELECT OBJECT(o) FROM TerminalInbox o WHERE o.pk.idTerminal=:idTerminal ORDER BY o.ordem"))
public class TerminalInbox implements Serializable {

    private static final long serialVersionUID = 3141874787561374457L;

    /**
     * This is an INSERT…SELECT that adds a row with message type 35, order 0 and a null
     * complement. A row goes to each terminal that is linked through an active store address
     * (FL_ATIVO_LET 'S') to a store with FL_IMPBOLTER_LOJ 'S'. The terminal's type must list
     * message 35 in MENSAGEM_TIPO_TERMINAL at a version no higher than the terminal's, with both
     * versions passed through JLOJA_ADM.GET_CONVERTER_INTEIRO with '.'. The NOT EXISTS clause
     * skips terminals that already hold that message type.
     */
    public static final String FIND_CAD_IMP_BOL_TER = " INSERT INTO TERMINAL_INBOX "
            + " (ID_TERMIN_TER, ID_TIPMEN_MSG, CD_IORDEM_TMI, COMPLEMENTO) "
            + " (SELECT LET.ID_TERMIN_TER, 35, 0, NULL "
            + "   FROM LOJA                   LOJ, "
            + "        LOJA_ENDERECO          LEN, "
            + "        LOJA_ENDERECO_TERMINAL LET, "
            + "        TERMINAL               TER, "
            + "        MENSAGEM_TIPO_TERMINAL MTT "
            + "   WHERE LOJ.ID_LOJALJ_LOJ = LEN.ID_LOJALJ_LOJ "
            + "    AND LEN.ID_LOJAEN_LEN = LET.ID_LOJAEN_LEN "
            + "    AND LET.ID_TERMIN_TER = TER.ID_TERMIN_TER "
            + "    AND LET.FL_ATIVO_LET = 'S' "
            + "    AND LOJ.FL_IMPBOLTER_LOJ = 'S' "
            + "    AND JLOJA_ADM.GET_CONVERTER_INTEIRO('.', TER.CD_VERPRO_TER) >= "
            + "        JLOJA_ADM.GET_CONVERTER_INTEIRO('.', MTT.VERSAO) "
            + "    AND TER.ID_TIPTER_TTR = MTT.TIPO_TERMINAL "
            + "    AND MTT.ID_MENSAGEM = 35 "
            + "    AND NOT EXISTS "
            + "  (SELECT 'x' "
            + "           FROM TERMINAL_INBOX TI "
            + "          WHERE TI.ID_TERMIN_TER = TER.ID_TERMIN_TER "
            + "            AND MTT.ID_MENSAGEM = TI.ID_TIPMEN_MSG)) ";


    @EmbeddedId
    private PK pk;

    @Column(name = "CD_IORDEM_TMI")
    private Integer ordem;

    @Column(name = "COMPLEMENTO")
    private String complemento;

    /**
     * This is a read-only relation. ID_TIPMEN_MSG is written through pk.idTipoMensagem, and
     * insertable/updatable false stop the two mappings of that column from clashing.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPMEN_MSG", insertable = false, updatable = false)
    private TipoMensagem tipoMensagem;


    public PK getPk() {
        return pk;
    }

    public void setPk(PK pk) {
        this.pk = pk;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public Integer getOrdem() {
        return ordem;
    }

    public void setOrdem(Integer ordem) {
        this.ordem = ordem;
    }

    public TipoMensagem getTipoMensagem() {
        return tipoMensagem;
    }

    public void setTipoMensagem(TipoMensagem tipoMensagem) {
        this.tipoMensagem = tipoMensagem;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((ordem == null) ? 0 : ordem.hashCode());
        result = prime * result + ((pk == null) ? 0 : pk.hashCode());
        result = prime * result + ((tipoMensagem == null) ? 0 : tipoMensagem.hashCode());
        return result;
    }

    /**
     * Compares only pk, so two rows with the same type and terminal are equal whatever their order
     * or complement.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TerminalInbox other = (TerminalInbox) obj;
        if (pk == null) {
            if (other.pk != null) {
                return false;
            }
        } else if (!pk.equals(other.pk)) {
            return false;
        }
        return true;
    }


    /**
     * This is the composite key. Both fields must be non-null before equals or hashCode is called,
     * since each method dereferences them directly.
     */
    @Embeddable
    public static class PK implements Serializable {
        private static final long serialVersionUID = 1L;

        @Column(name = "ID_TIPMEN_MSG")
        private Integer idTipoMensagem;

        @Column(name = "ID_TERMIN_TER")
        private Integer idTerminal;

        
        public Integer getIdTipoMensagem() {
            return idTipoMensagem;
        }

        public void setIdTipoMensagem(Integer idTipoMensagem) {
            this.idTipoMensagem = idTipoMensagem;
        }

        public Integer getIdTerminal() {
            return idTerminal;
        }

        public void setIdTerminal(Integer idTerminal) {
            this.idTerminal = idTerminal;
        }


        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PK)) {
                return false;
            }
            PK pk = (PK) obj;
            return this.idTipoMensagem.equals(pk.idTipoMensagem) && this.idTerminal.equals(pk.idTerminal);
        }

        @Override
        public int hashCode() {
            // XOR is symmetric: type 1 with terminal 2 and type 2 with terminal 1 both give 3.
            // Equal values such as 35 and 35 give 0.
            return this.idTipoMensagem.hashCode() ^ this.idTerminal.hashCode();
        }
    }
    
    
}
