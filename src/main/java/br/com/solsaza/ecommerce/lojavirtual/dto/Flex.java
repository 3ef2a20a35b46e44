/*
 * Serializable holder for an anti-fraud int and its data string, each read and written only
 * through accessors.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import java.io.Serializable;

/**
 * Recebe dados de antifraude.
 *
 */
public class Flex implements Serializable{
  
  /**
   * Primitive, so it reads 0 until set.
   */
  private int antFraude;
  private String dadosAntFraude;
  
  public int getAntFraude(){
	  return antFraude;
  }
  
  public void setAntFraude(int antFraude){
	  this.antFraude=antFraude;
  }
  
  public String getDadosAntFraude(){
	  return dadosAntFraude;
  }
  
  public void setDadosAntFraude(String dadosAntFraude){
	  this.dadosAntFraude=dadosAntFraude;
  }
  
}
