/*
 * Maps a user account row of ECOMERCE_USUARIO, with most columns exposed as public fields and the
 * id drawn from sequence SQ_ID_ECOMERCE_USUARIO. Timestamp columns are kept as java.util.Date and
 * converted on read to LocalDateTime or LocalDate in the JVM default zone. The matching Formatada
 * getters render dd/MM/yyyy HH:mm:ss or dd/MM/yyyy and return null when the date is missing.
 * Native SQL constants look users up case-insensitively by email or by hashcode. The remaining
 * helpers mask the email and phone, split the name, validate the phone and read the 'S' flags.
 */
package br.com.valvodex.model.tp05;

import br.com.solsaza.util.StringUtil;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.apache.commons.lang3.StringUtils;

@Entity
@Table(name = "ECOMERCE_USUARIO")
public class EcomerceUsuario implements Serializable, Cloneable {

	public static final short CADASTRO_CELULAR = 1;
	public static final short CADASTRO_FACEBOOK = 2;
	public static final short CADASTRO_EXTERNO = 3;
	public static final short CADASTRO_ZONA_AZUL = 4;
	public static final short CADASTRO_GOOGLE = 5;
	public static final short CADASTRO_APPLE = 6;
	
	public static final String BUSCA_USUARIO_BY_EMAIL = "select * from ECOMERCE_USUARIO eu" +
													    " where LOWER(eu.DS_EMAIL) = LOWER(?)";
	
	public static final String BUSCA_USUARIO_BY_EMAIL_ATIVO = BUSCA_USUARIO_BY_EMAIL+" and eu.fl_ativo = 'S'";

	public static final String BUSCA_USUARIO_BY_EMAIL_ORIGEM_CADASTRO = BUSCA_USUARIO_BY_EMAIL+ " and id_origem_cadastro = ?";

	public static final String BUSCA_USUARIO_BY_TOKEN = "select eu.* from ECOMERCE_USUARIO eu" +
													    " where LOWER(eu.hashcode) = LOWER(?)";
	
	/**
	 * A null VALIDADE_HASHCODE means the hashcode never expires; otherwise it must be at or after
	 * the database's SYSDATE at query time.
	 */
	public static final String BUSCA_USUARIO_BY_TOKEN_VALIDO = "select * from ECOMERCE_USUARIO eu"
														  + " where (eu.VALIDADE_HASHCODE is null or eu.VALIDADE_HASHCODE >= SYSDATE)"
														  + " and LOWER(eu.hashcode) = LOWER(?)";

	@Transient
	public static final long serialVersionUID = -1896246163531783372L;
	
	/**
	 * DateTimeFormatter is immutable, so these shared static instances can be used from any
	 * thread.
	 */
	private static final DateTimeFormatter DATETIME_FORMATTER = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
	private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("dd/MM/yyyy");
	
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Gen_ID_usuario")
	@Column(name = "ID_ECOMERCE_USUARIO")
	@SequenceGenerator(name = "Gen_ID_usuario", sequenceName = "SQ_ID_ECOMERCE_USUARIO", allocationSize = 1)
	public Long id;
	
	@Column(name = "nm_usuario")
	private String nomeUsuario;
	
	@Column(name = "cd_numcpf")
	public String cpf;
	
	@Column(name = "ds_email")
	public String email;
	
	@Column(name = "ds_senha")
	public String senha;
	
	@Column(name = "dt_cadastro")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCadastro;
	
	@Column(name = "data_ativacao_cadastro")
	@Temporal(TemporalType.TIMESTAMP)
	public Date dataAtivacaoCadastro;
	
	@Column(name = "dt_nascimento")
	@Temporal(TemporalType.TIMESTAMP)
	public Date dataNascimento;
	
	@Column(name = "fl_ativo")
	public String flagAtivo;
	
	@Column(name = "ds_celular")
	public String celular;
	
	@Column(name = "ds_ddd_celular")
	public String ddd;
	
	@Column(name = "terminal_logado")
	public Long idTerminalLogado;
	
	@Column(name = "login_error_count")
	public Integer contadorErrosDeLogin;
	
	@Column(name = "last_login_try")
	@Temporal(TemporalType.TIMESTAMP)
	public Date dataUltimaTentativaLogin;
	
	@Column(name = "locked_up_to")
	@Temporal(TemporalType.TIMESTAMP)
	public Date dataFinalBloqueio;
	
	@Column(name = "data_terminal_logado")
	@Temporal(TemporalType.TIMESTAMP)
	public Date dataTeminalLogado;
	
	@Column(name = "terminal_cadastro")
	public Long idTerminalCadastro;

	@Column(name = "id_ecommerce_usuario_qualif")
	public Integer idUsuarioQualificacao;
	
	@Column(name = "ID_PERFIL")
	public String perfil;
	
	@Column(name = "hashcode")
	public String hashcode;
	
	@Column(name = "quantidade_cartao_pagamento")
	public Integer quantidadeCartaoPagamento;
	
	@Column(name = "quantidade_cartao_bu")
	public Integer quantidadeCartaoBU;
	
