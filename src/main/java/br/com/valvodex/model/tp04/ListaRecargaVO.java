/*
 * Read-only view of recharge entries that belong to one sale transaction. The rows come from
 * native SQL that merges two recharge tables and left-joins each to its recharge transaction for
 * the recharge date. The composite key pairs the list id with a type tag, '1' for Lista_recarga
 * and '2' for Lista_Recarga_Prodata, so rows from the two tables that share a numeric id stay
 * distinct. The result mapping named "ListaRecargaVO" turns query columns into fields by column
 * name. The class has no setters, so values come only from loading.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.SqlResultSetMapping;

@Entity
@IdClass(value = ListaRecargaVoPK.class)
@SqlResultSetMapping(name = "ListaRecargaVO", entities = @EntityResult(entityClass = ListaRecargaVO.class))
public class ListaRecargaVO implements Serializable {

    private static final long serialVersionUID = 6612563319438189442L;

    /**
     * Has two positional parameters, one for each branch, and both take the same sale transaction
     * id. UNION removes duplicate rows, but rows from the two branches can never be duplicates
     * because their type literal differs. A list row without a matching transacao row still
     * appears, with a null DT_TRANSACAO_RECARGA.
     */
    public static final String buscaListaRecarga = "select lr.id_lista_recarga as id_lista_recarga\n" + //
                    ",'1' as id_tipo_lista_recarga \n" + //
                    ",lr.id_transacao_venda as id_transacao_venda\n" + //
                    ",lr.id_transacao_recarga as id_transacao_recarga\n" + //
                    ",lr.id_status as id_status\n" + //
                    ",tra_recarga.dt_transa_tra as DT_TRANSACAO_RECARGA\n" + //
                    "from Lista_recarga lr left join transacao\n" + //
                    "tra_recarga on(lr.id_transacao_recarga = tra_recarga.id_transa_tra)where lr.id_transacao_venda = ?\n" + //

                    " union \n" + //

                    "select lr.id_lista_recarga_prodata as id_lista_recarga\n" + //
                    ",'2' as id_tipo_lista_recarga \n" + //
                    ",lr.id_transacao_venda as id_transacao_venda\n" + //
                    ",lr.id_transacao_recarga as id_transacao_recarga\n" + //
                    ",lr.id_status as id_status\n" + //
                    ",tra_recarga.dt_transa_tra as DT_TRANSACAO_RECARGA\n" + //
                    "from Lista_Recarga_Prodata lr left join transacao\n" + //
                    "tra_recarga on(lr.id_transacao_recarga = tra_recarga.id_transa_tra)where lr.id_transacao_venda = ?";

    /**
     * The first branch of buscaListaRecarga on its own: Lista_recarga rows tagged '1', one
     * parameter.
     */
    private static final String buscaRecargaSptrans = "select lr.id_lista_recarga as id_lista_recarga\n" + //
                    ",'1' as id_tipo_lista_recarga \n" + //
                    ",lr.id_transacao_venda as id_transacao_venda\n" + //
                    ",lr.id_transacao_recarga as id_transacao_recarga\n" + //
                    ",lr.id_status as id_status\n" + //
                    ",tra_recarga.dt_transa_tra as DT_TRANSACAO_RECARGA\n" + //
                    "from Lista_recarga lr left join transacao\n" + //
                    "tra_recarga on(lr.id_transacao_recarga = tra_recarga.id_transa_tra)where lr.id_transacao_venda = ?";

    /**
     * The second branch on its own: Lista_Recarga_Prodata rows tagged '2', with
     * id_lista_recarga_prodata aliased to id_lista_recarga so it lands in the same field.
     */
    private static final String buscaRecargaProdata = "select lr.id_lista_recarga_prodata as id_lista_recarga\n" + //
                    ",'2' as id_tipo_lista_recarga \n" + //
                    ",lr.id_transacao_venda as id_transacao_venda\n" + //
                    ",lr.id_transacao_recarga as id_transacao_recarga\n" + //
                    ",lr.id_status as id_status\n" + //
                    ",tra_recarga.dt_transa_tra as DT_TRANSACAO_RECARGA\n" + //
                    "from Lista_Recarga_Prodata lr left join transacao\n" + //
                    "tra_recarga on(lr.id_transacao_recarga = tra_recarga.id_transa_tra)where lr.id_transacao_venda = ?";

    /**
     * Null when the left join finds no transacao row for the recharge id.
     */
    @Column(name = "DT_TRANSACAO_RECARGA")
    private Date dataTransacaoRecarga;

    @Column(name = "ID_LISTA_RECARGA", nullable = false)
    @Id
    private Long idListaRecarga;

    @Column(name = "id_tipo_lista_recarga")
    @Id
    private Integer idTipoListaRecarga;

    @Column(name = "ID_TRANSACAO_RECARGA")
    private Long idTransacaoRecarga;

    @Column(name = "ID_TRANSACAO_VENDA")
    private Long idTransacaoVenda;

    @Column(name = "ID_STATUS")
    private Integer status;

    /**
     * @return the idListaRecarga
     */
    public Long getIdListaRecarga() {
        return this.idListaRecarga;
    }

    /**
     * @return the idTipoListaRecarga
     */
    public int getIdTipoListaRecarga() {
        // Unboxes the Integer to int, so a null type throws NullPointerException. The shown
        // queries always supply '1' or '2'.
        return this.idTipoListaRecarga;
    }

    /**
     * @return the idTransacaoVenda
     */
    public Long getIdTransacaoVenda() {
        return this.idTransacaoVenda;
    }

    /**
     * @return the idTransacaoRecarga
     */
    public Long getIdTransacaoRecarga() {
        return this.idTransacaoRecarga;
    }

    /**
     * @return the status
     */
    public Integer getStatus() {
        return this.status;
    }

    public Date getDataTransacaoRecarga() {
        return this.dataTransacaoRecarga;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "ListaRecargaVO [idListaRecarga=" + this.idListaRecarga + ", idTipoListaRecarga=" + this.idTipoListaRecarga + ", idTransacaoVenda="
                        + this.idTransacaoVenda + ", idTransacaoRecarga=" + this.idTransacaoRecarga + ", status=" + this.status
                        + ", dataTransacaoRecarga=" + this.dataTransacaoRecarga + "]";
    }

    /**
     * Prints SQL with the same text as buscaListaRecarga, except that line breaks come before each
     * piece instead of after. Running it touches no database and no instance.
     */
    public static void main(String args[]) {

        String sql = "select lr.id_lista_recarga as id_lista_recarga"
                        + "\n,'1' as id_tipo_lista_recarga " + "\n,lr.id_transacao_venda as id_transacao_venda"
                        + "\n,lr.id_transacao_recarga as id_transacao_recarga"
                        + "\n,lr.id_status as id_status"
                        + "\n,tra_recarga.dt_transa_tra as DT_TRANSACAO_RECARGA"
                        + "\nfrom Lista_recarga lr left join transacao"
                        + "\ntra_recarga on(lr.id_transacao_recarga = tra_recarga.id_transa_tra)where lr.id_transacao_venda = ?"
                        + "\n union "
                        + "\nselect lr.id_lista_recarga_prodata as id_lista_recarga"
                        + "\n,'2' as id_tipo_lista_recarga "
                        + "\n,lr.id_transacao_venda as id_transacao_venda"
                        + "\n,lr.id_transacao_recarga as id_transacao_recarga"
                        + "\n,lr.id_status as id_status"
                        + "\n,tra_recarga.dt_transa_tra as DT_TRANSACAO_RECARGA"
                        + "\nfrom Lista_Recarga_Prodata lr left join transacao"
                        + "\ntra_recarga on(lr.id_transacao_recarga = tra_recarga.id_transa_tra)where lr.id_transacao_venda = ?";

        System.out.println(sql);

    }

}
