/*
 * Maps a CLIENTE row whose integer key comes from the SQCLIENTE sequence. It holds a required
 * razaoSocialNome and RamoAtividade, optional registration fields, and eight
 * ClienteDadosAdicionais columns, each stored through ObjectToOracleNestedTableType as the T_VT
 * database type. The ClienteNegocio, CondicaoComercial, Contato, Endereco and Telefone lists are
 * the inverse side of each target's cliente field. Equality relies on the id, so instances compare
 * equal only after an id is assigned. getObjeto and obterDadosAdicionaisPorNegocioEmpresa pick one
 * ClienteDadosAdicionais field by a NegocioEmpresa id, and getClienteNegocioPorNegocioEmpresa
 * searches the loaded ClienteNegocio list for that id.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.validator.constraints.Length;

@Entity(name = "cliente")
@SequenceGenerator(name = "SQCLIENTE", sequenceName = "SQCLIENTE", allocationSize = 1)
@Table(name = "CLIENTE")
public class Cliente extends AbstractEntidade {

  private static final long serialVersionUID = 5651867368589883629L;

  /**
   * SUBSELECT loads this collection for all Cliente instances from the same originating query in
   * one extra query, instead of one query per client.
   */
  @OneToMany(mappedBy = "cliente")
  @Fetch(FetchMode.SUBSELECT)
  private List<ClienteNegocio> clienteNegocios;

  @Column(name = "CD_CGCCPF_CLI", length = 20)
  @NotBlank
  @NotEmpty
  @Length(max = 20)
  private String cnpjCpf;

  /**
   * SELECT fetching issues a separate query for each Cliente when this list is first accessed.
   */
  @OneToMany(mappedBy = "cliente")
  @Fetch(FetchMode.SELECT)
  private List<CondicaoComercial> condicoesComerciais;

  @OneToMany(mappedBy = "cliente")
  @Fetch(FetchMode.SUBSELECT)
  private List<Contato> contatos;

  @OneToMany(mappedBy = "cliente")
  @Fetch(FetchMode.SELECT)
  private List<Endereco> enderecos;

  @Column(name = "CD_IEOURG_CLI", length = 20)
  @Length(max = 20)
  private String inscrEstatualRg;

  @Column(name = "CD_INSMUN_CLI", length = 20)
  @Length(max = 20)
  private String inscrMunicipal;

  @Column(name = "NM_FANTAS_CLI", length = 60)
  @NotBlank
  @NotEmpty
  @Length(max = 60)
  private String nomeFantasia;

  @Column(columnDefinition = "T_VT", name = "OB_BRASIL_CLI")
  @Valid
  @Type(type = "br.com.valvodex.model.bol.type.ObjectToOracleNestedTableType"
          , parameters = {@Parameter(name = "class", value = "br.com.valvodex.model.bol.ClienteDadosAdicionais")
          , @Parameter(name = "dbObjectName", value = "T_VT")})
  private ClienteDadosAdicionais obBrasilCli;

  @Column(columnDefinition = "T_VT", name = "OB_NEGO04_CLI")
  @Valid
  @Type(type = "br.com.valvodex.model.bol.type.ObjectToOracleNestedTableType"
          , parameters = {@Parameter(name = "class", value = "br.com.valvodex.model.bol.ClienteDadosAdicionais")
          , @Parameter(name = "dbObjectName", value = "T_VT")})
  private ClienteDadosAdicionais obNego04Cli;

  @Column(columnDefinition = "T_VT", name = "OB_NEGO05_CLI")
  @Valid
  @Type(type = "br.com.valvodex.model.bol.type.ObjectToOracleNestedTableType"
          , parameters = {@Parameter(name = "class", value = "br.com.valvodex.model.bol.ClienteDadosAdicionais")
          , @Parameter(name = "dbObjectName", value = "T_VT")})
  private ClienteDadosAdicionais obNego05Cli;

  @Column(columnDefinition = "T_VT", name = "OB_NEGO06_CLI")
  @Valid
  @Type(type = "br.com.valvodex.model.bol.type.ObjectToOracleNestedTableType"
          , parameters = {@Parameter(name = "class", value = "br.com.valvodex.model.bol.ClienteDadosAdicionais")
          , @Parameter(name = "dbObjectName", value = "T_VT")})
  private ClienteDadosAdicionais obNego06Cli;

  @Column(columnDefinition = "T_VT", name = "OB_NEGO07_CLI")
  @Valid
  @Type(type = "br.com.valvodex.model.bol.type.ObjectToOracleNestedTableType"
          , parameters = {@Parameter(name = "class", value = "br.com.valvodex.model.bol.ClienteDadosAdicionais")
          , @Parameter(name = "dbObjectName", value = "T_VT")})
  private ClienteDadosAdicionais obNego07Cli;

  @Column(columnDefinition = "T_VT", name = "OB_NEGO08_CLI")
  @Valid
  @Type(type = "br.com.valvodex.model.bol.type.ObjectToOracleNestedTableType"
          , parameters = {@Parameter(name = "class", value = "br.com.valvodex.model.bol.ClienteDadosAdicionais")
          , @Parameter(name = "dbObjectName", value = "T_VT")})
  private ClienteDadosAdicionais obNego08Cli;

  @Column(columnDefinition = "T_VT", name = "OB_VTOLIN_CLI")
  @Valid
  @Type(type = "br.com.valvodex.model.bol.type.ObjectToOracleNestedTableType"
          , parameters = {@Parameter(name = "class", value = "br.com.valvodex.model.bol.ClienteDadosAdicionais")
          , @Parameter(name = "dbObjectName", value = "T_VT")})
  private ClienteDadosAdicionais obVtolinCli;

  @Column(columnDefinition = "T_VT", name = "OB_VTONLI_CLI")
  @Valid
  @Type(type = "br.com.valvodex.model.bol.type.ObjectToOracleNestedTableType"
          , parameters = {@Parameter(name = "class", value = "br.com.valvodex.model.bol.ClienteDadosAdicionais")
          , @Parameter(name = "dbObjectName", value = "T_VT")})
  private ClienteDadosAdicionais obVtonliCli;

  @OneToMany(mappedBy = "cliente")
  @Fetch(FetchMode.SELECT)
  private List<Telefone> telefones;

  /**
   * Filled from SQCLIENTE on persist and otherwise null unless set through the constructor or
   * setId; while null, doEquals returns false for the instance.
   */
  @Column(name = "ID_CLIENT_CLI", nullable = false)
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQCLIENTE")
  @Id
  private Integer id;

  /**
   * Loaded eagerly with its own select and required by validation, though the join column itself
   * is nullable in the mapping.
   */
  @ManyToOne(fetch = FetchType.EAGER)
  @JoinColumn(name = "ID_RAMATI_RAT")
  @Valid
  @NotNull
  @Fetch(FetchMode.SELECT)
  private RamoAtividade ramoAtividade;

  @Column(name = "NM_RAZAOS_CLI", nullable = false, length = 80)
  @NotBlank
  @NotEmpty
  @NotNull
  @Length(max = 80)
  private String razaoSocialNome;

  public Cliente() {
    // The assignments repeat the field defaults, so a fresh Cliente has no id, RamoAtividade or
    // razaoSocialNome and fails validation until those are set.
    this.id = null;
    this.ramoAtividade = null;
    this.razaoSocialNome = null;
  }

  public Cliente(Integer id) {
    // Builds a reference that holds only the id, enough for equality and hashing, with every other
    // field null.
    this.id = id;
  }

  public Cliente(final RamoAtividade ramoAtividade, final String razaoSocialNome) {
    this.id = null;
    this.ramoAtividade = ramoAtividade;
    this.razaoSocialNome = razaoSocialNome;
  }

  @Override
  protected boolean doEquals(final AbstractEntidade entity) {
    Cliente cliente = (Cliente) entity;

    // Unsaved clients never match: both ids must be non-null, and then the Integer values are
    // compared.
    if ((this.getId() != null) && (cliente.getId() != null)) {
      return this.getId().equals(cliente.getId());
    }

    return false;
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // Combines the base hash with the id's int value, adding 0 when the id is null.
    hash = hash * 31 + (this.id == null ? 0 : this.id.intValue());

    return hash;
  }

  @Override
  protected Class<? extends AbstractEntidade> doGetClassForEquals() {
    return Cliente.class;
  }

  @Override
  public List<String> getIdentidade() {
    // String.valueOf turns a null id into the text "null", so all unsaved clients share that
    // identity value.
    return Arrays.asList(String.valueOf(this.id));
  }

  @Override
  public String toString() {
    // For example, id 7 with no RamoAtividade and razaoSocialNome X formats as "[7, null, X]".
    return String.format("[%s, %s, %s]", this.getId(), this.getRamoAtividade(), this.getRazaoSocialNome());
  }

  public Integer getId() {
    return id;
  }

  public RamoAtividade getRamoAtividade() {
    return ramoAtividade;
  }

  public String getRazaoSocialNome() {
    return razaoSocialNome;
  }

  public String getNomeFantasia() {
    return nomeFantasia;
  }

  public void setNomeFantasia(String nomeFantasia) {
    this.nomeFantasia = nomeFantasia;
  }

  public String getCnpjCpf() {
    return cnpjCpf;
  }

  public void setCnpjCpf(String cnpjCpf) {
    this.cnpjCpf = cnpjCpf;
  }

  public String getInscrEstatualRg() {
    return inscrEstatualRg;
  }

  public void setInscrEstatualRg(String inscrEstatualRg) {
    this.inscrEstatualRg = inscrEstatualRg;
  }

  public String getInscrMunicipal() {
    return inscrMunicipal;
  }

  public void setInscrMunicipal(String inscrMunicipal) {
    this.inscrMunicipal = inscrMunicipal;
  }

  public void setObVtonliCli(ClienteDadosAdicionais obVtonliCli) {
    this.obVtonliCli = obVtonliCli;
  }

  public void setObVtolinCli(ClienteDadosAdicionais obVtolinCli) {
    this.obVtolinCli = obVtolinCli;
  }

  public void setObBrasilCli(ClienteDadosAdicionais obBrasilCli) {
    this.obBrasilCli = obBrasilCli;
  }

  public void setObNego04Cli(ClienteDadosAdicionais obNego04Cli) {
    this.obNego04Cli = obNego04Cli;
  }

  public void setObNego05Cli(ClienteDadosAdicionais obNego05Cli) {
    this.obNego05Cli = obNego05Cli;
  }

  public void setObNego06Cli(ClienteDadosAdicionais obNego06Cli) {
    this.obNego06Cli = obNego06Cli;
  }

  public void setObNego07Cli(ClienteDadosAdicionais obNego07Cli) {
    this.obNego07Cli = obNego07Cli;
  }

  public void setObNego08Cli(ClienteDadosAdicionais obNego08Cli) {
    this.obNego08Cli = obNego08Cli;
  }

  public ClienteDadosAdicionais getObVtonliCli() {
    return obVtonliCli;
  }


  public ClienteDadosAdicionais getObBrasilCli() {
    return obBrasilCli;
  }


  public ClienteDadosAdicionais getObNego04Cli() {
    return obNego04Cli;
  }

  public ClienteDadosAdicionais getObNego05Cli() {
    return obNego05Cli;
  }

  public ClienteDadosAdicionais getObNego06Cli() {
    return obNego06Cli;
  }


  public ClienteDadosAdicionais getObNego07Cli() {
    return obNego07Cli;
  }


  public ClienteDadosAdicionais getObNego08Cli() {
    return obNego08Cli;
  }


  public ClienteDadosAdicionais getObVtolinCli() {
    return obVtolinCli;
  }


  public List<Contato> getContatos() {
    return contatos;
  }

  public List<Telefone> getTelefones() {
    return telefones;
  }

  public List<ClienteNegocio> getClienteNegocios() {
    return clienteNegocios;
  }

  public void setTelefones(List<Telefone> telefones) {
    this.telefones = telefones;
  }

  public void setContatos(List<Contato> contatos) {
    this.contatos = contatos;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setRazaoSocialNome(String razaoSocialNome) {
    this.razaoSocialNome = razaoSocialNome;
  }

  public void setRamoAtividade(RamoAtividade ramoAtividade) {
    this.ramoAtividade = ramoAtividade;
  }

  public void setClienteNegocios(List<ClienteNegocio> clienteNegocios) {
    this.clienteNegocios = clienteNegocios;
  }

  public List<Endereco> getEnderecos() {
    return enderecos;
  }

  public void setEnderecos(List<Endereco> enderecos) {
    this.enderecos = enderecos;
  }

  public List<CondicaoComercial> getCondicoesComerciais() {
    return condicoesComerciais;
  }

  public ClienteDadosAdicionais obterDadosAdicionaisPorNegocioEmpresa(NegocioEmpresa negocioEmpresa) {
    // Delegates to getObjeto with the NegocioEmpresa id, so only ids 1 to 5 can produce a non-null
    // result.
    return getObjeto(negocioEmpresa.getId());
  }

  public ClienteNegocio getClienteNegocioPorNegocioEmpresa(NegocioEmpresa negocioEmpresa) {
    ClienteNegocio clienteNegocio = null;
    // Scans every entry without stopping, so when several ClienteNegocio share the NegocioEmpresa
    // id, the last one in list order wins; with no match the method returns null.
    for (ClienteNegocio clienteNegocioItem : this.getClienteNegocios()) {
      // Comparing intValue avoids Integer reference identity, which would fail for values outside
      // the boxed cache range.
      if (clienteNegocioItem.getNegocioEmpresa().getId().intValue() == negocioEmpresa.getId().intValue()) {
        clienteNegocio = clienteNegocioItem;
      }
    }
    return clienteNegocio;
  }

  public ClienteDadosAdicionais getObjeto(Integer idNegocio) {
    // Switching on a null idNegocio throws NullPointerException from unboxing. Values other than 1
    // to 5, including 6, 7 and 8, fall through to null, so obNego06Cli, obNego07Cli and
    // obNego08Cli are reachable only through their own getters.
    switch (idNegocio) {
      case 1:
        return obVtonliCli;
      case 2:
        return obVtolinCli;
      case 3:
        return obBrasilCli;
      case 4:
        return obNego04Cli;
      case 5:
        return obNego05Cli;
    }
    return null;
  }
}