	@Column(name = "ID_PERFIL_USUARIO")
	public Integer idPerfilUsuario;
	
	@Column(name = "VALIDADE_HASHCODE")
	@Temporal(TemporalType.TIMESTAMP)
	public Date validadeHashcode;
	
	@Column(name = "DT_ATUALIZA_SENHA")
	@Temporal(TemporalType.TIMESTAMP)
	public Date dataAtualizaSenha;
	
	@Column(name = "DT_EXCLUSAO")
	@Temporal(TemporalType.TIMESTAMP)
	public Date dataExclusao;
	
	@Column(name = "DS_NOME_MAE")
	public String nomeMae;
	
	@Column(name = "DS_RG")
	public String rg;
	
	@Column(name = "DS_RG_UF")
	public String rgUF;
	
	@Column(name = "DS_RG_ORGAO")
	public String rgOrgao;
	
	@Column(name = "DS_SEXO")
	public String sexo;
	
	@Column(name = "FL_ATUALIZA_EMAIL")
	public String flagAtualizaEmail;
	
	@Column(name = "id_apple")
	public String idApple;
	
	@Column(name = "id_facebook")
	public String idFacebook;
	
	@Column(name = "id_google")
	public String idGoogle;
	
	@Column(name = "endereco_ip_ativacao")
	public String ipAtivacao;
	
	@Column(name = "fl_complementa_cadastro")
	public String flComplementaCadastro;
	
	@Column(name = "id_origem_cadastro")
	public Short idOrigemCadastro;

	@Column(name = "id_canal_envio_confirmacao")
	public Integer idCanalEnvioConfirmacao;

