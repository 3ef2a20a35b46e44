/*
 * Maps a MENU_WEB row: a named url entry that may hang under a parent MenuWeb and belong to a
 * NegocioEmpresa, with an active flag. Ids come from sequence SQ_MENU_WEB at insert. A new
 * instance has no id until it is persisted, and before that doEquals finds it equal to no other
 * instance. No constructor is declared, so the implicit public no-arg one is the only way to
 * create it, with fields set afterwards.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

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

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;

@Entity
@Table(name = "MENU_WEB")
@SequenceGenerator(name = "SQ_MENU_WEB", sequenceName = "SQ_MENU_WEB", allocationSize = 1)
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class MenuWeb extends AbstractEntidade {

	private static final long serialVersionUID = 1L;

	@Column(name = "ID_MENWEB_MEW")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_MENU_WEB")
	@Id
	private Integer id;

	@JoinColumn(name = "ID_MENPAI_MEW")
	@ManyToOne
	private MenuWeb menuPai;

	@Column(name = "FL_ATIVOS_MEW", nullable = false)
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean ativo;

	@JoinColumn(name = "ID_NEGEMP_NEM")
	@ManyToOne
	private NegocioEmpresa negocioEmpresa;

	@Column(name = "NM_MENWEB_MEW")
	private String nome;

	@Column(name = "DS_URLMEN_MEW")
	private String url;

	@Override
	protected boolean doEquals(AbstractEntidade pObject) {
		final MenuWeb lOutRegistroBatida = (MenuWeb) pObject;

		if ((this.id != null) && (lOutRegistroBatida.getId() != null)) {
			return this.id.equals(lOutRegistroBatida.getId());
		}

		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int lHashcode = super.hashCode();
		// For id 12 and a base hash h the result is 31 * h + 12, and a null id adds 0.
		lHashcode = (prime * lHashcode) + ((this.id == null) ? 0 : this.id.intValue());
		return lHashcode;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return MenuWeb.class;
	}

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer pId) {
		this.id = pId;
	}

	public MenuWeb getMenuPai() {
		return this.menuPai;
	}

	public void setMenuPai(MenuWeb pMenuPai) {
		this.menuPai = pMenuPai;
	}

	public Boolean getAtivo() {
		return this.ativo;
	}
	
	public void setAtivo(Boolean pAtivo) {
		this.ativo = pAtivo;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return this.negocioEmpresa;
	}

	public void setNegocioEmpresa(NegocioEmpresa pNegocioEmpresa) {
		this.negocioEmpresa = pNegocioEmpresa;
	}

	public String getNome() {
		return this.nome;
	}

	public void setNome(String pNome) {
		this.nome = pNome;
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(String pUrl) {
		this.url = pUrl;
	}

	// ---------------------------------------------------------------------
	// OUTROS
	// ---------------------------------------------------------------------

	@Override
	public List<?> getIdentidade() {
		// Arrays.asList accepts nulls, so an unsaved menu gives a null first element.
		return Arrays.asList(this.getId(), this.getNome());
	}
}
