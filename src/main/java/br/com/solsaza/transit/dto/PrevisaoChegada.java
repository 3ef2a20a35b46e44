/*
 * Class with no fields or methods, so an instance carries no data.
 */
package br.com.solsaza.transit.dto;

public class PrevisaoChegada {

}
