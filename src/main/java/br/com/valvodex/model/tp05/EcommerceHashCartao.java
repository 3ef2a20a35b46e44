/*
 * JPA entity for ECOMMERCE_HASH_CARTAO, which links a user to a card stored as a hash, a brand, a
 * masked card text, debit, credit and active flags, and an expiry date. The flags are 'S' or 'N'
 * strings behind Boolean accessors. The expiry is read and written as MM/yy text through
 * DateTimeUtil. The static helpers gerarHash and mascararCartao turn raw card text into the hash
 * and masked forms that this entity stores.
 */
package br.com.valvodex.model.tp05;

import br.com.solsaza.util.date.DateTimeUtil;

import java.io.Serializable;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ECOMMERCE_HASH_CARTAO")
public class EcommerceHashCartao implements Serializable {

	private static final long serialVersionUID = -7683741270002680776L;


	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_ECOMMERCE_HASH_CARTAO")
    @SequenceGenerator(name = "SEQ_ID_ECOMMERCE_HASH_CARTAO", sequenceName = "SQ_ID_ECOMMERCE_HASH_CARTAO", allocationSize = 1)
    @Column(name = "id_ecommerce_hash_cartao")
    public Long idEcommerceHashCartao;
	
    @Column(name = "ds_hash")
    public String hashCartao;

    @Column(name = "ds_bandeira")
    public String bandeira;

    @Column(name = "id_ecommerce_usuario")
    public Long idUsuario;
    
    @Column(name = "dt_cadastro")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataCadastro;

    /**
     * Flag columns hold 'S' or 'N'; the Boolean getters read only 'S', in any case, as true, so
     * null gives false.
     */
    @Column(name = "fl_debito")
    private String flagDebito;
    
    @Column(name = "fl_credito")
    private String flagCredito;
 
    @Column(name = "fl_ativo")
    private String flagAtivo;
 
    @Column(name = "ds_cartao")
    public String cartao;
    
    @Column(name = "dt_vencimento")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtVencimento;
    
    
	public Long getIdUsuario() {
		return idUsuario;
	}
	
	public Long getIdEcommerceHashCartao() {
		return idEcommerceHashCartao;
	}
	
	public void setIdEcommerceHashCartao(Long idEcommerceHashCartao) {
		this.idEcommerceHashCartao = idEcommerceHashCartao;
	}

	public String getHashCartao() {
		return hashCartao;
	}

	public void setHashCartao(String hashCartao) {
		this.hashCartao = hashCartao;
	}

	public String getBandeira() {
		return bandeira;
	}

	public void setBandeira(String bandeira) {
		this.bandeira = bandeira;
	}

	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Boolean getFlagDebito() {
		return "S".equalsIgnoreCase(flagDebito);
	}

	/**
	 * The Boolean argument is unboxed, so passing null throws NullPointerException.
	 */
	public void setFlagDebito(Boolean flag) {
		this.flagDebito = flag ? "S" : "N";
	}
	
	public Boolean getFlagCredito() {
		return "S".equalsIgnoreCase(flagCredito);
	}

	public void setFlagCredito(Boolean flag) {
		this.flagCredito = flag ? "S" : "N";
	}
	
	public Date getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	
	/**
	 * Stores the text as given, with no check that it is 'S' or 'N'; the Boolean getter still
	 * reads anything but 'S' as false.
	 */
	public void setFlagDebito(String flagDebito) {
		this.flagDebito = flagDebito;
	}

	public void setFlagCredito(String flagCredito) {
		this.flagCredito = flagCredito;
	}

	public Boolean getFlagAtivo() {
		return "S".equalsIgnoreCase(flagAtivo);
	}

	public void setFlagAtivo(Boolean flag) {
		this.flagAtivo = flag ? "S" : "N";
	}

	/**
	 * Returns month and two-digit year text such as "07/27", or null when no date is set.
	 */
	public String getDtVencimento() {
		if (dtVencimento == null) {
			return null;
		}
		return DateTimeUtil.getInstance().formatDateTime("MM/yy", dtVencimento);
	}

	/**
	 * Blank or null text clears the date. Otherwise the MM/yy text is parsed with " 23:59:59"
	 * appended, and dateAdd is called for +1 month and then -1 day on that Date. Their return
	 * values are not used, so the stored value shows those shifts only if dateAdd changes the Date
	 * passed to it.
	 */
	public void setDtVencimento(String texto) {
		
		if (texto == null || "".equalsIgnoreCase(texto.trim())) {
			dtVencimento = null;
		} else {
			Date temp = DateTimeUtil.getInstance().getDateByString("MM/yy HH:mm:ss", texto + " 23:59:59");
			DateTimeUtil.getInstance().dateAdd(Calendar.MONTH, temp, 1);
			DateTimeUtil.getInstance().dateAdd(Calendar.DATE, temp, -1);
			this.dtVencimento = temp;
		}
	}

	/**
	 * SHA-256 over the UTF-8 bytes, with each byte written as two lowercase hex digits, so the
	 * result is always 64 characters long. Any exception, including the NullPointerException from
	 * a null texto, is rethrown wrapped in a RuntimeException.
	 */
	public static String gerarHash(String texto) {	
		try {
			MessageDigest digestor = MessageDigest.getInstance("SHA-256");
			byte[] digestBytes = digestor.digest(texto.getBytes("UTF-8"));

			StringBuilder hashString = new StringBuilder();

			for (byte digestByte : digestBytes) {
				hashString.append(String.format("%02x", digestByte));
			}

			return hashString.toString();
		
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	} 
	
	
	
	/**
	 * Keeps the first 6 and last 4 characters and puts one asterisk per character in between, e.g.
	 * 16 digits become 6 digits, 6 asterisks, 4 digits. Fewer than 6 characters throws
	 * StringIndexOutOfBoundsException; from 6 to 10 no asterisks are added, and below 10 the two
	 * kept parts overlap.
	 */
	public static String mascararCartao(String cartao) {		
		int tamanho = cartao.length();
		String bin = cartao.substring(0, 6);
		String fim = cartao.substring(tamanho - 4, tamanho);
		int qtAsteriscos = tamanho - 10;
		String asteriscos = "";
		for(int i = 0; i < qtAsteriscos; i++) {
			asteriscos += "*";
		}
		return bin + asteriscos + fim;
	}

}
