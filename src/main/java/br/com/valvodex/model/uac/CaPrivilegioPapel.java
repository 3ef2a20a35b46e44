package br.com.valvodex.model.uac;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Entity implementation class for Entity: CaPrivilegioPapel
 * 
 */
@Entity
@Table(name="CA_PRIVILEGIO_PAPEL")
public class CaPrivilegioPapel implements Serializable {

private static final long serialVersionUID = 377198498995510702L;

	@Column(name="FLAG_ACESSO")
	private String flagAcesso;
	
	public enum Acesso{
		CONSULTAR,ALTERAR,INCLUIR,EXCLUIR,EXECUTAR,CRUD,DESATIVADO,CADASTRO;
		
		public Character getChar(){
			Character ret = '@';
			switch (this) {
			case CONSULTAR:
				ret = 'A';
				break;
				
			case ALTERAR:
				ret = 'B';
				break;
				
			case INCLUIR:			
				ret = 'D';
				break;
				
			case EXCLUIR:			
				ret = 'H';
				break;
				
			case EXECUTAR:			
				ret = 'P';				
				break;			
				
			case CRUD:			
				ret = '_';				
				break;			
			
			case DESATIVADO:			
				ret = '`';				
				break;			
				
			default:
				ret = '@';
			}
			return ret;
		}
		public byte getByte(){
			byte ret = 0;
			switch (this) {
			case CONSULTAR:
				ret = 1;
				break;
				
			case ALTERAR:
				ret = 2;
				break;
				
			case INCLUIR:			
				ret = 4;
				break;
				
			case EXCLUIR:			
				ret = 8;
				break;
				
			case EXECUTAR:			
				ret = 16;				
				break;			
				
			case CRUD:			
				ret = 31;				
				break;			
				
			case DESATIVADO:			
				ret = 32;				
				break;			
				
			default:
				ret = 0;
			}
			return ret;
		}
		
		public static Acesso setChar(Character flagAcesso){
			try {
				return getByIntValue(Integer.parseInt(""+flagAcesso));
			} catch (Exception e) {
				if(flagAcesso == null){
					return null;
				}
				Acesso ret ;
				switch(flagAcesso){
				case 'A':
					ret = CONSULTAR;
					break;
					
				case 'B' :
					ret = ALTERAR;
					break;
					
				case 'D' :
					ret = INCLUIR;
					break;
					
				case 'H' :
					ret = EXCLUIR;
					break;
					
				case 'P' :
					ret = EXECUTAR;
					break;
					
				case '_' :
					ret = CRUD;
					break;
	
				case '`' :
					ret = DESATIVADO;
					break;
	
				default:					
					ret = CONSULTAR;				
				}
				return ret;			
			}
		}
		
		public static Acesso getByIntValue(Integer acesso) {
			if(acesso == null){
				return CONSULTAR;
			}
			switch(acesso){
				case 1:			
					return CONSULTAR;
				case 2:			
					return ALTERAR;
				case 4:			
					return INCLUIR;
				case 8:
					return EXCLUIR;
				case 16:			
					return EXECUTAR
							;
				case 7:			
					return CADASTRO;
				case 31:
					return CRUD;	
				case 32:
					return DESATIVADO;	
	
				default:					
					return CONSULTAR;				
			}
		}
		public static int getIntValue(Character morsa){
			return  Integer.valueOf(morsa.charValue()) & 0x3f;
		}
		
		public static Acesso getAcessoAsString(String acesso) {
			if("Consultar".equals(acesso) || CONSULTAR.toString().equals(acesso)){
				return Acesso.CONSULTAR;
			}else
			if("Alterar".equalsIgnoreCase(acesso) || ALTERAR.toString().equalsIgnoreCase(acesso)){
				return Acesso.ALTERAR;
			}else
			if("Incluir".equalsIgnoreCase(acesso) || INCLUIR.toString().equalsIgnoreCase(acesso)){
				return Acesso.INCLUIR;
			}else
			if("Excluir".equalsIgnoreCase(acesso) || EXCLUIR.toString().equalsIgnoreCase(acesso)){
				return Acesso.EXCLUIR;
			}else
			if("Executar".equalsIgnoreCase(acesso) || EXECUTAR.toString().equalsIgnoreCase(acesso)){
				return Acesso.EXECUTAR;
			}else
			if("Crud".equalsIgnoreCase(acesso) || CRUD.toString().equalsIgnoreCase(acesso)){
				return Acesso.CRUD;
			}else
			if("Desativado".equalsIgnoreCase(acesso) || EXECUTAR.toString().equalsIgnoreCase(acesso)){
				return Acesso.DESATIVADO;
			}
			return null;
		}
		
