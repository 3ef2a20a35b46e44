/*
 * Maps one row of BE_TIPO_OCORRENCIA: an assigned id, a description, three flag columns held as
 * raw strings, an optional management id and an optional parent id stored as a plain Integer
 * rather than a joined entity. Identity, equality and hashing all rest on id alone.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.TypeDef;

@Entity
@Table(name = "BE_TIPO_OCORRENCIA")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class TipoOcorrencia extends AbstractEntidade {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "ID_TIPOCO_TOB", nullable = false)
    private Integer id;

    @Column(name = "DS_TIPOCO_TOB", nullable = false)
    private String descricao;

    /**
     * The flags are plain Strings, not mapped through the stringToBoolean type declared on the
     * class, so callers see the stored characters as they are.
     */
    @Column(name = "FL_STATUS_TOB", nullable = false)
    private String flagStatus;

    @Column(name = "ID_GERENC_GOC")
    private Integer idGerenciamento;

    @Column(name = "FL_ATIVAS_TOB")
    private String flagAtiva;

    @Column(name = "FL_MOSTRA_TOB")
    private String flagMostra;

    /**
     * A raw id, not an association, so the parent row is not loaded with this one.
     */
    @Column(name = "ID_TIPPAI_TOB")
    private Integer idTipoOcorrenciaPai;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getFlagStatus() {
        return flagStatus;
    }

    public void setFlagStatus(String flagStatus) {
        this.flagStatus = flagStatus;
    }

    public Integer getIdGerenciamento() {
        return idGerenciamento;
    }

    public void setIdGerenciamento(Integer idGerenciamento) {
        this.idGerenciamento = idGerenciamento;
    }

    public String getFlagAtiva() {
        return flagAtiva;
    }

    public void setFlagAtiva(String flagAtiva) {
        this.flagAtiva = flagAtiva;
    }

    public String getFlagMostra() {
        return flagMostra;
    }

    public void setFlagMostra(String flagMostra) {
        this.flagMostra = flagMostra;
    }

    public Integer getIdTipoOcorrenciaPai() {
        return idTipoOcorrenciaPai;
    }

    public void setIdTipoOcorrenciaPai(Integer idTipoOcorrenciaPai) {
        this.idTipoOcorrenciaPai = idTipoOcorrenciaPai;
    }

    /**
     * %d prints "null" for a null Integer; idTipoOcorrenciaPai does not appear in the output.
     */
    @Override
    public String toString() {
        return String.format("{id: %d, descricao: %s, flagStatus: %s, idGerenciamento: %d, flagAtiva: %s, flagMostra: %s \n}", this.id, this.descricao,
                this.flagStatus, this.idGerenciamento, this.flagAtiva, this.flagMostra);
    }

    /**
     * Equal only when both ids are non-null and equal, so two instances that both have a null id
     * are never equal.
     */
    @Override
    protected boolean doEquals(AbstractEntidade obj) {
        TipoOcorrencia objeto = (TipoOcorrencia) obj;

        if (this.id != null && objeto.getId() != null) {
            return this.id.equals(objeto.getId());
        } else {
            return false;
        }
    }

    /**
     * Multiplies the superclass hash by 31 and adds the id's int value, or 0 when id is null.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();

        final int prime = 31;
        result = prime * result + ((id == null) ? 0 : id.intValue());

        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return TipoOcorrencia.class;
    }

    /**
     * A one-element list with the id as text; a null id throws on toString.
     */
    @Override
    public List<?> getIdentidade() {
        return Arrays.asList(this.id.toString());
    }

}
