/*
 * JPA entity that maps each row of BOLETO_CORRESP_BANCARIO to a mutable bean with one field per
 * column, plus a no-argument constructor and plain getter/setter pairs. Its key comes from the
 * database sequence SQ_ID_BOL_COR_BANC when the entity is persisted. Equality and hashing look
 * only at codigoBarras, the generated id and linhaDigitavel, so the other columns never affect
 * whether two instances match.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the BOLETO_CORRESP_BANCARIO database table.
 * 
 */
@Entity
@Table(name="BOLETO_CORRESP_BANCARIO")
public class BoletoCorrespBancario implements Serializable {
    /**
     * Fixed so that serialized instances stay readable between builds; changing it makes earlier
     * serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 8642524845535230466L;

    @Column(name="DS_ACEITE")
    private String aceite;

    @Column(name="CD_AGENCIA")
    private String agencia;
    
    @Column(name="DS_AGENCIA_CODIGO_CEDENTE")
    private String agenciaCodigoCedente;

    @Column(name="CD_CARTEIRA")
    private String carteira;

    @Column(name="NM_CEDENTE")
    private String cedente;

    @Column(name="DS_CODIGO_BAIXA")
    private String codigoBaixa;

    @Column(name="CD_CODIGO_BARRAS")
    private String codigoBarras;

    @Column(name="CD_MOEDA")
    private String codigoMoeda;

    @Column(name="ID_TERMIN_TER")
    private String codigoTerminal;

    @Column(name="CD_NUMERO_CONTA_CORRENTE")
    private String contaCorrente;

    @Column(name="DT_DOCUMENTO")
    private Date dataDocumento;

    @Column(name="DT_PROCESSAMENTO")
    private Date dataProcessamento;

    @Column(name="DT_VENCIMENTO")
    private Date dataVencimento;

    /**
     * Amounts are Double wrappers, so a NULL column arrives as null and unboxing it into double
     * throws NullPointerException; check before doing arithmetic.
     */
    @Column(name="VL_ABATIMENTO")
    private Double dblValorAbatimento;

    @Column(name="VL_BOLETO")
    private Double dblValorBoleto;

    @Column(name="VL_DEDUCOES")
    private Double dblValorDeducoes;

    @Column(name="VL_MULTA_MORA")
    private Double dblValorMultaMora;

    /**
     * The field name differs from its column VL_TOTAL_BOLETO, so JPQL must say
     * dblValorTotalCobrado while native SQL must say VL_TOTAL_BOLETO.
     */
    @Column(name="VL_TOTAL_BOLETO")
    private Double dblValorTotalCobrado;

    @Column(name="CD_DV_AGENCIA")
    private String dvAgencia;

    @Column(name="CD_DV_NUMERO_CONTA_CORRENTE")
    private String dvContaCorrente;

    @Column(name="DS_DV_NOSSO_NUMERO")
    private String dvNossoNumero;

    @Column(name="DS_ESPECIE_DOCUMENTO")
    private String especieDocumento;

    @Column(name="NR_FATOR_VENCIMENTO")
    private String fatorVencimento;

