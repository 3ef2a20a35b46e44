/*
 * Maps the LOJA table to a JPA entity and declares the named queries that look stores up by id,
 * document, terminal, phone, name, contact or coordinate box. Scalar columns are plain fields with
 * getters and setters. Related rows (addresses, manager link, network, user roles, accreditor,
 * establishment and distribution types) are held as associations, many of them lazy. A set of
 * null-safe convenience getters reads one value through those associations so that callers and
 * views need not check each hop. Identity rests solely on the sequence-generated idLoja, which
 * drives equals and hashCode.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.Lob;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * JPQL queries bind by parameter name. FIND_BY_ID_TERMINAL only matches links whose ativo flag is
 * 'S', so a terminal that was detached from a store returns no result. FIND_BY_ID_TERMINAL and
 * FIND_BY_TELEFONE both reach the terminal or phone by walking from the store through its
 * addresses.
 */
@NamedQueries({
        @NamedQuery(name = Loja.FIND_BY_ID, query = "Select l from Loja l where l.idLoja=:idLoja"),
        @NamedQuery(name = Loja.FIND_BY_CPF, query = "Select l from Loja l where l.cnpjCpf=:cpf"),
        @NamedQuery(name = Loja.COUNT_BY_USUARIO_ACESSOR, query = "Select COUNT(l) from Loja l where l.usuarioAcessor.idUsuario=:idUsuario"),
        @NamedQuery(name = Loja.COUNT_BY_USUARIO_CARTEIRA, query = "Select COUNT(l) from Loja l where l.usuarioCarteira.idUsuario=:idUsuario"),
        @NamedQuery(name = Loja.FIND_BY_ID_TERMINAL, query = "Select loj from Loja loj ,in(loj.listLojaEndereco) lojen, in(lojen.lojaEnderecoTerminais) lojTerm  where lojTerm.terminal.idTerminal=:idTerminal and lojTerm.ativo ='S'"),
        @NamedQuery(name = Loja.FIND_BY_TELEFONE, query = "Select loj from Loja loj ,in(loj.listLojaEndereco) lojen, in(lojen.telefones) tel  where tel.numero=:numero")})
