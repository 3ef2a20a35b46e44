/*
 * JPA entity for one address row of an import, stored in IMPORTACAO_ENDERECO with ids taken from
 * the SQIMPORTACAO_ENDERECO sequence. It holds the imported address fields as length-checked
 * strings, next to lazy links to the owning Importacao, a ClienteNegocio and an Endereco.
 * getIdentidade, doEquals and hashCode all read only the id. So doEquals reports a match only when
 * both rows have been persisted and carry the same id.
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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.Range;

/**
 * allocationSize = 1 makes the provider take a fresh sequence value for every insert instead of
 * reserving a block, so each id is exactly the next database sequence value.
 */
@Entity
@SequenceGenerator(name = "SQIMPORTACAO_ENDERECO", sequenceName = "SQIMPORTACAO_ENDERECO", allocationSize = 1)
@Table(name = "IMPORTACAO_ENDERECO")
public class ImportacaoEndereco extends AbstractEntidade {

    /**
     * Codes for the single-character tipo column (ID_ENDTIP_IED). setTipo accepts any Character,
     * so nothing in this class limits tipo to these two values.
     */
    public static final Character TIPO_ENDERECO_FATURAMENTO_OU_ENTREGA = '1';
    public static final Character TIPO_ENDERECO_SOMENTE_ENTREGA = '3';

    private static final long serialVersionUID = 3539232851174707126L;

    @Column(name = "CD_NUMCEP_IED", length = 9)
    @Length(max = 9)
    private String cep;

    /**
     * Lazy association: the ClienteNegocio is loaded on first access, which needs the persistence
     * session that loaded this row to still be open.
     */
    @JoinColumn(name = "ID_CLINEG_CNG")
    @ManyToOne(fetch = FetchType.LAZY)
    private ClienteNegocio clienteNegocio;

    @Column(name = "CD_CGCCPF_IED", length = 14)
    @Length(max = 14)
    private String cnpjCpf;

    @Column(name = "CD_LINARQ_IED", length = 6)
    @Length(max = 6)
    private String codigoLinha;

    @Column(name = "DS_COMPLE_IED", length = 40)
    @Length(max = 40)
    private String complemento;

    @JoinColumn(name = "ID_ENDERE_END")
    @ManyToOne(fetch = FetchType.LAZY)
    private Endereco endereco;

    /**
     * Null until the entity is persisted and the sequence fills it. Equality, hashing and
     * getIdentidade all change at that moment.
     */
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQIMPORTACAO_ENDERECO")
    @Id
    @Column(name = "ID_IMPEND_IED", nullable = false)
    private Integer id;

    @Column(name = "ID_ENDERE_IED")
    private String identificador;

    @JoinColumn(name = "ID_IMPORT_IMP")
    @ManyToOne(fetch = FetchType.LAZY)
    private Importacao importacao;

    @Column(name = "NM_LOGRAD_IED", length = 60)
    @Length(max = 60)
    private String logradouro;

    @Column(name = "CD_NUMERO_IED", length = 10)
    @Length(max = 10)
    private String numero;

    @Column(name = "CD_LINREA_IED")
    @Range(min = 0, max = Integer.MAX_VALUE)
    private Integer numeroLinha;

    @Column(name = "NM_RESPON_IED", length = 60)
    @Length(max = 60)
    private String responsavel;

    @Column(name = "ID_ENDTIP_IED")
    private Character tipo;

    @Column(name = "CD_UNIENT_ENT", length = 6)
    @Length(max = 6)
    private String unidadeEntrega;

    public Integer getId() {
        return id;
    }

    public String getCnpjCpf() {
        return cnpjCpf;
    }

    public String getIdentificador() {
        return identificador;
    }

    public Character getTipo() {
        return tipo;
    }

    public String getCep() {
        return cep;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public String getResponsavel() {
        return responsavel;
    }

    public Endereco getEndereco() {
        return endereco;
    }

    public ClienteNegocio getClienteNegocio() {
        return clienteNegocio;
    }

    public String getUnidadeEntrega() {
        return unidadeEntrega;
    }

    public Importacao getImportacao() {
        return importacao;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setCnpjCpf(String cnpjCpf) {
        this.cnpjCpf = cnpjCpf;
    }

    public void setIdentificador(String identificador) {
        this.identificador = identificador;
    }

    public void setTipo(Character tipo) {
        this.tipo = tipo;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public void setResponsavel(String responsavel) {
        this.responsavel = responsavel;
    }

    public void setEndereco(Endereco endereco) {
        this.endereco = endereco;
    }

    public void setClienteNegocio(ClienteNegocio clienteNegocio) {
        this.clienteNegocio = clienteNegocio;
    }

    public void setUnidadeEntrega(String unidadeEntrega) {
        this.unidadeEntrega = unidadeEntrega;
    }

    public void setImportacao(Importacao importacao) {
        this.importacao = importacao;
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
    public List<?> getIdentidade() {
        // String.valueOf turns a null id into the text "null", so an unsaved row yields ["null"],
        // while id 42 yields ["42"].
        return Arrays.asList(String.valueOf(id));
    }

    @Override
    protected boolean doEquals(AbstractEntidade objetoBase) {
        // The cast throws ClassCastException if objetoBase is not an ImportacaoEndereco.
        ImportacaoEndereco o = (ImportacaoEndereco) objetoBase;

        // If either id is null the result is false, so unsaved instances never match through this
        // method, even when all their other fields are identical.
        if (getId() == null || o.getId() == null) {
            return false;
        }

        return this.getId().equals(o.getId());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Mixes the base hash with the id, and an Integer hashes to its own value. For base hash h
        // and id 7 the result is 31*h + 7. A null id adds 0, so the value changes once the
        // sequence assigns an id.
        int result = super.hashCode();
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        // Supplies this exact class to AbstractEntidade as the class used for equality.
        return ImportacaoEndereco.class;
    }

}
