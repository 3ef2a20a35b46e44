/*
 * Holds one Long id, which is null until a value is set.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class Contract {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setHref(Long href) {
        this.id = href;
    }

}
