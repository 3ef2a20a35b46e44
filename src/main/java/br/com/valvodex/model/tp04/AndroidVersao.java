/*
 * JPA entity mapping ANDROID_VERSAO rows, each tying a version name and an active flag to an
 * AndroidApplication. Its four named queries are referenced through the string constants. Three of
 * them pick a row whose id is the highest among active rows, and the fourth matches an application
 * and a version name exactly. Equality and hashing rest on the sequence-generated id alone, so an
 * instance's hash changes once persistence assigns the id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@NamedQueries({ 
		@NamedQuery(name=AndroidVersao.ULTIMA_VERSAO, 
					query="SELECT v FROM AndroidVersao v WHERE v.id = (SELECT MAX(v2.id) FROM AndroidVersao v2 WHERE v2.flagAtivo = 'S')" ), 
		@NamedQuery(name=AndroidVersao.ULTIMA_VERSAO_BY_TIPO, 
				query="SELECT v FROM AndroidVersao v WHERE v.id = (SELECT MAX(v2.id) FROM AndroidVersao v2 WHERE v2.flagAtivo = 'S') and v.androidApplication.id = :tipoAplicacao" ), 
		@NamedQuery(name=AndroidVersao.ULTIMA_VERSAO_APP, 
		query="SELECT v FROM AndroidVersao v WHERE v.id = (SELECT MAX(v2.id) FROM AndroidVersao v2 WHERE v2.flagAtivo = 'S' and v2.androidApplication.id = :idAplicacao) " ), 
		@NamedQuery(name=AndroidVersao.VERSAO_APP, 
		query="SELECT v FROM AndroidVersao v WHERE v.androidApplication.id = :idAplicacao AND v.nomeVersao = :nomeVersao " ) 
} )
@Table(name="ANDROID_VERSAO")
public class AndroidVersao implements Serializable 
{ 
    public static final String ULTIMA_VERSAO = "AndroidVersao.findUltimaVersao";
    public static final String ULTIMA_VERSAO_BY_TIPO = "AndroidVersao.findUltimaVersaoByApp";
    public static final String ULTIMA_VERSAO_APP = "AndroidVersao.findUltimaVersaoByApp2";
    public static final String VERSAO_APP = "AndroidVersao.findVersaoByApp";
	private static final long serialVersionUID = 1L;

	@Id
	@SequenceGenerator(name="SEQ_ID_VERSAO_ANDROID",sequenceName="SQ_ID_VERSAO_ANDROID",allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="SEQ_ID_VERSAO_ANDROID")
	@Column(name="ID_VERSAO_ANDROID")
	private Integer id;

	@Column(name="NOME_VERSAO")
	private String nomeVersao;

	@Column(name="FL_ATIVO")
	private String flagAtivo;
	
	@ManyToOne
	@JoinColumn(name="ID_ANDROID_APPLICATION")
	private AndroidApplication androidApplication;
	
	@Column(name="ID_FLUXO")
	private Integer idFluxo;

	@Column(name="nm_tipo_versao")
	private String tipoVersao;
	
	// Package-private no-arg constructor that the JPA provider uses to instantiate rows.
	AndroidVersao() {
	}
	
	public AndroidVersao(String nomeVersao, AndroidApplication androidApplication) {
		this.nomeVersao = nomeVersao;
		this.androidApplication = androidApplication;
	}

	public AndroidApplication getAndroidAplication() {
		return androidApplication;
	}

	public Integer getId() {
		return id;
	}

  public String getNomeVersao() {
    // The displayed name is the stored name followed by whatever TipoVersao returns for the
    // tipoVersao column; getNomeVersaoPadrao gives the bare stored name.
    return nomeVersao + TipoVersao.getDescricaoTipoVersao(getTipoVersao());
  }

  public String getNomeVersaoPadrao() {
    return nomeVersao;
  }

	public boolean isAtivo() {
		// Accepts "S" in any case; null or any other value counts as inactive.
		return flagAtivo != null && "S".equalsIgnoreCase(flagAtivo);
	}
	
	public void setAndroidAplication(AndroidApplication androidAplication) {
		this.androidApplication = androidAplication;
	}

	public void setFlagAtivo(String flagAtivo) {
		this.flagAtivo = flagAtivo;
	}

	public String getFlagAtivo() {
		return flagAtivo;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setNomeVersao(String nomeVersao) {
		this.nomeVersao = nomeVersao;
	}

	public String getTipoVersao() {
		return tipoVersao;
	}

	public void setTipoVersao(String tipoVersao) {
		this.tipoVersao = tipoVersao;
	}

	@Override
	public int hashCode() {
		// Hash depends only on id: a null id gives 31, and id 5 gives 31 + 5 = 36.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AndroidVersao other = (AndroidVersao) obj;
		// Two instances with null ids compare equal, so unsaved versions cannot be told apart in
		// sets and maps.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	
}