@NamedNativeQueries({
        // The native queries take positional '?' parameters and run the same TRANSLATE and UPPER
        // on both the column and the argument, so matching ignores case and the listed accented
        // letters. LIKE gets the argument as given, so callers must add any '%' wildcards
        // themselves. Results are ordered by the fantasy-name column.
        @NamedNativeQuery(name = Loja.FIND_BY_RAZAO_SOCIAL, query = "SELECT * FROM LOJA l WHERE UPPER(TRANSLATE(l.nm_razaol_loj,'ãõÃÕüÜâêîôûÂÊÎÔÛçÀàáéíóúÇÁÉÍÓÚ', 'aoAOuUaeiouAEIOUcAaaeiouCAEIOU')) LIKE UPPER(TRANSLATE(?,'ãõÃÕüÜâêîôûÂÊÎÔÛçÀàáéíóúÇÁÉÍÓÚ','aoAOuUaeiouAEIOUcAaaeiouCAEIOU')) order by NM_LOJALJ_LOJ ", resultClass = Loja.class),
        @NamedNativeQuery(name = Loja.FIND_BY_NOME_CONTATO, query = "SELECT L.* FROM LOJA l,CONTATO cont  WHERE UPPER(TRANSLATE(cont.NM_CONTAT_CNT,'ãõÃÕüÜâêîôûÂÊÎÔÛçÀàáéíóúÇÁÉÍÓÚ', 'aoAOuUaeiouAEIOUcAaaeiouCAEIOU')) LIKE UPPER(TRANSLATE(?,'ãõÃÕüÜâêîôûÂÊÎÔÛçÀàáéíóúÇÁÉÍÓÚ','aoAOuUaeiouAEIOUcAaaeiouCAEIOU')) and cont.ID_LOJALJ_LOJ = l.ID_LOJALJ_LOJ order by NM_LOJALJ_LOJ", resultClass = Loja.class),
        @NamedNativeQuery(name = Loja.FIND_BY_NOME_FANTASIA, query = "SELECT loj.* FROM LOJA loj WHERE UPPER(TRANSLATE(loj.NM_LOJALJ_LOJ,'ãõÃÕüÜâêîôûÂÊÎÔÛçÀàáéíóúÇÁÉÍÓÚ', 'aoAOuUaeiouAEIOUcAaaeiouCAEIOU')) LIKE UPPER(TRANSLATE(?,'ãõÃÕüÜâêîôûÂÊÎÔÛçÀàáéíóúÇÁÉÍÓÚ','aoAOuUaeiouAEIOUcAaaeiouCAEIOU')) order by NM_LOJALJ_LOJ", resultClass = Loja.class),
        @NamedNativeQuery(name = Loja.FIND_BY_COORDENADAS, query = "SELECT LOJ.*  FROM LOJA_ENDERECO LEN,LOJA LOJ,GESTOR_LOJA GLO,GESTOR  GES, STATUS_LOJA STL " +
                "WHERE GES.ID_GESTOR_GES = GLO.ID_GESTOR_GES " +
                "  AND LOJ.ID_GESLOJ_GLO = GLO.ID_GESLOJ_GLO " +
                "  AND LOJ.ID_LOJALJ_LOJ = LEN.ID_LOJALJ_LOJ " +
                "  AND STL.ID_STATUS_SLJ = GLO.ID_STATUS_SLJ " +
                "  AND LEN.CD_LATITU_LEN IS NOT NULL " +
                "  AND LEN.CD_LONGIT_LEN IS NOT NULL " +
                "  AND TO_NUMBER(LEN.CD_LATITU_LEN,'9999999999999999999.9999999999999999999') BETWEEN ? AND ? " +
                "  AND TO_NUMBER(LEN.CD_LONGIT_LEN,'9999999999999999999.9999999999999999999') BETWEEN  ? AND ?", resultClass = Loja.class)

})
@Entity
@Table(name = "LOJA")
public class Loja implements Serializable {
    // Each constant is the key passed to createNamedQuery or createNamedNativeQuery. Each value
    // must be unique among named queries in the persistence unit, or the unit will not deploy.
    public static final String COUNT_BY_USUARIO_ACESSOR = "loja.countByUsuarioAcessor";
    public static final String COUNT_BY_USUARIO_CARTEIRA = "loja.countByUsuarioCarteira";
    // FIND_BY_COORDENADAS takes four positional values: latitude minimum and maximum, then
    // longitude minimum and maximum. The coordinates are stored as text and converted with
    // TO_NUMBER. Inner joins to the manager link, manager and status tables drop stores lacking
    // any of them. A store is returned once for each address that falls inside the box.
    public static final String FIND_BY_COORDENADAS = "loja.findByCoordenadas";
    public static final String FIND_BY_CPF = "loja.findByCpf";
    public static final String FIND_BY_ID = "loja.findById";
    public static final String FIND_BY_ID_TERMINAL = "loja.findByIdTerminal";
    public static final String FIND_BY_NOME_CONTATO = "loja.findByNomeConato";
    public static final String FIND_BY_NOME_FANTASIA = "loja.findByNomeFantasia";
    public static final String FIND_BY_RAZAO_SOCIAL = "loja.findByRazaoSocial";
    public static final String FIND_BY_TELEFONE = "loja.findByTelefone";
    private static final long serialVersionUID = -2451123795977656397L;
    @Column(name = "NM_ALERTA_LOJ")
    private String alertaLoja;
    @Column(name = "NR_CNPCPF_LOJ")
    private String cnpjCpf;
    // Only the date part is persisted, whereas dataCriacao keeps date and time.
    @Column(name = "DT_ABERTU_LOJ")
    @Temporal(TemporalType.DATE)
    private Date dataAberturaEmpresa;
    @Column(name = "DT_CRIACA_LOJ")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCriacao;
    @JoinColumn(name = "ID_TIPDIS_TPD")
    @ManyToOne(fetch = FetchType.LAZY)
    private TipoDistribuicao distribuicao;
    @Column(name = "FL_ATIVAL_LOJ")
    private Character flagAtiva;
    @Column(name = "FL_IMPBOLTER_LOJ")
    private Character flagImprimeBoletoTerminal;
    @Column(name = "FL_FILIAL_LOJ")
    private String flagPossuiFilial;
    @Column(name = "FL_RELSTS_LOJ")
    private String flatRelStatus;
    // Eagerly fetched by default, unlike most other to-one associations here. getGestor,
    // getIdGestor and getNomeGestorResponsavel read through it.
    @JoinColumn(name = "ID_GESLOJ_GLO")
    @ManyToOne
    private GestorLoja gestorResponsavel;
    // Shares column ID_REDELJ_RED with the rede association below. This field is the one JPA
    // writes.
    @Column(name = "ID_REDELJ_RED")
    private Integer idRede;
    @Column(name = "ID_STATUS_SLJ")
    private Integer idStatusLoja;
    @Column(name = "ID_TIPFEC_TIF")
    private Long idTipoFechamento;
    @Column(name = "IM_LOGOTI_LOJ")
    @Lob
    private Byte[] imagemLogo;
    @Column(name = "NR_IELOJA_LOJ")
    private String inscricaoEstadual;
    // The LojaEndereco side owns the foreign key through its idLoja field. Adding or removing
    // elements here changes nothing in the database unless the address's own reference is set too.
    @OneToMany(mappedBy = "idLoja")
    private List<LojaEndereco> listLojaEndereco;
    @Column(name = "NM_LOJALJ_LOJ")
    private String nome;
    @Column(name = "QT_FILIAL_LOJ")
    private Integer qtdeFilial;
    @Column(name = "NM_RAZAOL_LOJ")
    private String razaoSocial;
    // Marked insertable and updatable false because idRede already writes this column. Assigning a
    // different RedeLoja here would not be saved; change idRede instead.
    @JoinColumn(insertable = false, name = "ID_REDELJ_RED", referencedColumnName = "ID_REDELJ_RED", updatable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    private RedeLoja rede;
    @Column(name = "DS_SENHAS_LOJ")
    private String senha;
    @JoinColumn(name = "ID_TIPEST_EST")
    @ManyToOne(fetch = FetchType.LAZY)
    private TipoEstabelecimento tipoEstabelecimento;
    @JoinColumn(name = "ID_ACESSOR_LOJ", referencedColumnName = "ID_USUARI_USU")
    @ManyToOne(fetch = FetchType.LAZY)
    private UsuarioRPC usuarioAcessor;
    @JoinColumn(name = "ID_CARTEIRA_LOJ", referencedColumnName = "ID_USUARI_USU")
    @ManyToOne(fetch = FetchType.LAZY)
    private UsuarioRPC usuarioCarteira;
    @JoinColumn(name = "ID_USUEDI_LOJ", referencedColumnName = "ID_USUARI_USU")
    @ManyToOne(fetch = FetchType.LAZY)
    private UsuarioRPC usuarioEdicao;
    @Column(name = "VL_TAXANT_LOJ")
    private Double valorTaxa;
    // Links stores and networks through the VF_REDE_LOJA join table. Only PERSIST cascades, so new
    // RedeLoja objects in the list are inserted with the store, while merges and deletes are not
    // propagated.
    @JoinTable(inverseJoinColumns = @JoinColumn(name = "ID_REDELJ_RED"), joinColumns = @JoinColumn(name = "ID_LOJALJ_LOJ"), name = "VF_REDE_LOJA")
    @ManyToMany(cascade = CascadeType.PERSIST, fetch = FetchType.LAZY)
    private List<RedeLoja> vfRedeLojas;
    // A newly constructed Loja starts with an empty Credenciador rather than null. Until it is
    // replaced or cleared, getIdCredenciador and getNomeCredenciador return that object's values
    // instead of null.
    @JoinColumn(name = "ID_CREDEN_CDC")
    @OneToOne
    private Credenciador credenciador = new Credenciador();
    // allocationSize 1 makes the provider fetch one sequence value per insert instead of reserving
    // a block in memory.
    @Column(name = "ID_LOJALJ_LOJ", nullable = false)
    @GeneratedValue(generator = "GENERATOR", strategy = GenerationType.SEQUENCE)
    @Id
    @SequenceGenerator(allocationSize = 1, name = "GENERATOR", sequenceName = "SQ_ID_LOJALJ_LOJ")
    private Long idLoja;
    // Declared non-null together with valorLimiteLoja. The three-argument constructor is the one
    // that sets both alongside the id.
    @Column(name = "CD_BOLETO_LOJ", nullable = false)
    private Integer codigoBoleto;
    @Column(name = "VL_LIMITE_LOJ", nullable = false)
    private Double valorLimiteLoja;

    public Loja() {
    }

    // Builds an instance carrying only the key. It is enough for equals/hashCode comparisons or as
    // a reference value, but all other fields stay null.
    public Loja(Long idLoja) {
        this.idLoja = idLoja;
    }

    public Loja(Long idLoja, Integer codigoBoleto, Double valorLimiteLoja) {
        this.idLoja = idLoja;
        this.codigoBoleto = codigoBoleto;
        this.valorLimiteLoja = valorLimiteLoja;
    }

    public Character getFlagImprimeBoletoTerminal() {
        return flagImprimeBoletoTerminal;
    }

    public void setFlagImprimeBoletoTerminal(Character flagImprimeBoletoTerminal) {
        this.flagImprimeBoletoTerminal = flagImprimeBoletoTerminal;
    }

    public List<LojaEndereco> getListLojaEndereco() {
        return listLojaEndereco;
    }

    // Gathers the terminal links of every address into a new list. It returns an empty list, never
    // null, when there are no addresses or no links, and addresses with null or empty link lists
    // are skipped. The list is new, but its elements are the same objects held by each
    // LojaEndereco.
    public List<LojaEnderecoTerminal> getListLojaEnderecoTerminal() {
        List<LojaEnderecoTerminal> listTerminal = new ArrayList<>();
        if (listLojaEndereco != null && listLojaEndereco.size() > 0) {
            for (LojaEndereco lojaEndereco : listLojaEndereco) {
                List<LojaEnderecoTerminal> list = lojaEndereco.getLojaEnderecoTerminais();
                // touch the lazy terminal data so it is loaded along with the list
                if (list != null) {
                    for (LojaEnderecoTerminal t : list) {
                        t.getTerminal().getDescricaoStatus();
                        t.getTerminal().getDescricaoTipoTerminal();
                    }
                }
                if (list != null && list.size() > 0) {
                    listTerminal.addAll(list);
                }
            }
        }
        return listTerminal;
    }

    public void setListLojaEndereco(List<LojaEndereco> listLojaEndereco) {
        this.listLojaEndereco = listLojaEndereco;
    }

    public Long getIdLoja() {
        return idLoja;
    }

    public void setIdLoja(Long idLoja) {
        this.idLoja = idLoja;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setUsuarioEdicao(UsuarioRPC usuarioEdicao) {
        this.usuarioEdicao = usuarioEdicao;
    }

    // Returns null when no editing user is set, instead of throwing, so it can be used directly in
    // views or DTO mapping.
    public Integer getIdUsuarioEdicao() {
        if (this.usuarioEdicao == null)
            return null;
        return this.usuarioEdicao.getIdUsuario();
    }

    public Date getDataCriacao() {
        return dataCriacao;
    }

    // Converts using the JVM's default time zone, so the same stored instant yields different
    // local times on servers in different zones. For example, an instant at 00:00 UTC becomes
    // 21:00 of the previous day in a UTC−3 zone. A null creation date gives null.
    public LocalDateTime getDataCriacaoAsLocalDateTime() {
        if (dataCriacao == null)
            return null;
        return dataCriacao.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
    }

    public void setDataCriacao(Date dataCriacao) {
        this.dataCriacao = dataCriacao;
    }

    public Character getFlagAtiva() {
        return flagAtiva;
    }

    public void setFlagAtiva(Character flagAtiva) {
        this.flagAtiva = flagAtiva;
    }

    public Byte[] getImagemLogo() {
        return imagemLogo;
    }

    public void setImagemLogo(Byte[] imagemLogo) {
        this.imagemLogo = imagemLogo;
    }

    public String getCnpjCpf() {
        return cnpjCpf;
    }

    public void setCnpjCpf(String cnpjCpf) {
        this.cnpjCpf = cnpjCpf;
    }

    public String getAlertaLoja() {
        return alertaLoja;
    }

    public void setAlertaLoja(String alertaLoja) {
        this.alertaLoja = alertaLoja;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public void setRazaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
    }

    public String getInscricaoEstadual() {
        return inscricaoEstadual;
    }

    public void setInscricaoEstadual(String inscricaoEstadual) {
        this.inscricaoEstadual = inscricaoEstadual;
    }

    public Integer getCodigoBoleto() {
        return codigoBoleto;
    }

    public void setCodigoBoleto(Integer codigoBoleto) {
        this.codigoBoleto = codigoBoleto;
    }

    public Double getValorLimiteLoja() {
        return valorLimiteLoja;
    }

    public void setValorLimiteLoja(Double valorLimiteLoja) {
        this.valorLimiteLoja = valorLimiteLoja;
    }

    public Double getValorTaxa() {
        return valorTaxa;
    }

    public void setValorTaxa(Double valorTaxa) {
        this.valorTaxa = valorTaxa;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getFlatRelStatus() {
        return flatRelStatus;
    }

    public void setFlatRelStatus(String flatRelStatus) {
        this.flatRelStatus = flatRelStatus;
    }

    public Credenciador getCredenciador() {
        return credenciador;
    }

    public void setCredenciador(Credenciador credenciador) {
        this.credenciador = credenciador;
    }

    public List<RedeLoja> getVfRedeLojas() {
        return vfRedeLojas;
    }

    public void setVfRedeLojas(List<RedeLoja> vfRedeLojas) {
        this.vfRedeLojas = vfRedeLojas;
    }

    public Integer getIdRede() {
        return idRede;
    }

    public void setIdRede(Integer idRede) {
        this.idRede = idRede;
    }

    public UsuarioRPC getUsuarioAcessor() {
        return usuarioAcessor;
    }

    public void setUsuarioAcessor(UsuarioRPC usuarioAcessor) {
        this.usuarioAcessor = usuarioAcessor;
    }

    public UsuarioRPC getUsuarioCarteira() {
        return usuarioCarteira;
    }

    public void setUsuarioCarteira(UsuarioRPC usuarioCarteira) {
        this.usuarioCarteira = usuarioCarteira;
    }

    public GestorLoja getGestorResponsavel() {
        return gestorResponsavel;
    }

    public void setGestorResponsavel(GestorLoja gestorResponsavel) {
        this.gestorResponsavel = gestorResponsavel;
    }

    public TipoEstabelecimento getTipoEstabelecimento() {
        return tipoEstabelecimento;
    }

    public void setTipoEstabelecimento(TipoEstabelecimento tipoEstabelecimento) {
        this.tipoEstabelecimento = tipoEstabelecimento;
    }

    public Date getDataAberturaEmpresa() {
        return dataAberturaEmpresa;
    }

    public void setDataAberturaEmpresa(Date dataAberturaEmpresa) {
        this.dataAberturaEmpresa = dataAberturaEmpresa;
    }

    public String getFlagPossuiFilial() {
        return flagPossuiFilial;
    }

    public void setFlagPossuiFilial(String flagPossuiFilial) {
        this.flagPossuiFilial = flagPossuiFilial;
    }

    public Integer getQtdeFilial() {
        return qtdeFilial;
    }

    public void setIdStatusLoja(Integer idStatusLoja) {
        this.idStatusLoja = idStatusLoja;
    }

    public void setQtdeFilial(Integer qtdeFilial) {
        this.qtdeFilial = qtdeFilial;
    }

    // Returns null unless both the manager link and the manager behind it are present. When both
    // exist, the id comes from the link object's getIdGestor.
    public Long getIdGestor() {
        return gestorResponsavel != null && gestorResponsavel.getGestor() != null ? gestorResponsavel.getIdGestor() : null;
    }

    public Integer getIdTipoEstabelecimento() {
        if (this.tipoEstabelecimento == null)
            return null;
        return tipoEstabelecimento.getIdTipestEst();
    }

    // Same two-step null check as getIdGestor. The manager is returned only when the link exists
    // and holds one.
    public Gestor getGestor() {
        return gestorResponsavel != null && gestorResponsavel.getGestor() != null ? gestorResponsavel.getGestor() : null;
    }

    public Long getIdTipoFechamento() {
        return idTipoFechamento;
    }

    public void setIdTipoFechamento(Long idTipoFechamento) {
        this.idTipoFechamento = idTipoFechamento;
    }

    public TipoDistribuicao getDistribuicao() {
        return distribuicao;
    }

    public void setDistribuicao(TipoDistribuicao distribuicao) {
        this.distribuicao = distribuicao;
    }

    // These association-derived getters return null when the association is unset. A lazy
    // association that is set is read at the moment of the call.
    public Long getIdDistribuicao() {
        return this.distribuicao == null ? null : distribuicao.getIdTipoDistribuicao();
    }

    public String getDescricaoTipoDistribuicao() {
        return this.distribuicao == null ? null : distribuicao.getDescricao();
    }

    public String getNomeTipoEstabelecimento() {
        if (this.tipoEstabelecimento == null)
            return null;
        return tipoEstabelecimento.getNmTipestEst();
    }

    public RedeLoja getRede() {
        return rede;
    }

    public String getNomeRede() {
        return this.rede == null ? null : rede.getNome();
    }

    public Integer getIdCredenciador() {
        if (this.credenciador == null)
            return null;
        return credenciador.getIdCredenciador();
    }

    public String getNomeCredenciador() {
        if (this.credenciador == null)
            return null;
        return credenciador.getNome();
    }

    public Integer getIdUsuarioAcessor() {
        if (this.usuarioAcessor == null)
            return null;
        return usuarioAcessor.getIdUsuario();
    }

    public String getLoginUsuarioAcessor() {
        if (this.usuarioAcessor == null)
            return null;
        return usuarioAcessor.getUsername();
    }

    public Integer getIdUsuarioCarteira() {
        if (this.usuarioCarteira == null)
            return null;
        return usuarioCarteira.getIdUsuario();
    }

    public String getLoginUsuarioCarteira() {
        if (this.usuarioCarteira == null)
            return null;
        return usuarioCarteira.getUsername();
    }

    // Follows the same guard as getGestor. The name comes from the link's getNomeGestor only when
    // a manager is attached.
    public String getNomeGestorResponsavel() {
        return gestorResponsavel != null && gestorResponsavel.getGestor() != null ? gestorResponsavel.getNomeGestor() : null;
    }

    // Needs only the link itself, not the manager behind it. A link with no manager still yields
    // its own id here, while getIdGestor would give null.
    public Long getIdGestorLojaResponsavel() {
        return gestorResponsavel == null ? null : gestorResponsavel.getIdGestorLoja();
    }

    // Hashes only idLoja, with 0 for a null id. An entity's hash therefore changes when persisting
    // assigns its id, so it should not sit in a hash-based collection across that step.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idLoja != null ? idLoja.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Loja)) {
            return false;
        }
        Loja other = (Loja) object;
        return !((this.idLoja == null && other.idLoja != null) || (this.idLoja != null && !this.idLoja.equals(other.idLoja)));
    }

    @Override
    public String toString() {
        return "br.com.solsaza.rpc.par.Loja[idLojaljLoj=" + idLoja + "]";
    }

}
