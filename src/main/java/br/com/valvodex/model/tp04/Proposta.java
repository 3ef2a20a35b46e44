/*
 * Maps a store's commercial proposal to the PROPOSTA table through JPA and registers the named
 * queries that look proposals up. Each row links to a package, a status, an owning user, an
 * optional second user, a gestor, an establishment type and a terminal type, and stores the
 * store's registration, address and phone data as plain strings. Nine of the eleven registered
 * queries also filter by gestor id, and the open/finished split comes from the status's S/N flag.
 * Helper getters read ids and names through the linked entities and absorb missing links, while
 * equals, hashCode and toString work directly on the field values.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Persisted entity whose identity in the database is the sequence-generated idProposta; it
 * implements Cloneable so that clone can delegate to Object.clone without throwing.
 */
@Entity
@Table(name = "PROPOSTA")
@NamedQueries({
		// JPQL queries reach into the linked entities by path, such as l.gestor.idGestor, and each
		// named parameter must be bound by the caller. EM_ABERTO and FINALIZADAS fix the flag to
		// 'N' or 'S'. FIND_BY_NR_CPFCNPJ_EM_ABERTO takes the flag as :flFinalizado, so despite its
		// name the caller chooses open or finished. CPF/CNPJ matching uses plain equality, so the
		// value must be formatted exactly as stored. A proposal whose gestor link is null never
		// matches the gestor-filtered queries.
		@NamedQuery(name = Proposta.FIND_ALL_BY_ID_GESTOR, query = "Select l from Proposta l where l.gestor.idGestor=:idGestor"),
		@NamedQuery(name = Proposta.FIND_ALL_BY_ID_PACOTE_PROPOSTA, query = "Select l from Proposta l where l.pacoteProposta.idPacoteProposta=:idPacoteProposta"),
		@NamedQuery(name = Proposta.FIND_ALL_BY_PROPOSTAS_EM_ABERTO, query = "Select l from Proposta l where l.statusProposta.flagStatusPropostaFinalizada='N' and l.gestor.idGestor= :idGestor"),
		@NamedQuery(name = Proposta.FIND_ALL_BY_PROPOSTAS_FINALIZADAS, query = "Select l from Proposta l where l.statusProposta.flagStatusPropostaFinalizada='S' and l.gestor.idGestor=:idGestor"),
		@NamedQuery(name = Proposta.FIND_ALL_BY_ID_PACOTE_PROPOSTAS_FINALIZADAS, query = "Select l from Proposta l where l.statusProposta.flagStatusPropostaFinalizada='S' and l.pacoteProposta.idPacoteProposta=:idPacoteProposta"),
		@NamedQuery(name = Proposta.FIND_ALL_BY_PROPOSTAS_BY_ID_STATUS, query = "Select l from Proposta l where l.statusProposta.idStatusProposta=:idStatusProposta and l.gestor.idGestor=:idGestor"),
		@NamedQuery(name = Proposta.FIND_ALL_BY_PROPOSTAS_BY_ID_USUARIO, query = "Select l from Proposta l where l.usuarioRPC.idUsuario=:idUsuario and l.gestor.idGestor=:idGestor"),
        @NamedQuery(name = Proposta.FIND_BY_NR_CPFCNPJ, query = "Select l from Proposta l where l.numeroCnpjCpfLoja=:numeroCnpjCpfLoja and l.gestor.idGestor = :idGestor"),
        @NamedQuery(name = Proposta.FIND_BY_NR_CPFCNPJ_EM_ABERTO, query = "Select l from Proposta l where l.statusProposta.flagStatusPropostaFinalizada=:flFinalizado and l.numeroCnpjCpfLoja=:numeroCnpjCpfLoja and l.gestor.idGestor = :idGestor") })
