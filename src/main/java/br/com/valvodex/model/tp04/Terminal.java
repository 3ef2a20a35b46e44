/*
 * JPA entity for one row of TERMINAL, exposed through the ITerminal interface it implements. Most
 * members are plain column or relationship accessors. A few getters derive values instead: status
 * colour and descriptions read through the linked StatusTerminal and TipoTerminal, "S"/"N" text
 * flags turned into Booleans, an IMEI fallback built from the id, and a numeric form of the
 * version string. The beforeSave callback runs before each insert and update and rejects versions
 * holding anything but digits and dots, so a bad setVersao value surfaces at persist or flush, not
 * when set. Equality and hashing rest on idTerminal alone.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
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
import javax.persistence.OneToOne;
import javax.persistence.PersistenceException;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.apache.commons.lang3.StringUtils;

@Entity
@Table(name = "TERMINAL")
public class Terminal implements Serializable, ITerminal {

	@Transient
	private static final long serialVersionUID = -8805251715099456322L;

	// NamedQuery
	@Transient
	public static final String FIND_ALL_BY_ID_LOJA_ENDERECO_ID_TIPO_TERMINAL = "Terminal.findAllTerminalByidLojaEnderecoidTipoTerminal";
	@Transient
	public static final String FIND_ALL_BY_ID_LOJA_ENDERECO_TERMINAL_EM_USO = "Terminal.findAllByidLojaEndereco";
	@Transient
	public static final String FIND_ALL_BY_ID_LOJA_ID_TIPO_TERMINAL = "Terminal.findAllTerminalByidLojaidTipoTerminal";

	/**
	 * These strings are the keys under which named queries are looked up. Their values do not
	 * spell out the constant names, so callers must go through the constants.
	 */
	@Transient
	public static final String FIND_ALL_BY_ID_LOJA_TERMINAL_EM_USO = "Terminal.findAllByidLoja";
	
	/**
	 * Native SQL, not JPQL, taking one :login parameter. It returns each terminal once that is
	 * currently linked (its loja_endereco_terminal row has a null dt_finals_let) to an address of
	 * any store tied to that user through usuario_loja. Rows come back only when the user's
	 * fl_admin is 'S', so a non-admin login yields nothing.
	 */
	public static final String SQL_FIND_TERMINAL_BY_USUARIO_ADMIN =  "select distinct ter.* from usuario_loja ul   \n" +
                                                        "inner join usuario usu on(usu.id_usuari_usu=ul.id_usuario)\n" +
                                                        "inner join loja_endereco len  on(ul.id_loja=len.id_lojalj_loj)\n" +
                                                        "inner join loja_endereco_terminal let on(let.id_lojaen_len=len.id_lojaen_len and let.dt_finals_let is null)\n" +
                                                        "inner join terminal ter on(ter.id_termin_ter=let.id_termin_ter)\n" +
                                                        "where usu.NM_LOGINU_USU=:login and usu.fl_admin='S'";

	/**
	 * The key comes from sequence SQ_ID_TERMIN_TER with allocationSize 1, so each insert takes the
	 * next sequence value directly.
	 */
	@Id
	@Column(name = "ID_TERMIN_TER", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_TERMIN_TER")
	@SequenceGenerator(name = "SQ_ID_TERMIN_TER", sequenceName = "SQ_ID_TERMIN_TER", allocationSize = 1)
	private Long idTerminal;

	@Column(name = "CD_PATRIM_TER")
	private String numeroAtivo;

	@Column(name = "CD_SERIET_TER")
	private String numeroSerie;

	@Column(name = "CD_VERPRO_TER")
	private String versao;

	@OneToMany(mappedBy = "terminal")
	private List<KitMontadoItem> listKitMontadoItem;

	/**
	 * mappedBy puts the foreign key on LojaEnderecoTerminal. Editing only this list does not
	 * change the stored links.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "terminal")
	private List<LojaEnderecoTerminal> lojaEnderecoTerminais;

	@ManyToOne
	@JoinColumn(name = "ID_STATUS_STR", referencedColumnName = "ID_STATUS_STR")
	private StatusTerminal statusTerminal;

	/**
	 * The join column is declared non-null in the mapping, so this association is expected to be
	 * set before a terminal is stored.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_TIPTER_TTR", nullable = false, referencedColumnName = "ID_TIPTER_TTR")
	private TipoTerminal tipoTerminal;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_USUARI_USU", referencedColumnName = "ID_USUARI_USU")
	private UsuarioRPC usuario;

	@Column(name = "ID_OPERAD_OPE")
	private Integer idOperadora;

	@Column(name = "CD_NUMTEL_TER")
	private String numeroTelefoneChip;

	@Column(name = "CD_SENHAS_TER")
	private String senha;

	/**
	 * The inverse side is the idTerminal field inside TerminalInbox's embedded pk, not a plain
	 * field.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "pk.idTerminal")
	private List<TerminalInbox> terminalInbox;

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "idTerminal")
	private List<Transacao> transacoes;

	@Column(name = "cd_controle_serial")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seq_id_serial_terminal")
	@SequenceGenerator(name = "seq_id_serial_terminal", sequenceName = "sq_id_serial_terminal", allocationSize = 1)
	private Long codigoControleSerial;

	@Column(name = "CD_SERDIG_TER")
	private String numeroSerieDigitado;

	@Column(name = "ID_PDVISO_TER")
	private String idPDVIso;

	/**
	 * Kept as a raw Character with no conversion, unlike the "S"/"N" String flags below.
	 */
	@Column(name = "FL_NECESSITA_BATISMO")
	private Character necessitaBatismo;

	@Column(name = "ID_FUNCAO_FDF")
	private Integer idFuncaoPadrao;

	@Column(name = "ID_CARTAO_CRT")
	private Integer idCartaoOperador;

	@Column(name = "CD_TENTAT_TER")
	private Integer tentativas;

	@Column(name = "CD_SINGSM_TER")
	private Integer sinalGSM;

	@Column(name = "CD_NUMPIC_TER")
	private Long numeroPic;

	@Column(name = "CD_SERHAR_TER")
	private String numeroSerieHardware;

	@Column(name = "DT_CONFER_TER")
	@Temporal(value = TemporalType.DATE)
	private Date dataConferenciaPecas;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_USUCON_USU", referencedColumnName = "ID_USUARI_USU")
	private UsuarioRPC usuarioConferenciaPecas;

	/**
	 * The join column is this table's own primary key column, so the monitoring row is the one
	 * sharing this terminal's id.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_TERMIN_TER", referencedColumnName = "ID_TERMIN_TER")
	private TerminalMonitoramento terminalMonitoramento;

	@Column(name = "ID_SERIAL_TER")
	private String serial;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_ESTLOC_ELC", referencedColumnName = "ID_ESTLOC_ELC")
	private EstoqueLocal estoqueLocal;

	/**
	 * Stored as text. The Boolean accessors convert it, with "S" meaning true.
	 */
	@Column(name = "FL_BUG_SERIAL")
	private String flagBugSerial;

	@Column(name = "FL_NOVO_SERIAL")
	private String flagNovoSerial;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_MODELO_MOD", referencedColumnName = "ID_MODELO_MOD")
	private ModeloTerminal modeloTerminal;
	
	/**
	 * ID_PECA_PRINCIPAL in TERMINAL refers to ID_PECAPE_PEC of the Peca table.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_PECA_PRINCIPAL", referencedColumnName = "ID_PECAPE_PEC")
	private Peca pecaPrincipal;
	
	@Column(name = "CD_IMEI")
	private String imei;

	@Column(name = "FL_LOGINT_TER")
	private String flagLogin;
	
	@Column(name = "FL_DEBUGT_TER")
	private String flagDebug;

	@Column(name = "CD_VERSAO_EOD")
	private Long versaoEod;

	@Column(name = "DS_VERSAO_OS_MOBILE")
	private String versaoOSMobile;

	/**
	 * JPA needs this no-argument constructor to build instances when loading rows.
	 */
	public Terminal() {
		super();
	}

	public void setModeloTerminal(ModeloTerminal modeloTerminal) {
		this.modeloTerminal = modeloTerminal;
	}	
	
	/**
	 * @param transacoes the transacoes to set
	 */
	public void setTransacoes(List<Transacao> transacoes) {
		this.transacoes = transacoes;
	}
	
	/**
	 * @param flagNovoSerial the flagNovoSerial to set
	 */
	public void setFlagNovoSerial(String flagNovoSerial) {
		this.flagNovoSerial = flagNovoSerial;
	}
	
	/**
	 * @param flagBugSerial the flagBugSerial to set
	 */
	public void setFlagBugSerial(String flagBugSerial) {
		// Stores the text exactly as given, whereas the Boolean overload writes only "S" or "N".
		// getFlagBugSerial treats anything other than "S", in any case, as false.
		this.flagBugSerial = flagBugSerial;
	}

	/**
	 * @param terminalInbox the terminalInbox to set
	 */
	public void setTerminalInbox(List<TerminalInbox> terminalInbox) {
		this.terminalInbox = terminalInbox;
	}

	/**
	 * @param terminalMonitoramento the terminalMonitoramento to set
	 */
	public void setTerminalMonitoramento(TerminalMonitoramento terminalMonitoramento) {
		this.terminalMonitoramento = terminalMonitoramento;
	}
	
	/**
	 * @param pecaPrincipal the pecaPrincipal to set
	 */
	public void setPecaPrincipal(Peca pecaPrincipal) {
		this.pecaPrincipal = pecaPrincipal;
	}
	
	/**
	 * @param listKitMontadoItem the listKitMontadoItem to set
	 */
	public void setListKitMontadoItem(List<KitMontadoItem> listKitMontadoItem) {
		this.listKitMontadoItem = listKitMontadoItem;
	}

	@Override
	public Long getCodigoControleSerial() {
		return codigoControleSerial;
	}

	@Override
	public String getCorStatus() {
		// With no status a terminal is shown as "black", while the other status-derived getters
		// return null in that case.
		if (statusTerminal == null) {
			return "black";
		}

		return statusTerminal.getCor();
	}

	@Override
	public String getDescricaoStatus() {
		if (statusTerminal == null) {
			return null;
		}

		return statusTerminal.getDescricaoStatus();
	}

	@Override
	public String getDescricaoTipoTerminal() {
		// Reads through the lazily loaded tipoTerminal, so calling this may trigger loading that
		// row.
		if (tipoTerminal == null) {
			return null;
		}

		return tipoTerminal.getDescricao();
	}

	@Override
	public EstoqueLocal getEstoqueLocal() {
		return estoqueLocal;
	}

	@Override
	public Boolean getFlagBugSerial() {
		// "S" or "s" gives true; null, "N" or any other text gives false, so this never returns
		// null.
		return "S".equalsIgnoreCase(flagBugSerial);
	}

	@Override
	public Boolean getFlagNovoSerial() {
		return "S".equalsIgnoreCase(flagNovoSerial);
	}

	@Override
	public String getImei() {
		// Without a 15-digit IMEI, the terminal id padded with zeros is used instead
		if(imei == null || imei.length() !=15){
			// Example: id 42 gives "000000000000042". An id already 15 or more digits long is
			// returned unchanged by leftPad.
			return StringUtils.leftPad(String.valueOf(idTerminal), 15, "0") ;
		}
		return imei;
	}
			
	@Override
	public Date getDataConferenciaPecas() {
		return dataConferenciaPecas;
	}

	@Override
	public String getFlagDebug() {
		return flagDebug;
	}
	
	@Override
	public String getFlagLogin() {
		return flagLogin;
	}

	@Override
	public Integer getIdCartaoOperador() {
		return idCartaoOperador;
	}

	@Override
	public Integer getIdFuncaoPadrao() {
		return idFuncaoPadrao;
	}

	@Override
	public Integer getIdOperadora() {
		return idOperadora;
	}

	@Override
	public String getIdPDVIso() {
		return idPDVIso;
	}

	@Override
	public Integer getIdStatus() {
		if (statusTerminal == null) {
			return null;
		}

		return statusTerminal.getIdStatus();
	}

	@Override
	public Long getIdTerminal() {
		return idTerminal;
	}

	@Override
	public List<LojaEnderecoTerminal> getLojaEnderecoTerminais() {
		return lojaEnderecoTerminais;
	}

	@Override
	public Character getNecessitaBatismo() {
		return necessitaBatismo;
	}

	@Override
	public String getNumeroAtivo() {
		return numeroAtivo;
	}

	@Override
	public Long getNumeroPic() {
		return numeroPic;
	}

	@Override
	public String getNumeroSerie() {
		return numeroSerie;
	}

	@Override
	public String getNumeroSerieDigitado() {
		return numeroSerieDigitado;
	}

	@Override
	public String getNumeroSerieHardware() {
		return numeroSerieHardware;
	}

	@Override
	public String getNumeroTelefoneChip() {
		return numeroTelefoneChip;
	}

	@Override
	public String getSenha() {
		return senha;
	}

	@Override
	public String getSerial() {
		return serial;
	}

	@Override
	public Integer getSinalGSM() {
		return sinalGSM;
	}

	@Override
	public StatusTerminal getStatusTerminal() {
		return statusTerminal;
	}

	@Override
	public Integer getTentativas() {
		return tentativas;
	}

	@Override
	public TipoTerminal getTipoTerminal() {
		return tipoTerminal;
	}

	@Override
	public UsuarioRPC getUsuario() {
		return usuario;
	}

	@Override
	public UsuarioRPC getUsuarioConferenciaPecas() {
		return usuarioConferenciaPecas;
	}

	@Override
	public String getVersao() {
		return versao;
	}

	@Override
	public Long getVersaoEod() {
		return versaoEod;
	}
	
	@Override
	public String getVersaoOSMobile() {
		return versaoOSMobile;
	}

	/**
	 * Turns a dotted version into a fraction so versions can be compared as doubles. Each part is
	 * padded to two characters, non-digits are dropped, and the digits are joined after a leading
	 * point. Example: "1.2.10" becomes parts "1", "2", "10", then "01", "02", "10", then
	 * ".010210", which parses to 0.01021.
	 */
	@Override
	public double getVersaoTerminal(){
		// The versao field itself is overwritten here, so after this call getVersao returns the
		// semicolon-separated form.
		versao = versao.replace(".", ";");
		
		String[] arrayVersao = versao.split(";");
		
		String n = ".";
		
		// Each version part is padded to two digits and appended after the decimal point
		for (String string : arrayVersao) {
			// Padding happens before the digit filter, so a one-character non-digit part such as
			// "a" still contributes "0".
			if(string.length() < 2){
				string = "0" + string;
			}
			for (int i = 0; i < string.length(); i++) {
				final char[] charArray = string.toCharArray();
				// Any character other than 0 to 9 falls to the default branch and is skipped; for
				// example, the part "2b" contributes only "2".
				switch (charArray[i]) {
				case '0':
					
					n = n + charArray[i];
					
					break;

				case '1':
					
					n = n + charArray[i];
					
					break;

				case '2':
					
					n = n + charArray[i];
					
					break;

				case '3':
					
					n = n + charArray[i];
					
					break;

				case '4':
					
					n = n + charArray[i];
					
					break;
					
				case '5':
					
					n = n + charArray[i];
					
					break;
					
				case '6':
					
					n = n + charArray[i];
					
					break;
					
				case '7':
					
					n = n + charArray[i];
					
					break;
					
				case '8':
					
					n = n + charArray[i];
					
					break;
					
				case '9':
					
					n = n + charArray[i];
					
					break;

				default:
					break;
				}
			}
		}
		
		// When no digit was collected, n is just ".", which Double.parseDouble rejects, so "0" is
		// appended and the result is 0.0.
		if(n.equals(".")){
			n = n + "0";
		}
		
		double aVersao = Double.parseDouble(n);

		return aVersao;
	}

	@Override
	public int hashCode() {
		// Uses only idTerminal, matching equals. A terminal with a null id hashes to 31 (31 * 1 +
		// 0).
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idTerminal == null) ? 0 : idTerminal.hashCode());
		return result;
	}

	@Override
	public void setCodigoControleSerial(Long codigoControleSerial) {
		this.codigoControleSerial = codigoControleSerial;
	}

	@Override
	public void setDataConferenciaPecas(Date dataConferenciaPecas) {
		this.dataConferenciaPecas = dataConferenciaPecas;
	}

	@Override
	public void setEstoqueLocal(EstoqueLocal estoqueLocal) {
		this.estoqueLocal = estoqueLocal;
	}

	@Override
	public void setFlagBugSerial(Boolean flag) {
		// true is stored as "S" and false as "N", the form getFlagBugSerial reads back.
		flagBugSerial = flag ? "S" : "N";
	}

	@Override
	public void setFlagDebug(String flagDebug) {
		this.flagDebug = flagDebug;
	}
	
	@Override
	public void setFlagLogin(String flagLogin) {
		this.flagLogin = flagLogin;
	}
	
	@Override
	public void setFlagNovoSerial(Boolean flag) {
		// Same mapping as setFlagBugSerial(Boolean): true becomes "S" and false becomes "N".
		flagNovoSerial = flag ? "S" : "N";
	}

	@Override
	public void setIdCartaoOperador(Integer idCartaoOperador) {
		this.idCartaoOperador = idCartaoOperador;
	}

	@Override
	public void setIdFuncaoPadrao(Integer idFuncaoPadrao) {
		this.idFuncaoPadrao = idFuncaoPadrao;
	}

	@Override
	public void setIdOperadora(Integer idOperadora) {
		this.idOperadora = idOperadora;
	}

	@Override
	public void setIdPDVIso(String idPDVIso) {
		this.idPDVIso = idPDVIso;
	}

	@Override
	public void setIdTerminal(Long idTerminal) {
		this.idTerminal = idTerminal;
	}
	
	@Override
	public void setImei(String imei) {
		this.imei = imei;
	}
	
	@Override
	public void setLojaEnderecoTerminais(List<LojaEnderecoTerminal> lojaEnderecoTerminais) {
		this.lojaEnderecoTerminais = lojaEnderecoTerminais;
	}
	
	@Override
	public void setNecessitaBatismo(Character necessitaBatismo) {
		this.necessitaBatismo = necessitaBatismo;
	}

	@Override
	public void setNumeroAtivo(String numeroAtivo) {
		this.numeroAtivo = numeroAtivo;
	}
	
	@Override
	public void setNumeroPic(Long numeroPic) {
		this.numeroPic = numeroPic;
	}

	@Override
	public void setNumeroSerie(String numeroSerie) {
		this.numeroSerie = numeroSerie;
	}

	@Override
	public void setNumeroSerieDigitado(String numeroSerieDigitado) {
		this.numeroSerieDigitado = numeroSerieDigitado;
	}

	@Override
	public void setNumeroSerieHardware(String numeroSerieHardware) {
		this.numeroSerieHardware = numeroSerieHardware;
	}

	@Override
	public void setNumeroTelefoneChip(String numeroTelefoneChip) {
		this.numeroTelefoneChip = numeroTelefoneChip;
	}

	@Override
	public void setSenha(String senha) {
		this.senha = senha;
	}

	@Override
	public void setSerial(String serial) {
		this.serial = serial;
	}

	@Override
	public void setSinalGSM(Integer sinalGSM) {
		this.sinalGSM = sinalGSM;
	}

	@Override
	public void setStatusTerminal(StatusTerminal statusTerminal) {
		this.statusTerminal = statusTerminal;
	}

	@Override
	public void setTentativas(Integer tentativas) {
		this.tentativas = tentativas;
	}

	@Override
	public void setTipoTerminal(TipoTerminal tipoTerminal) {
		this.tipoTerminal = tipoTerminal;
	}

	@Override
	public void setUsuario(UsuarioRPC usuario) {
		this.usuario = usuario;
	}

	@Override
	public void setUsuarioConferenciaPecas(UsuarioRPC usuarioConferenciaPecas) {
		this.usuarioConferenciaPecas = usuarioConferenciaPecas;
	}

	@Override
	public void setVersao(String versao) {
		this.versao = versao;
	}

	@Override
	public void setVersaoEod(Long versaoEod) {
		this.versaoEod = versaoEod;
	}

	@Override
	public void setVersaoOSMobile(String versaoOSMobile) {
		this.versaoOSMobile = versaoOSMobile;
	}

	/**
	 * Sets only the id and leaves every other field and association null.
	 */
	public Terminal(final Long idTerminal) {
		super();
		this.idTerminal = idTerminal;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Only exact Terminal instances of the same runtime class can be equal.
		if (getClass() != obj.getClass())
			return false;
		final Terminal other = (Terminal) obj;
		// Ids are compared by value, and two null ids count as equal, so any two unsaved terminals
		// compare equal.
		if (idTerminal == null) {
			if (other.idTerminal != null)
				return false;
		} else if (!idTerminal.equals(other.idTerminal))
			return false;
		return true;
	}
	
	// Only digits and dots are accepted in the version
	@PrePersist
	@PreUpdate
	public void beforeSave() {
		
		// A null version is accepted unchanged. Otherwise each character is checked, so "2.10.3"
		// passes while "2.10-b" fails at '-'. The thrown PersistenceException stops the insert or
		// update.
		if (versao != null) {
			for (int i = 0; i < versao.length(); i++) {
				char c = versao.charAt(i);
	
				if (((c < '0') || (c > '9')) && c != '.') {
					throw new PersistenceException("Vers\ufffdo de Terminal com caractere Inv\ufffdlido");
				}
	
			}
		}


	}

}
