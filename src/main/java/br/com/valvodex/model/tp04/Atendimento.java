/*
 * Maps one row of the ATENDIMENTO table as a JPA entity that records a single contact event. It
 * holds text, timestamps, flags and plain integer ids as columns, plus optional many-to-one links
 * to Contato, Gestor, Loja, LojaEndereco and AtendimentoMotivo. Several getters flatten those
 * links into an id or a description and return null when the link is unset, so callers need no
 * null checks of their own. equals and hashCode compare the same set of field values, and toString
 * shows only the key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ATENDIMENTO")
public class Atendimento implements Serializable
{
    private static final long serialVersionUID = 6462036005395137525L;

    /**
     * Codes stored in flagTipoLigacao; getDescricaoTipoLigacao turns them into display text, and
     * any other value yields null.
     */
    public static final Character RECEPTIVO = 'R';
    public static final Character ATIVO = 'A';
    
    @Column(name = "CL_COMEN_ATE")
    @Lob
    private String comentario;
    
    @JoinColumn(name = "ID_CONTAT_CNT")
    @ManyToOne(optional = true)
    private Contato contato;
    
    @Column(name = "DT_REGISTRO_ATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRegistro;
    
    /**
     * Held as a full TIMESTAMP Date, the same column type as dataRegistro, rather than as a
     * number.
     */
    @Column(name = "DT_DURACAO_ATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date duracao;
    
    /**
     * Left out of equals and hashCode, so two records that differ only in this flag compare equal.
     */
    @Column(name = "FL_COMPLETA_ATE")
    private Character flagCompletado;
    
    @Column(name = "Fl_Objetivo_ate")
    private Character flagObjetivo;
    
    @Column(name = "FL_ATIREC_ATE")
    private Character flagTipoLigacao;
    
    /**
     * Exposed only through getIdGestor and getNomeGestor, with no getter for the entity itself,
     * and left out of equals and hashCode.
     */
    @JoinColumn(name = "ID_GESTOR_GES")
    @ManyToOne(optional = true)
    private Gestor gestor;
    
    /**
     * Plain integer columns, not relations, so nothing checks that the ids exist. idCelula alone
     * is left out of equals and hashCode.
     */
    @Column(name = "ID_CELULA_CAU")
    private Integer idCelula;
    
    @Column(name = "ID_DEPARTAMENTO_CAU")
    private Integer idDepartamento;
    
    @Column(name = "ID_USUARIO_CAU")
    private Integer idUsuario;
    
    @JoinColumn(name = "ID_LOJALJ_LOJ")
    @ManyToOne(optional = true)
    private Loja loja;
    
    @JoinColumn(name = "ID_LOJAEN_LEN")
    @ManyToOne(optional = true)
    private LojaEndereco lojaEndereco;
    
    @JoinColumn(name = "ID_MOTIVO_AMT")
    @ManyToOne(optional = true)
    private AtendimentoMotivo motivo;
    
    /**
     * Taken from SQ_ATENDIMENTO with allocationSize 1, so each insert draws exactly one sequence
     * value and keys follow the sequence one to one. The key stays null until the entity is
     * persisted.
     */
    @Id
    @SequenceGenerator(allocationSize = 1, name = "SQ_ATENDIMENTO", sequenceName = "SQ_ATENDIMENTO")
    @GeneratedValue(generator = "SQ_ATENDIMENTO", strategy = GenerationType.SEQUENCE)
    @Column(name = "ID_ATEND_ATE", nullable = true)
    private Long primaryKey;
    
    /**
     * Declared non-null in the mapping, so it must be set before the record is saved.
     */
    @Column(name = "CL_REGISTRO_ATE", nullable = false)
    @Lob
    private String registro;
    
    /**
     * No-argument constructor that JPA needs in order to build instances when loading rows.
     */
    public Atendimento()
    {
    }
    
    /**
     * Compares classes with getClass rather than instanceof, so an instance of any subclass never
     * equals this one. Since primaryKey is compared, two unsaved records with identical content
     * are equal, but a saved and an unsaved copy are not.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Atendimento other = (Atendimento) obj;
        if (comentario == null) {
            if (other.comentario != null)
                return false;
        } else if (!comentario.equals(other.comentario))
            return false;
        if (contato == null) {
            if (other.contato != null)
                return false;
        } else if (!contato.equals(other.contato))
            return false;
        if (dataRegistro == null) {
            if (other.dataRegistro != null)
                return false;
        } else if (!dataRegistro.equals(other.dataRegistro))
            return false;
        if (duracao == null) {
            if (other.duracao != null)
                return false;
        } else if (!duracao.equals(other.duracao))
            return false;
        if (flagObjetivo == null) {
            if (other.flagObjetivo != null)
                return false;
        } else if (!flagObjetivo.equals(other.flagObjetivo))
            return false;
        if (flagTipoLigacao == null) {
            if (other.flagTipoLigacao != null)
                return false;
        } else if (!flagTipoLigacao.equals(other.flagTipoLigacao))
            return false;
        if (idDepartamento == null) {
            if (other.idDepartamento != null)
                return false;
        } else if (!idDepartamento.equals(other.idDepartamento))
            return false;
        if (idUsuario == null) {
            if (other.idUsuario != null)
                return false;
        } else if (!idUsuario.equals(other.idUsuario))
            return false;
        if (loja == null) {
            if (other.loja != null)
                return false;
        } else if (!loja.equals(other.loja))
            return false;
        if (lojaEndereco == null) {
            if (other.lojaEndereco != null)
                return false;
        } else if (!lojaEndereco.equals(other.lojaEndereco))
            return false;
        if (motivo == null) {
            if (other.motivo != null)
                return false;
        } else if (!motivo.equals(other.motivo))
            return false;
        if (primaryKey == null) {
            if (other.primaryKey != null)
                return false;
        } else if (!primaryKey.equals(other.primaryKey))
            return false;
        if (registro == null) {
            if (other.registro != null)
                return false;
        } else if (!registro.equals(other.registro))
            return false;
        return true;
    }
    
    public String getComentario()
    {
        return comentario;
    }
    
    public Contato getContato()
    {
        return contato;
    }
    
    public Date getDataRegistro()
    {
        return dataRegistro;
    }
    
    /**
     * Returns null, without throwing, when no motivo is linked.
     */
    public String getDescricaoMotivo()
    {
        return motivo == null ? null : motivo.getDescricao();
    }
    
    /**
     * A flag of 'R' gives "Receptivo" and 'A' gives "Ativo". A null flag or any other character,
     * such as 'r', gives null, because Character.equals is exact.
     */
    public String getDescricaoTipoLigacao()
    {
        if(RECEPTIVO.equals(getFlagTipoLigacao()))
        {
            return "Receptivo";    
        }
        else if(ATIVO.equals(getFlagTipoLigacao()))
        {
            return "Ativo";
        }
        return null;
    }
    
    public Date getDuracao()
    {
        return duracao;
    }
    
    public Character getFlagCompletado()
    {
        return flagCompletado;
    }
    
    public Character getFlagObjetivo()
    {
        return flagObjetivo;
    }
    
    public Character getFlagTipoLigacao()
    {
        return flagTipoLigacao;
    }
    
    public Integer getIdCelula()
    {
        return idCelula;
    }
    
    public Integer getIdDepartamento()
    {
        return idDepartamento;
    }
    
    /**
     * Null-safe: returns null when no gestor is linked, otherwise the linked entity's own id.
     */
    public Long getIdGestor()
    {
        return gestor == null ? null : gestor.getIdGestor();
    }
    
    public Long getIdLoja()
    {
        return loja == null ? null : loja.getIdLoja();
    }
    
    /**
     * Same null-safe pattern for the store address; the id type here is Integer, unlike the Long
     * ids of gestor and loja.
     */
    public Integer getIdLojaEndereco()
    {
        return lojaEndereco == null ? null : lojaEndereco.getIdLojaEndereco();
    }
    
    /**
     * The motivo id comes from AtendimentoMotivo.getPrimaryKey, or is null when no motivo is
     * linked.
     */
    public Integer getIdMotivo()
    {
        return motivo == null ? null : motivo.getPrimaryKey();
    }
    
    public Integer getIdUsuario()
    {
        return idUsuario;
    }
    
    public Loja getLoja()
    {
        return loja;
    }
    
    public LojaEndereco getLojaEndereco()
    {
        return lojaEndereco;
    }
    
    public AtendimentoMotivo getMotivo()
    {
        return motivo;
    }
    
    /**
     * Returns null when no gestor is linked, otherwise the gestor's name.
     */
    public String getNomeGestor()
    {
        return gestor == null ? null : gestor.getNome();
    }
    
    public Long getPrimaryKey() {
        return primaryKey;
    }
    
    public String getRegistro() {
        return registro;
    }
    
    /**
     * Combines exactly the fields that equals compares, in the same order, with multiplier 31; the
     * two field lists must change together. Changing any of these fields while the object sits in
     * a hash-based collection leaves it under its old hash, and lookups stop finding it.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((comentario == null) ? 0 : comentario.hashCode());
        result = prime * result + ((contato == null) ? 0 : contato.hashCode());
        result = prime * result + ((dataRegistro == null) ? 0 : dataRegistro.hashCode());
        result = prime * result + ((duracao == null) ? 0 : duracao.hashCode());
        result = prime * result + ((flagObjetivo == null) ? 0 : flagObjetivo.hashCode());
        result = prime * result + ((flagTipoLigacao == null) ? 0 : flagTipoLigacao.hashCode());
        result = prime * result + ((idDepartamento == null) ? 0 : idDepartamento.hashCode());
        result = prime * result + ((idUsuario == null) ? 0 : idUsuario.hashCode());
        result = prime * result + ((loja == null) ? 0 : loja.hashCode());
        result = prime * result + ((lojaEndereco == null) ? 0 : lojaEndereco.hashCode());
        result = prime * result + ((motivo == null) ? 0 : motivo.hashCode());
        result = prime * result + ((primaryKey == null) ? 0 : primaryKey.hashCode());
        result = prime * result + ((registro == null) ? 0 : registro.hashCode());
        return result;
    }
    
    public void setComentario(String comentario)
    {
        this.comentario = comentario;
    }
    
    public void setContato(Contato contato)
    {
        this.contato = contato;
    }
    
    public void setDataRegistro(Date dataRegistro)
    {
        this.dataRegistro = dataRegistro;
    }
    
    public void setDuracao(Date duracao)
    {
        this.duracao = duracao;
    }
    
    public void setFlagCompletado(Character flagCompletado)
    {
        this.flagCompletado = flagCompletado;
    }
    
    public void setFlagObjetivo(Character flagObjetivo)
    {
        this.flagObjetivo = flagObjetivo;
    }
    
    public void setFlagTipoLigacao(Character flagTipoLigacao)
    {
        this.flagTipoLigacao = flagTipoLigacao;
    }
    
    public void setGestor(Gestor gestor)
    {
        this.gestor = gestor;
    }
    
    public void setIdCelula(Integer idCelula)
    {
        this.idCelula = idCelula;
    }
    
    public void setIdDepartamento(Integer idDepartamento)
    {
        this.idDepartamento = idDepartamento;
    }
    
    public void setIdUsuario(Integer idUsuario)
    {
        this.idUsuario = idUsuario;
    }
    
    public void setLoja(Loja loja)
    {
        this.loja = loja;
    }
    
    public void setLojaEndereco(LojaEndereco lojaEndereco)
    {
        this.lojaEndereco = lojaEndereco;
    }
    
    public void setMotivo(AtendimentoMotivo motivo)
    {
        this.motivo = motivo;
    }
    
    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }
    
    public void setRegistro(String registro)
    {
        this.registro = registro;
    }
    
    /**
     * Prints only the class name and key, for example "Atendimento[42]", or "Atendimento[null]"
     * before the record is saved. It reads no related entity or text column.
     */
    @Override
    public String toString() {
        return new StringBuilder().append(Atendimento.class.getSimpleName()).append("[").append(primaryKey).append("]").toString();
    }
}
