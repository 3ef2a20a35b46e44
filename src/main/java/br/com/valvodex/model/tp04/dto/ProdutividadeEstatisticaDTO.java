/*
 * Pairs a fiscal id, an area id and a SituacaoFiscalEnum with a Long total, so one instance holds
 * one count for that combination.
 */
package br.com.valvodex.model.tp04.dto;

public class ProdutividadeEstatisticaDTO {

    private Long id_Fiscal;
    private Integer id_Area;
    private SituacaoFiscalEnum situacao;
    private Long total;

    public ProdutividadeEstatisticaDTO() {
	super();
    }

    /**
     * Fills all four fields at once; the no-argument constructor leaves them null so they can be
     * filled through setters.
     */
    public ProdutividadeEstatisticaDTO(Long id_Fiscal, Integer id_Area,
	    SituacaoFiscalEnum situacao, Long total) {
	super();
	this.id_Fiscal = id_Fiscal;
	this.id_Area = id_Area;
	this.situacao = situacao;
	this.total = total;
    }

    public Long getId_Fiscal() {
	return id_Fiscal;
    }

    public void setId_Fiscal(Long id_Fiscal) {
	this.id_Fiscal = id_Fiscal;
    }

    public Integer getId_Area() {
	return id_Area;
    }

    public void setId_Area(Integer id_Area) {
	this.id_Area = id_Area;
    }

    public SituacaoFiscalEnum getSituacao() {
	return situacao;
    }

    public void setSituacao(SituacaoFiscalEnum situacao) {
	this.situacao = situacao;
    }

    public Long getTotal() {
	return total;
    }

    public void setTotal(Long total) {
	this.total = total;
    }

}
