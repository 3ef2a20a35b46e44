/*
 * Holds a single id value read from a database sequence: each SQL constant selects one sequence
 * value aliased ID from DUAL, and the queimaSequenceMapping result mapping places it in id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name="queimaSequenceMapping", 
entities={@EntityResult(entityClass=QueimaSequence.class)})
public class QueimaSequence implements Serializable {

  private static final long serialVersionUID = -7586106448598793779L;

  @Id
  @Column(name = "ID", unique = false, nullable = false, insertable = false, updatable = false)
  private Integer id;

  public QueimaSequence() {
    super();
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }
  
  // NEXTVAL advances the sequence each time it runs, so every execution consumes a value.
  public static final String FIND_INC_SQ_NOS_NUM_HSBC_4 = "SELECT SQ_NOS_NUM_HSBC_4.NEXTVAL ID  FROM DUAL ";

  // In Oracle, CURRVAL is defined in a session only after NEXTVAL has run there, so run the
  // matching FIND_INC query first on the same connection; the same holds for the pair below.
  public static final String FIND_VAL_SQ_NOS_NUM_HSBC_4 = "SELECT SQ_NOS_NUM_HSBC_4.CURRVAL ID  FROM DUAL ";

  public static final String FIND_INC_SQ_ID_MOVBAN_MVB = "SELECT SQ_ID_MOVBAN_MVB.NEXTVAL ID  FROM DUAL ";
  
  public static final String FIND_VAL_SQ_ID_MOVBAN_MVB = "SELECT SQ_ID_MOVBAN_MVB.CURRVAL ID  FROM DUAL ";
  
}
