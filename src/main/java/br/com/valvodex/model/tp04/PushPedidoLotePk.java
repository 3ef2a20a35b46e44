/*
 * Composite key embedded in PushPedidoLote, pairing a request id with a terminal id, and the two
 * @Column names map onto the lot table's key columns. Equality and hashing use exactly these two
 * fields, so the persistence context and hash-based collections treat two key instances with the
 * same ids as the same row.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;

public class PushPedidoLotePk implements Serializable{
   private static final long serialVersionUID = 1352729280930724839L;
   @Column(name="ID_PUSH_PEDIDO")
   private long idPushPedido;
   @Column(name="ID_TERMINAL")
   private long idTerminal;
   
   public PushPedidoLotePk() {
   }
   
   public PushPedidoLotePk(long idTerminal, long idPushPedido) {
     this.idTerminal = idTerminal;
     this.idPushPedido = idPushPedido;
   }

   public long getIdPushPedido() {
    return idPushPedido;
  }

  public void setIdPushPedido(long idPushPedido) {
    this.idPushPedido = idPushPedido;
  }

  public long getDeviceId() {
    return idTerminal;
  }

  public void setIdTerminal(long deviceId) {
    this.idTerminal = deviceId;
  }

  @Override
  public int hashCode() {
     final int prime = 31;
     int result = 1;
     // Folds each 64-bit long into 32 bits by XORing its high and low halves, as Long.hashCode
     // does, then combines the two results with the multiplier 31.
     result = prime * result + (int)(idPushPedido ^ (idPushPedido >>> 32));
     result = prime * result + (int)(idTerminal ^ (idTerminal >>> 32));
     return result;
  }
  
  @Override
  public boolean equals(Object obj) {
     if (this == obj)
        return true;
     if (obj == null)
        return false;
     // Requires an exact class match, so an instance of a subclass never equals this key.
     if (getClass() != obj.getClass())
        return false;    
     PushPedidoLotePk other = (PushPedidoLotePk) obj;  
     if (idPushPedido != other.idPushPedido)
        return false;
     if (idTerminal != other.idTerminal)
        return false;    
     return true;
  }

}