@NamedNativeQueries({
        // Native searches with positional parameters: the first binds the gestor id, the second
        // the name pattern. Both the column and the pattern go through TRANSLATE, which swaps the
        // listed accented letters for plain ones, and then UPPER, so a pattern "joao" matches a
        // stored "JOÃO". LIKE adds no wildcards itself, so the caller must supply them, e.g.
        // "%padaria%" for a partial match. resultClass maps the selected l.* columns back into
        // Proposta entities, and rows come back sorted by the searched name column.
        @NamedNativeQuery(name = Proposta.FIND_ALL_BY_RAZAO_SOCIAL, query = "SELECT l.* FROM Proposta l WHERE l.ID_GESTOR_GES = ? and UPPER(TRANSLATE(l.NM_RAZAOP_PRO,'ãõÃÕüÜâêîôûÂÊÎÔÛçÀàáéíóúÇÁÉÍÓÍÚ', 'aoAOuUaeiouAEIOUcAaaeiouCAEIOU')) LIKE UPPER(TRANSLATE(?,'ãõÃÕüÜâêîôûÂÊÎÔÛçÀàáéíóúÇÁÉÍÓÍÚ','aoAOuUaeiouAEIOUcAaaeiouCAEIOU')) order by NM_RAZAOP_PRO ", resultClass = Proposta.class),
        @NamedNativeQuery(name = Proposta.FIND_ALL_BY_NOME_FANTASIA, query = "SELECT l.* FROM Proposta l WHERE l.ID_GESTOR_GES = ? and UPPER(TRANSLATE(l.NM_LOJAPR_PRO,'ãõÃÕüÜâêîôûÂÊÎÔÛçÀàáéíóúÇÁÉÍÓÍÚ', 'aoAOuUaeiouAEIOUcAaaeiouCAEIOU')) LIKE UPPER(TRANSLATE(?,'ãõÃÕüÜâêîôûÂÊÎÔÛçÀàáéíóúÇÁÉÍÓÍÚ','aoAOuUaeiouAEIOUcAaaeiouCAEIOU')) order by NM_LOJAPR_PRO", resultClass = Proposta.class) })
public class Proposta implements Serializable, Cloneable {

    // Fixed serialization version; serialized proposals stay readable only while this value is
    // unchanged.
    private static final long serialVersionUID = -2601120662634898677L;

    // The string values, not the constant names, are the keys the queries above are registered
    // under, so callers that look queries up by name must pass exactly these strings.
    public static final String FIND_ALL_BY_ID_GESTOR = "Proposta.findAllByIdGestor";
    public static final String FIND_ALL_BY_ID_PACOTE_PROPOSTA = "Proposta.findAllByIdPacoteProposta";
    public static final String FIND_ALL_BY_PROPOSTAS_EM_ABERTO = "Proposta.findAllByPropostasEmAberto";
    public static final String FIND_ALL_BY_PROPOSTAS_FINALIZADAS = "Proposta.findAllByPropostasFinalizadas";
    public static final String FIND_ALL_BY_ID_PACOTE_PROPOSTAS_FINALIZADAS = "Proposta.findAllByIdPacotePropostasFinalizadas";
    public static final String FIND_ALL_BY_PROPOSTAS_BY_ID_STATUS = "Proposta.findAllByIdStatus";
    public static final String FIND_ALL_BY_PROPOSTAS_BY_ID_USUARIO = "Proposta.findAllByIdUsuario";
    public static final String FIND_BY_NR_CPFCNPJ = "Proposta.findByNrCNPJ";
    public static final String FIND_BY_NR_CPFCNPJ_EM_ABERTO = "Proposta.findAllByCpfCnpjEmAberto";
    public static final String FIND_ALL_BY_RAZAO_SOCIAL = "Proposta.findAllByRazaoSocial";
    public static final String FIND_ALL_BY_NOME_FANTASIA = "Proposta.findAllByNomeFantasia";

