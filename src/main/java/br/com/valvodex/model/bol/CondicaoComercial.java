/*
 * Maps one row of CONDICAO_COMERCIAL: a rate value with its rate type, tied to a required service
 * and distributor and optionally to a client, product and subproduct. The public constructor fills
 * only the required columns, and the id stays null until the SQCONDCOM sequence assigns it on
 * persist. Equality, hashing and identity all depend on that id, so instances are compared by it
 * only once they are saved.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@SequenceGenerator(allocationSize = 1, name = "SQCONDCOM", sequenceName = "SQCONDCOM")
@Table(name = "CONDICAO_COMERCIAL")
public class CondicaoComercial extends AbstractEntidade {

    private static final long serialVersionUID = -3484724270018618717L;

    @JoinColumn(name = "ID_CLIENT_CLI")
    @ManyToOne
    @Valid
    private Cliente cliente;

    @Column(name = "ID_CONDIC_CON", nullable = false)
    @GeneratedValue(generator = "SQCONDCOM", strategy = GenerationType.SEQUENCE)
    @Id
    private Integer id;

    @JoinColumn(name = "ID_PRODUT_PRO")
    @ManyToOne
    @Valid
    private Produto produto;

    @JoinColumn(name = "ID_SUBPRO_SPR")
    @ManyToOne
    @Valid
    private SubProduto subProduto;

    @JoinColumn(name = "ID_SERVIC_SER", nullable = false)
    @ManyToOne
    @Valid
    @NotNull
    private Servico servico;

    @JoinColumn(name = "ID_DISTRI_DIS", nullable = false)
    @ManyToOne
    @Valid
    @NotNull
    private Distribuidor distribuidor;

    @JoinColumn(name = "ID_TAXTIP_TTP", nullable = false)
    @ManyToOne
    @Valid
    @NotNull
    private TaxaTipo taxaTipo;

    @Column(name = "VL_VLTAXA_CON", nullable = false)
    @NotNull
    private Double valorTaxa;

    @Column(name = "FL_PVALQT_CON", length = 1, nullable = false)
    @NotBlank
    @NotEmpty
    @NotNull
    @Length(max = 1)
    private String flPvAlqtCon;

    /**
     * Package-private no-argument constructor that JPA uses to create instances when loading rows.
     */
    CondicaoComercial() {
    }

    /**
     * Sets only the required links and values; cliente, produto, subProduto and id stay null until
     * set through setters or by persisting.
     */
    public CondicaoComercial(Servico servico, Distribuidor distribuidor, TaxaTipo taxaTipo, Double valorTaxa,
            String flPvAlqtCon) {

        this.servico = servico;
        this.distribuidor = distribuidor;
        this.taxaTipo = taxaTipo;
        this.valorTaxa = valorTaxa;
        this.flPvAlqtCon = flPvAlqtCon;

    }

    @Override
    protected boolean doEquals(AbstractEntidade pObject) {
        // Casts without checking, so the argument must already be a CondicaoComercial; when either
        // id is null the result is false, and no other field is compared.
        CondicaoComercial comercial = (CondicaoComercial) pObject;

        if ((id != null) && (comercial.getId() != null)) {
            return id.equals(comercial.getId());
        } else {

            return false;

        }

    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int result = super.hashCode();

        // Mixes the parent's hash with the id's int value, with a null id adding 0; for example id
        // 7 gives 31 * super.hashCode() + 7.
        result = (prime * result) + ((id == null) ? 0 : id.intValue());

        return result;

    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {

        return CondicaoComercial.class;

    }

    @Override
    public List<?> getIdentidade() {

        // String.valueOf on a null Integer yields the text "null", so an unsaved condition reports
        // the single element "null".
        return Arrays.asList(new String[] { String.valueOf(id) });

    }

    public Servico getServico() {
        return servico;
    }

    public void setServico(Servico servico) {
        this.servico = servico;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public Distribuidor getDistribuidor() {
        return distribuidor;
    }

    public void setDistribuidor(Distribuidor distribuidor) {
        this.distribuidor = distribuidor;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public TaxaTipo getTaxaTipo() {
        return taxaTipo;
    }

    public void setTaxaTipo(TaxaTipo taxaTipo) {
        this.taxaTipo = taxaTipo;
    }

    public Double getValorTaxa() {
        return valorTaxa;
    }

    public void setValorTaxa(Double valorTaxa) {
        this.valorTaxa = valorTaxa;
    }

    public String getFlPvAlqtCon() {
        return flPvAlqtCon;
    }

    public void setFlPvAlqtCon(String flPvAlqtCon) {
        this.flPvAlqtCon = flPvAlqtCon;
    }

    public SubProduto getSubProduto() {
        return subProduto;
    }

    public void setSubProduto(SubProduto subProduto) {
        this.subProduto = subProduto;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
