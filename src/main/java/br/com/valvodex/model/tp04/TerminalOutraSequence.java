/*
 * JPA entity on table TERMINAL that implements ITerminal, mixing plain columns with lazily loaded
 * many-to-one links to EstoqueLocal, TipoTerminal and two UsuarioRPC roles, an eagerly loaded
 * StatusTerminal and an inverse one-to-many list of LojaEnderecoTerminal. Several getters derive
 * values instead of returning fields: status and type descriptions with null fallbacks, Booleans
 * from "S"/"N" flag columns, a numeric version parsed from the version string, and a 15-character
 * IMEI built from the id when the stored one is unusable. A pre-persist and pre-update callback
 * rejects version strings containing anything but digits and dots. Equality and hashing depend
 * only on idTerminal.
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
public class TerminalOutraSequence implements Serializable, ITerminal {

	@Transient
	private static final long serialVersionUID = -5047806627773599875L;


	@Column(name = "cd_controle_serial")
	private Long codigoControleSerial;

	/**
	 * TemporalType.DATE keeps only the date; any time of day set here is lost on save.
	 */
	@Column(name = "DT_CONFER_TER")
	@Temporal(TemporalType.DATE)
	private Date dataConferenciaPecas;
	/**
	 * LAZY means the EstoqueLocal is fetched on first access, which needs the persistence context
	 * still open.
	 */
	@JoinColumn(name = "ID_ESTLOC_ELC", referencedColumnName = "ID_ESTLOC_ELC")
	@ManyToOne(fetch = FetchType.LAZY)
	private EstoqueLocal estoqueLocal;
	/**
	 * flagBugSerial and flagNovoSerial store "S"/"N" text but are exposed as Booleans by their
	 * accessors, while flagDebug and flagLogin are exposed as raw strings.
	 */
	@Column(name = "FL_BUG_SERIAL")
	private String flagBugSerial;
	@Column(name = "FL_DEBUGT_TER")
	private String flagDebug;
	@Column(name = "FL_LOGINT_TER")
	private String flagLogin;
	@Column(name = "FL_NOVO_SERIAL")
	private String flagNovoSerial;
	@Column(name = "ID_CARTAO_CRT")
	private Integer idCartaoOperador;
	@Column(name = "ID_FUNCAO_FDF")
	private Integer idFuncaoPadrao;
	@Column(name = "ID_OPERAD_OPE")
	private Integer idOperadora;
	@Column(name = "ID_PDVISO_TER")
	private String idPDVIso;
	@Column(name = "CD_IMEI")
	private String imei;
	
	/**
	 * mappedBy makes LojaEnderecoTerminal the owner of the foreign key, so adding to or removing
	 * from this list alone changes nothing in the database.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "terminal")
	private List<LojaEnderecoTerminal> lojaEnderecoTerminais;
	@Column(name = "FL_NECESSITA_BATISMO")
	private Character necessitaBatismo;
	@Column(name = "CD_PATRIM_TER")
	private String numeroAtivo;
	@Column(name = "CD_NUMPIC_TER")
	private Long numeroPic;
	@Column(name = "CD_SERIET_TER")
	private String numeroSerie;
	@Column(name = "CD_SERDIG_TER")
	private String numeroSerieDigitado;
	@Column(name = "CD_SERHAR_TER")
	private String numeroSerieHardware;
	@Column(name = "CD_NUMTEL_TER")
	private String numeroTelefoneChip;
	@Column(name = "CD_SENHAS_TER")
	private String senha;
	@Column(name = "ID_SERIAL_TER")
	private String serial;
	@Column(name = "CD_SINGSM_TER")
	private Integer sinalGSM;
	/**
	 * No fetch type is given, so JPA's default for ManyToOne applies and the status loads with the
	 * terminal; the status getters below read it directly.
	 */
	@JoinColumn(name = "ID_STATUS_STR", referencedColumnName = "ID_STATUS_STR")
	@ManyToOne
	private StatusTerminal statusTerminal;
	@Column(name = "CD_TENTAT_TER")
	private Integer tentativas;
	/**
	 * Declared not null, so a terminal needs a TipoTerminal before it can be inserted.
	 */
	@JoinColumn(name = "ID_TIPTER_TTR", referencedColumnName = "ID_TIPTER_TTR", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	private TipoTerminal tipoTerminal;
	@JoinColumn(name = "ID_USUARI_USU", referencedColumnName = "ID_USUARI_USU")
	@ManyToOne(fetch = FetchType.LAZY)
	private UsuarioRPC usuario;
	/**
	 * Both user links point at ID_USUARI_USU in the user table, through different foreign-key
	 * columns on this table.
	 */
	@JoinColumn(name = "ID_USUCON_USU", referencedColumnName = "ID_USUARI_USU")
	@ManyToOne(fetch = FetchType.LAZY)
	private UsuarioRPC usuarioConferenciaPecas;
	@Column(name = "CD_VERPRO_TER")
	private String versao;
	@Column(name = "CD_VERSAO_EOD")
	private Long versaoEod;
	@Column(name = "DS_VERSAO_OS_MOBILE")
	private String versaoOSMobile;
	
	/**
	 * Key taken from SQ_ID_TERMINAL_ANDROID, one value per insert because allocationSize is 1.
	 */
	@Id
	@Column(name = "ID_TERMIN_TER", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator="SQ_ID_TERMINAL_ANDROID")
	@SequenceGenerator(name = "SQ_ID_TERMINAL_ANDROID", sequenceName = "SQ_ID_TERMINAL_ANDROID", allocationSize = 1)
	private Long idTerminal;

	/**
	 * JPA needs this no-argument constructor to instantiate loaded rows.
	 */
	public TerminalOutraSequence() {
	}

	@Override
	public String getDescricaoTipoTerminal() {
		// Returns null rather than failing when no type is linked.
		return tipoTerminal == null ? null : tipoTerminal.getDescricao();
	}

	@Override
	public Integer getIdStatus() {
		return statusTerminal == null ? null : statusTerminal.getIdStatus();
	}

	@Override
	public String getDescricaoStatus() {
		return statusTerminal == null ? null : statusTerminal.getDescricaoStatus();
	}

	@Override
	public String getCorStatus() {
		// With no status linked, the color falls back to "black" instead of null.
		return statusTerminal == null ? "black" : statusTerminal.getCor();
	}

	@Override
	public UsuarioRPC getUsuario() {
		return usuario;
	}

	@Override
	public void setUsuario(UsuarioRPC usuario) {
		this.usuario = usuario;
	}

	/**
	 * Sets only the id, which is enough for equals and hashCode, since both compare nothing else.
	 */
	public TerminalOutraSequence(Long idTerminal) {
		this.idTerminal = idTerminal;
	}

	@Override
	public Long getIdTerminal() {
		return this.idTerminal;
	}

	@Override
	public void setIdTerminal(Long idTerminal) {
		this.idTerminal = idTerminal;
	}

	@Override
	public String getNumeroSerie() {
		return numeroSerie;
	}

	@Override
	public void setNumeroSerie(String numeroSerie) {
		this.numeroSerie = numeroSerie;
	}

	@Override
	public String getFlagDebug() {
		return flagDebug;
	}

	@Override
	public void setFlagDebug(String flagDebug) {
		this.flagDebug = flagDebug;

	}

	@Override
	public String getVersao() {
		return versao;
	}

	@Override
	public void setVersao(String versao) {
		this.versao = versao;
	}

	@Override
	public String getSenha() {
		return senha;
	}

	@Override
	public void setSenha(String senha) {
		this.senha = senha;
	}

	@Override
	public Integer getTentativas() {
		return tentativas;
	}

	@Override
	public void setTentativas(Integer tentativas) {
		this.tentativas = tentativas;
	}

	@Override
	public String getFlagLogin() {
		return flagLogin;
	}

	@Override
	public void setFlagLogin(String flagLogin) {
		this.flagLogin = flagLogin;

	}

	@Override
	public Integer getIdOperadora() {
		return idOperadora;
	}

	@Override
	public void setIdOperadora(Integer idOperadora) {
		this.idOperadora = idOperadora;
	}

	@Override
	public Long getNumeroPic() {
		return numeroPic;
	}

	@Override
	public void setNumeroPic(Long numeroPic) {
		this.numeroPic = numeroPic;
	}

	@Override
	public Integer getSinalGSM() {
		return sinalGSM;
	}

	@Override
	public void setSinalGSM(Integer sinalGSM) {
		this.sinalGSM = sinalGSM;
	}

	@Override
	public String getNumeroTelefoneChip() {
		return numeroTelefoneChip;
	}

	@Override
	public void setNumeroTelefoneChip(String numeroTelefoneChip) {
		this.numeroTelefoneChip = numeroTelefoneChip;
	}

	@Override
	public String getIdPDVIso() {
		return idPDVIso;
	}

	@Override
	public String getNumeroSerieHardware() {
		return numeroSerieHardware;
	}

	@Override
	public void setNumeroSerieHardware(String numeroSerieHardware) {
		this.numeroSerieHardware = numeroSerieHardware;
	}

	@Override
	public void setIdPDVIso(String idPDVIso) {
		this.idPDVIso = idPDVIso;
	}

	@Override
	public String getSerial() {
		return serial;
	}

	@Override
	public void setSerial(String serial) {
		this.serial = serial;
	}

	@Override
	public EstoqueLocal getEstoqueLocal() {
		return this.estoqueLocal;
	}

	@Override
	public void setEstoqueLocal(EstoqueLocal estoqueLocal) {
		this.estoqueLocal = estoqueLocal;
	}

	@Override
	public TipoTerminal getTipoTerminal() {
		return tipoTerminal;
	}

	@Override
	public void setTipoTerminal(TipoTerminal tipoTerminal) {
		this.tipoTerminal = tipoTerminal;
	}

	@Override
	public StatusTerminal getStatusTerminal() {
		return statusTerminal;
	}

	@Override
	public void setStatusTerminal(StatusTerminal statusTerminal) {
		this.statusTerminal = statusTerminal;

	}

	@Override
	public Integer getIdFuncaoPadrao() {
		return idFuncaoPadrao;
	}

	@Override
	public void setIdFuncaoPadrao(Integer idFuncaoPadrao) {
		this.idFuncaoPadrao = idFuncaoPadrao;
	}

	@Override
	public Integer getIdCartaoOperador() {
		return idCartaoOperador;
	}

	@Override
	public void setIdCartaoOperador(Integer idCartaoOperador) {
		this.idCartaoOperador = idCartaoOperador;
	}

	@Override
	public UsuarioRPC getUsuarioConferenciaPecas() {
		return usuarioConferenciaPecas;
	}

	@Override
	public void setUsuarioConferenciaPecas(UsuarioRPC usuarioConferenciaPecas) {
		this.usuarioConferenciaPecas = usuarioConferenciaPecas;
	}

	@Override
	public Date getDataConferenciaPecas() {
		return dataConferenciaPecas;
	}

	@Override
	public void setDataConferenciaPecas(Date dataConferenciaPecas) {
		this.dataConferenciaPecas = dataConferenciaPecas;
	}

	@Override
	public String getNumeroAtivo() {
		return numeroAtivo;
	}

	@Override
	public void setNumeroAtivo(String numeroAtivo) {
		this.numeroAtivo = numeroAtivo;
	}

	@Override
	public String getNumeroSerieDigitado() {
		return numeroSerieDigitado;
	}

	@Override
	public void setNumeroSerieDigitado(String numeroSerieDigitado) {
		this.numeroSerieDigitado = numeroSerieDigitado;
	}

	/**
	 * Parts are split on dots, one-digit parts are padded, and the digits are placed after a
	 * decimal point. For example, "2.5.10" gives "02","05","10", then ".020510", then 0.02051,
	 * which is below "2.6" (0.0206).
	 */
	@Override
	public double getVersaoTerminal() {
		// Each version part is padded to two digits and the digits are joined after a leading "."
		String[] partes = this.versao.replace(".", ";").split(";");
		String versaoFormatada = ".";

		for (String parte : partes) {
			// Padding keeps versions in order: "1.10" becomes .0110 and "1.9" becomes .0109.
			// Without it they would be .110 and .19, ranking 1.10 below 1.9. Parts of three or
			// more digits are kept in full.
			if (parte.length() < 2) {
				parte = "0".concat(parte);

			}
			for (int i = 0; i < parte.length(); i++) {

				char[] linha = parte.toCharArray();

				// Only the characters '0' to '9' are appended, and any other character is dropped,
				// so a part "1a" contributes just "1".
				switch (linha[i]) {

				case '0':
					versaoFormatada = versaoFormatada + linha[i];
					break;
				case '1':
					versaoFormatada = versaoFormatada + linha[i];
					break;

				case '2':
					versaoFormatada = versaoFormatada + linha[i];

					break;
				case '3':
					versaoFormatada = versaoFormatada + linha[i];
					break;

				case '4':
					versaoFormatada = versaoFormatada + linha[i];
					break;
				case '5':
					versaoFormatada = versaoFormatada + linha[i];
					break;
				case '6':
					versaoFormatada = versaoFormatada + linha[i];
					break;
				case '7':
					versaoFormatada = versaoFormatada + linha[i];
					break;
				case '8':
					versaoFormatada = versaoFormatada + linha[i];
					break;
				case '9':
					versaoFormatada = versaoFormatada + linha[i];
					break;
				}
			}
		}

		// If no digit was appended, the bare "." would make parseDouble throw
		// NumberFormatException, so ".0" is used and the result is 0.0.
		versaoFormatada = versaoFormatada.equals(".") ? versaoFormatada + "0" : versaoFormatada;

		double versao = Double.parseDouble(versaoFormatada);

		return versao;

	}

	@Override
	public Long getVersaoEod() {
		return versaoEod;
	}

	@Override
	public void setVersaoEod(Long versaoEod) {
		this.versaoEod = versaoEod;
	}

	@Override
	public String toString() {
		// Only the id appears in the text; no other field is printed.
		return "src.Terminal[idTerminTer=" + idTerminal + "]";
	}

	@Override
	public List<LojaEnderecoTerminal> getLojaEnderecoTerminais() {
		return lojaEnderecoTerminais;
	}

	@Override
	public void setLojaEnderecoTerminais(List<LojaEnderecoTerminal> lojaEnderecoTerminais) {
		this.lojaEnderecoTerminais = lojaEnderecoTerminais;
	}

	@Override
	public Character getNecessitaBatismo() {
		return necessitaBatismo;
	}

	@Override
	public void setNecessitaBatismo(Character necessitaBatismo) {
		this.necessitaBatismo = necessitaBatismo;

	}

	@Override
	public Long getCodigoControleSerial() {
		return codigoControleSerial;
	}

	@Override
	public void setCodigoControleSerial(Long codigoControleSerial) {
		this.codigoControleSerial = codigoControleSerial;
	}

	@Override
	public Boolean getFlagNovoSerial() {
		// Comparing from the literal means a null column returns false instead of throwing; "s"
		// and "S" both give true, and any other value gives false.
		return "S".equalsIgnoreCase(flagNovoSerial);
	}

	@Override
	public void setFlagNovoSerial(Boolean flagNovoSerial) {
		// Stores the Boolean back in the same "S"/"N" text form that the getter reads.
		this.flagNovoSerial = flagNovoSerial ? "S" : "N";
	}

	@Override
	public Boolean getFlagBugSerial() {
		return "S".equalsIgnoreCase(flagBugSerial);
	}

	@Override
	public void setFlagBugSerial(Boolean flagBugSerial) {
		this.flagBugSerial = flagBugSerial ? "S" : "N";
	}

	/**
	 * Hashes idTerminal alone, so two instances with the same id, or both without one, share a
	 * hash code.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idTerminal == null) ? 0 : idTerminal.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so an instance of a subclass with the same id does not
		// compare equal.
		if (getClass() != obj.getClass())
			return false;
		TerminalOutraSequence other = (TerminalOutraSequence) obj;
		// Two instances whose ids are both null compare equal.
		if (idTerminal == null) {
			if (other.idTerminal != null)
				return false;
		} else if (!idTerminal.equals(other.idTerminal))
			return false;
		return true;
	}

	/**
	 * Runs before every insert and update, and any character other than 0-9 or '.' throws
	 * PersistenceException and aborts the write. A null version passes, "2.5.1" passes, and
	 * "2.5-b" throws. Rows read from the database were not checked here, so getVersaoTerminal
	 * still filters out non-digits itself.
	 */
	@PrePersist
	@PreUpdate
	public void beforeSave() {
		if (versao != null) {
			for (int i = 0; i < versao.length(); i++) {
				char c = versao.charAt(i);
				if (c < '0' || c > '9') {
					if (c != '.') {
						throw new PersistenceException("Vers\uFFFDo de Terminal com caractere Inv\uFFFDlido");
					}
				}
			}
		}
	}

	@Override
	public String getImei() {

		// A stored IMEI is returned only when it is exactly 15 characters long. Otherwise the id
		// is left-padded with zeros to 15, so id 1234 yields "000000000001234".
		if (imei == null || imei.length() != 15) {

			return StringUtils.leftPad(String.valueOf(idTerminal), 15, "0");

		}

		return imei;
	}

	@Override
	public void setImei(String imei) {
		this.imei = imei;
	}

	@Override
	public String getVersaoOSMobile() {
		return versaoOSMobile;
	}

	@Override
	public void setVersaoOSMobile(String versaoOSMobile) {
		this.versaoOSMobile = versaoOSMobile;
	}
}