	/**
	 * Eager fetch with CascadeType.ALL: the config row is loaded with every user and is persisted,
	 * merged and removed along with it, joined through the user's ID_ECOMERCE_USUARIO column.
	 */
	@OneToOne(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	@JoinColumn(name = "ID_ECOMERCE_USUARIO")
	public EcomerceConfigSystem configSystem;
	
	/**
	 * New instances start as a first login until this is changed; isPrimeiroLogin reads it
	 * case-insensitively.
	 */
	@Column(name = "FL_PRIMEIRO_LOGIN")
	public String flPrimeiroLogin = "S";
	
	@Column(name = "ID_ECOMERCE_USUARIO_TIPO")
	public Integer idEcomerceUsuarioTipo;

	/**
	 * Skipped both by JPA and by Java serialization, so it is never stored and comes back false
	 * after deserialization.
	 */
	@Transient
	public transient boolean logouCorporativo = false;
	
	/**
	 * Shallow copy from Object.clone: the copy shares configSystem and the Date objects with the
	 * source, so changing a date in place on one shows in the other. CloneNotSupportedException
	 * cannot arise because the class implements Cloneable.
	 */
	@Override
	public EcomerceUsuario clone() {
		try {
			return (EcomerceUsuario) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException(e.getMessage());
		}
	}
	
	
	/**
	 * The concatenation runs before validation, so a null part can yield text like
	 * "null912345678", but that value is discarded because possuiCelularValido then fails. With
	 * ddd "11" and celular "912345678" the result is "11912345678".
	 */
	public String getCelular() {
		//Retorna null quando o celular nao e valido
		String Numeroir = ddd + celular;
		if (this.possuiCelularValido()) {
			return Numeroir;
		}else
			return null;
	}
	
	public String getCelularMascarado() {
		try {
			// Shows only the last four characters, so "912345678" gives "(**)-*****-5678"; a null
			// celular or one shorter than four characters throws inside the try and falls back to
			// the fully masked form.
			return "(**)-*****-" + this.celular.substring(this.celular.length() - 4, this.celular.length());
		}catch (Exception e) {
			return "(**)-*****-****";
		}
	}

	public LocalDateTime getDataAtivacaoCadastro() {
		return this.dataAtivacaoCadastro == null ? null : this.dataAtivacaoCadastro.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
	}

	public String getSenha() {
		return this.senha;
	}

	public String getDataAtivacaoCadastroFormatada() {
		return getDataAtivacaoCadastro() != null ? getDataAtivacaoCadastro().format(DATETIME_FORMATTER) : null;
	}

	public LocalDateTime getDataCadastro() {
		return dataCadastro == null ? null : dataCadastro.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
	}

	public String getDataCadastroFormatada() {
		return getDataCadastro() != null ? getDataCadastro().format(DATETIME_FORMATTER) : null;
	}

	public LocalDate getDataNascimento() {
		return dataNascimento == null ? null : dataNascimento.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}

	public String getDataNascimentoFormatada() {
		return getDataNascimento() != null ? getDataNascimento().format(DATE_FORMATTER) : null;
	}
	
	public Date convertDataNascimentoAsDate(LocalDate dataNascimento) {
		// Takes midnight of the given day in the default zone; it only returns the Date and does
		// not assign dataNascimento, and a null argument throws.
		return Date.from(dataNascimento.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant());
	}

	public String getEmailMascarado(){
		try {
			String[] s = email.split("\\@");
			int fim = s[0].length() < 2 ?  s[0].length() : 2;
			return s[0].substring(0, fim)+"****@"+s[1];
		}catch(Exception e) {
			return "****";
		}
	}

	public EcomerceUsuarioPerfilEnum getPerfil() {
		return EcomerceUsuarioPerfilEnum.getPerfil(perfil);
	}

	public void setPerfil(EcomerceUsuarioPerfilEnum perfilEnum) {
		this.perfil = perfilEnum.getPerfil();
	}

	public  String getPrimeiroNome(){
		// Requires a non-null nomeUsuario, otherwise it throws NullPointerException; it returns
		// the text before the first space after StringUtil's accent removal.
		return StringUtil.getInstance().removeAccent(new String(this.nomeUsuario.getBytes())).split("\\ ")[0];
	}

	public String getSobreNome () {
		String[] split = StringUtil.getInstance().removeAccent(new String(this.nomeUsuario.getBytes())).split("\\ ");

		// A single-word name returns that same word, so the first name and the surname coincide; a
		// zero-length array, which String.split gives when only separators remain, returns "".
		if(split.length >= 1){
			return split[split.length - 1];
		} else {
			return "";
		}
	}

	public boolean isAtivo() {
		return "S".equalsIgnoreCase(flagAtivo);
	}

	public boolean  possuiCelularValido() {
		// Nulls become empty strings, so they fail the length checks instead of throwing. For
		// example, ddd "11" with celular "912345678" passes the length and leading-9 checks,
		// "812345678" fails the leading-9 check, and "91234567" fails the nine-character minimum.
		String ddd = this.ddd == null ? "" : this.ddd;
		String celular = this.celular == null ? "" : this.celular;
		boolean dddValido = ddd.length() >= 2; //Tem 2 casas
		boolean celularTamanhoValido = celular.length() >= 9; //Tem 9 casas
		boolean celularFlagValida = celular.startsWith("9"); //No Brasil, celulares tem 9
		boolean isNumericos = StringUtil.getInstance().isNumeric(ddd) && StringUtil.getInstance().isNumeric(celular); //Garante que os dados digitados são números

		return dddValido && celularTamanhoValido && celularFlagValida && isNumericos ;
	}
	
	public boolean possuiCpf() {
		// Blank counts as missing: null, "" and whitespace-only values all give false.
		return StringUtils.isNotBlank(cpf);
	}
	
	public String getCPF() {
		return this.cpf;
	}
	
	public void setDataCadastro(Date dataCadastro) {
		// Write-once: after a creation date is set, later calls are ignored, including one with a
		// null argument.
		if (this.dataCadastro == null) {
			this.dataCadastro = dataCadastro;
		}
	}

	public boolean isPrimeiroLogin() {
		return "S".equalsIgnoreCase(flPrimeiroLogin);
	}
	
	public String getDataAtualizaSenhaFormatada() {
		return getDataAtualizaSenha() != null ? getDataAtualizaSenha().format(DATETIME_FORMATTER) : null;
	}

	public LocalDateTime getDataAtualizaSenha() {
		return dataAtualizaSenha == null ? null : dataAtualizaSenha.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
	}
	
	public String getDataExclusaoFormatada() {
		return getDataExclusao() != null ? getDataExclusao().format(DATETIME_FORMATTER) : null;
	}

	public LocalDateTime getDataExclusao() {
		return dataExclusao == null ? null : dataExclusao.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
	}

	@Override
	public String toString() {
		return "EcomerceUsuario [id=" + id + ", nomeUsuario=" + nomeUsuario + ", cpf=" + cpf + ", email=" + email + ", ddd=" + ddd
				+ ", celular=" + celular + ", senha=" + senha + ", dataCadastro=" + dataCadastro
				+ ", dataNascimento=" + dataNascimento + ", flagAtivo=" + flagAtivo + ", idTerminalLogado="
				+ idTerminalLogado + ", contadorErrosDeLogin=" + contadorErrosDeLogin + ", dataUltimaTentativaLogin="
				+ dataUltimaTentativaLogin + ", dataFinalBloqueio=" + dataFinalBloqueio + ", dataTeminalLogado="
				+ dataTeminalLogado + ", idTerminalCadastro=" + idTerminalCadastro + ", idUsuarioQualificacao="
				+ idUsuarioQualificacao + ", quantidadeCartaoPagamento=" + quantidadeCartaoPagamento
				+ ", quantidadeCartaoBU=" + quantidadeCartaoBU + "]";
	}
	
	public String getNomeUsuario() {
		return nomeUsuario;
	}
	
	public void setNomeUsuario(String nomeUsuario) {
		// A non-blank name is encoded with the platform default charset and the bytes are decoded
		// as UTF-8, which leaves the text unchanged on a UTF-8 platform; null or blank input is
		// stored as given.
		if (StringUtils.isNotBlank(nomeUsuario)) {
			this.nomeUsuario = new String(nomeUsuario.getBytes(), Charset.forName("UTF-8"));
		} else {
			this.nomeUsuario = nomeUsuario;			
		}
	}

	public String getEmail() {
		return this.email;
	}

	public Long getId() {
		return this.id;
	}	
}
