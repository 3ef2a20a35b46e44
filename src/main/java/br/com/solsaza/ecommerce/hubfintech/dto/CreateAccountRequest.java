/*
 * Builds an account-creation request from an owner and a responsible Owner plus an optional parent
 * key, with each instance carrying its own idempotency key.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import java.util.UUID;

/**
 * Request do DTO
 * <p>
 * Invocada na criação de Conta
 *
 **/
public class CreateAccountRequest {

    private Owner owner;
    private Owner responsible;
    private String parentFinancialOperationKey;

    /**
     * chave de idempotência gerada aleatoriamente para cada requisição
     **/
    private final String idempotencyKey = UUID.randomUUID().toString();

    public CreateAccountRequest() {
    }

    /**
     * This constructor leaves parentFinancialOperationKey null.
     */
    public CreateAccountRequest(Owner owner, Owner responsible) {
        this.owner = owner;
        this.responsible = responsible;
    }

    public String getIdempotencyKey() {
        return idempotencyKey;
    }

    public Owner getOwner() {
        return owner;
    }

    public String getParentFinancialOperationKey() {
        return parentFinancialOperationKey;
    }

    public Owner getResponsible() {
        return responsible;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public void setParentFinancialOperationKey(String parentFinancialOperationKey) {
        this.parentFinancialOperationKey = parentFinancialOperationKey;
    }

    public void setResponsible(Owner responsible) {
        this.responsible = responsible;
    }
}
