/*
 * JPA entity for one employee row of an import, stored in IMPORTACAO_FUNCIONARIO with ids from the
 * SQIMPORTACAO_FUNCIONARIO sequence. It keeps personal, document, job and address data as
 * length-checked strings. It also holds two validity flags converted by CharToBooleanType and lazy
 * links to the Importacao, Funcionario, Endereco and ClienteNegocio. Unlike ImportacaoEndereco and
 * ImportacaoErro, doEquals and hashCode key on the cpf string instead of the id. getIdentidade
 * reports id, nome and cpf together.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.Range;

@Entity
@SequenceGenerator(name = "SQIMPORTACAO_FUNCIONARIO", sequenceName = "SQIMPORTACAO_FUNCIONARIO", allocationSize = 1)
@Table(name = "IMPORTACAO_FUNCIONARIO")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class ImportacaoFuncionario extends AbstractEntidade {
    private static final long serialVersionUID = 7867876170849903961L;

    /**
     * The one-character column is converted to and from Boolean by CharToBooleanType with
     * flagLanguage set to pt_BR. That type, not this class, decides which characters mean true or
     * false.
     */
    @Column(name = "FL_VALBEN_IPF", length = 1)
    @Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
    private Boolean beneficioValido;

    @Column(name = "DS_CARGOS_IPF", length = 30)
    @Length(max = 30)
    private String cargo;

    @Column(name = "CD_NUMCEP_IPF", length = 9)
    @Length(max = 9)
    private String cep;

    @Column(name = "NM_CIDADE_IPF", length = 60)
    @Length(max = 60)
    private String cidade;

    @JoinColumn(name = "ID_CLINEG_CNG")
    @ManyToOne(fetch = FetchType.LAZY)
    private ClienteNegocio clienteNegocio;

    /**
     * Stored in CD_CGCCPF_IPF and kept apart from cpf below; only cpf takes part in equality and
     * hashing.
     */
    @Column(name = "CD_CGCCPF_IPF", length = 14)
    @Length(max = 14)
    private String cnpj;

    @Column(name = "CD_DEPTO_IPF", length = 6)
    @Length(max = 6)
    private String codigoDepartamento;

    @Column(name = "CD_LINARQ_IPF", length = 6)
    @Length(max = 6)
    private String codigoLinha;

    @Column(name = "CD_UNIENT_IPF", length = 6)
    @Length(max = 6)
    private String codigoUnidadeEntrega;

    @Column(name = "DS_COMPLE_IPF", length = 40)
    @Length(max = 40)
    private String complemento;

    @Column(name = "CD_NUMCPF_IPF", length = 14)
    @Length(max = 14)
    private String cpf;

    /**
     * Uses the same CharToBooleanType conversion and pt_BR parameter as beneficioValido.
     */
    @Column(name = "FL_VALCPF_IPF", length = 1)
    @Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
    private Boolean cpfValido;

    /**
     * Dates are kept as text of at most 8 characters. This class parses and checks nothing about
     * them, so any string of that length passes validation.
     */
    @Column(name = "DT_ADMISS_IPF", length = 8)
    @Length(max = 8)
    private String dataAdmissao;

    @Column(name = "DT_EMISRG_IPF", length = 8)
    @Length(max = 8)
    private String dataEmissaoRg;

    @Column(name = "DT_NASCIM_IPF", length = 8)
    @Length(max = 8)
    private String dataNascimento;

    @Column(name = "DS_DEPART_IPF", length = 40)
    @Length(max = 40)
    private String departamento;

    @Column(name = "CD_DIGIRG_IPF", length = 2)
    @Length(max = 2)
    private String digitoRg;

    @Column(name = "CD_EMISRG_IPF", length = 10)
    @Length(max = 10)
    private String emissorRg;

    @JoinColumn(name = "ID_ENDERE_END")
    @ManyToOne(fetch = FetchType.LAZY)
    private Endereco endereco;

    @Column(name = "CD_ESTADO_IPF", length = 2)
    @Length(max = 2)
    private String estado;

    /**
     * A single Character with no validation annotation, so any character, or null, is accepted.
     */
    @Column(name = "FL_ESTCIV_IPF", length = 1)
    private Character estadoCivil;

    @Column(name = "CD_RGERUF_IPF", length = 2)
    @Length(max = 2)
    private String estadoRg;

    /**
     * Lazy link to the Funcionario record, loaded on first access while the session is open.
     */
    @JoinColumn(name = "ID_FUNCIO_FUN")
    @ManyToOne(fetch = FetchType.LAZY)
    private Funcionario funcionario;

    /**
     * Filled from the sequence when the row is persisted. Here it feeds getIdentidade but not
     * doEquals or hashCode.
     */
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQIMPORTACAO_FUNCIONARIO")
    @Id
    @Column(name = "ID_IMPFUN_IPF", nullable = false)
    private Integer id;

    /**
     * Text identifier stored alongside the endereco association and capped at 8 characters.
     */
    @Column(name = "ID_ENDERE_IPF", length = 8)
    @Length(max = 8)
    private String identificadorEndereco;

    @JoinColumn(name = "ID_IMPORT_IMP")
    @ManyToOne(fetch = FetchType.LAZY)
    private Importacao importacao;

    @Column(name = "NM_LOGRAD_IPF", length = 60)
    @Length(max = 60)
    private String logradouro;

    @Column(name = "CD_MATRIC_IPF", length = 15)
    @Length(max = 15)
    private String matricula;

    @Column(name = "NM_FUNCIO_IPF", length = 40)
    @Length(max = 40)
    private String nome;

    @Column(name = "NM_MAEFUN_IPF", length = 40)
    @Length(max = 40)
    private String nomeMae;

    @Column(name = "NM_PAIFUN_IPF", length = 40)
    @Length(max = 40)
    private String nomePai;

    @Column(name = "CD_NUMERO_IPF", length = 10)
    @Length(max = 10)
    private String numero;

    @Column(name = "CD_LINREA_IPF")
    @Range(min = 0, max = Integer.MAX_VALUE)
    private Integer numeroLinha;

    /**
     * Same non-negative rule as numeroLinha. A null day count also passes.
     */
    @Column(name = "QT_DIASTR_IPF")
    @Range(min = 0, max = Integer.MAX_VALUE)
    private Integer qtdeDias;

    @Column(name = "CD_NUMERG_IPF", length = 14)
    @Length(max = 14)
    private String rg;

    @Column(name = "FL_SEXOMF_IPF", length = 1)
    @Length(max = 1)
    private String sexo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public Integer getQtdeDias() {
        return qtdeDias;
    }

    public void setQtdeDias(Integer qtdeDias) {
        this.qtdeDias = qtdeDias;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getDepartamento() {
        return departamento;
    }

    public void setDepartamento(String departamento) {
        this.departamento = departamento;
    }

    public String getCargo() {
        return cargo;
    }

    public void setCargo(String cargo) {
        this.cargo = cargo;
    }

    public String getDataNascimento() {
        return dataNascimento;
    }

    public void setDataNascimento(String dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public Character getEstadoCivil() {
        return estadoCivil;
    }

    public void setEstadoCivil(Character estadoCivil) {
        this.estadoCivil = estadoCivil;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getRg() {
        return rg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public String getDigitoRg() {
        return digitoRg;
    }

    public void setDigitoRg(String digitoRg) {
        this.digitoRg = digitoRg;
    }

    public String getEmissorRg() {
        return emissorRg;
    }

    public void setEmissorRg(String emissorRg) {
        this.emissorRg = emissorRg;
    }

    public String getEstadoRg() {
        return estadoRg;
    }

    public void setEstadoRg(String estadoRg) {
        this.estadoRg = estadoRg;
    }

    public String getDataEmissaoRg() {
        return dataEmissaoRg;
    }

    public void setDataEmissaoRg(String dataEmissaoRg) {
        this.dataEmissaoRg = dataEmissaoRg;
    }

    public String getSexo() {
        return sexo;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public String getNomeMae() {
        return nomeMae;
    }

    public void setNomeMae(String nomeMae) {
        this.nomeMae = nomeMae;
    }

    public String getNomePai() {
        return nomePai;
    }

    public void setNomePai(String nomePai) {
        this.nomePai = nomePai;
    }

    public String getDataAdmissao() {
        return dataAdmissao;
    }

    public void setDataAdmissao(String dataAdmissao) {
        this.dataAdmissao = dataAdmissao;
    }

    public Endereco getEndereco() {
        return endereco;
    }

    public void setEndereco(Endereco endereco) {
        this.endereco = endereco;
    }

    public String getIdentificadorEndereco() {
        return identificadorEndereco;
    }

    public void setIdentificadorEndereco(String identificadorEndereco) {
        this.identificadorEndereco = identificadorEndereco;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public Boolean getCpfValido() {
        return cpfValido;
    }

    public void setCpfValido(Boolean cpfValido) {
        this.cpfValido = cpfValido;
    }

    public Boolean getBeneficioValido() {
        return beneficioValido;
    }

    public void setBeneficioValido(Boolean beneficioValido) {
        this.beneficioValido = beneficioValido;
    }

    public String getCodigoUnidadeEntrega() {
        return codigoUnidadeEntrega;
    }

    public void setCodigoUnidadeEntrega(String codigoUnidadeEntrega) {
        this.codigoUnidadeEntrega = codigoUnidadeEntrega;
    }

    public String getCodigoDepartamento() {
        return codigoDepartamento;
    }

    public void setCodigoDepartamento(String codigoDepartamento) {
        this.codigoDepartamento = codigoDepartamento;
    }

    public Importacao getImportacao() {
        return importacao;
    }

    public void setImportacao(Importacao importacao) {
        this.importacao = importacao;
    }

    public Funcionario getFuncionario() {
        return funcionario;
    }

    public void setFuncionario(Funcionario funcionario) {
        this.funcionario = funcionario;
    }

    public ClienteNegocio getClienteNegocio() {
        return clienteNegocio;
    }

    public void setClienteNegocio(ClienteNegocio clienteNegocio) {
        this.clienteNegocio = clienteNegocio;
    }

    public Integer getNumeroLinha() {
        return numeroLinha;
    }

    public void setNumeroLinha(Integer numeroLinha) {
        this.numeroLinha = numeroLinha;
    }

    public String getCodigoLinha() {
        return codigoLinha;
    }

    public void setCodigoLinha(String codigoLinha) {
        this.codigoLinha = codigoLinha;
    }

    @Override
    public List<String> getIdentidade() {
        // Arrays.asList keeps null elements, and String.valueOf turns a null id into "null". Id 5
        // with nome and cpf unset gives ["5", null, null].
        return Arrays.asList(String.valueOf(id), nome, cpf);
    }

    @Override
    protected boolean doEquals(AbstractEntidade objetoBase) {
        // The cast throws ClassCastException if objetoBase is not an ImportacaoFuncionario.
        ImportacaoFuncionario o = (ImportacaoFuncionario) objetoBase;

        // A missing cpf on either side gives false, so two rows without a cpf never match, even
        // when they share the same id.
        if (getCpf() == null || o.getCpf() == null) {
            return false;
        }

        // Matches on cpf alone through String.equals, so rows with different ids and names but the
        // same cpf text compare equal. The comparison is exact, so any difference in formatting or
        // padding makes the rows differ.
        return this.getCpf().equals(o.getCpf());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // The hash follows cpf to stay consistent with doEquals. Base hash h and cpf hash c give
        // 31*h + c, and a null cpf adds 0.
        result = prime * result + ((cpf == null) ? 0 : cpf.hashCode());
        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return ImportacaoFuncionario.class;
    }

}
