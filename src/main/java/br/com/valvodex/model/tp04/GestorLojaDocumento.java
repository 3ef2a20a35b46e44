/*
 * Maps one row of GESTOR_LOJA_DOCUMENTO, recording for a store-manager link and a document type
 * whether that document is mandatory and when it was sent. The row is identified by
 * GestorLojaDocumentoPK. It can be built from plain ids, from a ready key, or empty for JPA.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="GESTOR_LOJA_DOCUMENTO")
public class GestorLojaDocumento implements Serializable {
	
    private static final long serialVersionUID = -5910039179392347848L;

	@Column(name="DATA_ENVIO")
    private Date dataEnvio;
   
    
	/**
	 * Mandatory flag stored as a non-null string of at most one character.
	 */
	@Column(name="OBRIGATORIO", nullable=false, length=1)
    private String flagObrigatorio;
    
    @EmbeddedId
    private GestorLojaDocumentoPK pk;
    
    
    /**
     * Builds the key from ids by creating a GestorLoja and a TipoDocumento that carry only their
     * ids. This serves references to existing rows.
     */
    public GestorLojaDocumento(long idGestorLoja, long idTipoDocumento){
   	 GestorLoja gl=new GestorLoja();
   	 gl.setIdGestorLoja(idGestorLoja);
   	 TipoDocumento td=new TipoDocumento();
   	 td.setIdTipoDocumento(idTipoDocumento);
   	 this.pk=new GestorLojaDocumentoPK(gl, td);
   }

   public GestorLojaDocumento(GestorLojaDocumentoPK pk){
   	this.pk=pk;
   }

   public GestorLojaDocumento() {
   }

    public GestorLojaDocumentoPK getPk() {
		return pk;
	}

	public void setPk(GestorLojaDocumentoPK pk) {
		this.pk = pk;
	}

	public Date getDataEnvio() {
        return dataEnvio;
    }

    public void setDataEnvio(Date dataEnvio) {
        this.dataEnvio = dataEnvio;
    }
    
    public String getFlagObrigatorio() {
		return flagObrigatorio;
	}

	public void setFlagObrigatorio(String flagObrigatorio) {
		this.flagObrigatorio = flagObrigatorio;
	}

    /**
     * Reads the description of the document type through the key. It throws NullPointerException
     * when pk or its tipoDocumento is null. On an instance built from ids, the type object holds
     * only its id, so the description is whatever a fresh TipoDocumento holds.
     */
    public String getTipoDocumento(){
    	return getPk().getTipoDocumento().getDescricao();
    }

    
}
