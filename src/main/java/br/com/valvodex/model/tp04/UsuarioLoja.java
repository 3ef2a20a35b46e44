/*
 * JPA entity for USUARIO_LOJA, linking a user to a store through the embedded UsuarioLojaPK, with
 * an active flag, a block date, an attempt counter and an admin flag. Two JPQL named queries list
 * the links of one user or of one store. The native SQL strings join loja_endereco and
 * loja_endereco_terminal with dt_finals_let null, which limits results to stores whose address has
 * a terminal link with no end date.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "USUARIO_LOJA")
@NamedQueries({@NamedQuery(name = UsuarioLoja.FIND_LOJA_BY_USUARIO, query = "Select loj from UsuarioLoja loj where loj.usuarioLojaPk.idUsuario=:idUsuario"),
	@NamedQuery(name = UsuarioLoja.FIND_ALL_USUARIO_BY_LOJA, query = "Select loj from UsuarioLoja loj where loj.usuarioLojaPk.idLoja=:idLoja")})

public class UsuarioLoja implements Serializable{
	
	// The annotation above uses these constants as query names, so callers calling
	// createNamedQuery must use the same constants.
	public static final String FIND_LOJA_BY_USUARIO = "UsuarioLoja.FindLojaByUsuario";
	public static final String FIND_ALL_USUARIO_BY_LOJA = "UsuarioLoja.FindAllUsuarioByLoja";
	// Returns the user's link rows where fl_admin is 'S' and the store has an open terminal link.
	// The inner joins can return the same link more than once when a store has several open
	// terminal rows.
	public static final String SELECT_LOJAS_USUARIO_IS_ADMIN = 
			"select cau.* from usuario_loja cau "
			+ " inner join loja_endereco len on(cau.ID_LOJA=len.ID_LOJALJ_LOJ) "
			+ "inner join loja_endereco_terminal let on(let.id_lojaen_len=len.id_lojaen_len and let.dt_finals_let is null) "
			+ "where cau.id_usuario=:idUsuario and cau.fl_admin='S'";
	
	// Removes every link of :idUsuario to a store tied to :idTerminal through an open terminal
	// link. The EXISTS test checks each link once, so multiple matching terminal rows do not
	// multiply the deletion.
	public static final String DELETE_USUARIO_LOJA_BY_TERMINAL = " delete usuario_loja ul where ul.id_usuario=:idUsuario and exists( \n" +
			"select 'X' from loja_endereco len\n" + 
			"inner join loja_endereco_terminal let on(let.id_lojaen_len=len.id_lojaen_len and let.dt_finals_let is null)\n" + 
			"where len.id_lojalj_loj=ul.id_loja and let.id_termin_ter = :idTerminal)";
	
	
	
	private static final long serialVersionUID = -6676203491197733025L;
	
	// Parameters arrive as (idLoja, idUsuario) but UsuarioLojaPK is built as (idUsuario, idLoja).
	// Only the key is set here; the flags and block date stay null and tentativas stays 0.
	public UsuarioLoja(Long idLoja, Long idUsuario){
		this.usuarioLojaPk = new UsuarioLojaPK(idUsuario, idLoja);
	}

	public UsuarioLoja(){
		
	}
	
	@Column(name = "FL_ATIVO", insertable = true)
	private String flagAtivo;
	
	@EmbeddedId
	private UsuarioLojaPK usuarioLojaPk;
	
	@Column(name = "DT_BLOQUEIO", insertable = true)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date dataBloqueio;
	
	// New instances start at 0 attempts; loaded entities take whatever the column holds.
	@Column(name = "QTDE_TENTATIVA", insertable = true)
	private Integer tentativas = 0;
	
	@Column(name = "FL_ADMIN")
	private String flagAdministrador;
	

	public UsuarioLojaPK getUsuarioLojaPk() {
		return usuarioLojaPk;
	}

	public void setUsuarioLojaPk(UsuarioLojaPK usuarioLojaPk) {
		this.usuarioLojaPk = usuarioLojaPk;
	}

	public Date getDataBloqueio() {
		return dataBloqueio;
	}

	public void setDataBloqueio(Date dataBloqueio) {
		this.dataBloqueio = dataBloqueio;
	}

	public Integer getTentativas() {
		return tentativas;
	}

	public void setTentativas(Integer tentativas) {
		this.tentativas = tentativas;
	}

	public String getFlagAtivo() {
		return flagAtivo;
	}

	public void setFlagAtivo(String flagAtivo) {
		this.flagAtivo = flagAtivo;
	}

	public String getFlagAdministrador() {
		return flagAdministrador;
	}

	public void setFlagAdministrador(String flagAdministrador) {
		this.flagAdministrador = flagAdministrador;
	}

	// Native lookup by login name returning only links whose fl_ativo is 'S'.
	public static final String SQL_FIND_USUARIO_LOJA_BY_LOGIN = "select ul.* from usuario_loja ul   \n" + 
			"inner join usuario usu on(usu.id_usuari_usu=ul.id_usuario)\n" + 
			"where usu.NM_LOGINU_USU=:login and ul.fl_ativo='S'";

	// Same lookup narrowed to stores with an open link to :idTerminal, but without the fl_ativo
	// filter, so inactive links are included.
	private static final String SQL_FIND_BY_TERMINAL_LOGIN = "select ul.* from usuario_loja ul   \n" +    
			"inner join usuario usu on(usu.id_usuari_usu=ul.id_usuario)\n" +  
			"inner join loja_endereco len  on(ul.id_loja=len.id_lojalj_loj)\n" +  
			"inner join loja_endereco_terminal let on(let.id_lojaen_len=len.id_lojaen_len and let.dt_finals_let is null)\n" +  
			"where usu.NM_LOGINU_USU=:login and let.id_termin_ter = :idTerminal";
	
	
	
	
}
