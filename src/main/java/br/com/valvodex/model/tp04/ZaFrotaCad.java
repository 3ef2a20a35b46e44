/*
 * Holds one row of a native query result, mapped by the ZaFrotaCad SqlResultSetMapping onto public
 * fields by column name, with id_tradet_tdt as the identity. No @Table is declared, so the columns
 * named here have to appear in the query's select list.
 */
package br.com.valvodex.model.tp04;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "ZaFrotaCad", entities = @EntityResult(entityClass = ZaFrotaCad.class))
public class ZaFrotaCad {

    @Column(name = "dt_proces_tdt")
    public Date dataAtivacao;

    @Column(name = "dt_vencimento")
    public Date dataVencimento;

    @Column(name = "nr_duracao_minutos")
    public Integer duracao;

    @Column(name = "fl_extencao")
    public String flExtencao;

    @Column(name = "id_tradet_tdt")
    @Id
    public Long idTransacaoItem;

    @Column(name = "id_za_frota_veiculo")
    public Long idVeiculo;

    @Column(name = "ds_descricaoveiculo")
    public String nomeVeiculo;

    @Column(name = "nsu_za_dist_ant")
    public Long nsuDistAnterior;


    @Column(name = "id_lotemi_tdt")
    public Long nsuDistribuidor;

    @Column(name = "ds_placa")
    public String placa;


    @Column(name = "qt_cad_venda")
    public int quantidadeCartoes;

    @Column(name = "id_za_tipo_frota_veiculo")
    public Integer tipoVeiculo;


    /**
     * Reads the fl_extencao flag: true for "S" or "s", false for null or any other value.
     */
    public boolean isExtencao() {
        if (flExtencao == null)
            return false;

        return "S".equalsIgnoreCase(flExtencao);
    }


}