    // allocationSize 1 means each new proposal takes exactly the next value of database sequence
    // SQ_ID_PROPOS_PRO, with no block reserved in memory. The id stays null until the entity is
    // persisted, and it takes part in equals and hashCode.
    @Id
    @Column(name = "ID_PROPOS_PRO", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_PROPOS_PRO")
    @SequenceGenerator(name = "SQ_ID_PROPOS_PRO", sequenceName = "SQ_ID_PROPOS_PRO", allocationSize = 1)
    private Integer idProposta;

    @Column(name = "DS_PROPOS_PRO")
    private String descricaoProposta;

    // Optional second user, mapped through its own column to the same UsuarioRPC type as
    // usuarioRPC. LAZY lets the provider defer loading it. The acessor helpers, equals and
    // hashCode all read it.
    @JoinColumn(name = "ID_USUASS_PRO")
    @ManyToOne(fetch = FetchType.LAZY)
    private UsuarioRPC acessorRPC;

    // Required owning user; the not-null constraint applies in the database, so an unsaved
    // instance can still hold null here, which is why the helpers below check for it.
    @JoinColumn(name = "ID_USUARI_USU", nullable = false)
    @ManyToOne
    private UsuarioRPC usuarioRPC;

    // Required package; getDescricaoProspectador, getIdPacoteProposta and getIdProspectador all
    // read through this link.
    @JoinColumn(name = "ID_PACPRO_PAP", nullable = false)
    @ManyToOne
    private PacoteProposta pacoteProposta;

    /**
     * Tipo estabelecimento da proposta.
     */
    @JoinColumn(name = "ID_TIPEST_PRO")
    @ManyToOne
    private TipoEstabelecimento tipoEstabelecimento;

    /**
     * Data de criacao da proposta.
     */
    @Column(name = "DT_CRIACA_PRO", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCriacaoProposta;

    /**
     * Status atual da proposta.
     */
    @JoinColumn(name = "ID_STSPRO_STP", nullable = false)
    @ManyToOne
    private StatusProposta statusProposta;

    /**
     * Tipo terminal da proposta.
     */
    @JoinColumn(name = "ID_TIP_PROP_TER_TPT")
    @ManyToOne
    private TipoPropostaTerminal tipPropTerminal;

    /**
     * Nome fantasia da loja, nome comercial.
     */
    @Column(name = "NM_LOJAPR_PRO")
    private String nomeFantasiaLoja;

    /**
     * CNPJ ou CPF da loja.
     */
    @Column(name = "NR_CNPCPF_PRO")
    private String numeroCnpjCpfLoja;

    /**
     * Razao social da loja.
     */
    @Column(name = "NM_RAZAOP_PRO")
    private String razaoLoja;

    /**
     * Numero de inscricao municipal.
     */
    @Column(name = "NR_IMPROP_PRO")
    private String InscricaoMunicipal;

    /**
     * Numero de inscricao estadual.
     */
    @Column(name = "NR_IELOJA_PRO")
    private String inscricaoEstadualLoja;

    /**
     * Logradouro do endereco comercial do estabelecimento (Rua, Avenida, ...).
     */
    @Column(name = "NM_LOGRAD_PRO")
    private String logradouroLoja;

    /**
     * Numero do logradouro do endereco comercial.
     */
    @Column(name = "CD_NUMERO_PRO")
    private String numeroLogradouroLoja;

    /**
     * Complemento do endereco comercial.
     */
    @Column(name = "DS_COMPLE_PRO")
    private String complementoLogradouroLoja;

    /**
     * CEP de localizacao do estabelecimento comercial.
     */
    @Column(name = "CD_NUMCEP_PRO")
    private String cepLoja;

    /**
     * Cidade de localizacao do estabelecimento comercial.
     */
    @Column(name = "DS_CIDADE_PRO")
    private String cidadeLoja;

    /**
     * Unidade federativa (UF) de localizacao do estabelecimento comercial.
     */
    @Column(name = "DS_UFPROP_PRO")
    private String ufLoja;

    /**
     * Bairro de localizacao do estabelecimento comercial.
     */
    @Column(name = "DS_BAIRRO_PRO")
    private String bairroLoja;

    /**
     * Gestor RPC.
     */
    @JoinColumn(name = "ID_GESTOR_GES")
    @ManyToOne
    private Gestor gestor;

    /**
     * Id da Loja.
     */
    @Column(name = "ID_LOJALJ_LOJ")
    private Long idLoja;

    // Phone, fax and mobile numbers are each stored as a number string plus a separate DDD string,
    // so leading zeros survive. Nothing in this class checks their format.
    @Column(name = "NR_TELEFO_PRO")
    private String numeroTelefone;

    @Column(name = "CD_DDDTEL_PRO")
    private String dddTelefone;

    @Column(name = "NR_TELRAM_PRO")
    private String numeroRamalTelefone;

    @Column(name = "NR_TELFAX_PRO")
    private String numeroFax;

    @Column(name = "CD_DDDFAX_PRO")
    private String dddFax;

    @Column(name = "NR_TELCEL_PRO")
    private String numeroCelular;

    @Column(name = "CD_DDDCEL_PRO")
    private String dddCelular;

    public UsuarioRPC getAcessorRPC() {
        return this.acessorRPC;
    }

    // Replacing the second user changes getIdUsuarioAcessor, getUsernameUsuarioAcessor, equals and
    // hashCode.
    public void setAcessorRPC(final UsuarioRPC acessorRPC) {
        this.acessorRPC = acessorRPC;
    }

    public Integer getIdProposta() {
        return idProposta;
    }

    // The id feeds equals and hashCode, so setting it on an instance held in a hash-based
    // collection changes its hash while it sits there.
    public void setIdProposta(final Integer idProposta) {
        this.idProposta = idProposta;
    }

    public String getDescricaoProposta() {
        return descricaoProposta;
    }

    public void setDescricaoProposta(final String descricaoProposta) {
        this.descricaoProposta = descricaoProposta;
    }

    public UsuarioRPC getUsuarioRPC() {
        return usuarioRPC;
    }

    public void setUsuarioRPC(final UsuarioRPC usuarioRPC) {
        this.usuarioRPC = usuarioRPC;
    }

    public PacoteProposta getPacoteProposta() {
        return pacoteProposta;
    }

    public void setPacoteProposta(final PacoteProposta pacoteProposta) {
        this.pacoteProposta = pacoteProposta;
    }

    public Date getDataCriacaoProposta() {
        return dataCriacaoProposta;
    }

    // The column is not nullable and nothing in this class fills it, so the caller must set the
    // creation date before the proposal is saved.
    public void setDataCriacaoProposta(final Date dataCriacaoProposta) {
        this.dataCriacaoProposta = dataCriacaoProposta;
    }

    public StatusProposta getStatusProposta() {
        return statusProposta;
    }

    // The linked status decides getFinalizado and whether the open or finished queries return this
    // proposal.
    public void setStatusProposta(final StatusProposta statusProposta) {
        this.statusProposta = statusProposta;
    }

    public String getNomeFantasiaLoja() {
        return nomeFantasiaLoja;
    }

    public void setNomeFantasiaLoja(final String nomeFantasiaLoja) {
        this.nomeFantasiaLoja = nomeFantasiaLoja;
    }

    public String getNumeroCnpjCpfLoja() {
        return numeroCnpjCpfLoja;
    }

    // The CPF/CNPJ queries compare this value with plain equality, so two formats of the same
    // number will not match.
    public void setNumeroCnpjCpfLoja(final String numeroCnpjCpfLoja) {
        this.numeroCnpjCpfLoja = numeroCnpjCpfLoja;
    }

    public String getRazaoLoja() {
        return razaoLoja;
    }

    public void setRazaoLoja(final String razaoLoja) {
        this.razaoLoja = razaoLoja;
    }

    public String getInscricaoEstadualLoja() {
        return inscricaoEstadualLoja;
    }

    public void setInscricaoEstadualLoja(final String inscricaoEstadualLoja) {
        this.inscricaoEstadualLoja = inscricaoEstadualLoja;
    }

    public String getLogradouroLoja() {
        return logradouroLoja;
    }

    public void setLogradouroLoja(final String logradouroLoja) {
        this.logradouroLoja = logradouroLoja;
    }

    public String getNumeroLogradouroLoja() {
        return numeroLogradouroLoja;
    }

    public void setNumeroLogradouroLoja(final String numeroLogradouroLoja) {
        this.numeroLogradouroLoja = numeroLogradouroLoja;
    }

    public String getComplementoLogradouroLoja() {
        return complementoLogradouroLoja;
    }

    public void setComplementoLogradouroLoja(final String complementoLogradouroLoja) {
        this.complementoLogradouroLoja = complementoLogradouroLoja;
    }

    public String getCepLoja() {
        return cepLoja;
    }

    public void setCepLoja(final String cepLoja) {
        this.cepLoja = cepLoja;
    }

    public String getCidadeLoja() {
        return cidadeLoja;
    }

    public void setCidadeLoja(final String cidadeLoja) {
        this.cidadeLoja = cidadeLoja;
    }

    public String getUfLoja() {
        return ufLoja;
    }

    public void setUfLoja(final String ufLoja) {
        this.ufLoja = ufLoja;
    }

    public String getBairroLoja() {
        return bairroLoja;
    }

    public void setBairroLoja(final String bairroLoja) {
        this.bairroLoja = bairroLoja;
    }

    public String getInscricaoMunicipal() {
        return InscricaoMunicipal;
    }

    // The field name is capitalized, so the assignment needs no this qualifier to tell it from the
    // parameter.
    public void setInscricaoMunicipal(final String inscricaoMunicipal) {
        InscricaoMunicipal = inscricaoMunicipal;
    }

    public Gestor getGestor() {
        return gestor;
    }

    // With a null gestor the proposal drops out of every query that filters by gestor id.
    public void setGestor(final Gestor gestor) {
        this.gestor = gestor;
    }

    public String getDddTelefone() {
        return dddTelefone;
    }

    public void setDddTelefone(String dddTelefone) {
        this.dddTelefone = dddTelefone;
    }

    public String getNumeroTelefone() {
        return numeroTelefone;
    }

    public void setNumeroTelefone(String numeroTelefone) {
        this.numeroTelefone = numeroTelefone;
    }

    public String getNumeroRamalTelefone() {
        return numeroRamalTelefone;
    }

    public void setNumeroRamalTelefone(String numeroRamalTelefone) {
        this.numeroRamalTelefone = numeroRamalTelefone;
    }

    public String getDddFax() {
        return dddFax;
    }

    public void setDddFax(String dddFax) {
        this.dddFax = dddFax;
    }

    public String getNumeroFax() {
        return numeroFax;
    }

    public void setNumeroFax(String numeroFax) {
        this.numeroFax = numeroFax;
    }

    public String getDddCelular() {
        return dddCelular;
    }

    public void setDddCelular(String dddCelular) {
        this.dddCelular = dddCelular;
    }

    public String getNumeroCelular() {
        return numeroCelular;
    }

    public TipoEstabelecimento getTipoEstabelecimento() {
        return tipoEstabelecimento;
    }

    public void setTipoEstabelecimento(TipoEstabelecimento tipoEstabelecimento) {
        this.tipoEstabelecimento = tipoEstabelecimento;
    }

    public void setNumeroCelular(String numeroCelular) {
        this.numeroCelular = numeroCelular;
    }

    // Returns an empty string rather than null when no package is linked; otherwise it returns
    // whatever the package reports.
    public String getDescricaoProspectador() {
        if (this.pacoteProposta == null) {
            return "";
        }
        return this.pacoteProposta.getDescricaoProspectador();
    }

    // Unlike the other id helpers, this one returns 0, not null, when no package is linked, so a
    // caller testing for null will not detect the missing link here.
    public Integer getIdPacoteProposta() {
        if (this.pacoteProposta == null) {
            return 0;
        }
        return this.pacoteProposta.getIdPacoteProposta();
    }

    // Empty string when no owning user is linked, while getUsernameUsuarioAcessor returns null in
    // the same situation for the second user.
    public String getUsuarioRpcUsername() {
        if (this.usuarioRPC == null) {
            return "";
        }
        return this.usuarioRPC.getUsername();
    }

    // Returns a Long, whereas the user, status and type id helpers return Integer; null when no
    // gestor is linked.
    public Long getIdGestor() {
        if (this.gestor == null) {
            return null;
        }
        return this.gestor.getIdGestor();
    }

    public Integer getIdUsuario() {
        if (this.usuarioRPC == null) {
            return null;
        }
        return this.usuarioRPC.getIdUsuario();
    }

    // Null when no status is linked, so callers must not unbox the result without a check.
    public Integer getIdStatusProposta() {
        if (this.statusProposta == null) {
            return null;
        }
        return this.statusProposta.getIdStatusProposta();
    }

    // Null when no establishment type is linked; otherwise the type's own id.
    public Integer getIdTipoEstabelecimento() {
        if (this.tipoEstabelecimento == null) {
            return null;
        }
        return this.tipoEstabelecimento.getIdTipestEst();
    }

    // Three-valued result: null when there is no status or its flag is null, TRUE when the flag
    // upper-cases to 'S', FALSE for any other character. Example: a flag of 's' gives TRUE and a
    // flag of 'N' gives FALSE. The JPQL queries compare the stored flag with exact 'S' or 'N', so
    // they make no such case allowance.
    public Boolean getFinalizado() {
        Boolean finalizado = null;
        if ((this.statusProposta != null) && (this.statusProposta.getFlagStatusPropostaFinalizada() != null)) {
            finalizado = Character.valueOf('S').equals(
                    Character.toUpperCase(this.statusProposta.getFlagStatusPropostaFinalizada()));
        }
        return finalizado;
    }

    // Reading the lazily loaded second user here can trigger its loading; null when none is
    // linked.
    public Integer getIdUsuarioAcessor() {
        if (this.acessorRPC == null) {
            return null;
        }
        return this.acessorRPC.getIdUsuario();
    }

    // Null, not an empty string, when no second user is linked.
    public String getUsernameUsuarioAcessor() {
        if (this.acessorRPC == null) {
            return null;
        }
        return this.acessorRPC.getUsername();
    }

    public Long getIdLoja() {
        return this.idLoja;
    }

    public void setIdLoja(final Long idLoja) {
        this.idLoja = idLoja;
    }

    // Null when no package is linked, in contrast to getIdPacoteProposta's 0 for the same case.
    public Integer getIdProspectador() {
        if (this.pacoteProposta != null) {
            return this.pacoteProposta.getIdProspectador();
        }
        return null;
    }

    // Null when no terminal type is linked; otherwise the terminal type's own id.
    public Integer getIdTipoTerminal() {
        if (this.tipPropTerminal == null) {
            return null;
        }
        return this.tipPropTerminal.getIdTipoPropostaTerminal();
    }

    public TipoPropostaTerminal getTipPropTerminal() {
        return tipPropTerminal;
    }

    public void setTipPropTerminal(TipoPropostaTerminal tipPropTerminal) {
        this.tipPropTerminal = tipPropTerminal;
    }

    // Folds all thirty persistent fields into one value by repeated multiply-by-31-and-add, with 0
    // standing in for each null field. Example: with every field null, each of the thirty steps
    // computes result*31+0 starting from 1, giving 31 to the thirtieth power wrapped by int
    // overflow. Any field change alters the hash, including the id assigned at persist. The linked
    // entities contribute through their own hashCode implementations.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = (prime * result) + (InscricaoMunicipal == null ? 0 : InscricaoMunicipal.hashCode());
        result = (prime * result) + (this.acessorRPC == null ? 0 : this.acessorRPC.hashCode());
        result = (prime * result) + (this.bairroLoja == null ? 0 : this.bairroLoja.hashCode());
        result = (prime * result) + (this.cepLoja == null ? 0 : this.cepLoja.hashCode());
        result = (prime * result) + (this.cidadeLoja == null ? 0 : this.cidadeLoja.hashCode());
        result =
                (prime * result)
                        + (this.complementoLogradouroLoja == null ? 0 : this.complementoLogradouroLoja.hashCode());
        result = (prime * result) + (this.dataCriacaoProposta == null ? 0 : this.dataCriacaoProposta.hashCode());
        result = (prime * result) + (this.dddCelular == null ? 0 : this.dddCelular.hashCode());
        result = (prime * result) + (this.dddFax == null ? 0 : this.dddFax.hashCode());
        result = (prime * result) + (this.dddTelefone == null ? 0 : this.dddTelefone.hashCode());
        result = (prime * result) + (this.descricaoProposta == null ? 0 : this.descricaoProposta.hashCode());
        result = (prime * result) + (this.gestor == null ? 0 : this.gestor.hashCode());
        result = (prime * result) + (this.idLoja == null ? 0 : this.idLoja.hashCode());
        result = (prime * result) + (this.idProposta == null ? 0 : this.idProposta.hashCode());
        result = (prime * result) + (this.inscricaoEstadualLoja == null ? 0 : this.inscricaoEstadualLoja.hashCode());
        result = (prime * result) + (this.logradouroLoja == null ? 0 : this.logradouroLoja.hashCode());
        result = (prime * result) + (this.nomeFantasiaLoja == null ? 0 : this.nomeFantasiaLoja.hashCode());
        result = (prime * result) + (this.numeroCelular == null ? 0 : this.numeroCelular.hashCode());
        result = (prime * result) + (this.numeroCnpjCpfLoja == null ? 0 : this.numeroCnpjCpfLoja.hashCode());
        result = (prime * result) + (this.numeroFax == null ? 0 : this.numeroFax.hashCode());
        result = (prime * result) + (this.numeroLogradouroLoja == null ? 0 : this.numeroLogradouroLoja.hashCode());
        result = (prime * result) + (this.numeroRamalTelefone == null ? 0 : this.numeroRamalTelefone.hashCode());
        result = (prime * result) + (this.numeroTelefone == null ? 0 : this.numeroTelefone.hashCode());
        result = (prime * result) + (this.pacoteProposta == null ? 0 : this.pacoteProposta.hashCode());
        result = (prime * result) + (this.razaoLoja == null ? 0 : this.razaoLoja.hashCode());
        result = (prime * result) + (this.statusProposta == null ? 0 : this.statusProposta.hashCode());
        result = (prime * result) + (this.tipPropTerminal == null ? 0 : this.tipPropTerminal.hashCode());
        result = (prime * result) + (this.tipoEstabelecimento == null ? 0 : this.tipoEstabelecimento.hashCode());
        result = (prime * result) + (this.ufLoja == null ? 0 : this.ufLoja.hashCode());
        result = (prime * result) + (this.usuarioRPC == null ? 0 : this.usuarioRPC.hashCode());
        return result;
    }

    // Compares the same thirty fields as hashCode with null-safe checks, returning false at the
    // first difference, which keeps equals and hashCode consistent. Two unsaved proposals with
    // identical data are therefore equal even though both ids are null. Two instances with the
    // same id but any differing field are not equal.
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so an instance of any subclass never equals a plain Proposta, and
        // vice versa.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Proposta other = (Proposta) obj;
        // The capitalized field is read without this, just as in hashCode.
        if (InscricaoMunicipal == null) {
            if (other.InscricaoMunicipal != null) {
                return false;
            }
        } else if (!InscricaoMunicipal.equals(other.InscricaoMunicipal)) {
            return false;
        }
        if (this.acessorRPC == null) {
            if (other.acessorRPC != null) {
                return false;
            }
        } else if (!this.acessorRPC.equals(other.acessorRPC)) {
            return false;
        }
        if (this.bairroLoja == null) {
            if (other.bairroLoja != null) {
                return false;
            }
        } else if (!this.bairroLoja.equals(other.bairroLoja)) {
            return false;
        }
        if (this.cepLoja == null) {
            if (other.cepLoja != null) {
                return false;
            }
        } else if (!this.cepLoja.equals(other.cepLoja)) {
            return false;
        }
        if (this.cidadeLoja == null) {
            if (other.cidadeLoja != null) {
                return false;
            }
        } else if (!this.cidadeLoja.equals(other.cidadeLoja)) {
            return false;
        }
        if (this.complementoLogradouroLoja == null) {
            if (other.complementoLogradouroLoja != null) {
                return false;
            }
        } else if (!this.complementoLogradouroLoja.equals(other.complementoLogradouroLoja)) {
            return false;
        }
        if (this.dataCriacaoProposta == null) {
            if (other.dataCriacaoProposta != null) {
                return false;
            }
        } else if (!this.dataCriacaoProposta.equals(other.dataCriacaoProposta)) {
            return false;
        }
        if (this.dddCelular == null) {
            if (other.dddCelular != null) {
                return false;
            }
        } else if (!this.dddCelular.equals(other.dddCelular)) {
            return false;
        }
        if (this.dddFax == null) {
            if (other.dddFax != null) {
                return false;
            }
        } else if (!this.dddFax.equals(other.dddFax)) {
            return false;
        }
        if (this.dddTelefone == null) {
            if (other.dddTelefone != null) {
                return false;
            }
        } else if (!this.dddTelefone.equals(other.dddTelefone)) {
            return false;
        }
        if (this.descricaoProposta == null) {
            if (other.descricaoProposta != null) {
                return false;
            }
        } else if (!this.descricaoProposta.equals(other.descricaoProposta)) {
            return false;
        }
        // Linked entities are compared with their own equals, so the result depends on how those
        // classes define equality.
        if (this.gestor == null) {
            if (other.gestor != null) {
                return false;
            }
        } else if (!this.gestor.equals(other.gestor)) {
            return false;
        }
        if (this.idLoja == null) {
            if (other.idLoja != null) {
                return false;
            }
        } else if (!this.idLoja.equals(other.idLoja)) {
            return false;
        }
        // The id is compared like any other field; it does not decide equality on its own.
        if (this.idProposta == null) {
            if (other.idProposta != null) {
                return false;
            }
        } else if (!this.idProposta.equals(other.idProposta)) {
            return false;
        }
        if (this.inscricaoEstadualLoja == null) {
            if (other.inscricaoEstadualLoja != null) {
                return false;
            }
        } else if (!this.inscricaoEstadualLoja.equals(other.inscricaoEstadualLoja)) {
            return false;
        }
        if (this.logradouroLoja == null) {
            if (other.logradouroLoja != null) {
                return false;
            }
        } else if (!this.logradouroLoja.equals(other.logradouroLoja)) {
            return false;
        }
        if (this.nomeFantasiaLoja == null) {
            if (other.nomeFantasiaLoja != null) {
                return false;
            }
        } else if (!this.nomeFantasiaLoja.equals(other.nomeFantasiaLoja)) {
            return false;
        }
        if (this.numeroCelular == null) {
            if (other.numeroCelular != null) {
                return false;
            }
        } else if (!this.numeroCelular.equals(other.numeroCelular)) {
            return false;
        }
        if (this.numeroCnpjCpfLoja == null) {
            if (other.numeroCnpjCpfLoja != null) {
                return false;
            }
        } else if (!this.numeroCnpjCpfLoja.equals(other.numeroCnpjCpfLoja)) {
            return false;
        }
        if (this.numeroFax == null) {
            if (other.numeroFax != null) {
                return false;
            }
        } else if (!this.numeroFax.equals(other.numeroFax)) {
            return false;
        }
        if (this.numeroLogradouroLoja == null) {
            if (other.numeroLogradouroLoja != null) {
                return false;
            }
        } else if (!this.numeroLogradouroLoja.equals(other.numeroLogradouroLoja)) {
            return false;
        }
        if (this.numeroRamalTelefone == null) {
            if (other.numeroRamalTelefone != null) {
                return false;
            }
        } else if (!this.numeroRamalTelefone.equals(other.numeroRamalTelefone)) {
            return false;
        }
        if (this.numeroTelefone == null) {
            if (other.numeroTelefone != null) {
                return false;
            }
        } else if (!this.numeroTelefone.equals(other.numeroTelefone)) {
            return false;
        }
        if (this.pacoteProposta == null) {
            if (other.pacoteProposta != null) {
                return false;
            }
        } else if (!this.pacoteProposta.equals(other.pacoteProposta)) {
            return false;
        }
        if (this.razaoLoja == null) {
            if (other.razaoLoja != null) {
                return false;
            }
        } else if (!this.razaoLoja.equals(other.razaoLoja)) {
            return false;
        }
        if (this.statusProposta == null) {
            if (other.statusProposta != null) {
                return false;
            }
        } else if (!this.statusProposta.equals(other.statusProposta)) {
            return false;
        }
        if (this.tipPropTerminal == null) {
            if (other.tipPropTerminal != null) {
                return false;
            }
        } else if (!this.tipPropTerminal.equals(other.tipPropTerminal)) {
            return false;
        }
        if (this.tipoEstabelecimento == null) {
            if (other.tipoEstabelecimento != null) {
                return false;
            }
        } else if (!this.tipoEstabelecimento.equals(other.tipoEstabelecimento)) {
            return false;
        }
        if (this.ufLoja == null) {
            if (other.ufLoja != null) {
                return false;
            }
        } else if (!this.ufLoja.equals(other.ufLoja)) {
            return false;
        }
        if (this.usuarioRPC == null) {
            if (other.usuarioRPC != null) {
                return false;
            }
        } else if (!this.usuarioRPC.equals(other.usuarioRPC)) {
            return false;
        }
        return true;
    }

    // Object.clone makes a shallow copy: the clone shares the same linked entities and the same
    // Date instance, and it keeps the same idProposta. The copy therefore equals the original
    // until one of them changes. The covariant return type saves callers a cast, and
    // CloneNotSupportedException cannot arise because the class implements Cloneable.
    @Override
    public Proposta clone() throws CloneNotSupportedException {
        return (Proposta) super.clone();
    }

    // Prints only the id, description, creation date and store name, reading no linked entity, so
    // printing never touches the lazily loaded second user.
    @Override
    public String toString() {
        return this.getClass().getCanonicalName() + "[ idProposta:" + idProposta + " descricaoProposta:"
                + descricaoProposta + " dataCriacaoProposta:" + dataCriacaoProposta + " nomeFantasiaLoja:"
                + nomeFantasiaLoja + "]";
    }
}
