/*
 * Checks the static hash and mask helpers of EcommerceHashCartao, how it stores an expiry string,
 * and how EcommerceTokenCartao judges expiry of an MM/yy month against the current month.
 */
package br.com.valvodex.model.tp05;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import org.junit.Test;

/**
 * Card hash, mask and expiry of the stored cards (EcommerceHashCartao, EcommerceTokenCartao).
 */
public class CartaoTest {

	/**
	 * Builds expiry strings in the same MM/yy form the tokens are given, from months counted
	 * relative to now, so the expiry test holds on any run date.
	 */
	private static final DateTimeFormatter MM_YY = DateTimeFormatter.ofPattern("MM/yy");

	@Test
	public void guardaCartaoComHashMascaraEVencimento() {
		EcommerceHashCartao cartao = new EcommerceHashCartao();
		cartao.setHashCartao(EcommerceHashCartao.gerarHash("abc"));
		cartao.cartao = EcommerceHashCartao.mascararCartao("4111111111111111");
		cartao.setDtVencimento("02/28");
		// A fixed hex digest of "abc": any change to how gerarHash hashes or formats its output
		// breaks this check.
		assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", cartao.getHashCartao());
		// Sixteen digits keep the first six and last four, so six asterisks replace the middle.
		assertEquals("411111******1111", cartao.cartao);
		assertEquals("02/28", cartao.getDtVencimento());
	}

	@Test
	public void cartaoValeAteOUltimoDiaDoMes() {
		EcommerceTokenCartao token = new EcommerceTokenCartao();
		// A token with no expiry set counts as not expired.
		assertFalse(token.isVencido());
		token.setDataVencimento(YearMonth.now().format(MM_YY));
		// The current month still counts as valid; only a month that has fully passed, as on the
		// next lines, is expired.
		assertFalse(token.isVencido());
		token.setDataVencimento(YearMonth.now().minusMonths(1).format(MM_YY));
		assertTrue(token.isVencido());
		// A blank expiry is treated like an unset one, not as expired.
		token.setDataVencimento(" ");
		assertFalse(token.isVencido());
	}

	@Test
	public void mascaraGuardaSeisPrimeirosEQuatroUltimos() {
		// Fifteen digits: six kept, five asterisks, four kept.
		assertEquals("550000*****0004", EcommerceHashCartao.mascararCartao("550000123450004"));
		// Ten digits are exactly six plus four, so nothing is left to hide and the number comes
		// back unchanged.
		assertEquals("1234567890", EcommerceHashCartao.mascararCartao("1234567890"));
		EcommerceHashCartao cartao = new EcommerceHashCartao();
		// An empty expiry is stored as null.
		cartao.setDtVencimento("");
		assertNull(cartao.getDtVencimento());
	}
}