		public static Acesso getByChar(Character flagAcesso) {
			if(flagAcesso == null){
				return CONSULTAR;
			}
			// the char holds the raw bit value of the access
			Acesso ret ;
			switch(flagAcesso){
			case '\u0001':
				ret = CONSULTAR;
				break;
				
			case '\u0002' :
				ret = ALTERAR;
				break;
				
			case '\u0004' :
				ret = INCLUIR;
				break;
				
			case '\b' :
				ret = EXCLUIR;
				break;
				
			case '\u0010' :
				ret = EXECUTAR;
				break;
				
			case '\u001f' :
				ret = CRUD;
				break;

			case ' ' :
				ret = DESATIVADO;
				break;

			default:					
					ret = CONSULTAR;				
			}
			return ret;			
		}
		
		
		public String getAsString() {
			String ret = null;
			switch (this) {
			case CONSULTAR:
				ret = "Consultar";
				break;
				
			case ALTERAR:
				ret = "Alterar";
				break;
				
			case INCLUIR:			
				ret = "Incluir";
				break;
				
			case EXCLUIR:			
				ret = "Excluir";
				break;
				
			case EXECUTAR:			
				ret = "Executar";				
				break;			
			case CRUD:			
				ret = "Crud";				
				break;			
			case DESATIVADO:			
				ret = "Desativado";				
				break;			
				
			default:
				ret = Acesso.CONSULTAR.getAsString();
			}
			return ret;
		}
			 
	}

	@ManyToOne
	@JoinColumn(name="ID_OBJETO", referencedColumnName="ID_OBJETO", updatable=false, insertable=false)
	private CaObjeto objeto;
	
	@EmbeddedId
	protected CaPrivilegioPapelPK primaryKey;
  
	public CaPrivilegioPapel() {
		super();
	}
	
	public CaPrivilegioPapel(CaPrivilegioPapelPK primaryKey) {
		super();
		this.primaryKey = primaryKey;
	}	
	public CaPrivilegioPapel(Integer idObjeto, Integer papel) {
		super();		
		this.primaryKey = new CaPrivilegioPapelPK(idObjeto,papel);
	}
		
	public CaPrivilegioPapelPK getPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(CaPrivilegioPapelPK primaryKey) {
		this.primaryKey = primaryKey;
	}

	public String getFlagAcesso() {
		if(flagAcesso == null || "".equals(flagAcesso)){
			flagAcesso = ""+Acesso.EXECUTAR.getChar();//Valor padrão.
		}
		return flagAcesso;
	}

	public void setFlagAcesso(String flagAcesso) {
		this.flagAcesso = flagAcesso;
	}

	public CaObjeto getObjeto() {
		return objeto;
	}
	public Integer getIdTipoObjeto() {
		if(objeto == null){
			return null;
		}else{
			return objeto.getIdTipoObjeto();
		}
		
	}

	public void setObjeto(CaObjeto objeto) {
		this.objeto = objeto;
	}

	
   
	public boolean hasPermission(Integer permissao) {
		try {
			if(Integer.valueOf(Integer.parseInt(getFlagAcesso())).equals(permissao)){
				return true;
			}
		} catch (Exception e) {			
			Integer value =  (Integer.valueOf(this.getFlagAcesso().charAt(0))&0x1f);
			Integer perm = Integer.valueOf(permissao.intValue()&0x1f);
			if(Integer.valueOf(value.intValue() & perm.intValue()).equals(perm)){
				return true;
			}
		}
		return false;
	}
   
	@Override
	public String toString() {
		return "br.com.solsaza.uac.domain.CaPrivilegioPapel[caPrivilegioPapelPK=" + primaryKey + "]";
	}
	

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((primaryKey == null) ? 0 : primaryKey.hashCode());
		result = prime * result
				+ ((flagAcesso == null) ? 0 : flagAcesso.hashCode());
		return result;
	}
	
	@Override
	public boolean equals(Object obj){
		boolean result = false;
		if (this == obj){
			result = true;
		}else if (obj == null){
			result = false;
		}else if (getClass() != obj.getClass()){
			result = false;
		}else{
			CaPrivilegioPapel other = (CaPrivilegioPapel) obj;
			result = true;
			if (primaryKey == null){
				if (other.primaryKey != null){
					result = false;
				}
			}else if (!primaryKey.equals(other.primaryKey)){
				result = false;
			}
			if (flagAcesso == null){
				if (other.flagAcesso != null){
					result = false;
				}
			}else if (!flagAcesso.equals(other.flagAcesso)){
				result = false;
			}
		}
		return result;
	}  
}
