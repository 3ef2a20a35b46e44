package br.com.solsaza.rpc.android.core.data.enums;

/**
 * Kind of a transport card as the recharge rules see it: TEMPORAL cards (student, teacher,
 * loyalty) have their own charge limits; ANONIMO cards carry no holder.
 */
public enum TipoCartaoEnum {

    OUTROS,
    TEMPORAL,
    ANONIMO

}
