/*
 * JPA entity over table android_application, the same table name as AndroidApplication apart from
 * letter case. It holds the name, GCM sender id, signature code, OS id and terminal type, and has
 * a many-to-one link to Aplicacao. The accreditation flag and the application code are read
 * through that link. Equality uses description, id and terminal type.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "android_application")
public class AndroidAplicacao implements Serializable {

	private static final long	serialVersionUID	= -5441617793198547170L;

	/**
	 * This link has no setter, so it is filled only when JPA loads the row; the methods that
	 * delegate to it need it to be present.
	 */
	@JoinColumn(name = "CD_APLICACAO")
	@ManyToOne
	private Aplicacao			app;

	@Column(name = "cd_assinatura")
	public Integer				codigoAssinatura;

	@Column(name = "nome")
	public String				descricao;

	@Column(name = "DS_GCM_SENDER_ID")
	public String				gcm;

	@Id
	@Column(name = "id_android_application")
	public Integer				idAplicacao;

	@Column(name = "id_sistema_operacional")
	public Integer				idSistemaOperacional;

	@Column(name = "id_tipo_terminal")
	public Integer				idTipoTerminal;

	public Integer getIdAplicacao() {

		return idAplicacao;
	}

	public void setIdAplicacao(Integer idAplicacao) {

		this.idAplicacao = idAplicacao;
	}

	public String getDescricao() {

		return descricao;
	}

	public void setDescricao(String descricao) {

		this.descricao = descricao;
	}

	public int getIdTipoTerminal() {

		return idTipoTerminal;
	}

	public void setIdTipoTerminal(Integer idTipoTerminal) {

		this.idTipoTerminal = idTipoTerminal;
	}

	public int getCodigoAssinatura() {

		return codigoAssinatura;
	}

	public void setCodigoAssinatura(Integer codigoAssinatura) {

		this.codigoAssinatura = codigoAssinatura;
	}

	public Integer getIdSistemaOperacional() {

		return idSistemaOperacional;
	}

	public void setIdSistemaOperacional(Integer idSistemaOperacional) {

		this.idSistemaOperacional = idSistemaOperacional;
	}

	/**
	 * Accreditation is not stored on this row; it is read from the linked Aplicacao.
	 */
	public boolean isCredenciado() {

		return this.app.isCredenciado();
	}

	/**
	 * getCdApp and getCodigoAplicacao both return the linked Aplicacao's id, which is the value
	 * held in CD_APLICACAO.
	 */
	public int getCdApp() {

		return this.app.getId();
	}

	@Override
	public int hashCode() {

		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + (int) (idAplicacao ^ (idAplicacao >>> 32));
		result = prime * result + idTipoTerminal;
		return result;
	}

	/**
	 * Two instances are equal when description, id and terminal type match, with null equal only
	 * to null; GCM sender, signature, OS and the linked Aplicacao are not compared.
	 */
	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		AndroidAplicacao other = (AndroidAplicacao) obj;
		if (descricao == null) {
			if (other.descricao != null) {
				return false;
			}
		} else if (!descricao.equals(other.descricao)) {
			return false;
		}
		if (!Objects.equals(idAplicacao, other.idAplicacao)) {
			return false;
		}
		if (!Objects.equals(idTipoTerminal, other.idTipoTerminal)) {
			return false;
		}
		return true;
	}

	/**
	 * The text lists id, description, GCM sender and terminal type, leaving out the linked
	 * Aplicacao, signature and OS.
	 */
	@Override
	public String toString() {

		return "AndroidAplicacao [idAplicacao=" + this.idAplicacao + ", descricao=" + this.descricao + ", gcm=" + this.gcm + ", idTipoTerminal=" + this.idTipoTerminal + "]";
	}

	public int getCodigoAplicacao() {

		return this.app.getId();
	}

	public Aplicacao getAplicacao() {

		return this.app;
	}

}
