/*
 * Holds the state of an Encomenda: an EncomendaStatus, three Calendar dates, a set of
 * length-limited address strings kept next to an Endereco reference, and references to Pedido,
 * Insumo, Empresa, DistribuidorBase and Transmissao. Identity rests on the Integer id alone.
 * doEquals, hashCode and getIdentidade all read it, so instances can only be matched once id is
 * set. The no-argument constructor is package-private, which leaves the six-argument constructor
 * and the setters as the public ways to fill an instance. Persistence details come from the
 * Hibernate annotations on the fields.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@TypeDef( name = "stringToBoolean" , typeClass = CharToBooleanType.class )
public class Encomenda extends AbstractEntidade {

    private static final long serialVersionUID = -4500113029520000990L;

    private String acompanhamento;
    private DistribuidorBase distribuidorBase;
    private Empresa empresa;

    private EncomendaStatus estado;

    @Length(max = 72)
    private String enderecoBairro;
    @Length(max = 9)
    private String enderecoCep;
    @Length(max = 72)
    private String enderecoCidade;
    @Length(max = 100)
    private String enderecoComplemento;
    @Length(max = 2)
    private String enderecoEstado;
    @Length(max = 100)
    private String enderecoLogradouro;
    @Length(max = 10)
    private String enderecoNumero;
    @Length(max = 100)
    private String enderecoPontoReferencia;
    /**
     * entregaPrevista, entregaEfetiva and entrega are independent Calendar fields; nothing in this
     * class compares them or derives one from another.
     */
    private Calendar entregaPrevista;

    private Insumo insumo;
    private Pedido pedido;
    private Integer qtBenefi;
    private Calendar entregaEfetiva;
    /**
     * endereco is kept apart from the endereco* strings above: setEndereco does not copy its
     * values into them, and their setters do not touch it.
     */
    private Endereco endereco;
    private Calendar entrega;
    private Transmissao transmissao;
    @Length(max = 60)
    private String responsavel;
    private Double total;
    /**
     * id is the only value read by doEquals, hashCode and getIdentidade.
     */
    private Integer id;
    private Integer idMapanrMap;

    /**
     * Flag convertida de caractere para booleano.
     */
    @Type( type = "stringToBoolean" , parameters = { @Parameter( name = "flagLanguage" , value = "pt_BR" ) } )
    private Boolean flLibsipEnc;

    /**
     * flFislogEnc and flFoisipEnc have no conversion type, unlike flLibsipEnc, so callers read and
     * write the stored Character directly.
     */
    private Character flFislogEnc;

    private Character flFoisipEnc;

    /**
     * Leaves every field null, id included, so doEquals matches such an instance with nothing
     * until setId is called.
     */
    Encomenda() {

    }

    /**
     * Metodo que tem o objetivo de encapsular o tratamento do equalsobservandos os getAttributes da entidade
     */
    @Override
    protected boolean doEquals( AbstractEntidade other ) {
        // The cast requires other to be an Encomenda; any other type throws ClassCastException.
        Encomenda otherNdec = (Encomenda) other;
        boolean equals = false;
        // A null id on either side yields false, so two instances without ids never match here
        // even if every other field is equal. For example, ids 5 and 5 give true, while 5 and null
        // give false.
        if ( this.id != null && otherNdec.getId() != null ) {
            equals = this.id.equals( otherNdec.getId() );
        }

        return equals;
    }

    /**
     * @param id
     * @param entregaPrevista
     * @param enderecoCep
     * @param enderecoNumero
     * @param pedido
     * @param estado
     */
    public Encomenda( Integer id , Calendar entregaPrevista , String enderecoCep , String enderecoNumero , Pedido pedido , EncomendaStatus estado ) {
        // Only these six fields are set; all others stay null until their setters are called.
        this.id = id;

        this.entregaPrevista = entregaPrevista;

        this.enderecoCep = enderecoCep;
        this.enderecoNumero = enderecoNumero;
        this.pedido = pedido;
        this.estado = estado;

    }

    /**
     * Returns the literal Encomenda.class rather than getClass(), so the value is the same for
     * subclass instances.
     */
    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return Encomenda.class;
    }

    /**
     * @return the acompanhamento
     */
    public String getAcompanhamento() {
        return this.acompanhamento;
    }

    /**
     * @return the distribuidorBase
     */
    public DistribuidorBase getDistribuidorBase() {
        return this.distribuidorBase;
    }

    /**
     * @return the empresa
     */
    public Empresa getEmpresa() {
        return this.empresa;
    }

    public Endereco getEndereco() {
        return this.endereco;
    }

    /**
     * @return the enderecoBairro
     */
    public String getEnderecoBairro() {
        return this.enderecoBairro;
    }

    /**
     * @return the enderecoCep
     */
    public String getEnderecoCep() {
        return this.enderecoCep;
    }

    /**
     * @return the enderecoCidade
     */
    public String getEnderecoCidade() {
        return this.enderecoCidade;
    }

    /**
     * @return the enderecoComplemento
     */
    public String getEnderecoComplemento() {
        return this.enderecoComplemento;
    }

    /**
     * @return the enderecoEstado
     */
    public String getEnderecoEstado() {
        return this.enderecoEstado;
    }

    /**
     * @return the enderecoLogradouro
     */
    public String getEnderecoLogradouro() {
        return this.enderecoLogradouro;
    }

    /**
     * @return the enderecoNumero
     */
    public String getEnderecoNumero() {
        return this.enderecoNumero;
    }

    /**
     * @return the enderecoPontoReferencia
     */
    public String getEnderecoPontoReferencia() {
        return this.enderecoPontoReferencia;
    }

    /**
     * @return the entrega
     */
    public Calendar getEntrega() {
        return this.entrega;
    }

    /**
     * @return the entregaEfetiva
     */
    public Calendar getEntregaEfetiva() {
        return this.entregaEfetiva;
    }

    /**
     * @return the entregaPrevista
     */
    public Calendar getEntregaPrevista() {
        return this.entregaPrevista;
    }

    /**
     * @return the estado
     */
    public EncomendaStatus getEstado() {
        return this.estado;
    }

    /**
     * @return the flFislogEnc
     */
    public Character getFlFislogEnc() {
        return this.flFislogEnc;
    }

    /**
     * @return the flFoisipEnc
     */
    public Character getFlFoisipEnc() {
        return this.flFoisipEnc;
    }

    /**
     * @return the flLibsipEnc
     */
    public Boolean getFlLibsipEnc() {
        return this.flLibsipEnc;
    }

    /**
     * @return the id
     */
    public Integer getId() {
        return this.id;
    }

    /**
     * @return the idMapanrMap
     */
    public Integer getIdMapanrMap() {
        return this.idMapanrMap;
    }

    @Override
    public List<?> getIdentidade() {
        // String.valueOf turns a null id into the text "null", so the list always has exactly one
        // element; id 42 gives ["42"].
        return Arrays.asList( String.valueOf( this.id ) );
    }

    /**
     * @return the insumo
     */
    public Insumo getInsumo() {
        return this.insumo;
    }

    /**
     * @return the pedido
     */
    public Pedido getPedido() {
        return this.pedido;
    }

    /**
     * @return the qtBenefi
     */
    public Integer getQtBenefi() {
        return this.qtBenefi;
    }

    /**
     * @return the responsavel
     */
    public String getResponsavel() {
        return this.responsavel;
    }

    /**
     * @return the total
     */
    public Double getTotal() {
        return this.total;
    }

    /**
     * @return the transmissao
     */
    public Transmissao getTransmissao() {
        return this.transmissao;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Mixes the inherited hash with id. With super.hashCode() 7 and id 5 the result is 31*7+5
        // = 222; a null id adds 0.
        int result = super.hashCode();
        result = prime * result + ( ( this.id == null ) ? 0 : this.id );
        return result;
    }

    /**
     * @param acompanhamento
     *            the acompanhamento to set
     */
    public void setAcompanhamento( String acompanhamento ) {
        this.acompanhamento = acompanhamento;
    }

    /**
     * @param distribuidorBase
     *            the distribuidorBase to set
     */
    public void setDistribuidorBase( DistribuidorBase distribuidorBase ) {
        this.distribuidorBase = distribuidorBase;
    }

    /**
     * @param empresa
     *            the empresa to set
     */
    public void setEmpresa( Empresa empresa ) {
        this.empresa = empresa;
    }

    /**
     * @param endereco
     *            the endereco to set
     */
    public void setEndereco( Endereco endereco ) {
        this.endereco = endereco;
    }

    /**
     * @param enderecoBairro
     *            the enderecoBairro to set
     */
    public void setEnderecoBairro( String enderecoBairro ) {
        this.enderecoBairro = enderecoBairro;
    }

    /**
     * @param enderecoCep
     *            the enderecoCep to set
     */
    public void setEnderecoCep( String enderecoCep ) {
        this.enderecoCep = enderecoCep;
    }

    /**
     * @param enderecoCidade
     *            the enderecoCidade to set
     */
    public void setEnderecoCidade( String enderecoCidade ) {
        this.enderecoCidade = enderecoCidade;
    }

    /**
     * @param enderecoComplemento
     *            the enderecoComplemento to set
     */
    public void setEnderecoComplemento( String enderecoComplemento ) {
        this.enderecoComplemento = enderecoComplemento;
    }

    /**
     * @param enderecoEstado
     *            the enderecoEstado to set
     */
    public void setEnderecoEstado( String enderecoEstado ) {
        this.enderecoEstado = enderecoEstado;
    }

    /**
     * @param enderecoLogradouro
     *            the enderecoLogradouro to set
     */
    public void setEnderecoLogradouro( String enderecoLogradouro ) {
        this.enderecoLogradouro = enderecoLogradouro;
    }

    /**
     * @param enderecoNumero
     *            the enderecoNumero to set
     */
    public void setEnderecoNumero( String enderecoNumero ) {
        this.enderecoNumero = enderecoNumero;
    }

    /**
     * @param enderecoPontoReferencia
     *            the enderecoPontoReferencia to set
     */
    public void setEnderecoPontoReferencia( String enderecoPontoReferencia ) {
        this.enderecoPontoReferencia = enderecoPontoReferencia;
    }

    /**
     * @param entrega
     *            the entrega to set
     */
    public void setEntrega( Calendar entrega ) {
        this.entrega = entrega;
    }

    /**
     * @param entregaEfetiva
     *            the entregaEfetiva to set
     */
    public void setEntregaEfetiva( Calendar entregaEfetiva ) {
        this.entregaEfetiva = entregaEfetiva;
    }

    /**
     * @param entregaPrevista
     *            the entregaPrevista to set
     */
    public void setEntregaPrevista( Calendar entregaPrevista ) {
        this.entregaPrevista = entregaPrevista;
    }

    /**
     * @param estado
     *            the estado to set
     */
    public void setEstado( EncomendaStatus estado ) {
        this.estado = estado;
    }

    /**
     * @param flFislogEnc
     *            the flFislogEnc to set
     */
    public void setFlFislogEnc( Character flFislogEnc ) {
        this.flFislogEnc = flFislogEnc;
    }

    /**
     * @param flFoisipEnc
     *            the flFoisipEnc to set
     */
    public void setFlFoisipEnc( Character flFoisipEnc ) {
        this.flFoisipEnc = flFoisipEnc;
    }

    /**
     * @param flLibsipEnc
     *            the flLibsipEnc to set
     */
    public void setFlLibsipEnc( Boolean flLibsipEnc ) {
        this.flLibsipEnc = flLibsipEnc;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId( Integer id ) {
        // id feeds equality and hashCode, so an instance already held in a hash-based collection
        // must be removed before changing it and added again afterwards.
        this.id = id;
    }

    /**
     * @param idMapanrMap
     *            the idMapanrMap to set
     */
    public void setIdMapanrMap( Integer idMapanrMap ) {
        this.idMapanrMap = idMapanrMap;
    }

    /**
     * @param insumo
     *            the insumo to set
     */
    public void setInsumo( Insumo insumo ) {
        this.insumo = insumo;
    }

    /**
     * @param pedido
     *            the pedido to set
     */
    public void setPedido( Pedido pedido ) {
        this.pedido = pedido;
    }

    /**
     * @param qtBenefi
     *            the qtBenefi to set
     */
    public void setQtBenefi( Integer qtBenefi ) {
        this.qtBenefi = qtBenefi;
    }

    /**
     * @param responsavel
     *            the responsavel to set
     */
    public void setResponsavel( String responsavel ) {
        this.responsavel = responsavel;
    }

    /**
     * @param total
     *            the total to set
     */
    public void setTotal( Double total ) {
        this.total = total;
    }

    /**
     * @param transmissao
     *            the transmissao to set
     */
    public void setTransmissao( Transmissao transmissao ) {
        this.transmissao = transmissao;
    }

}