    /**
     * With allocationSize 1, each persist takes one value straight from the sequence, so ids match
     * sequence values one to one; the JPA default of 50 would instead expect the database sequence
     * to step by 50. The field stays null until the provider assigns it.
     */
    @Id
    @SequenceGenerator(name = "SQ_ID_BOL_COR_BANC", sequenceName = "SQ_ID_BOL_COR_BANC", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_BOL_COR_BANC")
    @Column(name="ID_BOL_COR_BANC" , nullable = false)
    private Long idBoletoCorrespBancario;
    
    /**
     * Held as a bare Long column, not a relationship, so loading a boleto never loads or joins the
     * related row.
     */
    @Column(name="ID_LOJAEN_LEN")
    private Long idLojaEndereco;

    @Column(name="DS_INSTRUCAO1")
    private String instrucao1;

    @Column(name="DS_INSTRUCAO2")
    private String instrucao2;

    @Column(name="DS_INSTRUCAO3")
    private String instrucao3;

    @Column(name="DS_INSTRUCAO4")
    private String instrucao4;

    @Column(name="CD_LINHA_DIGITAVEL")
    private String linhaDigitavel;

    @Column(name="DS_LOCAL_PAGAMENTO")
    private String localPagamento;

    @Column(name="NR_DOCUMENTO")
    private String noDocumento;

    @Column(name="NM_SACADO")
    private String nomeSacado;

    @Column(name="NM_SACADOR")
    private String nomeSacadorAvalista;

    @Column(name="DS_NOSSO_NUMERO")
    private String nossoNumero;
    
    @Column(name="DS_NOSSO_NUMERO_COMPLETO")
    private String nossoNumeroCompleto;
    
    @Column(name="NR_NUMERO_BANCO")
    private String numeroBanco;

    @Column(name="NR_NUMERO_BANCO_COMPLETO")
    private String numeroBancoCompleto;
    
    /**
     * Integer wrapper, unlike the String fields around it, so a NULL column yields null rather
     * than 0.
     */
    @Column(name="DS_NOSSO_NUM_QTDE_DIG")
    private Integer qntDigitosNossoNumero;

    @Column(name="DS_RECIBO_SACADO")
    private String reciboSacado;

    /**
     * JPA needs a no-argument constructor to build instances when loading rows; keep it if other
     * constructors are added, since the implicit one would then disappear.
     */
    public BoletoCorrespBancario() {
    }

    /**
     * Returns null for an instance that has not yet been persisted, because the sequence value is
     * assigned only at that point.
     */
    public Long getIdBoletoCorrespBancario() {
		return idBoletoCorrespBancario;
	}

	public void setIdBoletoCorrespBancario(Long idBoletoCorrespBancario) {
		this.idBoletoCorrespBancario = idBoletoCorrespBancario;
	}

	public Long getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Long idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public String getCodigoTerminal() {
		return codigoTerminal;
	}

	public void setCodigoTerminal(String codigoTerminal) {
		this.codigoTerminal = codigoTerminal;
	}

	public String getNumeroBanco() {
        return this.numeroBanco;
    }

    public void setNumeroBanco(String numeroBanco) {
        this.numeroBanco = numeroBanco;
    }

    public String getNumeroBancoCompleto() {
        return this.numeroBancoCompleto;
    }

    public void setNumeroBancoCompleto(String numeroBancoCompleto) {
        this.numeroBancoCompleto = numeroBancoCompleto;
    }

    public String getAgencia() {
        return this.agencia;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public String getDvAgencia() {
        return this.dvAgencia;
    }

    public void setDvAgencia(String dvAgencia) {
        this.dvAgencia = dvAgencia;
    }

    public String getContaCorrente() {
        return this.contaCorrente;
    }

    public void setContaCorrente(String contaCorrente) {
        this.contaCorrente = contaCorrente;
    }

    public String getDvContaCorrente() {
        return this.dvContaCorrente;
    }

    public void setDvContaCorrente(String dvContaCorrente) {
        this.dvContaCorrente = dvContaCorrente;
    }

    public String getCodigoMoeda() {
        return this.codigoMoeda;
    }

    public void setCodigoMoeda(String codigoMoeda) {
        this.codigoMoeda = codigoMoeda;
    }

    public String getCarteira() {
        return this.carteira;
    }

    public void setCarteira(String carteira) {
        this.carteira = carteira;
    }

    public String getNossoNumero() {
        return this.nossoNumero;
    }

    public void setNossoNumero(String nossoNumero) {
        this.nossoNumero = nossoNumero;
    }

    public String getDvNossoNumero() {
        return this.dvNossoNumero;
    }

    public void setDvNossoNumero(String dvNossoNumero) {
        this.dvNossoNumero = dvNossoNumero;
    }

    public Date getDataVencimento() {
        return this.dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public Date getDataDocumento() {
        return this.dataDocumento;
    }

    public void setDataDocumento(Date dataDocumento) {
        this.dataDocumento = dataDocumento;
    }

    public String getFatorVencimento() {
        return this.fatorVencimento;
    }

    public void setFatorVencimento(String fatorVencimento) {
        this.fatorVencimento = fatorVencimento;
    }

    public Date getDataProcessamento() {
        return this.dataProcessamento;
    }

    public void setDataProcessamento(Date dataProcessamento) {
        this.dataProcessamento = dataProcessamento;
    }

    public Double getDblValorBoleto() {
        return this.dblValorBoleto;
    }

    public void setDblValorBoleto(Double dblValorBoleto) {
        this.dblValorBoleto = dblValorBoleto;
    }

    public String getLocalPagamento() {
        return this.localPagamento;
    }

    public void setLocalPagamento(String localPagamento) {
        this.localPagamento = localPagamento;
    }

    public String getCedente() {
        return this.cedente;
    }

    public void setCedente(String cedente) {
        this.cedente = cedente;
    }

    public String getInstrucao1() {
        return this.instrucao1;
    }

    public void setInstrucao1(String instrucao1) {
        this.instrucao1 = instrucao1;
    }

    public String getInstrucao2() {
        return this.instrucao2;
    }

    public void setInstrucao2(String instrucao2) {
        this.instrucao2 = instrucao2;
    }

    public String getInstrucao3() {
        return this.instrucao3;
    }

    public void setInstrucao3(String instrucao3) {
        this.instrucao3 = instrucao3;
    }

    public String getInstrucao4() {
        return this.instrucao4;
    }

    public void setInstrucao4(String instrucao4) {
        this.instrucao4 = instrucao4;
    }

    public String getNomeSacado() {
        return this.nomeSacado;
    }

    public void setNomeSacado(String nomeSacado) {
        this.nomeSacado = nomeSacado;
    }

    public String getEspecieDocumento() {
        return this.especieDocumento;
    }

    public void setEspecieDocumento(String especieDocumento) {
        this.especieDocumento = especieDocumento;
    }

    public String getAceite() {
        return this.aceite;
    }

    public void setAceite(String aceite) {
        this.aceite = aceite;
    }

    public String getLinhaDigitavel() {
        return this.linhaDigitavel;
    }

    public void setLinhaDigitavel(String linhaDigitavel) {
        this.linhaDigitavel = linhaDigitavel;
    }

    public String getCodigoBarras() {
        return this.codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public String getNoDocumento() {
        return this.noDocumento;
    }

    public void setNoDocumento(String noDocumento) {
        this.noDocumento = noDocumento;
    }

    public Integer getQntDigitosNossoNumero() {
        return this.qntDigitosNossoNumero;
    }

    public void setQntDigitosNossoNumero(Integer qntDigitosNossoNumero) {
        this.qntDigitosNossoNumero = qntDigitosNossoNumero;
    }

    public String getNossoNumeroCompleto() {
        return this.nossoNumeroCompleto;
    }

    public void setNossoNumeroCompleto(String nossoNumeroCompleto) {
        this.nossoNumeroCompleto = nossoNumeroCompleto;
    }

    public Double getDblValorAbatimento() {
        return this.dblValorAbatimento;
    }

    public void setDblValorAbatimento(Double dblValorAbatimento) {
        this.dblValorAbatimento = dblValorAbatimento;
    }

    public Double getDblValorDeducoes() {
        return this.dblValorDeducoes;
    }

    public void setDblValorDeducoes(Double dblValorDeducoes) {
        this.dblValorDeducoes = dblValorDeducoes;
    }

    public Double getDblValorMultaMora() {
        return this.dblValorMultaMora;
    }

    public void setDblValorMultaMora(Double dblValorMultaMora) {
        this.dblValorMultaMora = dblValorMultaMora;
    }

    public String getNomeSacadorAvalista() {
        return this.nomeSacadorAvalista;
    }

    public void setNomeSacadorAvalista(String nomeSacadorAvalista) {
        this.nomeSacadorAvalista = nomeSacadorAvalista;
    }

    public Double getDblValorTotalCobrado() {
        return this.dblValorTotalCobrado;
    }

    public void setDblValorTotalCobrado(Double dblValorTotalCobrado) {
        this.dblValorTotalCobrado = dblValorTotalCobrado;
    }

    public String getCodigoBaixa() {
        return this.codigoBaixa;
    }

    public void setCodigoBaixa(String codigoBaixa) {
        this.codigoBaixa = codigoBaixa;
    }

    public String getReciboSacado() {
        return this.reciboSacado;
    }

    public void setReciboSacado(String reciboSacado) {
        this.reciboSacado = reciboSacado;
    }

	public String getAgenciaCodigoCedente() {
		return agenciaCodigoCedente;
	}

	public void setAgenciaCodigoCedente(String agenciaCodigoCedente) {
		this.agenciaCodigoCedente = agenciaCodigoCedente;
	}

	/**
	 * Folds the three identity fields with multiplier 31, treating null as 0. With all three null:
	 * 31*1+0 = 31, 31*31+0 = 961, 961*31+0 = 29791. Because the id takes part, a new instance's
	 * hash changes once the sequence assigns it, so a hashed collection that held the instance
	 * before persist keeps it under the old value.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((codigoBarras == null) ? 0 : codigoBarras.hashCode());
		result = prime * result + ((idBoletoCorrespBancario == null) ? 0 : idBoletoCorrespBancario.hashCode());
		result = prime * result + ((linhaDigitavel == null) ? 0 : linhaDigitavel.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Same reference is equal at once; a null argument never is.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact runtime classes, so an instance of any subclass never equals a
		// BoletoCorrespBancario, even with identical fields.
		if (getClass() != obj.getClass())
			return false;
		BoletoCorrespBancario other = (BoletoCorrespBancario) obj;
		// Each of the three fields is compared null-safely, with two nulls counting as a match.
		// Two fresh instances with all three fields null are therefore equal, which agrees with
		// both hashing to 29791.
		if (codigoBarras == null) {
			if (other.codigoBarras != null)
				return false;
		} else if (!codigoBarras.equals(other.codigoBarras))
			return false;
		if (idBoletoCorrespBancario == null) {
			if (other.idBoletoCorrespBancario != null)
				return false;
		} else if (!idBoletoCorrespBancario.equals(other.idBoletoCorrespBancario))
			return false;
		if (linhaDigitavel == null) {
			if (other.linhaDigitavel != null)
				return false;
		} else if (!linhaDigitavel.equals(other.linhaDigitavel))
			return false;
		// Reached only when barcode, id and linhaDigitavel all match; the other columns, such as
		// amounts and dates, are not compared.
		return true;
	}
	
	
}
