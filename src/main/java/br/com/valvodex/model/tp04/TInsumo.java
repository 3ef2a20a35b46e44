/*
 * JPA entity for table INSUMO, keyed by idInsumo. It holds a group id, two names, several String
 * flag columns, quantity bounds, keyCode and modifiersEx values and a card type id. There are two
 * constructors: an empty one for the persistence provider, and one that fills only the key and the
 * group.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name ="INSUMO")
public class TInsumo implements Serializable{

    @Column(name ="id_insgrp_igr")
    private Integer idGrupoInsumo;

    @Column(name ="id_insumo_ins")
    @Id
    private Integer idInsumo;

    @Column(name ="nm_insumo_ins")
    private String nomeInsumo;

    @Column(name ="cd_resumi_ins")
    private String nomeReduzido;
    
    /**
     * The FL_ columns are kept as raw Strings; this class does not check or convert their values.
     */
    @Column(name = "FL_SLDNEG_INS")
    private String saldoNegativo;
    
    /**
     * keyCode and modifiersEx are plain Integers, stored exactly as given.
     */
    @Column(name = "CD_KEYCOD_INS")
    private Integer keyCode;
    
    @Column(name = "CD_MODIEX_INS")
    private Integer modifiersEx;
    
    @Column(name = "FL_ESTAUX_INS")
    private String usaEstoqueAuxiliar;
    
    /**
     * Nothing here enforces quantidadeMinima <= quantidadeMaxima, and either value may be null.
     */
    @Column(name = "QT_MINIMO_INS")
    private Integer quantidadeMinima;
    
    @Column(name = "QT_MAXIMO_INS")
    private Integer quantidadeMaxima;
    
    @Column(name = "FL_MOVEST_INS")
    private String movimentaEstoque;
    
    @Column(name = "ID_TIPCAR_TCR")
    private Integer idTipoCartao;

    public void setIdInsumo(Integer idInsumo){
        this.idInsumo = idInsumo;
    }
    public Integer getIdInsumo(){
        return idInsumo;
    }

    public void setIdGrupoInsumo(Integer idGrupoInsumo){
        this.idGrupoInsumo = idGrupoInsumo;
    }
    public Integer getIdGrupoInsumo(){
        return idGrupoInsumo;
    }

    public void setNomeInsumo(String nomeInsumo){
        this.nomeInsumo = nomeInsumo;
    }
    public String getNomeInsumo(){
        return nomeInsumo;
    }

    public void setNomeReduzido(String nomeReduzido){
        this.nomeReduzido = nomeReduzido;
    }
    public String getNomeReduzido(){
        return nomeReduzido;
    }
    public String getSaldoNegativo() {
		return saldoNegativo;
	}
	public void setSaldoNegativo(String saldoNegativo) {
		this.saldoNegativo = saldoNegativo;
	}
    
    public void setKeyCode(Integer keyCode){
    	this.keyCode = keyCode;
    }
    
    public Integer getKeyCode(){
    	return keyCode;
    }
    
    public void setModifiersEx(Integer modifiersEx){
    	this.modifiersEx = modifiersEx;
    }
    
    public Integer getModifiersEx(){
    	return modifiersEx;
    }
    
    public String getUsaEstoqueAuxiliar() {
		return usaEstoqueAuxiliar;
	}
	public void setUsaEstoqueAuxiliar(String usaEstoqueAuxiliar) {
		this.usaEstoqueAuxiliar = usaEstoqueAuxiliar;
	}
	public void setQuantidadeMinima(Integer quantidadeMinima) {
		this.quantidadeMinima = quantidadeMinima;
	}
	public void setQuantidadeMaxima(Integer quantidadeMaxima) {
		this.quantidadeMaxima = quantidadeMaxima;
	}
	public Integer getQuantidadeMinima() {
		return quantidadeMinima;
	}
	public Integer getQuantidadeMaxima() {
		return quantidadeMaxima;
	}
	public String getMovimentaEstoque() {
		return movimentaEstoque;
	}
	public void setMovimentaEstoque(String movimentaEstoque) {
		this.movimentaEstoque = movimentaEstoque;
	}
	public Integer getIdTipoCartao() {
		return idTipoCartao;
	}
	public void setIdTipoCartao(Integer idTipoCartao) {
		this.idTipoCartao = idTipoCartao;
	}
	/**
	 * Sets only idInsumo and idGrupoInsumo through the setters. For example, new TInsumo(10, 2)
	 * leaves the names, flags and quantities null.
	 */
	public TInsumo(Integer idInsumo, Integer idGrupoInsumo){
        super();
        setIdInsumo(idInsumo);
        setIdGrupoInsumo(idGrupoInsumo);
    }

    /**
     * JPA requires this no-argument constructor to create the entity when it loads rows.
     */
    public TInsumo(){
        super();
    }

    public void unsetContext() {}
}
