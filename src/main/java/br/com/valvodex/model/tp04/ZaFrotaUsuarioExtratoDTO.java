/*
 * Holds one row of a native extract query through the ZaFrotaUsuarioExtratoDTO result-set mapping,
 * with the pk column as identity. Each returned row therefore needs a distinct pk for the provider
 * to keep rows apart. Most fields are public and read directly. Hours of day and the processing
 * date arrive as strings, while data_transacao is read as a full timestamp.
 */
package br.com.valvodex.model.tp04;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SqlResultSetMapping(name = "ZaFrotaUsuarioExtratoDTO", entities = @EntityResult(entityClass = ZaFrotaUsuarioExtratoDTO.class))
public class ZaFrotaUsuarioExtratoDTO {

    @Column(name = "fl_cancelado")
    public String cancelado;

    @Column(name = "cd_autorizacao")
    public String cdAutorizacao;

    @Column(name = "dt_processamento")
    public String dataProcessamento;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "data_transacao")
    public Date dataTransacao;

    @Column(name = "dia")
    public String dia;

    @Column(name = "duracao")
    public Long duracao;

    @Column(name = "endereco")
    public String endereco;


    @Column(name = "FL_EXTENCAO")
    public String extencao;

    /**
     * Private with no setter, so it is filled only by the provider and read only through isAtivo.
     */
    @Column(name = "fl_ativo")
    private String flAtivo;

    @Column(name = "hr_fim")
    public String horaFim;

    @Column(name = "hr_inicio")
    public String horaInicio;

    @Column(name = "id_transacao_rpc")
    public Long idTransacaoRpc;

    @Column(name = "nsu_za_dist_ant")
    public Long idTransacaoZonaAnterior;

    @Column(name = "nsu_za_distribuidor")
    public Long idTransacaoZonaAzul;

    @Column(name = "idVeiculo")
    public Long idVeiculo;

    @Column(name = "ds_descricaoveiculo")
    public String nomeVeiculo;

    @Column(name = "pk")
    @Id
    public String pk;

    @Column(name = "placa")
    public String placa;

    @Column(name = "produto")
    public String produto;

    @Column(name = "quantidadeCartoes")
    public long quantidadeCartoes;

    @Column(name = "status")
    public Integer status;

    @Column(name = "id_tipo_veiculo")
    public Integer tipoVeiculo;

    @Column(name = "vlTotal")
    public Double valorTotal;

    @Column(name = "vlUnitario")
    public Double valorUnitario;


    /**
     * True only for "A" in either case; null or any other flag gives false.
     */
    public boolean isAtivo() {
        return "A".equalsIgnoreCase(flAtivo);
    }
}
