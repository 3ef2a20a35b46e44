package br.com.valvodex.model.bol;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity(name = "USUARIO_SESSAO")
@Table
public class UsuarioSessao implements Serializable {
	
	/**
	 * Unlike the other entities, this class does not extend AbstractEntidade, so equality is plain
	 * object identity.
	 */
	private static final long serialVersionUID = 1L;
	
	@Column(name = "DT_FIMSES_SES")
	private LocalDateTime dataFimSessao;
	
	@Column(name = "DT_INISES_SES")
	private LocalDateTime dataInicioSessao;
	
	@Column(name = "DT_ULTERR_SES")
	private LocalDateTime dataUltimoErroSessao; 
	
	/**
	 * The system and user are stored as raw ids, not as relations, so loading a session never
	 * loads the related user.
	 */
	@Column(name = "ID_SISTEM_SIS")
	private Integer idSistema;
	
	/**
	 * This holds a Long even though Usuario uses an Integer id, so values must be converted when
	 * linking the two.
	 */
	@Column(name = "ID_USUARI_USU")
	private Long idUsuario;
	
	/**
	 * The id comes from SQ_USUARIO_SESSAO, one value per insert. It is null until the session is
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_USUARIO_SESSAO")
	@SequenceGenerator(name = "SQ_USUARIO_SESSAO", sequenceName="SQ_USUARIO_SESSAO", allocationSize = 1)
	@Column(name = "ID_USUSES_SES", nullable = false)
	private Long idUsuarioSessao;

	@Column(name = "DS_INFOAD_SES")
	private String informacoesAdicionais;

	@Column(name = "CD_IPOPER_SES")
	private String ipUsuario;
	
	/**
	 * The last error text and its time are kept as separate columns. Setting one does not update
	 * the other.
	 */
	@Column(name = "DS_ULTERR_SES")
	private String ultimoErroSessao;
	
	@Column(name = "DS_VERSAO_SES")
	private String versao;

	/**
	 * @return the idUsuarioSessao
	 */
	public Long getIdUsuarioSessao() {
		return idUsuarioSessao;
	}

	/**
	 * @param idUsuarioSessao the idUsuarioSessao to set
	 */
	public void setIdUsuarioSessao(Long idUsuarioSessao) {
		this.idUsuarioSessao = idUsuarioSessao;
	}

	/**
	 * @return the idUsuario
	 */
	public Long getIdUsuario() {
		return idUsuario;
	}

	/**
	 * @param idUsuario the idUsuario to set
	 */
	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
	}

	/**
	 * @return the dataInicioSessao
	 */
	public LocalDateTime getDataInicioSessao() {
		return dataInicioSessao;
	}

	/**
	 * @param dataInicioSessao the dataInicioSessao to set
	 */
	public void setDataInicioSessao(LocalDateTime dataInicioSessao) {
		this.dataInicioSessao = dataInicioSessao;
	}

	/**
	 * @return the dataFimSessao
	 */
	public LocalDateTime getDataFimSessao() {
		return dataFimSessao;
	}

	/**
	 * @param dataFimSessao the dataFimSessao to set
	 */
	public void setDataFimSessao(LocalDateTime dataFimSessao) {
		this.dataFimSessao = dataFimSessao;
	}

	/**
	 * @return the idSistema
	 */
	public Integer getIdSistema() {
		return idSistema;
	}

	/**
	 * @param idSistema the idSistema to set
	 */
	public void setIdSistema(Integer idSistema) {
		this.idSistema = idSistema;
	}

	/**
	 * @return the ipUsuario
	 */
	public String getIpUsuario() {
		return ipUsuario;
	}

	/**
	 * @param ipUsuario the ipUsuario to set
	 */
	public void setIpUsuario(String ipUsuario) {
		this.ipUsuario = ipUsuario;
	}

	/**
	 * @return the versao
	 */
	public String getVersao() {
		return versao;
	}

	/**
	 * @param versao the versao to set
	 */
	public void setVersao(String versao) {
		this.versao = versao;
	}

	/**
	 * @return the informacoesAdicionais
	 */
	public String getInformacoesAdicionais() {
		return informacoesAdicionais;
	}

	/**
	 * @param informacoesAdicionais the informacoesAdicionais to set
	 */
	public void setInformacoesAdicionais(String informacoesAdicionais) {
		this.informacoesAdicionais = informacoesAdicionais;
	}

	/**
	 * @return the ultimoErroSessao
	 */
	public String getUltimoErroSessao() {
		return ultimoErroSessao;
	}

	/**
	 * @param ultimoErroSessao the ultimoErroSessao to set
	 */
	public void setUltimoErroSessao(String ultimoErroSessao) {
		this.ultimoErroSessao = ultimoErroSessao;
	}

	/**
	 * @return the dataUltimoErroSessao
	 */
	public LocalDateTime getDataUltimoErroSessao() {
		return dataUltimoErroSessao;
	}

	/**
	 * @param dataUltimoErroSessao the dataUltimoErroSessao to set
	 */
	public void setDataUltimoErroSessao(LocalDateTime dataUltimoErroSessao) {
		this.dataUltimoErroSessao = dataUltimoErroSessao;
	}



}
