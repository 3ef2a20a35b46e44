/*
 * Adds only a checksum string to the acknowledgement fields of RequestAckLojaVirtualDTO.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

public class RequestAckCreditoCelularDTO 
				extends RequestAckLojaVirtualDTO 
{
		private static final long serialVersionUID = -5719561699312448608L;
		
		/**
		 * Not printed by the inherited toString, which lists only the parent's four fields.
		 */
		public String checksum;					
}
